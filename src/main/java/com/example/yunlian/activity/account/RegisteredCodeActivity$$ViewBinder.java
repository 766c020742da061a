/*
 * Binds the forgot-password code screen's widgets into the activity's fields and wires its next
 * button. Bind looks up each view by id, casts it and stores it. Unbind drops every reference.
 * Each lookup is required: ButterKnife's finder fails with the quoted field description if the
 * layout lacks the id.
 */
package com.example.yunlian.activity.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class RegisteredCodeActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegisteredCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.registered_code_phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.registered_code_phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.registered_code_edit_code, "field 'codeEdit'");
    target.codeEdit = finder.castView(view, R.id.registered_code_edit_code, "field 'codeEdit'");
    view = finder.findRequiredView(source, R.id.registered_code_send_code_btn, "field 'btnSendCode'");
    target.btnSendCode = finder.castView(view, R.id.registered_code_send_code_btn, "field 'btnSendCode'");
    // One lookup feeds both the btnCodeNext field and the click listener, so the listener sits on
    // the same button instance the activity holds.
    view = finder.findRequiredView(source, R.id.registered_code_next_btn, "field 'btnCodeNext' and method 'setCodeNestClick'");
    target.btnCodeNext = finder.castView(view, R.id.registered_code_next_btn, "field 'btnCodeNext'");
    // ButterKnife's debouncing listener drops clicks that arrive before its posted reset runs, so
    // a rapid double tap reaches setCodeNestClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCodeNestClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    // The same five fields bind assigned are cleared here, so the activity keeps no references to
    // destroyed views.
    target.phoneText = null;
    target.codeEdit = null;
    target.btnSendCode = null;
    target.btnCodeNext = null;
    target.loading = null;
  }
}
