/*
 * Binds the five views of the verification-code dialog into DialogGetCode: two image views, the
 * phone text view, the send button and a PasswordInputEdt for the code itself. bind looks each
 * view up by resource id in the source, and unbind sets each field back to null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

public class DialogGetCode$$ViewBinder<T extends DialogGetCode> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. If the layout lacks any of the five ids, or its dialog_getcode_code
   * view is not a PasswordInputEdt, this method throws with the quoted field name in the message.
   * The exception passes out of ButterKnife.bind, so the dialog's constructor never starts the
   * countdown.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_getcode_right, "field 'dialogGetcodeRight'");
    target.dialogGetcodeRight = finder.castView(view, R.id.dialog_getcode_right, "field 'dialogGetcodeRight'");
    view = finder.findRequiredView(source, R.id.dialog_getcode_close, "field 'dialogGetcodeClose'");
    target.dialogGetcodeClose = finder.castView(view, R.id.dialog_getcode_close, "field 'dialogGetcodeClose'");
    view = finder.findRequiredView(source, R.id.dialog_getcode_phone, "field 'dialogGetcodePhone'");
    target.dialogGetcodePhone = finder.castView(view, R.id.dialog_getcode_phone, "field 'dialogGetcodePhone'");
    view = finder.findRequiredView(source, R.id.dialog_gecode_send, "field 'dialogGecodeSend'");
    target.dialogGecodeSend = finder.castView(view, R.id.dialog_gecode_send, "field 'dialogGecodeSend'");
    view = finder.findRequiredView(source, R.id.dialog_getcode_code, "field 'dialogGetcodeCode'");
    target.dialogGetcodeCode = finder.<PasswordInputEdt>castView(view, R.id.dialog_getcode_code, "field 'dialogGetcodeCode'");
  }

  @Override public void unbind(T target) {
    target.dialogGetcodeRight = null;
    target.dialogGetcodeClose = null;
    target.dialogGetcodePhone = null;
    target.dialogGecodeSend = null;
    target.dialogGetcodeCode = null;
  }
}
