/*
 * Attaches the phone number label and the finish label of the phone-success layout to a
 * DialogPhoneSuccess. bind throws if either id is missing or has the wrong view type. unbind nulls
 * both fields again.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPhoneSuccess$$ViewBinder<T extends DialogPhoneSuccess> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_phone_new_telephone, "field 'dialogPhoneNewTelephone'");
    target.dialogPhoneNewTelephone = (TextView) finder.castView(view, R.id.dialog_phone_new_telephone, "field 'dialogPhoneNewTelephone'");
    view = finder.findRequiredView(source, R.id.dialog_phone_new_finish, "field 'dialogPhoneNewFinish'");
    target.dialogPhoneNewFinish = (TextView) finder.castView(view, R.id.dialog_phone_new_finish, "field 'dialogPhoneNewFinish'");
  }

  /**
   * Clears the same two fields that bind set.
   */
  @Override public void unbind(T target) {
    target.dialogPhoneNewTelephone = null;
    target.dialogPhoneNewFinish = null;
  }
}
