package com.example.yunlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Container for an order's product rows: inflates R.layout.view_order_detail_product into itself
 * and binds the vertical list the rows go into.
 */
public class OrderDetailProductView extends LinearLayout {

    @Bind(R.id.order_detail_product_view_linear)
    LinearLayout orderDetailProductViewLinear;

    public OrderDetailProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_detail_product, this);
        ButterKnife.bind(this, view);
    }
}
