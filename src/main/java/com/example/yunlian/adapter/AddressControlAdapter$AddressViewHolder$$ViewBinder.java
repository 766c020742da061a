/*
 * Wires the holder of AddressControlAdapter from one row view. bind finds each of eight ids and
 * casts it to the field's type: seven text views and one linear layout. unbind sets the eight
 * fields back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Uses the same ids as AddressAdapter's binder plus item_address_defult_checked, so the inflated
 * layout must contain that view too.
 */
public class AddressControlAdapter$AddressViewHolder$$ViewBinder<T extends AddressControlAdapter.AddressViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each findRequiredView and castView pair fails with an error naming the quoted field when the
   * id is absent or the view has an unexpected type. Fields assigned before the failure stay set.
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
    view = (View)finder.findRequiredView(source, R.id.item_address_linear, "field 'linearLayout'");
    target.linearLayout = ((LinearLayout)finder.castView(view, R.id.item_address_linear, "field 'linearLayout'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_defult_checked, "field 'defultChecked'");
    target.defultChecked = ((TextView)finder.castView(view, R.id.item_address_defult_checked, "field 'defultChecked'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_write_tv, "field 'writeTextView'");
    target.writeTextView = ((TextView)finder.castView(view, R.id.item_address_write_tv, "field 'writeTextView'"));
    view = (View)finder.findRequiredView(source, R.id.item_address_delete_tv, "field 'deleteTextView'");
    target.deleteTextView = ((TextView)finder.castView(view, R.id.item_address_delete_tv, "field 'deleteTextView'"));
  }

  /**
   * Clears the references, so the holder keeps none of the row's views.
   */
  @Override
  public void unbind(T target)
  {
    target.nameTextView = null;
    target.phoneTextView = null;
    target.communityTextView = null;
    target.defultTextView = null;
    target.linearLayout = null;
    target.defultChecked = null;
    target.writeTextView = null;
    target.deleteTextView = null;
  }
}
