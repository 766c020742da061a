/*
 * Gathers the home screen's content under one DataBean holding six independent lists: article
 * notices, banner ads, menu entries, brand tiles and two product lists. Each list has its own
 * element type and setter, so one section can be filled or left null without affecting the others,
 * and a screen should check each list before use. BestGoodsBean and NewGoodsBean carry the same
 * four fields but are distinct classes, so a list of one cannot be assigned to the other without
 * copying item by item.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Home page: notices, banner, menu and product blocks.
 */
public class HomeIndexBean {

    /**
     * Null until setData runs; all six lists hang off it.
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
         * This is the only list whose element type is not one of the classes nested below.
         */
        private List<AdverNotice> index_articles;
        /**
         * Each banner entry pairs an ad id with an image path, and the list keeps the order in
         * which it was set.
         */
        private List<AdListsBean> ad_lists;
        private List<IndexMenuBean> index_menu;
        private List<HotGoodsBean> hot_goods;
        private List<BestGoodsBean> best_goods;
        private List<NewGoodsBean> new_goods;

        public List<AdverNotice> getIndex_articles() {
            return index_articles;
        }

        public void setIndex_articles(List<AdverNotice> index_articles) {
            this.index_articles = index_articles;
        }

        public List<AdListsBean> getAd_lists() {
            return ad_lists;
        }

        public void setAd_lists(List<AdListsBean> ad_lists) {
            this.ad_lists = ad_lists;
        }

        public List<IndexMenuBean> getIndex_menu() {
            return index_menu;
        }

        public void setIndex_menu(List<IndexMenuBean> index_menu) {
            this.index_menu = index_menu;
        }

        public List<HotGoodsBean> getHot_goods() {
            return hot_goods;
        }

        public void setHot_goods(List<HotGoodsBean> hot_goods) {
            this.hot_goods = hot_goods;
        }

        public List<BestGoodsBean> getBest_goods() {
            return best_goods;
        }

        public void setBest_goods(List<BestGoodsBean> best_goods) {
            this.best_goods = best_goods;
        }

        public List<NewGoodsBean> getNew_goods() {
            return new_goods;
        }

        public void setNew_goods(List<NewGoodsBean> new_goods) {
            this.new_goods = new_goods;
        }

        public static class AdListsBean {

            private String ad_id;
            private String image;

            public String getAd_id() {
                return ad_id;
            }

            public void setAd_id(String ad_id) {
                this.ad_id = ad_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class IndexMenuBean {

            private String menu_name;
            /**
             * cate_num is a primitive int, so a menu entry whose value was never set reads 0
             * rather than null.
             */
            private int cate_num;

            public String getMenu_name() {
                return menu_name;
            }

            public void setMenu_name(String menu_name) {
                this.menu_name = menu_name;
            }

            public int getCate_num() {
                return cate_num;
            }

            public void setCate_num(int cate_num) {
                this.cate_num = cate_num;
            }
        }

        /**
         * Holds only a brand id and a brand logo; it has no goods id or prices, so it cannot stand
         * in for BestGoodsBean.
         */
        public static class HotGoodsBean {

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

        public static class BestGoodsBean {

            private String goods_id;
            private String goods_thumb;
            /**
             * Prices are Strings, so showing a discount from shop_price and market_price needs
             * parsing; for example, "80" against "100" gives 20 off.
             */
            private String shop_price;
            private String market_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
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
        }

        public static class NewGoodsBean {

            /**
             * Same fields as BestGoodsBean, but kept as a separate class, so code that fills both
             * sections must copy each field by hand.
             */
            private String goods_id;
            private String goods_thumb;
            private String shop_price;
            private String market_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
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
        }
    }
}
