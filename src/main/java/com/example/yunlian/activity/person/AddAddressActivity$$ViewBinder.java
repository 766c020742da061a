/*
 * Connects an AddAddressActivity to its inflated layout. bind looks up each view by resource id
 * from the source through the Finder, casts it, and stores it in the matching activity field. It
 * also attaches a click listener to the save view that forwards to onSaveClick. unbind nulls the
 * same fields. bind has to run after the layout is set, because findRequiredView expects every
 * listed id to be present in it.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup, so it must still hold the save view when that
        // view's click listener is attached below.
        View view;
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
        view = finder.findRequiredView(source, R.id.address_write_save, "field 'szveTv' and method 'onSaveClick'");
        target.szveTv = finder.castView(view, R.id.address_write_save, "field 'szveTv'");
        // ButterKnife's debouncing listener ignores a click that arrives too soon after the
        // previous one, so a quick double tap calls onSaveClick once.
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
        // Drops every view reference that bind assigned, so the activity keeps no views once it is
        // unbound.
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
