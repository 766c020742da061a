/*
 * Binds the WithdrawalActivity views for ButterKnife. bind looks up each required view in source
 * by its layout id and casts it to the type of the matching field, and unbind clears the same
 * twelve fields. The description string passed with each call names the field, so a failed lookup
 * or cast reports which entry broke.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class WithdrawalActivity$$ViewBinder<T extends com.example.yunlian.activity.person.WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in source, and castView throws when the view
   * is not of the field's type. Binding stops at the first bad entry, and the fields after it stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines reuses the local view: the lookup is done first, then the cast into the
    // target field.
    view = (View) finder.findRequiredView(source, R.id.withdraw_back_icon, "field 'withdrawBackIcon'");
    target.withdrawBackIcon = (ImageView) finder.castView(view, R.id.withdraw_back_icon, "field 'withdrawBackIcon'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_back_name, "field 'withdrawBackName'");
    target.withdrawBackName = (TextView) finder.castView(view, R.id.withdraw_back_name, "field 'withdrawBackName'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_back_tail_number, "field 'withdrawBackTailNumber'");
    target.withdrawBackTailNumber = (TextView) finder.castView(view, R.id.withdraw_back_tail_number, "field 'withdrawBackTailNumber'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_bank_linear, "field 'withdrawBankLinear'");
    target.withdrawBankLinear = (LinearLayout) finder.castView(view, R.id.withdraw_bank_linear, "field 'withdrawBankLinear'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_amount_input, "field 'withdrawAmountInput'");
    target.withdrawAmountInput = (EditText) finder.castView(view, R.id.withdraw_amount_input, "field 'withdrawAmountInput'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_amount_close, "field 'withdrawAmountClose'");
    target.withdrawAmountClose = (ImageView) finder.castView(view, R.id.withdraw_amount_close, "field 'withdrawAmountClose'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_amount_remark, "field 'withdrawAmountRemark'");
    target.withdrawAmountRemark = (TextView) finder.castView(view, R.id.withdraw_amount_remark, "field 'withdrawAmountRemark'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_makesuew_btn, "field 'withdrawMakesuewBtn'");
    target.withdrawMakesuewBtn = (Button) finder.castView(view, R.id.withdraw_makesuew_btn, "field 'withdrawMakesuewBtn'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_no_bank_linear, "field 'withdrawNoBankLinear'");
    target.withdrawNoBankLinear = (LinearLayout) finder.castView(view, R.id.withdraw_no_bank_linear, "field 'withdrawNoBankLinear'");
    // loading is cast to the custom MyProgressBar, so the layout must use that class for this id
    // or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.all_tixian, "field 'allTixian'");
    target.allTixian = (TextView) finder.castView(view, R.id.all_tixian, "field 'allTixian'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_no_amount, "field 'withdrawNoAmount'");
    target.withdrawNoAmount = (TextView) finder.castView(view, R.id.withdraw_no_amount, "field 'withdrawNoAmount'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views. The fields stay
   * null until bind runs again, and any use in between hits null.
   */
  @Override public void unbind(T target) {
    target.withdrawBackIcon = null;
    target.withdrawBackName = null;
    target.withdrawBackTailNumber = null;
    target.withdrawBankLinear = null;
    target.withdrawAmountInput = null;
    target.withdrawAmountClose = null;
    target.withdrawAmountRemark = null;
    target.withdrawMakesuewBtn = null;
    target.withdrawNoBankLinear = null;
    target.loading = null;
    target.allTixian = null;
    target.withdrawNoAmount = null;
  }
}
