/*
 * Connects AccountActivity's four view fields to its layout: bind looks up each view by id in
 * source, casts it to the field's type and assigns it, and unbind sets the same four fields back
 * to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class AccountActivity$$ViewBinder<T extends com.example.yunlian.activity.person.AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so every one of these views must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.account_listview, "field 'listView'");
    target.listView = (PullToLoadRecyclerView) finder.castView(view, R.id.account_listview, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.account_time_textvie, "field 'accountTimeTextvie'");
    target.accountTimeTextvie = (TextView) finder.castView(view, R.id.account_time_textvie, "field 'accountTimeTextvie'");
    view = (View) finder.findRequiredView(source, R.id.account_total_textvie, "field 'accountTotalTextvie'");
    target.accountTotalTextvie = (TextView) finder.castView(view, R.id.account_total_textvie, "field 'accountTotalTextvie'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds these views.
   */
  @Override
  public void unbind(T target) {
    target.listView = null;
    target.loading = null;
    target.accountTimeTextvie = null;
    target.accountTotalTextvie = null;
  }
}
