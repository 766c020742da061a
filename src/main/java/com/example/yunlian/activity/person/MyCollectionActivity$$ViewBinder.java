/*
 * Binds the ten fields that MyCollectionActivity uses for its two-tab layout and clears them on
 * unbind. Three lookups use framework ids (android.R.id.tabcontent, tabs and tabhost) rather than
 * app ids, so the layout must declare those exact ids. The rest use app ids: the fragment
 * container, the two Tv views whose background marks the selection, the two clickable tab areas
 * and the two tab labels.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import com.example.yunlian.R;

public class MyCollectionActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MyCollectionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. bind throws, naming the field, as soon as an id is missing or its
     * view can't be cast to the field's type, which leaves the later fields unset.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // android.R.id.tabcontent and android.R.id.tabs are the ids a TabHost expects for its
        // content frame and its tab strip.
        view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
        target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
        view = finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'");
        target.realtabcontent = finder.castView(view, R.id.realtabcontent, "field 'realtabcontent'");
        view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
        target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
        view = finder.findRequiredView(source, R.id.collection_merchant_tv, "field 'collectionMerchantTv'");
        target.collectionMerchantTv = finder.castView(view, R.id.collection_merchant_tv, "field 'collectionMerchantTv'");
        view = finder.findRequiredView(source, R.id.collection_product_tv, "field 'collectionProductTv'");
        target.collectionProductTv = finder.castView(view, R.id.collection_product_tv, "field 'collectionProductTv'");
        view = finder.findRequiredView(source, R.id.collection_merchant_linear, "field 'collectionMerchantLinear'");
        target.collectionMerchantLinear = finder.castView(view, R.id.collection_merchant_linear, "field 'collectionMerchantLinear'");
        view = finder.findRequiredView(source, R.id.collection_product_linear, "field 'collectionProductLinear'");
        target.collectionProductLinear = finder.castView(view, R.id.collection_product_linear, "field 'collectionProductLinear'");
        view = finder.findRequiredView(source, R.id.collection_merchant, "field 'collectionMerchant'");
        target.collectionMerchant = finder.castView(view, R.id.collection_merchant, "field 'collectionMerchant'");
        view = finder.findRequiredView(source, R.id.collection_product, "field 'collectionProduct'");
        target.collectionProduct = finder.castView(view, R.id.collection_product, "field 'collectionProduct'");
    }

    /**
     * Clears the same ten fields that bind set, in the same order.
     */
    @Override public void unbind(T target) {
        target.tabcontent = null;
        target.realtabcontent = null;
        target.tabs = null;
        target.tabhost = null;
        target.collectionMerchantTv = null;
        target.collectionProductTv = null;
        target.collectionMerchantLinear = null;
        target.collectionProductLinear = null;
        target.collectionMerchant = null;
        target.collectionProduct = null;
    }
}
