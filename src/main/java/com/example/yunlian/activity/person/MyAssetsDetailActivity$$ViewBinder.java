/*
 * Connects the seven TextView fields of MyAssetsDetailActivity to their layout views and releases
 * them again. For each id, bind performs a required lookup and then a typed cast. It throws an
 * exception naming the field if any of the seven ids is missing from source or belongs to a view
 * of another class.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import com.example.yunlian.R;

public class MyAssetsDetailActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MyAssetsDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The one local view is reused for every lookup. Each assignment reads it right after its
        // own lookup, so the pairs can be reordered without changing the result.
        View view;
        view = finder.findRequiredView(source, R.id.my_assete_detail_number, "field 'myAsseteDetailNumber'");
        target.myAsseteDetailNumber = finder.castView(view, R.id.my_assete_detail_number, "field 'myAsseteDetailNumber'");
        view = finder.findRequiredView(source, R.id.my_assete_detail_type, "field 'myAsseteDetailType'");
        target.myAsseteDetailType = finder.castView(view, R.id.my_assete_detail_type, "field 'myAsseteDetailType'");
        view = finder.findRequiredView(source, R.id.my_assete_detail_pay_out_money, "field 'myAsseteDetailPayOutMoney'");
        target.myAsseteDetailPayOutMoney = finder.castView(view, R.id.my_assete_detail_pay_out_money, "field 'myAsseteDetailPayOutMoney'");
        view = finder.findRequiredView(source, R.id.my_assete_detail_pay_way, "field 'myAsseteDetailPayWay'");
        target.myAsseteDetailPayWay = finder.castView(view, R.id.my_assete_detail_pay_way, "field 'myAsseteDetailPayWay'");
        view = finder.findRequiredView(source, R.id.my_assete_detail_date, "field 'myAsseteDetailDate'");
        target.myAsseteDetailDate = finder.castView(view, R.id.my_assete_detail_date, "field 'myAsseteDetailDate'");
        view = finder.findRequiredView(source, R.id.my_assete_detail_yue, "field 'myAsseteDetailYue'");
        target.myAsseteDetailYue = finder.castView(view, R.id.my_assete_detail_yue, "field 'myAsseteDetailYue'");
        view = finder.findRequiredView(source, R.id.my_assete_detail_remake, "field 'myAsseteDetailRemake'");
        target.myAsseteDetailRemake = finder.castView(view, R.id.my_assete_detail_remake, "field 'myAsseteDetailRemake'");
    }

    /**
     * Nulls exactly the fields that bind set, dropping the activity's references to its views. Any
     * field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.myAsseteDetailNumber = null;
        target.myAsseteDetailType = null;
        target.myAsseteDetailPayOutMoney = null;
        target.myAsseteDetailPayWay = null;
        target.myAsseteDetailDate = null;
        target.myAsseteDetailYue = null;
        target.myAsseteDetailRemake = null;
    }
}
