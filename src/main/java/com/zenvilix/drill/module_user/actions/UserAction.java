/*
 * Wraps a set of user and record requests to a remote service. Each public method builds a Gson
 * TypeToken type for the expected BaseResultEntity reply. It then calls the inherited post with an
 * event key, that type, false, and a lambda that gets a service and hands manager.runHttp one
 * call. Queries go through GetData with a key/value map from CollectionsUtils.changeMapToNet, and
 * writes go through PostData with a DTO. Every call also carries the session id, which is read
 * from MySp inside the lambda.
 */
package com.zenvilix.drill.module_user.actions;

import android.util.Base64;
import android.util.Log;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.entity.UploadAvatarPost;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.data.StreamUtil;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_user.entity.ColorBlindnessDataDto;
import com.zenvilix.drill.module_user.entity.CreateUserPost;
import com.zenvilix.drill.module_user.entity.DisinhibitionDataDto;
import com.zenvilix.drill.module_user.entity.PhysicalDto;
import com.zenvilix.drill.module_user.entity.TelephotoCamDataDto;
import com.zenvilix.drill.module_user.entity.TrainDataDto;
import com.zenvilix.drill.module_user.entity.UserListDto;
import com.zenvilix.drill.module_user.entity.VisiTestRecordDataDto;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.FileInputStream;
import java.lang.reflect.Type;

/**
 * The fields rxAppCompatActivity, manager and view are not declared here, so they come from
 * BaseAction and are set up by its constructor.
 */
public class UserAction extends BaseAction {

    /**
     * The activity is passed straight to BaseAction, which then supplies the context that MySp
     * reads the session id from.
     */
    public UserAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }


    /**
     * Unlike the other methods, runHttp gets no WaitCallback here, and GetData gets no parameter
     * map, only the session id and the path.
     */
    public void getUserInfo1() {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType();
        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_MINE_USERINFO", type, false,
                service -> manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "security/getUserInfo")));//执行网络请求
    }

    /**
     * Only the page number is sent, under the key "pageNo", so the page size is left to the
     * server.
     */
    public void getUserListCall(int pageNo) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<UserListDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_USER_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "home/employerList", CollectionsUtils.changeMapToNet("pageNo",pageNo))));//执行网络请求

    }

    /**
     * changeMapToNet takes alternating key and value arguments. Here the employer id goes under
     * the short key "eid" and the pattern is included, for example eid=5, pattern=1, startTime,
     * endTime, pageNo=1, pageSize=20.
     */
    public void getTrainDataCall( int employerId, int pageNo, int pageSize, int pattern,String startTime, String endTime) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<TrainDataDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_TRAIN_DATA_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "trainData/list", CollectionsUtils.changeMapToNet("eid", employerId,
                        "pattern", pattern,"startTime", startTime,"endTime", endTime,"pageNo", pageNo,"pageSize", pageSize))));//执行网络请求

    }
    /**
     * Has the same signature and map as the train data query, but this path names the employer key
     * "employerId" instead of "eid".
     */
    public void getTelephotoDataCall( int employerId, int pageNo, int pageSize, int pattern,String startTime, String endTime) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<TelephotoCamDataDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_TELEPHOTO_DATA_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "trainRecord/getTrainList", CollectionsUtils.changeMapToNet("employerId", employerId,
                        "pattern", pattern,"startTime", startTime,"endTime", endTime,"pageNo", pageNo,"pageSize", pageSize))));//执行网络请求

    }
    /**
     * The map holds employerId, startTime, endTime, pageNo and pageSize. The next two methods send
     * the same map and differ only in path, event key and reply DTO.
     */
    public void getVisionTestRecordDataCall( int employerId, int pageNo, int pageSize, int pattern,String startTime, String endTime) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<VisiTestRecordDataDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_VISIONTESTRECORD_DATA_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "optometry/sight/list", CollectionsUtils.changeMapToNet("employerId", employerId, "startTime", startTime,"endTime", endTime,"pageNo", pageNo,"pageSize", pageSize))));//执行网络请求

    }
    public void getColorBlindnessDataCall( int employerId, int pageNo, int pageSize, int pattern,String startTime, String endTime) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<ColorBlindnessDataDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_COLORBLINDNESS_DATA_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "optometry/colorBlindness/list", CollectionsUtils.changeMapToNet("employerId", employerId, "startTime", startTime,"endTime", endTime,"pageNo", pageNo,"pageSize", pageSize))));//执行网络请求

    }
    public void getDisinhibitionDataCall( int employerId, int pageNo, int pageSize, int pattern,String startTime, String endTime) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<DisinhibitionDataDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_DISINHIBITION_DATA_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "optometry/businessDisinhibition/list", CollectionsUtils.changeMapToNet("employerId", employerId, "startTime", startTime,"endTime", endTime,"pageNo", pageNo,"pageSize", pageSize))));//执行网络请求

    }

    /**
     * The record is keyed by "id" rather than an employer key, and no date range is sent.
     */
    public void getPhysicalExaminationList(int id, int pageNo, int pageSize){
        //消息的类型
        Type type = new TypeToken<BaseResultEntity<PhysicalDto>>() {
        }.getType();

        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_GET_PHYSICAL_EXAMINATION_LIST", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "employerDetail/list", CollectionsUtils.changeMapToNet("id", id, "pageNo", pageNo,"pageSize", pageSize))));//执行网络请求

    }

    /**
     * Reads the whole image file and sends it as Base64 text in a POST body, so the request size
     * grows about four thirds over the file size.
     */
    public void getUploadImg(String path){
        // The empty start value is never uploaded, because any read failure returns before the DTO
        // is built.
        String headUrl = "";

        try {
            FileInputStream inputStream = new FileInputStream(path);

            byte[] bt = StreamUtil.read(inputStream);//得到二进制数据

            // Base64.DEFAULT wraps lines and ends the output with a newline. For example, a 3-byte
            // file encodes to 4 characters plus a newline.
            byte[] encode = Base64.encode(bt, Base64.DEFAULT);
            // Base64 output is pure ASCII, so decoding it with the platform default charset yields
            // the same text on ASCII-compatible charsets.
            headUrl = new String(encode);

        } catch (Exception e) {
            // If the exception has no message, string concatenation turns the null into "null",
            // giving "null=Exception==".
            Log.e("信息",e.getMessage()+"=Exception==");
            return;//读不到图片不上传空头像
        }

        // The encoded image is carried in the request body as the single value of
        // UploadAvatarPost.
        UploadAvatarPost dto = new UploadAvatarPost(headUrl);

        //消息的类型
        Type type = new TypeToken<BaseResultEntity<UploadAvatarDto>>() {
        }.getType();
        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_UPLOADIMG", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "upload/employer/avatar",
                        dto)));//执行网络请求
    }

    /**
     * The raw BaseResultEntity type means only the result wrapper is parsed, with no typed
     * payload.
     */
    public void createUserCall(CreateUserPost dto) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_CREATE_USER", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "employer/setup/v2",
                                dto)));//执行网络请求
    }

    /**
     * Takes the same CreateUserPost as createUserCall but posts to a different path under its own
     * event key, so listeners tell the two replies apart by key.
     */
    public void createAddDetail(CreateUserPost dto) {
        //消息的类型
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        //执行消息发送，第一个参数标志消息类型，就是执行那个请求，第三个参数为是否显示等待
        post("EVENT_KEY_HOME_ADD_DETAIL", type, false,
                service -> manager.runHttp(new WaitCallback(view){},
                        service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "employerDetail/add",
                        dto)));//执行网络请求
    }
}
