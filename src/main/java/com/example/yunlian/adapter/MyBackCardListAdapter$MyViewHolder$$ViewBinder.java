/*
 * Connects the five row views of a MyBackCardListAdapter.MyViewHolder to its fields. bind finds
 * each view by resource id in the source and casts it to the field's type: ImageView, TextView or
 * LinearLayout. unbind resets the same five fields to null.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyBackCardListAdapter$MyViewHolder$$ViewBinder<T extends MyBackCardListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of a different class, fails here when the holder is built, and the
   * error names the field through the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_back_list_icon, "field 'itemBackListIcon'");
    target.itemBackListIcon = finder.castView(view, R.id.item_back_list_icon, "field 'itemBackListIcon'");
    view = finder.findRequiredView(source, R.id.item_back_list_name, "field 'itemBackListName'");
    target.itemBackListName = finder.castView(view, R.id.item_back_list_name, "field 'itemBackListName'");
    view = finder.findRequiredView(source, R.id.item_back_list_cardway, "field 'itemBackListCardway'");
    target.itemBackListCardway = finder.castView(view, R.id.item_back_list_cardway, "field 'itemBackListCardway'");
    view = finder.findRequiredView(source, R.id.item_back_list_number, "field 'itemBackListNumber'");
    target.itemBackListNumber = finder.castView(view, R.id.item_back_list_number, "field 'itemBackListNumber'");
    view = finder.findRequiredView(source, R.id.item_back_list_linear, "field 'itemBackListLinear'");
    target.itemBackListLinear = finder.castView(view, R.id.item_back_list_linear, "field 'itemBackListLinear'");
  }

  /**
   * After this call the holder's view fields read null.
   */
  @Override public void unbind(T target) {
    target.itemBackListIcon = null;
    target.itemBackListName = null;
    target.itemBackListCardway = null;
    target.itemBackListNumber = null;
    target.itemBackListLinear = null;
  }
}
