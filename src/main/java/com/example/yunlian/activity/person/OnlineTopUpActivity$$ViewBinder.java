/*
 * Connects the fields of an OnlineTopUpActivity to the views in its inflated layout, and
 * disconnects them again. bind looks up each of the nine views by resource id in the given source
 * and casts it to the field's declared type. unbind nulls the same nine fields. bind has to run
 * after the layout is set, or every lookup fails.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OnlineTopUpActivity$$ViewBinder<T extends OnlineTopUpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if a view id is missing from the source, ButterKnife fails with an
   * exception whose message names the field. It does not leave the field null. The text passed
   * with each id only feeds that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.online_viewPager, "field 'onlineViewPager'");
    // castView converts the found view to the field's type, such as ViewPager or TextView. A
    // layout whose view has an incompatible type raises an error naming the same field.
    target.onlineViewPager = finder.castView(view, R.id.online_viewPager, "field 'onlineViewPager'");
    view = finder.findRequiredView(source, R.id.online_top_up_right, "field 'onlineTopUpRight'");
    target.onlineTopUpRight = finder.castView(view, R.id.online_top_up_right, "field 'onlineTopUpRight'");
    view = finder.findRequiredView(source, R.id.online_zaixian_linear, "field 'onlineZaixianLinear'");
    target.onlineZaixianLinear = finder.castView(view, R.id.online_zaixian_linear, "field 'onlineZaixianLinear'");
    view = finder.findRequiredView(source, R.id.online_dae_linear, "field 'onlineDaeLinear'");
    target.onlineDaeLinear = finder.castView(view, R.id.online_dae_linear, "field 'onlineDaeLinear'");
    view = finder.findRequiredView(source, R.id.onlinea_zaixian_textview, "field 'onlineaZaixianTextview'");
    target.onlineaZaixianTextview = finder.castView(view, R.id.onlinea_zaixian_textview, "field 'onlineaZaixianTextview'");
    view = finder.findRequiredView(source, R.id.onlinea_zaixian_line, "field 'onlineaZaixianLine'");
    target.onlineaZaixianLine = finder.castView(view, R.id.onlinea_zaixian_line, "field 'onlineaZaixianLine'");
    view = finder.findRequiredView(source, R.id.onlinea_dea_textview, "field 'onlineaDeaTextview'");
    target.onlineaDeaTextview = finder.castView(view, R.id.onlinea_dea_textview, "field 'onlineaDeaTextview'");
    view = finder.findRequiredView(source, R.id.onlinea_dea_line, "field 'onlineaDeaLine'");
    target.onlineaDeaLine = finder.castView(view, R.id.onlinea_dea_line, "field 'onlineaDeaLine'");
    view = finder.findRequiredView(source, R.id.online_top_up_title, "field 'onlineTopUpTitle'");
    target.onlineTopUpTitle = finder.castView(view, R.id.online_top_up_title, "field 'onlineTopUpTitle'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds references to views from its
   * layout.
   */
  @Override public void unbind(T target) {
    target.onlineViewPager = null;
    target.onlineTopUpRight = null;
    target.onlineZaixianLinear = null;
    target.onlineDaeLinear = null;
    target.onlineaZaixianTextview = null;
    target.onlineaZaixianLine = null;
    target.onlineaDeaTextview = null;
    target.onlineaDeaLine = null;
    target.onlineTopUpTitle = null;
  }
}
