/*
 * Generated ButterKnife binder for OrderDetailProductView that resolves the required product
 * container view into orderDetailProductViewLinear, throwing if the id is absent, and sets that
 * field to null again on unbind.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderDetailProductView$$ViewBinder<T extends OrderDetailProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_product_view_linear, "field 'orderDetailProductViewLinear'");
    target.orderDetailProductViewLinear = finder.castView(view, R.id.order_detail_product_view_linear, "field 'orderDetailProductViewLinear'");
  }

  @Override public void unbind(T target) {
    target.orderDetailProductViewLinear = null;
  }
}
