/*
 * Binds the new-password screen's views into the activity's fields and connects the finish button
 * to setFinishClick. The bound views are two password fields, their clear icons, the show-password
 * toggle, a prompt label and the loading indicator. Bind runs the required lookups in order and
 * fails with the quoted description on the first absent id. Unbind clears all eight fields so the
 * activity holds no destroyed views.
 */
package com.example.yunlian.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class RegisteredPasswordActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegisteredPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registered_password_edittext, "field 'settingPasswordEditext'");
    target.settingPasswordEditext = finder.castView(view, R.id.registered_password_edittext, "field 'settingPasswordEditext'");
    view = finder.findRequiredView(source, R.id.registered_password_clear_image, "field 'clearImg'");
    target.clearImg = finder.castView(view, R.id.registered_password_clear_image, "field 'clearImg'");
    view = finder.findRequiredView(source, R.id.registered_password_checked, "field 'checkTextView'");
    target.checkTextView = finder.castView(view, R.id.registered_password_checked, "field 'checkTextView'");
    view = finder.findRequiredView(source, R.id.registered_password_prompt_text, "field 'promptTv'");
    target.promptTv = finder.castView(view, R.id.registered_password_prompt_text, "field 'promptTv'");
    // This single lookup supplies both the finishBtn field and the view that receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.registered_password_finish_btn, "field 'finishBtn' and method 'setFinishClick'");
    target.finishBtn = finder.castView(view, R.id.registered_password_finish_btn, "field 'finishBtn'");
    // The debouncing wrapper drops taps that arrive before its reset runs, so a fast double tap
    // triggers one validation and at most one change-password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFinishClick(p0);
      }
    });
    // The second password field and its clear icon come after the finish button here; lookup order
    // has no effect beyond which missing id is reported first.
    view = finder.findRequiredView(source, R.id.registered_password_again_edittext, "field 'registeredPasswordAgainEdittext'");
    target.registeredPasswordAgainEdittext = finder.castView(view, R.id.registered_password_again_edittext, "field 'registeredPasswordAgainEdittext'");
    view = finder.findRequiredView(source, R.id.registered_password_again_clear_image, "field 'registeredPasswordAgainClearImage'");
    target.registeredPasswordAgainClearImage = finder.castView(view, R.id.registered_password_again_clear_image, "field 'registeredPasswordAgainClearImage'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    // Unbind clears exactly the fields bind set, so the two stay in step when views are added.
    target.settingPasswordEditext = null;
    target.clearImg = null;
    target.checkTextView = null;
    target.promptTv = null;
    target.finishBtn = null;
    target.registeredPasswordAgainEdittext = null;
    target.registeredPasswordAgainClearImage = null;
    target.loading = null;
  }
}
