/*
 * Connects the upgrade screen's three button fields to their views. bind finds each required view
 * by id through the finder, casts it to Button and assigns it to the target, and unbind sets all
 * three fields back to null. A missing id, or a view that is not a Button, makes bind fail and
 * name the field concerned.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class UpGradeActivity$$ViewBinder<T extends UpGradeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.up_grade_person_btn, "field 'upGradePersonBtn'");
        target.upGradePersonBtn = (Button) finder.castView(view, R.id.up_grade_person_btn, "field 'upGradePersonBtn'");
        view = finder.findRequiredView(source, R.id.up_grade_merchant_btn, "field 'upGradeMerchantBtn'");
        target.upGradeMerchantBtn = (Button) finder.castView(view, R.id.up_grade_merchant_btn, "field 'upGradeMerchantBtn'");
        view = finder.findRequiredView(source, R.id.up_grade_make_sure_btn, "field 'upGradeMakeSureBtn'");
        target.upGradeMakeSureBtn = (Button) finder.castView(view, R.id.up_grade_make_sure_btn, "field 'upGradeMakeSureBtn'");
    }

    @Override
    public void unbind(T target) {
        target.upGradePersonBtn = null;
        target.upGradeMerchantBtn = null;
        target.upGradeMakeSureBtn = null;
    }
}
