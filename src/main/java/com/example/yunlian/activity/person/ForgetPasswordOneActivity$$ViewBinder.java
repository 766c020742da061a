/*
 * Binds the six views of the payment-password reset screen to the matching fields of the activity
 * and clears them again. ButterKnife.bind(this) in the activity's onCreate reaches bind, which
 * looks up each view by resource id in the given source, casts it to the field's type and assigns
 * it. unbind sets the same six fields back to null so the views are no longer held.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ForgetPasswordOneActivity$$ViewBinder<T extends ForgetPasswordOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; findRequiredView fails when the id is absent and
    // castView fails when the type does not match, each naming the quoted field in its error.
    View view;
    view = (View) finder.findRequiredView(source, R.id.forget_password_code_edittext, "field 'forgetPasswordCodeEdittext'");
    target.forgetPasswordCodeEdittext = (EditText) finder.castView(view, R.id.forget_password_code_edittext, "field 'forgetPasswordCodeEdittext'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_getcode_btn, "field 'forgetPasswordGetcodeBtn'");
    target.forgetPasswordGetcodeBtn = (Button) finder.castView(view, R.id.forget_password_getcode_btn, "field 'forgetPasswordGetcodeBtn'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_pay_password_edittext, "field 'forgetPasswordPayPasswordEdittext'");
    target.forgetPasswordPayPasswordEdittext = (EditText) finder.castView(view, R.id.forget_password_pay_password_edittext, "field 'forgetPasswordPayPasswordEdittext'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_makesure_password_edittext, "field 'forgetPasswordMakesurePasswordEdittext'");
    target.forgetPasswordMakesurePasswordEdittext = (EditText) finder.castView(view, R.id.forget_password_makesure_password_edittext, "field 'forgetPasswordMakesurePasswordEdittext'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_one_verify, "field 'forgetPasswordOneVerify'");
    target.forgetPasswordOneVerify = (Button) finder.castView(view, R.id.forget_password_one_verify, "field 'forgetPasswordOneVerify'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Must mirror bind field for field; a field bound above but not cleared here stays referenced
    // after unbind.
    target.forgetPasswordCodeEdittext = null;
    target.forgetPasswordGetcodeBtn = null;
    target.forgetPasswordPayPasswordEdittext = null;
    target.forgetPasswordMakesurePasswordEdittext = null;
    target.forgetPasswordOneVerify = null;
    target.loading = null;
  }
}
