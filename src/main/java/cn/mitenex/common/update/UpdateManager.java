package cn.mitenex.common.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.manager.ActivityCollector;
import cn.mitenex.common.permission.PermissionInterceptor;
import cn.mitenex.common.permission.PermissionRefuseDialogFragment;
import cn.mitenex.common.util.AppUtil;
import cn.mitenex.common.util.LogUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class UpdateManager implements Runnable {
    public static final String VERSION_DOWNLOADING = "VERSION_DOWNLOADING";
    public static final String VERSIN_DOWNLOAD_SUCCESS = "VERSION_DOWNLOAD_SUCCESS";
    public static final String VERSION_DOWNLOAD_FAIL = "VERSION_DOWNLOAD_FAIL";
    public static final String VERSION_FORCE_UPDATE = "VERSION_FORCE_UPDATE";

    private final boolean isForceUpdate;//是否强制更新
    private VersionUpdateBean version;//更新实体 类
    private VersionUpdateTipDialog updateDialog;//版本更新 展示dialog
    private DownloadApkDialog downloadDialog;//apk下载 进度条
    private onCancelUpDateLisenter cancelUpDateLisenter;//不更新回调
    private final BaseActivity activity;
    private static final UpdateManager single = null;

    public interface onCancelUpDateLisenter {
        void cancelUpDate();
    }

    public UpdateManager(final BaseActivity activity) {
        this.isForceUpdate = false;
        this.activity = activity;
        IntentFilter filter = new IntentFilter();
        filter.addAction(VERSIN_DOWNLOAD_SUCCESS);
        filter.addAction(VERSION_DOWNLOAD_FAIL);
        filter.addAction(VERSION_DOWNLOADING);
        filter.addAction(VERSION_FORCE_UPDATE);
        // The overload taking flags exists from API 26. RECEIVER_EXPORTED lets broadcasts from any
        // sender reach the receiver, which covers the plain action intents the service sends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
    }

    /**
     * A call while the tip dialog is still showing is ignored, so repeated version checks do not
     * stack dialogs.
     */
    public void getVersionsInfo(VersionUpdateBean versionInfo, onCancelUpDateLisenter cancelUpDateLisenter) {
        if (updateDialog != null) {
            if (updateDialog.isShowing()) {
                return;
            }
        }

        this.version = versionInfo;
        this.cancelUpDateLisenter = cancelUpDateLisenter;

        // Any value other than the string "1" means no update: the receiver is dropped and the
        // callback fires at once, so the listener must be non-null on this path, unlike in the
        // dialog's cancel path.
        if (!versionInfo.getIs_new().equals("1")) {
            unregisterReceiver();
            cancelUpDateLisenter.cancelUpDate();
            return;
        }
        updateDialog = new VersionUpdateTipDialog(activity, versionInfo);
        updateDialog.setCanceledOnTouchOutside(false);//点击外部不关闭
        updateDialog.setOnButtonClickListener(new VersionUpdateTipDialog.OnButtonClickListener() {
            @Override
            public void ok() {
                startDownload();
            }

            @Override
            public void cancel() {
                unregisterReceiver();
                if (cancelUpDateLisenter != null) {
                    cancelUpDateLisenter.cancelUpDate();
                }
            }
        });
        updateDialog.show();
        // The progress dialog is built now but shown only when the download starts.
        initDownloadProgressDialog();
    }

    /**
     * 实例化  下载进度弹框
     */
    private void initDownloadProgressDialog() {
        downloadDialog = new DownloadApkDialog(activity, AppUtil.getVersionName());
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 点击apk更新按钮
     */
    private void startDownload() {
        // Write permission is requested through XXPermissions with interceptor code 7. A grant
        // starts the download, and a denial shows PermissionRefuseDialogFragment with the same
        // code and the denied permissions.
        XXPermissions.with(activity)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor(7))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        toDownloadApkFile();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        PermissionRefuseDialogFragment.newInstance(7, permissions)
                                .show(activity.getSupportFragmentManager(), "permission");
                    }
                });
    }

    @Override
    public void run() {
        toDownloadApkFile();
    }

    private void toDownloadApkFile() {
        // Also used for retries from UpdateFailDialog; the service ignores the start while its
        // onDownloading flag is still set.
        Intent intent = new Intent(activity, DownloadApkService.class);
        intent.putExtra(DownloadApkService.URL, version.getUrl());
        activity.startService(intent);
        downloadDialog.show();
    }

    /**
     * 接收广播信息，更新进度条
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts are handled only while the progress dialog is showing, so updates that
            // arrive before it opens or after it closes are dropped.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                if (VERSIN_DOWNLOAD_SUCCESS.equals(action)) {
                    downloadDialog.setProgressBar(100);
                    downloadDialog.dismiss();
                    unregisterReceiver();
                } else if (VERSION_DOWNLOADING.equals(action)) {
                    int progress = intent.getIntExtra("progress", 0);
                    downloadDialog.setProgressBar(progress);
                } else if (VERSION_DOWNLOAD_FAIL.equals(action)) {
                    downloadDialog.setProgressBar(0);
                    downloadDialog.dismiss();
                    showUpdateFailDialog();

                }
            }
        }
    };

    private void showUpdateFailDialog() {
        LogUtils.d("下载失败");
        UpdateFailDialog failDialog = new UpdateFailDialog(activity);
        failDialog.setOnButtonClickListener(new UpdateFailDialog.OnButtonClickListener() {
            @Override
            public void ok() {
                toDownloadApkFile();
            }

            @Override
            public void cancel() {
                // Cancelling after a failure clears the download flag, finishes every collected
                // activity and this one, then ends the process.
                DownloadApkService.onDownloading = false;
                ActivityCollector.finishAll();
                activity.finish();
                //关闭自己的进程
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        failDialog.show();
    }

    /**
     * Call at most once per registration, since unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    public void unregisterReceiver() {
        activity.unregisterReceiver(receiver);
    }
}
