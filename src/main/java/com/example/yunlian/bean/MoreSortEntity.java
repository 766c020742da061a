/*
 * Pairs a group title with its list of MoreSortChild entries. The list is stored as passed and is
 * null until setDateChild runs, so an empty group needs an explicit empty list.
 */
package com.example.yunlian.bean;

import java.util.List;

/**
 * A filter group with its entries.
 */
public class MoreSortEntity {

    private String title;
    private List<MoreSortChild> dateChild;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MoreSortChild> getDateChild() {
        return dateChild;
    }

    public void setDateChild(List<MoreSortChild> dateChild) {
        this.dateChild = dateChild;
    }
}
