/*
 * Binds the four views of the second password-recovery screen to the matching fields of the
 * activity and clears them again. bind finds each view by resource id in the source, casts it to
 * the field's type, which is TextView, Button or EditText, and assigns it; unbind sets those four
 * fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ForgetPasswordTwoActivity$$ViewBinder<T extends ForgetPasswordTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; a missing id or a wrong view type fails with the quoted field name
    // in the error.
    View view;
    view = (View) finder.findRequiredView(source, R.id.forget_password_two_phone, "field 'forgetPasswordTwoPhone'");
    target.forgetPasswordTwoPhone = (TextView) finder.castView(view, R.id.forget_password_two_phone, "field 'forgetPasswordTwoPhone'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_two_getcode, "field 'forgetPasswordTwoGetcode'");
    target.forgetPasswordTwoGetcode = (Button) finder.castView(view, R.id.forget_password_two_getcode, "field 'forgetPasswordTwoGetcode'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_two_input_ocde, "field 'forgetPasswordTwoInputOcde'");
    target.forgetPasswordTwoInputOcde = (EditText) finder.castView(view, R.id.forget_password_two_input_ocde, "field 'forgetPasswordTwoInputOcde'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_two_makesure, "field 'forgetPasswordTwoMakesure'");
    target.forgetPasswordTwoMakesure = (Button) finder.castView(view, R.id.forget_password_two_makesure, "field 'forgetPasswordTwoMakesure'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields set in bind.
    target.forgetPasswordTwoPhone = null;
    target.forgetPasswordTwoGetcode = null;
    target.forgetPasswordTwoInputOcde = null;
    target.forgetPasswordTwoMakesure = null;
  }
}
