/*
 * A LinearLayout that inflates the layout_make_sure_prduct layout into itself and shows a product
 * thumbnail from a MakeSureBean.DataBean. The constructor stores the bean, binds the image view
 * through ButterKnife and only then calls displayViews, which loads the image asynchronously with
 * Picasso.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.MakeSureBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class MakeSureProductView extends LinearLayout {

    private Context mContext;
    private View view;

    @Bind(R.id.item_make_sure_order_product)
    ImageView itemMakeSureOrderProduct;

    private MakeSureBean.DataBean dataBean;

    public MakeSureProductView(Context context, MakeSureBean.DataBean dataBean) {
        super(context);
        this.mContext = context;
        view = ContextUtil.inflate(context, R.layout.layout_make_sure_prduct, this);
        // The bean must be stored before displayViews runs, or the null check there would skip the
        // image.
        this.dataBean = dataBean;
        // Binds fields of this object, searching for their ids under the inflated view.
        ButterKnife.bind(this, view);

        displayViews();
    }

    private void displayViews() {

        // With a null bean or an empty thumbnail URL, the image view keeps whatever the layout
        // gave it.
        if (dataBean != null) {
            if (!UiUtils.isStringEmpty(dataBean.getGoods_thumb())) {
                // Picasso shows banner_defult until the download finishes.
                Picasso.with(mContext).load(dataBean.getGoods_thumb()).placeholder(R.mipmap.banner_defult).into(itemMakeSureOrderProduct);
            }
        }
    }
}
