/*
 * Binds PaySuccessActivity's finish button, amount and method text views and content row by id,
 * casting each to its field's type. unbind sets those four fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PaySuccessActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, and its field description names the field if the lookup or the cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_success_finish, "field 'paySuccessFinish'");
    target.paySuccessFinish = finder.castView(view, R.id.pay_success_finish, "field 'paySuccessFinish'");
    view = finder.findRequiredView(source, R.id.pay_success_amount, "field 'paySuccessAmount'");
    target.paySuccessAmount = finder.castView(view, R.id.pay_success_amount, "field 'paySuccessAmount'");
    view = finder.findRequiredView(source, R.id.pay_success_way, "field 'paySuccessWay'");
    target.paySuccessWay = finder.castView(view, R.id.pay_success_way, "field 'paySuccessWay'");
    view = finder.findRequiredView(source, R.id.pay_success_linear, "field 'paySuccessLinear'");
    target.paySuccessLinear = finder.castView(view, R.id.pay_success_linear, "field 'paySuccessLinear'");
  }

  /**
   * Drops the four view references so the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.paySuccessFinish = null;
    target.paySuccessAmount = null;
    target.paySuccessWay = null;
    target.paySuccessLinear = null;
  }
}
