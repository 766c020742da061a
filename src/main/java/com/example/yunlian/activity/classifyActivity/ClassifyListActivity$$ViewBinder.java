/*
 * Connects the activity's eight view fields to the views in its layout, and disconnects them
 * again. bind looks up each view by resource id in the given source and casts it to the field's
 * type, in the order the fields are declared. unbind sets the same eight fields back to null so
 * the views can be released.
 */
package com.example.yunlian.activity.classifyActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ClassifyListActivity$$ViewBinder<T extends ClassifyListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. The text passed with each call names
        // the field, so a failed lookup or cast reports which field it was for.
        View view;
        view = finder.findRequiredView(source, R.id.classify_list_new_tv, "field 'newTv'");
        target.newTv = finder.castView(view, R.id.classify_list_new_tv, "field 'newTv'");
        view = finder.findRequiredView(source, R.id.classify_list_sales_tv, "field 'salesTv'");
        target.salesTv = finder.castView(view, R.id.classify_list_sales_tv, "field 'salesTv'");
        view = finder.findRequiredView(source, R.id.classify_list_update_tv, "field 'updateTV'");
        target.updateTV = finder.castView(view, R.id.classify_list_update_tv, "field 'updateTV'");
        view = finder.findRequiredView(source, R.id.classify_list_layout_image, "field 'layoutImage'");
        target.layoutImage = finder.castView(view, R.id.classify_list_layout_image, "field 'layoutImage'");
        view = finder.findRequiredView(source, R.id.classify_list_recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.classify_list_recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.classify_list_price_tv, "field 'classifyListPriceTv'");
        target.classifyListPriceTv = finder.castView(view, R.id.classify_list_price_tv, "field 'classifyListPriceTv'");
        view = finder.findRequiredView(source, R.id.classify_list_price_linear, "field 'classifyListPriceLinear'");
        target.classifyListPriceLinear = finder.castView(view, R.id.classify_list_price_linear, "field 'classifyListPriceLinear'");
    }

    @Override
    public void unbind(T target) {
        target.newTv = null;
        target.salesTv = null;
        target.updateTV = null;
        target.layoutImage = null;
        target.recyclerView = null;
        target.loading = null;
        target.classifyListPriceTv = null;
        target.classifyListPriceLinear = null;
    }
}
