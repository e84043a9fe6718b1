/*
 * An X5 WebView whose three constructors all apply the same defaults: JavaScript and DOM storage
 * enabled and UTF-8 as the default text encoding.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 网页控件：默认开启 JavaScript 与 DOM 存储，链接在本控件内打开。页面可再自行设置。
 */
public class SimpleWebView extends WebView {

    public SimpleWebView(Context context) {
        super(context);
        init();
    }

    public SimpleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // A plain WebViewClient is installed so that links load inside this view instead of being
        // handed to another app.
        setWebViewClient(new WebViewClient());
    }
}
