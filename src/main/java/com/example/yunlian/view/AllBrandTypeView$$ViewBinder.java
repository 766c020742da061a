/*
 * ButterKnife binder that finds all_brand_type_textview in source and assigns it to the target's
 * allBrandTypeTextview field, failing with the quoted field name if the id is missing; unbind sets
 * that field back to null.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AllBrandTypeView$$ViewBinder<T extends AllBrandTypeView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.all_brand_type_textview, "field 'allBrandTypeTextview'");
        target.allBrandTypeTextview = finder.castView(view, R.id.all_brand_type_textview, "field 'allBrandTypeTextview'");
    }

    @Override
    public void unbind(T target) {
        target.allBrandTypeTextview = null;
    }
}
