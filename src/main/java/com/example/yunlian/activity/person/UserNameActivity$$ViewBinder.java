/*
 * Connects the four view fields of UserNameActivity to views found by id in a given source, and
 * clears them again. bind looks up each view with findRequiredView, then castView converts it to
 * the field's declared type; the quoted field name goes into any error about that view. unbind
 * sets the same four fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class UserNameActivity$$ViewBinder<T extends com.example.yunlian.activity.person.UserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is cast and stored in its field right
    // away.
    View view;
    view = (View) finder.findRequiredView(source, R.id.username_name_et, "field 'usernameNameEt'");
    target.usernameNameEt = (EditText) finder.castView(view, R.id.username_name_et, "field 'usernameNameEt'");
    view = (View) finder.findRequiredView(source, R.id.username_close_iv, "field 'usernameCloseIv'");
    target.usernameCloseIv = (ImageView) finder.castView(view, R.id.username_close_iv, "field 'usernameCloseIv'");
    view = (View) finder.findRequiredView(source, R.id.username_save_btn, "field 'usernameSaveBtn'");
    target.usernameSaveBtn = (Button) finder.castView(view, R.id.username_save_btn, "field 'usernameSaveBtn'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields that bind assigned are cleared, so after unbind any use of these views fails
    // with a NullPointerException instead of reaching an old view.
    target.usernameNameEt = null;
    target.usernameCloseIv = null;
    target.usernameSaveBtn = null;
    target.loading = null;
  }
}
