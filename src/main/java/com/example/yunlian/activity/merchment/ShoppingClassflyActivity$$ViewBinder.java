/*
 * Wires the two views of ShoppingClassflyActivity: bind looks up the progress bar and the
 * pull-to-load list by id in the given source and stores them on the target's fields, and unbind
 * sets those same two fields back to null.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ShoppingClassflyActivity$$ViewBinder<T extends ShoppingClassflyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, and
    // castView throws when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.shopping_detail_recyvlerview, "field 'shoppingDetailRecyvlerview'");
    target.shoppingDetailRecyvlerview = finder.castView(view, R.id.shopping_detail_recyvlerview, "field 'shoppingDetailRecyvlerview'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.shoppingDetailRecyvlerview = null;
  }
}
