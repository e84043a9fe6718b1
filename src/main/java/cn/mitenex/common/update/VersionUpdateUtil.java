package cn.mitenex.common.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import cn.mitenex.common.base.BaseApplication;

import java.io.File;

/**
 * 新版本 apk 的保存位置与安装
 */
public class VersionUpdateUtil {
    private static final String APK_NAME = "update.apk";

    /**
     * The app's own download folder (no storage permission needed), or its files folder when no
     * external storage is mounted.
     */
    public static String getVersionFilePath() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, APK_NAME).getPath();
    }

    /**
     * Hands the downloaded apk to the system installer through the app's FileProvider
     * (authority: package name + ".fileprovider", paths in res/xml/file_path).
     */
    public static void installApk(Context context) {
        File apk = new File(getVersionFilePath());
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
