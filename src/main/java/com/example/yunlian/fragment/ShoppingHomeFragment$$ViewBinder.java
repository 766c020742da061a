/*
 * Copies the two views a ShoppingHomeFragment uses out of an inflated layout into its fields,
 * looking each one up by id and casting it to the field's type. A view missing from the layout
 * makes findRequiredView fail rather than leave a null field.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.GradationScrollView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ShoppingHomeFragment$$ViewBinder<T extends ShoppingHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_home_recyclerview, "field 'shoppingHomeRecyclerview'");
    target.shoppingHomeRecyclerview = finder.castView(view, R.id.shopping_home_recyclerview, "field 'shoppingHomeRecyclerview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Clears both fields so the fragment holds no views once its view is gone.
   */
  @Override public void unbind(T target) {
    target.shoppingHomeRecyclerview = null;
    target.scrollview = null;
  }
}
