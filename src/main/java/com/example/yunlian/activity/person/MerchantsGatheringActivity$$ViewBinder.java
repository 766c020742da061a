/*
 * Binds the merchant payment screen's two inputs, confirm button, fee label and progress bar to
 * the fields of MerchantsGatheringActivity, and clears them on unbind. Each lookup goes through
 * the Finder, which reports the quoted field text if the id is missing from source or the view has
 * another type.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class MerchantsGatheringActivity$$ViewBinder<T extends MerchantsGatheringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.merchant_gathering_account_et, "field 'merchantGatheringAccountEt'");
    target.merchantGatheringAccountEt = (EditText) finder.castView(view, R.id.merchant_gathering_account_et, "field 'merchantGatheringAccountEt'");
    view = (View) finder.findRequiredView(source, R.id.merchant_gathering_amount_et, "field 'merchantGatheringAmountEt'");
    target.merchantGatheringAmountEt = (EditText) finder.castView(view, R.id.merchant_gathering_amount_et, "field 'merchantGatheringAmountEt'");
    view = (View) finder.findRequiredView(source, R.id.merchant_gathering_makesure_btn, "field 'merchantGatheringMakesureBtn'");
    target.merchantGatheringMakesureBtn = (Button) finder.castView(view, R.id.merchant_gathering_makesure_btn, "field 'merchantGatheringMakesureBtn'");
    view = (View) finder.findRequiredView(source, R.id.merchant_gathering_pingtai_price, "field 'merchantGatheringPingtaiPrice'");
    target.merchantGatheringPingtaiPrice = (TextView) finder.castView(view, R.id.merchant_gathering_pingtai_price, "field 'merchantGatheringPingtaiPrice'");
    // The layout must hold a MyProgressBar under the id loading, or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls the five fields set in bind, so code that reads them afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.merchantGatheringAccountEt = null;
    target.merchantGatheringAmountEt = null;
    target.merchantGatheringMakesureBtn = null;
    target.merchantGatheringPingtaiPrice = null;
    target.loading = null;
  }
}
