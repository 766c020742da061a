/*
 * Looks up each view the activity's layout must contain by its id, casts it to the type of the
 * matching field, and stores it on the target activity. unbind then sets those same fields back to
 * null. bind must run after the activity's content view is set, because findRequiredView fails
 * when an id is not in the hierarchy. The quoted field descriptions appear only in the messages of
 * those failures. The generic bound T lets the binder write the activity's package-private fields
 * directly.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ShoppingDetailActivity$$ViewBinder<T extends com.example.yunlian.activity.merchment.ShoppingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For ButterKnife.bind(activity), source is the activity itself, so every lookup searches its
   * window. Each step reuses the one local view variable: it finds the view, then casts it and
   * assigns it. A missing id or a view of the wrong class stops binding at that step, leaving
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type. The title back icon must
    // therefore be an ImageView and the search box an EditText, matching the activity's
    // declarations.
    view = finder.findRequiredView(source, R.id.title_shopping_left_iv, "field 'titleLeftIv'");
    target.titleLeftIv = finder.castView(view, R.id.title_shopping_left_iv, "field 'titleLeftIv'");
    view = finder.findRequiredView(source, R.id.title_search_edt, "field 'titleSearchEdt'");
    target.titleSearchEdt = finder.castView(view, R.id.title_search_edt, "field 'titleSearchEdt'");
    view = finder.findRequiredView(source, R.id.shopping_detial_home_linear, "field 'shoppingDetialHomeLinear'");
    target.shoppingDetialHomeLinear = finder.castView(view, R.id.shopping_detial_home_linear, "field 'shoppingDetialHomeLinear'");
    view = finder.findRequiredView(source, R.id.shopping_all_product_linear, "field 'shoppingAllProductLinear'");
    target.shoppingAllProductLinear = finder.castView(view, R.id.shopping_all_product_linear, "field 'shoppingAllProductLinear'");
    view = finder.findRequiredView(source, R.id.shopping_new_product_linear, "field 'shoppingNewProductLinear'");
    target.shoppingNewProductLinear = finder.castView(view, R.id.shopping_new_product_linear, "field 'shoppingNewProductLinear'");
    // The tab-content frame, the tab host and the tab widget are looked up by platform ids from
    // android.R rather than app ids. FragmentTabHost expects its TabWidget and content frame to
    // carry exactly those platform ids.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    // This frame is the container the activity later passes to FragmentTabHost.setup, so tab
    // fragments are placed here and not in the platform tabcontent frame.
    view = finder.findRequiredView(source, R.id.shopping_deatil_realtabcontent, "field 'shoppingDeatilRealtabcontent'");
    target.shoppingDeatilRealtabcontent = finder.castView(view, R.id.shopping_deatil_realtabcontent, "field 'shoppingDeatilRealtabcontent'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    view = finder.findRequiredView(source, R.id.shopping_detial_home_image, "field 'shoppingDetialHomeImage'");
    target.shoppingDetialHomeImage = finder.castView(view, R.id.shopping_detial_home_image, "field 'shoppingDetialHomeImage'");
    view = finder.findRequiredView(source, R.id.shopping_all_product_image, "field 'shoppingAllProductImage'");
    target.shoppingAllProductImage = finder.castView(view, R.id.shopping_all_product_image, "field 'shoppingAllProductImage'");
    view = finder.findRequiredView(source, R.id.shopping_new_product_image, "field 'shoppingNewProductImage'");
    target.shoppingNewProductImage = finder.castView(view, R.id.shopping_new_product_image, "field 'shoppingNewProductImage'");
    view = finder.findRequiredView(source, R.id.shopping_detail_classly, "field 'shoppingDetailClassly'");
    target.shoppingDetailClassly = finder.castView(view, R.id.shopping_detail_classly, "field 'shoppingDetailClassly'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.shopping_detail_all_classly, "field 'shoppingDetailAllClassly'");
    target.shoppingDetailAllClassly = finder.castView(view, R.id.shopping_detail_all_classly, "field 'shoppingDetailAllClassly'");
    view = finder.findRequiredView(source, R.id.shopping_detail_baokuan_classly, "field 'shoppingDetailBaokuanClassly'");
    target.shoppingDetailBaokuanClassly = finder.castView(view, R.id.shopping_detail_baokuan_classly, "field 'shoppingDetailBaokuanClassly'");
    // The carousel is bound as the RollPagerView declared in the activity; its adapter and hint
    // view are attached later, in initView.
    view = finder.findRequiredView(source, R.id.shopping_detail_viewpager, "field 'shoppingDetailViewpager'");
    target.shoppingDetailViewpager = finder.castView(view, R.id.shopping_detail_viewpager, "field 'shoppingDetailViewpager'");
    view = finder.findRequiredView(source, R.id.shopping_detail_icon, "field 'shoppingDetailIcon'");
    target.shoppingDetailIcon = finder.castView(view, R.id.shopping_detail_icon, "field 'shoppingDetailIcon'");
    view = finder.findRequiredView(source, R.id.shopping_detail_name, "field 'shoppingDetailName'");
    target.shoppingDetailName = finder.castView(view, R.id.shopping_detail_name, "field 'shoppingDetailName'");
    view = finder.findRequiredView(source, R.id.shopping_detail_fans, "field 'shoppingDetailFans'");
    target.shoppingDetailFans = finder.castView(view, R.id.shopping_detail_fans, "field 'shoppingDetailFans'");
    view = finder.findRequiredView(source, R.id.shopping_root_linear, "field 'shoppingRootLinear'");
    target.shoppingRootLinear = finder.castView(view, R.id.shopping_root_linear, "field 'shoppingRootLinear'");
    view = finder.findRequiredView(source, R.id.shopping_is_guanzhu, "field 'shoppingIsGuanzhu'");
    target.shoppingIsGuanzhu = finder.castView(view, R.id.shopping_is_guanzhu, "field 'shoppingIsGuanzhu'");
    view = finder.findRequiredView(source, R.id.shopping_root_title_linear, "field 'shoppingRootTitleLinear'");
    target.shoppingRootTitleLinear = finder.castView(view, R.id.shopping_root_title_linear, "field 'shoppingRootTitleLinear'");
  }

  /**
   * Clears exactly the fields assigned in bind, one for one. A field added to bind needs a
   * matching null here, or the activity keeps a reference to its old view after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleLeftIv = null;
    target.titleSearchEdt = null;
    target.shoppingDetialHomeLinear = null;
    target.shoppingAllProductLinear = null;
    target.shoppingNewProductLinear = null;
    target.tabcontent = null;
    target.shoppingDeatilRealtabcontent = null;
    target.mTabHost = null;
    target.shoppingDetialHomeImage = null;
    target.shoppingAllProductImage = null;
    target.shoppingNewProductImage = null;
    target.shoppingDetailClassly = null;
    target.tabs = null;
    target.shoppingDetailAllClassly = null;
    target.shoppingDetailBaokuanClassly = null;
    target.shoppingDetailViewpager = null;
    target.shoppingDetailIcon = null;
    target.shoppingDetailName = null;
    target.shoppingDetailFans = null;
    target.shoppingRootLinear = null;
    target.shoppingIsGuanzhu = null;
    target.shoppingRootTitleLinear = null;
  }
}
