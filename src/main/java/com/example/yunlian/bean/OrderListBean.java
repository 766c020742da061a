/*
 * Holds a nested data model: the outer bean wraps one DataBean, which holds a list of ListsBean
 * rows, each carrying order values and item values side by side, all as strings. Nothing here
 * computes or checks anything. Each getter returns exactly what its setter last stored, or null if
 * it was never set. Reading a row therefore takes getData().getLists().get(i), and either of the
 * first two steps can yield null.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * One page of the user's orders, one row per order item.
 */
public class OrderListBean {

    /**
     * Null until setData is called, so callers reaching the lists must check it first.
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
         * The same list object passed to setLists is kept and returned by getLists, so adding or
         * removing rows through either call changes what this bean holds. An unset list is null,
         * not empty.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        /**
         * Each row carries order fields (order_id, order_status, shipping_status, order_amount,
         * shipping_fee) as well as item fields. Several items of one order therefore repeat the
         * order values, and grouping rows by order means comparing order_id across rows.
         */
        public static class ListsBean {

            private String order_id;
            private String order_status;
            private String shipping_status;
            private String supplier_name;
            private String goods_id;
            private String rec_id;
            private String goods_name;
            private String goods_img;
            /**
             * Price, count, amount and fee are strings, so arithmetic needs parsing first; for
             * example "12.50" times "2" gives 25.00 only after conversion. A null or non-numeric
             * value fails at that parse, not when it is stored here.
             */
            private String goods_price;
            private String goods_number;
            private String order_amount;
            private String shipping_fee;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getShipping_status() {
                return shipping_status;
            }

            public void setShipping_status(String shipping_status) {
                this.shipping_status = shipping_status;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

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

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }
        }
    }
}
