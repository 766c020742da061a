/*
 * Connects the recommendation screen's QR-code image and loading spinner to its activity by id,
 * checking each view's type. unbind clears both fields again so the views can be released.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend_qr_code, "field 'recommendQrCode'");
    target.recommendQrCode = (ImageView) finder.castView(view, R.id.recommend_qr_code, "field 'recommendQrCode'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.recommendQrCode = null;
    target.loading = null;
  }
}
