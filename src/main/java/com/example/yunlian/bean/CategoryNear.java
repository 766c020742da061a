/*
 * Holds nearby merchants: data.sellers has one SellersBean per merchant. Each merchant has an id,
 * name, round, description, district name, sort and logo. sort is the only int field; the rest are
 * Strings kept as received. Nothing is sorted or checked in this class; it only carries the values
 * from the reply.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Nearby merchants.
 */
public class CategoryNear {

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
         * sellers may be null or empty, and its order is the order in which the list was set.
         */
        private List<SellersBean> sellers;

        public List<SellersBean> getSellers() {
            return sellers;
        }

        public void setSellers(List<SellersBean> sellers) {
            this.sellers = sellers;
        }

        public static class SellersBean {

            /**
             * supplier_id is kept as text.
             */
            private String supplier_id;
            private String supplier_name;
            /**
             * round is kept as a String and nothing here parses it, so any number format or unit
             * stays in the text.
             */
            private String round;
            private String supplier_desc;
            /**
             * The district name is separate from supplier_desc.
             */
            private String district_name;
            /**
             * As an int, sort is 0 whenever it is never set, so a missing value cannot be told
             * apart from 0.
             */
            private int sort;
            /**
             * logo is only stored and never loaded here.
             */
            private String logo;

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

            public String getRound() {
                return round;
            }

            public void setRound(String round) {
                this.round = round;
            }

            public String getSupplier_desc() {
                return supplier_desc;
            }

            public void setSupplier_desc(String supplier_desc) {
                this.supplier_desc = supplier_desc;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
