/*
 * Fills the five view fields of an account-list row holder from a row view, and clears them again.
 * bind looks up each id in the source, casts the view to the field's type and assigns it. unbind
 * sets the same five fields to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AccountListAdapter$MyViewHolder$$ViewBinder<T extends AccountListAdapter.MyViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each view goes through findRequiredView and then castView. The quoted field name is only used
   * in the error ButterKnife raises when an id is missing or the view has another type, so a
   * layout without one of these ids fails here.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.item_acount_write_order_number, "field 'itemAcountWriteOrderNumber'");
    target.itemAcountWriteOrderNumber = ((TextView)finder.castView(view, R.id.item_acount_write_order_number, "field 'itemAcountWriteOrderNumber'"));
    view = (View)finder.findRequiredView(source, R.id.item_acount_write_order_state, "field 'itemAcountWriteOrderState'");
    target.itemAcountWriteOrderState = ((TextView)finder.castView(view, R.id.item_acount_write_order_state, "field 'itemAcountWriteOrderState'"));
    view = (View)finder.findRequiredView(source, R.id.item_acount_write_order_date, "field 'itemAcountWriteOrderDate'");
    target.itemAcountWriteOrderDate = ((TextView)finder.castView(view, R.id.item_acount_write_order_date, "field 'itemAcountWriteOrderDate'"));
    view = (View)finder.findRequiredView(source, R.id.item_account_type_name, "field 'nameTextView'");
    target.nameTextView = ((TextView)finder.castView(view, R.id.item_account_type_name, "field 'nameTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_acount_write_icon, "field 'iconImage'");
    target.iconImage = ((ImageView)finder.castView(view, R.id.item_acount_write_icon, "field 'iconImage'"));
  }

  /**
   * Drops every bound reference, so the holder no longer points at the row's views.
   */
  @Override
  public void unbind(T target)
  {
    target.itemAcountWriteOrderNumber = null;
    target.itemAcountWriteOrderState = null;
    target.itemAcountWriteOrderDate = null;
    target.nameTextView = null;
    target.iconImage = null;
  }
}
