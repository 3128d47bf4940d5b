/*
 * Shares text through an ACTION_SEND intent aimed at the WeChat package and reports the outcome to
 * an OnResponseListener. Call setListener before share, because both paths of share call the
 * listener.
 */
package com.syrator.garylianglib.util.wechatpay.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.syrator.garylianglib.R;

/**
 * 分享到微信（交给微信的分享入口）
 */
public class ShareUtil {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private final Activity activity;
    private OnResponseListener listener;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /*** 交给微信分享入口时无需注册 */
    public void register() {
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /**
     * @param scene 1 好友
     */
    public void share(int scene, String title, String desc, Bitmap thumb, String url, String imageUrl, boolean isWeb) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WECHAT_PACKAGE)
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, desc + " " + (isWeb ? url : imageUrl));
        // When no activity in the package can take the intent, onFail gets the message and nothing
        // is started.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onFail(activity.getString(R.string.share_no_wechat));
            return;
        }
        activity.startActivity(intent);
        // onSuccess fires once the intent is handed off, not when the share completes.
        listener.onSuccess();
    }

    public interface OnResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String msg);
    }
}
