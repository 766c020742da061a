/*
 * Wraps a single string inside DataBean, so reading it takes getData().getQrcode_url(), and both
 * steps return null until set.
 */
package com.example.yunlian.bean;

/**
 * The user's referral QR code.
 */
public class RecommendBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
