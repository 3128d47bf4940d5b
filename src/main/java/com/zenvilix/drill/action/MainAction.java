/*
 * Sends the app's home, user and device HTTP requests through the post helper inherited from
 * BaseAction. Every method passes post four things: an event-key string, a response type captured
 * with a Gson TypeToken, the flag false, and a lambda. Given the service object, that lambda hands
 * a GetData, PostData or PutData call to manager.runHttp. Each request carries the value of
 * MySp.getJSESSIONID for the constructor's activity, a relative endpoint path and, where needed,
 * query parameters or a body. Most calls also give runHttp an empty anonymous WaitCallback built
 * on view.
 */
package com.zenvilix.drill.action;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.CheckUpdateDto;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.entity.MsgUnread;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_device.entity.DeviceListDto;
import com.zenvilix.drill.module_user.entity.TrainDataDto;
import com.zenvilix.drill.module_device.entity.UnbindUserPost;
import com.zenvilix.drill.module_user.entity.UserListDto;
import com.zenvilix.drill.module_user.entity.CreateUserPost;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Every method returns void, so the event-key string passed to post is the only thing here that
 * tells one request from another; keep those strings unchanged unless whatever matches on them
 * changes too.
 */
public class MainAction extends BaseAction {

    /**
     * The activity goes to BaseAction and is read back as rxAppCompatActivity for every
     * MySp.getJSESSIONID lookup below.
     */
    public MainAction(RxAppCompatActivity appCompatActivity) {
        super(appCompatActivity);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Unlike most calls here, no WaitCallback is given to runHttp; the GET to
        // security/getUserInfo has no parameters and its result type is UserInfoDto.
        post("EVENT_KEY_MINE_USERINFO", new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType(), false, ((service) -> manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                "security/getUserInfo"))));
    }

    /**
     * 获取绑定的用户
     */
    public void getUserListCall(int pageNo) {
        // pageNo is the only query parameter, built by CollectionsUtils.changeMapToNet from
        // alternating name and value arguments; no page size is sent.
        post("EVENT_KEY_HOME_GET_USER_LIST", new TypeToken<BaseResultEntity<UserListDto>>() {
        }.getType(), false, ((service) -> manager.runHttp(new WaitCallback(view) {
                },
                service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                        "home/employerList",
                        CollectionsUtils.changeMapToNet("pageNo", pageNo)))));
    }

    /**
     * 创建新用户
     */
    public void createUserCall(CreateUserPost post) {
        // The raw BaseResultEntity type means no typed payload is declared; the CreateUserPost
        // object is the POST body for employer/setup/v2.
        post("EVENT_KEY_HOME_CREATE_USER", new TypeToken<BaseResultEntity>() {
        }.getType(), false, ((service) -> manager.runHttp(new WaitCallback(view) {
                },
                service.PostData(MySp.getJSESSIONID(rxAppCompatActivity),
                        "employer/setup/v2", post))));
    }

    /**
     * 获取训练数据列表
     */

    public void getTrainDataCall(int eid, int pageNo, int pageSize, int pattern, String startTime, String endTime) {

        // All six arguments go out as name/value pairs in the order eid, pattern, startTime,
        // endTime, pageNo, pageSize; the two time strings are sent in whatever format the caller
        // supplies.
        post("EVENT_KEY_HOME_GET_TRAIN_DATA_LIST", new TypeToken<BaseResultEntity<TrainDataDto>>() {
        }.getType(), false, ((service) -> manager.runHttp(new WaitCallback(view) {
                },
                service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                        "trainData/list",
                        CollectionsUtils.changeMapToNet("eid", eid, "pattern", pattern, "startTime", startTime, "endTime", endTime, "pageNo", pageNo, "pageSize", pageSize)))));
    }

    /**
     * 获取设备列表
     */
    public void getDeviceListCall(int pageNo) {

        // Same paging shape as getUserListCall, but against equipment/list with a DeviceListDto
        // result type.
        post("EVENT_KEY_DEVICE_LIST", new TypeToken<BaseResultEntity<DeviceListDto>>() {
                }.getType(), false,
                ((service) -> manager.runHttp(new WaitCallback(view) {
                        },
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                                "equipment/list",
                                CollectionsUtils.changeMapToNet("pageNo", pageNo)))));
    }

    /**
     * 解绑用户
     */
    public void unbindUserCall(UnbindUserPost post) {
        // Unbinding is a PUT to equipment/unBind with the UnbindUserPost as body and an untyped
        // BaseResultEntity result.
        post("EVENT_KEY_DEVICE_UNBIND_USER", new TypeToken<BaseResultEntity>() {
        }.getType(), false, ((service) -> manager.runHttp(new WaitCallback(view) {
                },
                service.PutData(MySp.getJSESSIONID(rxAppCompatActivity),
                        "equipment/unBind", post))));
    }

    /**
     * 获取最新版本
     */
    public void getVersionCall() {
        // The fixed parameter type=1 is sent with every version check; as in getUserInfo, no
        // WaitCallback is passed.
        post("HOME_EVENT_KEY_UPDATE_VERSON",
                new TypeToken<BaseResultEntity<CheckUpdateDto>>() {
                }.getType(), false,
                ((service) -> manager.runHttp(
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                                "version/latest",
                                CollectionsUtils.changeMapToNet("type", 1)))));
    }

    /**
     * 消息未读
     */
    public void getMsgUnreadCall() {
        // GET to announcement/myAnnouncement with no parameters; result type is MsgUnread.
        post("EVENT_KEY_HOMEBEAN_MSG_UNREAD",
                new TypeToken<BaseResultEntity<MsgUnread>>() {
                }.getType(), false,
                ((service) -> manager.runHttp(new WaitCallback(view) {
                        },
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                                "announcement/myAnnouncement"))));
    }

    /**
     * 获取商户信息
     */
    public void getMerchantInfoMineCall() {
        // GET to security/get/agent/info with no parameters, a MerchantBean result type and the
        // key EVENT_KEY_HOME_MERCHANT_INFO.
        post("EVENT_KEY_HOME_MERCHANT_INFO", new TypeToken<BaseResultEntity<MerchantBean>>() {
        }.getType(), false, ((service) -> manager.runHttp(new WaitCallback(view) {
                },
                service.GetData(MySp.getJSESSIONID(rxAppCompatActivity),
                        "security/get/agent/info"))));
    }
}
