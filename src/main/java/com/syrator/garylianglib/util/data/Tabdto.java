/*
 * Read-only tab data with a name, a width and tabCont, exposed through getters only.
 */
package com.syrator.garylianglib.util.data;

/**
 * 标签项
 */
public class Tabdto {
    private String name;
    private int width;
    private int tabCont;

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getTabCont() {
        return tabCont;
    }
}
