/*
 * Wires AboutActivity's five views. bind finds each one by its id in the source, casts it to the
 * field's type and stores it on the target; these are three text views and two linear layouts.
 * unbind sets all five fields back to null, so the activity no longer holds them.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, when its id is missing. Fields are assigned in
    // this order, so a failure leaves the ones before it already set.
    view = finder.findRequiredView(source, R.id.about_number, "field 'aboutNumber'");
    target.aboutNumber = finder.castView(view, R.id.about_number, "field 'aboutNumber'");
    view = finder.findRequiredView(source, R.id.about_number_linear, "field 'aboutNumberLinear'");
    target.aboutNumberLinear = finder.castView(view, R.id.about_number_linear, "field 'aboutNumberLinear'");
    view = finder.findRequiredView(source, R.id.about_complaints, "field 'aboutComplaints'");
    target.aboutComplaints = finder.castView(view, R.id.about_complaints, "field 'aboutComplaints'");
    view = finder.findRequiredView(source, R.id.about_version_number, "field 'aboutVersionNumber'");
    target.aboutVersionNumber = finder.castView(view, R.id.about_version_number, "field 'aboutVersionNumber'");
    view = finder.findRequiredView(source, R.id.about_version_linear, "field 'aboutVersionLinear'");
    target.aboutVersionLinear = finder.castView(view, R.id.about_version_linear, "field 'aboutVersionLinear'");
  }

  @Override public void unbind(T target) {
    target.aboutNumber = null;
    target.aboutNumberLinear = null;
    target.aboutComplaints = null;
    target.aboutVersionNumber = null;
    target.aboutVersionLinear = null;
  }
}
