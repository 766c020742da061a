package com.example.yunlian.bean;

/**
 * Reply whose message is shown to the user.
 */
public class MessageBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
