/*
 * ButterKnife binder for HomeNewProductView that resolves four required views by id from source,
 * casts each into the target field of the matching name, and clears all four in unbind. A missing
 * id makes binding fail with the quoted field name in the error.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class HomeNewProductView$$ViewBinder<T extends HomeNewProductView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_new_item_prduct_image, "field 'homeNewItemPrductImage'");
        target.homeNewItemPrductImage = finder.castView(view, R.id.home_new_item_prduct_image, "field 'homeNewItemPrductImage'");

        view = finder.findRequiredView(source, R.id.home_new_item_prduct_price, "field 'homeNewItemPrductPrice'");
        target.homeNewItemPrductPrice = finder.castView(view, R.id.home_new_item_prduct_price, "field 'homeNewItemPrductPrice'");

        view = finder.findRequiredView(source, R.id.home_new_item_prduct_original_price, "field 'homeNewItemPrductOriginalPrice'");
        target.homeNewItemPrductOriginalPrice = finder.castView(view, R.id.home_new_item_prduct_original_price, "field 'homeNewItemPrductOriginalPrice'");

        // homeNewItemLinear is cast to LinearLayout; HomeNewProductView later reads its layout
        // params as LinearLayout.LayoutParams to set its width.
        view = finder.findRequiredView(source, R.id.home_new_item_linear, "field 'homeNewItemLinear'");
        target.homeNewItemLinear = finder.castView(view, R.id.home_new_item_linear, "field 'homeNewItemLinear'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views after unbinding.
        target.homeNewItemPrductImage = null;
        target.homeNewItemPrductPrice = null;
        target.homeNewItemPrductOriginalPrice = null;
        target.homeNewItemLinear = null;
    }
}
