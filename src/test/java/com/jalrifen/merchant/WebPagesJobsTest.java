/*
 * Drives the three in-app browser activities under Robolectric and checks them through
 * ShadowWebView. Each test builds an activity with an intent that carries the URL and reaches the
 * WebView inside the layout. It then acts for the page by calling the WebChromeClient,
 * WebViewClient and DownloadListener the activity installed. Outgoing intents are taken from the
 * application's started-activity queue with Host.nextIntent, so each expected hand-over is
 * consumed in order. Buttons are pressed with Host.click, which also idles the main looper, and
 * outcomes are read from isFinishing and the shadow's goBack count.
 */
package com.jalrifen.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import cn.mitenex.common.activity.SmartFullWebActivity;
import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.widget.SimpleWebView;

import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browsers: SmartWebActivity, SmartFullWebActivity, WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobsTest {
    /**
     * One URL serves all three tests: the builders put it in the intent, and each test expects it
     * back as the first URL loaded.
     */
    private static final String REPORT = "https://h5.shop.example/pages/users/user_test_report/index?id=7";

    /** URL and title (then the page's), links stay, other schemes and downloads go to another app, back, close. */
    @Test
    public void smartWebLoadsThePageAndHandsOverWhatItCannotShow() {
        // The intent carries both the URL and a title, so before the page reports anything the
        // action bar must show the intent's title.
        SmartWebActivity web = smartWeb();
        TextView title = web.findViewById(cn.mitenex.common.R.id.viewActionBarTitleTv);
        WebView page = page(web);
        ShadowWebView browser = shadowOf(page);
        assertEquals("测试报告", title.getText().toString());
        assertEquals(REPORT, browser.getLastLoadedUrl());
        // Calling the chrome client directly acts as the page reporting its own title; the action
        // bar must then switch to that title.
        browser.getWebChromeClient().onReceivedTitle(page, "体测报告");
        assertEquals("体测报告", title.getText().toString());

        String link = "https://h5.shop.example/pages/users/user_test_report/detail?id=7";
        // An https link is taken over (true) but still loaded in the same WebView, so the last
        // loaded URL becomes the link itself.
        assertTrue(browser.getWebViewClient().shouldOverrideUrlLoading(page, link));
        assertEquals(link, browser.getLastLoadedUrl());
        // A non-http scheme is also taken over, yet the last loaded URL stays the previous link;
        // instead the app starts a browsable ACTION_VIEW intent for it, which the next lines take
        // from the queue.
        assertTrue(browser.getWebViewClient().shouldOverrideUrlLoading(page, "weixin://dl/business/?t=7"));
        assertEquals(link, browser.getLastLoadedUrl());
        Intent app = Host.nextIntent();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals(Uri.parse("weixin://dl/business/?t=7"), app.getData());
        assertTrue(app.hasCategory(Intent.CATEGORY_BROWSABLE));
        // A download is not fetched inside the WebView; it goes out as a plain ACTION_VIEW intent
        // on the file's URL, the second intent in the queue after the scheme hand-over.
        browser.getDownloadListener().onDownloadStart("https://h5.shop.example/report.pdf", "X5", "attachment",
                "application/pdf", 1024);
        Intent download = Host.nextIntent();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://h5.shop.example/report.pdf"), download.getData());

        // With history, back steps the page back once and keeps the activity open; without history
        // the same button finishes it.
        browser.setCanGoBack(true);
        Host.click(web.findViewById(cn.mitenex.common.R.id.viewActionBarBackIv));
        assertEquals(1, browser.getGoBackInvocations());
        assertFalse(web.isFinishing());
        browser.setCanGoBack(false);
        Host.click(web.findViewById(cn.mitenex.common.R.id.viewActionBarBackIv));
        assertTrue(web.isFinishing());

        // A fresh activity shows that the close button finishes even while the page still has
        // history, unlike back.
        SmartWebActivity again = smartWeb();
        shadowOf(page(again)).setCanGoBack(true);
        Host.click(again.findViewById(cn.mitenex.common.R.id.viewActionbarCloseIv));
        assertTrue(again.isFinishing());
    }

    /** Loads the URL it is given, offers the page its "handle" bridge; back closes without history. */
    @Test
    public void smartFullWebLoadsTheUrl() {
        // Only the URL is given here, with no title; setup() runs create, start and resume, so the
        // page is already loading when checked.
        SmartFullWebActivity web = Robolectric.buildActivity(SmartFullWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartFullWebActivity.class).putExtra("jumpUrl", REPORT))
                .setup().get();
        ShadowWebView browser = shadowOf(page(web));
        assertEquals(REPORT, browser.getLastLoadedUrl());
        // Only the bridge's presence under the name handle is checked, not the methods it offers.
        assertNotNull(browser.getJavascriptInterface("handle"));
        // No history was set on the shadow, so back finishes the activity at once.
        Host.click(web.findViewById(cn.mitenex.common.R.id.viewActionBarBackIv));
        assertTrue(web.isFinishing());
    }

    /** Loads "MerchantUrl" and shows the page's title; without a URL it closes. */
    @Test
    public void webViewActivityLoadsTheUrlOrCloses() {
        // WebViewActivity reads its URL from the MerchantUrl extra and uses the app's own layout
        // ids rather than the shared library's.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("MerchantUrl", REPORT))
                .setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals(REPORT, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "体测报告");
        assertEquals("体测报告", ((TextView) web.findViewById(R.id.viewActionbarTitleTv)).getText().toString());
        assertFalse(web.isFinishing());

        // Built with no extras at all, the activity is already finishing when setup returns, which
        // is the no-URL case.
        assertTrue(Robolectric.buildActivity(WebViewActivity.class).setup().get().isFinishing());
    }

    /** SmartWebActivity with the intent DetectionRecordActivity sends for a report. */
    private static SmartWebActivity smartWeb() {
        // Each call builds a new activity; the first test relies on this to get an instance whose
        // back history is untouched.
        return Robolectric.buildActivity(SmartWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmartWebActivity.class)
                        .putExtra("jumpUrl", REPORT).putExtra("title", "测试报告")).setup().get();
    }

    /** The system WebView inside the X5 view (X5 runs on the system WebView when its own core is absent). */
    private static WebView page(android.app.Activity activity) {
        // Both library activities keep their browser under the same viewWv id, so one helper
        // serves both; WebViewActivity holds a plain WebView and is looked up directly.
        return (WebView) ((SimpleWebView) activity.findViewById(cn.mitenex.common.R.id.viewWv)).getView();
    }
}
