/*
 * Binds MyAssetsAllListActivity's single recycler field to the view with id my_assets_recyclerview
 * and nulls it on unbind. A missing or mistyped view makes bind throw, with the field named in the
 * message.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import com.example.yunlian.R;

public class MyAssetsAllListActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MyAssetsAllListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
        target.myAssetsRecyclerview = finder.castView(view, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
    }

    @Override public void unbind(T target) {
        target.myAssetsRecyclerview = null;
    }
}
