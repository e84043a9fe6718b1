/*
 * Shows a progress dialog for the APK download. The constructor stores the version text, and
 * onCreate inflates the layout, binds the views, sizes the window and puts the version text in the
 * title. setProgressBar then pushes a percentage into both the bar and the status text.
 */
package cn.mitenex.common.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mitenex.common.R;
import cn.mitenex.common.util.ScreenUtils;

public class DownloadApkDialog extends Dialog {
    private final Context context;
    private TextView tvProgress;
    private TextView tvTitle;
    private ProgressBar progressBar;
    private final String version;

    public DownloadApkDialog(Context context, String version) {
        super(context, R.style.progressDialog);
        this.context = context;
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_apk);
        progressBar = findViewById(R.id.progressBar);
        tvTitle = findViewById(R.id.tvTitle);
        tvProgress = findViewById(R.id.tvProgress);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Width is 80% of the screen width, truncated to an int, so a 1080 px wide screen gives
        // 864 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8); // 宽度

        dialogWindow.setAttributes(lp);
        tvTitle.setText(version);

    }

    /**
     * The views are bound in onCreate, so call this only after the dialog has been shown.
     */
    public void setProgressBar(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText("新版本正在努力更新中，请稍等(" + progress + "%)");
    }

}
