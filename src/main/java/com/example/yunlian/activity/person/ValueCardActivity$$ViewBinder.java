/*
 * Connects the nine view fields of ValueCardActivity to views found by id in a given source: a
 * back image, seven text views and the progress bar. unbind clears them again. For each field,
 * findRequiredView looks the view up by resource id, and castView converts it to the field's
 * declared type. The quoted field name in each call goes into any error about that view, which
 * tells the maintainer which field failed. Every id listed here must be in the activity's layout.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class ValueCardActivity$$ViewBinder<T extends com.example.yunlian.activity.person.ValueCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is stored in its field immediately
    // after the cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.value_crad_back, "field 'valueCradBack'");
    target.valueCradBack = (ImageView) finder.castView(view, R.id.value_crad_back, "field 'valueCradBack'");
    view = (View) finder.findRequiredView(source, R.id.value_crad_jifen, "field 'valueCradJifen'");
    target.valueCradJifen = (TextView) finder.castView(view, R.id.value_crad_jifen, "field 'valueCradJifen'");
    view = (View) finder.findRequiredView(source, R.id.value_crad_daijiesuan_tv, "field 'valueCradDaijiesuanTv'");
    target.valueCradDaijiesuanTv = (TextView) finder.castView(view, R.id.value_crad_daijiesuan_tv, "field 'valueCradDaijiesuanTv'");
    view = (View) finder.findRequiredView(source, R.id.value_card_turn_add_tv, "field 'valueCardTurnAddTv'");
    target.valueCardTurnAddTv = (TextView) finder.castView(view, R.id.value_card_turn_add_tv, "field 'valueCardTurnAddTv'");
    view = (View) finder.findRequiredView(source, R.id.value_card_message_tv, "field 'valueCardMessageTv'");
    target.valueCardMessageTv = (TextView) finder.castView(view, R.id.value_card_message_tv, "field 'valueCardMessageTv'");
    view = (View) finder.findRequiredView(source, R.id.value_card_red_back_tv, "field 'valueCardRedBackTv'");
    target.valueCardRedBackTv = (TextView) finder.castView(view, R.id.value_card_red_back_tv, "field 'valueCardRedBackTv'");
    // The explanation and question text views are bound here, but the activity shown attaches no
    // listeners to them.
    view = (View) finder.findRequiredView(source, R.id.value_crad_shuoming, "field 'valueCradShuoming'");
    target.valueCradShuoming = (TextView) finder.castView(view, R.id.value_crad_shuoming, "field 'valueCradShuoming'");
    view = (View) finder.findRequiredView(source, R.id.value_crad_question, "field 'valueCradQuestion'");
    target.valueCradQuestion = (TextView) finder.castView(view, R.id.value_crad_question, "field 'valueCradQuestion'");
    // The progress bar id is the same "loading" id used by the other screens' binders, so each
    // layout needs its own view with that id.
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // All nine fields are cleared, matching bind one for one. Any field added to bind needs a
    // matching line here.
    target.valueCradBack = null;
    target.valueCradJifen = null;
    target.valueCradDaijiesuanTv = null;
    target.valueCardTurnAddTv = null;
    target.valueCardMessageTv = null;
    target.valueCardRedBackTv = null;
    target.valueCradShuoming = null;
    target.valueCradQuestion = null;
    target.loading = null;
  }
}
