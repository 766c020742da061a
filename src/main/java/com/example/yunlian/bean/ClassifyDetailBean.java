package com.example.yunlian.bean;

/**
 * Holds the row type of the asset, bank-card and review-success lists.
 */
public class ClassifyDetailBean {

    public static class DetailItemBean {
    }
}
