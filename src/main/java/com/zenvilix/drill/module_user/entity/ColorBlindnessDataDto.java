/*
 * Data model for one page of colour vision test records, with a has-next-page flag and a list of
 * results. Each result can be turned into ordered label/value rows for display, using a status
 * code mapped to a label and the creation timestamp formatted as a date-time.
 */
package com.zenvilix.drill.module_user.entity;

import com.syrator.garylianglib.util.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 色盲色弱检测记录（optometry/colorBlindness/list 的 data）
 */
public class ColorBlindnessDataDto {
    /**
     * Only read through isIsHasNext; nothing in this class sets it.
     */
    private boolean isHasNext;//是否还有下一页
    private List<ResultBean> result;

    public boolean isIsHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        // Lazily replaces a null list with an empty one and stores it, so callers may add to the
        // returned list.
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
        private int equipmentId;//设备id
        private String result;//检测结果
        private int status;//检测状态：1：正常 2：色弱 3：色盲
        private long createTime;//检测时间
        private String realName;//检测用户名
        private String sno;//设备号
        /**
         * Public and rebuilt by the getter on every call, so any edits made to it are lost the
         * next time getKeyValueDtos runs.
         */
        public List<KeyValueDto> keyValueDtos;

        public List<KeyValueDto> getKeyValueDtos() {

            // Always returns exactly four rows in the order result, status, time, device; the
            // indexes 0 to 3 fix that order.
            keyValueDtos = new ArrayList<>();
            keyValueDtos.add(0, new KeyValueDto("检测结果", getResult()));
            keyValueDtos.add(1, new KeyValueDto("检测状态", getStatusContent()));
            // createTime is formatted as yyyy-MM-dd HH:mm:ss, using the same time unit that
            // DateUtils.longToDate expects.
            keyValueDtos.add(2, new KeyValueDto("检测时间", DateUtils.longToDate(getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
            keyValueDtos.add(3, new KeyValueDto("设\t\t备", getSno()));

            return keyValueDtos;
        }

        /**
         * 1：正常 2：色弱 3：色盲
         */
        public String getStatusContent() {
            // Codes 1, 2 and 3 map to their labels; any other value, including the default 0,
            // gives an empty string.
            if (getStatus() == 1) {
                return "正常";
            } else if (getStatus() == 2) {
                return "色弱";
            } else if (getStatus() == 3) {
                return "色盲";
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

        public int getEquipmentId() {
            return equipmentId;
        }

        public void setEquipmentId(int equipmentId) {
            this.equipmentId = equipmentId;
        }

        public String getResult() {
            // A null result becomes an empty string, so the result row is never null.
            return result == null ? "" : result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSno() {
            return sno == null ? "" : sno;
        }

    }
}
