/*
 * Holds a title and a selected flag that can be toggled with setChoose.
 */
package com.zenvilix.drill.module_user.entity;

public class ModelType{

    private boolean isChoose;
    private String title;
    public ModelType(boolean isChoose,String title){
        this.isChoose=isChoose;
        this.title=title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getTitle() {
        // A null title reads back as an empty string, so callers need no null check.
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
