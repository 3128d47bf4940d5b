package com.zenvilix.drill.module_device.entity;

import java.util.List;

/**
 * Read-only holder for one page of devices, plus a flag for whether another page exists. With no
 * setters, any field that is not filled keeps its default: null for result and the strings, 0 for
 * the numbers.
 */
public class DeviceListDto {

    private boolean isHasNext;
    private List<ResultBean> result;

    public boolean isHasNext() {
        return isHasNext;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * DeviceDetailListDto reuses this class as its equipment record.
     */
    public static class ResultBean {
        private int equipmentId;
        private String name;//设备名
        private String sno;//设备编号
        private int num;//已绑定人数
        private int employerNum;//可绑定人数

        public int getEquipmentId() {
            return equipmentId;
        }

        public String getName() {
            return name;
        }

        public String getSno() {
            return sno;
        }

        public int getNum() {
            return num;
        }

        public int getEmployerNum() {
            return employerNum;
        }
    }
}
