/*
 * Binds the single image view of the case-instruction dialog into DialogCaseInstruction and clears
 * it on unbind. A layout without that id fails in bind through findRequiredView.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCaseInstruction$$ViewBinder<T extends DialogCaseInstruction> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_case_instuction_image, "field 'dialogCaseInstuctionImage'");
    target.dialogCaseInstuctionImage = finder.castView(view, R.id.dialog_case_instuction_image, "field 'dialogCaseInstuctionImage'");
  }

  @Override public void unbind(T target) {
    target.dialogCaseInstuctionImage = null;
  }
}
