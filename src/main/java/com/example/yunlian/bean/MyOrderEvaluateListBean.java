/*
 * Wraps a page of review entries under DataBean. Each ListsBean pairs the review's text, time and
 * attached images with the reviewed goods' name, price and image. Entries arrive only through
 * setLists and keep the order given, so any sorting by time must be done by the caller.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * One page of the user's own reviews.
 */
public class MyOrderEvaluateListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            private String content;
            /**
             * comment_time is a String that is not parsed here, so ordering by it compares text.
             */
            private String comment_time;
            private String goods_name;
            /**
             * goods_price is a String, such as "19.90", and must be parsed before any arithmetic.
             */
            private String goods_price;
            private String goods_img;
            /**
             * Null when no images were set, which a caller must tell apart from an empty list
             * before counting; calling size() on null throws NullPointerException.
             */
            private List<String> images;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getComment_time() {
                return comment_time;
            }

            public void setComment_time(String comment_time) {
                this.comment_time = comment_time;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }
    }
}
