/*
 * Binds the agreement list's recycler view and the loading indicator from MoreAgreementActivity's
 * layout to its fields, failing if either id is missing from the layout, and nulls both on unbind.
 */
package com.example.yunlian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MoreAgreementActivity$$ViewBinder<T extends MoreAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.agreement_recyclerview, "field 'agreementRecyclerview'");
    target.agreementRecyclerview = finder.castView(view, R.id.agreement_recyclerview, "field 'agreementRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.agreementRecyclerview = null;
    target.loading = null;
  }
}
