/*
 * Copies the eight views of a merchant row into the fields of a
 * CollecationShoppingAdapter.MyViewHolder and clears them again. bind looks up each view by id in
 * source and casts it to the type of its field. unbind sets each of those fields back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class CollecationShoppingAdapter$MyViewHolder$$ViewBinder<T extends com.example.yunlian.adapter.CollecationShoppingAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_shopping_linear, "field 'linearLayout'");
    // castView turns a view of the wrong class into an error that names the field, rather than
    // letting a bare cast fail.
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
    // The field deletBtn is filled from id item_merchemnt_btn; the field name and the id are
    // spelled differently.
    view = finder.findRequiredView(source, R.id.item_merchemnt_btn, "field 'deletBtn'");
    target.deletBtn = finder.castView(view, R.id.item_merchemnt_btn, "field 'deletBtn'");
  }

  @Override
  public void unbind(T target) {
    target.linearLayout = null;
    target.itemProductTitle = null;
    target.itemMerchmentNumber = null;
    target.itemMerchmentDescribe = null;
    target.itemMerchmentMeter = null;
    target.itemMerchmentArea = null;
    target.shoppingIcon = null;
    target.deletBtn = null;
  }
}
