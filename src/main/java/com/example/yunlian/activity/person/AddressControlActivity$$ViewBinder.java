/*
 * Binds AddressControlActivity's list field and sends debounced clicks on the add button to
 * addOnClick, which takes no view argument. unbind clears only the list field.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class AddressControlActivity$$ViewBinder<T extends AddressControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_control_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.address_control_listview, "field 'listView'");
    // This id only gets a click listener, so no field holds the view and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.address_control_add, "method 'addOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addOnClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
