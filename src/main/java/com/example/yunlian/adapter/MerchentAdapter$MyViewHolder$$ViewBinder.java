/*
 * Fills the seven view fields of a MerchentAdapter.MyViewHolder from a row view and clears them
 * again. bind looks each id up with findRequiredView, which fails instead of leaving the field
 * null when the id is absent, and then castView converts the view to the field's type; the quoted
 * field name only appears in those error messages. unbind sets every field back to null so the
 * holder stops referencing the views. ButterKnife.bind on the holder finds this class by name and
 * calls bind.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MerchentAdapter$MyViewHolder$$ViewBinder<T extends MerchentAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines must use the same id in both calls, or the field would receive a view
        // cast from a different lookup.
        view = finder.findRequiredView(source, R.id.item_shopping_linear, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.item_shopping_linear, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.item_product_title, "field 'itemProductTitle'");
        target.itemProductTitle = finder.castView(view, R.id.item_product_title, "field 'itemProductTitle'");
        view = finder.findRequiredView(source, R.id.item_merchment_number, "field 'itemMerchmentNumber'");
        target.itemMerchmentNumber = finder.castView(view, R.id.item_merchment_number, "field 'itemMerchmentNumber'");
        view = finder.findRequiredView(source, R.id.item_merchment_describe, "field 'itemMerchmentDescribe'");
        target.itemMerchmentDescribe = finder.castView(view, R.id.item_merchment_describe, "field 'itemMerchmentDescribe'");
        view = finder.findRequiredView(source, R.id.item_merchment_meter, "field 'itemMerchmentMeter'");
        target.itemMerchmentMeter = finder.castView(view, R.id.item_merchment_meter, "field 'itemMerchmentMeter'");
        view = finder.findRequiredView(source, R.id.item_merchment_area, "field 'itemMerchmentArea'");
        target.itemMerchmentArea = finder.castView(view, R.id.item_merchment_area, "field 'itemMerchmentArea'");
        view = finder.findRequiredView(source, R.id.item_shopping_icon, "field 'shoppingIcon'");
        target.shoppingIcon = finder.castView(view, R.id.item_shopping_icon, "field 'shoppingIcon'");
    }

    /**
     * Clears the same seven fields that bind sets; a field skipped here would keep its view alive
     * as long as the holder.
     */
    @Override
    public void unbind(T target) {
        target.linearLayout = null;
        target.itemProductTitle = null;
        target.itemMerchmentNumber = null;
        target.itemMerchmentDescribe = null;
        target.itemMerchmentMeter = null;
        target.itemMerchmentArea = null;
        target.shoppingIcon = null;
    }
}
