/*
 * Shows the invoice details screen. onCreate installs the activity_invoice layout and binds the
 * invoice choice widgets to the fields below. setTitleView sets up the title bar with the heading
 * "发票信息" (invoice information), the right-hand text "发票须知" (invoice notice) and the back arrow.
 */
package com.example.yunlian.activity.shoppingcar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.TitleView;

public class InvoiceActivity extends BaseActivity {

    /**
     * Filled by InvoiceActivity$$ViewBinder when ButterKnife.bind runs, and null before that.
     */
    @Bind(R.id.invoice_electronic)
    CheckTextView invoiceElectronic;
    @Bind(R.id.invoice_commercial)
    CheckTextView invoiceCommercial;
    @Bind(R.id.invoice_person)
    CheckTextView invoicePerson;
    @Bind(R.id.invoice_unit)
    CheckTextView invoiceUnit;
    @Bind(R.id.invoice_unit_person_number)
    TextView invoiceUnitPersonNumber;
    @Bind(R.id.invoice_unit_linear)
    LinearLayout invoiceUnitLinear;
    @Bind(R.id.invoice_phone)
    TextView invoicePhone;
    @Bind(R.id.invoice_person_linear)
    LinearLayout invoicePersonLinear;
    @Bind(R.id.invoice_detail)
    CheckTextView invoiceDetail;
    @Bind(R.id.invoice_office)
    CheckTextView invoiceOffice;
    @Bind(R.id.invoice_computer)
    CheckTextView invoiceComputer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Must follow setContentView, since the ids are looked up in the content view just
        // installed.
        ButterKnife.bind(this);

    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        // The cast throws ClassCastException if the view passed in is not a TitleView.
        TitleView titleView = (TitleView) view;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("发票信息");
        titleView.setRightText("发票须知");
        titleView.setLeftImage(R.mipmap.arrow);


    }
}
