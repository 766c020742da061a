/*
 * Attaches the three text views of the logout dialog to a DialogCancelLogin. bind looks each one
 * up by its resource id in the given source and stores it in the matching field, and unbind sets
 * those fields back to null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCancelLogin$$ViewBinder<T extends DialogCancelLogin> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of the three ids fails here, with
   * the quoted field description in the error, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_choose_photo_album, "field 'dialogChoosePhotoAlbum'");
    target.dialogChoosePhotoAlbum = finder.castView(view, R.id.dialog_choose_photo_album, "field 'dialogChoosePhotoAlbum'");
    view = finder.findRequiredView(source, R.id.dialog_choose_camera, "field 'dialogChooseCamera'");
    target.dialogChooseCamera = finder.castView(view, R.id.dialog_choose_camera, "field 'dialogChooseCamera'");
    view = finder.findRequiredView(source, R.id.dialog_choose_cancel, "field 'dialogChooseCancel'");
    target.dialogChooseCancel = finder.castView(view, R.id.dialog_choose_cancel, "field 'dialogChooseCancel'");
  }

  @Override public void unbind(T target) {
    target.dialogChoosePhotoAlbum = null;
    target.dialogChooseCamera = null;
    target.dialogChooseCancel = null;
  }
}
