/*
 * A LinearLayout row that inflates the order_list_detail_product_item layout into itself and binds
 * its icon, name, price, container and divider views through ButterKnife. The constructor
 * inflates, binds and then calls displayViews, in that order, so any binding must happen before
 * displayViews reads the fields.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.utils.ContextUtil;

public class ListItemOrderList extends LinearLayout {

    /**
     * These fields are not private because the generated ViewBinder assigns them directly.
     */
    @Bind(R.id.order_detail_product_item_icon)
    ImageView orderDetailProductItemIcon;
    @Bind(R.id.order_detail_product_item_name)
    TextView orderDetailProductItemName;
    @Bind(R.id.order_detail_product_item_price)
    TextView orderDetailProductItemPrice;
    @Bind(R.id.order_detail_product_item_linear)
    LinearLayout orderDetailProductItemLinear;
    @Bind(R.id.order_detail_product_item_line)
    TextView orderDetailProductItemLine;
    private Context context;
    private View view;
    private OrderListBean.DataBean.ListsBean orderListBean;

    public ListItemOrderList(Context context, OrderListBean.DataBean.ListsBean orderListBean) {
        super(context);
        this.context = context;
        // Passing this as the parent places the inflated layout inside this row.
        view = ContextUtil.inflate(context, R.layout.order_list_detail_product_item, this);
        ButterKnife.bind(view);
        displayViews();
    }

    private void displayViews() {

    }
}
