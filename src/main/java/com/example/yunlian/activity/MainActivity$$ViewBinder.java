/*
 * Binds the views of MainActivity's layout to the activity's package-visible fields through
 * ButterKnife's Finder, and releases them again on unbind. bind looks up each id in the given
 * source and casts it to the declared field type. unbind nulls the same eleven fields, so the
 * activity stops holding views after teardown.
 */
package com.example.yunlian.activity;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every one of these ids must exist in the
    // inflated layout. The quoted field name is used in that failure message.
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'");
    target.realtabcontent = finder.castView(view, R.id.realtabcontent, "field 'realtabcontent'");
    view = finder.findRequiredView(source, R.id.main_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.main_line, "field 'tvLine'");
    view = finder.findRequiredView(source, R.id.home, "field 'rbtnHome'");
    target.rbtnHome = finder.castView(view, R.id.home, "field 'rbtnHome'");
    // The tabcontent, tabs and tabhost lookups use framework ids from android.R.id rather than app
    // ids, matching the ids the FragmentTabHost layout is built around.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.merchant, "field 'merchant'");
    target.merchant = finder.castView(view, R.id.merchant, "field 'merchant'");
    view = finder.findRequiredView(source, R.id.classify, "field 'classify'");
    target.classify = finder.castView(view, R.id.classify, "field 'classify'");
    view = finder.findRequiredView(source, R.id.shopcart, "field 'shopcart'");
    target.shopcart = finder.castView(view, R.id.shopcart, "field 'shopcart'");
    view = finder.findRequiredView(source, R.id.my, "field 'my'");
    target.my = finder.castView(view, R.id.my, "field 'my'");
    view = finder.findRequiredView(source, R.id.main_rg, "field 'mainRg'");
    target.mainRg = finder.castView(view, R.id.main_rg, "field 'mainRg'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
  }

  /**
   * Clears exactly the fields bind assigned, leaving the activity without references to the
   * destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.realtabcontent = null;
    target.tvLine = null;
    target.rbtnHome = null;
    target.tabcontent = null;
    target.tabs = null;
    target.merchant = null;
    target.classify = null;
    target.shopcart = null;
    target.my = null;
    target.mainRg = null;
    target.tabhost = null;
  }
}
