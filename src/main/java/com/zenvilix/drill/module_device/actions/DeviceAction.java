/*
 * Issues the device module's network requests through BaseAction.post. Each call passes an event
 * key, a Gson type that describes the response body, and a lambda. Given the service, the lambda
 * runs one request through manager, with a WaitCallback bound to view. Every request carries the
 * session id that MySp reads for the activity.
 */
package com.zenvilix.drill.module_device.actions;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_device.entity.DeviceDetailListDto;
import com.zenvilix.drill.module_device.entity.DeviceListDto;
import com.zenvilix.drill.module_device.entity.RelationUserDto;
import com.zenvilix.drill.module_device.entity.RelativeUserPost;
import com.zenvilix.drill.module_device.entity.UnbindUserPost;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class DeviceAction extends BaseAction {

    public DeviceAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * Sends unbindUserPost as the body of a PUT to "equipment/unBind"; the response is parsed as a
     * bare BaseResultEntity with no data type.
     */
    public void unbindUserCall(UnbindUserPost unbindUserPost) {
        post("EVENT_KEY_DEVICE_UNBIND_USER", new TypeToken<BaseResultEntity>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback(view) {}, service.PutData(MySp.getJSESSIONID(rxAppCompatActivity), "equipment/unBind", unbindUserPost)));
    }

    /**
     * Sends relativeUserPost by POST to "equipment/bindEmployer"; the response type carries no
     * payload, as with unbinding.
     */
    public void relateUserCall(RelativeUserPost relativeUserPost) {
        post("EVENT_KEY_DEVICE_RELATE_USER", new TypeToken<BaseResultEntity>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback(view) {}, service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "equipment/bindEmployer", relativeUserPost)));
    }

    /**
     * Query pairs come from alternating key and value arguments: eid=id and pageNo=pageNo. The
     * result is parsed into DeviceDetailListDto.
     */
    public void getDeviceDetailCall(int id, int pageNo) {
        post("EVENT_KEY_DEVICE_DETAIL", new TypeToken<BaseResultEntity<DeviceDetailListDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<DeviceDetailListDto>(view) {}, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "equipment/employerList", CollectionsUtils.changeMapToNet("eid", id, "pageNo", pageNo))));
    }

    /**
     * The TypeToken keeps the generic List<RelationUserDto> so Gson can build the list elements.
     */
    public void getDeviceUserListCall(int id) {
        post("EVENT_KEY_DEVICE_USER_LIST", new TypeToken<BaseResultEntity<List<RelationUserDto>>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<List<RelationUserDto>>(view) {}, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "equipment/employers", CollectionsUtils.changeMapToNet("id", id))));
    }

    /**
     * Pages the device list; only pageNo is sent.
     */
    public void getDeviceListCall(int pageNo) {
        post("EVENT_KEY_DEVICE_LIST", new TypeToken<BaseResultEntity<DeviceListDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<DeviceListDto>(view) {}, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "equipment/list", CollectionsUtils.changeMapToNet("pageNo", pageNo))));
    }
}
