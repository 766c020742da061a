/*
 * Connects ForgetUserPasswordActivity's three annotated fields to views in its layout for
 * ButterKnife. bind looks up each id with findRequiredView, which fails with an error naming the
 * quoted field if the id is absent. castView then checks the widget type before the assignment.
 * unbind clears the same three fields, so it must mirror bind whenever a field is added or
 * removed.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ForgetUserPasswordActivity$$ViewBinder<T extends com.example.yunlian.activity.account.ForgetUserPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.forget_user_password, "field 'forgetUserPassword'");
    target.forgetUserPassword = (EditText) finder.castView(view, R.id.forget_user_password, "field 'forgetUserPassword'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_next_btn, "field 'forgetPasswordNextBtn'");
    target.forgetPasswordNextBtn = (Button) finder.castView(view, R.id.forget_password_next_btn, "field 'forgetPasswordNextBtn'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.forgetUserPassword = null;
    target.forgetPasswordNextBtn = null;
    target.loading = null;
  }
}
