/*
 * Binds the six views of the points-conversion layout to RedIntegralTurnAddActivity's fields and
 * clears them again. bind finds each required view by ID and casts it to the field type: the
 * amount input, the clear icon, the available-amount label, the fill-all link, the confirm button
 * and the progress bar. unbind sets the same six fields to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RedIntegralTurnAddActivity$$ViewBinder<T extends RedIntegralTurnAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the quoted field name if its ID is absent, so the activity's layout
   * must define all six IDs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_integral_turn_amount_et, "field 'redIntegralTurnAmountEt'");
    target.redIntegralTurnAmountEt = finder.castView(view, R.id.red_integral_turn_amount_et, "field 'redIntegralTurnAmountEt'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_cloose_image, "field 'redIntegralTurnClooseImage'");
    target.redIntegralTurnClooseImage = finder.castView(view, R.id.red_integral_turn_cloose_image, "field 'redIntegralTurnClooseImage'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_amount_tv, "field 'redIntegralTurnAmountTv'");
    target.redIntegralTurnAmountTv = finder.castView(view, R.id.red_integral_turn_amount_tv, "field 'redIntegralTurnAmountTv'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_all_tv, "field 'redIntegralTurnAllTv'");
    target.redIntegralTurnAllTv = finder.castView(view, R.id.red_integral_turn_all_tv, "field 'redIntegralTurnAllTv'");
    // The confirm button is cast to Button. The activity disables it and hands it to a text
    // watcher in initView, so it must already be bound when initView runs.
    view = finder.findRequiredView(source, R.id.red_integral_turn_next_make_sure, "field 'redIntegralTurnNextMakeSure'");
    target.redIntegralTurnNextMakeSure = finder.castView(view, R.id.red_integral_turn_next_make_sure, "field 'redIntegralTurnNextMakeSure'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls the fields in the same order as bind. After this, the activity's click handlers would
   * see null views.
   */
  @Override public void unbind(T target) {
    target.redIntegralTurnAmountEt = null;
    target.redIntegralTurnClooseImage = null;
    target.redIntegralTurnAmountTv = null;
    target.redIntegralTurnAllTv = null;
    target.redIntegralTurnNextMakeSure = null;
    target.loading = null;
  }
}
