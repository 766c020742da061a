/*
 * Binds the two choice texts of the sex picker, dialogWomen and dialogMan, into DialogSex and
 * nulls them on unbind. Both ids are required, so bind fails with the quoted field name if either
 * is missing from the layout.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogSex$$ViewBinder<T extends DialogSex> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dialog_women, "field 'dialogWomen'");
        target.dialogWomen = finder.castView(view, R.id.dialog_women, "field 'dialogWomen'");
        view = finder.findRequiredView(source, R.id.dialog_man, "field 'dialogMan'");
        target.dialogMan = finder.castView(view, R.id.dialog_man, "field 'dialogMan'");
    }

    @Override public void unbind(T target) {
        target.dialogWomen = null;
        target.dialogMan = null;
    }
}
