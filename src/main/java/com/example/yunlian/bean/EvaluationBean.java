/*
 * Holds a product's reviews as a three-level tree: the root wraps a DataBean, which owns the list
 * of CommentsBean entries. Each entry carries the reviewer's name and avatar, the text, the time
 * and any attached image paths. Reading one review means walking getData().getComments().get(i),
 * and every level stays null until its setter runs, so callers check each step.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Reviews of one product.
 */
public class EvaluationBean {

    /**
     * Null until setData is called; no default DataBean is created.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CommentsBean> comments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public static class CommentsBean {

            private String user_name;
            private String headimg;
            private String content;
            private String add_time;
            /**
             * Image paths attached to the review; this stays null when never set, which callers
             * must tell apart from an empty list.
             */
            private List<String> c_imgs;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<String> getC_imgs() {
                return c_imgs;
            }

            public void setC_imgs(List<String> c_imgs) {
                this.c_imgs = c_imgs;
            }
        }
    }
}
