/*
 * Every public method is a one-line call to url with the server method's name and, for some
 * methods, key and value pairs for the query string. No state is kept: the base is looked up from
 * the system properties on every call, so changing them takes effect for the next URL built.
 * Methods without arguments give the bare path.
 */
package com.example.yunlian.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URLs of the server calls: BASE + "/api/" + the method's name, GET arguments in the query string.
 * BASE is a setting, the system property "yunlian.server" (e.g. "http://127.0.0.1:8080"); when
 * it is unset, "http://127.0.0.1:" + the system property "yunlian.port" (default 8080).
 */
public class NetUtil {

    private static String url(String name, String... args) {
        // Read on each call. When set, it replaces the whole base, and the port property is not
        // read.
        String base = System.getProperty("yunlian.server");
        if (base == null) {
            // The default port applies only when yunlian.port is also unset.
            base = "http://127.0.0.1:" + System.getProperty("yunlian.port", "8080");
        }
        StringBuilder url = new StringBuilder(base).append("/api/").append(name);
        try {
            // args alternate key and value, so the loop steps by 2. An odd count makes args[i + 1]
            // throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < args.length; i += 2) {
                // Only values are URL-encoded; keys are written as given. A null value becomes the
                // text "null" through String.valueOf, and a space becomes +.
                url.append(i == 0 ? '?' : '&').append(args[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(args[i + 1]), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch exists only
            // because the checked exception has to be handled.
            throw new IllegalStateException(e);
        }
        return url.toString();
    }

    /**
     * Gives BASE/api/getToke?token= followed by the encoded token.
     */
    public static String getToke(String token) {
        return url("getToke", "token", token);
    }

    public static String loginUser() {
        return url("loginUser");
    }

    /**
     * Path only; like each argument-free method, it reads no token or other value.
     */
    public static String userOutLogin() {
        return url("userOutLogin");
    }

    public static String registereSendCode() {
        return url("registereSendCode");
    }

    public static String registerUser() {
        return url("registerUser");
    }

    public static String registerArticle() {
        return url("registerArticle");
    }

    public static String getForgetPasswordCode() {
        return url("getForgetPasswordCode");
    }

    public static String checkForgetPwdCode() {
        return url("checkForgetPwdCode");
    }

    public static String changeUserPassword() {
        return url("changeUserPassword");
    }

    public static String getPersonMessage() {
        return url("getPersonMessage");
    }

    public static String getUpdateUserInfo() {
        return url("getUpdateUserInfo");
    }

    public static String hangeUserPassword() {
        return url("hangeUserPassword");
    }

    public static String bindPhoneCode() {
        return url("bindPhoneCode");
    }

    public static String checkOldPhone() {
        return url("checkOldPhone");
    }

    public static String bindPhone() {
        return url("bindPhone");
    }

    /**
     * The capital P stays in the path, since url copies the name exactly as given.
     */
    public static String PayPasswordState(String token) {
        return url("PayPasswordState", "token", token);
    }

    public static String setPayPassword() {
        return url("setPayPassword");
    }

    public static String sendPayPwdCode() {
        return url("sendPayPwdCode");
    }

    public static String updatePayPwd() {
        return url("updatePayPwd");
    }

    /**
     * Pairs go into the query in the order passed; e.g. ("1", "a b") gives
     * ?is_surplus_open=1&token=a+b.
     */
    public static String surplusOpen(String isSurplusOpen, String token) {
        return url("surplusOpen", "is_surplus_open", isSurplusOpen, "token", token);
    }

    public static String homeIndex() {
        return url("homeIndex");
    }

    public static String articleIndex() {
        return url("articleIndex");
    }

    public static String categoryCateTree() {
        return url("categoryCateTree");
    }

    public static String searchGoods() {
        return url("searchGoods");
    }

    public static String getHotKeywords() {
        return url("getHotKeywords");
    }

    public static String getAllBrands() {
        return url("getAllBrands");
    }

    public static String getBrandShopping() {
        return url("getBrandShopping");
    }

    public static String categoryNearSeller() {
        return url("categoryNearSeller");
    }

    /**
     * Sends the token along with id. goodsNoTokenGoodsDetail below builds the same kind of URL
     * with id only.
     */
    public static String goodsGoodsDetail(String id, String token) {
        return url("goodsGoodsDetail", "id", id, "token", token);
    }

    public static String goodsNoTokenGoodsDetail(String id) {
        return url("goodsNoTokenGoodsDetail", "id", id);
    }

    /**
     * Takes the id alone; e.g. "42" gives ?id=42.
     */
    public static String goodsDetailEvaluation(String id) {
        return url("goodsDetailEvaluation", "id", id);
    }

    public static String getDetailMessage(String id) {
        return url("getDetailMessage", "id", id);
    }

    public static String getAddCar() {
        return url("getAddCar");
    }

    public static String buyNow() {
        return url("buyNow");
    }

    public static String collocationProduct() {
        return url("collocationProduct");
    }

    public static String collocationgDeletProduct() {
        return url("collocationgDeletProduct");
    }

    public static String homeStoreIndex() {
        return url("homeStoreIndex");
    }

    public static String grepStoreGoods() {
        return url("grepStoreGoods");
    }

    public static String storeCategory() {
        return url("storeCategory");
    }

    public static String followShopInsert() {
        return url("followShopInsert");
    }

    public static String collocationProductList() {
        return url("collocationProductList");
    }

    public static String collecationShopList() {
        return url("collecationShopList");
    }

    public static String collectaionDeletShop() {
        return url("collectaionDeletShop");
    }

    public static String getShoppingCar() {
        return url("getShoppingCar");
    }

    public static String updateCart() {
        return url("updateCart");
    }

    public static String deletShoppingCar() {
        return url("deletShoppingCar");
    }

    public static String addCarOrder() {
        return url("addCarOrder");
    }

    public static String submitOrder() {
        return url("submitOrder");
    }

    /**
     * getOrderList and getOrderDetail take no id here, so their URLs differ only in the name.
     */
    public static String getOrderList() {
        return url("getOrderList");
    }

    public static String getOrderDetail() {
        return url("getOrderDetail");
    }

    public static String orderConfirm() {
        return url("orderConfirm");
    }

    public static String orderJudge() {
        return url("orderJudge");
    }

    public static String EvaluatiomList() {
        return url("EvaluatiomList");
    }

    /**
     * The token is the only query value.
     */
    public static String getAddress(String token) {
        return url("getAddress", "token", token);
    }

    public static String addrAdd() {
        return url("addrAdd");
    }

    public static String addrEdit() {
        return url("addrEdit");
    }

    /**
     * address_id comes before token in the query.
     */
    public static String deletAddrsss(String addressId, String token) {
        return url("deletAddrsss", "address_id", addressId, "token", token);
    }

    public static String account() {
        return url("account");
    }

    public static String redLogs() {
        return url("redLogs");
    }

    public static String accountLogs() {
        return url("accountLogs");
    }

    public static String getBackList() {
        return url("getBackList");
    }

    /**
     * Same shape as setDefultCard, id then token; e.g. ("7", "t") gives ?id=7&token=t.
     */
    public static String deleteCard(String id, String token) {
        return url("deleteCard", "id", id, "token", token);
    }

    public static String setDefultCard(String id, String token) {
        return url("setDefultCard", "id", id, "token", token);
    }

    public static String userCenterCash() {
        return url("userCenterCash");
    }

    public static String getUsersByPhone() {
        return url("getUsersByPhone");
    }

    public static String sendUserMoney() {
        return url("sendUserMoney");
    }

    public static String changeRedToMoney() {
        return url("changeRedToMoney");
    }

    public static String accountToPay() {
        return url("accountToPay");
    }

    public static String payUnderline() {
        return url("payUnderline");
    }

    public static String offLineSpend() {
        return url("offLineSpend");
    }

    public static String upgradeUserLevel() {
        return url("upgradeUserLevel");
    }

    public static String userTeam() {
        return url("userTeam");
    }

    /**
     * With no args, the loop in url never runs, so the URL ends at the method name with no ? at
     * all.
     */
    public static String mySpreedQrcode() {
        return url("mySpreedQrcode");
    }
}
