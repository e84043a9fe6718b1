/*
 * In-app browser with a title bar. loadUrl configures the web view and keeps http pages in the
 * view. Other link schemes and downloads go to outside apps through VIEW intents. It loads the
 * "jumpUrl" extra under the "title" extra, and the page's own title replaces it once it arrives.
 * Progress callbacks show a shared loading dialog until 100. Back and close work like the
 * full-screen browser, and onDestroy clears cache and history before destroying the view.
 */
package cn.mitenex.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.VideoView;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.databinding.ActivitySmartWebBinding;
import cn.mitenex.dialogs.ProgressDialogUtil;
import cn.mitenex.standard.R;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * App浏览器页面
 */
public class SmartWebActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySmartWebBinding mBinding;

    @Override
    protected View loadContentView() {
        mBinding = ActivitySmartWebBinding.inflate(getLayoutInflater());
        // Paints the status bar white above the title bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.std_default_white));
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

    private void loadUrl() {
        // 支持 Http & Https 图片
        mBinding.viewWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mBinding.viewWv.getSettings().setJavaScriptEnabled(true);
        mBinding.viewWv.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.viewWv.getSettings().setDomStorageEnabled(true);
        mBinding.viewWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //关闭缓存
        mBinding.viewWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //根据屏幕大小自适应
        mBinding.viewWv.getSettings().setLoadWithOverviewMode(true);
        // With overview mode, wide-viewport pages are zoomed out to fit the screen width.
        mBinding.viewWv.getSettings().setUseWideViewPort(true);
        // 0 is fully transparent ARGB, so the layout behind the page shows through.
        mBinding.viewWv.setBackgroundColor(0);

        mBinding.viewWv.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A "https" URL also starts with "http", so only other schemes reach this branch.
                // They go to the system as a browsable VIEW intent. Clearing component and
                // selector leaves only the URI to choose the target app.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true in both branches tells the web view this method handled the
                    // URL, so http links load in this same view.
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.viewWv.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are not saved in the app. The URL goes to whichever app takes a
                // browsable VIEW intent, and the catch covers the case where none does.
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        String title;
        String url;
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("jumpUrl");
            mBinding.viewActionBarTitleTv.setText(title);
            mBinding.viewWv.loadUrl(url);
        }
        mBinding.viewWv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows the loading dialog on every update below 100 and dismisses it at 100.
                if (newProgress == 100) {
                    ProgressDialogUtil.dismissLoadingDialog();
                } else {
                    ProgressDialogUtil.showLoadingDialog(SmartWebActivity.this);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Fullscreen video: a focused VideoView inside the custom FrameLayout is removed
                // from it and started.
                if (view instanceof FrameLayout) {
                    FrameLayout frame = (FrameLayout) view;
                    if (frame.getFocusedChild() instanceof VideoView) {
                        VideoView videoView = (VideoView) frame.getFocusedChild();
                        frame.removeView(videoView);
                        videoView.start();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the title from the intent extra.
                mBinding.viewActionBarTitleTv.setText(title);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // View ids come from the common R, while the status bar color above comes from the
        // standard R.
        if (id == cn.mitenex.common.R.id.viewActionBarBackIv) {
            if (mBinding.viewWv.canGoBack()) {
                mBinding.viewWv.goBack();
            } else {
                finish();
            }
        } else if (id == cn.mitenex.common.R.id.viewActionbarCloseIv) {
            finish();
        }
    }

    /**
     * 清除缓存
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes files cached on disk, not only in memory.
        mBinding.viewWv.clearCache(true);
        mBinding.viewWv.clearHistory();
        mBinding.viewWv.destroy();
    }
}
