package com.zenvilix.drill.module_workbench.entity;

import java.util.List;

/**
 * 按首字母分组的城市（region/city）
 * [{"first":"A","children":[{"name":"安庆"}…]}…]
 */
public class CityDto {
    private String first;//首字母
    private List<ChildrenBean> children;

    public CityDto(String first, List<ChildrenBean> children) {
        this.first = first;
        this.children = children;
    }

    public String getFirst() {
        return first;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
