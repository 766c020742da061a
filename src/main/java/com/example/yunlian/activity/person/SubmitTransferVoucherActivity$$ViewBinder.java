/*
 * Looks up each of the eleven views of the transfer-voucher screen by resource id and stores it in
 * the matching field of the target activity, then clears those same fields on unbind.
 * ButterKnife.bind on the activity drives bind. The ids here must stay in step with the activity's
 * @Bind fields and with its layout, because a missing id or a mismatched view type fails at bind
 * time rather than leaving a field null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class SubmitTransferVoucherActivity$$ViewBinder<T extends SubmitTransferVoucherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first fetches the view, where findRequiredView raises an error quoting the
   * field description if the id is absent from source, then castView converts it to the field's
   * declared type. So a layout id pointing at, say, a TextView where an EditText field is declared
   * fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submit_transfer_account_tv, "field 'submitTransferAccountTv'");
    target.submitTransferAccountTv = finder.castView(view, R.id.submit_transfer_account_tv, "field 'submitTransferAccountTv'");
    view = finder.findRequiredView(source, R.id.submit_transfer_red_number_tv, "field 'submitTransferRedNumberTv'");
    target.submitTransferRedNumberTv = finder.castView(view, R.id.submit_transfer_red_number_tv, "field 'submitTransferRedNumberTv'");
    view = finder.findRequiredView(source, R.id.submit_transfer_amount, "field 'submitTransferAmount'");
    target.submitTransferAmount = finder.castView(view, R.id.submit_transfer_amount, "field 'submitTransferAmount'");
    view = finder.findRequiredView(source, R.id.submit_transfer_remake_tv, "field 'submitTransferRemakeTv'");
    target.submitTransferRemakeTv = finder.castView(view, R.id.submit_transfer_remake_tv, "field 'submitTransferRemakeTv'");
    view = finder.findRequiredView(source, R.id.submit_transfer_card_user_name_tv, "field 'submitTransferCardUserNameTv'");
    target.submitTransferCardUserNameTv = finder.castView(view, R.id.submit_transfer_card_user_name_tv, "field 'submitTransferCardUserNameTv'");
    view = finder.findRequiredView(source, R.id.submit_transfer_card_number_tv, "field 'submitTransferCardNumberTv'");
    target.submitTransferCardNumberTv = finder.castView(view, R.id.submit_transfer_card_number_tv, "field 'submitTransferCardNumberTv'");
    view = finder.findRequiredView(source, R.id.submit_transfer_back_name_tv, "field 'submitTransferBackNameTv'");
    target.submitTransferBackNameTv = finder.castView(view, R.id.submit_transfer_back_name_tv, "field 'submitTransferBackNameTv'");
    view = finder.findRequiredView(source, R.id.submit_transfer_image, "field 'submitTransferImage'");
    target.submitTransferImage = finder.castView(view, R.id.submit_transfer_image, "field 'submitTransferImage'");
    view = finder.findRequiredView(source, R.id.submit_transfer_submit_btn, "field 'submitTransferSubmitBtn'");
    target.submitTransferSubmitBtn = finder.castView(view, R.id.submit_transfer_submit_btn, "field 'submitTransferSubmitBtn'");
    // The loading field is the custom MyProgressBar, bound exactly like the framework widgets; the
    // cast target comes from the field's type, not from anything in the call.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.submit_transfer_card_list_image, "field 'submitTransferCardListImage'");
    target.submitTransferCardListImage = finder.castView(view, R.id.submit_transfer_card_list_image, "field 'submitTransferCardListImage'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity keeps no references to the
   * views after unbinding; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.submitTransferAccountTv = null;
    target.submitTransferRedNumberTv = null;
    target.submitTransferAmount = null;
    target.submitTransferRemakeTv = null;
    target.submitTransferCardUserNameTv = null;
    target.submitTransferCardNumberTv = null;
    target.submitTransferBackNameTv = null;
    target.submitTransferImage = null;
    target.submitTransferSubmitBtn = null;
    target.loading = null;
    target.submitTransferCardListImage = null;
  }
}
