/*
 * Models the cart as shop groups: each GoodsBean names one shop and owns an ArrayList of
 * GoodsDetailsBean rows, and each row carries its own selection flag. No shop-level selection is
 * stored, so whether a whole shop counts as selected has to be worked out from its rows; for
 * example, a shop whose rows are flagged true and false is partly selected. Quantity and prices
 * are Strings, so totals need parsing by the caller.
 */
package com.example.yunlian.bean;

import java.util.ArrayList;

/**
 * A shop group of the cart, built from the cart rows of one supplier.
 */
public class GoodsBean {

    private String shopId;
    private String shopName;
    /**
     * getGoods returns this same list, not a copy, so adding or removing rows through it changes
     * the group directly; it is null until setGoods runs.
     */
    private ArrayList<GoodsDetailsBean> goods;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public ArrayList<GoodsDetailsBean> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<GoodsDetailsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsDetailsBean {

        private String goods_id;
        private String rec_id;
        private String goodsName;
        /**
         * goodsNum is a String, so a line total needs parsing; for example, "3" and a price of
         * "9.90" give 29.70.
         */
        private String goodsNum;
        private String goodsPrice;
        private String goodsOriPrice;
        private String goodsUrl;
        private String goods_attr;
        /**
         * A boolean field defaults to false, so a new row starts unselected until
         * setChildSelected(true) is called.
         */
        private boolean childSelected;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsOriPrice() {
            return goodsOriPrice;
        }

        public void setGoodsOriPrice(String goodsOriPrice) {
            this.goodsOriPrice = goodsOriPrice;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public boolean isChildSelected() {
            return childSelected;
        }

        public void setChildSelected(boolean childSelected) {
            this.childSelected = childSelected;
        }
    }
}
