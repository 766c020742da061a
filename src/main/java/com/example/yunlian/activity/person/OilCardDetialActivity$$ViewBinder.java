/*
 * Binds OilCardDetialActivity's single list view by id and nulls it on unbind. Bind fails, with
 * the quoted field name in the message, when the view is absent or of the wrong type.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OilCardDetialActivity$$ViewBinder<T extends OilCardDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oil_card_detail_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.oil_card_detail_listview, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
