/*
 * Binds the five text views of WitndrwalMessageActivity for ButterKnife. bind finds each view by
 * its layout id in source and casts it to TextView, and unbind nulls the same fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class WitndrwalMessageActivity$$ViewBinder<T extends com.example.yunlian.activity.person.WitndrwalMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view that is not a TextView, throws with the field named in the message.
   * Any fields after it stay unbound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.withdraw_message_back_name, "field 'withdrawMessageBackName'");
    target.withdrawMessageBackName = (TextView) finder.castView(view, R.id.withdraw_message_back_name, "field 'withdrawMessageBackName'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_message_back_userName, "field 'withdrawMessageBackUserName'");
    target.withdrawMessageBackUserName = (TextView) finder.castView(view, R.id.withdraw_message_back_userName, "field 'withdrawMessageBackUserName'");
    view = (View) finder.findRequiredView(source, R.id.withdraw_message_poundage, "field 'withdrawMessagePoundage'");
    target.withdrawMessagePoundage = (TextView) finder.castView(view, R.id.withdraw_message_poundage, "field 'withdrawMessagePoundage'");
    view = (View) finder.findRequiredView(source, R.id.winthdrwal_message_order_number, "field 'winthdrwalMessageOrderNumber'");
    target.winthdrwalMessageOrderNumber = (TextView) finder.castView(view, R.id.winthdrwal_message_order_number, "field 'winthdrwalMessageOrderNumber'");
    view = (View) finder.findRequiredView(source, R.id.winthdrwal_message_order_amount, "field 'winthdrwalMessageOrderAmount'");
    target.winthdrwalMessageOrderAmount = (TextView) finder.castView(view, R.id.winthdrwal_message_order_amount, "field 'winthdrwalMessageOrderAmount'");
  }

  /**
   * Releases the views so the activity no longer refers to them. The fields are null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.withdrawMessageBackName = null;
    target.withdrawMessageBackUserName = null;
    target.withdrawMessagePoundage = null;
    target.winthdrwalMessageOrderNumber = null;
    target.winthdrwalMessageOrderAmount = null;
  }
}
