/*
 * Binds AddressActivity's pull-to-refresh list and loading view, and routes clicks on the add
 * button to addOnclick. unbind clears only the two fields, since the click handler is held by the
 * view itself.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.address_listview, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.address_add, "method 'addOnclick'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls addOnclick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addOnclick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.loading = null;
  }
}
