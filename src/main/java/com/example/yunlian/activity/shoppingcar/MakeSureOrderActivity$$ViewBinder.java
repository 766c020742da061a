/*
 * Looks up each view field of MakeSureOrderActivity by its layout ID, casts it to the field's type
 * and writes it straight into the activity; unbind later clears the same fields. bind and unbind
 * cover the same 27 fields in the same order, so a field added to one method needs a matching line
 * in the other. Each lookup passes a description such as "field 'makeSureOrderName'" so that an
 * error names the field that failed. The activity's own fields must stay non-private, because they
 * are assigned directly from here.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

/**
 * The generic T accepts MakeSureOrderActivity or any subclass, so the same field assignments work
 * for both. ButterKnife.bind(this) in the activity's onCreate is what runs bind, once
 * setContentView has inflated the layout.
 */
public class MakeSureOrderActivity$$ViewBinder<T extends MakeSureOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView throws if the ID is missing from source, and
   * castView throws if the view found is not the field's type. Either failure stops binding at
   * that field, so every field after it stays null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused as scratch for all 27 lookups. Each value matters only until the
    // castView call that follows it.
    View view;
    // The ID and the quoted field name must both match the activity. The name appears only in
    // error messages, and a wrong name makes those errors point at the wrong field.
    view = finder.findRequiredView(source, R.id.make_sure_order_name, "field 'makeSureOrderName'");
    target.makeSureOrderName = finder.castView(view, R.id.make_sure_order_name, "field 'makeSureOrderName'");
    view = finder.findRequiredView(source, R.id.make_sure_order_phone, "field 'makeSureOrderPhone'");
    target.makeSureOrderPhone = finder.castView(view, R.id.make_sure_order_phone, "field 'makeSureOrderPhone'");
    view = finder.findRequiredView(source, R.id.make_sure_order_defult, "field 'makeSureOrderDefult'");
    target.makeSureOrderDefult = finder.castView(view, R.id.make_sure_order_defult, "field 'makeSureOrderDefult'");
    view = finder.findRequiredView(source, R.id.make_sure_order_address, "field 'makeSureOrderAddress'");
    target.makeSureOrderAddress = finder.castView(view, R.id.make_sure_order_address, "field 'makeSureOrderAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_order_product_linear, "field 'makeSureOrderProductLinear'");
    target.makeSureOrderProductLinear = finder.castView(view, R.id.make_sure_order_product_linear, "field 'makeSureOrderProductLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_payway, "field 'makeSureOrderPayway'");
    target.makeSureOrderPayway = finder.castView(view, R.id.make_sure_order_payway, "field 'makeSureOrderPayway'");
    view = finder.findRequiredView(source, R.id.make_sure_order_express, "field 'makeSureOrderExpress'");
    target.makeSureOrderExpress = finder.castView(view, R.id.make_sure_order_express, "field 'makeSureOrderExpress'");
    // The IDs with the "nake" prefix must match the layout exactly as spelled. The field names
    // keep that same prefix.
    view = finder.findRequiredView(source, R.id.nake_sure_order_order, "field 'nakeSureOrderOrder'");
    target.nakeSureOrderOrder = finder.castView(view, R.id.nake_sure_order_order, "field 'nakeSureOrderOrder'");
    view = finder.findRequiredView(source, R.id.make_sure_order_payway_linear, "field 'makeSureOrderPaywayLinear'");
    target.makeSureOrderPaywayLinear = finder.castView(view, R.id.make_sure_order_payway_linear, "field 'makeSureOrderPaywayLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_coupon, "field 'makeSureOrderCoupon'");
    target.makeSureOrderCoupon = finder.castView(view, R.id.make_sure_order_coupon, "field 'makeSureOrderCoupon'");
    view = finder.findRequiredView(source, R.id.make_sure_order_coupon_linear, "field 'makeSureOrderCouponLinear'");
    target.makeSureOrderCouponLinear = finder.castView(view, R.id.make_sure_order_coupon_linear, "field 'makeSureOrderCouponLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_invoice_linear, "field 'makeSureOrderInvoiceLinear'");
    target.makeSureOrderInvoiceLinear = finder.castView(view, R.id.make_sure_order_invoice_linear, "field 'makeSureOrderInvoiceLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_dispose_linear, "field 'makeSureOrderDisposeLinear'");
    target.makeSureOrderDisposeLinear = finder.castView(view, R.id.make_sure_order_dispose_linear, "field 'makeSureOrderDisposeLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_remark_linear, "field 'makeSureOrderRemarkLinear'");
    target.makeSureOrderRemarkLinear = finder.castView(view, R.id.make_sure_order_remark_linear, "field 'makeSureOrderRemarkLinear'");
    // The three price and freight TextViews bound here get only the price text from the activity's
    // order response. Their other contents come from the layout.
    view = finder.findRequiredView(source, R.id.nake_sure_order_price, "field 'nakeSureOrderPrice'");
    target.nakeSureOrderPrice = finder.castView(view, R.id.nake_sure_order_price, "field 'nakeSureOrderPrice'");
    view = finder.findRequiredView(source, R.id.nake_sure_order_knock_price, "field 'nakeSureOrderKnockPrice'");
    target.nakeSureOrderKnockPrice = finder.castView(view, R.id.nake_sure_order_knock_price, "field 'nakeSureOrderKnockPrice'");
    view = finder.findRequiredView(source, R.id.nake_sure_order_freight, "field 'nakeSureOrderFreight'");
    target.nakeSureOrderFreight = finder.castView(view, R.id.nake_sure_order_freight, "field 'nakeSureOrderFreight'");
    view = finder.findRequiredView(source, R.id.make_sure_order_red_packet, "field 'makeSureOrderRedPacket'");
    target.makeSureOrderRedPacket = finder.castView(view, R.id.make_sure_order_red_packet, "field 'makeSureOrderRedPacket'");
    view = finder.findRequiredView(source, R.id.make_sure_order_real_pay, "field 'makeSureOrderRealPay'");
    target.makeSureOrderRealPay = finder.castView(view, R.id.make_sure_order_real_pay, "field 'makeSureOrderRealPay'");
    view = finder.findRequiredView(source, R.id.make_sure_order_submit, "field 'makeSureOrderSubmit'");
    target.makeSureOrderSubmit = finder.castView(view, R.id.make_sure_order_submit, "field 'makeSureOrderSubmit'");
    view = finder.findRequiredView(source, R.id.make_sure_have_address, "field 'makeSureHaveAddress'");
    target.makeSureHaveAddress = finder.castView(view, R.id.make_sure_have_address, "field 'makeSureHaveAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_add_address, "field 'makeSureAddAddress'");
    target.makeSureAddAddress = finder.castView(view, R.id.make_sure_add_address, "field 'makeSureAddAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_no_address, "field 'makeSureNoAddress'");
    target.makeSureNoAddress = finder.castView(view, R.id.make_sure_no_address, "field 'makeSureNoAddress'");
    // rootLinear is the block the activity hides at start and shows only after a successful order
    // response.
    view = finder.findRequiredView(source, R.id.root_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.root_linear, "field 'rootLinear'");
    // The view at R.id.loading must be a MyProgressBar, or castView fails. The activity uses it
    // for the loading, hidden and error states of its requests.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.make_sure_order_account, "field 'makeSureOrderAccount'");
    target.makeSureOrderAccount = finder.castView(view, R.id.make_sure_order_account, "field 'makeSureOrderAccount'");
    // This is the last lookup. A failure anywhere above it leaves this field unset as well.
    view = finder.findRequiredView(source, R.id.make_sure_order_product_root_linear, "field 'makeSureOrderProductRootLinear'");
    target.makeSureOrderProductRootLinear = finder.castView(view, R.id.make_sure_order_product_root_linear, "field 'makeSureOrderProductRootLinear'");
  }

  /**
   * Nulls every field bind set, so the activity no longer holds references to the views. Code that
   * still runs on this activity afterwards, such as a late network callback, must not touch these
   * fields.
   */
  @Override public void unbind(T target) {
    target.makeSureOrderName = null;
    target.makeSureOrderPhone = null;
    target.makeSureOrderDefult = null;
    target.makeSureOrderAddress = null;
    target.makeSureOrderProductLinear = null;
    target.makeSureOrderPayway = null;
    target.makeSureOrderExpress = null;
    target.nakeSureOrderOrder = null;
    target.makeSureOrderPaywayLinear = null;
    target.makeSureOrderCoupon = null;
    target.makeSureOrderCouponLinear = null;
    target.makeSureOrderInvoiceLinear = null;
    target.makeSureOrderDisposeLinear = null;
    target.makeSureOrderRemarkLinear = null;
    target.nakeSureOrderPrice = null;
    target.nakeSureOrderKnockPrice = null;
    target.nakeSureOrderFreight = null;
    target.makeSureOrderRedPacket = null;
    target.makeSureOrderRealPay = null;
    target.makeSureOrderSubmit = null;
    target.makeSureHaveAddress = null;
    target.makeSureAddAddress = null;
    target.makeSureNoAddress = null;
    target.rootLinear = null;
    target.loading = null;
    target.makeSureOrderAccount = null;
    target.makeSureOrderProductRootLinear = null;
  }
}
