/*
 * Holds the shops of a brand: data.lists has one ListsBean per shop, with its supplier id, logo,
 * name and notice. All fields are Strings with plain accessors, and no value is checked or
 * converted.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Shops of one brand.
 */
public class BrandShoppingBean {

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
         * lists may be null or empty, so callers check it before indexing into it.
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
             * The shop is identified by supplier_id, which is kept as text.
             */
            private String supplier_id;
            /**
             * shop_logo is only stored and never loaded here.
             */
            private String shop_logo;
            private String supplier_name;
            /**
             * shop_notice is kept as received; long text is not shortened here.
             */
            private String shop_notice;

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getShop_notice() {
                return shop_notice;
            }

            public void setShop_notice(String shop_notice) {
                this.shop_notice = shop_notice;
            }
        }
    }
}
