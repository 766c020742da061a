package com.example.yunlian.bean;

/**
 * Reply to adding a product to the cart.
 */
public class AddShoppingBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
