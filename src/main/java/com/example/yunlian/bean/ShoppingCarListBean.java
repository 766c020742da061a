/*
 * Holds cart rows as a list directly under data, with no wrapper object between, so
 * getData().get(i) reaches a row. Each row mixes item values with its supplier's id and name, all
 * as strings, and nothing here totals, groups or checks them. Getters return what their setters
 * stored, and unset fields read null.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Cart rows (also the row created by buy-now).
 */
public class ShoppingCarListBean {

    /**
     * The stored list is returned as is, so edits made through getData change this bean. An unset
     * list is null, not empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Rows of different suppliers sit in one flat list. Showing them shop by shop means comparing
     * supplier_id across rows, since nothing here groups them.
     */
    public static class DataBean {

        private String rec_id;
        private String goods_id;
        private String goods_name;
        /**
         * Count and prices are strings; a row total such as "2" times "15.50" gives 31.00 only
         * after both are parsed.
         */
        private String goods_number;
        private String goods_price;
        private String market_price;
        private String goods_thumb;
        /**
         * Holds the chosen attributes as one string rather than the SpeBean structure used for
         * product details.
         */
        private String goods_attr;
        private String supplier_id;
        private String supplier_name;

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }
    }
}
