/*
 * Connects RegisteredActivity's ten annotated fields to views in the given source. bind looks up
 * each id, casts the view to the field's type and stores it on the target. unbind sets every one
 * of those fields back to null. The quoted field names are only descriptions passed to the finder
 * along with each id.
 */
package com.example.yunlian.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class RegisteredActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegisteredActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats every id as mandatory, so a layout missing any of them makes binding
    // fail rather than leaving a null field. The description text names the field in that failure.
    view = finder.findRequiredView(source, R.id.register_phone, "field 'registerPhone'");
    target.registerPhone = finder.castView(view, R.id.register_phone, "field 'registerPhone'");
    view = finder.findRequiredView(source, R.id.register_code, "field 'registerCode'");
    target.registerCode = finder.castView(view, R.id.register_code, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'");
    target.registerCodeBtn = finder.castView(view, R.id.register_code_btn, "field 'registerCodeBtn'");
    view = finder.findRequiredView(source, R.id.regoster_password, "field 'regosterPassword'");
    target.regosterPassword = finder.castView(view, R.id.regoster_password, "field 'regosterPassword'");
    view = finder.findRequiredView(source, R.id.register_password_again, "field 'registerPasswordAgain'");
    target.registerPasswordAgain = finder.castView(view, R.id.register_password_again, "field 'registerPasswordAgain'");
    view = finder.findRequiredView(source, R.id.register_user, "field 'registerUser'");
    target.registerUser = finder.castView(view, R.id.register_user, "field 'registerUser'");
    view = finder.findRequiredView(source, R.id.regidter_checked, "field 'regidterChecked'");
    target.regidterChecked = finder.castView(view, R.id.regidter_checked, "field 'regidterChecked'");
    view = finder.findRequiredView(source, R.id.register_agreement, "field 'registerAgreement'");
    target.registerAgreement = finder.castView(view, R.id.register_agreement, "field 'registerAgreement'");
    view = finder.findRequiredView(source, R.id.register_finish_btn, "field 'registerFinishBtn'");
    target.registerFinishBtn = finder.castView(view, R.id.register_finish_btn, "field 'registerFinishBtn'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields that bind set, so after unbind the activity keeps no reference to
   * these views and any later access to them sees null.
   */
  @Override public void unbind(T target) {
    target.registerPhone = null;
    target.registerCode = null;
    target.registerCodeBtn = null;
    target.regosterPassword = null;
    target.registerPasswordAgain = null;
    target.registerUser = null;
    target.regidterChecked = null;
    target.registerAgreement = null;
    target.registerFinishBtn = null;
    target.loading = null;
  }
}
