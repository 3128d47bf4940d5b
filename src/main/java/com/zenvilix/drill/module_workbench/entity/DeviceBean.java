package com.zenvilix.drill.module_workbench.entity;

/**
 * 产品码 {"name":"…","sno":"…"}
 */
public class DeviceBean {
    private String name;
    private String sno;

    public String getName() {
        return name;
    }

    public String getSno() {
        return sno;
    }
}
