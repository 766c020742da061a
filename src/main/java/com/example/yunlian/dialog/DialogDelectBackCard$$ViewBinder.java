/*
 * Assigns the title text view and the cancel and confirm buttons of the bank-card deletion dialog
 * to DialogDelectBackCard, and clears them on unbind. Because findRequiredView is used for all
 * three, each id must exist in the content view passed to the dialog. The two button ids must also
 * resolve to Button instances for castView to succeed.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogDelectBackCard$$ViewBinder<T extends DialogDelectBackCard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_delet_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.dialog_delet_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.dialog_delet_cancel, "field 'dialogDeletCancel'");
    target.dialogDeletCancel = finder.castView(view, R.id.dialog_delet_cancel, "field 'dialogDeletCancel'");
    view = finder.findRequiredView(source, R.id.dialog_delet_makesure, "field 'dialogDeletMakesure'");
    target.dialogDeletMakesure = finder.castView(view, R.id.dialog_delet_makesure, "field 'dialogDeletMakesure'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.dialogDeletCancel = null;
    target.dialogDeletMakesure = null;
  }
}
