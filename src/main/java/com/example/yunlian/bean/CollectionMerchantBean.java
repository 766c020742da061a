/*
 * Holds the shops the user follows: data.lists has one ListsBean per followed shop. Each shop has
 * an id and a supplier_id, the supplier name, shop name, address and logo. All fields are Strings
 * with plain accessors, and no value is checked or converted here.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * The shops the user follows.
 */
public class CollectionMerchantBean {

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
         * lists may be null or empty when the user follows no shops.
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
             * id and supplier_id are two separate values; this class stores both and does not link
             * one to the other.
             */
            private String id;
            private String supplier_id;
            /**
             * supplier_name and shop_name are separate fields, and either one may be the one a
             * screen shows.
             */
            private String supplier_name;
            private String shop_name;
            private String address;
            /**
             * shop_logo is only stored and never loaded here.
             */
            private String shop_logo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }
        }
    }
}
