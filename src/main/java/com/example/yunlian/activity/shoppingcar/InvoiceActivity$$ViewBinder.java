/*
 * Connects each view field of InvoiceActivity to the view with the matching id in its layout, and
 * later clears those fields. bind walks the eleven ids in turn: findRequiredView looks the id up
 * in source, and castView converts the result to the field's declared type (CheckTextView,
 * TextView or LinearLayout) before assigning it to target. unbind sets the same eleven fields back
 * to null. bind only works after the layout has been set, which is why the activity calls
 * ButterKnife.bind right after setContentView.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;

public class InvoiceActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail, and a view of the wrong class makes castView fail,
   * both naming the field by the description string. So a layout change that drops or retypes one
   * of these views breaks binding when the screen opens. The local view is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoice_electronic, "field 'invoiceElectronic'");
    target.invoiceElectronic = finder.castView(view, R.id.invoice_electronic, "field 'invoiceElectronic'");
    view = finder.findRequiredView(source, R.id.invoice_commercial, "field 'invoiceCommercial'");
    target.invoiceCommercial = finder.castView(view, R.id.invoice_commercial, "field 'invoiceCommercial'");
    view = finder.findRequiredView(source, R.id.invoice_person, "field 'invoicePerson'");
    target.invoicePerson = finder.castView(view, R.id.invoice_person, "field 'invoicePerson'");
    view = finder.findRequiredView(source, R.id.invoice_unit, "field 'invoiceUnit'");
    target.invoiceUnit = finder.castView(view, R.id.invoice_unit, "field 'invoiceUnit'");
    view = finder.findRequiredView(source, R.id.invoice_unit_person_number, "field 'invoiceUnitPersonNumber'");
    target.invoiceUnitPersonNumber = finder.castView(view, R.id.invoice_unit_person_number, "field 'invoiceUnitPersonNumber'");
    view = finder.findRequiredView(source, R.id.invoice_unit_linear, "field 'invoiceUnitLinear'");
    target.invoiceUnitLinear = finder.castView(view, R.id.invoice_unit_linear, "field 'invoiceUnitLinear'");
    view = finder.findRequiredView(source, R.id.invoice_phone, "field 'invoicePhone'");
    target.invoicePhone = finder.castView(view, R.id.invoice_phone, "field 'invoicePhone'");
    view = finder.findRequiredView(source, R.id.invoice_person_linear, "field 'invoicePersonLinear'");
    target.invoicePersonLinear = finder.castView(view, R.id.invoice_person_linear, "field 'invoicePersonLinear'");
    view = finder.findRequiredView(source, R.id.invoice_detail, "field 'invoiceDetail'");
    target.invoiceDetail = finder.castView(view, R.id.invoice_detail, "field 'invoiceDetail'");
    view = finder.findRequiredView(source, R.id.invoice_office, "field 'invoiceOffice'");
    target.invoiceOffice = finder.castView(view, R.id.invoice_office, "field 'invoiceOffice'");
    view = finder.findRequiredView(source, R.id.invoice_computer, "field 'invoiceComputer'");
    target.invoiceComputer = finder.castView(view, R.id.invoice_computer, "field 'invoiceComputer'");
  }

  /**
   * Dereferencing any of these fields after this call throws NullPointerException until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.invoiceElectronic = null;
    target.invoiceCommercial = null;
    target.invoicePerson = null;
    target.invoiceUnit = null;
    target.invoiceUnitPersonNumber = null;
    target.invoiceUnitLinear = null;
    target.invoicePhone = null;
    target.invoicePersonLinear = null;
    target.invoiceDetail = null;
    target.invoiceOffice = null;
    target.invoiceComputer = null;
  }
}
