/*
 * Binds the two fields of ClassifyDetailAdapter.ViewHolder to views in its row by resource id, and
 * clears them again on unbind. ButterKnife.bind in that holder's constructor dispatches here.
 */
package com.example.yunlian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ClassifyDetailAdapter$ViewHolder$$ViewBinder<T extends ClassifyDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field if the id is absent from the row
        // layout.
        view = finder.findRequiredView(source, R.id.classify_dateil_title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.classify_dateil_title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.classify_detail_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.classify_detail_list, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.recyclerView = null;
    }
}
