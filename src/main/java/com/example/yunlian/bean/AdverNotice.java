package com.example.yunlian.bean;

/**
 * One notice of the home page ticker.
 */
public class AdverNotice {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
