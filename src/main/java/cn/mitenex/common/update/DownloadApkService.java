/*
 * Downloads an APK on a background thread and reports to the app through broadcasts.
 * onStartCommand reads the URL extra and starts the worker unless the static onDownloading flag
 * marks a running download. The worker streams the response into the path from VersionUpdateUtil
 * and posts coded messages to mHandler, which turns them into progress, success or failure
 * broadcasts. Success installs the APK and stops the service, and failure also stops it. onDestroy
 * clears the flag and any pending messages.
 */
package cn.mitenex.common.update;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import cn.mitenex.common.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadApkService extends Service {
    private String appFilePath;
    private String apkUrl;
    public static final String URL = "URL";
    private Thread downLoadThread;
    /**
     * Static so other classes can read or clear it; clearing it also ends the worker's copy loop
     * after the current chunk.
     */
    public static boolean onDownloading = false;//文件是否正在下载中
    /**
     * Last percentage sent, so progress messages go out only when the value rises by at least one
     * whole percent.
     */
    private int lastRate = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appFilePath = VersionUpdateUtil.getVersionFilePath();
    }

    private void downloadApk() {
        LogUtils.d("启动线程开始下载App");
        onDownloading = true;
        //启动新线程下载软件
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Start requests that arrive while a download runs are ignored, so the first URL wins.
        if (!onDownloading) {
            apkUrl = intent.getStringExtra(URL);
            downloadApk();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Bound to the looper of the thread that creates the service, so handleMessageByType runs
     * there rather than on the download thread.
     */
    Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleMessageByType(msg.what, msg.arg1);
        }
    };

    /**
     * Codes: 0 means the file is complete, 1 carries a percentage in progress, 3 means the
     * download threw; other values are ignored.
     */
    private void handleMessageByType(int type, int progress) {
        if (type == 0) {
            VersionUpdateUtil.installApk(DownloadApkService.this);
            sendBroadcast(new Intent(UpdateManager.VERSIN_DOWNLOAD_SUCCESS));
            onDownloading = false;
            stopSelf();
        } else if (type == 1) {
            onDownloading = true;
            sendBroadcast(new Intent(UpdateManager.VERSION_DOWNLOADING).putExtra("progress", progress));
        } else if (type == 3) {
            sendBroadcast(new Intent(UpdateManager.VERSION_DOWNLOAD_FAIL));
            //发失败的广播
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        onDownloading = false;
    }

    private final Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                LogUtils.d("下载apk链接：" + apkUrl);
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = conn.getInputStream();
                    LogUtils.d("下载apk路径:" + appFilePath);
                    File file = new File(appFilePath);
                    fos = new FileOutputStream(file);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    do {
                        int numRead = is.read(buf);
                        count += numRead;
                        // Percent of the reported content length. With 2,048,000 bytes and full
                        // 1024-byte reads, each read adds 0.05%, so the check below sends a
                        // message about every 20 reads.
                        int progress = (int) (((float) count / length) * 100);
                        // 下载完成通知安装
                        if (numRead <= 0) {
                            // read returns -1 at the end of the stream, so completion is signalled
                            // before anything is written for that read.
                            LogUtils.d("下载完成通知安装");
                            mHandler.sendEmptyMessage(0);
                            break;
                        }
                        if (progress >= lastRate + 1) {
                            Message message = mHandler.obtainMessage();
                            message.what = 1;
                            message.arg1 = progress;
                            mHandler.sendMessage(message);
                            lastRate = progress;
                        }
                        fos.write(buf, 0, numRead);
                    } while (onDownloading);
                } finally {
                    // Streams are closed and the connection dropped whether the copy finished,
                    // stopped early or threw.
                    if (fos != null) fos.close();
                    if (is != null) is.close();
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Any exception, from parsing the URL to writing the file, becomes message 3 and
                // so a failure broadcast.
                mHandler.sendEmptyMessage(3);
                LogUtils.d("下载抛出异常：" + e);
                e.printStackTrace();
            }
        }
    };

}
