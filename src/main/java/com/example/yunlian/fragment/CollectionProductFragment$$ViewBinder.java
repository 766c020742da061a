/*
 * Connects CollectionProductFragment's recycler and progress widget fields to their views. bind
 * looks up each one by id, requires it to exist and casts it to the field's type. unbind sets both
 * fields back to null.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class CollectionProductFragment$$ViewBinder<T extends CollectionProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_product_recyclerview, "field 'collectionProductRecyclerview'");
    // castView fails with the field name in its message if the view's type differs.
    target.collectionProductRecyclerview = (PullToLoadRecyclerView) finder.castView(view, R.id.collection_product_recyclerview, "field 'collectionProductRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.collectionProductRecyclerview = null;
    target.loading = null;
  }
}
