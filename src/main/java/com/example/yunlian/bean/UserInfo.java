/*
 * Plain holder of the login session: one DataBean under data, which holds the token string and a
 * nested profile bean. The three levels only carry values through getters and setters with no
 * checks, so every field may be null until it is set.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

/**
 * Login reply, kept in preferences as the session: the token and the user's profile.
 */
public class UserInfo implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every nested class is Serializable too, because Java serialization of a UserInfo also writes
     * its DataBean and UsersInfoBean, and any field whose object is not Serializable makes that
     * write fail.
     */
    public static class DataBean implements Serializable {

        private String token;
        private UsersInfoBean users_info;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UsersInfoBean getUsers_info() {
            return users_info;
        }

        public void setUsers_info(UsersInfoBean users_info) {
            this.users_info = users_info;
        }

        public static class UsersInfoBean implements Serializable {

            private String user_id;
            private String user_name;
            private String photo;
            private String user_type;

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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }
    }
}
