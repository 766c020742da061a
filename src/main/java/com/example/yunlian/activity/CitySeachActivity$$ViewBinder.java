/*
 * Connects the five annotated view fields of CitySeachActivity to views found under a source: bind
 * looks up each id, casts the view to the field's declared type and stores it on the target, and
 * unbind clears the same fields afterward.
 */
package com.example.yunlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class CitySeachActivity$$ViewBinder<T extends CitySeachActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field name as its description when the id is
   * absent; note that rlCityTop is filled from ll_city_top.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_city_search, "field 'etCitySearch'");
    target.etCitySearch = finder.castView(view, R.id.et_city_search, "field 'etCitySearch'");
    view = finder.findRequiredView(source, R.id.ll_city_top, "field 'rlCityTop'");
    target.rlCityTop = finder.castView(view, R.id.ll_city_top, "field 'rlCityTop'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.rl_city_top2, "field 'rlCityTop2'");
    target.rlCityTop2 = finder.castView(view, R.id.rl_city_top2, "field 'rlCityTop2'");
    view = finder.findRequiredView(source, R.id.et_city_search2, "field 'etCitySearch2'");
    target.etCitySearch2 = finder.castView(view, R.id.et_city_search2, "field 'etCitySearch2'");
  }

  /**
   * Nulling the fields drops the target's references to the views.
   */
  @Override public void unbind(T target) {
    target.etCitySearch = null;
    target.rlCityTop = null;
    target.tvCancel = null;
    target.rlCityTop2 = null;
    target.etCitySearch2 = null;
  }
}
