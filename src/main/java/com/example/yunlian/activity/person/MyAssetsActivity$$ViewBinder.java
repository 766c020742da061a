/*
 * Connects the six widget fields of MyAssetsActivity to views in its layout, and clears them again
 * later. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. unbind nulls the same six fields so the activity no longer holds its views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import com.example.yunlian.R;

public class MyAssetsActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MyAssetsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If an id is absent from source, or the view's class doesn't match
     * the field, ButterKnife throws an exception whose message is built from the string argument
     * naming the field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_assets_all_detail, "field 'myAssetsAllDetail'");
        target.myAssetsAllDetail = finder.castView(view, R.id.my_assets_all_detail, "field 'myAssetsAllDetail'");
        view = finder.findRequiredView(source, R.id.my_assete_money, "field 'myAsseteMoney'");
        target.myAsseteMoney = finder.castView(view, R.id.my_assete_money, "field 'myAsseteMoney'");
        view = finder.findRequiredView(source, R.id.my_tassete_tixian, "field 'myTasseteTixian'");
        target.myTasseteTixian = finder.castView(view, R.id.my_tassete_tixian, "field 'myTasseteTixian'");
        view = finder.findRequiredView(source, R.id.my_tassete_chongzhi, "field 'myTasseteChongzhi'");
        target.myTasseteChongzhi = finder.castView(view, R.id.my_tassete_chongzhi, "field 'myTasseteChongzhi'");
        view = finder.findRequiredView(source, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
        target.myAssetsRecyclerview = finder.castView(view, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
        view = finder.findRequiredView(source, R.id.my_assete_rg, "field 'myAsseteRg'");
        target.myAsseteRg = finder.castView(view, R.id.my_assete_rg, "field 'myAsseteRg'");
    }

    /**
     * Must stay in step with bind: each field set there is nulled here.
     */
    @Override public void unbind(T target) {
        target.myAssetsAllDetail = null;
        target.myAsseteMoney = null;
        target.myTasseteTixian = null;
        target.myTasseteChongzhi = null;
        target.myAssetsRecyclerview = null;
        target.myAsseteRg = null;
    }
}
