/*
 * Binds the account-exists screen's account label and its two buttons into the activity. Only the
 * my-login button gets a click listener, which forwards to onRegisteredClick through ButterKnife's
 * debouncing listener. Unbind clears all three fields. Each lookup is required, so a missing id
 * fails with the quoted description.
 */
package com.example.yunlian.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class RegisteredExistActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegisteredExistActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registered_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.registered_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.registered_my_login, "field 'btnMyLogin' and method 'onRegisteredClick'");
    target.btnMyLogin = finder.castView(view, R.id.registered_my_login, "field 'btnMyLogin'");
    // The listener is attached to the same view stored in btnMyLogin, because one lookup serves
    // both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisteredClick(p0);
      }
    });
    // btnNotMyLogin is bound as a field only and gets no listener here.
    view = finder.findRequiredView(source, R.id.registered_not_my_login, "field 'btnNotMyLogin'");
    target.btnNotMyLogin = finder.castView(view, R.id.registered_not_my_login, "field 'btnNotMyLogin'");
  }

  @Override public void unbind(T target) {
    target.tvAccount = null;
    target.btnMyLogin = null;
    target.btnNotMyLogin = null;
  }
}
