/*
 * Attaches GeneralActivity's five view fields to their layout views by id, casting each to the
 * field's declared type; unbind nulls all five so the activity drops its view references. No click
 * listeners are set here; GeneralActivity attaches its own in initContextView.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;

public class GeneralActivity$$ViewBinder<T extends GeneralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent, so every id below
    // must exist in the layout that GeneralActivity sets before binding.
    view = finder.findRequiredView(source, R.id.general_location_swicth, "field 'generalLocationSwicth'");
    target.generalLocationSwicth = finder.castView(view, R.id.general_location_swicth, "field 'generalLocationSwicth'");
    view = finder.findRequiredView(source, R.id.general_clear_cache_tv, "field 'generalClearCacheTv'");
    target.generalClearCacheTv = finder.castView(view, R.id.general_clear_cache_tv, "field 'generalClearCacheTv'");
    view = finder.findRequiredView(source, R.id.general_clear_cache, "field 'generalClearCache'");
    target.generalClearCache = finder.castView(view, R.id.general_clear_cache, "field 'generalClearCache'");
    view = finder.findRequiredView(source, R.id.general_news_message, "field 'generalNewsMessage'");
    target.generalNewsMessage = finder.castView(view, R.id.general_news_message, "field 'generalNewsMessage'");
    view = finder.findRequiredView(source, R.id.general_new_swicth, "field 'generalNewSwicth'");
    target.generalNewSwicth = finder.castView(view, R.id.general_new_swicth, "field 'generalNewSwicth'");
  }

  /**
   * Clears every field that bind set; the views must not be reached through these fields
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.generalLocationSwicth = null;
    target.generalClearCacheTv = null;
    target.generalClearCache = null;
    target.generalNewsMessage = null;
    target.generalNewSwicth = null;
  }
}
