/*
 * Keeps a list of saved logins, each with user id, account, password and a setTime string. Both
 * levels are marked Serializable so the whole list can be written through Java serialization. The
 * list is null until setDateBean runs, and nothing here sorts it or removes duplicate accounts.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Accounts saved on this device for the login screen, kept in preferences.
 */
public class LoginSaveAccountBean implements Serializable {

    private List<LoginSaveAccountItem> dateBean;

    public List<LoginSaveAccountItem> getDateBean() {
        return dateBean;
    }

    public void setDateBean(List<LoginSaveAccountItem> dateBean) {
        this.dateBean = dateBean;
    }

    public static class LoginSaveAccountItem implements Serializable {

        private String user_id;
        private String user_account;
        private String user_password;
        /**
         * setTime is a String, so ordering entries by it is a text comparison unless the caller
         * parses it.
         */
        private String setTime;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getUser_password() {
            return user_password;
        }

        public void setUser_password(String user_password) {
            this.user_password = user_password;
        }

        public String getSetTime() {
            return setTime;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }
    }
}
