/*
 * Holds one page of product records as a list directly under data; each record is six strings: id,
 * thumb, name, two prices and a count. Nothing here pages, merges or sorts. Appending a later page
 * to an earlier list is left to the caller, and the list is null rather than empty when unset.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * One page of a shop's products.
 */
public class ShoppingNewBean {

    /**
     * getData returns this list itself, so adding rows from a later page through it changes this
     * bean's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * Prices are strings, and as text "10.00" sorts before "9.90" because '1' precedes '9', so
         * parse them before ordering by price.
         */
        private String shop_price;
        private String market_price;
        private String goods_number;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }
    }
}
