/*
 * Connects SettingActivity's ten view fields to their layout views and clears them again. bind
 * looks up each id in source through the Finder, casts the result to the field's type and assigns
 * it. unbind nulls the same ten fields. Views must already be in the content view when bind runs,
 * which is why SettingActivity calls setContentView before ButterKnife.bind.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when an id is missing from
   * source. castView fails the same way when the view is not of the field's type. So a layout
   * change that drops or retypes one of these views breaks the activity's creation.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_person_message, "field 'settingPersonMessage'");
    target.settingPersonMessage = (LinearLayout) finder.castView(view, R.id.setting_person_message, "field 'settingPersonMessage'");
    view = finder.findRequiredView(source, R.id.setting_phone, "field 'settingPhone'");
    target.settingPhone = (LinearLayout) finder.castView(view, R.id.setting_phone, "field 'settingPhone'");
    view = finder.findRequiredView(source, R.id.setting_login_password_tv, "field 'settingLoginPasswordTv'");
    target.settingLoginPasswordTv = (TextView) finder.castView(view, R.id.setting_login_password_tv, "field 'settingLoginPasswordTv'");
    view = finder.findRequiredView(source, R.id.setting_login_password_linear, "field 'settingLoginPasswordLinear'");
    target.settingLoginPasswordLinear = (LinearLayout) finder.castView(view, R.id.setting_login_password_linear, "field 'settingLoginPasswordLinear'");
    view = finder.findRequiredView(source, R.id.setting_pay, "field 'settingPay'");
    target.settingPay = (TextView) finder.castView(view, R.id.setting_pay, "field 'settingPay'");
    view = finder.findRequiredView(source, R.id.setting_general, "field 'settingGeneral'");
    target.settingGeneral = (TextView) finder.castView(view, R.id.setting_general, "field 'settingGeneral'");
    view = finder.findRequiredView(source, R.id.setting_my_trip, "field 'settingMyTrip'");
    target.settingMyTrip = (TextView) finder.castView(view, R.id.setting_my_trip, "field 'settingMyTrip'");
    view = finder.findRequiredView(source, R.id.setting_about, "field 'settingAbout'");
    target.settingAbout = (TextView) finder.castView(view, R.id.setting_about, "field 'settingAbout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    // The description text names the field settingPhonrTv as it is declared, while the id is
    // setting_phone_tv. Error messages follow the field name, not the id.
    view = finder.findRequiredView(source, R.id.setting_phone_tv, "field 'settingPhonrTv'");
    target.settingPhonrTv = (TextView) finder.castView(view, R.id.setting_phone_tv, "field 'settingPhonrTv'");
  }

  /**
   * Nulls exactly the fields bind set, so the target keeps no references to the inflated views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.settingPersonMessage = null;
    target.settingPhone = null;
    target.settingLoginPasswordTv = null;
    target.settingLoginPasswordLinear = null;
    target.settingPay = null;
    target.settingGeneral = null;
    target.settingMyTrip = null;
    target.settingAbout = null;
    target.loading = null;
    target.settingPhonrTv = null;
  }
}
