/*
 * Wires the eight views of an address row holder (six text views and two linear layouts) from a
 * row view, and clears them again. bind finds each required id in the source, casts it to the
 * field type and assigns it. unbind nulls the same eight fields.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * ButterKnife finds this class by the holder's class name plus $$ViewBinder when AddressAdapter's
 * holder calls ButterKnife.bind(this, view).
 */
public class AddressAdapter$AddressViewHolder$$ViewBinder<T extends AddressAdapter.AddressViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * A missing id, or a view of another type, stops binding with an error naming the quoted field.
   * item_address_linear is the edit bar the adapter shows or hides, and item_address_root_linear
   * is the view whose taps it forwards.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.item_address_name_tv, "field 'nameTextView'");
    target.nameTextView = ((TextView)finder.castView(view, R.id.item_address_name_tv, "field 'nameTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_phone_tv, "field 'phoneTextView'");
    target.phoneTextView = ((TextView)finder.castView(view, R.id.item_address_phone_tv, "field 'phoneTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_community_tv, "field 'communityTextView'");
    target.communityTextView = ((TextView)finder.castView(view, R.id.item_address_community_tv, "field 'communityTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_defult_tv, "field 'defultTextView'");
    target.defultTextView = ((TextView)finder.castView(view, R.id.item_address_defult_tv, "field 'defultTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_write_tv, "field 'writeTextView'");
    target.writeTextView = ((TextView)finder.castView(view, R.id.item_address_write_tv, "field 'writeTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_delete_tv, "field 'deleteTextView'");
    target.deleteTextView = ((TextView)finder.castView(view, R.id.item_address_delete_tv, "field 'deleteTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_linear, "field 'addressLinear'");
    target.addressLinear = ((LinearLayout)finder.castView(view, R.id.item_address_linear, "field 'addressLinear'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_root_linear, "field 'rootLinear'");
    target.rootLinear = ((LinearLayout)finder.castView(view, R.id.item_address_root_linear, "field 'rootLinear'"));
  }

  /**
   * Any use of the holder's views after this call would hit null.
   */
  @Override
  public void unbind(T target)
  {
    target.nameTextView = null;
    target.phoneTextView = null;
    target.communityTextView = null;
    target.defultTextView = null;
    target.writeTextView = null;
    target.deleteTextView = null;
    target.addressLinear = null;
    target.rootLinear = null;
  }
}
