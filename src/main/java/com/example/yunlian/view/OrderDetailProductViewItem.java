/*
 * One product row inside an order detail screen: it inflates its layout into itself, has
 * ButterKnife fill the annotated view fields, then shows the name, quantity, price and image of
 * one OrderInfoBean. A button on the row hands that bean to an OnItemClickListener that the caller
 * can set at any time after construction. Whether the bottom divider shows depends on the size and
 * position passed in.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderDetailBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class OrderDetailProductViewItem extends LinearLayout {
    private View view;
    private Context context;
    @Bind(R.id.order_detail_product_item_linear)
    LinearLayout orderDetailProductItemLinear;
    @Bind(R.id.order_detail_product_item_icon)
    ImageView orderDetailProductItemIcon;
    @Bind(R.id.order_detail_product_item_name)
    TextView orderDetailProductItemName;
    @Bind(R.id.order_detail_product_item_number)
    TextView orderDetailProductItemNumber;
    @Bind(R.id.order_detail_product_item_price)
    TextView orderDetailProductItemPrice;
    @Bind(R.id.order_detail_product_item_add_car)
    Button orderDetailProductItemAddCar;
    @Bind(R.id.order_detail_product_item_line)
    TextView orderDetailProductItemLine;
    /**
     * Row position compared with size to decide whether the divider is shown.
     */
    private int pstion;
    private int size;
    private OnItemClickListener mOnItemClickListener;
    private OrderDetailBean.DataBean.OrderInfoBean orderInfoBean;

    public OrderDetailProductViewItem(Context context, int size, int pstion, OrderDetailBean.DataBean.OrderInfoBean orderInfoBean) {
        super(context);
        this.context = context;
        this.pstion = pstion;
        this.size = size;
        this.orderInfoBean = orderInfoBean;
        // The layout must be inflated first so that binding finds the views, and binding must
        // finish before displayViews reads the fields, or they would still be null.
        this.view = ContextUtil.inflate(context, R.layout.order_detail_product_item, this);
        ButterKnife.bind(view);
        displayViews();

    }

    /**
     * 展示数据和绑定UI
     */
    private void displayViews() {
        // The divider is hidden only when pstion equals size, e.g. size 3 and pstion 3; any other
        // pair, such as 3 and 2, keeps it visible.
        if (size == pstion) {
            orderDetailProductItemLine.setVisibility(GONE);
        }

        // With a null bean the texts and image keep the layout defaults, but the button listener
        // is still set and will pass null on.
        if (orderInfoBean != null) {
            // An empty image URL skips the Picasso load, so the icon keeps whatever the layout
            // gives it; otherwise the placeholder shows until the load finishes.
            if (!UiUtils.isStringEmpty(orderInfoBean.getGoods_img())) {
                Picasso.with(context).load(orderInfoBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
            }
            orderDetailProductItemName.setText(orderInfoBean.getGoods_name());
            // Quantity is shown with a prefix, e.g. goods number 2 gives "x 2".
            orderDetailProductItemNumber.setText("x " + orderInfoBean.getGoods_number());
            orderDetailProductItemPrice.setText(orderInfoBean.getGoods_price());
        }

        orderDetailProductItemAddCar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener set after
                // construction still receives clicks; with none set a click does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(orderInfoBean);
                }
            }
        });
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDetailBean.DataBean.OrderInfoBean orderInfoBean);
    }
}
