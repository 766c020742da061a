/*
 * Butter Knife binder for MyMemberActivity: bind looks up the pager and loading views by id in
 * source, casts each to its field type and assigns it to the target, and unbind sets both fields
 * back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jude.rollviewpager.RollPagerView;

public class MyMemberActivity$$ViewBinder<T extends MyMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_member_viewpager, "field 'myMemberViewpager'");
    target.myMemberViewpager = finder.castView(view, R.id.my_member_viewpager, "field 'myMemberViewpager'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.myMemberViewpager = null;
    target.loading = null;
  }
}
