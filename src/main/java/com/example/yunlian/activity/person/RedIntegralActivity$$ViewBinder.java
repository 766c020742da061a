/*
 * Binds the views of RedIntegralActivity's layout to its fields and clears them again. bind looks
 * up each required view by resource ID in the source, casts it to the field's declared type and
 * assigns it. unbind sets the same nine fields back to null. ButterKnife.bind on the activity
 * drives bind, so it must run after the layout has been set.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RedIntegralActivity$$ViewBinder<T extends RedIntegralActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view, which fails with the quoted field description if the ID is
   * missing from the layout, then casts it to the field's type. The description string is only
   * used to build error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_integral_back, "field 'redIntegralBack'");
    target.redIntegralBack = finder.castView(view, R.id.red_integral_back, "field 'redIntegralBack'");
    view = finder.findRequiredView(source, R.id.red_integral_jifen, "field 'redIntegralJifen'");
    target.redIntegralJifen = finder.castView(view, R.id.red_integral_jifen, "field 'redIntegralJifen'");
    view = finder.findRequiredView(source, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    target.writeIntegralDajiesuanTv = finder.castView(view, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    view = finder.findRequiredView(source, R.id.red_integral_zhuan_value_card_tv, "field 'redIntegralZhuanValueCardTv'");
    target.redIntegralZhuanValueCardTv = finder.castView(view, R.id.red_integral_zhuan_value_card_tv, "field 'redIntegralZhuanValueCardTv'");
    view = finder.findRequiredView(source, R.id.red_integral_message_tv, "field 'redIntegralMessageTv'");
    target.redIntegralMessageTv = finder.castView(view, R.id.red_integral_message_tv, "field 'redIntegralMessageTv'");
    view = finder.findRequiredView(source, R.id.red_integral_tichu_tv, "field 'redIntegralTichuTv'");
    target.redIntegralTichuTv = finder.castView(view, R.id.red_integral_tichu_tv, "field 'redIntegralTichuTv'");
    view = finder.findRequiredView(source, R.id.red_integral_shuoming, "field 'redIntegralShuoming'");
    target.redIntegralShuoming = finder.castView(view, R.id.red_integral_shuoming, "field 'redIntegralShuoming'");
    view = finder.findRequiredView(source, R.id.red_integral_question, "field 'redIntegralQuestion'");
    target.redIntegralQuestion = finder.castView(view, R.id.red_integral_question, "field 'redIntegralQuestion'");
    // The field is typed MyProgressBar, so castView needs the view under R.id.loading to be an
    // instance of that class.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no view references
   * after unbinding. Any later use of these fields gets null.
   */
  @Override public void unbind(T target) {
    target.redIntegralBack = null;
    target.redIntegralJifen = null;
    target.writeIntegralDajiesuanTv = null;
    target.redIntegralZhuanValueCardTv = null;
    target.redIntegralMessageTv = null;
    target.redIntegralTichuTv = null;
    target.redIntegralShuoming = null;
    target.redIntegralQuestion = null;
    target.loading = null;
  }
}
