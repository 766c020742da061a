/*
 * Assigns the view with id make_sure_pay_price to MakeSurePayActivity.makeSurePayPrice as a
 * TextView on bind, failing if the id is missing or is not a TextView, and sets the field back to
 * null on unbind.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSurePayActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.MakeSurePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.make_sure_pay_price, "field 'makeSurePayPrice'");
    target.makeSurePayPrice = finder.castView(view, R.id.make_sure_pay_price, "field 'makeSurePayPrice'");
  }

  @Override public void unbind(T target) {
    target.makeSurePayPrice = null;
  }
}
