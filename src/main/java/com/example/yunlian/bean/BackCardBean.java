/*
 * Holds the user's bank cards as a list of DataBean, each with an id, bank name, card number and
 * is_def. DataBean is Serializable, so one card can be passed whole between screens.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards.
 */
public class BackCardBean {

    /**
     * The list is null until it is set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String bank_name;
        /**
         * The card number is a String, so leading zeros and the length stay exactly as received.
         */
        private String bank_num;
        /**
         * is_def is kept as text and is not interpreted here.
         */
        private String is_def;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getIs_def() {
            return is_def;
        }

        public void setIs_def(String is_def) {
            this.is_def = is_def;
        }
    }
}
