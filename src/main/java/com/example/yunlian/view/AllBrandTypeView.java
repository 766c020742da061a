/*
 * A label view that builds its content from one layout resource at construction and keeps a
 * reference to the inflated text view, so callers can set the brand type text directly.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Brand type label: inflates R.layout.view_all_brand_type into itself and binds its text view.
 */
public class AllBrandTypeView extends LinearLayout {

    @Bind(R.id.all_brand_type_textview)
    TextView allBrandTypeTextview;

    public AllBrandTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's contents as children of this LinearLayout,
        // and the field binding must come after it or the field stays null.
        View view = LayoutInflater.from(context).inflate(R.layout.view_all_brand_type, this);
        ButterKnife.bind(this, view);
    }
}
