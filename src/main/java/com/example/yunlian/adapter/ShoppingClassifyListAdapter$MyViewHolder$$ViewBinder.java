/*
 * Binds the itemShoppingName field of ShoppingClassifyListAdapter.MyViewHolder to the TextView
 * with id item_shopping_name when ButterKnife.bind runs, and sets it to null on unbind.
 * findRequiredView fails with the field name in its message if the view is missing.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ShoppingClassifyListAdapter$MyViewHolder$$ViewBinder<T extends ShoppingClassifyListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_shopping_name, "field 'itemShoppingName'");
    target.itemShoppingName = (TextView) finder.castView(view, R.id.item_shopping_name, "field 'itemShoppingName'");
  }

  @Override public void unbind(T target) {
    target.itemShoppingName = null;
  }
}
