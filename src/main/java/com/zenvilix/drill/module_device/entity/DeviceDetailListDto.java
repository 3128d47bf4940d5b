/*
 * Read-only holder for one device's detail response: the device record plus one page of users,
 * with a flag for whether more pages follow. There are no setters, so a field missing from the
 * data stays null, or false for the flag.
 */
package com.zenvilix.drill.module_device.entity;

import com.syrator.garylianglib.entity.UserDto;

import java.util.List;

public class DeviceDetailListDto {

    private DeviceListDto.ResultBean equipment;
    private PageBean page;

    public DeviceListDto.ResultBean getEquipment() {
        return equipment;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private boolean isHasNext;
        private List<UserDto> result;

        public boolean isHasNext() {
            return isHasNext;
        }

        public List<UserDto> getResult() {
            return result;
        }
    }
}
