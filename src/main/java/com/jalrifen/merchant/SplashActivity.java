/*
 * Launch screen that decides which screen the app opens first. initView saves the running version
 * code. It then shows the privacy dialog if consent is not stored, or otherwise calls requestAd
 * after 250 ms. requestAd simply forwards to jumpToMain. jumpToMain sends first-time users to the
 * guide and users without a usable stored login to phone login. Users with stores go to the main
 * screen through ARouter. Users without stores trigger a query for their merchant settlement
 * record, which picks registration, review status or the main screen. Each of these routes calls
 * finish once it has started the next screen.
 */
package com.jalrifen.merchant;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.biz.StoreEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.gdpr.PrivacyDialog;
import cn.mitenex.common.gdpr.PrivacyListener;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.ResourcesUtils;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.account.SettledIndexActivity;
import com.jalrifen.account.VerifyMerchantActivity;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.net.HttpApiRepository;
import com.jalrifen.merchant.databinding.ActivitySplashBinding;
import com.jalrifen.merchant.user.PhoneLoginActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 闪屏页，处理隐私协议并跳转到对应页面
 */
public class SplashActivity extends BaseActivity {

    /**
     * Created in loadContentView; its root is the view that method returns.
     */
    private ActivitySplashBinding mBinding;
    /**
     * Assigned only when stored consent is missing, so it stays null on the normal launch path.
     */
    private PrivacyDialog privacyDialog;

    @Override
    protected View loadContentView() {
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Runs on every launch before any branch, so the stored version code is updated even if
        // the user leaves at the privacy dialog.
        UserSpUtils.saveVersionCode(ResourcesUtils.getAppVersionCode(this));
        // The stored consent flag gates all routing; while it is false, nothing moves on until the
        // user answers the dialog.
        if (!SPUtils.getGDPR()) {
            showGDPR();
        } else {
            // A Handler built with no argument posts to the current thread's looper; the 250 ms
            // wait applies only here, not after agreeing in the dialog.
            new Handler().postDelayed(() -> requestAd(), 250);
        }
    }

    @Override
    protected void initData() {

    }

    private void showGDPR() {
        privacyDialog = new PrivacyDialog(this);
        // Exit finishes without saving consent, so the dialog appears again on the next launch.
        privacyDialog.setButtonListener(new PrivacyListener() {
            @Override
            public void onExitListener() {
                finish();
            }

            @Override
            public void onAgreeListener() {
                // Consent is saved before the SDK re-init and routing, so a later launch takes the
                // delayed path in initView.
                SPUtils.setGDPR(true);
                BaseApplication.getInstance().reInitPrivacySDK();
                requestAd();

            }
        });
        privacyDialog.show();
    }

    /**
     * No ad is requested here; the call goes straight to routing.
     */
    private void requestAd() {
        jumpToMain();
    }

    /**
     * 进入主界面
     */
    private void jumpToMain() {
        // 首先判断是不是首次使用
        if (SPUtils.getFirstUse()) {
            // The first-use flag is read here but not cleared by this class.
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            UserInfo fullUser = UserSpUtils.getFullUser();
            // Any of a missing user, an empty access token or a user id below 1 (for example 0)
            // counts as logged out.
            if (fullUser == null || TextUtils.isEmpty(fullUser.getAccessToken()) || fullUser.getUserId() < 1) {
                // 用户登录相关
                startActivity(new Intent(this, PhoneLoginActivity.class));
                finish();
            } else {
                // 判断商户是否已经填写信息
                if (fullUser.getStoreList().isEmpty()) {
                    // With no stores on the saved user, the server is asked whether this merchant
                    // has already applied for settlement.
                    requestMerchantHistory();
                } else {
                    toMainActivity();
                }
            }
        }
    }

    private void requestMerchantHistory() {
        // A network failure is treated as having no record and opens the settlement start screen;
        // the Disposable from onSubscribe is not kept.
        HttpApiRepository.getInstance()
                .getMerchantSettledInfo()
                .subscribeWith(new ApiSubscriber<DataEntity<StoreDetail>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        Intent registerPage = new Intent(SplashActivity.this, SettledIndexActivity.class);
                        startActivity(registerPage);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataEntity<StoreDetail> entity) {
                        // A null payload also means no record, so it takes the same route as a
                        // failure.
                        StoreDetail data = entity.getData();
                        if (data != null) {
                            LogUtils.d("Splash", String.valueOf(data));
                            toVerifyResult(data);
                        } else {
                            Intent registerPage = new Intent(SplashActivity.this, SettledIndexActivity.class);
                            startActivity(registerPage);
                            finish();
                        }
                    }
                });
    }

    /**
     * The saved user is read again and its token and id rechecked. Any exception raised while
     * building the route, including reading the first store, is only printed, and finish still
     * runs afterwards.
     */
    private void toMainActivity() {
        UserInfo fullUser = UserSpUtils.getFullUser();
        if (!TextUtils.isEmpty(fullUser.getAccessToken()) && fullUser.getUserId() >= 1) {
            try {
                ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId", fullUser.getStoreList().get(0).getId()).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
        finish();
    }

    private void toVerifyResult(StoreDetail data) {
        // Status 1 adds the reviewed store to the saved user and makes it the default. Any other
        // status shows the review screen with the full StoreDetail as the extra "StoreDetail".
        if (data.getReviewStatus() == 1) {
            UserInfo fullUser = UserSpUtils.getFullUser();
            StoreEntity store = new StoreEntity();
            store.setId(data.getStoreId());
            store.setStoreName(data.getStoreName());
            if (fullUser != null) {
                // Creates the list when absent, so the add below has a list to append to.
                if (fullUser.getStoreList() == null) {
                    fullUser.setStoreList(new ArrayList<>());
                }
                fullUser.getStoreList().add(store);
                fullUser.setDefaultStoreId(data.getStoreId());
                fullUser.setDefaultStoreName(data.getStoreName());
                UserSpUtils.saveUser(fullUser);
            }
            // The new store is appended, so get(0) is that store only if the list was empty
            // before; otherwise the id of the earlier first store is passed.
            try {
                ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId", fullUser.getStoreList().get(0).getId()).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(this, VerifyMerchantActivity.class);
            intent.putExtra("StoreDetail", data);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Only delegates to the superclass; no extra cleanup is done here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
