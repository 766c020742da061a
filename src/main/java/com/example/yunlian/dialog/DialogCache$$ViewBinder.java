/*
 * Fills DialogCache's two button fields from the given source. bind looks up the required cancel
 * and confirm views by id and casts them into dialogCacheCancel and dialogCacheMakesure, and
 * unbind sets both back to null so the dialog no longer holds them.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.example.yunlian.R;

public class DialogCache$$ViewBinder<T extends DialogCache> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_cache_cancel, "field 'dialogCacheCancel'");
    target.dialogCacheCancel = finder.castView(view, R.id.dialog_cache_cancel, "field 'dialogCacheCancel'");
    view = finder.findRequiredView(source, R.id.dialog_cache_makesure, "field 'dialogCacheMakesure'");
    target.dialogCacheMakesure = finder.castView(view, R.id.dialog_cache_makesure, "field 'dialogCacheMakesure'");
  }

  @Override public void unbind(T target) {
    target.dialogCacheCancel = null;
    target.dialogCacheMakesure = null;
  }
}
