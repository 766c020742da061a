/*
 * Connects OrderListActivity's view fields to the views of its inflated layout, and routes taps on
 * the five tab rows to the activity's click methods. bind looks up each id through the Finder
 * against source, casts the view to the field's declared type and stores it directly in the
 * target. unbind later nulls every field that bind assigned. bind has to run after the layout is
 * set, because every lookup here is required and the views must already exist.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

/**
 * The type parameter lets this binder serve OrderListActivity or any subclass of it, since it only
 * touches fields and methods declared on OrderListActivity.
 */
public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup. Each result is stored in the target before the
    // next lookup overwrites the variable.
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The quoted text
    // names what was being bound, so the failure points at allLinear and onClickAllLinear.
    view = finder.findRequiredView(source, R.id.order_list_all_linear, "field 'allLinear' and method 'onClickAllLinear'");
    target.allLinear = finder.castView(view, R.id.order_list_all_linear, "field 'allLinear'");
    // The listener captures target, so the click runs on the same activity instance. The
    // debouncing base class filters a second tap that arrives in quick succession, so a double tap
    // starts one page-1 request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllLinear();
      }
    });
    view = finder.findRequiredView(source, R.id.order_list_all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.order_list_all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.order_list_all_image, "field 'allIamge'");
    target.allIamge = finder.castView(view, R.id.order_list_all_image, "field 'allIamge'");
    // Each of the five tab rows follows the same pattern: the field is bound and then the row gets
    // a click handler. The text and image views of each tab are bound without listeners.
    view = finder.findRequiredView(source, R.id.order_list_payment_linear, "field 'paymentLinear' and method 'onClickPaymentLinear'");
    target.paymentLinear = finder.castView(view, R.id.order_list_payment_linear, "field 'paymentLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentLinear();
      }
    });
    view = finder.findRequiredView(source, R.id.order_list_payment_tv, "field 'paymentTv'");
    target.paymentTv = finder.castView(view, R.id.order_list_payment_tv, "field 'paymentTv'");
    view = finder.findRequiredView(source, R.id.order_list_payment_iv, "field 'paymentImage'");
    target.paymentImage = finder.castView(view, R.id.order_list_payment_iv, "field 'paymentImage'");
    view = finder.findRequiredView(source, R.id.order_list_send_goods_linear, "field 'sendGoodLinear' and method 'onClickSendGoodsLinear'");
    target.sendGoodLinear = finder.castView(view, R.id.order_list_send_goods_linear, "field 'sendGoodLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendGoodsLinear();
      }
    });
    view = finder.findRequiredView(source, R.id.order_list_send_goods_tv, "field 'sendGoodsTv'");
    target.sendGoodsTv = finder.castView(view, R.id.order_list_send_goods_tv, "field 'sendGoodsTv'");
    view = finder.findRequiredView(source, R.id.order_list_send_goods_iv, "field 'sendGoodsImage'");
    target.sendGoodsImage = finder.castView(view, R.id.order_list_send_goods_iv, "field 'sendGoodsImage'");
    view = finder.findRequiredView(source, R.id.order_list_receiving_linear, "field 'receivingLinear' and method 'onClickReceivingLinear'");
    target.receivingLinear = finder.castView(view, R.id.order_list_receiving_linear, "field 'receivingLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReceivingLinear();
      }
    });
    view = finder.findRequiredView(source, R.id.order_list_receiving_tv, "field 'receiviingTv'");
    target.receiviingTv = finder.castView(view, R.id.order_list_receiving_tv, "field 'receiviingTv'");
    view = finder.findRequiredView(source, R.id.order_list_receiving_iv, "field 'receivingImage'");
    target.receivingImage = finder.castView(view, R.id.order_list_receiving_iv, "field 'receivingImage'");
    view = finder.findRequiredView(source, R.id.order_list_complete_linear, "field 'completeLinear' and method 'onClickCompleteLinear'");
    target.completeLinear = finder.castView(view, R.id.order_list_complete_linear, "field 'completeLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompleteLinear();
      }
    });
    view = finder.findRequiredView(source, R.id.order_list_complete_tv, "field 'completeTv'");
    target.completeTv = finder.castView(view, R.id.order_list_complete_tv, "field 'completeTv'");
    view = finder.findRequiredView(source, R.id.order_list_complete_iv, "field 'completeImage'");
    target.completeImage = finder.castView(view, R.id.order_list_complete_iv, "field 'completeImage'");
    // The list and the progress view get no listeners here. The activity attaches its refresh and
    // load listeners itself in initView.
    view = finder.findRequiredView(source, R.id.order_list_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.order_list_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears the same seventeen fields that bind assigned, so the activity stops referring to the
   * layout's views. The click listeners stay attached to the views themselves and are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.allLinear = null;
    target.allTv = null;
    target.allIamge = null;
    target.paymentLinear = null;
    target.paymentTv = null;
    target.paymentImage = null;
    target.sendGoodLinear = null;
    target.sendGoodsTv = null;
    target.sendGoodsImage = null;
    target.receivingLinear = null;
    target.receiviingTv = null;
    target.receivingImage = null;
    target.completeLinear = null;
    target.completeTv = null;
    target.completeImage = null;
    target.listView = null;
    target.loading = null;
  }
}
