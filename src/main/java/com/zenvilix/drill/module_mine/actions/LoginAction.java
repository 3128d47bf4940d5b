/*
 * Builds the account and merchant-entry network calls: register, SMS codes, login, the
 * forgot-password and modify-password steps, entry-code check, image upload and merchant entry.
 * Most methods first build a Gson Type for the expected BaseResultEntity envelope. They then pass
 * an event key, that type and a lambda to the inherited post. Given apiUtils, the lambda runs the
 * request through manager.runHttp with its own callback class, bound to this action and the view.
 * Only the modify-password and upload calls add the session id read from MySp. The forgot and
 * modify flows share the same three event keys.
 */
package com.zenvilix.drill.module_mine.actions;

import android.util.Base64;
import android.util.Log;

import com.garyliang.retrofitnet.lib.api.BaseResultEntity;
import com.garyliang.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.UploadAvatarDto;
import com.syrator.garylianglib.entity.UploadAvatarPost;
import com.syrator.garylianglib.util.data.StreamUtil;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.entity.CheckCodePost;
import com.zenvilix.drill.module_mine.entity.ForgetPwdPost;
import com.zenvilix.drill.module_mine.entity.LoginDto;
import com.zenvilix.drill.module_mine.entity.LoginPost;
import com.zenvilix.drill.module_mine.entity.StoreEnterPost;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.FileInputStream;
import java.lang.reflect.Type;

public class LoginAction extends BaseAction {

    public LoginAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * Event keys passed to post for each call type; registerCodeCall is the one method that takes
     * its key from the caller instead.
     */
    private static final String EVENT_KEY_REGISTER = "EVENT_KEY_REGISTER";
    private static final String EVENT_KEY_LOGIN = "EVENT_KEY_LOGIN";
    private static final String EVENT_KEY_FORGETPWD_CODE = "EVENT_KEY_FORGETPWD_CODE";
    private static final String EVENT_KEY_FORGETPWD = "EVENT_KEY_FORGETPWD";
    private static final String EVENT_KEY_FORGETPWD_1 = "EVENT_KEY_FORGETPWD_1";
    private static final String EVENT_KEY_FORGETPWD_2 = "EVENT_KEY_FORGETPWD_2";
    private static final String EVENT_KEY_LOGIN2 = "EVENT_KEY_LOGIN2";
    private static final String EVENT_KEY_STORE_ENTER = "EVENT_KEY_STORE_ENTER";
    private static final String EVENT_KEY_STORE_ENTER_CHECK_CODE = "EVENT_KEY_STORE_ENTER_CHECK_CODE";
    private static final String EVENT_KEY_STORE_ENTER_UPLOAD_IMG = "EVENT_KEY_STORE_ENTER_UPLOAD_IMG";

//    注册

    public void registerCall(final LoginPost loginPost) {

        // The anonymous TypeToken subclass keeps the full generic type BaseResultEntity<LoginDto>;
        // a plain class literal would lose LoginDto to erasure.
        Type type = new TypeToken<BaseResultEntity<LoginDto>>() {
        }.getType();

        post(EVENT_KEY_REGISTER, type, false, apiUtils ->
                        manager.runHttp(new RegisterCallback(this, view), apiUtils.PostData("security/register", loginPost))
        );
    }

////  注册用的短信验证码

    public void registerCodeCall(final String eventKey, String mobile) {

        // This is a raw envelope type because the SMS code response carries no typed payload here.
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        // The caller chooses the event key, so different screens can tell their own code requests
        // apart; the mobile number goes to changeMapToNet under the key "mobile".
        post(eventKey, type, false, apiUtils ->
                        manager.runHttp(new RegisterCodeCallback(this, view), apiUtils.GetData("mobile/sendRegisterCode", CollectionsUtils.changeMapToNet("mobile", mobile)))
        );
    }

//    登录

    public void loginCall(final LoginPost loginPost) {

        Type type = new TypeToken<BaseResultEntity<LoginDto>>() {
        }.getType();

        post(EVENT_KEY_LOGIN, type, false, apiUtils ->
                        manager.runHttp(new LoginCallback(this, view), apiUtils.PostData("security/login", loginPost))
        );
    }

////    忘记密码 的短信验证码

    public void forgetPwdCodeCall(String mobile) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        post(EVENT_KEY_FORGETPWD_CODE, type, false, apiUtils ->
                        manager.runHttp(new ForgetPwdCodeCallback(this, view), apiUtils.GetData("mobile/sendForgetPasswordCode", CollectionsUtils.changeMapToNet("mobile", mobile)))
        );
    }

////  忘记密码

    public void forgetPwdOneCall(final ForgetPwdPost forgetPwdPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        // forgetPwdOne, Two and Three all PUT the same body type to security/forgetPassword; only
        // the event key and callback class differ, which keeps each step's response separate.
        post(EVENT_KEY_FORGETPWD, type, false, apiUtils -> {
            manager.runHttp(new ForgetPwdOneCallback(this, view), apiUtils.PutData("security/forgetPassword", forgetPwdPost));
        });
    }


    ////  忘记密码

    public void forgetPwdTwoCall(final ForgetPwdPost forgetPwdPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        post(EVENT_KEY_FORGETPWD_1, type, false, apiUtils -> {
            manager.runHttp(new ForgetPwdTwoCallback(this, view), apiUtils.PutData("security/forgetPassword", forgetPwdPost));
        });
    }

    ////  忘记密码

    public void forgetPwdThreeCall(final ForgetPwdPost forgetPwdPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        post(EVENT_KEY_FORGETPWD_2, type, false, apiUtils -> {
            manager.runHttp(new ForgetPwdThreeCallback(this, view), apiUtils.PutData("security/forgetPassword", forgetPwdPost));
        });
    }

    //    登录
    public void loginForgetPwdCall(final LoginPost loginPost) {

        // This call uses the post overload without a Type. It hits the same security/login
        // endpoint as loginCall but under EVENT_KEY_LOGIN2 with its own callback.
        post(EVENT_KEY_LOGIN2, false, apiUtils ->
                        manager.runHttp(new LoginForgetPwdCallback(this, view), apiUtils.PostData("security/login", loginPost))
        );
    }

    //    修改密码
    public void modifyPwdOneCall(final ForgetPwdPost forgetPwdPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        post(EVENT_KEY_FORGETPWD, type, false, apiUtils -> {
            // The session id from MySp is passed ahead of the path so the modify request is tied
            // to the logged-in session; the event key matches forgetPwdOneCall.
            manager.runHttp(new ModifyPwdOneCallback(this, view), apiUtils.PutData(MySp.getJSESSIONID(rxAppCompatActivity), "security/modifyPassword", forgetPwdPost));
        });
    }

    ////  修改密码 短信验证
    public void modifyPwdTwoCall(final ForgetPwdPost forgetPwdPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        post(EVENT_KEY_FORGETPWD_1, type, false, apiUtils -> {
            // The second modify step reuses EVENT_KEY_FORGETPWD_1, the same key as
            // forgetPwdTwoCall.
            manager.runHttp(new ModifyPwdTwoCallback(this, view), apiUtils.PutData(MySp.getJSESSIONID(rxAppCompatActivity), "security/modifyPassword", forgetPwdPost));
        });
    }

    ////  修改密码

    public void modifyPwdThreeCall(final ForgetPwdPost forgetPwdPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        post(EVENT_KEY_FORGETPWD_2, type, false, apiUtils -> {
            // The third modify step reuses EVENT_KEY_FORGETPWD_2, the same key as
            // forgetPwdThreeCall.
            manager.runHttp(new ModifyPwdThreeCallback(this, view), apiUtils.PutData(MySp.getJSESSIONID(rxAppCompatActivity), "security/modifyPassword", forgetPwdPost));
        });
    }

//    入驻码效验

    public void checkCodeCall(CheckCodePost checkCodePost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        // The entry code is POSTed without a session id, so it can run before login.
        post(EVENT_KEY_STORE_ENTER_CHECK_CODE, type, false, apiUtils ->
                        manager.runHttp(new CheckCodeCallback(this, view), apiUtils.PostData("mobile/check/code", checkCodePost))
        );
    }

    //    图片上传（图片转码、头像上传）

    public void getUploadImg(String filePath) {

        // The empty default is never sent: any read or encode failure rethrows before the post is
        // built.
        String imgString = "";

        try {
            byte[] bytes = StreamUtil.read(new FileInputStream(filePath));

            // Android Base64 with DEFAULT flags pads the output and inserts line breaks; for
            // example, a 300-byte file becomes 400 characters before the line breaks are added.
            byte[] encode = Base64.encode(bytes, Base64.DEFAULT);

            // Base64 output is ASCII only, so converting with the default charset gives the same
            // characters.
            imgString = new String(encode);
        } catch (Exception e) {
            // If the exception has no message, this logs "null=Exception==".
            Log.e("信息", e.getMessage() + "=Exception==");
            //读取失败交给调用方提示，不上传空图片
            throw new IllegalStateException(e);
        }

        // The local named post does not hide the inherited post method below; Java resolves the
        // call as a method and the lambda captures this local as the request body.
        UploadAvatarPost post = new UploadAvatarPost(imgString);


        Type type = new TypeToken<BaseResultEntity<UploadAvatarDto>>() {
        }.getType();

        // The upload carries the session id and expects an UploadAvatarDto inside the envelope.
        post(EVENT_KEY_STORE_ENTER_UPLOAD_IMG, type, false, apiUtils ->
                        manager.runHttp(new UploadImgCallback(this, view), apiUtils.PostData(MySp.getJSESSIONID(rxAppCompatActivity), "upload/merchant", post))
        );
    }

//    商户入驻

    public void enterCall(StoreEnterPost storeEnterPost) {

        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();

        // Merchant entry is POSTed without a session id.
        post(EVENT_KEY_STORE_ENTER, type, false, apiUtils ->
                        manager.runHttp(new EnterCallback(this, view), apiUtils.PostData("security/merchant/entry", storeEnterPost))
        );
    }
}
