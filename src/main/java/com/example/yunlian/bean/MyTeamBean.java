/*
 * Unlike MyTeamBeanString, its DataBean carries a tops entry with an avatar and a name alongside
 * the member count and list. Both classes share MyListsBean for members, so list-handling code can
 * serve either.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * The user's team when the user has a recommender.
 */
public class MyTeamBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TopsBean tops;
        /**
         * sum_count is set separately from lists, so nothing here keeps it equal to lists.size();
         * as a primitive int it reads 0 when never set.
         */
        private int sum_count;
        private List<MyListsBean> lists;

        public TopsBean getTops() {
            return tops;
        }

        public void setTops(TopsBean tops) {
            this.tops = tops;
        }

        public int getSum_count() {
            return sum_count;
        }

        public void setSum_count(int sum_count) {
            this.sum_count = sum_count;
        }

        public List<MyListsBean> getLists() {
            return lists;
        }

        public void setLists(List<MyListsBean> lists) {
            this.lists = lists;
        }

        /**
         * Holds the same two fields as MyListsBean but is its own type, so it cannot be added to
         * lists.
         */
        public static class TopsBean {

            private String headimg;
            private String user_name;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
