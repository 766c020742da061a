/*
 * Binds the password-change screen's views into the fields of LoginPasswordActivity and clears
 * them again. bind looks up each of eight ids in source through the Finder and casts the view to
 * its field's type; unbind sets the same eight fields back to null. ButterKnife.bind(this) in the
 * activity's onCreate reaches bind, so the fields hold views only after that call.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class LoginPasswordActivity$$ViewBinder<T extends LoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field text when the id is not found in
    // source, so a layout missing any of these ids stops binding at that view; castView likewise
    // reports a view of the wrong type.
    view = (View) finder.findRequiredView(source, R.id.login_passwoed_original, "field 'loginPasswoedOriginal'");
    target.loginPasswoedOriginal = (EditText) finder.castView(view, R.id.login_passwoed_original, "field 'loginPasswoedOriginal'");
    view = (View) finder.findRequiredView(source, R.id.login_passwoed_new, "field 'loginPasswoedNew'");
    target.loginPasswoedNew = (EditText) finder.castView(view, R.id.login_passwoed_new, "field 'loginPasswoedNew'");
    view = (View) finder.findRequiredView(source, R.id.login_passwoed_again, "field 'loginPasswoedAgain'");
    target.loginPasswoedAgain = (EditText) finder.castView(view, R.id.login_passwoed_again, "field 'loginPasswoedAgain'");
    view = (View) finder.findRequiredView(source, R.id.login_password_makesure, "field 'loginPasswordMakesure'");
    target.loginPasswordMakesure = (Button) finder.castView(view, R.id.login_password_makesure, "field 'loginPasswordMakesure'");
    // The progress bar uses the general id loading, so the layout's view with that id must be a
    // MyProgressBar or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.login_passwoed_original_line, "field 'loginPasswoedOriginalLine'");
    target.loginPasswoedOriginalLine = (ImageView) finder.castView(view, R.id.login_passwoed_original_line, "field 'loginPasswoedOriginalLine'");
    view = (View) finder.findRequiredView(source, R.id.login_passwoed_new_line, "field 'loginPasswoedNewLine'");
    target.loginPasswoedNewLine = (ImageView) finder.castView(view, R.id.login_passwoed_new_line, "field 'loginPasswoedNewLine'");
    view = (View) finder.findRequiredView(source, R.id.login_passwoed_again_line, "field 'loginPasswoedAgainLine'");
    target.loginPasswoedAgainLine = (ImageView) finder.castView(view, R.id.login_passwoed_again_line, "field 'loginPasswoedAgainLine'");
  }

  /**
   * Nulls every field set in bind so the activity stops referencing the views; code that reads
   * them after this call gets null.
   */
  @Override
  public void unbind(T target) {
    target.loginPasswoedOriginal = null;
    target.loginPasswoedNew = null;
    target.loginPasswoedAgain = null;
    target.loginPasswordMakesure = null;
    target.loading = null;
    target.loginPasswoedOriginalLine = null;
    target.loginPasswoedNewLine = null;
    target.loginPasswoedAgainLine = null;
  }
}
