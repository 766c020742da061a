/*
 * Holds the products the user collected: data.lists has one ListsBean per product. Each product
 * has rec_id, goods_id, a thumbnail, name, shop price and market price. All fields are Strings
 * with plain accessors, so prices must be parsed before any arithmetic.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * The products the user collected.
 */
public class CollectionProductBean {

    /**
     * data is null until it is set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * lists may be null or empty when nothing is collected.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            /**
             * rec_id and goods_id are separate values, and this class keeps both without relating
             * them.
             */
            private String rec_id;
            private String goods_id;
            /**
             * goods_thumb is only stored and never loaded here.
             */
            private String goods_thumb;
            private String goods_name;
            /**
             * Both prices are text as received, with no formatting applied.
             */
            private String shop_price;
            private String market_price;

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
        }
    }
}
