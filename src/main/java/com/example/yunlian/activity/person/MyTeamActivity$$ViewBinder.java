/*
 * Butter Knife binder for MyTeamActivity that fills its six annotated view fields from a layout
 * and clears them again. bind handles each field the same way: it finds the view by id in source,
 * casts it to the field's declared type and stores it on the target. unbind nulls the same six
 * fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so a layout
    // that lacks any of these ids stops binding at that field.
    view = finder.findRequiredView(source, R.id.my_team_icon, "field 'myTeamIcon'");
    target.myTeamIcon = finder.castView(view, R.id.my_team_icon, "field 'myTeamIcon'");
    view = finder.findRequiredView(source, R.id.my_team_tuijianren, "field 'myTeamTuijianren'");
    target.myTeamTuijianren = finder.castView(view, R.id.my_team_tuijianren, "field 'myTeamTuijianren'");
    view = finder.findRequiredView(source, R.id.my_team_jifen_number, "field 'myTeamJifenNumber'");
    target.myTeamJifenNumber = finder.castView(view, R.id.my_team_jifen_number, "field 'myTeamJifenNumber'");
    view = finder.findRequiredView(source, R.id.my_team_wode_huiyuan, "field 'myTeamWodeHuiyuan'");
    target.myTeamWodeHuiyuan = finder.castView(view, R.id.my_team_wode_huiyuan, "field 'myTeamWodeHuiyuan'");
    view = finder.findRequiredView(source, R.id.my_team_list_listview, "field 'myTeamListListview'");
    target.myTeamListListview = finder.castView(view, R.id.my_team_list_listview, "field 'myTeamListListview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears the fields in the same order they were bound; any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.myTeamIcon = null;
    target.myTeamTuijianren = null;
    target.myTeamJifenNumber = null;
    target.myTeamWodeHuiyuan = null;
    target.myTeamListListview = null;
    target.loading = null;
  }
}
