/*
 * Binds the pay-password screen's views into PayPasswordActivity's fields and clears them again.
 * bind looks up each required view by id from the source and casts it to the field's declared
 * type. unbind sets the same five fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

import lsp.com.lib.PasswordInputEdt;

public class PayPasswordActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description of the target field, so a view that is absent or of another
   * type reports which field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_original_password_edt, "field 'payOriginalPasswordEdt'");
    target.payOriginalPasswordEdt = finder.castView(view, R.id.pay_original_password_edt, "field 'payOriginalPasswordEdt'");
    view = finder.findRequiredView(source, R.id.pay_new_password_edt, "field 'payNewPasswordEdt'");
    target.payNewPasswordEdt = finder.castView(view, R.id.pay_new_password_edt, "field 'payNewPasswordEdt'");
    view = finder.findRequiredView(source, R.id.pay_agine_password_edt, "field 'payAginePasswordEdt'");
    target.payAginePasswordEdt = finder.castView(view, R.id.pay_agine_password_edt, "field 'payAginePasswordEdt'");
    view = finder.findRequiredView(source, R.id.pay_pay_password_title, "field 'payPayPasswordTitle'");
    target.payPayPasswordTitle = finder.castView(view, R.id.pay_pay_password_title, "field 'payPayPasswordTitle'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Drops every view reference bind set, so the activity no longer points at its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.payOriginalPasswordEdt = null;
    target.payNewPasswordEdt = null;
    target.payAginePasswordEdt = null;
    target.payPayPasswordTitle = null;
    target.loading = null;
  }
}
