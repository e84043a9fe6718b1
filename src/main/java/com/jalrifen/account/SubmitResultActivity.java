/*
 * Shows the result page after onboarding details are submitted. Its verify button queries the
 * server for the settlement record; when data comes back it always opens VerifyMerchantActivity
 * with that record and closes itself, and on failure it shows a toast and stays so the user can
 * tap again.
 */
package com.jalrifen.account;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.LogUtils;

import com.jalrifen.account.databinding.ActivitySubmitResultBinding;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.net.HttpApiRepository;

import io.reactivex.disposables.Disposable;

/**
 * 入驻信息提交结果
 */
public class SubmitResultActivity extends BaseActivity {
    private final String TAG = "VerifyMerchantActivity";
    private ActivitySubmitResultBinding mBinding;

    @Override
    protected View loadContentView() {
        mBinding = ActivitySubmitResultBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        this.initStatusBar(mBinding.viewStatusBar);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.initStatusBarBgcolor();
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_bg_default, null));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_bg_default, null)));
    }

    @Override
    protected void initData() {
        // Every tap issues a new request, each with its own loading dialog.
        this.mBinding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMerchantHistory();
            }
        });
    }


    //查询入驻历史
    private void requestMerchantHistory() {
        showLoadingDialog();
        HttpApiRepository.getInstance().getMerchantSettledInfo().subscribeWith(new ApiSubscriber<DataEntity<StoreDetail>>() {
            @Override
            protected void onFail(NetErrorException e) {
                dismissLoadingDialog();
                // The page stays open after this toast, so the same button serves as a retry.
                showLongToast("查询店铺信息失败、稍后再重试!");
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DataEntity<StoreDetail> dataEntity) {
                StoreDetail storeDetail = dataEntity.getData();
                dismissLoadingDialog();
                // With null data the dialog closes and the page does nothing further.
                if (null != storeDetail) {
                    LogUtils.d(TAG, storeDetail.toString());
                    toVerifyResult(storeDetail);
                }
            }
        });
    }

    /**
     * Unlike the entry guide, this does not branch on review status; the status page renders every
     * status itself.
     */
    private void toVerifyResult(StoreDetail storeDetail) {
        Intent intent = new Intent(this, VerifyMerchantActivity.class);
        intent.putExtra("StoreDetail", storeDetail);
        startActivity(intent);
        finish();
    }
}
