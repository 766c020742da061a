/*
 * Connects the evaluation screen's widgets to the activity's fields, and disconnects them again.
 * bind looks up ten views by resource id in the source, casts each one to the type of its field
 * and stores it on the target. unbind sets the same ten fields back to null. The two methods must
 * list the same fields, so that nothing bound is left behind after unbinding.
 */
package com.example.yunlian.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

public class PublishEvaluationActivity$$ViewBinder<T extends PublishEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps works the same way. findRequiredView looks up the id in source and fails if
   * the view is missing. castView then checks that the view has the field's type. The quoted text
   * names the field, so a failure points to the right declaration.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.publish_evalution_image, "field 'publishEvalutionImage'");
    target.publishEvalutionImage = (ImageView) finder.castView(view, R.id.publish_evalution_image, "field 'publishEvalutionImage'");
    view = finder.findRequiredView(source, R.id.publish_evalution_describe, "field 'publishEvalutionDescribe'");
    target.publishEvalutionDescribe = (TextView) finder.castView(view, R.id.publish_evalution_describe, "field 'publishEvalutionDescribe'");
    view = finder.findRequiredView(source, R.id.publish_evalution_product_rating, "field 'publishEvalutionProductRating'");
    target.publishEvalutionProductRating = (RatingBar) finder.castView(view, R.id.publish_evalution_product_rating, "field 'publishEvalutionProductRating'");
    // The field name here does not follow the layout id's pattern. The pairing comes only from the
    // id given for that field, so renaming either side means changing both.
    view = finder.findRequiredView(source, R.id.publish_evalution_product_state, "field 'getPublishEvalutionState'");
    target.getPublishEvalutionState = (TextView) finder.castView(view, R.id.publish_evalution_product_state, "field 'getPublishEvalutionState'");
    view = finder.findRequiredView(source, R.id.publish_evalution_recyclerView, "field 'publishEvalutionRecyclerView'");
    target.publishEvalutionRecyclerView = (RecyclerView) finder.castView(view, R.id.publish_evalution_recyclerView, "field 'publishEvalutionRecyclerView'");
    view = finder.findRequiredView(source, R.id.publish_evalution_anonymous, "field 'publishEvalutionAnonymous'");
    target.publishEvalutionAnonymous = (CheckTextView) finder.castView(view, R.id.publish_evalution_anonymous, "field 'publishEvalutionAnonymous'");
    view = finder.findRequiredView(source, R.id.publish_evalution_logistics_rating, "field 'publishEvalutionLogisticsRating'");
    target.publishEvalutionLogisticsRating = (RatingBar) finder.castView(view, R.id.publish_evalution_logistics_rating, "field 'publishEvalutionLogisticsRating'");
    view = finder.findRequiredView(source, R.id.publish_evalution_service_rating, "field 'publishEvalutionServiceRating'");
    target.publishEvalutionServiceRating = (RatingBar) finder.castView(view, R.id.publish_evalution_service_rating, "field 'publishEvalutionServiceRating'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.publish_evalution_content, "field 'publishEvalutionContent'");
    target.publishEvalutionContent = (EditText) finder.castView(view, R.id.publish_evalution_content, "field 'publishEvalutionContent'");
  }

  /**
   * Clearing every field lets the views be released once the target is unbound. Code that runs
   * after this point will find these fields null.
   */
  @Override public void unbind(T target) {
    target.publishEvalutionImage = null;
    target.publishEvalutionDescribe = null;
    target.publishEvalutionProductRating = null;
    target.getPublishEvalutionState = null;
    target.publishEvalutionRecyclerView = null;
    target.publishEvalutionAnonymous = null;
    target.publishEvalutionLogisticsRating = null;
    target.publishEvalutionServiceRating = null;
    target.loading = null;
    target.publishEvalutionContent = null;
  }
}
