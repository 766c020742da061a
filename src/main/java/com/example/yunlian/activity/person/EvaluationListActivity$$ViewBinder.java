/*
 * Wires the two views that EvaluationListActivity needs into its fields by resource id, and clears
 * them on unbind. findRequiredView fails with the quoted field description when the id is absent
 * from the source, and castView converts the found view to the field's type.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class EvaluationListActivity$$ViewBinder<T extends EvaluationListActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evalutate_recyclerview, "field 'evalutateRecyclerview'");
    target.evalutateRecyclerview = (PullToLoadRecyclerView) finder.castView(view, R.id.evalutate_recyclerview, "field 'evalutateRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Drops both view references from the target so they are not held after unbinding.
   */
  @Override public void unbind(T target) {
    target.evalutateRecyclerview = null;
    target.loading = null;
  }
}
