/*
 * Attaches the views of the pay-way time dialog layout to the nine view fields of a
 * DialogPayWaySettingTime. bind looks up each id under source through the ButterKnife finder and
 * casts the view to the field's type. unbind clears the same nine fields, so the target stops
 * holding onto the layout's views. bind has to run before the dialog touches any of these fields,
 * and after unbind they are all null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPayWaySettingTime$$ViewBinder<T extends DialogPayWaySettingTime> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. findRequiredView throws IllegalStateException when the id is not found
   * under source, and castView throws when the view is not of the field's type. The quoted "field
   * '…'" text names the field in that error message. The shared local view is reused for every
   * lookup, and the final cast result goes straight into the target field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_payway_close, "field 'dialogPaywayClose'");
    target.dialogPaywayClose = (ImageView) finder.castView(view, R.id.dialog_payway_close, "field 'dialogPaywayClose'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date1, "field 'dialogPaywayDate1'");
    target.dialogPaywayDate1 = (TextView) finder.castView(view, R.id.dialog_payway_date1, "field 'dialogPaywayDate1'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date2, "field 'dialogPaywayDate2'");
    target.dialogPaywayDate2 = (TextView) finder.castView(view, R.id.dialog_payway_date2, "field 'dialogPaywayDate2'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date3, "field 'dialogPaywayDate3'");
    target.dialogPaywayDate3 = (TextView) finder.castView(view, R.id.dialog_payway_date3, "field 'dialogPaywayDate3'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date4, "field 'dialogPaywayDate4'");
    target.dialogPaywayDate4 = (TextView) finder.castView(view, R.id.dialog_payway_date4, "field 'dialogPaywayDate4'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date5, "field 'dialogPaywayDate5'");
    target.dialogPaywayDate5 = (TextView) finder.castView(view, R.id.dialog_payway_date5, "field 'dialogPaywayDate5'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date6, "field 'dialogPaywayDate6'");
    target.dialogPaywayDate6 = (TextView) finder.castView(view, R.id.dialog_payway_date6, "field 'dialogPaywayDate6'");
    view = finder.findRequiredView(source, R.id.dialog_payway_date7, "field 'dialogPaywayDate7'");
    target.dialogPaywayDate7 = (TextView) finder.castView(view, R.id.dialog_payway_date7, "field 'dialogPaywayDate7'");
    // The time label is bound here like the date labels, but this binder does nothing else with
    // it.
    view = finder.findRequiredView(source, R.id.dialog_payway_time, "field 'dialogPaywayTime'");
    target.dialogPaywayTime = (TextView) finder.castView(view, R.id.dialog_payway_time, "field 'dialogPaywayTime'");
  }

  /**
   * Nulls exactly the fields that bind filled, and in the same order, so a field added to bind
   * also needs a line here.
   */
  @Override public void unbind(T target) {
    target.dialogPaywayClose = null;
    target.dialogPaywayDate1 = null;
    target.dialogPaywayDate2 = null;
    target.dialogPaywayDate3 = null;
    target.dialogPaywayDate4 = null;
    target.dialogPaywayDate5 = null;
    target.dialogPaywayDate6 = null;
    target.dialogPaywayDate7 = null;
    target.dialogPaywayTime = null;
  }
}
