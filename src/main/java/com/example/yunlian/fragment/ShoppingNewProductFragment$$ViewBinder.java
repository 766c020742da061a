/*
 * Finds the recycler view and the loading view of a ShoppingNewProductFragment's layout by id,
 * casts them and stores them in its fields. unbind sets both back to null, and the fragment's
 * callbacks check loading and the list for null.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ShoppingNewProductFragment$$ViewBinder<T extends ShoppingNewProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shipping_new_recyclerview, "field 'shippingNewRecyclerview'");
    target.shippingNewRecyclerview = finder.castView(view, R.id.shipping_new_recyclerview, "field 'shippingNewRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.shippingNewRecyclerview = null;
    target.loading = null;
  }
}
