/*
 * Fills the three view fields of MyTeamAdapter.MyViewHolder from a row view in bind, and sets them
 * back to null in unbind.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;

public class MyTeamAdapter$MyViewHolder$$ViewBinder<T extends MyTeamAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the source view and names the quoted field
   * in its message. castView gives the view the field's declared type, so a view of the wrong type
   * fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_team_circle_icon, "field 'itemTeamCircleIcon'");
    target.itemTeamCircleIcon = finder.castView(view, R.id.item_team_circle_icon, "field 'itemTeamCircleIcon'");
    view = finder.findRequiredView(source, R.id.item_team_user_name, "field 'itemTeamUserName'");
    target.itemTeamUserName = finder.castView(view, R.id.item_team_user_name, "field 'itemTeamUserName'");
    view = finder.findRequiredView(source, R.id.item_root_linear, "field 'itemRootLinear'");
    target.itemRootLinear = finder.castView(view, R.id.item_root_linear, "field 'itemRootLinear'");
  }

  @Override public void unbind(T target) {
    target.itemTeamCircleIcon = null;
    target.itemTeamUserName = null;
    target.itemRootLinear = null;
  }
}
