/*
 * Assigns ChooseTimeActivity's three number pickers and two date text fields from the source view
 * by id. Each lookup is required and is cast to the field's declared type. unbind nulls the same
 * five fields, and no listeners are attached here.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ChooseTimeActivity$$ViewBinder<T extends com.example.yunlian.activity.person.ChooseTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error raised when the id is missing or the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.number_np_year, "field 'numberNpYear'");
    target.numberNpYear = finder.castView(view, R.id.number_np_year, "field 'numberNpYear'");
    view = finder.findRequiredView(source, R.id.number_np_month, "field 'numberNpMonth'");
    target.numberNpMonth = finder.castView(view, R.id.number_np_month, "field 'numberNpMonth'");
    view = finder.findRequiredView(source, R.id.number_np_day, "field 'numberNpDay'");
    target.numberNpDay = finder.castView(view, R.id.number_np_day, "field 'numberNpDay'");
    view = finder.findRequiredView(source, R.id.choose_start_time_et, "field 'chooseStartTimeEt'");
    target.chooseStartTimeEt = finder.castView(view, R.id.choose_start_time_et, "field 'chooseStartTimeEt'");
    view = finder.findRequiredView(source, R.id.choose_end_time_et, "field 'chooseEndTimeEt'");
    target.chooseEndTimeEt = finder.castView(view, R.id.choose_end_time_et, "field 'chooseEndTimeEt'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views after unbinding.
    target.numberNpYear = null;
    target.numberNpMonth = null;
    target.numberNpDay = null;
    target.chooseStartTimeEt = null;
    target.chooseEndTimeEt = null;
  }
}
