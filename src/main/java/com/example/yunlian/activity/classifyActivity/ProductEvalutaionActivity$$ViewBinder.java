/*
 * Assigns the evaluation list and the loading view of a ProductEvalutaionActivity from source in
 * bind, and clears both fields in unbind.
 */
package com.example.yunlian.activity.classifyActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ProductEvalutaionActivity$$ViewBinder<T extends ProductEvalutaionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list is resolved first, so a missing list id stops bind before loading is looked up.
    view = finder.findRequiredView(source, R.id.product_evalutate_recyclerview, "field 'productEvalutateRecyclerview'");
    target.productEvalutateRecyclerview = finder.castView(view, R.id.product_evalutate_recyclerview, "field 'productEvalutateRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    target.productEvalutateRecyclerview = null;
    target.loading = null;
  }
}
