package com.example.yunlian.bean;

/**
 * Reply to adding or editing an address.
 */
public class AddAddressBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
