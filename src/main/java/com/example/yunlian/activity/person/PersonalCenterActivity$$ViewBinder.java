/*
 * Binds the eight view fields of the personal-center screen to their layout views and later
 * releases them, following the ButterKnife.ViewBinder contract that ButterKnife.bind in the
 * activity relies on.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;

public class PersonalCenterActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id in source, failing at bind time if a required id is
    // absent, then casts it to the field's declared type; the quoted field text only labels the
    // error message.
    view = finder.findRequiredView(source, R.id.person_center_head_portrait, "field 'personCenterHeadPortrait'");
    target.personCenterHeadPortrait = finder.castView(view, R.id.person_center_head_portrait, "field 'personCenterHeadPortrait'");
    view = finder.findRequiredView(source, R.id.person_center_user_name_tv, "field 'personCenterUserNameTv'");
    target.personCenterUserNameTv = finder.castView(view, R.id.person_center_user_name_tv, "field 'personCenterUserNameTv'");
    view = finder.findRequiredView(source, R.id.person_center_user_name_linear, "field 'personCenterUserNameLinear'");
    target.personCenterUserNameLinear = finder.castView(view, R.id.person_center_user_name_linear, "field 'personCenterUserNameLinear'");
    view = finder.findRequiredView(source, R.id.person_center_sex_tv, "field 'personCenterSexTv'");
    target.personCenterSexTv = finder.castView(view, R.id.person_center_sex_tv, "field 'personCenterSexTv'");
    view = finder.findRequiredView(source, R.id.person_center_sex_linear, "field 'personCenterSexLinear'");
    target.personCenterSexLinear = finder.castView(view, R.id.person_center_sex_linear, "field 'personCenterSexLinear'");
    view = finder.findRequiredView(source, R.id.person_center_address_tv, "field 'personCenterAddressTv'");
    target.personCenterAddressTv = finder.castView(view, R.id.person_center_address_tv, "field 'personCenterAddressTv'");
    view = finder.findRequiredView(source, R.id.person_center_address_linear, "field 'personCenterAddressLinear'");
    target.personCenterAddressLinear = finder.castView(view, R.id.person_center_address_linear, "field 'personCenterAddressLinear'");
    // The loading bar is bound like the others, so the activity's request callbacks can call
    // showLoading and hide on it.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears every field set in bind, so the target stops holding its views; any later code that
   * reads a field sees null.
   */
  @Override
  public void unbind(T target) {
    target.personCenterHeadPortrait = null;
    target.personCenterUserNameTv = null;
    target.personCenterUserNameLinear = null;
    target.personCenterSexTv = null;
    target.personCenterSexLinear = null;
    target.personCenterAddressTv = null;
    target.personCenterAddressLinear = null;
    target.loading = null;
  }
}
