/*
 * Holds one person's avatar path and name as Strings, both null until set. It is the element type
 * of the team lists in MyTeamBean and MyTeamBeanString.
 */
package com.example.yunlian.bean;

/**
 * A member of the user's team.
 */
public class MyListsBean {

    private String headimg;
    private String user_name;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
