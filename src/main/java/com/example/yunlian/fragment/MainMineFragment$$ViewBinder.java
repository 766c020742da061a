/*
 * Looks up every view that the @Bind fields of MainMineFragment name, by resource ID inside
 * source, casts it to that field's declared type and stores it on the target fragment. unbind
 * later sets the same 44 fields back to null. The fields are package-private and this class is in
 * the same package, so it can write them directly. The fragment reaches bind through
 * ButterKnife.bind and reaches unbind through ButterKnife.unbind, in onDestroyView. Between those
 * two calls, every listed field holds a live view.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Binder for MainMineFragment. The bound T extends MainMineFragment, so the binder also accepts
 * any subclass, which inherits the same fields.
 */
public class MainMineFragment$$ViewBinder<T extends MainMineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each view is used only long enough to
        // be cast and stored.
        View view;
        // findRequiredView fails with an exception when the ID is absent from the layout, rather
        // than returning null. The quoted text names the field in that error. A layout that drops
        // any of these IDs therefore makes bind throw, and no field after that point is assigned.
        view = finder.findRequiredView(source, R.id.mine_setting_tv, "field 'mineSettingTv'");
        // castView casts the found view to the field's declared type, here TextView. A layout
        // whose widget type does not match the field fails here with the same field name in the
        // message.
        target.mineSettingTv = finder.castView(view, R.id.mine_setting_tv, "field 'mineSettingTv'");
        // The head image field is declared as CircleImageView, so the view with this ID must be
        // that class or a subclass of it.
        view = finder.findRequiredView(source, R.id.mine_my_heard, "field 'mineMyHeard'");
        target.mineMyHeard = finder.castView(view, R.id.mine_my_heard, "field 'mineMyHeard'");
        view = finder.findRequiredView(source, R.id.mine_my_user_name, "field 'mineMyUserName'");
        target.mineMyUserName = finder.castView(view, R.id.mine_my_user_name, "field 'mineMyUserName'");
        view = finder.findRequiredView(source, R.id.mine_my_leave_image, "field 'mineMyLeaveImage'");
        target.mineMyLeaveImage = finder.castView(view, R.id.mine_my_leave_image, "field 'mineMyLeaveImage'");
        view = finder.findRequiredView(source, R.id.mine_my_leave_title, "field 'mineMyLeaveTitle'");
        target.mineMyLeaveTitle = finder.castView(view, R.id.mine_my_leave_title, "field 'mineMyLeaveTitle'");
        // The "linear" fields are LinearLayout containers. The fragment hangs its click listeners
        // on these, so these IDs must stay on the clickable row, not on a child inside it.
        view = finder.findRequiredView(source, R.id.mine_my_order_linear, "field 'mineMyOrderLinear'");
        target.mineMyOrderLinear = finder.castView(view, R.id.mine_my_order_linear, "field 'mineMyOrderLinear'");
        // The number text views that follow are order-count badges. The fragment shows or hides
        // them after each profile load.
        view = finder.findRequiredView(source, R.id.mine_pay_number_tv, "field 'minePayNumberTv'");
        target.minePayNumberTv = finder.castView(view, R.id.mine_pay_number_tv, "field 'minePayNumberTv'");
        view = finder.findRequiredView(source, R.id.mine_my_pay_linear, "field 'mineMyPayLinear'");
        target.mineMyPayLinear = finder.castView(view, R.id.mine_my_pay_linear, "field 'mineMyPayLinear'");
        view = finder.findRequiredView(source, R.id.mine_send_number_tv, "field 'mineSendNumberTv'");
        target.mineSendNumberTv = finder.castView(view, R.id.mine_send_number_tv, "field 'mineSendNumberTv'");
        view = finder.findRequiredView(source, R.id.mine_my_send_linear, "field 'mineMySendLinear'");
        target.mineMySendLinear = finder.castView(view, R.id.mine_my_send_linear, "field 'mineMySendLinear'");
        view = finder.findRequiredView(source, R.id.mine_daishouhuo_number_tv, "field 'mineDaishouhuoNumberTv'");
        target.mineDaishouhuoNumberTv = finder.castView(view, R.id.mine_daishouhuo_number_tv, "field 'mineDaishouhuoNumberTv'");
        view = finder.findRequiredView(source, R.id.mine_my_daishouhuo_linear, "field 'mineMyDaishouhuoLinear'");
        target.mineMyDaishouhuoLinear = finder.castView(view, R.id.mine_my_daishouhuo_linear, "field 'mineMyDaishouhuoLinear'");
        view = finder.findRequiredView(source, R.id.mine_receive_number_tv, "field 'mineReceiveNumberTv'");
        target.mineReceiveNumberTv = finder.castView(view, R.id.mine_receive_number_tv, "field 'mineReceiveNumberTv'");
        view = finder.findRequiredView(source, R.id.mine_my_receive_linear, "field 'mineMyReceiveLinear'");
        target.mineMyReceiveLinear = finder.castView(view, R.id.mine_my_receive_linear, "field 'mineMyReceiveLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_red_tv, "field 'mineMyRedTv'");
        target.mineMyRedTv = finder.castView(view, R.id.mine_my_red_tv, "field 'mineMyRedTv'");
        view = finder.findRequiredView(source, R.id.mine_my_recharge_tv, "field 'mineMyRechargeTv'");
        target.mineMyRechargeTv = finder.castView(view, R.id.mine_my_recharge_tv, "field 'mineMyRechargeTv'");
        view = finder.findRequiredView(source, R.id.mine_my_purse_tv, "field 'mineMyPurseTv'");
        target.mineMyPurseTv = finder.castView(view, R.id.mine_my_purse_tv, "field 'mineMyPurseTv'");
        view = finder.findRequiredView(source, R.id.mine_my_oil_tv, "field 'mineMyOilTv'");
        target.mineMyOilTv = finder.castView(view, R.id.mine_my_oil_tv, "field 'mineMyOilTv'");
        view = finder.findRequiredView(source, R.id.mine_my_appraise_linear, "field 'mineMyAppraiseLinear'");
        target.mineMyAppraiseLinear = finder.castView(view, R.id.mine_my_appraise_linear, "field 'mineMyAppraiseLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_collect_linear, "field 'mineMyCollectLinear'");
        target.mineMyCollectLinear = finder.castView(view, R.id.mine_my_collect_linear, "field 'mineMyCollectLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_address_linear, "field 'mineMyAddressLinear'");
        target.mineMyAddressLinear = finder.castView(view, R.id.mine_my_address_linear, "field 'mineMyAddressLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_recommend_linear, "field 'mineMyRecommendLinear'");
        target.mineMyRecommendLinear = finder.castView(view, R.id.mine_my_recommend_linear, "field 'mineMyRecommendLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_message_linear, "field 'mineMyMessageLinear'");
        target.mineMyMessageLinear = finder.castView(view, R.id.mine_my_message_linear, "field 'mineMyMessageLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_logout_linear, "field 'mineMyLogoutLinear'");
        target.mineMyLogoutLinear = finder.castView(view, R.id.mine_my_logout_linear, "field 'mineMyLogoutLinear'");
        // The field name and the ID do not match here: the home_nsvb ID fills
        // pullToRefreshScrollView, whose declared type is GradationScrollView. Renaming either
        // side means changing the @Bind annotation, not this line alone.
        view = finder.findRequiredView(source, R.id.home_nsvb, "field 'pullToRefreshScrollView'");
        target.pullToRefreshScrollView = finder.castView(view, R.id.home_nsvb, "field 'pullToRefreshScrollView'");
        // Another field whose name differs from its ID. The mine_my_leave_message container
        // becomes messageLinear, which opens the member screen, not mineMyMessageLinear.
        view = finder.findRequiredView(source, R.id.mine_my_leave_message, "field 'messageLinear'");
        target.messageLinear = finder.castView(view, R.id.mine_my_leave_message, "field 'messageLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_assets_linear, "field 'mineMyAssetsLinear'");
        target.mineMyAssetsLinear = finder.castView(view, R.id.mine_my_assets_linear, "field 'mineMyAssetsLinear'");
        // The main_login_* views make up the logged-out panel and its buttons. The fragment
        // switches mainLoginLinear and mainLoginNoLinear between visible and gone, depending on
        // the stored login flag.
        view = finder.findRequiredView(source, R.id.main_login_no_icon, "field 'mainLoginNoIcon'");
        target.mainLoginNoIcon = finder.castView(view, R.id.main_login_no_icon, "field 'mainLoginNoIcon'");
        view = finder.findRequiredView(source, R.id.main_login_no_login_btn, "field 'mainLoginNoLoginBtn'");
        target.mainLoginNoLoginBtn = finder.castView(view, R.id.main_login_no_login_btn, "field 'mainLoginNoLoginBtn'");
        view = finder.findRequiredView(source, R.id.main_login_no_register_btn, "field 'mainLoginNoRegisterBtn'");
        target.mainLoginNoRegisterBtn = finder.castView(view, R.id.main_login_no_register_btn, "field 'mainLoginNoRegisterBtn'");
        view = finder.findRequiredView(source, R.id.main_red_packet, "field 'mainRedPacket'");
        target.mainRedPacket = finder.castView(view, R.id.main_red_packet, "field 'mainRedPacket'");
        view = finder.findRequiredView(source, R.id.main_white_integral, "field 'mainWhiteIntegral'");
        target.mainWhiteIntegral = finder.castView(view, R.id.main_white_integral, "field 'mainWhiteIntegral'");
        view = finder.findRequiredView(source, R.id.main_red_integral, "field 'mainRedIntegral'");
        target.mainRedIntegral = finder.castView(view, R.id.main_red_integral, "field 'mainRedIntegral'");
        view = finder.findRequiredView(source, R.id.main_login_linear, "field 'mainLoginLinear'");
        target.mainLoginLinear = finder.castView(view, R.id.main_login_linear, "field 'mainLoginLinear'");
        view = finder.findRequiredView(source, R.id.main_login_no_linear, "field 'mainLoginNoLinear'");
        target.mainLoginNoLinear = finder.castView(view, R.id.main_login_no_linear, "field 'mainLoginNoLinear'");
        // The loading field is a MyProgressBar. Network callbacks show and hide it, and some of
        // them check it for null, because unbind may already have cleared it.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.mine_my_user_tuijian_ma, "field 'mineMyUserTuijianMa'");
        target.mineMyUserTuijianMa = finder.castView(view, R.id.mine_my_user_tuijian_ma, "field 'mineMyUserTuijianMa'");
        // mineMyUserTimer is the label that the fragment's one-second clock writes into. Its
        // writer checks it for null so ticks arriving after unbind do nothing.
        view = finder.findRequiredView(source, R.id.mine_my_user_timer, "field 'mineMyUserTimer'");
        target.mineMyUserTimer = finder.castView(view, R.id.mine_my_user_timer, "field 'mineMyUserTimer'");
        view = finder.findRequiredView(source, R.id.mine_my_zaixianchognzhi_linear, "field 'mineMyZaixianchognzhiLinear'");
        target.mineMyZaixianchognzhiLinear = finder.castView(view, R.id.mine_my_zaixianchognzhi_linear, "field 'mineMyZaixianchognzhiLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_back_card_linear, "field 'mineMyBackCardLinear'");
        target.mineMyBackCardLinear = finder.castView(view, R.id.mine_my_back_card_linear, "field 'mineMyBackCardLinear'");
        view = finder.findRequiredView(source, R.id.mine_my_shangjiashoukauan_linear, "field 'mineMyShangjiashoukauanLinear'");
        target.mineMyShangjiashoukauanLinear = finder.castView(view, R.id.mine_my_shangjiashoukauan_linear, "field 'mineMyShangjiashoukauanLinear'");
        view = finder.findRequiredView(source, R.id.mine_shngpinchognzhi_linear, "field 'mineShngpinchognzhiLinear'");
        target.mineShngpinchognzhiLinear = finder.castView(view, R.id.mine_shngpinchognzhi_linear, "field 'mineShngpinchognzhiLinear'");
        view = finder.findRequiredView(source, R.id.mine_baijifen_linear, "field 'mineBaijifenLinear'");
        target.mineBaijifenLinear = finder.castView(view, R.id.mine_baijifen_linear, "field 'mineBaijifenLinear'");
        view = finder.findRequiredView(source, R.id.mine_hongjifen_linear, "field 'mineHongjifenLinear'");
        // Last binding. After this line, all 44 fields are non-null, unless an earlier lookup
        // threw.
        target.mineHongjifenLinear = finder.castView(view, R.id.mine_hongjifen_linear, "field 'mineHongjifenLinear'");
    }

    /**
     * Called from ButterKnife.unbind when the fragment's view is destroyed. It only drops
     * references and never touches the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Fields are nulled in the same order they were bound. Any fragment code running after
        // this point sees null, which is why the async callbacks guard loading and
        // mineMyUserTimer.
        target.mineSettingTv = null;
        target.mineMyHeard = null;
        target.mineMyUserName = null;
        target.mineMyLeaveImage = null;
        target.mineMyLeaveTitle = null;
        target.mineMyOrderLinear = null;
        target.minePayNumberTv = null;
        target.mineMyPayLinear = null;
        target.mineSendNumberTv = null;
        target.mineMySendLinear = null;
        target.mineDaishouhuoNumberTv = null;
        target.mineMyDaishouhuoLinear = null;
        target.mineReceiveNumberTv = null;
        target.mineMyReceiveLinear = null;
        target.mineMyRedTv = null;
        target.mineMyRechargeTv = null;
        target.mineMyPurseTv = null;
        target.mineMyOilTv = null;
        target.mineMyAppraiseLinear = null;
        target.mineMyCollectLinear = null;
        target.mineMyAddressLinear = null;
        target.mineMyRecommendLinear = null;
        target.mineMyMessageLinear = null;
        target.mineMyLogoutLinear = null;
        // Clearing these references lets the destroyed view tree be collected even while the
        // fragment object itself stays alive.
        target.pullToRefreshScrollView = null;
        target.messageLinear = null;
        target.mineMyAssetsLinear = null;
        target.mainLoginNoIcon = null;
        target.mainLoginNoLoginBtn = null;
        target.mainLoginNoRegisterBtn = null;
        target.mainRedPacket = null;
        target.mainWhiteIntegral = null;
        target.mainRedIntegral = null;
        target.mainLoginLinear = null;
        target.mainLoginNoLinear = null;
        target.loading = null;
        target.mineMyUserTuijianMa = null;
        target.mineMyUserTimer = null;
        target.mineMyZaixianchognzhiLinear = null;
        target.mineMyBackCardLinear = null;
        target.mineMyShangjiashoukauanLinear = null;
        target.mineShngpinchognzhiLinear = null;
        target.mineBaijifenLinear = null;
        // After the last assignment, no field of the target points into the old layout. A later
        // bind must run before any of them is used again.
        target.mineHongjifenLinear = null;

    }
}
