/*
 * Connects the seven annotated view fields of the points screen to its layout and releases them
 * again. bind resolves each id with findRequiredView, so a layout missing any of these ids fails
 * at bind time with the quoted field name. castView then converts each view to the field's
 * declared type: ImageView for the back arrow, and TextView or MyProgressBar for the rest. unbind
 * nulls the same seven fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class WhiteIntegralActivity$$ViewBinder<T extends WhiteIntegralActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * These lookups complete before the activity's initView attaches click listeners to the back and
   * message views, so those fields are filled by then.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.write_integral_back, "field 'writeIntegralBack'");
    target.writeIntegralBack = finder.castView(view, R.id.write_integral_back, "field 'writeIntegralBack'");
    view = finder.findRequiredView(source, R.id.write_integral_jifen, "field 'writeIntegralJifen'");
    target.writeIntegralJifen = finder.castView(view, R.id.write_integral_jifen, "field 'writeIntegralJifen'");
    view = finder.findRequiredView(source, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    target.writeIntegralDajiesuanTv = finder.castView(view, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    view = finder.findRequiredView(source, R.id.write_integral_message_tv, "field 'writeIntegralMessageTv'");
    target.writeIntegralMessageTv = finder.castView(view, R.id.write_integral_message_tv, "field 'writeIntegralMessageTv'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.write_integral_shuoming, "field 'writeIntegralShuoming'");
    target.writeIntegralShuoming = finder.castView(view, R.id.write_integral_shuoming, "field 'writeIntegralShuoming'");
    view = finder.findRequiredView(source, R.id.write_integral_question, "field 'writeIntegralQuestion'");
    target.writeIntegralQuestion = finder.castView(view, R.id.write_integral_question, "field 'writeIntegralQuestion'");
  }

  /**
   * Afterwards each of the seven fields reads as null.
   */
  @Override public void unbind(T target) {
    target.writeIntegralBack = null;
    target.writeIntegralJifen = null;
    target.writeIntegralDajiesuanTv = null;
    target.writeIntegralMessageTv = null;
    target.loading = null;
    target.writeIntegralShuoming = null;
    target.writeIntegralQuestion = null;
  }
}
