/*
 * Generated ButterKnife binder for BrandsShoppingActivity. It fills the list and progress-view
 * fields from the layout when the activity binds.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class BrandsShoppingActivity$$ViewBinder<T extends BrandsShoppingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.brand_shopping_list_listview, "field 'brandShoppingListListview'");
    target.brandShoppingListListview = finder.castView(view, R.id.brand_shopping_list_listview, "field 'brandShoppingListListview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clearing both fields drops the activity's references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.brandShoppingListListview = null;
    target.loading = null;
  }
}
