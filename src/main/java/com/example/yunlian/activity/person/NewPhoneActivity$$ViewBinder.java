/*
 * Binds the change-phone screen's seven views from the layout into NewPhoneActivity's fields, and
 * clears them again. Each view is looked up by id as required, then cast to the field's declared
 * type. Unbind sets each field back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class NewPhoneActivity$$ViewBinder<T extends NewPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source and then casts it. The quoted string names the field in the error
   * raised when a view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_phone_country, "field 'newPhoneCountry'");
    target.newPhoneCountry = finder.castView(view, R.id.new_phone_country, "field 'newPhoneCountry'");
    view = finder.findRequiredView(source, R.id.new_phone_country_code, "field 'newPhoneCountryCode'");
    target.newPhoneCountryCode = finder.castView(view, R.id.new_phone_country_code, "field 'newPhoneCountryCode'");
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.phone_tv, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.new_phone_clear_image, "field 'newPhoneClearImage'");
    target.newPhoneClearImage = finder.castView(view, R.id.new_phone_clear_image, "field 'newPhoneClearImage'");
    view = finder.findRequiredView(source, R.id.new_phone_get_code, "field 'newPhoneGetCode'");
    target.newPhoneGetCode = finder.castView(view, R.id.new_phone_get_code, "field 'newPhoneGetCode'");
    view = finder.findRequiredView(source, R.id.new_phone_bg, "field 'newPhoneBg'");
    target.newPhoneBg = finder.castView(view, R.id.new_phone_bg, "field 'newPhoneBg'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls the same seven fields that bind set, so none still refers to a view after unbinding.
   */
  @Override public void unbind(T target) {
    target.newPhoneCountry = null;
    target.newPhoneCountryCode = null;
    target.phoneTv = null;
    target.newPhoneClearImage = null;
    target.newPhoneGetCode = null;
    target.newPhoneBg = null;
    target.loading = null;
  }
}
