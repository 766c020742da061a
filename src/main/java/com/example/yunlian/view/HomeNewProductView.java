/*
 * Builds a product tile: an image, a price and a struck-through original price inside a clickable
 * container sized to a quarter of the screen width. The constructor inflates
 * layout_home_new_prduct, binds the views, styles them, and then installs the click handler that
 * reports the index i and timeDate to an OnClickLister.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeNewProductView extends LinearLayout {
    @Bind(R.id.home_new_item_prduct_image)
    ImageView homeNewItemPrductImage;
    @Bind(R.id.home_new_item_prduct_price)
    TextView homeNewItemPrductPrice;
    @Bind(R.id.home_new_item_prduct_original_price)
    TextView homeNewItemPrductOriginalPrice;
    @Bind(R.id.home_new_item_linear)
    LinearLayout homeNewItemLinear;
    private View view;
    private Context mContext;
    private List<String> dateList = new ArrayList<>();
    /**
     * The index passed to the constructor, reported back unchanged on each tap.
     */
    private int i;
    private String timeDate;

    public OnClickLister onClickLister;

    public interface OnClickLister {
        void merTtem(int i, String date);
    }

    /**
     * The listener may be left null, and taps are then ignored.
     */
    public void setOnClickLister(OnClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }


    public HomeNewProductView(Context context, int i) {
        super(context);
        mContext = context;
        this.i = i;
        view = ContextUtil.inflate(context, R.layout.layout_home_new_prduct, this);
        // Binding must happen before findViews, which uses the bound fields.
        ButterKnife.bind(this, view);
        findViews();
        displayViews();
    }

    private void findViews() {
        // Strike-through is added to the paint flags, keeping the others such as anti-aliasing.
        homeNewItemPrductOriginalPrice.setPaintFlags(homeNewItemPrductOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) homeNewItemLinear.getLayoutParams();
        // Integer division: a 1080-pixel screen width gives a 270-pixel tile, so four fit across;
        // sScreenWidth must already be set when a tile is built.
        layoutParams.width = BaseApplication.sScreenWidth / 4;
        homeNewItemLinear.setLayoutParams(layoutParams);
    }

    private void displayViews() {
        // The tile's index, and timeDate as it stands when tapped, go to the callback.
        homeNewItemLinear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLister != null) {
                    onClickLister.merTtem(i, timeDate);
                }

            }
        });
    }


}
