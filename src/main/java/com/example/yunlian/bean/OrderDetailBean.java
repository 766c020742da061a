/*
 * Stores one order as a flat DataBean of Strings plus a list of OrderInfoBean lines, each with the
 * goods' image, name, quantity and unit price. Amounts, counts, times and the status are kept as
 * text exactly as set, and the class does no arithmetic: a total, line sum or status check must be
 * worked out by the caller after parsing. The address is split into province, city, district and
 * street fields, and the invoice into type, payee type and payee, each set on its own. Any of
 * these may be null, as may the item list.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * One order with its address, items, payment, invoice and amounts.
 */
public class OrderDetailBean {

    /**
     * Null until setData runs; every order field is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String order_sn;
        /**
         * order_status is a String, so checks against it compare text; "1" and "01" differ.
         */
        private String order_status;
        private String consignee;
        private String mobile;
        /**
         * A caller builds a full address line by joining province, city, district and address in
         * that order, skipping nulls.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private String shipping_name;
        private String pay_name;
        private String add_time;
        private String shipping_time;
        /**
         * The three invoice fields are independent; nothing here requires inv_payee when inv_type
         * is set.
         */
        private String inv_type;
        private String inv_payee_type;
        private String inv_payee;
        /**
         * order_amount and shipping_fee are separate Strings. Nothing here says whether one
         * includes the other, so parse both before use.
         */
        private String order_amount;
        private String shipping_fee;
        /**
         * Each entry is one goods line, and its count and price stay Strings.
         */
        private List<OrderInfoBean> order_info;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }

        public String getInv_type() {
            return inv_type;
        }

        public void setInv_type(String inv_type) {
            this.inv_type = inv_type;
        }

        public String getInv_payee_type() {
            return inv_payee_type;
        }

        public void setInv_payee_type(String inv_payee_type) {
            this.inv_payee_type = inv_payee_type;
        }

        public String getInv_payee() {
            return inv_payee;
        }

        public void setInv_payee(String inv_payee) {
            this.inv_payee = inv_payee;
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

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        public static class OrderInfoBean {

            private String goods_img;
            private String goods_name;
            /**
             * To get a line total the caller parses both values; for example, goods_number "2" and
             * goods_price "9.90" give 19.80.
             */
            private String goods_number;
            private String goods_price;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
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
        }
    }
}
