/*
 * Connects the sixteen view fields of MainHomeFragment to views in a layout, and later disconnects
 * them. bind receives a ButterKnife Finder and a source to search. It looks up each id as a
 * required view, casts it to the field's declared type and assigns it. unbind sets the same fields
 * back to null. The fragment calls ButterKnife.bind after inflating and ButterKnife.unbind in
 * onDestroyView, so the fields can be used only between those two calls.
 */
package com.example.yunlian.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.GradationScrollView;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.RollingAdverView;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jude.rollviewpager.RollPagerView;

/**
 * The bound T lets one binder serve MainHomeFragment or any subclass. Because the fields are
 * assigned directly from this class, each bound field in the fragment must be visible within the
 * package, not private.
 */
public class MainHomeFragment$$ViewBinder<T extends MainHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps finds a view by id in source and casts it. The quoted string names the
   * target field and is used only in the error raised when the id is missing or the view has a
   * different type. Every lookup is required, so a layout lacking any one of these ids makes
   * binding fail instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names need not match ids: home_viewpager fills rollPagerView, jdadver fills tbView and
    // home_title_scan fills homeTitleSao.
    view = (View) finder.findRequiredView(source, R.id.home_viewpager, "field 'rollPagerView'");
    target.rollPagerView = (RollPagerView) finder.castView(view, R.id.home_viewpager, "field 'rollPagerView'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.points, "field 'points'");
    target.points = (ViewGroup) finder.castView(view, R.id.points, "field 'points'");
    view = (View) finder.findRequiredView(source, R.id.jdadver, "field 'tbView'");
    target.tbView = (RollingAdverView) finder.castView(view, R.id.jdadver, "field 'tbView'");
    view = (View) finder.findRequiredView(source, R.id.home_nsvb, "field 'homeNsvb'");
    target.homeNsvb = (GradationScrollView) finder.castView(view, R.id.home_nsvb, "field 'homeNsvb'");
    view = (View) finder.findRequiredView(source, R.id.home_title_linear, "field 'homeTitleLinear'");
    target.homeTitleLinear = (LinearLayout) finder.castView(view, R.id.home_title_linear, "field 'homeTitleLinear'");
    view = (View) finder.findRequiredView(source, R.id.home_title_address, "field 'homeTitleAddress'");
    target.homeTitleAddress = (TextView) finder.castView(view, R.id.home_title_address, "field 'homeTitleAddress'");
    view = (View) finder.findRequiredView(source, R.id.home_title_seach, "field 'homeTitleSeach'");
    target.homeTitleSeach = (EditText) finder.castView(view, R.id.home_title_seach, "field 'homeTitleSeach'");
    view = (View) finder.findRequiredView(source, R.id.home_title_scan, "field 'homeTitleSao'");
    target.homeTitleSao = (ImageView) finder.castView(view, R.id.home_title_scan, "field 'homeTitleSao'");
    view = (View) finder.findRequiredView(source, R.id.home_more_brand, "field 'homeMoreBrand'");
    target.homeMoreBrand = (TextView) finder.castView(view, R.id.home_more_brand, "field 'homeMoreBrand'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.shipping_new1_recyclerview, "field 'new1RecyclerView'");
    target.new1RecyclerView = (PullToLoadRecyclerView) finder.castView(view, R.id.shipping_new1_recyclerview, "field 'new1RecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.shipping_new2_recyclerview, "field 'new2RecyclerView'");
    target.new2RecyclerView = (PullToLoadRecyclerView) finder.castView(view, R.id.shipping_new2_recyclerview, "field 'new2RecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.shipping_chaojipinpai_recyclerview, "field 'chaojipinpaiRecyclerView'");
    target.chaojipinpaiRecyclerView = (PullToLoadRecyclerView) finder.castView(view, R.id.shipping_chaojipinpai_recyclerview, "field 'chaojipinpaiRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.home_root_linear, "field 'homeRootLinear'");
    target.homeRootLinear = (LinearLayout) finder.castView(view, R.id.home_root_linear, "field 'homeRootLinear'");
    view = (View) finder.findRequiredView(source, R.id.home_more_agreess, "field 'homeMoreAgreess'");
    target.homeMoreAgreess = (TextView) finder.castView(view, R.id.home_more_agreess, "field 'homeMoreAgreess'");
  }

  /**
   * Clears exactly the fields set in bind, so the fragment holds no references into a destroyed
   * view hierarchy. Listeners and adapters attached to those views are left untouched.
   */
  @Override public void unbind(T target) {
    target.rollPagerView = null;
    target.viewPager = null;
    target.points = null;
    target.tbView = null;
    target.homeNsvb = null;
    target.homeTitleLinear = null;
    target.homeTitleAddress = null;
    target.homeTitleSeach = null;
    target.homeTitleSao = null;
    target.homeMoreBrand = null;
    target.loading = null;
    target.new1RecyclerView = null;
    target.new2RecyclerView = null;
    target.chaojipinpaiRecyclerView = null;
    target.homeRootLinear = null;
    target.homeMoreAgreess = null;
  }
}
