package com.zenvilix.drill.module_workbench.entity;

/**
 * 工作台宫格的一项（客户端）
 */
public class WorkbenchBean {
    private int drawable;
    private String title;

    public WorkbenchBean(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }
}
