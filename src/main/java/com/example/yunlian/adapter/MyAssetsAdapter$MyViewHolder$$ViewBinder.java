/*
 * bind fills the four TextView fields of MyAssetsAdapter.MyViewHolder from their ids in the row
 * view. It looks each one up with findRequiredView, which fails with the quoted field name when an
 * id is missing, then casts it with castView. unbind sets all four back to null so the holder
 * drops its view references.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyAssetsAdapter$MyViewHolder$$ViewBinder<T extends MyAssetsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_my_assete_balance_name, "field 'itemMyAsseteBalanceName'");
        target.itemMyAsseteBalanceName = finder.castView(view, R.id.item_my_assete_balance_name, "field 'itemMyAsseteBalanceName'");
        view = finder.findRequiredView(source, R.id.item_my_assete_balance_money, "field 'itemMyAsseteBalanceMoney'");
        target.itemMyAsseteBalanceMoney = finder.castView(view, R.id.item_my_assete_balance_money, "field 'itemMyAsseteBalanceMoney'");
        view = finder.findRequiredView(source, R.id.item_my_assete_date, "field 'itemMyAsseteDate'");
        target.itemMyAsseteDate = finder.castView(view, R.id.item_my_assete_date, "field 'itemMyAsseteDate'");
        view = finder.findRequiredView(source, R.id.item_my_assete_state, "field 'itemMyAsseteState'");
        target.itemMyAsseteState = finder.castView(view, R.id.item_my_assete_state, "field 'itemMyAsseteState'");
    }

    /**
     * Setting the fields to null lets the row views be released even while the holder object is
     * still referenced.
     */
    @Override
    public void unbind(T target) {
        target.itemMyAsseteBalanceName = null;
        target.itemMyAsseteBalanceMoney = null;
        target.itemMyAsseteDate = null;
        target.itemMyAsseteState = null;
    }
}
