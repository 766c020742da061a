/*
 * Connects LoginActivity's ten annotated view fields to views in the activity layout for
 * ButterKnife. bind repeats one pattern per field: findRequiredView locates the id inside source
 * and fails with the quoted field description if it is absent. castView then checks the type, so a
 * layout element with a matching id but a different widget class also fails. unbind clears every
 * field that bind set.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

public class LoginActivity$$ViewBinder<T extends com.example.yunlian.activity.account.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup stands alone, so their order has no effect; each pair only needs its id,
    // description and cast type to agree with the field declared in LoginActivity.
    view = (View) finder.findRequiredView(source, R.id.login_password_et, "field 'loginPasswordEt'");
    target.loginPasswordEt = (EditText) finder.castView(view, R.id.login_password_et, "field 'loginPasswordEt'");
    view = (View) finder.findRequiredView(source, R.id.login_password_see, "field 'loginPasswordSee'");
    target.loginPasswordSee = (CheckTextView) finder.castView(view, R.id.login_password_see, "field 'loginPasswordSee'");
    view = (View) finder.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword'");
    target.loginForgetPassword = (TextView) finder.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'");
    view = (View) finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
    target.loginBtn = (Button) finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view = (View) finder.findRequiredView(source, R.id.login_register, "field 'loginRegister'");
    target.loginRegister = (TextView) finder.castView(view, R.id.login_register, "field 'loginRegister'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.login_account_et, "field 'loginAccountEt'");
    target.loginAccountEt = (EditText) finder.castView(view, R.id.login_account_et, "field 'loginAccountEt'");
    view = (View) finder.findRequiredView(source, R.id.login_password_other_account, "field 'loginPasswordOtherAccount'");
    target.loginPasswordOtherAccount = (ImageView) finder.castView(view, R.id.login_password_other_account, "field 'loginPasswordOtherAccount'");
    view = (View) finder.findRequiredView(source, R.id.login_account_linear, "field 'loginAccountLinear'");
    target.loginAccountLinear = (LinearLayout) finder.castView(view, R.id.login_account_linear, "field 'loginAccountLinear'");
    // Both loginPasswordSee and this view are cast to CheckTextView, whose checked-change listener
    // LoginActivity relies on for the show-password and remember-password switches.
    view = (View) finder.findRequiredView(source, R.id.login_check_rember_password, "field 'loginCheckRemberPassword'");
    target.loginCheckRemberPassword = (CheckTextView) finder.castView(view, R.id.login_check_rember_password, "field 'loginCheckRemberPassword'");
  }

  /**
   * Nulling the fields drops the references to the views; code in LoginActivity running after
   * unbind sees null fields, so this list must match the fields set in bind.
   */
  @Override
  public void unbind(T target) {
    target.loginPasswordEt = null;
    target.loginPasswordSee = null;
    target.loginForgetPassword = null;
    target.loginBtn = null;
    target.loginRegister = null;
    target.loading = null;
    target.loginAccountEt = null;
    target.loginPasswordOtherAccount = null;
    target.loginAccountLinear = null;
    target.loginCheckRemberPassword = null;
  }
}
