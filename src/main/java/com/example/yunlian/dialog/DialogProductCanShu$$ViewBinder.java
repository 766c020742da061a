/*
 * Copies the eleven views of the attribute-choice dialog from an inflated layout into the dialog's
 * package-visible fields, and clears them again. bind looks up each id in the source with
 * findRequiredView, then castView converts the view to the type of the field it is assigned to.
 * unbind sets every one of those fields back to null. ButterKnife.bind on the dialog runs this
 * binder, so the fields only hold views after that call.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogProductCanShu$$ViewBinder<T extends DialogProductCanShu> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view here is required: findRequiredView fails with the quoted field description when
     * an id is absent, so a layout lacking any one of these ids cannot be bound at all. The single
     * view variable is reused for each lookup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts to the type inferred from the assignment, for example TextView for
        // dialogCanshuPrice, so a layout that puts a different widget under this id is reported
        // with the same field description.
        view = finder.findRequiredView(source, R.id.dialog_canshu_price, "field 'dialogCanshuPrice'");
        target.dialogCanshuPrice = finder.castView(view, R.id.dialog_canshu_price, "field 'dialogCanshuPrice'");
        view = finder.findRequiredView(source, R.id.dialog_canshu_inventory, "field 'dialogCanshuInventory'");
        target.dialogCanshuInventory = finder.castView(view, R.id.dialog_canshu_inventory, "field 'dialogCanshuInventory'");
        view = finder.findRequiredView(source, R.id.dialog_canshu_sale, "field 'dialogCanshuSale'");
        target.dialogCanshuSale = finder.castView(view, R.id.dialog_canshu_sale, "field 'dialogCanshuSale'");
        view = finder.findRequiredView(source, R.id.dialog_canshu_choose_shuxing, "field 'dialogCanshuChooseShuxing'");
        target.dialogCanshuChooseShuxing = finder.castView(view, R.id.dialog_canshu_choose_shuxing, "field 'dialogCanshuChooseShuxing'");
        view = finder.findRequiredView(source, R.id.dialog_key_buy_icon, "field 'dialogKeyBuyIcon'");
        target.dialogKeyBuyIcon = finder.castView(view, R.id.dialog_key_buy_icon, "field 'dialogKeyBuyIcon'");
        view = finder.findRequiredView(source, R.id.dialog_key_buy_number, "field 'dialogKeyBuyNumber'");
        target.dialogKeyBuyNumber = finder.castView(view, R.id.dialog_key_buy_number, "field 'dialogKeyBuyNumber'");
        view = finder.findRequiredView(source, R.id.dialog_product_specifications_linear, "field 'dialogProductSpecificationsLinear'");
        target.dialogProductSpecificationsLinear = finder.castView(view, R.id.dialog_product_specifications_linear, "field 'dialogProductSpecificationsLinear'");
        view = finder.findRequiredView(source, R.id.tv_goods_subtraction, "field 'tvGoodsSubtraction'");
        target.tvGoodsSubtraction = finder.castView(view, R.id.tv_goods_subtraction, "field 'tvGoodsSubtraction'");
        view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
        target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
        view = finder.findRequiredView(source, R.id.tv_goods_add, "field 'tvGoodsAdd'");
        target.tvGoodsAdd = finder.castView(view, R.id.tv_goods_add, "field 'tvGoodsAdd'");
        view = finder.findRequiredView(source, R.id.dialog_product_can_shu_btn, "field 'dialogProductCanShuBtn'");
        target.dialogProductCanShuBtn = finder.castView(view, R.id.dialog_product_can_shu_btn, "field 'dialogProductCanShuBtn'");
    }

    /**
     * Nulls all eleven fields so the dialog stops holding the layout's views; they must not be
     * used again until bind runs.
     */
    @Override public void unbind(T target) {
        target.dialogCanshuPrice = null;
        target.dialogCanshuInventory = null;
        target.dialogCanshuSale = null;
        target.dialogCanshuChooseShuxing = null;
        target.dialogKeyBuyIcon = null;
        target.dialogKeyBuyNumber = null;
        target.dialogProductSpecificationsLinear = null;
        target.tvGoodsSubtraction = null;
        target.tvGoodsNum = null;
        target.tvGoodsAdd = null;
        target.dialogProductCanShuBtn = null;
    }
}
