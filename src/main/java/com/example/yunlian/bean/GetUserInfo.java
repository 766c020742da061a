/*
 * Groups one user's data under a DataBean with three independent parts: UsersInfoBean for
 * identity, contact and region names, UserAccountBean for three balances, and OrderNumBean for
 * counts of orders by state. Each part is reached through getData() and may be null on its own, so
 * a screen that shows the balance should not assume the profile is present, or the reverse. All
 * values, including balances and counts, are Strings, so any sum or comparison needs the caller to
 * parse them first.
 */
package com.example.yunlian.bean;

/**
 * The user's profile, balances (strings) and order counts.
 */
public class GetUserInfo {

    /**
     * Null until setData runs; every other value is reached through it.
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
         * The three parts are set separately and nothing links them, so one can be present while
         * another is null.
         */
        private UsersInfoBean users_info;
        private UserAccountBean user_account;
        private OrderNumBean order_num;

        public UsersInfoBean getUsers_info() {
            return users_info;
        }

        public void setUsers_info(UsersInfoBean users_info) {
            this.users_info = users_info;
        }

        public UserAccountBean getUser_account() {
            return user_account;
        }

        public void setUser_account(UserAccountBean user_account) {
            this.user_account = user_account;
        }

        public OrderNumBean getOrder_num() {
            return order_num;
        }

        public void setOrder_num(OrderNumBean order_num) {
            this.order_num = order_num;
        }

        public static class UsersInfoBean {

            private String user_name;
            /**
             * Kept as a plain String; nothing here checks its format or length.
             */
            private String invit_code;
            private String photo;
            /**
             * user_type and sex are Strings whose allowed values are not checked here, so callers
             * compare them as text.
             */
            private String user_type;
            private String sex;
            /**
             * The region is stored as three separate names. A caller building a full address joins
             * them in province, city, district order and must allow for any of them being null.
             */
            private String province_name;
            private String city_name;
            private String district_name;
            private String mobile_phone;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getInvit_code() {
                return invit_code;
            }

            public void setInvit_code(String invit_code) {
                this.invit_code = invit_code;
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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public void setDistrict_name(String district_name) {
                this.district_name = district_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }
        }

        public static class UserAccountBean {

            /**
             * Balances are Strings, so no rounding happens here. To add them a caller parses
             * first; for example, new BigDecimal("12.50").add(new BigDecimal("3.5")) gives 16.00,
             * while parsing with Double loses the exact decimal text.
             */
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

        public static class OrderNumBean {

            private String wait_pay_num;
            /**
             * Order counts are Strings, and Integer.parseInt on a null count throws
             * NumberFormatException, so callers treat null as zero before parsing.
             */
            private String wait_receipt_num;
            private String wait_send_num;
            private String finish_order_num;

            public String getWait_pay_num() {
                return wait_pay_num;
            }

            public String getWait_receipt_num() {
                return wait_receipt_num;
            }

            public void setWait_receipt_num(String wait_receipt_num) {
                this.wait_receipt_num = wait_receipt_num;
            }

            public String getWait_send_num() {
                return wait_send_num;
            }

            public void setWait_send_num(String wait_send_num) {
                this.wait_send_num = wait_send_num;
            }

            public String getFinish_order_num() {
                return finish_order_num;
            }

            public void setFinish_order_num(String finish_order_num) {
                this.finish_order_num = finish_order_num;
            }
        }
    }
}
