/*
 * Holds the reply that lists the user's delivery addresses: data is a list of DataBean, one per
 * address. Each DataBean carries the consignee, mobile number, province, city and district names,
 * the address line and is_def. All of these fields are Strings with plain getters and setters, so
 * values stay exactly as received. DataBean is Serializable, so one address can be put in an
 * Intent or Bundle as a whole.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses.
 */
public class AddressListBean {

    /**
     * The list is null until it is set, and it may also be empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The element type is Serializable so that a single address can be passed between screens.
     */
    public static class DataBean implements Serializable {

        /**
         * address_id is kept as text, with no numeric parsing here.
         */
        private String address_id;
        private String consignee;
        private String mobile;
        /**
         * Province, city and district are stored as separate name fields, apart from the address
         * line.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;
        /**
         * is_def is kept as text, and nothing in this class interprets its value.
         */
        private String is_def;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_def() {
            return is_def;
        }

        public void setIs_def(String is_def) {
            this.is_def = is_def;
        }
    }
}
