/*
 * Models one shop page. The outer bean wraps a DataBean with the shop's name, logo and fans as
 * strings, a follow int, and two lists: banner image sources and goods records. Each getter
 * returns what its setter last stored; strings and lists read null until set, and follow reads 0.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * A shop's home: banner, header and products; follow is 1 when followed.
 */
public class ShoppingDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String shop_name;
        private String shop_logo;
        /**
         * Fans is a string, so raising it by one after a follow means parsing it first, for
         * example "12" to 12 and then 13.
         */
        private String fans;
        /**
         * As an int it reads 0 when never set, so a reply without this value looks the same as an
         * explicit 0.
         */
        private int follow;
        /**
         * Both lists are kept by reference and are null rather than empty when absent, so a banner
         * or grid built from them needs a null check.
         */
        private List<BannerBean> banner;
        private List<GoodsBean> goods;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Holds only an image source string, returned exactly as stored.
         */
        public static class BannerBean {

            private String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }
        }

        /**
         * Has the same fields as ProductDetailBean's TuiGoodsListsBean and ShoppingNewBean's rows,
         * but it is a separate class, so a change to one of these shapes does not carry over to
         * the others.
         */
        public static class GoodsBean {

            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String shop_price;
            private String market_price;
            private String goods_number;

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
        }
    }
}
