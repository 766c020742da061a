/*
 * Binds the twelve views of a MyEvaluateListAdapter.MyViewHolder. For each field, bind finds the
 * view by id in the row source and casts it to the field's type, including the CircleImageView and
 * NineGridLayout types. unbind clears all twelve fields. The adapter's onBindViewHolder reads
 * these fields, so bind has to finish first, and the holder's constructor ensures that.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyEvaluateListAdapter$MyViewHolder$$ViewBinder<T extends MyEvaluateListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, and the first failure stops the rest. findRequiredView fails when
   * an id is absent, and castView fails when the view's class does not match the field; both name
   * the field through the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_evaluate_image, "field 'itemEvaluateImage'");
    target.itemEvaluateImage = finder.castView(view, R.id.item_evaluate_image, "field 'itemEvaluateImage'");
    view = finder.findRequiredView(source, R.id.item_evaluate_name, "field 'itemEvaluateName'");
    target.itemEvaluateName = finder.castView(view, R.id.item_evaluate_name, "field 'itemEvaluateName'");
    view = finder.findRequiredView(source, R.id.item_evaluate_date, "field 'itemEvaluateDate'");
    target.itemEvaluateDate = finder.castView(view, R.id.item_evaluate_date, "field 'itemEvaluateDate'");
    view = finder.findRequiredView(source, R.id.item_evaluate_type, "field 'itemEvaluateType'");
    target.itemEvaluateType = finder.castView(view, R.id.item_evaluate_type, "field 'itemEvaluateType'");
    view = finder.findRequiredView(source, R.id.item_evaluate_package, "field 'itemEvaluatePackage'");
    target.itemEvaluatePackage = finder.castView(view, R.id.item_evaluate_package, "field 'itemEvaluatePackage'");
    view = finder.findRequiredView(source, R.id.item_evaluate_describe, "field 'itemEvaluateDescribe'");
    target.itemEvaluateDescribe = finder.castView(view, R.id.item_evaluate_describe, "field 'itemEvaluateDescribe'");
    // castView here targets NineGridLayout, so the layout must hold that view class under
    // nine_grid_layout. The adapter's setDefaultHeight, setDefaultWidth and setAdapter calls rely
    // on it.
    view = finder.findRequiredView(source, R.id.nine_grid_layout, "field 'nineGridLayout'");
    target.nineGridLayout = finder.castView(view, R.id.nine_grid_layout, "field 'nineGridLayout'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
    target.itemEvaluateProductName = finder.castView(view, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
    target.itemEvaluateProductName2 = finder.castView(view, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
    target.itemEvaluateProductPrice = finder.castView(view, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
    // onBindViewHolder hides this container on every row, but it must still exist in the layout
    // because the lookup is required.
    view = finder.findRequiredView(source, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
    target.itemEvaluateProductLinear = finder.castView(view, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
  }

  /**
   * Clears the same twelve fields that bind set, dropping the holder's references to its row
   * views.
   */
  @Override public void unbind(T target) {
    target.itemEvaluateImage = null;
    target.itemEvaluateName = null;
    target.itemEvaluateDate = null;
    target.itemEvaluateType = null;
    target.itemEvaluatePackage = null;
    target.itemEvaluateDescribe = null;
    target.nineGridLayout = null;
    target.orderDetailProductItemIcon = null;
    target.itemEvaluateProductName = null;
    target.itemEvaluateProductName2 = null;
    target.itemEvaluateProductPrice = null;
    target.itemEvaluateProductLinear = null;
  }
}
