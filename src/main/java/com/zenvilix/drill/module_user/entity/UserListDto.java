package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.entity.UserDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用者列表（home/employerList 的 data）
 */
public class UserListDto {

    private int totalCount;//数据总数
    private int pageNo;//当前页
    private int pageSize;//每页数
    private int totalPages;//总页数
    private boolean isHasNext;//是否还有下一页
    private List<UserDto> result;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isHasNext() {
        return isHasNext;
    }

    public void setIsHasNext(boolean isHasNext) {
        this.isHasNext = isHasNext;
    }

    /**
     * 列表可增删（列表页会在末尾加一条“添加”）
     */
    public List<UserDto> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<UserDto> result) {
        this.result = result;
    }
}
