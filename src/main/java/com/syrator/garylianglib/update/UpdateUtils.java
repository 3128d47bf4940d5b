/*
 * Gives the relative path apk/downApk, joined with the platform separator, for saving a downloaded
 * update package.
 */
package com.syrator.garylianglib.update;

import java.io.File;

/**
 * 升级包保存位置（应用外部文件目录下）
 */
public class UpdateUtils {
    public static String APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
}
