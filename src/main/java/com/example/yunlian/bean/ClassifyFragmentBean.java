/*
 * Holds a three-level category tree under data.cate_tree. The top level is CateTreeBean, with an
 * id, name, m_name, img and a list of middle nodes. The middle level is CatTreeBeanX, with only a
 * name and a list of leaves. The leaf level is CatTreeBean, with an id, name and img. All three
 * node types are Serializable, so a top node can be passed with its whole subtree as long as its
 * lists are serializable ones, such as ArrayList.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The three-level category tree.
 */
public class ClassifyFragmentBean {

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
         * cate_tree holds the top-level nodes and may be null or empty.
         */
        private List<CateTreeBean> cate_tree;

        public List<CateTreeBean> getCate_tree() {
            return cate_tree;
        }

        public void setCate_tree(List<CateTreeBean> cate_tree) {
            this.cate_tree = cate_tree;
        }

        /**
         * Serializing a top node also serializes its middle and leaf nodes, which is why both
         * nested types implement Serializable as well.
         */
        public static class CateTreeBean implements Serializable {

            private String id;
            private String name;
            /**
             * m_name is kept as it stands, next to name; this class does not relate the two.
             */
            private String m_name;
            private String img;
            /**
             * Any level's child list may be null, so a walk down the tree checks each list before
             * iterating.
             */
            private List<CatTreeBeanX> cat_tree;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getM_name() {
                return m_name;
            }

            public void setM_name(String m_name) {
                this.m_name = m_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<CatTreeBeanX> getCat_tree() {
                return cat_tree;
            }

            public void setCat_tree(List<CatTreeBeanX> cat_tree) {
                this.cat_tree = cat_tree;
            }

            /**
             * Middle nodes have no id and no image. Only their name and their leaf list reach the
             * caller.
             */
            public static class CatTreeBeanX implements Serializable {

                private String name;
                /**
                 * The leaf list of this middle node.
                 */
                private List<CatTreeBean> cat_tree;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<CatTreeBean> getCat_tree() {
                    return cat_tree;
                }

                public void setCat_tree(List<CatTreeBean> cat_tree) {
                    this.cat_tree = cat_tree;
                }

                /**
                 * Leaf nodes carry an id, so they are the level that can be used to identify a
                 * category.
                 */
                public static class CatTreeBean implements Serializable {

                    private String id;
                    private String name;
                    private String img;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getImg() {
                        return img;
                    }

                    public void setImg(String img) {
                        this.img = img;
                    }
                }
            }
        }
    }
}
