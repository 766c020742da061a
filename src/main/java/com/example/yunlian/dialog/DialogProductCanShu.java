/*
 * Shows a product's image, price and stock in a popup, lets the user pick one value in each
 * specification group and a quantity, and reports goods id, chosen attribute ids and quantity
 * through OnBtnClickListener. The constructor binds the views and runs initView, which fills the
 * header from ProductDetailBean, adds one DialogProductCanShuView per spec group and wires the
 * clicks. Each value click stores its label in date at the group's index, rebuilds the shown label
 * text, maps labels back to value ids joined by '|' into getStringType1, and looks that key up in
 * pre_arr to update price and stock. The confirm button uses getStringType1 and the quantity text,
 * and acts only once a listener has been set.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.DialogProductCanShuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择属性dialog
 */

public class DialogProductCanShu extends DialogBase {
    @Bind(R.id.dialog_canshu_price)
    TextView dialogCanshuPrice;
    @Bind(R.id.dialog_canshu_inventory)
    TextView dialogCanshuInventory;
    @Bind(R.id.dialog_canshu_sale)
    TextView dialogCanshuSale;
    @Bind(R.id.dialog_canshu_choose_shuxing)
    TextView dialogCanshuChooseShuxing;
    @Bind(R.id.dialog_key_buy_icon)
    ImageView dialogKeyBuyIcon;
    @Bind(R.id.dialog_key_buy_number)
    ImageView dialogKeyBuyNumber;
    @Bind(R.id.dialog_product_specifications_linear)
    LinearLayout dialogProductSpecificationsLinear;
    @Bind(R.id.tv_goods_subtraction)
    TextView tvGoodsSubtraction;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_goods_add)
    TextView tvGoodsAdd;
    @Bind(R.id.dialog_product_can_shu_btn)
    Button dialogProductCanShuBtn;
    private Context context;
    /**
     * Chosen label per spec group, indexed by the pageIndex each group view reports; a slot stays
     * null until its group gets a click.
     */
    private String[] date;
    private String title;
    private OnBtnClickListener listener;
    private ProductDetailBean productDetailBean;
    private StringBuffer getMun;
    private boolean isHave;
    private   String             getName = "";
    private StringBuffer stringBuffer;
    private StringBuffer getPrice;
    private String getGuige = "";
    private int getPage;
    String getCountNumber;
    private StringBuffer getStringType;
    List<String> gameidsType;
    /**
     * Attribute key sent on confirm, the chosen value ids joined by '|', for example ids 12 and 30
     * give "12|30"; null until a value is clicked.
     */
    String getStringType1;



    /**
     * ButterKnife.bind must run before initView, because initView dereferences the bound view
     * fields. The title only sets the confirm button's text.
     */
    public DialogProductCanShu(View contentView, Context context, String title, ProductDetailBean productDetailBean, int width, int height) {
        super(contentView, context, width, height);
        ButterKnife.bind(this, contentView);
        this.context = context;
        this.productDetailBean = productDetailBean;
        this.title = title;
        initView();
    }

    private void initView() {
        dialogKeyBuyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // INVISIBLE keeps the button's space in the layout; its click listener is still attached
        // further down.
        if (!UiUtils.isStringEmpty(title)) {
            dialogProductCanShuBtn.setText(title);
        } else {
            dialogProductCanShuBtn.setVisibility(View.INVISIBLE);
        }
        // With a null bean only the close and confirm listeners are attached; no header text, spec
        // rows or quantity buttons are set up.
        if (productDetailBean != null) {

            if (!UiUtils.isStringEmpty(productDetailBean.getData().getGoods_img())) {
                Picasso.with(context).load(productDetailBean.getData().getGoods_img()).placeholder(R.mipmap.banner_defult).into(dialogKeyBuyIcon);
            }
            dialogCanshuPrice.setText("￥" + productDetailBean.getData().getShop_price());
            dialogCanshuInventory.setText("库存" + productDetailBean.getData().getGoods_number()+"件");
            for (int i = 0; i < productDetailBean.getData().getSpe().size(); i++) {
                getPage = i;
                ProductDetailBean.DataBean.SpeBean speBean = productDetailBean.getData().getSpe().get(i);
                // Clears every value's is_choosed flag so each group view is built with nothing
                // marked as chosen.
                if (speBean.getValues().size() != 0) {
                    for (int j = 0; j < speBean.getValues().size(); j++) {
                        speBean.getValues().get(j).setIs_choosed(false);
                    }
                }
                // The index i handed to the view comes back as pageIndex in onItemClick, which
                // ties the group to its slot in date.
                DialogProductCanShuView dialogProductCanShuView = new DialogProductCanShuView(context, speBean, i);
                dialogProductSpecificationsLinear.addView(dialogProductCanShuView);
                // date gets one slot per group; it is reassigned on each pass, and the listeners
                // read the field, so all of them share the array made on the last pass.
                date = new String[productDetailBean.getData().getSpe().size()];
                dialogProductCanShuView.setOnItemClickListener(new DialogProductCanShuView.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductDetailBean.DataBean.SpeBean.ValuesBean dateBeanl, int pageIndex) {
                        dialogCanshuChooseShuxing.setText("");
                        getGuige = "";
                            date[pageIndex] = dateBeanl.getLabel();
                            // One group shows its label as is. With more groups each slot is
                            // appended followed by a comma, so slots {"Red", null} give
                            // "Red,null,".
                            if (date.length == 1) {
                                getGuige =  dateBeanl.getLabel();
                            } else {
                                for (int j = 0; j < date.length; j++) {
                                    if (j == date.length) {
                                        getGuige =getGuige+ date[j];
                                    } else {
                                        getGuige = getGuige+date[j] + ",";
                                    }
                                }
                            }
                        // Removes groups with no choice yet: "Red,null," becomes "Red,", while
                        // "Red,L," is unchanged.
                        if (getGuige.contains("null")) {
                                getGuige = getGuige.replace("null,", "");
                            }
                        // Drops the trailing comma, so "Red," is shown as "Red"; a single-group
                        // label has no comma and is shown whole.
                        if (getGuige.contains(",")){
                            getGuige = getGuige.substring(0, getGuige.length() - 1);
                            dialogCanshuChooseShuxing.setText(getGuige);
                        }else {
                            dialogCanshuChooseShuxing.setText(getGuige);
                        }
                        gameidsType = new ArrayList<>();
                        // Each chosen label is looked up in its own spec group, and the matching
                        // value's id is collected; a group with no choice is skipped.
                        for (int i=0;i<date.length;i++){
                            if (date[i] == null) {
                                continue;
                            }
                            // Labels are matched with exact equals, so if two values in one group
                            // share a label both of their ids are collected.
                            for (int j = 0; j < productDetailBean.getData().getSpe().get(i).getValues().size(); j++) {
                                if (productDetailBean.getData().getSpe().get(i).getValues().get(j).getLabel().equals(date[i])) {
                                    gameidsType.add(productDetailBean.getData().getSpe().get(i).getValues().get(j).getId());
                                }
                            }
                        }
                        getStringType = new StringBuffer();
                        // Each id is followed by '|', so ids 12 and 30 build "12|30|".
                        for (int i=0;i<gameidsType.size();i++){
                            getStringType.append(gameidsType.get(i));
                            if (i==gameidsType.size()){
                                getStringType.append("");
                            }else {
                                getStringType.append("|");
                            }
                        }
                        // Strips the last '|', giving "12|30", and a single id "5|" becomes "5".
                        // With no ids the buffer is empty, the key becomes "", and the confirm
                        // button treats that as nothing chosen.
                        if (getStringType.length()>1){
                            getStringType1 = getStringType.toString().substring(0, getStringType.length() - 1);
                        }else {
                            getStringType1=getStringType.toString();
                        }
                        Log.e("yunlian", getStringType1+"================getStringType1");
                        // The key is compared with each pre_arr entry's goods_attr; a match
                        // replaces price and stock with that combination's figures, and with no
                        // match the previous figures stay on screen.
                        for (int i=0;i<productDetailBean.getData().getPre_arr().size();i++){
                            if (productDetailBean.getData().getPre_arr().get(i).getGoods_attr().equals(getStringType1)){
                                dialogCanshuPrice.setText("￥"+productDetailBean.getData().getPre_arr().get(i).getPrice());
                                dialogCanshuInventory.setText("库存"+productDetailBean.getData().getPre_arr().get(i).getNum()+"件");

                            }
                        }



                    }
                });
            }
            // The quantity is parsed from tvGoodsNum's text, so that text must be an integer.
            // Decrement stops at 1 and shows a toast instead of going lower.
            tvGoodsSubtraction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String getNumber = tvGoodsNum.getText().toString();
                    int number = Integer.parseInt(getNumber);
                    if (number > 1) {
                        getNumber = Integer.toString(--number);
                        tvGoodsNum.setText(getNumber);
                    } else {
                        UiUtils.toast("数量不能小于1");
                    }
                }
            });
            // Increment has no upper bound and does not compare against the displayed stock.
            tvGoodsAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String getNumber = tvGoodsNum.getText().toString();
                    int number = Integer.parseInt(getNumber);
                    getNumber = Integer.toString(++number);
                    tvGoodsNum.setText(getNumber);
                }
            });
        }
        // Without spec groups the attribute is sent as an empty string. With groups, confirm is
        // refused with a toast until getStringType1 is non-empty. The dialog closes only after the
        // listener is called, and a tap does nothing while no listener is set.
        dialogProductCanShuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    getCountNumber = tvGoodsNum.getText().toString();
                    if (productDetailBean.getData().getSpe().size()==0){
                        listener.btnMkaeSure(productDetailBean.getData().getGoods_id(), "",getCountNumber);
                    }else {
                        if (UiUtils.isStringEmpty(getStringType1)){
                            UiUtils.toast("请选择产品规格");
                            return;
                        }
                        listener.btnMkaeSure(productDetailBean.getData().getGoods_id(), getStringType1,getCountNumber);
                    }

                    dismiss();
                }
            }
        });

    }

    /**
     * The confirm handler reads this field at click time, so it can be set after construction but
     * must be set before the user confirms.
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the goods id, the '|'-joined attribute ids (empty when the product has no spec
     * groups) and the quantity exactly as shown in tvGoodsNum.
     */
    public interface OnBtnClickListener {
        void btnMkaeSure(String goods_id,String goods_attr,String number);
    }
}
