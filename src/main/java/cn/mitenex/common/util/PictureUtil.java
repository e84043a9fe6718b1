/*
 * Saves a bitmap as a JPEG into the shared image collection through MediaStore and reports the
 * outcome through a callback with two methods, with no file path needed.
 */
package cn.mitenex.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 图片保存到系统相册
 */
public class PictureUtil {

    public interface ResponseLisenter {
        void onSuccess();

        void onFail();
    }

    /**
     * Writes the bitmap as a JPEG into the shared Pictures collection through MediaStore, then
     * calls back on the calling thread.
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap, ResponseLisenter listener) {
        // Bad input is reported through onFail rather than thrown, so the listener itself must not
        // be null.
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            listener.onFail();
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // A timestamp in the display name, e.g. "IMG_" plus the milliseconds, keeps repeated saves
        // from sharing a name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (Q), so earlier versions leave it out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                listener.onFail();
                return;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // compress returns false when it fails; that case and a null stream become an
                // exception, so the catch below removes the row.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IllegalStateException("cannot write " + uri);
                }
            }
            listener.onSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                // The inserted row is deleted on failure so that an empty or partial entry does
                // not stay in the collection.
                resolver.delete(uri, null, null);
            }
            listener.onFail();
        }
    }
}
