/*
 * Collects shared keys and global values. The top-level constants and IntentParams strings are
 * keys, and IntentParams also holds two integer choice codes and mutable location fields. Activity
 * and IntentAction declare nothing.
 */
package com.example.yunlian.utils;

public final class Define {
    public static final String LOGIN = "login";
    public static final String HOTHISTROY = "hotHistroy";

    /**
     * Non-final static, so any class can reassign it, and every reader sees the value written last
     * in the process.
     */
    public static String user_id = "13000000000";
    public static String job_id = "1000000006";
    public static String upgradeUserLevel = "";
    public static final class Activity {


    }

    public static final class IntentAction {

    }

    public static final class IntentParams {

        public static final String image="image";

        public static final String rec_id="rec_id";
        public static final String goods_id="goods_id";
        /**
         * Same string as the outer Define.LOGIN, so either constant yields the same key.
         */
        public static final String LOGIN = "login";
        public static final String name = "name";

        public static final String chooseCard = "chooseCard";

        public static final String addressBean = "addressBean";

        public static final String mobilePhoneBean = "mobilePhoneBean";
        public static final String phone = "phone";

        public static final String code = "code";

        public static final String payPasswordState = "payPasswordState";
        public static final String BrandShoppingId = "BrandShoppingId";
        public static final String shoppId = "shoppId";
        public static final String orderId = "orderId";
        public static final String orderState = "orderState";
        public static final String detailType ="detailType";
        public static final String makeSureOrderId = "makeSureOrderId";
        public static final String makeSureOrderTotal = "makeSureOrderTotal";
        public static final String makeSureOrderTotalPrice = "makeSureOrderTotalPrice";
        public static final String seach = "seach";
        public static final String seachTiaojian = "seachTiaojian";
        public static final String scanUrl = "scanUrl";
        public static final String MoreAgreementId = "MoreAgreementId";

        /**
         * These location fields are non-final and start empty; all code shares one value per
         * process until one of them is assigned.
         */
        public static String Location = "";
        public static String Latitude = "";
        public static String Longitude = "";
        public static String cityCode = "";
        public static final String GALLERY_PICTURES="GALLERY_PICTURES";
        /**
         * Integer codes, unlike the string keys around them.
         */
        public static final int SingleChoose=1;
        public static final int DoubleChoose=2;
        public static final String SingleDoubleChoose="SingleDoubleChoose";
        public static final String productDetailId = "productDetailId";
        public static final String getCode = "getCode";
        public static final String getPhone = "getPhone";


        public static final String productId = "productId";
    }

}
