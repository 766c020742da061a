/*
 * Models one product's detail reply as a tree. The outer bean wraps a DataBean holding the
 * product's own values, lists of pictures, spec groups, pre_arr entries and tui_goods_lists
 * records, plus one ShopsInfoBean and one ShopCommentsFenBean. Each SpeBean owns its ValuesBean
 * options, and each option has its own chosen flag. No method here derives or validates anything:
 * each getter returns the value or reference its setter last stored. Unset strings, lists and
 * nested beans come back null, while the two int fields come back 0.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * A product with its pictures, specs, shop and recommended products.
 */
public class ProductDetailBean {

    /**
     * Null until set; every read of the product goes through it, so a missing data object must be
     * checked before any field is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_id;
        private String goods_name;
        private String goods_img;
        /**
         * Both prices are strings, so comparing shop_price with market_price or showing a
         * difference needs parsing first; for example "99.00" and "129.00" give 30.00 only after
         * conversion.
         */
        private String shop_price;
        private String market_price;
        private String zhekou;
        private String comments_num;
        /**
         * Also a string, so any count comparison, such as wanting 3 against a value of "2", needs
         * integer parsing first.
         */
        private String goods_number;
        /**
         * Unlike most fields this is an int, so it reads 0 when never set, and code testing it
         * cannot tell an unset value from an explicit 0.
         */
        private int is_collect;
        /**
         * Each list field keeps the exact list object handed to its setter. An absent list stays
         * null rather than empty, so loops over pictures, spe, pre_arr or tui_goods_lists need a
         * null check.
         */
        private List<PicturesBean> pictures;
        private List<SpeBean> spe;
        private List<PreArrBean> pre_arr;
        private List<TuiGoodsListsBean> tui_goods_lists;
        /**
         * A single nested record, not a list. It is null when unset, so reading shop fields needs
         * a check on getShops_info first, and the same holds for shop_comments_fen below.
         */
        private ShopsInfoBean shops_info;
        private ShopCommentsFenBean shop_comments_fen;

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

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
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

        public String getZhekou() {
            return zhekou;
        }

        public void setZhekou(String zhekou) {
            this.zhekou = zhekou;
        }

        public String getComments_num() {
            return comments_num;
        }

        public void setComments_num(String comments_num) {
            this.comments_num = comments_num;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public List<SpeBean> getSpe() {
            return spe;
        }

        public void setSpe(List<SpeBean> spe) {
            this.spe = spe;
        }

        public List<PreArrBean> getPre_arr() {
            return pre_arr;
        }

        public void setPre_arr(List<PreArrBean> pre_arr) {
            this.pre_arr = pre_arr;
        }

        public List<TuiGoodsListsBean> getTui_goods_lists() {
            return tui_goods_lists;
        }

        public void setTui_goods_lists(List<TuiGoodsListsBean> tui_goods_lists) {
            this.tui_goods_lists = tui_goods_lists;
        }

        public ShopsInfoBean getShops_info() {
            return shops_info;
        }

        public void setShops_info(ShopsInfoBean shops_info) {
            this.shops_info = shops_info;
        }

        public ShopCommentsFenBean getShop_comments_fen() {
            return shop_comments_fen;
        }

        public void setShop_comments_fen(ShopCommentsFenBean shop_comments_fen) {
            this.shop_comments_fen = shop_comments_fen;
        }

        /**
         * One image entry: an id string paired with a URL string, both returned as stored.
         */
        public static class PicturesBean {

            private String img_id;
            private String img_url;

            public String getImg_id() {
                return img_id;
            }

            public void setImg_id(String img_id) {
                this.img_id = img_id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }

        /**
         * A named spec group and its selectable values. The order of the values is whatever order
         * the stored list has; nothing here sorts or deduplicates them.
         */
        public static class SpeBean {

            private String name;
            private List<ValuesBean> values;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            public void setValues(List<ValuesBean> values) {
                this.values = values;
            }

            /**
             * One option within a spec group, identified by its id string and shown by its label.
             */
            public static class ValuesBean {

                private String id;
                private String label;
                /**
                 * Each value carries its own flag, and nothing here clears the others. Keeping a
                 * single chosen value per group means the caller must reset the rest of that
                 * group's values when one is set true.
                 */
                private boolean is_choosed;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public boolean isIs_choosed() {
                    return is_choosed;
                }

                public void setIs_choosed(boolean is_choosed) {
                    this.is_choosed = is_choosed;
                }
            }
        }

        /**
         * A pre_arr entry ties one goods_attr string to its own price and num, both strings.
         * Matching the chosen spec values to an entry is not done here and is left to the code
         * that reads these beans.
         */
        public static class PreArrBean {

            private String goods_attr;
            private String price;
            private String num;

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        /**
         * A compact product record for the tui_goods_lists list. It holds a single thumb string
         * instead of a picture list and carries no shop or spec data; its price and count fields
         * are strings like those of the main product.
         */
        public static class TuiGoodsListsBean {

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

        /**
         * Shop header record. store_goods_num and guanzhu_num are strings that need parsing before
         * any arithmetic, while is_ziying is an int that reads 0 when unset.
         */
        public static class ShopsInfoBean {

            private String supplier_id;
            private String shop_name;
            private String shop_logo;
            private String store_goods_num;
            private String guanzhu_num;
            private int is_ziying;

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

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

            public String getStore_goods_num() {
                return store_goods_num;
            }

            public void setStore_goods_num(String store_goods_num) {
                this.store_goods_num = store_goods_num;
            }

            public String getGuanzhu_num() {
                return guanzhu_num;
            }

            public void setGuanzhu_num(String guanzhu_num) {
                this.guanzhu_num = guanzhu_num;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public void setIs_ziying(int is_ziying) {
                this.is_ziying = is_ziying;
            }
        }

        /**
         * Four score strings for the shop, none checked for range or format; a value like "4.8"
         * must be parsed before it can be compared or rounded.
         */
        public static class ShopCommentsFenBean {

            private String server;
            private String shipping;
            private String rank;
            private String haoping;

            public String getServer() {
                return server;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public String getShipping() {
                return shipping;
            }

            public void setShipping(String shipping) {
                this.shipping = shipping;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getHaoping() {
                return haoping;
            }

            public void setHaoping(String haoping) {
                this.haoping = haoping;
            }
        }
    }
}
