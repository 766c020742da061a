/*
 * Generated ButterKnife binder that connects the online top-up layout to the fields of
 * OnlineTopUp1Fragment. bind resolves each view id against the source and stores the cast view in
 * the matching package-visible field of the target. unbind sets those same fields back to null. A
 * view must be bound here before the fragment's listeners touch it, so the fragment's setup
 * depends on bind having completed first.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OnlineTopUp1Fragment$$ViewBinder<T extends OnlineTopUp1Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, so a layout missing any of these ids makes
   * ButterKnife throw rather than leave the field null; castView then converts the found View to
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description text is used only in ButterKnife's error message, naming the field
    // whose view was missing or had the wrong type.
    view = finder.findRequiredView(source, R.id.online_jine_500, "field 'onlineJine500'");
    target.onlineJine500 = finder.castView(view, R.id.online_jine_500, "field 'onlineJine500'");
    view = finder.findRequiredView(source, R.id.online_jine_1000, "field 'onlineJine1000'");
    target.onlineJine1000 = finder.castView(view, R.id.online_jine_1000, "field 'onlineJine1000'");
    view = finder.findRequiredView(source, R.id.online_jine_2000, "field 'onlineJine2000'");
    target.onlineJine2000 = finder.castView(view, R.id.online_jine_2000, "field 'onlineJine2000'");
    view = finder.findRequiredView(source, R.id.online_jine_3000, "field 'onlineJine3000'");
    target.onlineJine3000 = finder.castView(view, R.id.online_jine_3000, "field 'onlineJine3000'");
    view = finder.findRequiredView(source, R.id.online_jine_5000, "field 'onlineJine5000'");
    target.onlineJine5000 = finder.castView(view, R.id.online_jine_5000, "field 'onlineJine5000'");
    view = finder.findRequiredView(source, R.id.online_jine_other, "field 'onlineJineOther'");
    target.onlineJineOther = finder.castView(view, R.id.online_jine_other, "field 'onlineJineOther'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_yuebao, "field 'dialogChoosePayYuebao'");
    target.dialogChoosePayYuebao = finder.castView(view, R.id.dialog_choose_pay_yuebao, "field 'dialogChoosePayYuebao'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_wechat, "field 'dialogChoosePayWechat'");
    target.dialogChoosePayWechat = finder.castView(view, R.id.dialog_choose_pay_wechat, "field 'dialogChoosePayWechat'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_alipay, "field 'dialogChoosePayAlipay'");
    target.dialogChoosePayAlipay = finder.castView(view, R.id.dialog_choose_pay_alipay, "field 'dialogChoosePayAlipay'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_card, "field 'dialogChoosePayCard'");
    target.dialogChoosePayCard = finder.castView(view, R.id.dialog_choose_pay_card, "field 'dialogChoosePayCard'");
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_rg, "field 'dialogChoosePayRg'");
    target.dialogChoosePayRg = finder.castView(view, R.id.dialog_choose_pay_rg, "field 'dialogChoosePayRg'");
    view = finder.findRequiredView(source, R.id.online_makesure_btn, "field 'onlineMakesureBtn'");
    target.onlineMakesureBtn = finder.castView(view, R.id.online_makesure_btn, "field 'onlineMakesureBtn'");
    view = finder.findRequiredView(source, R.id.root_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.root_linear, "field 'rootLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.online_top_up_rule, "field 'onlineTopUpRule'");
    target.onlineTopUpRule = finder.castView(view, R.id.online_top_up_rule, "field 'onlineTopUpRule'");
  }

  /**
   * Clears every field that bind assigned, all fifteen of them, so the target stops holding view
   * references after unbinding.
   */
  @Override public void unbind(T target) {
    target.onlineJine500 = null;
    target.onlineJine1000 = null;
    target.onlineJine2000 = null;
    target.onlineJine3000 = null;
    target.onlineJine5000 = null;
    target.onlineJineOther = null;
    target.dialogChoosePayYuebao = null;
    target.dialogChoosePayWechat = null;
    target.dialogChoosePayAlipay = null;
    target.dialogChoosePayCard = null;
    target.dialogChoosePayRg = null;
    target.onlineMakesureBtn = null;
    target.rootLinear = null;
    target.loading = null;
    target.onlineTopUpRule = null;
  }
}
