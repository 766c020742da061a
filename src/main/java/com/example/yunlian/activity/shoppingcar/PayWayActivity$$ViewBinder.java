/*
 * Connects PayWayActivity's payment option, delivery time and submit views to the views with
 * matching ids in its layout, and clears them again. bind looks up each of the seven ids with
 * findRequiredView, which fails if the id is absent. castView then converts the view to the
 * field's type (CheckTextView, TextView, LinearLayout or Button) and fails on a mismatch. unbind
 * nulls the same seven fields.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;

public class PayWayActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.PayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payway_online, "field 'paywayOnline'");
    target.paywayOnline = finder.castView(view, R.id.payway_online, "field 'paywayOnline'");
    view = finder.findRequiredView(source, R.id.payway_offline, "field 'paywayOffline'");
    target.paywayOffline = finder.castView(view, R.id.payway_offline, "field 'paywayOffline'");
    view = finder.findRequiredView(source, R.id.payway_co_express, "field 'paywayCoExpress'");
    target.paywayCoExpress = finder.castView(view, R.id.payway_co_express, "field 'paywayCoExpress'");
    view = finder.findRequiredView(source, R.id.payway_door_must, "field 'paywayDoorMust'");
    target.paywayDoorMust = finder.castView(view, R.id.payway_door_must, "field 'paywayDoorMust'");
    view = finder.findRequiredView(source, R.id.payway_time, "field 'paywayTime'");
    target.paywayTime = finder.castView(view, R.id.payway_time, "field 'paywayTime'");
    view = finder.findRequiredView(source, R.id.payway_time_linear, "field 'paywayTimeLinear'");
    target.paywayTimeLinear = finder.castView(view, R.id.payway_time_linear, "field 'paywayTimeLinear'");
    // The id payway_submit_btn feeds the field submitBtn; the description string names the field,
    // so an error message refers to submitBtn rather than to the id.
    view = finder.findRequiredView(source, R.id.payway_submit_btn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.payway_submit_btn, "field 'submitBtn'");
  }

  /**
   * The activity must not dereference these fields after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.paywayOnline = null;
    target.paywayOffline = null;
    target.paywayCoExpress = null;
    target.paywayDoorMust = null;
    target.paywayTime = null;
    target.paywayTimeLinear = null;
    target.submitBtn = null;
  }
}
