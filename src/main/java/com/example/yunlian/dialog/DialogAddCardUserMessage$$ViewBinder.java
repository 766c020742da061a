/*
 * Connects DialogAddCardUserMessage's annotated field to its view. bind finds the required view
 * with id dialog_add_user_message in source and casts it into dialogAddUserMessage, and unbind
 * clears the field so the dialog no longer holds the view.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class DialogAddCardUserMessage$$ViewBinder<T extends DialogAddCardUserMessage> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_add_user_message, "field 'dialogAddUserMessage'");
    target.dialogAddUserMessage = finder.castView(view, R.id.dialog_add_user_message, "field 'dialogAddUserMessage'");
  }

  @Override public void unbind(T target) {
    target.dialogAddUserMessage = null;
  }
}
