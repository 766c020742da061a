/*
 * Connects the remark input and its cancel and confirm controls to a DialogValueCardTurnMessage,
 * then clears those three fields again in unbind. DialogValueCardTurnMessage needs bind to have
 * run before it attaches its click listeners.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogValueCardTurnMessage$$ViewBinder<T extends DialogValueCardTurnMessage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view that is not an EditText, makes the lookup fail with the quoted field
    // name instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.dialog_value_card_turn_input, "field 'dialogValueCardTurnInput'");
    target.dialogValueCardTurnInput = finder.<EditText>castView(view, R.id.dialog_value_card_turn_input, "field 'dialogValueCardTurnInput'");
    view = finder.findRequiredView(source, R.id.dialog_value_card_turn_cancel, "field 'dialogValueCardTurnCancel'");
    target.dialogValueCardTurnCancel = finder.<TextView>castView(view, R.id.dialog_value_card_turn_cancel, "field 'dialogValueCardTurnCancel'");
    view = finder.findRequiredView(source, R.id.dialog_value_card_turn_makesure, "field 'dialogValueCardTurnMakesure'");
    target.dialogValueCardTurnMakesure = finder.<TextView>castView(view, R.id.dialog_value_card_turn_makesure, "field 'dialogValueCardTurnMakesure'");
  }

  @Override public void unbind(T target) {
    target.dialogValueCardTurnInput = null;
    target.dialogValueCardTurnCancel = null;
    target.dialogValueCardTurnMakesure = null;
  }
}
