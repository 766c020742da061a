/*
 * Connects the views of the order detail layout to the matching fields of an OrderDetailActivity,
 * and later detaches them. bind walks a fixed list of resource ids. For each id it asks the
 * ButterKnife Finder to locate the view in the given source, casts it to the field's declared type
 * and stores it on the target. unbind sets the same fields back to null. Each id-and-field pair
 * must match a @Bind annotation in OrderDetailActivity, and bind can only succeed after the
 * activity's content view is set, because every lookup is required.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

/**
 * The type bound lets one binder serve OrderDetailActivity or any subclass. Fields are assigned
 * directly, so each bound field must be visible from this package, which is why the activity
 * leaves them package-private.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object passed to ButterKnife for lookup; for ButterKnife.bind(this) in the
     * activity, that object is the activity itself. The single local view is reused for every
     * lookup, so each lookup is cast and stored before the next one begins. Any lookup that fails
     * stops bind there, and the fields after it keep their previous values.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the field description when this id is
        // absent from the inflated layout. A layout edit that drops the id therefore breaks the
        // activity at bind time instead of leaving a null field to fail later.
        view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
        // castView takes its target type from the assignment. If the element at this id is not a
        // LinearLayout, the cast fails and the same description is reported.
        target.orderDetailProductLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
        view = finder.findRequiredView(source, R.id.order_detail_state_icon, "field 'orderDetailStateIcon'");
        target.orderDetailStateIcon = finder.castView(view, R.id.order_detail_state_icon, "field 'orderDetailStateIcon'");
        view = finder.findRequiredView(source, R.id.order_detail_state_name, "field 'orderDetailStateName'");
        target.orderDetailStateName = finder.castView(view, R.id.order_detail_state_name, "field 'orderDetailStateName'");
        // orderDetailStateShengyuTime and orderDetailStateShengyuTimeLinear, bound four lines
        // below, are separate fields: one is the TextView and the other is the LinearLayout around
        // it, so text and row visibility are reached through different references.
        view = finder.findRequiredView(source, R.id.order_detail_state_shengyu_time, "field 'orderDetailStateShengyuTime'");
        target.orderDetailStateShengyuTime = finder.castView(view, R.id.order_detail_state_shengyu_time, "field 'orderDetailStateShengyuTime'");
        view = finder.findRequiredView(source, R.id.order_detail_state_shifu_money, "field 'orderDetailStateShifuMoney'");
        target.orderDetailStateShifuMoney = finder.castView(view, R.id.order_detail_state_shifu_money, "field 'orderDetailStateShifuMoney'");
        view = finder.findRequiredView(source, R.id.order_detail_state_shengyu_time_linear, "field 'orderDetailStateShengyuTimeLinear'");
        target.orderDetailStateShengyuTimeLinear = finder.castView(view, R.id.order_detail_state_shengyu_time_linear, "field 'orderDetailStateShengyuTimeLinear'");
        view = finder.findRequiredView(source, R.id.order_detail_express_tv, "field 'orderDetailExpressTv'");
        target.orderDetailExpressTv = finder.castView(view, R.id.order_detail_express_tv, "field 'orderDetailExpressTv'");
        // The consignee name, phone and address views bound here are the ones onResponse fills
        // from the order's consignee, mobile and concatenated region fields.
        view = finder.findRequiredView(source, R.id.order_detail_user_name, "field 'orderDetailUserName'");
        target.orderDetailUserName = finder.castView(view, R.id.order_detail_user_name, "field 'orderDetailUserName'");
        view = finder.findRequiredView(source, R.id.order_detail_user_phone, "field 'orderDetailUserPhone'");
        target.orderDetailUserPhone = finder.castView(view, R.id.order_detail_user_phone, "field 'orderDetailUserPhone'");
        view = finder.findRequiredView(source, R.id.order_detail_user_address, "field 'orderDetailUserAddress'");
        target.orderDetailUserAddress = finder.castView(view, R.id.order_detail_user_address, "field 'orderDetailUserAddress'");
        view = finder.findRequiredView(source, R.id.order_detail_order_number, "field 'orderDetailOrderNumber'");
        target.orderDetailOrderNumber = finder.castView(view, R.id.order_detail_order_number, "field 'orderDetailOrderNumber'");
        view = finder.findRequiredView(source, R.id.order_detail_order_time, "field 'orderDetailOrderTime'");
        target.orderDetailOrderTime = finder.castView(view, R.id.order_detail_order_time, "field 'orderDetailOrderTime'");
        view = finder.findRequiredView(source, R.id.order_detail_order_payway, "field 'orderDetailOrderPayway'");
        target.orderDetailOrderPayway = finder.castView(view, R.id.order_detail_order_payway, "field 'orderDetailOrderPayway'");
        view = finder.findRequiredView(source, R.id.order_detail_send_way, "field 'orderDetailSendWay'");
        target.orderDetailSendWay = finder.castView(view, R.id.order_detail_send_way, "field 'orderDetailSendWay'");
        view = finder.findRequiredView(source, R.id.order_detail_date, "field 'orderDetailDate'");
        target.orderDetailDate = finder.castView(view, R.id.order_detail_date, "field 'orderDetailDate'");
        view = finder.findRequiredView(source, R.id.order_detail_invoice_type, "field 'orderDetailInvoiceType'");
        target.orderDetailInvoiceType = finder.castView(view, R.id.order_detail_invoice_type, "field 'orderDetailInvoiceType'");
        view = finder.findRequiredView(source, R.id.order_detail_invoice_heard, "field 'orderDetailInvoiceHeard'");
        target.orderDetailInvoiceHeard = finder.castView(view, R.id.order_detail_invoice_heard, "field 'orderDetailInvoiceHeard'");
        view = finder.findRequiredView(source, R.id.order_detail_invoice_content, "field 'orderDetailInvoiceContent'");
        target.orderDetailInvoiceContent = finder.castView(view, R.id.order_detail_invoice_content, "field 'orderDetailInvoiceContent'");
        // These four amount views are plain TextViews. The activity decides their formatting, for
        // example prefixing the total with a currency sign.
        view = finder.findRequiredView(source, R.id.order_detail_pay_total, "field 'orderDetailPayTotal'");
        target.orderDetailPayTotal = finder.castView(view, R.id.order_detail_pay_total, "field 'orderDetailPayTotal'");
        view = finder.findRequiredView(source, R.id.order_detail_freight, "field 'orderDetailFreight'");
        target.orderDetailFreight = finder.castView(view, R.id.order_detail_freight, "field 'orderDetailFreight'");
        view = finder.findRequiredView(source, R.id.order_detail_preferential, "field 'orderDetailPreferential'");
        target.orderDetailPreferential = finder.castView(view, R.id.order_detail_preferential, "field 'orderDetailPreferential'");
        view = finder.findRequiredView(source, R.id.order_detail_real_pay, "field 'orderDetailRealPay'");
        target.orderDetailRealPay = finder.castView(view, R.id.order_detail_real_pay, "field 'orderDetailRealPay'");
        // These two Buttons get their click listeners in the activity's initView, which runs after
        // bind. If they were left unbound, setOnClickListener there would throw a
        // NullPointerException.
        view = finder.findRequiredView(source, R.id.order_detail_after_sales, "field 'orderDetailAfterSales'");
        target.orderDetailAfterSales = finder.castView(view, R.id.order_detail_after_sales, "field 'orderDetailAfterSales'");
        view = finder.findRequiredView(source, R.id.order_detail_again_buy, "field 'orderDetailAgainBuy'");
        target.orderDetailAgainBuy = finder.castView(view, R.id.order_detail_again_buy, "field 'orderDetailAgainBuy'");
        view = finder.findRequiredView(source, R.id.order_detail_suppell_name, "field 'orderDetailSuppellName'");
        target.orderDetailSuppellName = finder.castView(view, R.id.order_detail_suppell_name, "field 'orderDetailSuppellName'");
        // loading is typed MyProgressBar, so the cast succeeds only if the layout element at
        // R.id.loading is a MyProgressBar or a subclass of it.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        // rootRelative is the container that initView hides and that the order detail response
        // makes visible again.
        view = finder.findRequiredView(source, R.id.root_relative, "field 'rootRelative'");
        target.rootRelative = finder.castView(view, R.id.root_relative, "field 'rootRelative'");
    }

    /**
     * Clears all 27 fields that bind sets, so the target no longer references the view tree.
     * Afterwards any code that touches these fields, such as a late network callback, gets a
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.orderDetailProductLinear = null;
        target.orderDetailStateIcon = null;
        target.orderDetailStateName = null;
        target.orderDetailStateShengyuTime = null;
        target.orderDetailStateShifuMoney = null;
        target.orderDetailStateShengyuTimeLinear = null;
        target.orderDetailExpressTv = null;
        target.orderDetailUserName = null;
        target.orderDetailUserPhone = null;
        target.orderDetailUserAddress = null;
        target.orderDetailOrderNumber = null;
        target.orderDetailOrderTime = null;
        target.orderDetailOrderPayway = null;
        target.orderDetailSendWay = null;
        target.orderDetailDate = null;
        target.orderDetailInvoiceType = null;
        target.orderDetailInvoiceHeard = null;
        target.orderDetailInvoiceContent = null;
        target.orderDetailPayTotal = null;
        target.orderDetailFreight = null;
        target.orderDetailPreferential = null;
        target.orderDetailRealPay = null;
        target.orderDetailAfterSales = null;
        target.orderDetailAgainBuy = null;
        target.orderDetailSuppellName = null;
        target.loading = null;
        target.rootRelative = null;
    }
}
