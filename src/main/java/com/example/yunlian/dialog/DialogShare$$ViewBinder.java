/*
 * Connects the seven share-panel widgets to a DialogShare. bind looks up each one by resource id
 * in source, casts it to TextView or Button and stores it in the matching field, and unbind clears
 * those same fields. bind has to run before DialogShare attaches any click listener, since those
 * fields stay null until then.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogShare$$ViewBinder<T extends DialogShare> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name goes into that failure message; castView does the same for a view of the wrong type.
    view = finder.findRequiredView(source, R.id.dialog_share_qq, "field 'dialogShareQq'");
    target.dialogShareQq = finder.<TextView>castView(view, R.id.dialog_share_qq, "field 'dialogShareQq'");
    view = finder.findRequiredView(source, R.id.dialog_share_wechat, "field 'dialogShareWechat'");
    target.dialogShareWechat = finder.<TextView>castView(view, R.id.dialog_share_wechat, "field 'dialogShareWechat'");
    view = finder.findRequiredView(source, R.id.dialog_share_friend, "field 'dialogShareFriend'");
    target.dialogShareFriend = finder.<TextView>castView(view, R.id.dialog_share_friend, "field 'dialogShareFriend'");
    view = finder.findRequiredView(source, R.id.dialog_share_sine, "field 'dialogShareSine'");
    target.dialogShareSine = finder.<TextView>castView(view, R.id.dialog_share_sine, "field 'dialogShareSine'");
    view = finder.findRequiredView(source, R.id.dialog_share_photo, "field 'dialogSharePhoto'");
    target.dialogSharePhoto = finder.<TextView>castView(view, R.id.dialog_share_photo, "field 'dialogSharePhoto'");
    view = finder.findRequiredView(source, R.id.dialog_share_copy, "field 'dialogShareCopy'");
    target.dialogShareCopy = finder.<TextView>castView(view, R.id.dialog_share_copy, "field 'dialogShareCopy'");
    // The cancel control is cast to Button, unlike the six TextView entries above.
    view = finder.findRequiredView(source, R.id.dialog_share_cancel, "field 'dialogShareCancel'");
    target.dialogShareCancel = finder.<Button>castView(view, R.id.dialog_share_cancel, "field 'dialogShareCancel'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the target's references to the views after unbind.
    target.dialogShareQq = null;
    target.dialogShareWechat = null;
    target.dialogShareFriend = null;
    target.dialogShareSine = null;
    target.dialogSharePhoto = null;
    target.dialogShareCopy = null;
    target.dialogShareCancel = null;
  }
}
