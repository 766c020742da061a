package com.example.yunlian.bean;

/**
 * Alipay order reply; data.response is the order string for the Alipay SDK.
 */
public class AliPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String response;

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }
    }
}
