/*
 * Hosts a WebView that opens the address passed in the intent extra "MerchantUrl" and finishes at
 * once if that extra is empty. Every navigation and every window.open stays inside this one
 * WebView. Besides the WebView's own history, the activity keeps mlist, a list of page URLs filled
 * in onReceivedTitle. The hardware back key, the toolbar back icon and onBackPressed all use the
 * same rule: close when mlist is empty and the WebView cannot go back, otherwise pop mlist through
 * finishPage and reload the previous entry. initView reads mBinding, so loadContentView must have
 * run first.
 */
package com.jalrifen.merchant.web;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.res.ResourcesCompat;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.standard.R;

import com.jalrifen.merchant.databinding.ActivityWebViewBinding;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding mBinding;
    /**
     * Page URLs in first-visit order, each added once when its title arrives; the last entry is
     * the current page. finishPage treats it as a stack.
     */
    private final List<String> mlist = new ArrayList<>();
    private String webUrl;

    @Override
    protected View loadContentView() {
        mBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        initStatusBar(mBinding.viewStatusBar);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initStatusBarBgcolor();
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.std_bg_default, null));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.std_bg_default, null)));

        // The extra may be absent or empty; either case ends in finish() below, after the WebView
        // is already configured.
        webUrl = getIntent().getStringExtra("MerchantUrl");
        LogUtils.e("WebViewActivity", webUrl);

        setWebView();

        if (!TextUtils.isEmpty(webUrl)){
            mBinding.webView.loadUrl(webUrl);
         } else {
            finish();
        }
    }

    @Override
    protected void initData() {

    }



    /**
     * Only reached when onKeyDown does not consume the back key. It closes through super when
     * there is no history at all and otherwise steps back through mlist.
     */
    @Override
    public void onBackPressed() {
        if (mlist.isEmpty() && !mBinding.webView.canGoBack()) {
            super.onBackPressed();
        } else {
            finishPage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back-key presses by returning true, so the default back handling never runs for
        // them; the closing case calls finish() directly.
        if (keyCode== KeyEvent.KEYCODE_BACK&&event.getAction()== KeyEvent.ACTION_DOWN) {
            if (mlist.isEmpty() && !mBinding.webView.canGoBack()) {
                finish();
            } else {
                finishPage();
            }
            return true;
        }else {
            return super.onKeyDown(keyCode,event);
        }
    }

    private void setWebView() {

        // Mirrors the back-key rule so the toolbar icon and the hardware key move through the same
        // history.
        mBinding.viewActionBarBackIv.setOnClickListener(v -> {
            if (mlist.isEmpty() && !mBinding.webView.canGoBack()) {
                finish();
            } else {
                finishPage();
            }
        });

        mBinding.viewActionBarRightIv.setVisibility(View.GONE);

        // These clients keep link loads and new windows in this view and drive the progress bar
        // and the title.
        mBinding.webView.setWebViewClient(webViewClient);
        mBinding.webView.setWebChromeClient(webChromeClient);
        mBinding.webView.setDownloadListener(null);

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // LOAD_NO_CACHE sends each load to the network. MIXED_CONTENT_ALWAYS_ALLOW lets an https
        // page load http resources. Wide viewport together with overview mode fits the page to the
        // screen width.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
    }

    /**
     * Example: with mlist [A, B, C], C is removed and B is reloaded; B's title then arrives but B
     * is already listed, so the list stays [A, B]. With [A], the removal empties the list and the
     * activity finishes. If the remove throws, the exception is logged and the activity finishes.
     */
    private void finishPage() {
        if (mlist == null || mlist.size() == 0) {
            finish();
        }
        try {
            mlist.remove(mlist.size() - 1);
            if (mlist.size() == 0) {
                finish();
            } else {
                mBinding.webView.loadUrl(mlist.get(mlist.size() - 1));
            }
        } catch (Exception e) {
            LogUtils.e("WebViewActivity", e.toString());
            finish();
        }
    }


    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loads every clicked link in this same WebView; returning true tells the WebView the
            // navigation has been handled here.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // Progress runs from 0 to 100; the bar is hidden only when it reaches 100 and is shown
            // again when the next load reports a lower value.
            if (i == 100) {
                mBinding.progressBar.setVisibility(View.GONE);
            } else {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.progressBar.setProgress(i);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Skips empty titles and the case where the binding is not set, so neither the history
            // nor the toolbar changes.
            if (TextUtils.isEmpty(title) || mBinding == null) {
                return;
            }

            String url = view.getUrl();
            LogUtils.d("onReceivedUrl:    " + url);
            LogUtils.d("onReceivedTitle:    " + title);

            boolean isSameUrl = false;

            // A URL also counts as known when the list holds it with "&source=HAD_APP" appended.
            // Without this check, reloading a page from finishPage would push it again and back
            // would loop on the same page.
            for (String str : mlist) {
                if (str.equals(url) || TextUtils.equals(str, url + "&source=HAD_APP")) {
                    isSameUrl = true;
                    break;
                }
            }

            if (!isSameUrl) {
                mlist.add(url);
            }

            LogUtils.d("url链接数量：" + mlist.size());

            mBinding.viewActionbarTitleTv.setText(title);

            // The right toolbar icon is hidden while the page title is "登录" and shown for every
            // other title.
            if ("登录".equals(title)) {
                mBinding.viewActionBarRightIv.setVisibility(View.GONE);
            } else {
                mBinding.viewActionBarRightIv.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // 允许定位，不保存授权
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands this same WebView back through the transport, so a page opened with
            // window.open loads in place instead of in a new view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

    };

}
