/*
 * Holds regions as a fixed three-level tree under one root: ChildsBeanXX entries under the root,
 * ChildsBeanX entries under each of those, and ChildsBean leaves under each ChildsBeanX. Every
 * node carries a region_id and, below the root, a region_name. Picking a leaf means walking
 * getChilds() three times, for example getChilds().get(0).getChilds().get(2).getChilds().get(1),
 * and any level's list may be null. Only the middle level stores sortLetters, so sorting or
 * grouping by letter applies there.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * Root of the region tree (province, city, district) read from assets/city.
 */
public class LocationAddress {

    /**
     * The root has an id but no name, unlike every level below it.
     */
    private String region_id;
    private List<ChildsBeanXX> childs;

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public List<ChildsBeanXX> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBeanXX> childs) {
        this.childs = childs;
    }

    public static class ChildsBeanXX {

        private String region_id;
        private String region_name;
        /**
         * The three levels use different classes, so a list from one level cannot be placed in
         * another without conversion.
         */
        private List<ChildsBeanX> childs;

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBeanX> childs) {
            this.childs = childs;
        }

        public static class ChildsBeanX {

            private String region_id;
            private String region_name;
            /**
             * Set only through setSortLetters; nothing here computes it from region_name, so it
             * stays null until a caller fills it.
             */
            private String sortLetters;
            private List<ChildsBean> childs;

            public String getRegion_id() {
                return region_id;
            }

            public void setRegion_id(String region_id) {
                this.region_id = region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * Leaf level: it has no childs list, so the walk ends here.
             */
            public static class ChildsBean {

                private String region_id;
                private String region_name;

                public String getRegion_id() {
                    return region_id;
                }

                public void setRegion_id(String region_id) {
                    this.region_id = region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }

                public void setRegion_name(String region_name) {
                    this.region_name = region_name;
                }
            }
        }
    }
}
