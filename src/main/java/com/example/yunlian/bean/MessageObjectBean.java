package com.example.yunlian.bean;

/**
 * Reply whose data is a number (pay-password state: 0 set, 9 not set).
 */
public class MessageObjectBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
