/*
 * Shares text by sending an ACTION_SEND intent to the QQ package. The subject carries the title,
 * and the text joins the summary and target URL with a space.
 */
package com.syrator.garylianglib.util.qq;

import android.app.Activity;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.qq.entity.QQSharedBean;

/**
 * 分享到 QQ（交给手机 QQ 的分享入口）
 */
public class QQUtil {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final Activity activity;

    public QQUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param type 1 链接分享
     */
    public void doShapeToQQ(int type, QQSharedBean bean) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(QQ_PACKAGE)
                .putExtra(Intent.EXTRA_SUBJECT, bean.getTitle())
                .putExtra(Intent.EXTRA_TEXT, bean.getSummary() + " " + bean.getTargetUrl());
        // If no activity in that package accepts the intent, a toast is shown and nothing is
        // started, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show(activity.getString(R.string.share_no_qq));
            return;
        }
        activity.startActivity(intent);
    }
}
