/*
 * Holds one page of product search results: data.lists has one ListsBean per product. Each product
 * has an id, name, shop price, market price, goods_number and a list of image entries. All scalar
 * fields are Strings, so callers must parse the prices and the count before doing any arithmetic
 * with them.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * One page of a product search.
 */
public class ClassifyListBean {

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
         * lists may be null or empty, for example on a page with no results.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            private String goods_id;
            private String goods_name;
            /**
             * Both prices are text as received, with no parsing or rounding here.
             */
            private String shop_price;
            private String market_price;
            /**
             * goods_number is also a String and has to be parsed before it can be compared as a
             * number.
             */
            private String goods_number;
            /**
             * Images come as a list of objects, not plain strings. The list may be empty or null,
             * so taking the first image needs a check.
             */
            private List<GoodsImagesBean> goods_images;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public List<GoodsImagesBean> getGoods_images() {
                return goods_images;
            }

            public void setGoods_images(List<GoodsImagesBean> goods_images) {
                this.goods_images = goods_images;
            }

            /**
             * Each image entry carries only img_url.
             */
            public static class GoodsImagesBean {

                private String img_url;

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }
            }
        }
    }
}
