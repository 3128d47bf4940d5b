/*
 * Data model for one page of training records, with a has-next-page flag and a list of sessions.
 * Each session can be turned into four ordered label/value rows: a mode label taken from its
 * pattern code, the duration in minutes, a start-to-end time range and the device number.
 */
package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.util.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 远像仪 / VR 训练记录（trainRecord/getTrainList 的 data）
 */
public class TelephotoCamDataDto {
    /**
     * Only read through isIsHasNext; nothing here sets it.
     */
    private boolean isHasNext;//是否还有下一页
    private List<ResultBean> result;

    public boolean isIsHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        // Lazily creates and stores an empty list, so the caller always gets a list it can add to.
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

            // Rebuilds the list on every call, so the public field only reflects the most recent
            // call.
            keyValueDtos = new ArrayList<>();
            keyValueDtos.add(0, new KeyValueDto("模\t\t式", getPatternContent()));
            // The duration is appended as an integer, for example 30 gives "30min".
            keyValueDtos.add(1, new KeyValueDto("训练时长", getTrainDuration() + "min"));
            // Start and end are formatted as HH:mm and joined with "~", for example "09:00~09:30",
            // without the date.
            keyValueDtos.add(2, new KeyValueDto("训练时间", DateUtils.longToDate(getStartTime(), "HH:mm") + "~" + DateUtils.longToDate(getEndTime(), "HH:mm")));
            keyValueDtos.add(3, new KeyValueDto("设\t\t备", getSno()));

            return keyValueDtos;
        }

        /**
         * 1：直线机训练 2：眼动训练 3：视频训练（与列表页的模式选项同序）
         */
        public String getPatternContent() {
            // Pattern codes 1, 2 and 3 map to labels; any other code, including the default 0,
            // gives an empty string.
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

        public void setEmployerId(int employerId) {
            this.employerId = employerId;
        }

        public int getPattern() {
            return pattern;
        }

        public int getTrainDuration() {
            return trainDuration;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getSno() {
            return sno == null ? "" : sno;
        }

    }
}
