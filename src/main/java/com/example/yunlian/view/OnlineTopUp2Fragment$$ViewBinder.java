/*
 * Generated ButterKnife binder that finds the required submit button in the remittance layout and
 * assigns it to OnlineTopUp2Fragment, clearing it again on unbind.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OnlineTopUp2Fragment$$ViewBinder<T extends OnlineTopUp2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.online_top_up_submit, "field 'onlineTopUpSubmit'");
    target.onlineTopUpSubmit = finder.castView(view, R.id.online_top_up_submit, "field 'onlineTopUpSubmit'");
  }

  @Override public void unbind(T target) {
    target.onlineTopUpSubmit = null;
  }
}
