/*
 * ButterKnife binder that fills PublishEvaluationView's recyclerView field from the layout by id
 * and clears it again on unbind.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PublishEvaluationView$$ViewBinder<T extends com.example.yunlian.view.PublishEvaluationView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes binding fail with an exception that names the field.
    view = finder.findRequiredView(source, R.id.publish_evalution_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.publish_evalution_recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
