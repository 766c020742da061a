/*
 * Generated ButterKnife binder for AllBrandsActivity. It copies the three views from the inflated
 * layout into the activity's fields, and unbind clears them again; ButterKnife.bind(this) in the
 * activity's onCreate runs bind.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class AllBrandsActivity$$ViewBinder<T extends AllBrandsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is missing from the layout,
   * and castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_brand_list_listview, "field 'allBrandListListview'");
    target.allBrandListListview = finder.castView(view, R.id.all_brand_list_listview, "field 'allBrandListListview'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.all_tuijian_brand_list_listview, "field 'allTuijianBrandListListview'");
    target.allTuijianBrandListListview = finder.castView(view, R.id.all_tuijian_brand_list_listview, "field 'allTuijianBrandListListview'");
  }

  /**
   * Nulling the fields stops the activity from holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.allBrandListListview = null;
    target.loading = null;
    target.allTuijianBrandListListview = null;
  }
}
