/*
 * Binds the single image field of MakeSureProductView to the view with id
 * item_make_sure_order_product under the source, failing with the field name if it is absent, and
 * nulls it on unbind.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureProductView$$ViewBinder<T extends MakeSureProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_make_sure_order_product, "field 'itemMakeSureOrderProduct'");
    target.itemMakeSureOrderProduct = finder.castView(view, R.id.item_make_sure_order_product, "field 'itemMakeSureOrderProduct'");
  }

  @Override public void unbind(T target) {
    target.itemMakeSureOrderProduct = null;
  }
}
