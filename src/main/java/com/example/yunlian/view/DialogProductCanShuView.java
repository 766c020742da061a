/*
 * Shows one product specification, with its name in a text view and its values as tags in a
 * FlowTagView fed by a DialogProductCanshuAdapter. Everything is built in the constructor. A tag
 * tap is forwarded to the outer OnItemClickListener together with the pageIndex given at
 * construction.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.adapter.DialogProductCanshuAdapter;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.utils.ContextUtil;

public class DialogProductCanShuView extends LinearLayout {
    @Bind(R.id.dialog_product_specifications_tv)
    TextView dialogProductSpecificationsTv;
    @Bind(R.id.dialog_product_specifications_tagview)
    FlowTagView dialogProductSpecificationsTagview;

    private View view;
    private Context context;
    private ProductDetailBean.DataBean.SpeBean speBean;
    private int pageIndex;

    /**
     * The layout is inflated into this view before binding so the bound fields exist, and speBean
     * must be set before displayViews reads its name and values.
     */
    public DialogProductCanShuView(Context context, ProductDetailBean.DataBean.SpeBean speBean, int pageIndex) {
        super(context);
        this.context = context;
        this.pageIndex = pageIndex;
        view = ContextUtil.inflate(context, R.layout.layout_dialog_product_canshu, this);
        this.speBean = speBean;
        ButterKnife.bind(view);
        displayViews();
    }

    /**
     * 被选中属性信息
     */
    public interface OnItemClickListener {
        void onItemClick(ProductDetailBean.DataBean.SpeBean.ValuesBean dateBeanl, int pageIndex);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void displayViews() {
        dialogProductSpecificationsTv.setText(speBean.getName());
        final DialogProductCanshuAdapter dialogProductCanshuAdapter = new DialogProductCanshuAdapter(context);
        dialogProductCanshuAdapter.setItems(speBean.getValues());
        dialogProductCanshuAdapter.setOnItemClickListener(new DialogProductCanshuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductDetailBean.DataBean.SpeBean.ValuesBean dateBeanl) {
                // setOnItemClickListener must be called before the first tag tap, because the
                // forwarding calls onItemClickListener without a null check.
                onItemClickListener.onItemClick(dateBeanl, pageIndex);
            }
        });
        dialogProductSpecificationsTagview.setAdapter(dialogProductCanshuAdapter);


    }
}
