/*
 * Nests a list of articles under DataBean, each with an id and a title. Reading the titles means
 * walking getData().getIndex_articles(), and either level may be null until its setter runs.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * One page of news articles.
 */
public class MoreAgreementBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<IndexArticlesBean> index_articles;

        public List<IndexArticlesBean> getIndex_articles() {
            return index_articles;
        }

        public void setIndex_articles(List<IndexArticlesBean> index_articles) {
            this.index_articles = index_articles;
        }

        public static class IndexArticlesBean {

            /**
             * article_id is a String, so ids are matched as text, not as numbers; "07" and "7"
             * differ.
             */
            private String article_id;
            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
