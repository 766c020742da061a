/*
 * Attaches the gallery label and the camera label of the photo-choice layout to a DialogPhoto.
 * bind throws if a view is missing or has the wrong type. unbind nulls both fields.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPhoto$$ViewBinder<T extends DialogPhoto> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_photo, "field 'dialogPhoto'");
    target.dialogPhoto = (TextView) finder.castView(view, R.id.dialog_photo, "field 'dialogPhoto'");
    view = finder.findRequiredView(source, R.id.dialog_camer, "field 'dialogCamer'");
    target.dialogCamer = (TextView) finder.castView(view, R.id.dialog_camer, "field 'dialogCamer'");
  }

  @Override public void unbind(T target) {
    target.dialogPhoto = null;
    target.dialogCamer = null;
  }
}
