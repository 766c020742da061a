/*
 * Connects MainMerchantFragment's annotated view fields to the views of an inflated layout and
 * later releases them. bind looks up twelve ids in turn through the Finder, casts each found view
 * to the field's declared type and assigns it on the target, while unbind sets the same twelve
 * fields to null. bind must run after the layout holding these ids exists. After unbind has run,
 * any fragment code that touches these fields sees null, so the fragment's error callbacks check a
 * field before using it.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

// Generated code from Butter Knife. Do not modify!
public class MainMerchantFragment$$ViewBinder<T extends com.example.yunlian.fragment.MainMerchantFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: ButterKnife's findRequiredView throws when the id is absent from source,
   * and the quoted field name goes into that error message. A layout missing any of these views
   * therefore fails here rather than leaving a null field. The view local is reused for each
   * lookup, and the pairs are independent of one another, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rob_merchant_all_tv, "field 'robMerchantAllTv'");
    target.robMerchantAllTv = finder.castView(view, R.id.rob_merchant_all_tv, "field 'robMerchantAllTv'");
    view = finder.findRequiredView(source, R.id.rob_merchant_all_iamge, "field 'robMerchantAllIamge'");
    target.robMerchantAllIamge = finder.castView(view, R.id.rob_merchant_all_iamge, "field 'robMerchantAllIamge'");
    view = finder.findRequiredView(source, R.id.rob_merchant_all, "field 'robMerchantAll'");
    target.robMerchantAll = finder.castView(view, R.id.rob_merchant_all, "field 'robMerchantAll'");
    view = finder.findRequiredView(source, R.id.rob_merchant_near_tv, "field 'robMerchantNearTv'");
    target.robMerchantNearTv = finder.castView(view, R.id.rob_merchant_near_tv, "field 'robMerchantNearTv'");
    view = finder.findRequiredView(source, R.id.rob_merchant_near_iamge, "field 'robMerchantNearIamge'");
    target.robMerchantNearIamge = finder.castView(view, R.id.rob_merchant_near_iamge, "field 'robMerchantNearIamge'");
    view = finder.findRequiredView(source, R.id.rob_merchant_near, "field 'robMerchantNear'");
    target.robMerchantNear = finder.castView(view, R.id.rob_merchant_near, "field 'robMerchantNear'");
    view = finder.findRequiredView(source, R.id.rob_merchant_sequen_tv, "field 'robMerchantSequenTv'");
    target.robMerchantSequenTv = finder.castView(view, R.id.rob_merchant_sequen_tv, "field 'robMerchantSequenTv'");
    view = finder.findRequiredView(source, R.id.rob_merchant_sequen_image, "field 'robMerchantSequenImage'");
    target.robMerchantSequenImage = finder.castView(view, R.id.rob_merchant_sequen_image, "field 'robMerchantSequenImage'");
    view = finder.findRequiredView(source, R.id.rob_merchant_sequen, "field 'robMerchantSequen'");
    target.robMerchantSequen = finder.castView(view, R.id.rob_merchant_sequen, "field 'robMerchantSequen'");
    view = finder.findRequiredView(source, R.id.merchant_recyclerview, "field 'merchantRecyclerview'");
    target.merchantRecyclerview = finder.castView(view, R.id.merchant_recyclerview, "field 'merchantRecyclerview'");
    view = finder.findRequiredView(source, R.id.mine_merchat_linear, "field 'mineMerchatLinear'");
    target.mineMerchatLinear = finder.castView(view, R.id.mine_merchat_linear, "field 'mineMerchatLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields bind set, so the fragment no longer holds references into its old
   * view hierarchy. The fragment reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.robMerchantAllTv = null;
    target.robMerchantAllIamge = null;
    target.robMerchantAll = null;
    target.robMerchantNearTv = null;
    target.robMerchantNearIamge = null;
    target.robMerchantNear = null;
    target.robMerchantSequenTv = null;
    target.robMerchantSequenImage = null;
    target.robMerchantSequen = null;
    target.merchantRecyclerview = null;
    target.mineMerchatLinear = null;
    target.loading = null;
  }
}
