/*
 * Connects the transfer screen's seven annotated view fields to the views of its inflated layout
 * and later releases them. bind looks up each id on the source with findRequiredView, which fails
 * with the quoted field description if the id is absent, and then castView casts the view to the
 * field's declared type. unbind sets the same seven fields back to null. bind must run before the
 * activity touches any of these fields, and the order of the lookups has no effect on the result.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;

public class ValueCardTurnAddNextActivity$$ViewBinder<T extends ValueCardTurnAddNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the single local view variable; the description string appears only
   * in the error text when a lookup or cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.value_card_next_user_name, "field 'valueCardNextUserName'");
    target.valueCardNextUserName = finder.castView(view, R.id.value_card_next_user_name, "field 'valueCardNextUserName'");
    view = finder.findRequiredView(source, R.id.value_card_next_account, "field 'valueCardNextAccount'");
    target.valueCardNextAccount = finder.castView(view, R.id.value_card_next_account, "field 'valueCardNextAccount'");
    view = finder.findRequiredView(source, R.id.value_card_next_amount_et, "field 'valueCardNextAmountEt'");
    target.valueCardNextAmountEt = finder.castView(view, R.id.value_card_next_amount_et, "field 'valueCardNextAmountEt'");
    view = finder.findRequiredView(source, R.id.value_card_next_remak, "field 'valueCardNextRemak'");
    target.valueCardNextRemak = finder.castView(view, R.id.value_card_next_remak, "field 'valueCardNextRemak'");
    view = finder.findRequiredView(source, R.id.value_card_next_make_sure, "field 'valueCardNextMakeSure'");
    target.valueCardNextMakeSure = finder.castView(view, R.id.value_card_next_make_sure, "field 'valueCardNextMakeSure'");
    view = finder.findRequiredView(source, R.id.value_card_next_user_icon, "field 'valueCardNextUserIcon'");
    target.valueCardNextUserIcon = finder.castView(view, R.id.value_card_next_user_icon, "field 'valueCardNextUserIcon'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clearing the references lets the views be released with the activity; afterwards each of these
   * fields reads as null.
   */
  @Override public void unbind(T target) {
    target.valueCardNextUserName = null;
    target.valueCardNextAccount = null;
    target.valueCardNextAmountEt = null;
    target.valueCardNextRemak = null;
    target.valueCardNextMakeSure = null;
    target.valueCardNextUserIcon = null;
    target.loading = null;
  }
}
