/*
 * Prompts for a new app version, then downloads and installs its APK. A static single instance
 * receives the prompt data in downloadShowFragments, and onSaveInstanceState and onCreate carry
 * that data across recreation. The update button calls download, which fetches the file with
 * OkHttp on a worker thread, publishes progress through downloadStatus and an optional label on
 * the main thread, and posts install once the file is written.
 */
package com.syrator.garylianglib.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syrator.garylianglib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 新版本提示与下载安装包
 */
public class UpdateFragment extends DialogFragment {
    /**
     * The only status values ever assigned; a new fragment starts at STATUS_NONE.
     */
    public static final int STATUS_DOWNLOADING = 6;
    public static final int STATUS_DONE = 8;
    public static final int STATUS_FAILED = 9;
    public static final int STATUS_NONE = 10;

    /**
     * Created on first use and never cleared, so later showFragment calls reuse this object and
     * its download state.
     */
    private static UpdateFragment instance;
    public Thread downloadTask;
    private Activity mActivity;
    private TextView okTv;
    /**
     * Written by the download thread and read on the main thread, hence volatile.
     */
    private volatile int downloadStatus = STATUS_NONE;
    private boolean isForce;
    private String downloadUrl;
    private String msg;
    private String newVersion;
    private String content;
    private File apk;

    public static UpdateFragment getInstance() {
        if (instance == null) {
            instance = new UpdateFragment();
        }
        return instance;
    }

    public static void showFragment(FragmentActivity activity, boolean isForce, String version, String title, String url,
                                    String content, String packageName) {
        // Arguments are reordered: url becomes downloadUrl, title becomes msg and version becomes
        // newVersion.
        getInstance().downloadShowFragments(activity, isForce, url, title, version, content, packageName);
    }

    /*** 显示新版本提示 */
    public void downloadShowFragments(Activity activity, boolean isForce, String downloadUrl, String msg, String newVersion,
                                      String content, String packageName) {
        if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("update") != null) {
            //界面重建后恢复的提示仍在，不再显示第二个
            return;
        }
        this.mActivity = activity;
        this.isForce = isForce;
        this.downloadUrl = downloadUrl;
        this.msg = msg;
        this.newVersion = newVersion;
        this.content = content;
        // Forced updates cannot be closed by back press or outside touch, and onCreateDialog omits
        // the later button for them.
        setCancelable(!isForce);
        show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //旋转或进程恢复后重建：取回提示与下载信息
            mActivity = requireActivity();
            isForce = savedInstanceState.getBoolean("isForce");
            downloadUrl = savedInstanceState.getString("downloadUrl");
            msg = savedInstanceState.getString("msg");
            newVersion = savedInstanceState.getString("newVersion");
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // downloadStatus, apk and okTv are not saved, so a recreated fragment starts without a
        // download.
        outState.putBoolean("isForce", isForce);
        outState.putString("downloadUrl", downloadUrl);
        outState.putString("msg", msg);
        outState.putString("newVersion", newVersion);
        outState.putString("content", content);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Title is the update_new_version string, a space and newVersion, which reads "null" when
        // unset; null content becomes an empty message.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.update_new_version) + " " + newVersion)
                .setMessage(Html.fromHtml(content == null ? "" : content, Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(R.string.update_now, (dialog, which) -> download());
        if (!isForce) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        return builder.create();
    }

    public void setmActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkTv(TextView okTv) {
        this.okTv = okTv;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /*** 开始下载；已下载完则安装 */
    public void download() {
        // A finished file is installed again without downloading; a call during a download is
        // ignored below.
        if (downloadStatus == STATUS_DONE) {
            install();
            return;
        }
        if (downloadStatus == STATUS_DOWNLOADING) {
            return;
        }
        // E.g. msg "Update" gives APP_UPDATE_DOWN_APK_PATH/Update.apk under the external files
        // folder; a retry rewrites the same file.
        File dir = new File(mActivity.getExternalFilesDir(null), UpdateUtils.APP_UPDATE_DOWN_APK_PATH);
        apk = new File(dir, msg + ".apk");
        // Set before the thread starts, so a second tap already sees STATUS_DOWNLOADING.
        setStatus(STATUS_DOWNLOADING);
        downloadTask = new Thread(() -> {
            // Blocking request on the worker thread; try-with-resources closes the response on
            // every path.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build()).execute()) {
                // Non-success codes end in STATUS_FAILED the same way network errors do.
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                dir.mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    // Copies in 8192-byte chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // Set only after both streams have closed, so install sees a complete file.
                setStatus(STATUS_DONE);
                new Handler(Looper.getMainLooper()).post(this::install);
            } catch (Exception e) {
                // Any exception, including one mid-write, leaves a partial file that the next
                // attempt truncates and rewrites.
                setStatus(STATUS_FAILED);
            }
        });
        downloadTask.start();
    }

    /**
     * The field is set at once, while the label changes on the main thread, the only thread
     * allowed to touch views.
     */
    private void setStatus(int status) {
        downloadStatus = status;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (okTv != null) {
                okTv.setText(status == STATUS_DOWNLOADING ? R.string.title_ownloadStatus1
                        : status == STATUS_DONE ? R.string.title_ownloadStatus3 : R.string.title_ownloadStatus5);
            }
        });
    }

    private void install() {
        // The authority, package name plus ".fileprovider", must match a FileProvider declared for
        // this app.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", apk);
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
