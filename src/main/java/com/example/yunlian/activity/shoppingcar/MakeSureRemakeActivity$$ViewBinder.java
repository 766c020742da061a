/*
 * Assigns the view with id remake_edittext to MakeSureRemakeActivity.remakeEdittext as an EditText
 * on bind, failing if that view is missing or of another class, and clears the field to null on
 * unbind.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureRemakeActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.MakeSureRemakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remake_edittext, "field 'remakeEdittext'");
    target.remakeEdittext = finder.castView(view, R.id.remake_edittext, "field 'remakeEdittext'");
  }

  @Override public void unbind(T target) {
    target.remakeEdittext = null;
  }
}
