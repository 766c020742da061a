/*
 * Connects the four view fields of ValueCardTurnAddActivity (phone input, address-book image, next
 * button and progress bar) to views found by id in a given source. unbind clears them again.
 * findRequiredView looks each one up and castView converts it to the field's declared type, and
 * the quoted field name labels any error about that view.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ValueCardTurnAddActivity$$ViewBinder<T extends com.example.yunlian.activity.person.ValueCardTurnAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.value_card_phone_et, "field 'valueCardPhoneEt'");
    target.valueCardPhoneEt = (EditText) finder.castView(view, R.id.value_card_phone_et, "field 'valueCardPhoneEt'");
    view = (View) finder.findRequiredView(source, R.id.value_card_address_book_image, "field 'valueCardAddressBookImage'");
    target.valueCardAddressBookImage = (ImageView) finder.castView(view, R.id.value_card_address_book_image, "field 'valueCardAddressBookImage'");
    view = (View) finder.findRequiredView(source, R.id.value_card_next_btn, "field 'valueCardNextBtn'");
    target.valueCardNextBtn = (Button) finder.castView(view, R.id.value_card_next_btn, "field 'valueCardNextBtn'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the four fields bind assigned, so any later use of these views fails with a
    // NullPointerException.
    target.valueCardPhoneEt = null;
    target.valueCardAddressBookImage = null;
    target.valueCardNextBtn = null;
    target.loading = null;
  }
}
