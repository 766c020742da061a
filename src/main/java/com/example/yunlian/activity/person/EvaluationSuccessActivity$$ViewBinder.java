/*
 * Wires the four views that EvaluationSuccessActivity declares into its fields by resource id and
 * clears them again on unbind. Each field goes through findRequiredView, which fails with the
 * quoted field description when the id is missing, and then through castView, which converts the
 * view to the field's declared type.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class EvaluationSuccessActivity$$ViewBinder<T extends EvaluationSuccessActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is done in order on the same source, and the view variable is reused between them;
   * any missing id stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluate_all_btn, "field 'evaluateAllBtn'");
    target.evaluateAllBtn = (Button) finder.castView(view, R.id.evaluate_all_btn, "field 'evaluateAllBtn'");
    view = finder.findRequiredView(source, R.id.evaluate_continue_tv, "field 'evaluateContinueTv'");
    target.evaluateContinueTv = (TextView) finder.castView(view, R.id.evaluate_continue_tv, "field 'evaluateContinueTv'");
    view = finder.findRequiredView(source, R.id.evaluate_continue_linear, "field 'evaluateContinueLinear'");
    target.evaluateContinueLinear = (LinearLayout) finder.castView(view, R.id.evaluate_continue_linear, "field 'evaluateContinueLinear'");
    view = finder.findRequiredView(source, R.id.evaluation_success_recycler, "field 'evaluationSuccessRecycler'");
    target.evaluationSuccessRecycler = (PullToLoadRecyclerView) finder.castView(view, R.id.evaluation_success_recycler, "field 'evaluationSuccessRecycler'");
  }

  /**
   * Nulls every bound field so the target no longer refers to the views once the screen is
   * finished with them.
   */
  @Override public void unbind(T target) {
    target.evaluateAllBtn = null;
    target.evaluateContinueTv = null;
    target.evaluateContinueLinear = null;
    target.evaluationSuccessRecycler = null;
  }
}
