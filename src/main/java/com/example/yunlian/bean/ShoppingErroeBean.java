package com.example.yunlian.bean;

/**
 * Reply of a failed or message-only request; code 1 means success.
 */
public class ShoppingErroeBean {

    private int code;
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
}
