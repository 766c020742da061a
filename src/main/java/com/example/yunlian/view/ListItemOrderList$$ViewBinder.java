/*
 * Binds the five annotated view fields of a ListItemOrderList to the views with matching ids under
 * a source, and clears them on unbind. For each field, bind first looks the id up with
 * findRequiredView and then converts the result to the field's type with castView. The quoted
 * field name is used in ButterKnife's error when the view is missing or of the wrong type.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ListItemOrderList$$ViewBinder<T extends ListItemOrderList> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view variable, so every findRequiredView call must be directly
   * followed by the castView for the same id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    target.orderDetailProductItemLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
  }

  /**
   * Nulling every field lets the target drop its references to the inflated views once they are no
   * longer needed.
   */
  @Override public void unbind(T target) {
    target.orderDetailProductItemIcon = null;
    target.orderDetailProductItemName = null;
    target.orderDetailProductItemPrice = null;
    target.orderDetailProductItemLinear = null;
    target.orderDetailProductItemLine = null;
  }
}
