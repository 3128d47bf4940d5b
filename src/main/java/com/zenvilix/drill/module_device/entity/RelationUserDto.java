/*
 * One user who can be related to a device. Id, avatar, sex, real name and age are read-only. The
 * checked flag is the only writable field, starts false, and tracks selection on the client.
 */
package com.zenvilix.drill.module_device.entity;

public class RelationUserDto {

    private int id;
    private String avatar;
    private int sex;
    private String realName;
    private int age;
    private boolean checked;//本地选中状态

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public int getAge() {
        return age;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
