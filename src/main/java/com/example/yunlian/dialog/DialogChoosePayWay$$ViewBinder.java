/*
 * Connects seven views of the payment-method dialog to DialogChoosePayWay: the close image, four
 * radio buttons, the radio group that holds them and the confirm button. bind resolves each one by
 * resource id from the given source, and unbind sets every field back to null so the dialog no
 * longer refers to the views.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogChoosePayWay$$ViewBinder<T extends DialogChoosePayWay> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id, and castView fails when a view's class does not match
   * the field type. For example, a layout whose dialog_choose_pay_rg is not a RadioGroup breaks
   * here rather than in DialogChoosePayWay's listener setup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_cloose, "field 'dialogChoosePayCloose'");
    target.dialogChoosePayCloose = finder.castView(view, R.id.dialog_choose_pay_cloose, "field 'dialogChoosePayCloose'");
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
    view = finder.findRequiredView(source, R.id.dialog_choose_pay_payment_btn, "field 'dialogChoosePayPaymentBtn'");
    target.dialogChoosePayPaymentBtn = finder.castView(view, R.id.dialog_choose_pay_payment_btn, "field 'dialogChoosePayPaymentBtn'");
  }

  /**
   * unbind clears exactly the fields that bind sets, so a view added to one method needs the same
   * entry in the other.
   */
  @Override public void unbind(T target) {
    target.dialogChoosePayCloose = null;
    target.dialogChoosePayYuebao = null;
    target.dialogChoosePayWechat = null;
    target.dialogChoosePayAlipay = null;
    target.dialogChoosePayCard = null;
    target.dialogChoosePayRg = null;
    target.dialogChoosePayPaymentBtn = null;
  }
}
