/*
 * Builds HTTP requests for a set of account, protocol, report, merchant, collection, reservation,
 * announcement, message, upload and share endpoints. Each public method calls the inherited post
 * with an event key, in most cases a Gson TypeToken naming the expected BaseResultEntity payload,
 * a false flag, and a lambda that gets the service and hands manager.runHttp one request. Every
 * request carries the session id that MySp.getJSESSIONID reads through the activity given to the
 * constructor, plus a path string and, where needed, query pairs or a body object. Some requests
 * get a WaitCallback bound to the view or a dedicated callback built with this action, and the
 * rest go to runHttp with no callback. The two image uploads read and Base64-encode the file
 * before post is called, so a failed read stops the request.
 */
package com.zenvilix.drill.module_mine.actions;

import android.util.Base64;
import android.util.Log;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.lib.listener.callback.WaitCallback;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.CheckUpdateDto;
import com.syrator.garylianglib.entity.LikesDto;
import com.syrator.garylianglib.entity.MerchantBean;
import com.syrator.garylianglib.entity.MsgUnread;
import com.syrator.garylianglib.entity.StoreDetailDto;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.entity.UploadAvatarPost;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.data.StreamUtil;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.entity.ActivityBean;
import com.zenvilix.drill.module_mine.entity.AnnounceDto;
import com.zenvilix.drill.module_mine.entity.AppointDetailDto;
import com.zenvilix.drill.module_mine.entity.AppointDto;
import com.zenvilix.drill.module_mine.entity.AppointPost;
import com.zenvilix.drill.module_mine.entity.AppointRecordListDto;
import com.zenvilix.drill.module_mine.entity.CollectDto;
import com.zenvilix.drill.module_mine.entity.CreateUserPost;
import com.zenvilix.drill.module_mine.entity.GetPosterDto;
import com.zenvilix.drill.module_mine.entity.ReportDetailDto;
import com.zenvilix.drill.module_mine.entity.ReportListDto;
import com.zenvilix.drill.module_mine.entity.ReportUploadPost;
import com.zenvilix.drill.module_mine.entity.SetMsgReadPost;
import com.zenvilix.drill.module_mine.entity.ShareDataDto;
import com.zenvilix.drill.module_mine.entity.SharePost;
import com.zenvilix.drill.module_mine.entity.StoreListDto;
import com.zenvilix.drill.module_mine.entity.SystemMsgDto;
import com.zenvilix.drill.module_mine.entity.UserInfoUpdatePost;
import com.zenvilix.drill.module_mine.entity.WebDto;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.FileInputStream;
import java.util.Map;

public class MineAction extends BaseAction {

    /**
     * The activity goes to BaseAction and is later read back as rxAppCompatActivity, which every
     * request uses to look up the session id, so it must be the live activity that owns the
     * session.
     */
    public MineAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 获取协议内容
     * @param type 协议类型
     */
    public void userProtocolCall(final int type) {
        // The protocol type goes out as a single query pair built by changeMapToNet, and the
        // result is read as a WebDto under the protocol event key.
        post("EVENT_KEY_MINE_USER_PROTOCOL", new TypeToken<BaseResultEntity<WebDto>>() {
        }.getType(), false, service -> manager.runHttp(new WaitCallback<BaseResultEntity<WebDto>>(view) {
        }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "protocol", CollectionsUtils.changeMapToNet("type", type))));
    }

    /**
     * 关于我们页面
     */
    public void aboutUsCall() {
        // Sends no query parameters, only the session id and the path, and shares the WebDto
        // payload shape with the protocol request.
        post("EVENT_KEY_MINE_ABOUT_US", new TypeToken<BaseResultEntity<WebDto>>() {
        }.getType(), false, service -> manager.runHttp(new WaitCallback<BaseResultEntity<WebDto>>(view) {
        }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "aboutUs")));
    }

    /**
     * 个人实名认证信息
     *
     * @param postData
     */
    public void authenticateCall(final CreateUserPost postData) {
        // The TypeToken is the raw BaseResultEntity, so no typed data payload is declared, and the
        // reply is handled by AuthenticateCallback, which is given this action and the view.
        post("EVENT_KEY_MINE_AUTHENTICATION", new TypeToken<BaseResultEntity>() {
        }.getType(), false, service ->
                manager.runHttp(new AuthenticateCallback(this, view),
                        service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "security/authentication", postData))
        );
    }

    /**
     * 检查版本更新
     */
    public void getVersionCall() {
        // The query always carries type set to 1, and runHttp gets no callback here, unlike the
        // WaitCallback requests below.
        post("EVENT_KEY_UPDATE_VERSON", new TypeToken<BaseResultEntity<CheckUpdateDto>>() {
        }.getType(), false, service ->
                manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "version/latest", CollectionsUtils.changeMapToNet("type", 1)))
        );
    }

    /**
     * 退出登录
     */
    public void logoutCall() {
        // Same raw result type as authentication, and LogoutCallback receives this action and the
        // view to handle the reply.
        post("EVENT_KEY_LOGOUT", new TypeToken<BaseResultEntity>() {
        }.getType(), false, service ->
                manager.runHttp(new LogoutCallback(this, view),
                        service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "security/logout"))
        );
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo1() {
        // Hits the same getUserInfo path as getUserInfo but under a different event key, so the
        // two results can be told apart by key.
        post("EVENT_KEY_MINE_USERINFO", new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType(), false, service ->
                manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "security/getUserInfo"))
        );
    }

    /**
     * 获取 是否有未读的系统消息
     */
    public void getMsgUnreadCall2() {
        // Same path as getMsgUnreadCall, but this one uses a different event key and wraps the
        // request in a WaitCallback bound to the view, while that one passes no callback.
        post("EVENT_KEY_HOMEBEAN_MSG_UNREAD", new TypeToken<BaseResultEntity<MsgUnread>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<MsgUnread>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "announcement/myAnnouncement"))
        );
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Twin of getUserInfo1: same path and payload type, different event key.
        post("EVENT_KEY_MINE_USERINFO2", new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType(), false, service ->
                manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "security/getUserInfo"))
        );
    }

    /**
     * 上传个人头像
     */
    public void getUploadImg(String filePath) {
        // Starts empty but is only used after the read succeeds, because any failure below throws
        // before the post body is built.
        String result = "";
        try {
            // StreamUtil.read turns the whole file into bytes, and Android's Base64.DEFAULT flag
            // wraps the encoded text with line breaks, so the server receives multi-line Base64.
            byte[] bytes = Base64.encode(StreamUtil.read(new FileInputStream(filePath)), Base64.DEFAULT);
            // Base64 output is plain ASCII, so building the String with the default charset keeps
            // the text exact.
            result = new String(bytes);
        } catch (Exception e) {
            // e.getMessage() may be null, in which case the log reads null=Exception==; the
            // exception is then rethrown as IllegalStateException, so the caller must catch it,
            // and post is never reached.
            Log.e("信息", e.getMessage() + "=Exception==");
            //读取失败交给调用方提示，不上传空图片
            throw new IllegalStateException(e);
        }
        // The encoded text is the only content of the upload body.
        UploadAvatarPost postData = new UploadAvatarPost(result);

        // The avatar upload uses a fixed event key and the upload/avatar path; the general image
        // upload below differs only in its caller-chosen key and the upload/image path.
        post("EVENT_KEY_MINE_UPLOADIMG", new TypeToken<BaseResultEntity<UploadAvatarDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<UploadAvatarDto>>(view) {
                }, service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "upload/avatar", postData))
        );
    }

    /**
     * 上传图片
     */
    public void getUploadCommonImg(String eventKey, String filePath) {
        // Same read-and-encode steps as getUploadImg, including the IllegalStateException on a
        // failed read.
        String result = "";
        try {
            byte[] bytes = Base64.encode(StreamUtil.read(new FileInputStream(filePath)), Base64.DEFAULT);
            result = new String(bytes);
        } catch (Exception e) {
            Log.e("信息", e.getMessage() + "=Exception==");
            //读取失败交给调用方提示，不上传空图片
            throw new IllegalStateException(e);
        }
        // The body class is the same one the avatar upload uses, so both endpoints receive the
        // same body shape.
        UploadAvatarPost postData = new UploadAvatarPost(result);

        // The event key comes from the caller, so one upload routine can serve several callers
        // whose results must not mix under one key.
        post(eventKey, new TypeToken<BaseResultEntity<UploadAvatarDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<UploadAvatarDto>>(view) {
                }, service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "upload/image", postData))
        );
    }

    /**
     * 上传举报
     *
     * @param postData
     */
    public void reportUploadCall(final ReportUploadPost postData) {
        // The report body is sent as given, and the reply uses the raw result type with no typed
        // payload.
        post("EVENT_KEY_MINE_REPORT_UPLOAD", new TypeToken<BaseResultEntity>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity>(view) {
                }, service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "report/upload", postData))
        );
    }

    /**
     * 举报详情
     *
     * @param id
     */
    public void reportDetailCall(int id, int pageNo) {
        // Both id and pageNo go into one query built from name and value pairs, sent to the
        // report/list path.
        post("EVENT_KEY_MINE_REPORT_DETAIL", new TypeToken<BaseResultEntity<ReportDetailDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<ReportDetailDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "report/list", CollectionsUtils.changeMapToNet("id", id, "pageNo", pageNo)))
        );
    }

    /**
     * 获取举报提示
     */
    public void getTipCall() {
        // Sent without a callback and without query parameters, and its reply is read as a WebDto
        // like the protocol texts.
        post("EVENT_KEY_MINE_UPLOAD_TIP", new TypeToken<BaseResultEntity<WebDto>>() {
        }.getType(), false, service ->
                manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "reportRemind"))
        );

    }

    /**
     * 举报页面
     *
     * @param pageNo
     */
    public void getReportListCall(int pageNo) {
        // Only pageNo is sent, with no pageSize, unlike the collection, reservation, announcement
        // and message lists, which each send a pageSize of 10.
        post("EVENT_KEY_MINE_GET_REPORT_LIST", new TypeToken<BaseResultEntity<ReportListDto>>() {
        }.getType(), false, service -> manager.runHttp(new WaitCallback<BaseResultEntity<ReportListDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "report/employerList",
                        CollectionsUtils.changeMapToNet("pageNo", pageNo)))
        );
    }


    /**
     * 更新用户信息
     */
    public void updateUserInfo(final UserInfoUpdatePost postData) {
        // Uses PutData rather than PostData, and its raw result type declares no payload.
        post("EVENT_KEY_MINE_UPDATE_USERINFO", new TypeToken<BaseResultEntity>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity>(view) {
                }, service.PutData(MySp.getJSESSIONID(rxAppCompatActivity), "security/modifyUserInfo", postData))
        );
    }


    /**
     * 根据筛选条件查询商家列表
     */
    public void getStoreListCall(Map<String, Object> postMap) {
        // The caller builds the whole filter map, and GetMap sends it as given to merchant/list,
        // so the keys and values must match what that endpoint expects.
        post("EVENT_KEY_MINE_STORE_LIST", new TypeToken<BaseResultEntity<StoreListDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<StoreListDto>>(view) {
                }, service.GetMap(MySp.getJSESSIONID(rxAppCompatActivity), "merchant/list", postMap))
        );

    }


    /**
     * 根据id查询商家详情
     *
     * @param id
     */
    public void getStoreDetailCall(int id) {
        // A single id pair is the only query parameter.
        post("EVENT_KEY_MINE_STORE_DETAIL", new TypeToken<BaseResultEntity<StoreDetailDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<StoreDetailDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "merchant/detail", CollectionsUtils.changeMapToNet("id", id)))
        );
    }

    /**
     * 查询经纪人信息
     */
    public void getMerchantInfoCall() {
        // Sends only the session id, and the reply is read as a MerchantBean rather than a Dto
        // type.
        post("EVENT_KEY_MINE_MERCHANT_INFO", new TypeToken<BaseResultEntity<MerchantBean>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<MerchantBean>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "security/get/agent/info"))
        );
    }


    /**
     * 根据用户查询我的收藏列表
     *
     * @param pageNo
     */
    public void getCollectListCall(final int pageNo) {
        // Page size is fixed at 10 here, so a caller paging through the list moves pageNo by one
        // for each 10 items.
        post("EVENT_KEY_MINE_COLLECT", new TypeToken<BaseResultEntity<CollectDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<CollectDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "news/my/collect", CollectionsUtils.changeMapToNet("pageNo", pageNo, "pageSize", 10)))
        );
    }

    /**
     * 取消文件收藏
     *
     * @param id
     */
    public void getCollectCall(final int id) {
        // Although the method name reads like a getter, it calls the news/collect path with the
        // item id, and its reply is parsed as LikesDto.
        post("EVENT_KEY_MINE_COLLECT_CANCEL", new TypeToken<BaseResultEntity<LikesDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<LikesDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "news/collect", CollectionsUtils.changeMapToNet("id", id)))
        );
    }

    /**
     * 按类型查询预约信息
     */
    public void appointTypeCall(int type) {
        // The type value is passed as the only query pair, and the reply is read as an
        // ActivityBean.
        post("EVENT_KEY_MINE_APPOINT_TYPE", new TypeToken<BaseResultEntity<ActivityBean>>() {
        }.getType(), false, service -> manager.runHttp(new WaitCallback<BaseResultEntity<ActivityBean>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "reservationRecords/reservation", CollectionsUtils.changeMapToNet("type", type)))
        );
    }

    /**
     * 创建预约
     */
    public void appointCall(final String eventKey, final AppointPost appointPost) {
        // The caller chooses the event key, and the AppointPost body goes to createReservation
        // unchanged.
        post(eventKey, new TypeToken<BaseResultEntity<AppointDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<AppointDto>>(view) {
                }, service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "reservationRecords/createReservation", appointPost))
        );
    }

    /**
     * 获取我的预约记录列表
     */
    public void getAppointRecordListCall(int pageNo) {
        // Fixed page size of 10, so pageNo 2, for example, asks for the next 10 records after the
        // first 10.
        post("EVENT_KEY_MINE_APPOINT_LIST", new TypeToken<BaseResultEntity<AppointRecordListDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<AppointRecordListDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "reservationRecords/list", CollectionsUtils.changeMapToNet("pageNo", pageNo, "pageSize", 10)))
        );
    }

    /**
     * 我的预定记录详情
     *
     * @param id
     */
    public void getAppointRecordDetailCall(String eventKey,int id) {
        // As with appointCall, the event key is supplied by the caller, and the single id pair
        // selects the record.
        post(eventKey, new TypeToken<BaseResultEntity<AppointDetailDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<AppointDetailDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "reservationRecords/detail", CollectionsUtils.changeMapToNet("id", id)))
        );
    }


    /**
     * 获取公告列表
     */
    public void getAnnounceListCall(int pageNo) {
        // Fixed page size of 10, like the other paged lists here.
        post("EVENT_KEY_MINE_MSG_ANNOUNCE", new TypeToken<BaseResultEntity<AnnounceDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new WaitCallback<BaseResultEntity<AnnounceDto>>(view) {
                }, service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "announcement/list", CollectionsUtils.changeMapToNet("pageNo", pageNo, "pageSize", 10)))
        );
    }

    /**
     * 获取公告详情
     */
    public void getAnnounceDetailCall(int id) {
        // The payload type is the nested AnnounceDto.ResultBean, so a detail reply is parsed as a
        // single list item, and AnnounceDetailCallback gets this action and the view.
        post("EVENT_KEY_MINE_MSG_ANNOUNCE_DETAIL", new TypeToken<BaseResultEntity<AnnounceDto.ResultBean>>() {
        }.getType(), false, service ->
                manager.runHttp(new AnnounceDetailCallback(this, view),
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "announcement/detail", CollectionsUtils.changeMapToNet("id", id)))
        );
    }

    /**
     * 获取系统消息列表
     */
    public void getSystemInformListCall(int pageNo) {
        // Sent without a callback, with the same fixed page size of 10 as the other lists.
        post("EVENT_KEY_MINE_SYSTEM_INFORM_LIST", new TypeToken<BaseResultEntity<SystemMsgDto>>() {
        }.getType(), false, service ->
                manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "message/myMessageList", CollectionsUtils.changeMapToNet("pageNo", pageNo, "pageSize", 10)))
        );
    }

    /**
     * 获取 是否有未读的系统消息
     */
    public void getMsgUnreadCall() {
        // Reaches the same announcement/myAnnouncement path as getMsgUnreadCall2 but passes no
        // callback to runHttp.
        post("EVENT_KEY_MINE_MSG_UNREAD", new TypeToken<BaseResultEntity<MsgUnread>>() {
        }.getType(), false, service ->
                manager.runHttp(service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "announcement/myAnnouncement"))
        );
    }

    /**
     * 设置消息已读
     */
    public void setMsgReadCall(SetMsgReadPost setMsgReadPost) {
        // The only call here that uses the post overload with no TypeToken; it sends the body with
        // PutData and leaves the reply to SetMsgReadCallback.
        post("EVENT_KEY_MINE_SET_MSG_READ", false, service ->
                manager.runHttp(new SetMsgReadCallback(this, view),
                        service.PutData(MySp.getJSESSIONID(rxAppCompatActivity), "message/read", setMsgReadPost)
                ));
    }

    /**
     * 获取分享海报
     */
    public void getSharePoster() {
        // Sends only the session id, and SharePosterCallback, built with this action and the view,
        // receives the GetPosterDto reply.
        post("EVENT_KEY_MINE_GET_SHARE_POSTER", new TypeToken<BaseResultEntity<GetPosterDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new SharePosterCallback(this, view),
                        service.GetData(MySp.getJSESSIONID(rxAppCompatActivity), "sharingRecords/sharePoster"))
        );
    }

    /**
     * 生成分享图
     */
    public void getShareData(SharePost postBean) {
        // The SharePost body is posted to sharingRecords/getInfo, and ShareDataCallback receives
        // the ShareDataDto reply together with this action and the view.
        post("EVENT_KEY_MINE_GET_SHARE_DATA", new TypeToken<BaseResultEntity<ShareDataDto>>() {
        }.getType(), false, service ->
                manager.runHttp(new ShareDataCallback(this, view),
                        service.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "sharingRecords/getInfo", postBean))
        );
    }
}
