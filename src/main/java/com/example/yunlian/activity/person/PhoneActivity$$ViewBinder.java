/*
 * Binds PhoneActivity's six view fields to views found in the given source, then clears them
 * again. bind looks up each id through the Finder as a required view and casts it to the field's
 * type. unbind nulls the same six fields, so a field added to one method has to be added to the
 * other as well.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

// Generated code from Butter Knife. Do not modify!
public class PhoneActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails during binding; the
   * quoted string names the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_country, "field 'phoneCountry'");
    target.phoneCountry = finder.castView(view, R.id.phone_country, "field 'phoneCountry'");
    view = finder.findRequiredView(source, R.id.phone_country_code, "field 'phoneCountryCode'");
    target.phoneCountryCode = finder.castView(view, R.id.phone_country_code, "field 'phoneCountryCode'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.phone_clear_image, "field 'phoneClearImage'");
    target.phoneClearImage = finder.castView(view, R.id.phone_clear_image, "field 'phoneClearImage'");
    view = finder.findRequiredView(source, R.id.phone_get_code, "field 'phoneGetCode'");
    target.phoneGetCode = finder.castView(view, R.id.phone_get_code, "field 'phoneGetCode'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields that bind set; after this, the activity's view references are null
   * and must not be touched.
   */
  @Override public void unbind(T target) {
    target.phoneCountry = null;
    target.phoneCountryCode = null;
    target.phoneTv = null;
    target.phoneClearImage = null;
    target.phoneGetCode = null;
    target.loading = null;
  }
}
