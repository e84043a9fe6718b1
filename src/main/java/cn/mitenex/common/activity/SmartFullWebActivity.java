/*
 * Shows the page from the "jumpUrl" extra in a web view that is laid out under the status bar. The
 * binding made in loadContentView is the state every other method uses, so it must exist before
 * they run. loadUrl loads the page and exposes a script object named "handle". Back steps through
 * web history before closing, and close finishes at once. onDestroy tears the web view down.
 */
package cn.mitenex.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.mitenex.common.R;
import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.databinding.ActivitySmartFullWebBinding;

import com.tencent.smtt.sdk.CookieSyncManager;

/**
 * App无状态栏浏览器页面
 */
public class SmartFullWebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in loadContentView; initView, loadUrl, onClick and onDestroy all read it.
     */
    private ActivitySmartFullWebBinding mBinding;

    @Override
    protected View loadContentView() {
        mBinding = ActivitySmartFullWebBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewActionbarCloseIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadUrl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 内容延伸到状态栏下方
        int flagFullscreenLayout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LAYOUT_FULLSCREEN draws content behind the status bar, and LAYOUT_STABLE keeps the
        // insets steady while system bars change.
        getWindow().getDecorView().setSystemUiVisibility(flagFullscreenLayout);
    }

    /**
     * Loads only when an intent exists. The script object is registered either way, so page
     * scripts can call handle.share(json).
     */
    private void loadUrl() {
        String url = null;
        String title;
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("jumpUrl");
            mBinding.viewWv.loadUrl(url);
        }
        mBinding.viewWv.addJavascriptInterface(new JavaScriptInterface(this), "handle");
    }

    public class JavaScriptInterface {

        final Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 与js交互时用到的方法，在js里直接调用的
         */
        @JavascriptInterface
        public void share(String json) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            // Back goes to the previous page while there is web history and closes the screen only
            // when there is none.
            if (mBinding.viewWv.canGoBack()) {
                mBinding.viewWv.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.viewActionbarCloseIv) {
            finish();
        }
    }

    /**
     * 释放WebView资源
     */
    @Override
    protected void onDestroy() {
        // Stops loading, detaches children and the client, and stops cookie sync before destroy.
        // Any Throwable is only printed, so super.onDestroy in finally still runs.
        try {
            mBinding.viewWv.stopLoading();
            mBinding.viewWv.removeAllViewsInLayout();
            mBinding.viewWv.removeAllViews();
            mBinding.viewWv.setWebViewClient(null);
            CookieSyncManager.getInstance().stopSync();
            mBinding.viewWv.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
