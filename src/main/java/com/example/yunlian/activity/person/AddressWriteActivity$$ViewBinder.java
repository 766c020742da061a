/*
 * Connects AddressWriteActivity's annotated fields to the views in its layout and routes clicks on
 * the save view to onSaveClick. bind must run after the layout is set, because every lookup is
 * required and raises an error when the id is absent from source. unbind clears the same eight
 * fields that bind assigns, so the activity no longer holds those views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class AddressWriteActivity$$ViewBinder<T extends com.example.yunlian.activity.person.AddressWriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a view by id and casts it to the field's declared type. The quoted text
    // names the field in the error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.address_write_consignee, "field 'consigneeEt'");
    target.consigneeEt = finder.castView(view, R.id.address_write_consignee, "field 'consigneeEt'");
    view = finder.findRequiredView(source, R.id.address_write_phone, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.address_write_phone, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.address_write_city, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.address_write_city, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.address_write_street, "field 'streetTv'");
    target.streetTv = finder.castView(view, R.id.address_write_street, "field 'streetTv'");
    view = finder.findRequiredView(source, R.id.address_write_if_defult, "field 'defultCtv'");
    target.defultCtv = finder.castView(view, R.id.address_write_if_defult, "field 'defultCtv'");
    // The save view is looked up once and serves both as the field value and as the click target.
    view = finder.findRequiredView(source, R.id.address_write_save, "field 'szveTv' and method 'onSaveClick'");
    target.szveTv = finder.castView(view, R.id.address_write_save, "field 'szveTv'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap triggers onSaveClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_write_city_linear, "field 'addressWriteCityLinear'");
    target.addressWriteCityLinear = finder.castView(view, R.id.address_write_city_linear, "field 'addressWriteCityLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind so the views can be released once the target is unbound.
    target.consigneeEt = null;
    target.phoneEt = null;
    target.cityTv = null;
    target.streetTv = null;
    target.defultCtv = null;
    target.szveTv = null;
    target.addressWriteCityLinear = null;
    target.loading = null;
  }
}
