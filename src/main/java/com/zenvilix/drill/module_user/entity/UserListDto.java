/*
 * Data model for one page of user entries, with a has-next-page flag and a list of user objects
 * that is created on demand.
 */
package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.entity.UserDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用者列表（home/employerList 的 data）
 */
public class UserListDto {
    private boolean isHasNext;//是否还有下一页
    private List<UserDto> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    /**
     * 列表可增删（列表页会在末尾加一条“添加”）
     */
    public List<UserDto> getResult() {
        // Creates the list and stores it when it is null, so items added by callers persist on
        // this object.
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<UserDto> result) {
        this.result = result;
    }
}
