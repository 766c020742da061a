package com.example.yunlian.bean;

/**
 * Reply to the register and password-reset code requests.
 */
public class RegisterCodeBen {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
