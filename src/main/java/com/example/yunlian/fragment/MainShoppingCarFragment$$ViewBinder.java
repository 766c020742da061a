/*
 * Wires the seven views of a MainShoppingCarFragment to its fields, and clears them again. bind
 * looks up each view by resource id in the source, casts it to the field's type and stores it in
 * the matching field of the target. unbind sets the same seven fields back to null.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class MainShoppingCarFragment$$ViewBinder<T extends com.example.yunlian.fragment.MainShoppingCarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these ids makes bind fail with a message
   * naming the field. Views listed after the failing one stay unassigned. The same id and field
   * text go to the cast, so a type mismatch also names the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_acount, "field 'acountTv'");
    target.acountTv = finder.castView(view, R.id.shopping_acount, "field 'acountTv'");
    view = finder.findRequiredView(source, R.id.shopping_price_total, "field 'totalPriceTv'");
    target.totalPriceTv = finder.castView(view, R.id.shopping_price_total, "field 'totalPriceTv'");
    view = finder.findRequiredView(source, R.id.shopping_price_tot_up, "field 'topUpTv'");
    target.topUpTv = finder.castView(view, R.id.shopping_price_tot_up, "field 'topUpTv'");
    view = finder.findRequiredView(source, R.id.expand_listview, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expand_listview, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'");
    target.ivCheckAll = finder.castView(view, R.id.iv_check_all, "field 'ivCheckAll'");
    view = finder.findRequiredView(source, R.id.shopping_delet, "field 'deletTv'");
    target.deletTv = finder.castView(view, R.id.shopping_delet, "field 'deletTv'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls each field that bind assigned, so the fragment stops holding view references once the
   * layout is released. It has effect only after bind has run.
   */
  @Override
  public void unbind(T target) {
    target.acountTv = null;
    target.totalPriceTv = null;
    target.topUpTv = null;
    target.expandableListView = null;
    target.ivCheckAll = null;
    target.deletTv = null;
    target.loading = null;
  }
}
