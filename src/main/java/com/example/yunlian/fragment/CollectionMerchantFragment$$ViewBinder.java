/*
 * Connects CollectionMerchantFragment's progress widget and recycler fields to their views. bind
 * looks up each one by id, requires it to exist and casts it to the field's type. unbind sets both
 * fields back to null.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class CollectionMerchantFragment$$ViewBinder<T extends CollectionMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    // A type mismatch makes castView fail with the field name in its message.
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.collection_merchant_recyclerview, "field 'collectionMerchantRecyclerview'");
    target.collectionMerchantRecyclerview = (PullToLoadRecyclerView) finder.castView(view, R.id.collection_merchant_recyclerview, "field 'collectionMerchantRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.collectionMerchantRecyclerview = null;
  }
}
