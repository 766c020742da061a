/*
 * Connects ClassifyFragment's two annotated fields to their views. bind looks up each view by id
 * in the given source, requires it to exist and casts it to the field's type. unbind sets both
 * fields back to null.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classify_list, "field 'pullToRefreshListView'");
    // castView names the field in its error if the found view has a different type.
    target.pullToRefreshListView = (PullToRefreshListView) finder.castView(view, R.id.classify_list, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.classify_root_linear, "field 'classifyRootLinear'");
    target.classifyRootLinear = (LinearLayout) finder.castView(view, R.id.classify_root_linear, "field 'classifyRootLinear'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.classifyRootLinear = null;
  }
}
