/*
 * Runs the settings screen: it routes to the password, about, agreement and privacy pages, checks
 * for an app update, and logs out. On start it reads the installed versionCode and then asks the
 * server for the latest version. The reply arrives as an EVENT_KEY_UPDATE_VERSON bus event, whose
 * handler compares version numbers and shows a new-version tag. The update row opens
 * CheckUpdateActivity with the fetched details only after that comparison has found a newer build.
 * Logout is a server call, and its EVENT_KEY_LOGOUT reply triggers the local teardown.
 */
package com.zenvilix.drill.module_mine.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.CheckUpdateDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivitySettingBinding;

import java.lang.ref.WeakReference;

/**
 * Describe : 设置
 */
@Route(path = "/module_mine/ui/activity/setting/SettingActivity")
public class SettingActivity extends DatabingBaseActivity<MineAction, ActivitySettingBinding> {
    String versionName = null;
    /**
     * Stays 0 if the package lookup fails, so any positive server version number then counts as an
     * update.
     */
    int versionCode = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
            binding.tvVersion.setText("V"+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Runs after versionCode is read, so the comparison in getUpdateInfoSuccess uses the
        // installed build number.
        getVersionCall();
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingActivity")
                .init();
        String title = ResUtil.getString(R.string.mine_setting_4);
        TextView f_title_tv = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        f_title_tv.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // If the handler throws, the payload is handed to loadJson instead; the same fallback
        // guards the update event below, including a failed cast to CheckUpdateDto.
        registerObserver("EVENT_KEY_LOGOUT", Object.class).observe(this,observer -> {
            try {
                logoutSuccess();
            } catch (Exception e){
                e.printStackTrace();
                loadJson(observer);
            }
        });
        registerObserver("EVENT_KEY_UPDATE_VERSON", Object.class).observe(this,observer -> {
            try {
                getUpdateInfoSuccess((CheckUpdateDto) observer);
            } catch (Exception e){
                e.printStackTrace();
                loadJson(observer);
            }
        });
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_update_pwd) {//修改登录密码
                ARouter.getInstance().build("/module_mine/ui/activity/login/Findpwd1Activity").withInt("type",2).navigation();
            } else if (id == R.id.rl_about_us) {//关于我们
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity").withInt("type",3).navigation();
            } else if (id == R.id.rl_check_update) {//检测更新
                HadUpdate();
            } else if (id == R.id.tv_logout) {//退出登录
                // Logout needs the network; when the check fails the tap does nothing and local
                // state is kept.
                if(CheckNetwork.checkNetwork2(mContext)){
                    baseAction.logoutCall();
                }
            } else if (id == R.id.rl_user) {//用户协议
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity").withInt("type",1).navigation();
            } else if (id == R.id.rl_private) {//隐私政策
                ARouter.getInstance().build("/module_mine/ui/activity/WebActivity").withInt("type",2).navigation();
            }
        }
    }

    /**
     * Tears down the session once the server has confirmed logout. The chat client logs out
     * asynchronously and its result is only logged. Then shared state, the activity stack and
     * stored preferences are cleared, and the login screen is opened.
     */
    private void logoutSuccess(){
        ChatClient.getInstance().logout(true, new Callback(){

            @Override
            public void onSuccess() {
                //退出成功
                Log.e(TAG,"success");
            }

            @Override
            public void onError(int i, String s) {
                //退出失败及原因
                Log.e(TAG, "fail:" + "错误码：" + i + "错误信息：" + s);
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        LiveBus.getDefault().postEvent("poster", null, 0);
        Constants.mainClass=null;
        ActivityStack.getInstance().removeAll();
        tologin();
        MySp.cleanAllSp(mContext);
        isNeedAnim=false;
        finish();
    }

    /**
     * Filled only by getUpdateInfoSuccess and passed on as extras under the same names
     * CheckUpdateActivity reads.
     */
    private String downloadUrl, upVersionName,updateContent;
    private void getVersionCall(){
        if(CheckNetwork.checkNetwork2(mContext)){
            baseAction.getVersionCall();
        }
    }

    private void getUpdateInfoSuccess(CheckUpdateDto dto) {
        downloadUrl = dto.getDownloadUrl();
        int versionNum = dto.getVersionNum();
        upVersionName = dto.getVersionName();
        updateContent = dto.getContent();
        // For example, a server versionNum of 12 with an installed versionCode of 11 sets the flag
        // and shows the tag. An equal or lower value hides the tag with INVISIBLE, which keeps its
        // layout space.
        isHadUpdate = versionNum > versionCode ? true : false;
        binding.tvTagNewVersion.setVisibility(isHadUpdate?View.VISIBLE:View.INVISIBLE);
    }

    private boolean isHadUpdate = false;
    private final String TAG = "LYJK";
    private void HadUpdate() {
        // Both the newer-version flag and a non-empty download link are needed. Before the server
        // reply arrives, or if the reply carries no link, the user gets the no-update toast.
        if (isHadUpdate && StringUtil.isNotEmpty(downloadUrl)) {
            isHadUpdate = true;
            ARouter.getInstance()
                    .build("/module_mine/ui/activity/setting/CheckUpdateActivity")
                    .withString("upVersionName", upVersionName)
                    .withString("downloadUrl", downloadUrl)
                    .withString("updateContent", updateContent)
                    .navigation();
        } else {
            showTipToast(ResUtil.getString(R.string.mine_update_1));
        }
    }
}
