/*
 * Plain serializable holder for one category: three strings naming and picturing it plus a
 * selection flag, with no logic beyond get and set.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

/**
 * A first-level category of the category screen and whether it is chosen.
 */
public class PersionBean implements Serializable {

    private String id;
    private String name;
    private String nameString;
    private String img;
    /**
     * Starts false for a new instance and only setChick changes it, so any one-chosen-at-a-time
     * rule across a list must be kept by the caller.
     */
    private boolean chick;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }
}
