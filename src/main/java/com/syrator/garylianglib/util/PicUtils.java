/*
 * Recompresses an image file in place as JPEG at a quality derived from level.
 */
package com.syrator.garylianglib.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class PicUtils {

    /**
     * 把选中的图片就地压缩，level 为压缩程度（JPEG 质量 100 - level）
     */
    public static void showCutPhoto(Intent data, int level, String path) throws IOException {
        // The whole file is decoded into memory before the same path is opened for writing, which
        // matters because FileOutputStream empties the file when it opens.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a missing or undecodable file; throwing here leaves that
        // file untouched.
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // For example level 30 writes quality 70; compress accepts qualities 0 to 100, so
            // level must stay within 0 to 100 as well.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 - level, out);
        }
    }
}
