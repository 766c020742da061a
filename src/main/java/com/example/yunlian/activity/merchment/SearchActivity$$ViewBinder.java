/*
 * Generated ButterKnife binder for SearchActivity. It fills five fields: the list view, the
 * hot-keyword and history tag views, the progress view and the delete icon. It looks each one up
 * by id and casts it to the field's type.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyProgressBar;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without any one of these ids makes binding fail with that
   * field's description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_listView, "field 'searchListView'");
    target.searchListView = finder.castView(view, R.id.search_listView, "field 'searchListView'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.container_history, "field 'containerHistory'");
    target.containerHistory = finder.castView(view, R.id.container_history, "field 'containerHistory'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.seach_delet, "field 'seachDelet'");
    target.seachDelet = finder.castView(view, R.id.seach_delet, "field 'seachDelet'");
  }

  /**
   * All five fields are nulled so the activity keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.searchListView = null;
    target.container = null;
    target.containerHistory = null;
    target.loading = null;
    target.seachDelet = null;
  }
}
