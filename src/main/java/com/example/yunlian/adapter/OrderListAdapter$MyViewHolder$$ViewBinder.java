/*
 * Fills the eleven view fields of OrderListAdapter.MyViewHolder from an item_order_list row, and
 * clears them again in unbind. The quoted field names only appear in error messages. The ids
 * decide which view each field receives.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderListAdapter$MyViewHolder$$ViewBinder<T extends OrderListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in a fixed order. The first missing id throws from findRequiredView,
   * naming the quoted field, so the fields after it stay unset. castView converts each view to its
   * field's declared type, such as Button or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_order_name, "field 'itemOrderName'");
    target.itemOrderName = finder.castView(view, R.id.item_order_name, "field 'itemOrderName'");
    view = finder.findRequiredView(source, R.id.item_order_state, "field 'itemOrderState'");
    target.itemOrderState = finder.castView(view, R.id.item_order_state, "field 'itemOrderState'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
    view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
    view = finder.findRequiredView(source, R.id.item_order_total, "field 'itemOrderTotal'");
    target.itemOrderTotal = finder.castView(view, R.id.item_order_total, "field 'itemOrderTotal'");
    view = finder.findRequiredView(source, R.id.item_order_price_total, "field 'itemOrderPriceTotal'");
    target.itemOrderPriceTotal = finder.castView(view, R.id.item_order_price_total, "field 'itemOrderPriceTotal'");
    view = finder.findRequiredView(source, R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    target.itemOrderStateBtn = finder.castView(view, R.id.item_order_state_btn, "field 'itemOrderStateBtn'");
    // The id item_order_again_btn is bound to the field getItemOrderAgainBtn. OrderListAdapter
    // reads this field to attach the onAgainBtnClick callback.
    view = finder.findRequiredView(source, R.id.item_order_again_btn, "field 'getItemOrderAgainBtn'");
    target.getItemOrderAgainBtn = finder.castView(view, R.id.item_order_again_btn, "field 'getItemOrderAgainBtn'");
    view = finder.findRequiredView(source, R.id.item_order_linear, "field 'itemOrderLinear'");
    target.itemOrderLinear = finder.castView(view, R.id.item_order_linear, "field 'itemOrderLinear'");
    // The view item_order_number goes into numberText, which the adapter fills with an x followed
    // by the goods count.
    view = finder.findRequiredView(source, R.id.item_order_number, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.item_order_number, "field 'numberText'");
  }

  /**
   * Every field bound above is nulled here, so a field added to bind needs a matching line in
   * unbind.
   */
  @Override public void unbind(T target) {
    target.itemOrderName = null;
    target.itemOrderState = null;
    target.orderDetailProductItemIcon = null;
    target.orderDetailProductItemName = null;
    target.orderDetailProductItemPrice = null;
    target.itemOrderTotal = null;
    target.itemOrderPriceTotal = null;
    target.itemOrderStateBtn = null;
    target.getItemOrderAgainBtn = null;
    target.itemOrderLinear = null;
    target.numberText = null;
  }
}
