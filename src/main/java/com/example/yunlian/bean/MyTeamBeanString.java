/*
 * Same shape as MyTeamBean without the tops entry: a DataBean with a member count and a list of
 * MyListsBean.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * The user's team when the user has no recommender.
 */
public class MyTeamBeanString {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set apart from lists, so it may differ from lists.size(); it reads 0 if never set.
         */
        private int sum_count;
        private List<MyListsBean> lists;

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
    }
}
