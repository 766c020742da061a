/*
 * Fills and clears the rootLinear, numberTextView and nameTextView fields of
 * OilCardAdapter.ViewHolder from an item_oil_card row.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OilCardAdapter$ViewHolder$$ViewBinder<T extends OilCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field named in the message. castView
   * gives each view the type of its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_oil_card_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.item_oil_card_linear, "field 'rootLinear'");
    view = finder.findRequiredView(source, R.id.item_back_number, "field 'numberTextView'");
    target.numberTextView = finder.castView(view, R.id.item_back_number, "field 'numberTextView'");
    view = finder.findRequiredView(source, R.id.item_back_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.item_back_name, "field 'nameTextView'");
  }

  /**
   * Nulls all three fields so the holder stops referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.rootLinear = null;
    target.numberTextView = null;
    target.nameTextView = null;
  }
}
