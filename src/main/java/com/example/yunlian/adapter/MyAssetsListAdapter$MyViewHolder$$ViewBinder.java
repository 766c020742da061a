/*
 * Connects the five row views of a MyAssetsListAdapter.MyViewHolder to its fields. bind finds each
 * view by resource id in the source, casts it to the field's type and stores it. unbind sets the
 * same five fields back to null. ButterKnife.bind in the holder's constructor runs bind, so the
 * fields can be used from construction until unbind.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyAssetsListAdapter$MyViewHolder$$ViewBinder<T extends MyAssetsListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error quoting the description string when the id is
   * absent from the row layout. castView fails when the found view does not match the field's
   * type. Either way, a broken layout shows up here when the holder is created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_list_my_assete_balance_name, "field 'itemListMyAsseteBalanceName'");
    target.itemListMyAsseteBalanceName = finder.castView(view, R.id.item_list_my_assete_balance_name, "field 'itemListMyAsseteBalanceName'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_date, "field 'itemListMyAsseteDate'");
    target.itemListMyAsseteDate = finder.castView(view, R.id.item_list_my_assete_date, "field 'itemListMyAsseteDate'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_balance_value, "field 'itemListMyAsseteBalanceValue'");
    target.itemListMyAsseteBalanceValue = finder.castView(view, R.id.item_list_my_assete_balance_value, "field 'itemListMyAsseteBalanceValue'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_balance_money, "field 'itemListMyAsseteBalanceMoney'");
    target.itemListMyAsseteBalanceMoney = finder.castView(view, R.id.item_list_my_assete_balance_money, "field 'itemListMyAsseteBalanceMoney'");
    view = finder.findRequiredView(source, R.id.item_list_my_assete_linear, "field 'itemListMyAsseteLinear'");
    target.itemListMyAsseteLinear = finder.castView(view, R.id.item_list_my_assete_linear, "field 'itemListMyAsseteLinear'");
  }

  /**
   * After this call the holder's five view fields read null, so the holder no longer keeps its row
   * views.
   */
  @Override public void unbind(T target) {
    target.itemListMyAsseteBalanceName = null;
    target.itemListMyAsseteDate = null;
    target.itemListMyAsseteBalanceValue = null;
    target.itemListMyAsseteBalanceMoney = null;
    target.itemListMyAsseteLinear = null;
  }
}
