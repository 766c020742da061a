/*
 * Carries one looked-up user as root → DataBean → UserinfoBean, holding id, name, phone number and
 * avatar. Every level implements Serializable because Java serialization writes the whole object
 * graph, so one non-serializable nested type would make writing the root fail with
 * NotSerializableException.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

/**
 * The user found by phone number, passed on to the transfer screen.
 */
public class GetMobilePhoneBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set; getUserinfo returns the stored object itself, so a change made through
         * it is seen by every holder of this DataBean.
         */
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public static class UserinfoBean implements Serializable {

            /**
             * user_id is a String, kept as given, with no numeric parsing or check.
             */
            private String user_id;
            private String user_name;
            private String mobile_phone;
            private String headimg;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }
        }
    }
}
