/*
 * Fills the twelve view fields of MyOrderEvaluateListAdapter.MyViewHolder from an inflated row and
 * releases them again. bind walks the fields in declaration order, finds each required view by id
 * under source and casts it to the field's declared type, including the custom CircleImageView and
 * NineGridLayout. unbind nulls the same twelve fields. bind is reached through ButterKnife.bind in
 * the holder constructor.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;

public class MyOrderEvaluateListAdapter$MyViewHolder$$ViewBinder<T extends MyOrderEvaluateListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at once, with the field name in the message, if the row layout lacks the
    // id. An id added or renamed here must also exist in the layout.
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
    // The cast works only if the view with this id is a NineGridLayout or a subclass of it. Any
    // other view type makes castView throw.
    view = finder.findRequiredView(source, R.id.nine_grid_layout, "field 'nineGridLayout'");
    target.nineGridLayout = finder.castView(view, R.id.nine_grid_layout, "field 'nineGridLayout'");
    // This field uses the order_detail_product_item_icon id, so the evaluation row layout must
    // define a view with that id.
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
    target.itemEvaluateProductName = finder.castView(view, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
    target.itemEvaluateProductName2 = finder.castView(view, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
    target.itemEvaluateProductPrice = finder.castView(view, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
    view = finder.findRequiredView(source, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
    target.itemEvaluateProductLinear = finder.castView(view, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
  }

  /**
   * Clears all twelve references so a detached holder no longer holds the row's views. A field
   * added to bind needs a matching line here.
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
