/*
 * Connects the rule activity's two annotated fields to views found by id. bind looks up the
 * progress bar and the web view in the given source, casts each one and stores it on the target.
 * unbind clears both fields so the target no longer holds those views.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RegistereRuleActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegistereRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.agreement_webview, "field 'agreementWebview'");
    target.agreementWebview = finder.castView(view, R.id.agreement_webview, "field 'agreementWebview'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.agreementWebview = null;
  }
}
