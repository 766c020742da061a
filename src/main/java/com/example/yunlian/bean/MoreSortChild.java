package com.example.yunlian.bean;

/**
 * An entry of a filter list.
 */
public class MoreSortChild {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
