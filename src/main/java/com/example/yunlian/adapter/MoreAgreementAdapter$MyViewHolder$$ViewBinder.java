/*
 * bind sets the holder's single title TextView from item_more_title_tv and fails if that id is
 * missing; unbind sets the field back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MoreAgreementAdapter$MyViewHolder$$ViewBinder<T extends MoreAgreementAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_more_title_tv, "field 'itemMoreTitleTv'");
        target.itemMoreTitleTv = finder.castView(view, R.id.item_more_title_tv, "field 'itemMoreTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.itemMoreTitleTv = null;
    }
}
