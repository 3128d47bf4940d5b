package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.util.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 远像仪 / VR 训练记录（trainRecord/getTrainList 的 data）
 */
public class TelephotoCamDataDto {

    private int totalCount;//数据总数
    private int pageNo;//当前页
    private int pageSize;//每页数
    private int totalPages;//总页数
    private boolean isHasNext;//是否还有下一页
    private List<ResultBean> result;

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

    public boolean isIsHasNext() {
        return isHasNext;
    }

    public void setIsHasNext(boolean isHasNext) {
        this.isHasNext = isHasNext;
    }

    public List<ResultBean> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private int id;
        private int employerId;//使用者id
        private int pattern;//模式：1：直线机训练 2：眼动训练 3：视频训练
        private int trainDuration;//训练时长（分钟）
        private long startTime;//本次训练开始时间 时间戳
        private long endTime;//本次训练结束时间 时间戳
        private String sno;//设备号
        public List<KeyValueDto> keyValueDtos;

        public List<KeyValueDto> getKeyValueDtos() {

            keyValueDtos = new ArrayList<>();
            keyValueDtos.add(0, new KeyValueDto("模\t\t式", getPatternContent()));
            keyValueDtos.add(1, new KeyValueDto("训练时长", getTrainDuration() + "min"));
            keyValueDtos.add(2, new KeyValueDto("训练时间", DateUtils.longToDate(getStartTime(), "HH:mm") + "~" + DateUtils.longToDate(getEndTime(), "HH:mm")));
            keyValueDtos.add(3, new KeyValueDto("设\t\t备", getSno()));

            return keyValueDtos;
        }

        /**
         * 1：直线机训练 2：眼动训练 3：视频训练（与列表页的模式选项同序）
         */
        public String getPatternContent() {
            if (getPattern() == 1) {
                return "直线机训练";
            } else if (getPattern() == 2) {
                return "眼动训练";
            } else if (getPattern() == 3) {
                return "视频训练";
            }
            return "";
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEmployerId() {
            return employerId;
        }

        public void setEmployerId(int employerId) {
            this.employerId = employerId;
        }

        public int getPattern() {
            return pattern;
        }

        public void setPattern(int pattern) {
            this.pattern = pattern;
        }

        public int getTrainDuration() {
            return trainDuration;
        }

        public void setTrainDuration(int trainDuration) {
            this.trainDuration = trainDuration;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getSno() {
            return sno == null ? "" : sno;
        }

        public void setSno(String sno) {
            this.sno = sno;
        }
    }
}
