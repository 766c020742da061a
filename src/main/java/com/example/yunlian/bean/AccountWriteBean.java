/*
 * Holds one account response as plain fields: a numeric code and a message at the top, and a data
 * block with the page number, a summary of user balances, three totals and a list of entries. The
 * nested classes only group the fields. Every getter returns the stored value and every setter
 * replaces it, with no conversion or checks, so an unset value stays null for objects and 0 for
 * ints. Most amounts are kept as strings, so callers that need arithmetic must parse them
 * themselves.
 */
package com.example.yunlian.bean;

import java.util.List;

public class AccountWriteBean {

    /**
     * code and msg carry the server's status, and nothing in this class interprets them.
     */
    private int code;
    private DataBean data;
    private String msg;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the paging and summary data. lists stays null until set, so callers must check it
     * before iterating.
     */
    public static class DataBean {

        /**
         * page is an int and reads as 0 when never set.
         */
        private int page;
        private UserAccountBean user_account;
        /**
         * The three account figures are strings and are returned exactly as stored, including any
         * formatting or an empty value.
         */
        private String account_in;
        private String account_out;
        private String account_total;
        private List<ListsBean> lists;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public UserAccountBean getUser_account() {
            return user_account;
        }

        public void setUser_account(UserAccountBean user_account) {
            this.user_account = user_account;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every later
         * getLists call.
         */
        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public String getAccount_in() {
            return account_in;
        }

        public void setAccount_in(String account_in) {
            this.account_in = account_in;
        }

        public String getAccount_out() {
            return account_out;
        }

        public void setAccount_out(String account_out) {
            this.account_out = account_out;
        }

        public String getAccount_total() {
            return account_total;
        }

        public void setAccount_total(String account_total) {
            this.account_total = account_total;
        }

        /**
         * Balance summary for the user. All three values are strings, not numbers.
         */
        public static class UserAccountBean {

            private String user_money;
            private String user_white_fen;
            private String user_red_fen;

            public String getUser_money() {
                return user_money;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public String getUser_white_fen() {
                return user_white_fen;
            }

            public void setUser_white_fen(String user_white_fen) {
                this.user_white_fen = user_white_fen;
            }

            public String getUser_red_fen() {
                return user_red_fen;
            }

            public void setUser_red_fen(String user_red_fen) {
                this.user_red_fen = user_red_fen;
            }
        }

        /**
         * One entry of lists. Only white_info and red_info are ints; the rest, times included, are
         * strings returned unchanged.
         */
        public static class ListsBean {

            private String log_id;
            private String user_id;
            /**
             * white_info and red_info are primitives, so a missing value reads as 0 and cannot be
             * told apart from a real zero.
             */
            private int white_info;
            private String log_type;
            /**
             * crate_time and change_time are plain strings with no date parsing here, so ordering
             * and formatting are up to the caller.
             */
            private String crate_time;
            private String change_type;
            private int red_info;
            private String user_money;
            private String change_status;
            private String change_time;

            public String getLog_id() {
                return log_id;
            }

            public void setLog_id(String log_id) {
                this.log_id = log_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getWhite_info() {
                return white_info;
            }

            public void setWhite_info(int white_info) {
                this.white_info = white_info;
            }

            public String getLog_type() {
                return log_type;
            }

            public void setLog_type(String log_type) {
                this.log_type = log_type;
            }

            public String getCrate_time() {
                return crate_time;
            }

            public void setCrate_time(String crate_time) {
                this.crate_time = crate_time;
            }

            public String getChange_type() {
                return change_type;
            }

            public void setChange_type(String change_type) {
                this.change_type = change_type;
            }

            public int getRed_info() {
                return red_info;
            }

            public void setRed_info(int red_info) {
                this.red_info = red_info;
            }

            public String getUser_money() {
                return user_money;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public String getChange_status() {
                return change_status;
            }

            public void setChange_status(String change_status) {
                this.change_status = change_status;
            }

            public String getChange_time() {
                return change_time;
            }

            public void setChange_time(String change_time) {
                this.change_time = change_time;
            }
        }
    }
}
