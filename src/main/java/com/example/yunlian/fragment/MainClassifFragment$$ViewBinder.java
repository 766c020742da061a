/*
 * Binds four views of the category fragment's layout into the target's fields by id, and clears
 * those fields again. bind and unbind form a pair, so the fields are non-null only between the two
 * calls.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class MainClassifFragment$$ViewBinder<T extends MainClassifFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so a layout without any of these four ids cannot be bound; castView then casts to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.classify_root_Linear, "field 'classifyRootLinear'");
    target.classifyRootLinear = finder.castView(view, R.id.classify_root_Linear, "field 'classifyRootLinear'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets code that runs after unbinding check for null, as the fragment's
    // network error callback does with loading.
    target.listView = null;
    target.fragmentContainer = null;
    target.loading = null;
    target.classifyRootLinear = null;
  }
}
