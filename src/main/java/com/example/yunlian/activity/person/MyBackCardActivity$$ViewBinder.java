/*
 * Binds MyBackCardActivity's recycler and the LinearLayout with id my_back_card_no. bind fails
 * with the field name in the exception if either id is absent or holds a view of another class.
 * unbind nulls both fields so the activity stops holding its views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import com.example.yunlian.R;

public class MyBackCardActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MyBackCardActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_back_card_recyclerview, "field 'myBackCardRecyclerview'");
        target.myBackCardRecyclerview = finder.castView(view, R.id.my_back_card_recyclerview, "field 'myBackCardRecyclerview'");
        view = finder.findRequiredView(source, R.id.my_back_card_no, "field 'myBackCardNo'");
        target.myBackCardNo = finder.castView(view, R.id.my_back_card_no, "field 'myBackCardNo'");
    }

    @Override public void unbind(T target) {
        target.myBackCardRecyclerview = null;
        target.myBackCardNo = null;
    }
}
