/*
 * Exercises the top-up, transfer-voucher, merchant-collection and member-upgrade screens for a
 * logged-in user. Each client-side rule is checked in the order the screen applies it, then the
 * server's answer, both read through toasts. Pay-app presence is set by installAlipay, which must
 * run before the check that needs it; without it the screens report the app missing. userType
 * reads the user saved in preferences, so tests can show that an unpaid order left the member
 * level unchanged.
 */
package com.example.yunlian.person;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.account.LoginActivity;
import com.example.yunlian.activity.person.MerchantsGatheringActivity;
import com.example.yunlian.activity.person.MyMemberActivity;
import com.example.yunlian.activity.person.OilCardActivity;
import com.example.yunlian.activity.person.OnlineTopUpActivity;
import com.example.yunlian.activity.person.SubmitTransferVoucherActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying. No WeChat app is on the phone; where a test needs Alipay it installs
 * a bare Alipay package, and the Alipay stand-in answers unpaid (支付失败).
 */
public class PayingTest extends AppTest {

    /**
     * Registers the package with Robolectric's shadow package manager for the test application, so
     * the app's installed-app checks find it from then on in this test.
     */
    private static void installAlipay() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Reads the saved login data through PreUtils and casts it without a check, so a logged-in
     * user must have been saved first.
     */
    private static String userType() {
        return ((UserInfo) PreUtils.getUserFromShare(RuntimeEnvironment.getApplication())).getData().getUsers_info().getUser_type();
    }

    @Test
    public void topUpHandsTheServerOrderToAlipayWhichAnswersUnpaid() {
        login("13800000001", "abc123");
        installAlipay();
        OnlineTopUpActivity topUp = open(OnlineTopUpActivity.class);
        // The 2000 preset and the pay way are both set before confirming, so every client check
        // passes and the server order goes on to the pay app.
        tap(topUp, R.id.online_jine_2000);
        tap(topUp, R.id.dialog_choose_pay_alipay);
        tap(topUp, R.id.online_makesure_btn);
        assertEquals("支付失败", toast());
    }

    @Test
    public void topUpChecksLoginAmountPayWayAndPayAppAndTheServerAMinimum() {
        // Login is checked first: nothing else is filled in, yet only the login toast appears.
        tap(open(OnlineTopUpActivity.class), R.id.online_makesure_btn);
        assertEquals("你还没有登录请先登录", toast());

        login("13800000001", "abc123");
        OnlineTopUpActivity topUp = open(OnlineTopUpActivity.class);
        tap(topUp, R.id.online_makesure_btn);
        assertEquals("请选择或输入提现金额", toast());
        tap(topUp, R.id.online_jine_500);
        // Choosing the other-amount field after the 500 preset leaves no amount, so the amount
        // toast repeats.
        tap(topUp, R.id.online_jine_other);
        tap(topUp, R.id.online_makesure_btn);
        assertEquals("请选择或输入提现金额", toast());
        type(topUp, R.id.online_jine_other, "250");
        tap(topUp, R.id.online_makesure_btn);
        // 250 % 100 is 50, so the multiple-of-100 rule rejects it.
        assertEquals("输入金额必须是100的倍数", toast());
        // 0 passes the multiple rule, since 0 % 100 is 0, which moves the checks on to the pay
        // way; once an app is present, the server's minimum rejects it.
        type(topUp, R.id.online_jine_other, "0");
        tap(topUp, R.id.online_makesure_btn);
        assertEquals("请选择支付方式", toast());
        tap(topUp, R.id.dialog_choose_pay_wechat);
        tap(topUp, R.id.online_makesure_btn);
        assertEquals("没有安装微信", toast());
        tap(topUp, R.id.dialog_choose_pay_alipay);
        tap(topUp, R.id.online_makesure_btn);
        // Neither app is installed yet, so each choice fails on its own check.
        assertEquals("没有安装支付宝", toast());

        installAlipay();
        tap(topUp, R.id.online_makesure_btn);
        // With the package present the request reaches the server, which sets the 100.00 floor.
        assertEquals("最小充值金额为100.00元", toast());
    }

    @Test
    public void aVoucherWithAChosenCardAndAPickedPictureIsSubmitted() throws IOException {
        login("13800000001", "abc123");
        SubmitTransferVoucherActivity voucher = open(SubmitTransferVoucherActivity.class);
        // The account field shows the logged-in phone, and the red-packet figure comes from that
        // user's data.
        assertEquals("13800000001", text(voucher, R.id.submit_transfer_account_tv));
        assertEquals("红包:500", text(voucher, R.id.submit_transfer_red_number_tv));
        type(voucher, R.id.submit_transfer_amount, "300");
        type(voucher, R.id.submit_transfer_card_user_name_tv, "张三");
        type(voucher, R.id.submit_transfer_remake_tv, "三月货款");

        tap(voucher, R.id.submit_transfer_card_list_image);
        // The intent the voucher screen started is used both to open the card list and to route
        // its result back, so request and result match.
        Intent chooser = started(voucher);
        OilCardActivity oil = open(OilCardActivity.class, chooser);
        ListView list = cards(oil);
        // This user has two cards, and the second one is picked.
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.item_oil_card_linear).performClick();
        // Hands the card screen's result to the voucher screen as if the card screen had closed,
        // which fills the bank and card-number fields.
        shadowOf(voucher).receiveResult(chooser, shadowOf(oil).getResultCode(), shadowOf(oil).getResultIntent());
        assertEquals("建设银行", text(voucher, R.id.submit_transfer_back_name_tv));
        assertTrue(text(voucher, R.id.submit_transfer_card_number_tv).endsWith("0022"));

        tap(voucher, R.id.submit_transfer_image);
        pickPicture(voucher, 40);
        tap(voucher, R.id.submit_transfer_submit_btn);
        assertEquals("提交成功，等待审核", toast());
    }

    @Test
    public void aVoucherNeedsAmountAccountNameBankAndPicture() {
        login("13800000001", "abc123");
        SubmitTransferVoucherActivity voucher = open(SubmitTransferVoucherActivity.class);
        tap(voucher, R.id.submit_transfer_submit_btn);
        // Each tap fills one more field, so the toasts show the order: amount, account name, bank
        // name, picture.
        assertEquals("请输入金额", toast());
        type(voucher, R.id.submit_transfer_amount, "300");
        tap(voucher, R.id.submit_transfer_submit_btn);
        assertEquals("请输入账户名", toast());
        type(voucher, R.id.submit_transfer_card_user_name_tv, "张三");
        tap(voucher, R.id.submit_transfer_submit_btn);
        assertEquals("请输入银行名称", toast());
        // The bank name can be typed directly as well as picked from the card list.
        type(voucher, R.id.submit_transfer_back_name_tv, "工商银行");
        tap(voucher, R.id.submit_transfer_submit_btn);
        assertEquals("选择上传的图片", toast());
    }

    @Test
    public void collectionGoesToAlipayForAKnownMerchantOnly() {
        login("13800000001", "abc123");
        installAlipay();
        MerchantsGatheringActivity gathering = open(MerchantsGatheringActivity.class);
        type(gathering, R.id.merchant_gathering_account_et, "13900000009");
        type(gathering, R.id.merchant_gathering_amount_et, "120");
        // The fee is shown while typing: 19.20 is 16% of 120.
        assertEquals("平台扣除商家19.20元", text(gathering, R.id.merchant_gathering_pingtai_price));
        tap(gathering, R.id.merchant_gathering_makesure_btn);
        tapPopup(R.id.dialog_choose_pay_alipay);
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        // This account is not a merchant, so the server stops the payment.
        assertEquals("商家不存在", toast());

        type(gathering, R.id.merchant_gathering_account_et, "13800000003");
        tap(gathering, R.id.merchant_gathering_makesure_btn);
        tapPopup(R.id.dialog_choose_pay_alipay);
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        // A known merchant gets through to the pay app, which answers unpaid, so the user level
        // stays as it was.
        assertEquals("支付失败", toast());
        assertEquals("普通会员", userType());
    }

    @Test
    public void collectionChecksItsFieldsAndThePayWaySheetItsChoice() {
        login("13800000001", "abc123");
        MerchantsGatheringActivity gathering = open(MerchantsGatheringActivity.class);
        type(gathering, R.id.merchant_gathering_amount_et, "12.5");
        assertEquals("125", text(gathering, R.id.merchant_gathering_amount_et)); // whole yuan: no point is taken
        // The amount is filled here and the account is empty, yet the account toast comes first,
        // so the account is checked before the amount.
        tap(gathering, R.id.merchant_gathering_makesure_btn);
        assertEquals("请输入账号", toast());
        type(gathering, R.id.merchant_gathering_account_et, "13800000003");
        type(gathering, R.id.merchant_gathering_amount_et, "");
        tap(gathering, R.id.merchant_gathering_makesure_btn);
        assertEquals("请输入金额", toast());

        type(gathering, R.id.merchant_gathering_amount_et, "120");
        tap(gathering, R.id.merchant_gathering_makesure_btn);
        // The sheet's pay button checks the pay way first, then whether WeChat is installed, then
        // Alipay.
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        assertEquals("请选择支付方式", toast());
        tapPopup(R.id.dialog_choose_pay_wechat);
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        assertEquals("没有安装微信", toast());
        tapPopup(R.id.dialog_choose_pay_alipay);
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        assertEquals("没有安装支付宝", toast());
        // The sheet stays open after a failed check so that another way can be chosen.
        assertTrue(popup().isShowing());
    }

    @Test
    public void aPayScreenWithAStaleLoginSendsTheUserToLogIn() {
        login("13800000001", "abc123");
        // Makes the saved login stale before the screen opens, so the pay request fails the
        // server's identity check.
        staleToken();
        installAlipay();
        MerchantsGatheringActivity gathering = open(MerchantsGatheringActivity.class);
        type(gathering, R.id.merchant_gathering_account_et, "13800000003");
        type(gathering, R.id.merchant_gathering_amount_et, "120");
        tap(gathering, R.id.merchant_gathering_makesure_btn);
        tapPopup(R.id.dialog_choose_pay_alipay);
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        assertEquals("用户身份验证错误,请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), started(gathering).getComponent().getClassName());
    }

    @Test
    public void upgradeGoesToAlipayWhichAnswersUnpaidSoTheLevelStays() {
        login("13800000001", "abc123");
        installAlipay();
        MyMemberActivity member = open(MyMemberActivity.class);
        tap(member, R.id.my_member_one_shengji_btn);
        tapPopup(R.id.dialog_choose_pay_alipay);
        tapPopup(R.id.dialog_choose_pay_payment_btn);
        assertEquals("支付失败", toast());
        // Unlike a failed check on the sheet, an unpaid answer closes it, and the upgrade row is
        // still shown.
        assertFalse(popup().isShowing());
        assertTrue(member.findViewById(R.id.my_member_one_shengji_linear).isShown());
        assertEquals("普通会员", userType());
    }

    @Test
    public void aPlatinumMemberIsOfferedNoUpgrade() {
        login("13800000001", "abc123");
        UserInfo user = (UserInfo) PreUtils.getUserFromShare(RuntimeEnvironment.getApplication());
        // The changed user is written back to preferences before the screen opens, so the screen
        // reads the platinum level.
        user.getData().getUsers_info().setUser_type("铂钻会员");
        PreUtils.setUserToShare(RuntimeEnvironment.getApplication(), user);
        MyMemberActivity member = open(MyMemberActivity.class);
        // GONE, not merely invisible, so the row takes no space.
        assertEquals(View.GONE, member.findViewById(R.id.my_member_one_shengji_linear).getVisibility());
    }
}
