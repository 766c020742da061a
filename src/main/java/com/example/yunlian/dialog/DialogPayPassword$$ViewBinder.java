/*
 * Binds the amount text view and the PasswordInputEdt of the pay-password dialog into
 * DialogPayPassword, and nulls both on unbind. Both ids are required and the input view must be a
 * PasswordInputEdt, or bind throws with the quoted field name.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

public class DialogPayPassword$$ViewBinder<T extends DialogPayPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_pay_password_edt, "field 'dialogPayPasswordEdt'");
    target.dialogPayPasswordEdt = finder.<PasswordInputEdt>castView(view, R.id.dialog_pay_password_edt, "field 'dialogPayPasswordEdt'");
    view = finder.findRequiredView(source, R.id.dialog_pay_passwword, "field 'dialogPayPasswword'");
    target.dialogPayPasswword = finder.castView(view, R.id.dialog_pay_passwword, "field 'dialogPayPasswword'");
  }

  @Override public void unbind(T target) {
    target.dialogPayPasswordEdt = null;
    target.dialogPayPasswword = null;
  }
}
