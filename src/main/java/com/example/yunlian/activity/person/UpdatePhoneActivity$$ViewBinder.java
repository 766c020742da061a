/*
 * Connects the phone-change screen's single button field to its view by id, cast to Button, and
 * clears it on unbind. bind fails and names the field if the view is missing.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.update_phone_btn, "field 'updatePhoneBtn'");
        target.updatePhoneBtn = (Button) finder.castView(view, R.id.update_phone_btn, "field 'updatePhoneBtn'");
    }

    @Override
    public void unbind(T target) {
        target.updatePhoneBtn = null;
    }
}
