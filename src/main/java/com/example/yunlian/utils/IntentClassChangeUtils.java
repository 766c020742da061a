/*
 * Gathers the app's screen navigation into static launchers. Each method builds an explicit Intent
 * for one target Activity class, attaches its arguments as extras under fixed string keys, and
 * starts it from the given Context. No state is kept between calls, every method returns void, and
 * every method but startGallery ends in a plain startActivity. The key strings are the only
 * contract with the receiving screens, and several keys are shared between related screens so that
 * a value can be read the same way in both. No method sets Intent flags, so callers pass an
 * Activity; starting from an application Context requires FLAG_ACTIVITY_NEW_TASK.
 */
package com.example.yunlian.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.yunlian.activity.AgreementDetailActivity;
import com.example.yunlian.activity.CitySeachActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.MoreAgreementActivity;
import com.example.yunlian.activity.ScanActivity;
import com.example.yunlian.activity.account.ForgetUserPasswordActivity;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.account.RegistereRuleActivity;
import com.example.yunlian.activity.account.RegisteredActivity;
import com.example.yunlian.activity.account.RegisteredCodeActivity;
import com.example.yunlian.activity.account.RegisteredExistActivity;
import com.example.yunlian.activity.account.RegisteredPasswordActivity;
import com.example.yunlian.activity.classifyActivity.ClassifyListActivity;
import com.example.yunlian.activity.classifyActivity.ProductDetailActivity;
import com.example.yunlian.activity.classifyActivity.ProductEvalutaionActivity;
import com.example.yunlian.activity.merchment.AllBrandsActivity;
import com.example.yunlian.activity.merchment.BrandsShoppingActivity;
import com.example.yunlian.activity.merchment.SearchActivity;
import com.example.yunlian.activity.merchment.ShoppingClassflyActivity;
import com.example.yunlian.activity.merchment.ShoppingDetailActivity;
import com.example.yunlian.activity.person.AboutActivity;
import com.example.yunlian.activity.person.AccountActivity;
import com.example.yunlian.activity.person.AddAddressActivity;
import com.example.yunlian.activity.person.AddBackActivity;
import com.example.yunlian.activity.person.AddCardTwoActivity;
import com.example.yunlian.activity.person.AddressActivity;
import com.example.yunlian.activity.person.AddressControlActivity;
import com.example.yunlian.activity.person.AddressWriteActivity;
import com.example.yunlian.activity.person.ChooseTimeActivity;
import com.example.yunlian.activity.person.EvaluationListActivity;
import com.example.yunlian.activity.person.EvaluationSuccessActivity;
import com.example.yunlian.activity.person.ForgetPasswordOneActivity;
import com.example.yunlian.activity.person.ForgetPasswordTwoActivity;
import com.example.yunlian.activity.person.GalleryActivity;
import com.example.yunlian.activity.person.GeneralActivity;
import com.example.yunlian.activity.person.LoginPasswordActivity;
import com.example.yunlian.activity.person.MerchantsGatheringActivity;
import com.example.yunlian.activity.person.MyAssetsActivity;
import com.example.yunlian.activity.person.MyAssetsAllListActivity;
import com.example.yunlian.activity.person.MyAssetsDetailActivity;
import com.example.yunlian.activity.person.MyBackCardActivity;
import com.example.yunlian.activity.person.MyCollectionActivity;
import com.example.yunlian.activity.person.MyMemberActivity;
import com.example.yunlian.activity.person.MyTeamActivity;
import com.example.yunlian.activity.person.NewPhoneActivity;
import com.example.yunlian.activity.person.OilCardActivity;
import com.example.yunlian.activity.person.OilCardDetialActivity;
import com.example.yunlian.activity.person.OnlineTopUpActivity;
import com.example.yunlian.activity.person.OrderDetailActivity;
import com.example.yunlian.activity.person.OrderListActivity;
import com.example.yunlian.activity.person.PayPasswordActivity;
import com.example.yunlian.activity.person.PaySettingActivity;
import com.example.yunlian.activity.person.PaySuccessActivity;
import com.example.yunlian.activity.person.PersonalCenterActivity;
import com.example.yunlian.activity.person.PhoneActivity;
import com.example.yunlian.activity.person.PublishEvaluationActivity;
import com.example.yunlian.activity.person.RecommendActivity;
import com.example.yunlian.activity.person.RedIntegralActivity;
import com.example.yunlian.activity.person.RedIntegralTurnAddActivity;
import com.example.yunlian.activity.person.SettingActivity;
import com.example.yunlian.activity.person.SubmitTransferVoucherActivity;
import com.example.yunlian.activity.person.TopUpRuleActivity;
import com.example.yunlian.activity.person.UpGradeActivity;
import com.example.yunlian.activity.person.UpdatePhoneActivity;
import com.example.yunlian.activity.person.UserNameActivity;
import com.example.yunlian.activity.person.ValueCardActivity;
import com.example.yunlian.activity.person.ValueCardTurnAddActivity;
import com.example.yunlian.activity.person.ValueCardTurnAddNextActivity;
import com.example.yunlian.activity.person.WhiteIntegralActivity;
import com.example.yunlian.activity.person.WithdrawalActivity;
import com.example.yunlian.activity.person.WitndrwalMessageActivity;
import com.example.yunlian.activity.shoppingcar.InvoiceActivity;
import com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity;
import com.example.yunlian.activity.shoppingcar.MakeSurePayActivity;
import com.example.yunlian.activity.shoppingcar.PayWayActivity;
import com.example.yunlian.activity.shoppingcar.ScanResultActivity;
import com.example.yunlian.bean.AddressListBean;
import com.example.yunlian.bean.GetMobilePhoneBean;

import java.util.ArrayList;

/**
 * 跳转页面工具类
 */

public class IntentClassChangeUtils {
    /**
     * 跳转主页
     *
     * @param context
     */
    public static final void startMainActivity(Context context, String tiaojian, int seach) {
        // The Intent names the class directly, so no intent-filter lookup happens, and
        // startActivity throws ActivityNotFoundException if the target is not declared in the app
        // manifest.
        Intent intent = new Intent(context, MainActivity.class);
        // The search text goes under "seachTiaojian", the same key startClassifyList writes. A
        // null tiaojian is stored as a null extra and reads back as null.
        intent.putExtra("seachTiaojian", tiaojian);
        // seach is stored as an int extra, so the receiver has to read it with getIntExtra and a
        // default, because getStringExtra on this key returns null. Example:
        // startMainActivity(ctx, "tea", 2) leaves seachTiaojian="tea" and seach=2 in the extras.
        intent.putExtra("seach", seach);
        context.startActivity(intent);
    }

    /**
     * 跳转二级类目
     *
     * @param context
     */
    public static final void startClassifyList(Context context, String productId, String seachTiaojian) {
        Intent intent = new Intent(context, ClassifyListActivity.class);
        // productId and the search text travel as two separate String extras. Either may be null
        // and is passed through unchecked.
        intent.putExtra("productId", productId);
        intent.putExtra("seachTiaojian", seachTiaojian);
        context.startActivity(intent);
    }

    /**
     * 跳转收货地址
     *
     * @param context
     */
    public static final void startAddress(Context context) {
        // No extras are attached, so the address screen gets nothing from this call beyond being
        // started.
        Intent intent = new Intent(context, AddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转地址管理
     *
     * @param context
     */
    public static final void startAddressControl(Context context) {
        Intent intent = new Intent(context, AddressControlActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转地址填写
     *
     * @param context
     */
    public static final void startAddressWrite(Context context, AddressListBean.DataBean dataBean) {
        Intent intent = new Intent(context, AddressWriteActivity.class);
        // The bean goes through the Parcelable or Serializable overload of putExtra and is
        // marshalled into the Intent. The started screen therefore works on its own copy, and
        // changes made there do not reach the caller's dataBean. A null dataBean reads back as
        // null under "addressBean".
        intent.putExtra("addressBean", dataBean);
        context.startActivity(intent);
    }

    /**
     * 跳转添加地址
     *
     * @param context
     */
    public static final void startAddressAdd(Context context) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转添加石油卡
     *
     * @param context
     */
    public static final void startOilCard(Context context, String chooseId) {
        Intent intent = new Intent(context, OilCardActivity.class);
        // chooseId is stored under "chooseCard", not under its parameter name. The receiving
        // screen has to match the key string, not the Java name.
        intent.putExtra("chooseCard", chooseId);
        context.startActivity(intent);
    }

    /**
     * 跳转石油卡详情
     *
     * @param context
     */
    public static final void startOilCardDetail(Context context, String chooseCard) {
        Intent intent = new Intent(context, OilCardDetialActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转添加银行卡
     *
     * @param context
     */
    public static final void startAddbackCardDetail(Context context) {
        // Builds the same Intent, AddBackActivity with no extras, as startAddBackCardActivity, so
        // the two calls are interchangeable.
        Intent intent = new Intent(context, AddBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转订单界面
     *
     * @param context
     */
    public static final void startOrder(Context context, String orderState) {
        Intent intent = new Intent(context, OrderListActivity.class);
        // "orderState" is also the key startOrderDetail writes, so the list and detail screens can
        // read the state under one name.
        intent.putExtra("orderState", orderState);
        context.startActivity(intent);
    }

    /**
     * 跳转转账页面
     *
     * @param context
     */
    public static final void startAccount(Context context, String detailType) {
        Intent intent = new Intent(context, AccountActivity.class);
        // detailType is stored under the same "detailType" key that startWithdrawalActivity uses.
        intent.putExtra("detailType", detailType);
        context.startActivity(intent);
    }

    /**
     * 跳转注册页面
     *
     * @param context
     */
    public static final void startRegistered(Context context) {
        // Registration is split into several launchers, one per screen. This first one carries no
        // extras.
        Intent intent = new Intent(context, RegisteredActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转注册页面
     *
     * @param context
     */
    public static final void startRegisteredNext(Context context) {
        // Opens RegisteredExistActivity with no extras.
        Intent intent = new Intent(context, RegisteredExistActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转注册验证码页面
     *
     * @param context
     */
    public static final void startRegisteredCode(Context context,String phone) {
        Intent intent = new Intent(context, RegisteredCodeActivity.class);
        // The phone number is the only value handed to the code screen. startRegisteredPassword
        // later stores it under the same "phone" key, alongside the code.
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    /**
     * 跳转注册密码填写页面
     *
     * @param context
     */
    public static final void startRegisteredPassword(Context context, String phone,String code) {
        Intent intent = new Intent(context, RegisteredPasswordActivity.class);
        intent.putExtra("phone",phone);
        // Both values are plain String extras, stored exactly as passed with no format or length
        // check. A null code reads back as null.
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    /**
     * 跳转确认订单页面
     *
     * @param context
     */
    public static final void startMakeSureOrder(Context context, String id, String makeSureOrderTotal, String makeSureOrderTotalPrice) {
        Intent intent = new Intent(context, MakeSureOrderActivity.class);
        // All three values are Strings, including the totals, so no number parsing or rounding
        // happens here. Any conversion takes place in the receiving screen.
        intent.putExtra("makeSureOrderId", id);
        intent.putExtra("makeSureOrderTotal", makeSureOrderTotal);
        // The price key "makeSureOrderTotalPrice" is reused by startMakeSurePayActivity, so the
        // order screen can forward the same string unchanged to the pay screen.
        intent.putExtra("makeSureOrderTotalPrice", makeSureOrderTotalPrice);
        context.startActivity(intent);
    }

    /**
     * 跳转编辑发票页面
     *
     * @param context
     */
    public static final void startInvoiceActivity(Context context) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转编辑支付页面
     *
     * @param context
     */
    public static final void startPayWayActivity(Context context) {
        Intent intent = new Intent(context, PayWayActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转编辑收藏页面
     *
     * @param context
     */
    public static final void startCollectionActivity(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转分享链接和二维码
     *
     * @param context
     */
    public static final void startRecommendActivity(Context context) {
        Intent intent = new Intent(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转确认支付页面
     *
     * @param context
     */
    public static final void startMakeSurePayActivity(Context context, String totalPeice) {
        Intent intent = new Intent(context, MakeSurePayActivity.class);
        // totalPeice is stored under the order screen's key "makeSureOrderTotalPrice" rather than
        // under a key of its own.
        intent.putExtra("makeSureOrderTotalPrice", totalPeice);
        context.startActivity(intent);
    }


    /**
     * 跳转我的界面
     *
     * @param context
     */
    public static final void startPersonCenterActivity(Context context) {
        // Started with no extras, on top of the caller in the current task, because no flags are
        // set.
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转昵称界面
     *
     * @param context
     */
    public static final void startUserNameActivity(Context context) {
        Intent intent = new Intent(context, UserNameActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转系统设置界面
     *
     * @param context
     */
    public static final void startSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转关于我们界面
     *
     * @param context
     */
    public static final void startAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转绑定手机号码页面
     *
     * @param context
     */
    public static final void startBindingPhone(Context context) {
        Intent intent = new Intent(context, PhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转更换原手机号码页面
     *
     * @param context
     */
    public static final void startUpdatePhone(Context context,String phone,String code) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);
        // phone and code go under "getPhone" and "getCode", the same pair of keys
        // startNewPhoneAcivity writes, so both phone-change screens read the same names.
        intent.putExtra("getPhone",phone);
        intent.putExtra("getCode",code);
        context.startActivity(intent);
    }

    /**
     * 跳转填写新手机号界面
     *
     * @param context
     */
    public static final void startNewPhoneAcivity(Context context, String phone, String code) {
        Intent intent = new Intent(context, NewPhoneActivity.class);
        // Uses the same keys as startUpdatePhone, so a screen that received these two values can
        // pass them straight on here.
        intent.putExtra("getPhone", phone);
        intent.putExtra("getCode", code);
        context.startActivity(intent);
    }

    /**
     * 跳转密码设置页面
     * @param context
     */
    public static final void startPayPasswordActivity(Context context,String codeSate) {
        Intent intent = new Intent(context, PayPasswordActivity.class);
        // codeSate is stored under "payPasswordState"; the receiver sees only that key name.
        intent.putExtra("payPasswordState",codeSate);
        context.startActivity(intent);
    }
    /**
     * 跳转登录密码页面
     * @param context
     */
    public static final void startLoginPasswordActivity(Context context) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转支付设置页面
     * @param context
     */
    public static final void startPaySettingActivity(Context context) {
        Intent intent = new Intent(context, PaySettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 通过手机号修改登入密码
     * @param context
     */
    public static final void startForgetPasswordOneActivity(Context context) {
        // The forget-password screens in this group are launched bare, so any phone or code
        // gathered in one does not reach the next through these Intents.
        Intent intent = new Intent(context, ForgetPasswordOneActivity.class);
        context.startActivity(intent);
    }

    /**
     * 修改登录密码
     * @param context
     */
    public static final void startForgetPasswordTwoActivity(Context context) {
        Intent intent = new Intent(context, ForgetPasswordTwoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转常规页面
     * @param context
     */
    public static final void startGeneralActivity(Context context) {
        Intent intent = new Intent(context, GeneralActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转在线充值
     * @param context
     */
    public static final void startTopUpActivity(Context context) {
        // Top-up and its success screen are separate launches, and neither Intent carries data
        // from one to the other.
        Intent intent = new Intent(context, OnlineTopUpActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转充值成功页面
     * @param context
     */
    public static final void startPaySuccessActivity(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转提现界面
     * @param context
     */
    public static final void startWithdrawalActivity(Context context,String detailType) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        // Uses the same "detailType" key as startAccount.
        intent.putExtra("detailType",detailType);
        context.startActivity(intent);
    }
    /**
     * 跳转提现成功界面
     * @param context
     */
    public static final void startWitndrwalMessageActivity(Context context) {
        Intent intent = new Intent(context, WitndrwalMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转我的资产界面
     * @param context
     */
    public static final void startMyAssetsActivity(Context context) {
        // The asset screens below, list and detail included, start with no extras, so the detail
        // screen receives no record id from this call.
        Intent intent = new Intent(context, MyAssetsActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转资产流水全部记录
     * @param context
     */
    public static final void startMyAssetsAllListActivity(Context context) {
        Intent intent = new Intent(context, MyAssetsAllListActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转资产流水详情
     * @param context
     */
    public static final void startMyAssetsDetailActivity(Context context) {
        Intent intent = new Intent(context, MyAssetsDetailActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转银行卡界面
     * @param context
     */
    public static final void startMyBackCardActivity(Context context) {
        Intent intent = new Intent(context, MyBackCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转添加银行卡
     * @param context
     */
    public static final void startAddBackCardActivity(Context context) {
        Intent intent = new Intent(context, AddBackActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转添加银行卡二级
     * @param context
     */
    public static final void startAddCardTwoActivity(Context context) {
        Intent intent = new Intent(context, AddCardTwoActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转搜索界面
     * @param context
     */
    public static final void startSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转商家详情界面
     * @param context
     */
    public static final void startShoppingDetail(Context context,String id) {
        Intent intent = new Intent(context, ShoppingDetailActivity.class);
        // The id is stored as "shoppId", which startShoppingDetailClassify also writes, so a
        // shop's detail and category screens read one key.
        intent.putExtra("shoppId",id);
        context.startActivity(intent);
    }
    /**
     * 跳转商品详情界面
     * @param context
     */
    public static final void startProductDetail(Context context,String productDetailId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The product id is the only extra, under "productDetailId".
        intent.putExtra("productDetailId",productDetailId);
        context.startActivity(intent);
    }
    /**
     *  跳转商家详情分类界面
     * @param context
     */
    public static final void startShoppingDetailClassify(Context context,String shoppingId) {
        Intent intent = new Intent(context, ShoppingClassflyActivity.class);
        // shoppingId goes under "shoppId", the key startShoppingDetail uses.
        intent.putExtra("shoppId",shoppingId);
        context.startActivity(intent);
    }

    /**
     * 跳转订单详情
     * @param context
     */
    public static final void startOrderDetail(Context context,String orderId,String orderState) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // orderId and orderState are both Strings; orderState shares its key with startOrder.
        intent.putExtra("orderId",orderId);
        intent.putExtra("orderState",orderState);
        context.startActivity(intent);
    }
    /**
     * 跳转我的评价列表
     * @param context
     */
    public static final void startMyEvaluation(Context context) {
        Intent intent = new Intent(context, EvaluationListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转对商品评价界面
     *
     * @param context
     */
    public static final void startPublishEvaluationActivity(Context context,String goods_id,String rec_id,String order_id,String image,String name) {
        Intent intent = new Intent(context, PublishEvaluationActivity.class);
        // Five Strings are attached. order_id is stored under "orderId", while goods_id and rec_id
        // keep their snake_case names, so the receiver must read "orderId" and not "order_id".
        intent.putExtra("goods_id",goods_id);
        intent.putExtra("rec_id",rec_id);
        intent.putExtra("orderId",order_id);
        intent.putExtra("image",image);
        // image and name are stored exactly as given, and null values are kept as null extras.
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    /**
     * 跳转我的粉丝界面
     *
     * @param context
     */
    public static final void startMyMemberActivity(Context context) {
        // No extras are attached.
        Intent intent = new Intent(context, MyMemberActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转图片上传界面
     *
     * @param activity
     * @param type
     * @param resultCode
     * @param selectedPics
     *            已经选择了的图片
     */
    public static final void startGallery(Activity activity,int type,int resultCode, ArrayList<String> selectedPics) {
        // Unlike the other launchers this one needs an Activity and passes all four arguments to
        // GalleryActivity's own static startActivity, so the gallery Intent is built there.
        // selectedPics is passed as the caller's own list object.
        GalleryActivity.startActivity(activity, type, resultCode, selectedPics);
    }

    /**
     * 跳转登录页
     * @param context
     */
    public static final void startLoginActivity(Context context) {
        // Starts LoginActivity on top of the caller without clearing the back stack, since no
        // flags are set.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转评价成功界面
     * @param context
     */
    public static final void startEvaluationSuccessActivity(Context context){
        Intent intent = new Intent(context, EvaluationSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转修改登录密码界面
     * @param context
     */
    public static final void startForgetUserPasswordActivity(Context context){
        Intent intent = new Intent(context, ForgetUserPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转所有的品牌
     * @param context
     */
    public static final void startAllBrandsActivity(Context context){
        Intent intent = new Intent(context, AllBrandsActivity.class);
        // No extras are attached; the brand list gets no filter from this call.
        context.startActivity(intent);

    }
    /**
     * 跳转申请转账凭证提交界面
     * @param context
     */
    public static final void startSubmitTransferVoucherActivity(Context context){
        Intent intent = new Intent(context, SubmitTransferVoucherActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转品牌商铺的商品页面
     * @param context
     */
    public static final void startBrandsShoppingActivty(Context context,String brandId){
        Intent intent = new Intent(context, BrandsShoppingActivity.class);
        // brandId is stored under "BrandShoppingId", which starts with a capital letter unlike
        // most keys here. Extra lookups are case-sensitive, so "brandShoppingId" would not find
        // it.
        intent.putExtra("BrandShoppingId",brandId);
        context.startActivity(intent);
    }

    /**
     * 跳转更多协议
     * @param context
     */
    public static final void startMoreAgreementActivity(Context context){
        Intent intent = new Intent(context, MoreAgreementActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转更多协议详情
     * @param context
     */
    public static final void startAgreementDetailActivity(Context context,String id){
        Intent intent = new Intent(context, AgreementDetailActivity.class);
        // id goes under "MoreAgreementId", which is also capitalised and must be read with the
        // exact same case.
        intent.putExtra("MoreAgreementId",id);
        context.startActivity(intent);
    }

    /**
     * 跳转到扫描页面
     * @param context
     */
    public static final void startScanActivity(Context context){
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到扫描结果页面
     * @param context
     */
    public static final void startScanResultActivity(Context context,String url){
        Intent intent = new Intent(context, ScanResultActivity.class);
        // The scanned text is passed as is under "scanUrl", with no check here that it is a URL or
        // non-empty.
        intent.putExtra("scanUrl",url);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的团队页面
     * @param context
     */
    public static final void startMyTeamActivity(Context context){
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到商品评价结果页面
     * @param context
     */
    public static final void startProductEvalutaionActivity(Context context , String goods_id){
        Intent intent = new Intent(context, ProductEvalutaionActivity.class);
        // "goods_id" is the same key startPublishEvaluationActivity uses for the product, so both
        // evaluation screens read the product id under one name.
        intent.putExtra("goods_id",goods_id);
        context.startActivity(intent);
    }

    /**
     * 跳转到白积分页面
     * @param context
     */
    public static final void startWhiteIntegralActivity(Context context){
        // Starts with no extras, like the other integral and card screens here except
        // ValueCardTurnAddNextActivity.
        Intent intent = new Intent(context, WhiteIntegralActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到积分卡页面
     * @param context
     */
    public static final void startValueCardActivity(Context context){
        Intent intent = new Intent(context, ValueCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到红积分页面
     * @param context
     */
    public static final void startRedIntegralActivity(Context context){
        Intent intent = new Intent(context, RedIntegralActivity.class);
        context.startActivity(intent);
    }

    /**
     * 积分转入页面
     * @param context
     */
    public static final void startValueCardTurnAddActivity(Context context){
        Intent intent = new Intent(context, ValueCardTurnAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * 积分转入页面第二个界面
     * @param context
     */
    public static final void startValueCardTurnAddNextActivity(Context context , GetMobilePhoneBean getMobilePhoneBean){
        Intent intent = new Intent(context, ValueCardTurnAddNextActivity.class);
        // getMobilePhoneBean is marshalled into the Intent like the address bean, so
        // ValueCardTurnAddNextActivity reads its own copy under "mobilePhoneBean". A null bean
        // reads back as null.
        intent.putExtra("mobilePhoneBean",getMobilePhoneBean);
        context.startActivity(intent);
    }

    /**
     * 跳转到商家页面
     * @param context
     */
    public static final void startMerchantsGatheringActivity(Context context){
        // No extras are attached.
        Intent intent = new Intent(context, MerchantsGatheringActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到升级页面
     * @param context
     */
    public static final void startUpGradeActivity(Context context){
        Intent intent = new Intent(context, UpGradeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到选择城市页面
     * @param context
     */
    public static final void startCitySeachActivity(Context context){
        // The city picker is started with plain startActivity, so this call returns nothing and
        // does not wait for a chosen city.
        Intent intent = new Intent(context, CitySeachActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到红积分转入页面
     * @param context
     */
    public static final void startRedIntegralTurnAddActivity(Context context){
        Intent intent = new Intent(context, RedIntegralTurnAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到轮询间隔
     * @param context
     */
    public static final void startChooseTimeActivity(Context context) {
        // No extras are attached, so this call passes no current interval to the screen.
        Intent intent = new Intent(context, ChooseTimeActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转充值规则界面
     * @param context
     */
    public static final void startTopUpRuleActivity(Context context) {
        Intent intent = new Intent(context, TopUpRuleActivity.class);
        context.startActivity(intent);
    }
    /**
     * 跳转注册规则界面
     * @param context
     */
    public static final void startRegistereRuleActivity(Context context) {
        // Like the top-up rule screen above, it starts with no extras.
        Intent intent = new Intent(context, RegistereRuleActivity.class);
        context.startActivity(intent);
    }
}
