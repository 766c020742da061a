/*
 * Connects the top-up screen's fields to the views in its layout. bind looks up each view by id
 * through the finder, casts it to the field's type and assigns it to the target activity. unbind
 * sets the same five fields back to null. bind must run after the layout is set, because every
 * lookup is required and a missing view is reported using the field name passed with it.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_up_input_amount_edt, "field 'topUpInputAmountEdt'");
        // castView checks the found view against the declared field type, so changing a view's
        // class in the layout without changing the field fails here and names this field.
        target.topUpInputAmountEdt = (EditText) finder.castView(view, R.id.top_up_input_amount_edt, "field 'topUpInputAmountEdt'");
        view = finder.findRequiredView(source, R.id.top_up_next_btn, "field 'topUpNextBtn'");
        target.topUpNextBtn = (Button) finder.castView(view, R.id.top_up_next_btn, "field 'topUpNextBtn'");
        view = finder.findRequiredView(source, R.id.top_up_amount_close, "field 'topUpAmountClose'");
        target.topUpAmountClose = (ImageView) finder.castView(view, R.id.top_up_amount_close, "field 'topUpAmountClose'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.root_linear, "field 'rootLinear'");
        target.rootLinear = (LinearLayout) finder.castView(view, R.id.root_linear, "field 'rootLinear'");
    }

    @Override
    public void unbind(T target) {
        target.topUpInputAmountEdt = null;
        target.topUpNextBtn = null;
        target.topUpAmountClose = null;
        target.loading = null;
        target.rootLinear = null;
    }
}
