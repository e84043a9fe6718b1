/*
 * Application class that registers SmartRefreshLayout's default header and footer when the class
 * loads, then starts the X5 web kernel along with the location, analytics and routing SDKs. In
 * mainProcessOnCreate these SDKs start only when SPUtils.getGDPR() returns true; reInitPrivacySDK
 * runs the same two steps without that check.
 */
package com.jalrifen.merchant;

import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.util.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class MerChantApplication extends BaseApplication {

    static {
        // Set in a static block, so these defaults are in place before any SmartRefreshLayout is
        // created in the process; the footer's drawable size is 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    @Override
    protected void mainProcessOnCreate() {
        if (SPUtils.getGDPR()) {
            initX5();
            initThirdSdk();
        }
    }

    @Override
    public void reInitPrivacySDK() {
        // Calling this after mainProcessOnCreate has already initialized the SDKs runs every init
        // call a second time.
        initX5();
        initThirdSdk();
    }

    //x5内核初始化
    private void initX5() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Allows the X5 core to download over mobile data as well as Wi-Fi; both callbacks are
        // empty, so the init results are ignored.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    /**
     * 目前接入的第三方
     */
    private void initThirdSdk() {
        // Marks the privacy notice as shown and agreed for the AMap location client.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Official", UMConfigure.DEVICE_TYPE_PHONE, "");

        ARouter.init(this);
    }
}
