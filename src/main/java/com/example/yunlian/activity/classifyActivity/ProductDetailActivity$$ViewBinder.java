/*
 * Connects a ProductDetailActivity instance to the views of its layout and later releases them.
 * bind looks up each of 54 view ids in source through the finder, casts the view to the type of
 * the matching activity field and stores it there, reusing one local for every lookup. unbind sets
 * the same 54 fields back to null in the same order. Activity code that reads these fields must
 * therefore run after bind and before unbind. The quoted field strings are passed to the finder
 * only as descriptions for its error messages.
 */
package com.example.yunlian.activity.classifyActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * T is bounded by ProductDetailActivity so each target.field write compiles against that class's
 * fields; those fields cannot be private, because this class assigns them directly from the same
 * package.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id resolves to no view in source, and castView throws when the
   * view is not of the field's type, each naming the quoted field in its message. A failure stops
   * binding part way, so earlier fields are already set and later ones are left untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single View local only carries each result from findRequiredView to castView; its last
    // value is dropped when bind returns.
    View view;
    // Each pair of lines follows the same pattern: the id is resolved first, then the same id and
    // description go to castView so a failure reports the id and field involved. Changing a
    // field's declared type in the activity needs no edit here, since castView takes its return
    // type from the assignment.
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.product_detail_message1, "field 'productDetailMessage1'");
    target.productDetailMessage1 = finder.castView(view, R.id.product_detail_message1, "field 'productDetailMessage1'");
    view = finder.findRequiredView(source, R.id.titlt_right_image, "field 'titltRightImage'");
    target.titltRightImage = finder.castView(view, R.id.titlt_right_image, "field 'titltRightImage'");
    view = finder.findRequiredView(source, R.id.icon_iamge, "field 'iconIamge'");
    target.iconIamge = finder.castView(view, R.id.icon_iamge, "field 'iconIamge'");
    // The next twelve lookups fill four parallel groups, baby, evaluate, message and recommend,
    // each as an image, a name and a linear container; every one of the three ids in a group must
    // exist in the layout, because any missing one aborts the whole bind.
    view = finder.findRequiredView(source, R.id.product_viewpage_title_baby_image, "field 'productViewpageTitleBabyImage'");
    target.productViewpageTitleBabyImage = finder.castView(view, R.id.product_viewpage_title_baby_image, "field 'productViewpageTitleBabyImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_baby_name, "field 'productViewpageTitleBabyName'");
    target.productViewpageTitleBabyName = finder.castView(view, R.id.product_viewpage_title_baby_name, "field 'productViewpageTitleBabyName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_baby_linear, "field 'productViewpageTitleBabyLinear'");
    target.productViewpageTitleBabyLinear = finder.castView(view, R.id.product_viewpage_title_baby_linear, "field 'productViewpageTitleBabyLinear'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_image, "field 'productViewpageTitleEvaluateImage'");
    target.productViewpageTitleEvaluateImage = finder.castView(view, R.id.product_viewpage_title_evaluate_image, "field 'productViewpageTitleEvaluateImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_name, "field 'productViewpageTitleEvaluateName'");
    target.productViewpageTitleEvaluateName = finder.castView(view, R.id.product_viewpage_title_evaluate_name, "field 'productViewpageTitleEvaluateName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_linear, "field 'productViewpageTitleEvaluateLinear'");
    target.productViewpageTitleEvaluateLinear = finder.castView(view, R.id.product_viewpage_title_evaluate_linear, "field 'productViewpageTitleEvaluateLinear'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_message_image, "field 'productViewpageTitleMessageImage'");
    target.productViewpageTitleMessageImage = finder.castView(view, R.id.product_viewpage_title_message_image, "field 'productViewpageTitleMessageImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_message_name, "field 'productViewpageTitleMessageName'");
    target.productViewpageTitleMessageName = finder.castView(view, R.id.product_viewpage_title_message_name, "field 'productViewpageTitleMessageName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_message_linear, "field 'productViewpageTitleMessageLinear'");
    target.productViewpageTitleMessageLinear = finder.castView(view, R.id.product_viewpage_title_message_linear, "field 'productViewpageTitleMessageLinear'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_recommend_image, "field 'productViewpageTitleRecommendImage'");
    target.productViewpageTitleRecommendImage = finder.castView(view, R.id.product_viewpage_title_recommend_image, "field 'productViewpageTitleRecommendImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_recommend_name, "field 'productViewpageTitleRecommendName'");
    target.productViewpageTitleRecommendName = finder.castView(view, R.id.product_viewpage_title_recommend_name, "field 'productViewpageTitleRecommendName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_recommend_linear, "field 'productViewpageTitleRecommendLinear'");
    target.productViewpageTitleRecommendLinear = finder.castView(view, R.id.product_viewpage_title_recommend_linear, "field 'productViewpageTitleRecommendLinear'");
    // product_viewpage_title_linear and title_linear are two distinct ids feeding two distinct
    // fields; renaming either in the layout requires editing only its own pair here.
    view = finder.findRequiredView(source, R.id.product_viewpage_title_linear, "field 'productViewpageTitleLinear'");
    target.productViewpageTitleLinear = finder.castView(view, R.id.product_viewpage_title_linear, "field 'productViewpageTitleLinear'");
    view = finder.findRequiredView(source, R.id.title_linear, "field 'titleLinear'");
    target.titleLinear = finder.castView(view, R.id.title_linear, "field 'titleLinear'");
    // The section containers bound here and just below are independent lookups; their order in
    // bind does not change the result, only which failure is reported first if several ids are
    // missing.
    view = finder.findRequiredView(source, R.id.product_buy_linear, "field 'productBuyLinear'");
    target.productBuyLinear = finder.castView(view, R.id.product_buy_linear, "field 'productBuyLinear'");
    view = finder.findRequiredView(source, R.id.product_detail_message_linear, "field 'productDetailMessageLinear'");
    target.productDetailMessageLinear = finder.castView(view, R.id.product_detail_message_linear, "field 'productDetailMessageLinear'");
    view = finder.findRequiredView(source, R.id.product_evaluate_linear, "field 'productEvaluateLinear'");
    target.productEvaluateLinear = finder.castView(view, R.id.product_evaluate_linear, "field 'productEvaluateLinear'");
    view = finder.findRequiredView(source, R.id.product_evaluate_all, "field 'productEvaluateAll'");
    target.productEvaluateAll = finder.castView(view, R.id.product_evaluate_all, "field 'productEvaluateAll'");
    view = finder.findRequiredView(source, R.id.product_recommend_recyclerview, "field 'productRecommendRecyclerview'");
    target.productRecommendRecyclerview = finder.castView(view, R.id.product_recommend_recyclerview, "field 'productRecommendRecyclerview'");
    view = finder.findRequiredView(source, R.id.product_recommend_linear, "field 'productRecommendLinear'");
    target.productRecommendLinear = finder.castView(view, R.id.product_recommend_linear, "field 'productRecommendLinear'");
    // The six ids from product_detail_home through product_detail_share are bound only as fields;
    // no click listener is attached here, so any handling for them must be attached elsewhere
    // after bind.
    view = finder.findRequiredView(source, R.id.product_detail_home, "field 'productDetailHome'");
    target.productDetailHome = finder.castView(view, R.id.product_detail_home, "field 'productDetailHome'");
    view = finder.findRequiredView(source, R.id.product_detail_kefu, "field 'productDetailKefu'");
    target.productDetailKefu = finder.castView(view, R.id.product_detail_kefu, "field 'productDetailKefu'");
    view = finder.findRequiredView(source, R.id.product_detail_collect, "field 'productDetailCollect'");
    target.productDetailCollect = finder.castView(view, R.id.product_detail_collect, "field 'productDetailCollect'");
    view = finder.findRequiredView(source, R.id.product_add_shopping, "field 'productAddShopping'");
    target.productAddShopping = finder.castView(view, R.id.product_add_shopping, "field 'productAddShopping'");
    view = finder.findRequiredView(source, R.id.product_buy, "field 'productBuy'");
    target.productBuy = finder.castView(view, R.id.product_buy, "field 'productBuy'");
    view = finder.findRequiredView(source, R.id.product_detail_share, "field 'productDetailShare'");
    target.productDetailShare = finder.castView(view, R.id.product_detail_share, "field 'productDetailShare'");
    // loading is an id name also used by the evaluation screen's layout; here it must resolve in
    // this layout to a view assignable to this activity's loading field.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    // Name, price, old price, zhekou, pingjia and sale are plain field bindings; bind writes no
    // content into them, so they show whatever the layout declares until the activity fills them.
    view = finder.findRequiredView(source, R.id.product_detail_name_tv, "field 'productDetailNameTv'");
    target.productDetailNameTv = finder.castView(view, R.id.product_detail_name_tv, "field 'productDetailNameTv'");
    view = finder.findRequiredView(source, R.id.product_detail_price, "field 'productDetailPrice'");
    target.productDetailPrice = finder.castView(view, R.id.product_detail_price, "field 'productDetailPrice'");
    view = finder.findRequiredView(source, R.id.product_detail_old_price, "field 'productDetailOldPrice'");
    target.productDetailOldPrice = finder.castView(view, R.id.product_detail_old_price, "field 'productDetailOldPrice'");
    view = finder.findRequiredView(source, R.id.product_detail_zhekou, "field 'productDetailZhekou'");
    target.productDetailZhekou = finder.castView(view, R.id.product_detail_zhekou, "field 'productDetailZhekou'");
    view = finder.findRequiredView(source, R.id.product_detail_pingjia, "field 'productDetailPingjia'");
    target.productDetailPingjia = finder.castView(view, R.id.product_detail_pingjia, "field 'productDetailPingjia'");
    view = finder.findRequiredView(source, R.id.product_detail_sale, "field 'productDetailSale'");
    target.productDetailSale = finder.castView(view, R.id.product_detail_sale, "field 'productDetailSale'");
    // Here the id and the field name differ, product_detail_evaluation_recyclerview feeding
    // shoppingEvaluationRecyclerview; the description follows the field, so an error names the
    // field, not the id. The same id-to-field difference occurs for gradationScrollView and the
    // last four lookups, and renaming either side means editing both the id and the field
    // reference in that pair.
    view = finder.findRequiredView(source, R.id.product_detail_evaluation_recyclerview, "field 'shoppingEvaluationRecyclerview'");
    target.shoppingEvaluationRecyclerview = finder.castView(view, R.id.product_detail_evaluation_recyclerview, "field 'shoppingEvaluationRecyclerview'");
    view = finder.findRequiredView(source, R.id.product_detail_webView, "field 'productDetailWebView'");
    target.productDetailWebView = finder.castView(view, R.id.product_detail_webView, "field 'productDetailWebView'");
    view = finder.findRequiredView(source, R.id.gradationScrollView, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.gradationScrollView, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.product_detail_evaluation_no_date, "field 'productDetailEvaluationNoDate'");
    target.productDetailEvaluationNoDate = finder.castView(view, R.id.product_detail_evaluation_no_date, "field 'productDetailEvaluationNoDate'");
    // The seven product_shopping_ lookups below keep the field names aligned with their ids, so
    // each can be matched to the layout by name alone.
    view = finder.findRequiredView(source, R.id.product_shopping_icon, "field 'productShoppingIcon'");
    target.productShoppingIcon = finder.castView(view, R.id.product_shopping_icon, "field 'productShoppingIcon'");
    view = finder.findRequiredView(source, R.id.product_shopping_name, "field 'productShoppingName'");
    target.productShoppingName = finder.castView(view, R.id.product_shopping_name, "field 'productShoppingName'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_number, "field 'productShoppingBabyNumber'");
    target.productShoppingBabyNumber = finder.castView(view, R.id.product_shopping_baby_number, "field 'productShoppingBabyNumber'");
    view = finder.findRequiredView(source, R.id.product_shopping_guanzhu_number, "field 'productShoppingGuanzhuNumber'");
    target.productShoppingGuanzhuNumber = finder.castView(view, R.id.product_shopping_guanzhu_number, "field 'productShoppingGuanzhuNumber'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_miaoshu, "field 'productShoppingBabyMiaoshu'");
    target.productShoppingBabyMiaoshu = finder.castView(view, R.id.product_shopping_baby_miaoshu, "field 'productShoppingBabyMiaoshu'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_buyer, "field 'productShoppingBabyBuyer'");
    target.productShoppingBabyBuyer = finder.castView(view, R.id.product_shopping_baby_buyer, "field 'productShoppingBabyBuyer'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_wuliu, "field 'productShoppingBabyWuliu'");
    target.productShoppingBabyWuliu = finder.castView(view, R.id.product_shopping_baby_wuliu, "field 'productShoppingBabyWuliu'");
    view = finder.findRequiredView(source, R.id.product_evaluate_all_btn, "field 'productEvaluateAllBtn'");
    target.productEvaluateAllBtn = finder.castView(view, R.id.product_evaluate_all_btn, "field 'productEvaluateAllBtn'");
    view = finder.findRequiredView(source, R.id.product_detail_canshu, "field 'productDetailCanshu'");
    target.productDetailCanshu = finder.castView(view, R.id.product_detail_canshu, "field 'productDetailCanshu'");
    view = finder.findRequiredView(source, R.id.product_haopinglv, "field 'haoPinLv'");
    target.haoPinLv = finder.castView(view, R.id.product_haopinglv, "field 'haoPinLv'");
    // shoppingLinear, allLinear and rootlinear are named differently from their ids,
    // product_detail_shopping_linear, product_evaluate_all_linear and product_root_linear.
    view = finder.findRequiredView(source, R.id.product_detail_shopping_linear, "field 'shoppingLinear'");
    target.shoppingLinear = finder.castView(view, R.id.product_detail_shopping_linear, "field 'shoppingLinear'");
    view = finder.findRequiredView(source, R.id.product_evaluate_all_linear, "field 'allLinear'");
    target.allLinear = finder.castView(view, R.id.product_evaluate_all_linear, "field 'allLinear'");
    // product_root_linear is the last lookup, so rootlinear is only assigned when every earlier id
    // resolved and cast successfully.
    view = finder.findRequiredView(source, R.id.product_root_linear, "field 'rootlinear'");
    target.rootlinear = finder.castView(view, R.id.product_root_linear, "field 'rootlinear'");
  }

  /**
   * Clears every field that bind assigns, in the same order, without touching the views
   * themselves; it does not check whether bind completed, so after a partial bind it also nulls
   * fields that were never set.
   */
  @Override
  public void unbind(T target) {
    target.ivBanner = null;
    target.productDetailMessage1 = null;
    target.titltRightImage = null;
    target.iconIamge = null;
    target.productViewpageTitleBabyImage = null;
    target.productViewpageTitleBabyName = null;
    target.productViewpageTitleBabyLinear = null;
    target.productViewpageTitleEvaluateImage = null;
    target.productViewpageTitleEvaluateName = null;
    target.productViewpageTitleEvaluateLinear = null;
    target.productViewpageTitleMessageImage = null;
    target.productViewpageTitleMessageName = null;
    target.productViewpageTitleMessageLinear = null;
    target.productViewpageTitleRecommendImage = null;
    target.productViewpageTitleRecommendName = null;
    target.productViewpageTitleRecommendLinear = null;
    target.productViewpageTitleLinear = null;
    target.titleLinear = null;
    target.productBuyLinear = null;
    target.productDetailMessageLinear = null;
    target.productEvaluateLinear = null;
    target.productEvaluateAll = null;
    target.productRecommendRecyclerview = null;
    target.productRecommendLinear = null;
    target.productDetailHome = null;
    target.productDetailKefu = null;
    target.productDetailCollect = null;
    target.productAddShopping = null;
    target.productBuy = null;
    target.productDetailShare = null;
    target.loading = null;
    target.productDetailNameTv = null;
    target.productDetailPrice = null;
    target.productDetailOldPrice = null;
    target.productDetailZhekou = null;
    target.productDetailPingjia = null;
    target.productDetailSale = null;
    target.shoppingEvaluationRecyclerview = null;
    target.productDetailWebView = null;
    target.scrollview = null;
    target.productDetailEvaluationNoDate = null;
    target.productShoppingIcon = null;
    target.productShoppingName = null;
    target.productShoppingBabyNumber = null;
    target.productShoppingGuanzhuNumber = null;
    target.productShoppingBabyMiaoshu = null;
    target.productShoppingBabyBuyer = null;
    target.productShoppingBabyWuliu = null;
    target.productEvaluateAllBtn = null;
    target.productDetailCanshu = null;
    target.haoPinLv = null;
    target.shoppingLinear = null;
    target.allLinear = null;
    // When a binding is added to bind, its null assignment belongs here as well; a field left out
    // keeps its view referenced by the activity after unbinding.
    target.rootlinear = null;
  }
}
