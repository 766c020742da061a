/*
 * ButterKnife binder for DialogProductCanShuView. bind finds the specifications text view and the
 * tag view by id in source and casts each into the matching target field, failing with the quoted
 * field name if either id is missing. unbind nulls both fields so the target no longer holds the
 * views.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogProductCanShuView$$ViewBinder<T extends DialogProductCanShuView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dialog_product_specifications_tv, "field 'dialogProductSpecificationsTv'");
        target.dialogProductSpecificationsTv = finder.castView(view, R.id.dialog_product_specifications_tv, "field 'dialogProductSpecificationsTv'");

        // castView casts to the field's declared type, FlowTagView here.
        view = finder.findRequiredView(source, R.id.dialog_product_specifications_tagview, "field 'dialogProductSpecificationsTagview'");
        target.dialogProductSpecificationsTagview = finder.castView(view, R.id.dialog_product_specifications_tagview, "field 'dialogProductSpecificationsTagview'");
    }

    @Override
    public void unbind(T target) {
        target.dialogProductSpecificationsTv = null;
        target.dialogProductSpecificationsTagview = null;
    }
}
