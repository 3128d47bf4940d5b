/*
 * Request body for relating users to a device. The caller sets the device id and a list of
 * EmployerDTOListBean entries, each wrapping one user id. Nothing in this class reads the fields
 * back.
 */
package com.zenvilix.drill.module_device.entity;

import java.util.List;

public class RelativeUserPost {

    private int equipmentId;
    private List<EmployerDTOListBean> employerDTOList;

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setEmployerDTOList(List<EmployerDTOListBean> employerDTOList) {
        this.employerDTOList = employerDTOList;
    }

    public static class EmployerDTOListBean {
        private int id;

        public EmployerDTOListBean(int id) {
            this.id = id;
        }
    }
}
