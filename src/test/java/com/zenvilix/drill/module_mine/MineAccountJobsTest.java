/*
 * Robolectric tests for the account screens of the mine module against AppTestRunner's server.
 * They cover login checks, registering, resetting and changing the password, the merchant entry
 * form, the protocol pages, settings and logout, user info editing, the real-name check and the
 * mine tabs. account reads an account row by mobile from the server store, and open navigates an
 * ARouter path and returns the started screen. SMS codes are read from the server store and typed
 * in, and results are checked both in MySp's local values and in the server rows. The login and
 * register flows start logged out, while the others call login first.
 */
package com.zenvilix.drill.module_mine;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.pause;
import static com.zenvilix.drill.Screens.pickPicture;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.toast;
import static com.zenvilix.drill.Screens.type;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrator.garylianglib.widget.SecurityCodeView;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.splash.MineMainActivity;
import com.zenvilix.drill.module_mine.splash.MineSplashActivity;
import com.zenvilix.drill.module_mine.ui.activity.WebActivity;
import com.zenvilix.drill.module_mine.ui.activity.authentication.AuthenticateActivity;
import com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.FindPwd1Activity;
import com.zenvilix.drill.module_mine.ui.activity.login.FindPwd2Activity;
import com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.NewPwdActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.RegisterActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.SubmitSuccessActivity;
import com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity;
import com.zenvilix.drill.module_mine.ui.activity.service.StoreServiceActivity;
import com.zenvilix.drill.module_mine.ui.activity.setting.SettingActivity;
import com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity;
import com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity;
import com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import testsupport.AppTestRunner;

@RunWith(AppTestRunner.class)
public class MineAccountJobsTest {

    private static JsonObject account(String mobile) {
        // Filters accounts by exact mobile and takes the first match; get(0) throws if no account
        // has that number.
        return AppTestRunner.server.store().rows("accounts", row -> row.get("mobile").getAsString().equals(mobile)).get(0);
    }

    private static <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return started(type);
    }

    private static LoginActivity openLogin() {
        return open("/module_mine/ui/activity/login/LoginActivity", LoginActivity.class);
    }

    @Test
    public void loginChecksItsFieldsAndRefusesAWrongPassword() {
        LoginActivity activity = openLogin();
        // Each tap with something missing shows its own toast, in this order: phone, then
        // password, then the agreement.
        activity.findViewById(R.id.tv_login).performClick();
        toast(R.string.mine_login_1);
        type(activity, R.id.et_phone, "13800000001");
        activity.findViewById(R.id.tv_login).performClick();
        toast(R.string.mine_login_2);
        type(activity, R.id.et_pwd, "654321");
        activity.findViewById(R.id.iv_agreement).performClick();
        activity.findViewById(R.id.tv_login).performClick();
        toast(R.string.mine_register_5);
        // The agreement toggle is tapped a second time, and only then does the login request reach
        // the server.
        activity.findViewById(R.id.iv_agreement).performClick();
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the stored session id empty.
        assertEquals("", MySp.getJSESSIONID(activity));
    }

    @Test
    public void loginStoresTheSessionAndTheUserType() {
        LoginActivity activity = openLogin();
        type(activity, R.id.et_phone, "13900000001");
        type(activity, R.id.et_pwd, "123456");
        activity.findViewById(R.id.tv_login).performClick();
        // The login screen finishes on success before the success toast is checked.
        waitFor(activity::isFinishing);
        toast(R.string.mine_login_0);
        assertTrue(MySp.iSLoginLive(activity));
        // This account is stored with user type 2, while accounts made by register or reset below
        // get type 1.
        assertEquals(2, MySp.getUserType(activity));
        assertEquals("13900000001", MySp.getUserAccount(activity));
    }

    @Test
    public void registeringWithTheSmsCodeCreatesAnAccount() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity activity = started(RegisterActivity.class);
        type(activity, R.id.et_phone, "13700000009");
        activity.findViewById(R.id.tv_code).performClick();
        // The code request is asynchronous, so the test waits until the store has recorded a code
        // for the number.
        waitFor(() -> AppTestRunner.server.store().smsCode("13700000009") != null);
        type(activity, R.id.et_code, AppTestRunner.server.store().smsCode("13700000009"));
        type(activity, R.id.et_pwd, "abc123");
        activity.findViewById(R.id.tv_register).performClick();
        waitFor(() -> MySp.iSLoginLive(activity));
        assertEquals(1, MySp.getUserType(activity));
        // The stored password must equal this fixed string after typing abc123; the reset tests
        // expect the same string for the same typed text.
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", account("13700000009").get("password").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetInThreeStepsAndLogsIn() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        FindPwd1Activity step1 = started(FindPwd1Activity.class);
        // A 10-digit number is refused locally with mine_login_8 before any request is sent.
        type(step1, R.id.et_phone, "1380000000");
        step1.findViewById(R.id.tv_next).performClick();
        toast(R.string.mine_login_8);
        type(step1, R.id.et_phone, "13800000001");
        step1.findViewById(R.id.tv_next).performClick();
        FindPwd2Activity step2 = started(FindPwd2Activity.class);
        waitFor(() -> AppTestRunner.server.store().smsCode("13800000001") != null);
        SecurityCodeView code = step2.findViewById(R.id.edit_security_code);
        // The code is typed into the SecurityCodeView through its inner EditText.
        code.getEditText().setText(AppTestRunner.server.store().smsCode("13800000001"));
        step2.findViewById(R.id.tv_next).performClick();
        waitFor(step2::isFinishing);
        NewPwdActivity step3 = started(NewPwdActivity.class);
        type(step3, R.id.et_new_pwd, "abc123");
        // A confirmation that differs from the new password is refused with new_pwd_6.
        type(step3, R.id.et_confirm_pwd, "abc124");
        step3.findViewById(R.id.tv_confirm).performClick();
        toast(R.string.new_pwd_6);
        type(step3, R.id.et_confirm_pwd, "abc123");
        step3.findViewById(R.id.tv_confirm).performClick();
        // After a reset the app logs the user in, so the session becomes live.
        waitFor(() -> MySp.iSLoginLive(step3));
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", account("13800000001").get("password").getAsString());
        assertEquals(1, MySp.getUserType(step3));
    }

    @Test
    public void changingThePasswordWhileLoggedInNeedsTheSession() throws Exception {
        login("13800000001");
        SettingActivity setting = open("/module_mine/ui/activity/setting/SettingActivity", SettingActivity.class);
        setting.findViewById(R.id.rl_update_pwd).performClick();
        FindPwd1Activity step1 = started(FindPwd1Activity.class);
        // Opened from settings, step one hides its back button.
        assertEquals(View.GONE, step1.findViewById(R.id.tv_back).getVisibility());
        type(step1, R.id.et_phone, "13800000002");
        step1.findViewById(R.id.tv_next).performClick();
        // A number other than the logged-in account's is refused by the server with a toast.
        waitFor(() -> "请输入当前账号的手机号".equals(ShadowToast.getTextOfLatestToast()));
        type(step1, R.id.et_phone, "13800000001");
        step1.findViewById(R.id.tv_next).performClick();
        waitFor(step1::isFinishing);
        FindPwd2Activity step2 = started(FindPwd2Activity.class);
        waitFor(() -> AppTestRunner.server.store().smsCode("13800000001") != null);
        ((SecurityCodeView) step2.findViewById(R.id.edit_security_code)).getEditText().setText(AppTestRunner.server.store().smsCode("13800000001"));
        step2.findViewById(R.id.tv_next).performClick();
        waitFor(step2::isFinishing);
        NewPwdActivity step3 = started(NewPwdActivity.class);
        type(step3, R.id.et_new_pwd, "abc123");
        type(step3, R.id.et_confirm_pwd, "abc123");
        step3.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "e9a5b934db6905019371cfe0d9a9ede8".equals(account("13800000001").get("password").getAsString()));
    }

    @Test
    public void merchantEntryChecksTheCodeAndSendsTheLicence() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_enter).performClick();
        EnterActivity enter = started(EnterActivity.class);
        type(enter, R.id.et_name, "陈明");
        type(enter, R.id.et_id, "110105199001011234");
        type(enter, R.id.et_phone, "13600000006");
        type(enter, R.id.et_password, "abc123");
        enter.findViewById(R.id.tv_next).performClick();
        // Going on without an SMS code is refused with input_code.
        toast(R.string.input_code);
        enter.findViewById(R.id.tv_code).performClick();
        waitFor(() -> AppTestRunner.server.store().smsCode("13600000006") != null);
        type(enter, R.id.et_code, AppTestRunner.server.store().smsCode("13600000006"));
        enter.findViewById(R.id.tv_next).performClick();
        EnterInfoActivity info = started(EnterInfoActivity.class);
        type(info, R.id.et_no, "91110105MA99");
        info.findViewById(R.id.tv_next).performClick();
        // Going on without the licence pictures is refused with mine_distributor_title_34.
        toast(R.string.mine_distributor_title_34);
        info.findViewById(R.id.iv_certificate).performClick();
        // Picks the photo option in the picture dialog, and pickPicture then supplies the image;
        // the close icon shows once the image is set.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        pickPicture(info);
        waitFor(() -> info.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.iv_store).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        pickPicture(info);
        waitFor(() -> info.findViewById(R.id.iv_close_store).getVisibility() == View.VISIBLE);
        type(info, R.id.et_name, "明眸视光");
        info.findViewById(R.id.tv_address).performClick();
        // The address dialog has three levels, and each pass picks the first entry.
        for (int level = 0; level < 3; level++) {
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address);
            // populateItems builds the ListView's children under Robolectric, so getChildAt(0)
            // returns a row.
            org.robolectric.Shadows.shadowOf(list).populateItems();
            list.performItemClick(list.getChildAt(0), 0, 0);
        }
        assertEquals("北京市 北京市 东城区", text(info, R.id.tv_address));
        type(info, R.id.et_address, "东直门1号");
        // Choosing the indefinite licence term is stored as licenseExpiryType "2".
        info.findViewById(R.id.tv_indefinite).performClick();
        info.findViewById(R.id.tv_next).performClick();
        started(SubmitSuccessActivity.class);
        JsonObject application = AppTestRunner.server.store().table("merchantApplications").get(0).getAsJsonObject();
        assertEquals("明眸视光", application.get("realName").getAsString());
        assertEquals("2", application.get("licenseExpiryType").getAsString());
        // The uploaded licence file exists in the store and is not empty.
        assertTrue(AppTestRunner.server.store().file(application.get("licenseImage").getAsString()).length > 0);
    }

    @Test
    public void protocolPrivacyAndAboutPagesShowTheServersTexts() throws Exception {
        login("13800000001");
        String[] expected = {"用户协议", "隐私政策", "关于我们"};
        // Types 1 to 3 map to expected[type - 1], so each page must show its own title.
        for (int type = 1; type <= 3; type++) {
            ARouter.getInstance().build("/module_mine/ui/activity/WebActivity").withInt("type", type).navigation();
            WebActivity web = started(WebActivity.class);
            ShadowWebView shadow = org.robolectric.Shadows.shadowOf((WebView) web.findViewById(R.id.my_webview));
            String title = expected[type - 1];
            // The null check covers the time before the server text has been loaded.
            waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null && shadow.getLastLoadDataWithBaseURL().data.contains(title));
        }
    }

    @Test
    public void settingsShowANewerVersionAndLogoutReturnsToLogin() throws Exception {
        login("13800000001");
        SettingActivity setting = open("/module_mine/ui/activity/setting/SettingActivity", SettingActivity.class);
        // The new-version tag appears once the settings screen's version check returns.
        waitFor(() -> setting.findViewById(R.id.tv_tag_new_version).getVisibility() == View.VISIBLE);
        setting.findViewById(R.id.rl_check_update).performClick();
        CheckUpdateActivity update = started(CheckUpdateActivity.class);
        // The update screen shows the server's version name "3.8".
        assertEquals("3.8", text(update, R.id.tv_versionName));
        pause();
        setting.findViewById(R.id.tv_logout).performClick();
        // Logging out clears the live session, opens the login screen and finishes settings.
        waitFor(() -> !MySp.iSLoginLive(setting));
        started(LoginActivity.class);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void userInfoEditsTheNicknameAndUploadsAnAvatar() throws Exception {
        login("13800000001");
        UserInfoActivity info = open("/module_mine/ui/activity/user/UserInfoActivity", UserInfoActivity.class);
        waitFor(() -> "小明妈妈".equals(text(info, R.id.tv_nickname)));
        assertEquals("13800000001", text(info, R.id.tv_phone));
        info.findViewById(R.id.rl_nickName).performClick();
        UserInfoUpdateActivity update = started(UserInfoUpdateActivity.class);
        type(update, R.id.et_nickname, "明明妈");
        update.findViewById(R.id.tv_confirm).performClick();
        waitFor(update::isFinishing);
        // The nickname edit is saved to the account row on the server.
        assertEquals("明明妈", account("13800000001").get("nickname").getAsString());
        pause();
        info.findViewById(R.id.rl_head).performClick();
        // The avatar picker opens as a PicChoseDialog, and the test waits for it to become the
        // latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PicChoseDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        pickPicture(info);
        // After upload the account's avatar holds a path containing "/files/".
        waitFor(() -> account("13800000001").get("avatar").getAsString().contains("/files/"));
    }

    @Test
    public void realNameCheckLeadsToTheSuccessPage() throws Exception {
        login("13800000002");
        AuthenticateActivity activity = open("/module_mine/ui/activity/authentication/AuthenticateActivity", AuthenticateActivity.class);
        activity.findViewById(R.id.tv_authenticate).performClick();
        toast(R.string.mine_authenticate_1);
        // The name is typed with a space; the success page and the stored realName both show it
        // without the space.
        type(activity, R.id.et_name, "李 雷");
        type(activity, R.id.et_id, "11010519900101123X");
        activity.findViewById(R.id.tv_authenticate).performClick();
        waitFor(activity::isFinishing);
        SuccessActivity success = started(SuccessActivity.class);
        assertEquals("李雷", text(success, R.id.tv_name));
        assertEquals("李雷", account("13800000002").get("realName").getAsString());
    }

    @Test
    public void mineTabsShowTheUserAndOpenTheirEntries() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_mine/ui/activity/login/MineSplashActivity").navigation();
        started(MineSplashActivity.class);
        MineMainActivity main = started(MineMainActivity.class);
        waitFor(() -> "小明妈妈".equals(text(main, R.id.tv_userName)));
        // "12" matches the 12 devices that the device list test reaches after paging.
        assertEquals("12", text(main, R.id.tv_device_num));
        waitFor(() -> main.findViewById(R.id.tag_message_tv).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tv_setting).performClick();
        started(SettingActivity.class);
        pause();
        main.findViewById(R.id.tv_custom).performClick();
        started(StoreServiceActivity.class);

        login("13900000001");
        MineDistributorFragment distributor = new MineDistributorFragment();
        // The distributor fragment is added directly with commitNow, so its view exists at once
        // for the following waits.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, distributor).commitNow();
        waitFor(() -> "明亮眼镜旗舰店".equals(text(distributor.getView(), R.id.tv_name)));
        pause();
        distributor.getView().findViewById(R.id.tv_setting).performClick();
        started(SettingActivity.class);
    }
}
