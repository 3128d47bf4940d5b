/*
 * Request body naming the device and the user to unlink from it; DeviceDetailActivity builds it
 * from its equipmentId and the tapped row's UserDto id, then passes it to unbindUserCall.
 */
package com.zenvilix.drill.module_device.entity;

public class UnbindUserPost {

    public UnbindUserPost(int equipmentId, int employerId) {
        this.equipmentId = equipmentId;
        this.employerId= employerId;
    }

    private int equipmentId;
    private int employerId;

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getEmployerId() {
        return employerId;
    }

    public void setEmployerId(int employerId) {
        this.employerId = employerId;
    }
}
