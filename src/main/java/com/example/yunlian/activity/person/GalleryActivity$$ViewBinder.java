/*
 * Attaches GalleryActivity's four view fields to their layout views by id, casting each view to
 * the field's type, and sends debounced taps on the bottom bar to onPopupWindow. unbind clears the
 * same four fields so the activity no longer holds the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_content_gv, "field 'galleryContentGv'");
    target.galleryContentGv = finder.castView(view, R.id.gallery_content_gv, "field 'galleryContentGv'");
    view = finder.findRequiredView(source, R.id.gallery_choose_dir_tv, "field 'galleryChooseDirTv'");
    target.galleryChooseDirTv = finder.castView(view, R.id.gallery_choose_dir_tv, "field 'galleryChooseDirTv'");
    view = finder.findRequiredView(source, R.id.gallery_total_count_tv, "field 'galleryTotalCountTv'");
    target.galleryTotalCountTv = finder.castView(view, R.id.gallery_total_count_tv, "field 'galleryTotalCountTv'");
    // The description names both the field and the click method because this one view serves both;
    // findRequiredView fails with that text if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.gallery_bottom_rl, "field 'galleryBottomRl' and method 'onPopupWindow'");
    target.galleryBottomRl = finder.castView(view, R.id.gallery_bottom_rl, "field 'galleryBottomRl'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps calls onPopupWindow
    // once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPopupWindow();
      }
    });
  }

  @Override public void unbind(T target) {
    target.galleryContentGv = null;
    target.galleryChooseDirTv = null;
    target.galleryTotalCountTv = null;
    target.galleryBottomRl = null;
  }
}
