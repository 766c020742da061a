/*
 * Wraps a list of DataBean rows, each holding only a thumbnail path; getData returns the stored
 * list itself and is null until setData runs.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * The cart rows of an order being confirmed.
 */
public class MakeSureBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_thumb;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }
    }
}
