/*
 * Binds the five view fields of MyEvaluateSuccessListAdapter.MyViewHolder to the views with
 * matching ids in a row layout, and clears them again on unbind. ButterKnife.bind in the holder
 * constructor leads to bind, which finds each required view under source, casts it to the field's
 * declared type and stores it. unbind then sets the same five fields to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyEvaluateSuccessListAdapter$MyViewHolder$$ViewBinder<T extends MyEvaluateSuccessListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted field name
    // only feeds that error message, and castView uses it the same way when the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.evaluate_success_item_icon, "field 'evaluateSuccessItemIcon'");
    target.evaluateSuccessItemIcon = finder.castView(view, R.id.evaluate_success_item_icon, "field 'evaluateSuccessItemIcon'");
    view = finder.findRequiredView(source, R.id.evaluate_success_item_name, "field 'evaluateSuccessItemName'");
    target.evaluateSuccessItemName = finder.castView(view, R.id.evaluate_success_item_name, "field 'evaluateSuccessItemName'");
    view = finder.findRequiredView(source, R.id.evaluate_success_item_evaluation, "field 'evaluateSuccessItemEvaluation'");
    target.evaluateSuccessItemEvaluation = finder.castView(view, R.id.evaluate_success_item_evaluation, "field 'evaluateSuccessItemEvaluation'");
    view = finder.findRequiredView(source, R.id.evaluate_success_item_linear, "field 'evaluateSuccessItemLinear'");
    target.evaluateSuccessItemLinear = finder.castView(view, R.id.evaluate_success_item_linear, "field 'evaluateSuccessItemLinear'");
    view = finder.findRequiredView(source, R.id.evaluate_success_item_line, "field 'evaluateSuccessItemLine'");
    target.evaluateSuccessItemLine = finder.castView(view, R.id.evaluate_success_item_line, "field 'evaluateSuccessItemLine'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views. The fields
   * stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.evaluateSuccessItemIcon = null;
    target.evaluateSuccessItemName = null;
    target.evaluateSuccessItemEvaluation = null;
    target.evaluateSuccessItemLinear = null;
    target.evaluateSuccessItemLine = null;
  }
}
