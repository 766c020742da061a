/*
 * Wires each view of the add-card layout into the matching field of an AddCardTwoActivity. bind
 * looks every id up in the given source and casts it to the field's type. unbind clears the same
 * thirteen fields so the activity no longer holds its views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type parameter lets this binder serve AddCardTwoActivity or any subclass of it, writing the
 * package-visible fields directly.
 */
public class AddCardTwoActivity$$ViewBinder<T extends AddCardTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; the order only decides which missing id is
    // reported first, because the first failed lookup stops the bind.
    View view;
    // A required lookup fails with the quoted field description if the id is absent from the
    // inflated layout. A layout change that drops or renames one of these ids therefore breaks the
    // screen at bind time, not with a later null pointer.
    view = finder.findRequiredView(source, R.id.add_card_two_card_number, "field 'addCardTwoCardNumber'");
    // castView converts to the declared field type (EditText here), and a view of another class is
    // reported with the same description.
    target.addCardTwoCardNumber = finder.castView(view, R.id.add_card_two_card_number, "field 'addCardTwoCardNumber'");
    view = finder.findRequiredView(source, R.id.add_card_two_type_icon, "field 'addCardTwoTypeIcon'");
    target.addCardTwoTypeIcon = finder.castView(view, R.id.add_card_two_type_icon, "field 'addCardTwoTypeIcon'");
    view = finder.findRequiredView(source, R.id.add_card_two_type_name, "field 'addCardTwoTypeName'");
    target.addCardTwoTypeName = finder.castView(view, R.id.add_card_two_type_name, "field 'addCardTwoTypeName'");
    view = finder.findRequiredView(source, R.id.add_card_two_type_linear, "field 'addCardTwoTypeLinear'");
    target.addCardTwoTypeLinear = finder.castView(view, R.id.add_card_two_type_linear, "field 'addCardTwoTypeLinear'");
    view = finder.findRequiredView(source, R.id.add_card_two_user_name, "field 'addCardTwoUserName'");
    target.addCardTwoUserName = finder.castView(view, R.id.add_card_two_user_name, "field 'addCardTwoUserName'");
    view = finder.findRequiredView(source, R.id.add_card_two_acrd_type_tv, "field 'addCardTwoAcrdTypeTv'");
    target.addCardTwoAcrdTypeTv = finder.castView(view, R.id.add_card_two_acrd_type_tv, "field 'addCardTwoAcrdTypeTv'");
    view = finder.findRequiredView(source, R.id.add_card_two_acrd_type_linear, "field 'addCardTwoAcrdTypeLinear'");
    target.addCardTwoAcrdTypeLinear = finder.castView(view, R.id.add_card_two_acrd_type_linear, "field 'addCardTwoAcrdTypeLinear'");
    view = finder.findRequiredView(source, R.id.add_card_two_id_card_number, "field 'addCardTwoIdCardNumber'");
    target.addCardTwoIdCardNumber = finder.castView(view, R.id.add_card_two_id_card_number, "field 'addCardTwoIdCardNumber'");
    view = finder.findRequiredView(source, R.id.add_card_two_id_phone, "field 'addCardTwoIdPhone'");
    target.addCardTwoIdPhone = finder.castView(view, R.id.add_card_two_id_phone, "field 'addCardTwoIdPhone'");
    view = finder.findRequiredView(source, R.id.add_card_two_id_phone_icon, "field 'addCardTwoIdPhoneIcon'");
    target.addCardTwoIdPhoneIcon = finder.castView(view, R.id.add_card_two_id_phone_icon, "field 'addCardTwoIdPhoneIcon'");
    view = finder.findRequiredView(source, R.id.add_card_two_next_btn, "field 'addCardTwoNextBtn'");
    target.addCardTwoNextBtn = finder.castView(view, R.id.add_card_two_next_btn, "field 'addCardTwoNextBtn'");
    view = finder.findRequiredView(source, R.id.add_card_two_back_photo_image, "field 'addCardTwoBackPhotoImage'");
    target.addCardTwoBackPhotoImage = finder.castView(view, R.id.add_card_two_back_photo_image, "field 'addCardTwoBackPhotoImage'");
    view = finder.findRequiredView(source, R.id.add_card_two_verifter_image, "field 'addCardTwoVerifterImage'");
    target.addCardTwoVerifterImage = finder.castView(view, R.id.add_card_two_verifter_image, "field 'addCardTwoVerifterImage'");
  }

  @Override
  public void unbind(T target) {
    // This clears the same set of fields that bind filled. A field added to bind needs a matching
    // null here, or its view stays referenced after unbind.
    target.addCardTwoCardNumber = null;
    target.addCardTwoTypeIcon = null;
    target.addCardTwoTypeName = null;
    target.addCardTwoTypeLinear = null;
    target.addCardTwoUserName = null;
    target.addCardTwoAcrdTypeTv = null;
    target.addCardTwoAcrdTypeLinear = null;
    target.addCardTwoIdCardNumber = null;
    target.addCardTwoIdPhone = null;
    target.addCardTwoIdPhoneIcon = null;
    target.addCardTwoNextBtn = null;
    target.addCardTwoBackPhotoImage = null;
    target.addCardTwoVerifterImage = null;
  }
}
