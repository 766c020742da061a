/*
 * Binds PaySettingActivity's update and forget text views, fingerprint check view, fingerprint row
 * and progress bar by id, casting each to its field's type. unbind returns those five fields to
 * null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

public class PaySettingActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PaySettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: the field description passed with each id names the field when a view
   * is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_setting_update, "field 'paySettingUpdate'");
    target.paySettingUpdate = finder.castView(view, R.id.pay_setting_update, "field 'paySettingUpdate'");
    view = finder.findRequiredView(source, R.id.pay_setting_forget, "field 'paySettingForget'");
    target.paySettingForget = finder.castView(view, R.id.pay_setting_forget, "field 'paySettingForget'");
    view = finder.findRequiredView(source, R.id.pay_setting_fingerprint_check, "field 'paySettingFingerprintCheck'");
    target.paySettingFingerprintCheck = finder.castView(view, R.id.pay_setting_fingerprint_check, "field 'paySettingFingerprintCheck'");
    view = finder.findRequiredView(source, R.id.pay_setting_fingerprint, "field 'paySettingFingerprint'");
    target.paySettingFingerprint = finder.castView(view, R.id.pay_setting_fingerprint, "field 'paySettingFingerprint'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears the same set of fields that bind filled, so the activity holds no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.paySettingUpdate = null;
    target.paySettingForget = null;
    target.paySettingFingerprintCheck = null;
    target.paySettingFingerprint = null;
    target.loading = null;
  }
}
