/*
 * Holds a brand reply whose data carries two lists, lists and tj_lists. The items of both lists
 * have the same two fields, brand_id and brand_logo, but they are separate classes. Because of
 * that, an item from one list cannot be placed in the other list without copying its fields.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * All brands and the recommended ones.
 */
public class AllBrandBean {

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
         * Either list may be null when it is not set, and either may be empty.
         */
        private List<ListsBean> lists;
        /**
         * tj_lists uses its own item type, TjListsBean, even though that type has the same fields
         * as ListsBean.
         */
        private List<TjListsBean> tj_lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public List<TjListsBean> getTj_lists() {
            return tj_lists;
        }

        public void setTj_lists(List<TjListsBean> tj_lists) {
            this.tj_lists = tj_lists;
        }

        public static class ListsBean {

            /**
             * The brand id is kept as a String.
             */
            private String brand_id;
            /**
             * The logo value is only stored; this class loads nothing.
             */
            private String brand_logo;

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }
        }

        public static class TjListsBean {

            private String brand_id;
            private String brand_logo;

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }
        }
    }
}
