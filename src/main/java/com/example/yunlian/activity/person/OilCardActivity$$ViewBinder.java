/*
 * Binds OilCardActivity's pull-to-refresh list and loading indicator by id, and nulls both on
 * unbind. A missing or mistyped view fails during bind, with the quoted field name in the message.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OilCardActivity$$ViewBinder<T extends OilCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oil_card_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.oil_card_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.loading = null;
  }
}
