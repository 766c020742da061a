/*
 * Keeps a list of keyword strings inside DataBean. getKeywords returns the stored list itself, and
 * returns null rather than an empty list when nothing was set.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Hot search keywords.
 */
public class SeachHotBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> keywords;

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }
    }
}
