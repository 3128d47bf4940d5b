/*
 * The system's picker or camera replaces ImagePicker's own grid, preview and crop screens, so the
 * user never sees the library's selection or crop UI.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for ImagePicker's picking screen: opens the system's image picker (or the camera with
 * EXTRAS_TAKE_PICKERS), copies each chosen picture into the app's cache, centre-crops it to the output
 * size when cropping is on, and answers RESULT_CODE_ITEMS with the files' paths.
 */
public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_PICK = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            photo = newFile();
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_PICK);
        } else {
            // Multiple choice follows only the select limit being above one, because setMultiMode
            // is ignored in this stub.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().getSelectLimit() > 1), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                ArrayList<ImageItem> items = new ArrayList<>();
                if (photo != null) {
                    items.add(new ImageItem(finish(photo)));
                } else {
                    ClipData clip = data.getClipData();
                    // Picks beyond the select limit are silently dropped here, whereas
                    // ImagePicker's grid stops the user from selecting more than the limit.
                    int count = clip == null ? 1 : Math.min(clip.getItemCount(), ImagePicker.getInstance().getSelectLimit());
                    for (int i = 0; i < count; i++) {
                        items.add(new ImageItem(finish(copy(clip == null ? data.getData() : clip.getItemAt(i).getUri()))));
                    }
                }
                setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + Math.round(Math.random() * 1000) + ".jpg");
    }

    private File copy(Uri uri) throws IOException {
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Centre-crops to the output size when cropping is on; returns the path. */
    private String finish(File file) throws IOException {
        ImagePicker picker = ImagePicker.getInstance();
        // Every returned image is centre-cropped when crop is on, even several at once.
        // ImagePicker crops only in single mode, and it lets the user move the crop frame.
        if (picker.isCrop()) {
            Bitmap source = BitmapFactory.decodeFile(file.getPath());
            if (source == null) {
                throw new IOException("not an image");
            }
            float scale = Math.max((float) picker.getOutPutX() / source.getWidth(), (float) picker.getOutPutY() / source.getHeight());
            int w = Math.round(picker.getOutPutX() / scale);
            int h = Math.round(picker.getOutPutY() / scale);
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, picker.getOutPutX(), picker.getOutPutY(), true);
            try (OutputStream out = new FileOutputStream(file)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return file.getPath();
    }
}
