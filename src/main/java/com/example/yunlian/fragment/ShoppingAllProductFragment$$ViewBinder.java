/*
 * Connects the seven view fields of ShoppingAllProductFragment to views in its inflated layout,
 * and later clears them. bind looks up each view by resource id through ButterKnife's Finder and
 * casts it to the field's declared type. unbind sets the same seven fields back to null. The
 * fragment calls bind from onCreateView before it touches any field, and calls unbind from
 * onDestroyView, so code that runs after the view is gone finds null fields.
 */
package com.example.yunlian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ShoppingAllProductFragment$$ViewBinder<T extends ShoppingAllProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so binding stops there rather than leaving that field null.
    view = finder.findRequiredView(source, R.id.shipping_home_recyclerview, "field 'shippingHomeRecyclerview'");
    target.shippingHomeRecyclerview = (PullToLoadRecyclerView) finder.castView(view, R.id.shipping_home_recyclerview, "field 'shippingHomeRecyclerview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.shopping_all_new_tv, "field 'shoppingAllNewTv'");
    target.shoppingAllNewTv = (TextView) finder.castView(view, R.id.shopping_all_new_tv, "field 'shoppingAllNewTv'");
    view = finder.findRequiredView(source, R.id.shopping_all_hot_tv, "field 'shoppingAllHotTv'");
    target.shoppingAllHotTv = (TextView) finder.castView(view, R.id.shopping_all_hot_tv, "field 'shoppingAllHotTv'");
    view = finder.findRequiredView(source, R.id.shopping_all_price_tv, "field 'shoppingAllPriceTv'");
    target.shoppingAllPriceTv = (TextView) finder.castView(view, R.id.shopping_all_price_tv, "field 'shoppingAllPriceTv'");
    view = finder.findRequiredView(source, R.id.shopping_all_layout_image, "field 'shoppingAllLayoutImage'");
    target.shoppingAllLayoutImage = (ImageView) finder.castView(view, R.id.shopping_all_layout_image, "field 'shoppingAllLayoutImage'");
    view = finder.findRequiredView(source, R.id.shopping_all_price_linear, "field 'shoppingAllPriceLinear'");
    target.shoppingAllPriceLinear = (LinearLayout) finder.castView(view, R.id.shopping_all_price_linear, "field 'shoppingAllPriceLinear'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these lets the fragment's network callbacks spot a destroyed view by checking
    // shippingHomeRecyclerview for null.
    target.shippingHomeRecyclerview = null;
    target.loading = null;
    target.shoppingAllNewTv = null;
    target.shoppingAllHotTv = null;
    target.shoppingAllPriceTv = null;
    target.shoppingAllLayoutImage = null;
    target.shoppingAllPriceLinear = null;
  }
}
