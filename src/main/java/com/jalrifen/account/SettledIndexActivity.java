/*
 * Runs the merchant onboarding entry screen, which first asks the server whether the user already
 * has a settlement record and, if so, leaves at once for the next step. On an approved record
 * (review status 1) it adds the store to the cached user, saves it and routes to the main screen
 * with the store id; any other status opens VerifyMerchantActivity with the record. With no record
 * the screen stays, and its clicks open the application form with MerchantType 1 or 2, demo pages,
 * help pages in a web view or the station manager screen. A separate button clears the stored user
 * and returns to phone login.
 */
package com.jalrifen.account;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.biz.StoreEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.ResourcesUtils;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.account.databinding.ActivitySettledIndexBinding;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.net.HttpApiRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 商户入驻引导页面
 */
public class SettledIndexActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "SettledIndexActivity";
    /**
     * Created in loadContentView; initView and initData both dereference it, so it must be set
     * before either runs.
     */
    private ActivitySettledIndexBinding mBinding;
    /**
     * Read once in initView and may be null, in which case title masking and the store bookkeeping
     * in toVerifyResult are both skipped.
     */
    private UserInfo userInfo;


    @Override
    protected View loadContentView() {
        mBinding = ActivitySettledIndexBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        this.initStatusBar(mBinding.viewSb);
        Window window = getWindow();
        // Lets the content draw under the status bar while insets stay fixed, which is why the
        // placeholder view viewSb from the layout is handed to initStatusBar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.initStatusBarBgcolor();
        // Navigation bar and window background use the same default background colour so the
        // window edges match the page.
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_bg_default, null));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_bg_default, null)));

        // Each merchant type has a card and a button that share one branch in onClick, so either
        // opens the same form.
        this.mBinding.rlGth.setOnClickListener(this);
        this.mBinding.rlEntri.setOnClickListener(this);
        this.mBinding.btnGth.setOnClickListener(this);
        this.mBinding.btnEntri.setOnClickListener(this);
        this.mBinding.llMerchantHelp.setOnClickListener(this);
        this.mBinding.llSettledInHelp.setOnClickListener(this);
        this.mBinding.gthDemo.setOnClickListener(this);
        this.mBinding.entriDemo.setOnClickListener(this);
        this.mBinding.layoutStationManagerLl.setOnClickListener(this);
        this.mBinding.viewActionBarBackIv.setOnClickListener(this);
        userInfo = UserSpUtils.getFullUser();
        if (null != userInfo) {
            String phone = userInfo.getMobile();
            // Only 11-character numbers are masked as first three, four stars, then from index 7;
            // for example "12345678901" becomes "123****8901", and any other length leaves the
            // title as the layout sets it.
            if (phone.length() == 11) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(phone.substring(0, 3));
                stringBuilder.append("****");
                stringBuilder.append(phone.substring(7));
                mBinding.viewActionBarTitleTv.setText(stringBuilder.toString());
            }
        }
        // Logout path: clears the stored user, records the current app version code, opens the
        // login route and finishes so Back cannot return to this screen.
        this.mBinding.btnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSpUtils.cleanUserData(SettledIndexActivity.this);
                UserSpUtils.saveVersionCode(ResourcesUtils.getAppVersionCode(BaseApplication.getInstance()));
                ARouter.getInstance().build("/app/activity/PhoneLogin").navigation();
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The history query runs on every initData, and its result can close this screen before
        // the user acts.
        requestMerchantHistory();
    }

    @Override
    public void onClick(View v) {
        // Click handling is by view id; the form receives MerchantType 1 or 2 and the demo screen
        // receives DemoType 0 or 1, one value per merchant type.
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.rl_gth || id == R.id.btn_gth) {
            Intent intent = new Intent(this, MerchantSettledActivity.class);
            intent.putExtra("MerchantType", 1);
            startActivity(intent);
        } else if (id == R.id.rl_entri || id == R.id.btn_entri) {
            Intent intent = new Intent(this, MerchantSettledActivity.class);
            intent.putExtra("MerchantType", 2);
            startActivity(intent);
        } else if (id == R.id.ll_merchant_help) {
            Intent intent = new Intent(this, SmartWebActivity.class);
            intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeHelper.html");
            startActivity(intent);
        } else if (id == R.id.ll_settled_in_help) {
            Intent intent = new Intent(this, SmartWebActivity.class);
            intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeJoinGuide.html");
            startActivity(intent);
        } else if (id == R.id.gth_demo) {
            Intent intent = new Intent(this, MerchantSettledDemoActivity.class);
            intent.putExtra("DemoType", 0);
            startActivity(intent);
        } else if (id == R.id.entri_demo) {
            Intent intent = new Intent(this, MerchantSettledDemoActivity.class);
            intent.putExtra("DemoType", 1);
            startActivity(intent);
        } else if (id == R.id.layoutStationManagerLl) {
            Intent intent = new Intent(this, StationManagerActivity.class);
            startActivity(intent);
        }
    }

    //查询入驻历史
    private void requestMerchantHistory() {
        // Both callbacks dismiss this dialog; a failure shows nothing else and leaves the user on
        // the guide.
        showLoadingDialog();
        HttpApiRepository.getInstance().getMerchantSettledInfo().subscribeWith(new ApiSubscriber<DataEntity<StoreDetail>>() {
            @Override
            protected void onFail(NetErrorException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DataEntity<StoreDetail> dataEntity) {
                StoreDetail storeDetail = dataEntity.getData();
                dismissLoadingDialog();
                // Null data means no settlement record exists, so the guide stays open for a new
                // application.
                if (null != storeDetail) {
                    LogUtils.d(TAG, storeDetail.toString());
                    toVerifyResult(storeDetail);
                }
            }
        });
    }

    private void toVerifyResult(StoreDetail storeDetail) {
        // Only status 1 counts as approved; every other value, such as pending or failed, is
        // handed to VerifyMerchantActivity to display.
        if (storeDetail.getReviewStatus() == 1) {//入驻成功
            StoreEntity storeEntity = new StoreEntity();
            storeEntity.setId(storeDetail.getStoreId());
            storeEntity.setStoreName(storeDetail.getStoreName());
            if (null != userInfo) {
                if (null != userInfo.getStoreList()) {
                    // The store is appended without checking whether its id is already in the
                    // list.
                    userInfo.getStoreList().add(storeEntity);
                } else {
                    ArrayList<StoreEntity> storeList = new ArrayList<>();
                    storeList.add(storeEntity);
                    userInfo.setStoreList(storeList);
                }
                //对默认访问的店铺id进行预处理
                userInfo.setDefaultStoreId(storeDetail.getStoreId());
                //对默认访问的店铺名称进行预处理
                userInfo.setDefaultStoreName(storeDetail.getStoreName());
                // Persisting makes the new store the saved default; the main screen also gets its
                // id through the storeId extra.
                UserSpUtils.saveUser(userInfo);
            }
            ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId", storeDetail.getStoreId()).navigation();
        } else {//其它
            Intent intent = new Intent(this, VerifyMerchantActivity.class);
            intent.putExtra("StoreDetail", storeDetail);
            startActivity(intent);
        }
        // Finishes in both branches so Back from the next screen skips this guide.
        finish();
    }
}
