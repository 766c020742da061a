/*
 * Binds the three views of the registration prompt (the input button, the close image and the
 * title text) into DialogRegistered's fields, and nulls them on unbind. Each id is required, so
 * bind fails with the quoted field name if the layout lacks one, and castView casts each view to
 * its field's type.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogRegistered$$ViewBinder<T extends DialogRegistered> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dialog_registered_inhput, "field 'registeredInputBtn'");
        target.registeredInputBtn = finder.castView(view, R.id.dialog_registered_inhput, "field 'registeredInputBtn'");
        view = finder.findRequiredView(source, R.id.dialog_registered_close, "field 'registeredCloseImage'");
        target.registeredCloseImage = finder.castView(view, R.id.dialog_registered_close, "field 'registeredCloseImage'");
        view = finder.findRequiredView(source, R.id.dialog_registered_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.dialog_registered_title, "field 'titleTv'");
    }

    /**
     * Clears all three references so the dialog no longer holds the layout's views.
     */
    @Override public void unbind(T target) {
        target.registeredInputBtn = null;
        target.registeredCloseImage = null;
        target.titleTv = null;
    }
}
