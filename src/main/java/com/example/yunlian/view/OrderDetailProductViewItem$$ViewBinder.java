/*
 * ButterKnife binder that, for an OrderDetailProductViewItem, looks up the product row's seven
 * child views by resource id, casts each to the type of the matching field and stores it there. A
 * later unbind clears those same seven fields. bind has to run before the item reads any of these
 * fields, and after unbind they are null again until bind runs once more.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderDetailProductViewItem$$ViewBinder<T extends com.example.yunlian.view.OrderDetailProductViewItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from source,
    // so a layout without any one of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    // castView converts the found View to the declared type of the field, so the field's type must
    // match the widget in the layout.
    target.orderDetailProductItemLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
    target.orderDetailProductItemNumber = finder.castView(view, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    // The add-to-car button is bound the same way; its click handler is attached later by the
    // item, not here.
    view = finder.findRequiredView(source, R.id.order_detail_product_item_add_car, "field 'orderDetailProductItemAddCar'");
    target.orderDetailProductItemAddCar = finder.castView(view, R.id.order_detail_product_item_add_car, "field 'orderDetailProductItemAddCar'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the views, so after unbind the target must
    // not touch them until bound again.
    target.orderDetailProductItemLinear = null;
    target.orderDetailProductItemIcon = null;
    target.orderDetailProductItemName = null;
    target.orderDetailProductItemNumber = null;
    target.orderDetailProductItemPrice = null;
    target.orderDetailProductItemAddCar = null;
    target.orderDetailProductItemLine = null;
  }
}
