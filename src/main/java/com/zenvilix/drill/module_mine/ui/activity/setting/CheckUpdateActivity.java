/*
 * Shows an available app update and starts or resumes its APK download. The version name, download
 * link and HTML release notes arrive as intent extras, which are read in init. initView then shows
 * them in a label and a WebView, and sets the update button's label from the shared
 * UpdateFragment's download status. Tapping the button resumes the shared fragment's existing
 * download task if it has one. Otherwise it goes through initUpdate, which makes the download wait
 * for storage permissions and re-enters itself from the permission callback once they are granted.
 * The WebView client keeps release-note links from navigating and holds back network images until
 * the page has finished.
 */
package com.zenvilix.drill.module_mine.ui.activity.setting;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.zenvilix.drill.module_mine.R;
import com.zenvilix.drill.module_mine.actions.MineAction;
import com.zenvilix.drill.module_mine.databinding.ActivityCheckUpdateBinding;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Describe : 检查更新
 */
@Route(path = "/module_mine/ui/activity/setting/CheckUpdateActivity")
public class CheckUpdateActivity extends DatabingBaseActivity<MineAction, ActivityCheckUpdateBinding> {
    private UpdateFragment updateFragment;//下载fragment
    private WebSettings webSettings;
    /**
     * These are filled from intent extras in init, and the keys must match the ones
     * SettingActivity puts when it routes here. downloadUrl may be null or empty, so the update
     * button checks it before starting a download.
     */
    private String upVersionName, downloadUrl,updateContent;

    @Override
    public int intiLayout() {
        return R.layout.activity_check_update;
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
        // Passes this screen's update button to the shared UpdateFragment instance;
        // changeUploadStatus then sets the button's starting label from that instance's download
        // status.
        UpdateFragment.getInstance().setOkTv(binding.tvUpdate);
        changeUploadStatus();
        // updateContent is assigned in init, so init must have run before this or the WebView is
        // given null content.
        initWb(updateContent);
    }

    @Override
    protected void init() {
        super.init();
        binding.setHander(new EventClick());
        mActivity = this;
        mContext = this;
        upVersionName = getIntent().getStringExtra("upVersionName");
        downloadUrl = getIntent().getStringExtra("downloadUrl");
        updateContent = getIntent().getStringExtra("updateContent");
        binding.tvVersionName.setText(upVersionName);
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.statusBarView(topView)
                .navigationBarWithKitkatEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("AuthenticateActivity")
                .init();
        String title = ResUtil.getString(R.string.mine_check_update_1);
        TextView f_title_tv = binding.getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        f_title_tv.setText(title);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_blue_left);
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

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_update) {
                // A non-null downloadTask on the shared fragment means a download is already set
                // up, so it is rebound to this activity and continued instead of a new one being
                // started.
                if(UpdateFragment.getInstance().downloadTask!= null){
                    UpdateFragment.getInstance().setmActivity(CheckUpdateActivity.this);
                    UpdateFragment.getInstance().download();
                }else {
                    if(StringUtil.isNotEmpty(downloadUrl)){
                        // Starts a fresh download with isForce false; the message is the version
                        // name with a fixed prefix, so version 2.1.0 gives "lyjk2.1.0".
                        initUpdate("lyjk"+upVersionName,upVersionName,downloadUrl,false,updateContent);
                    }else {
                        showTipToast("没有获取到下载链接");
                    }
                }
            } else if (id == R.id.iv_back) {
                finish();
            }
        }
    }

    /**
     * Set by checkPermission and read straight afterwards by initUpdate to decide whether the
     * download can start now.
     */
    boolean granted;
    private static final String[] mPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Refreshes granted. If the storage permissions are missing it requests them, and that result
     * arrives later through the callback, not through granted within this call.
     */
    private void checkPermission(){
        PermissionUtils.init(this);
        //检查是否已经获取了存储权限
        granted = PermissionUtils.isGranted(mPermission);
        if (granted){

        }else {
            //申请存储权限
            PermissionUtils permission = PermissionUtils.permission(mPermission);
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    //授权后开始下载
                    initUpdate("lyjk"+upVersionName,upVersionName,downloadUrl,false,updateContent);
                }
                @Override
                public void onDenied() {
                    //跳转设置中开启权限
                    PermissionUtils.openAppSettings();
                    showTipToast(ResUtil.getString(R.string.mine_update_2));
                }
            });
            permission.request();
        }
    }

    private void initWb(String content) {
        binding.webView.setFocusable(false);
        webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked until onPageFinished lifts the block, so the text renders
        // first.
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.setWebViewClient(new GoodsDetailWebViewClient());
        // The release notes are HTML taken from the intent, passed through HtmlUtil.adjustRichText
        // and loaded with no base URL.
        binding.webView.loadDataWithBaseURL(null,  HtmlUtil.adjustRichText(content), "text/html", "utf-8", null);
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //拦截网页中的链接跳转
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the image block set in initWb; webSettings is the field initWb assigns, so
            // this relies on initWb having run.
            webSettings.setBlockNetworkImage(false);
        }
    }

    private void changeUploadStatus() {
        // Labels change only when the network check passes. When offline, or for any status
        // outside 6 to 10, the button keeps its layout text.
        if (CheckNetwork.checkNetwork2(mActivity)) {
            switch (UpdateFragment.getInstance().getDownloadStatus()) {
                case 6:
                    binding.tvUpdate.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus1));
                    break;
                case 7:
                    binding.tvUpdate.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus2));
                    break;
                case 8:
                    binding.tvUpdate.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus3));
                    break;
                case 10:
                    binding.tvUpdate.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus4));
                    break;
                case 9:
                    binding.tvUpdate.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus5));
                    break;
            }
        }
    }

    /**
     * msg, newVersion, isForce and content are forwarded unchanged to UpdateFragment, and the
     * shared UpdateUtils download path is set before each start.
     */
    private void initUpdate(String msg, String newVersion, String downloadUrl, boolean isForce,String content){
        checkPermission();
        // When permission had to be requested, granted is still false here, so this call ends and
        // the onGranted callback repeats it.
        if(granted){
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
            UpdateFragment.getInstance().downloadShowFragments(this, isForce, downloadUrl, msg, newVersion,content,"com.zenvilix.drill");
        }
    }
}
