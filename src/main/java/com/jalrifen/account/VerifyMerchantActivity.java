/*
 * Shows the review status of a merchant settlement application. The record comes from the
 * "StoreDetail" serializable extra when present, otherwise from a server query, and
 * updateStoreStatus then sets the icon, text, colour, times and panels for statuses 0, 1 and 2 and
 * attaches the click listeners. The resubmit buttons reopen the form with the record's subject
 * type and the record itself, and the main button, shown only on approval, adds the store to the
 * cached user, saves it and routes to the main screen. storeDetail must be set before
 * updateStoreStatus runs.
 */
package com.jalrifen.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.biz.StoreEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.LogUtils;
import cn.mitenex.common.util.TimeUtil;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.account.databinding.ActivityVerifyMerchantBinding;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.net.HttpApiRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 商户入驻审核状态页面
 */
public class VerifyMerchantActivity extends BaseActivity {
    private final String TAG = "VerifyMerchantActivity";
    private ActivityVerifyMerchantBinding mBinding;
    /**
     * Set from the extra or from the response; the click listeners read this field when clicked,
     * not when attached.
     */
    private StoreDetail storeDetail;
    /**
     * Loaded in initData and may be null, which skips the store bookkeeping in the main button
     * handler.
     */
    private UserInfo userInfo;

    @Override
    protected View loadContentView() {
        mBinding = ActivityVerifyMerchantBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        userInfo = UserSpUtils.getFullUser();
        // With the extra present no network call is made; without it the screen stays at its
        // layout defaults until the query succeeds.
        if (getIntent().hasExtra("StoreDetail")) {
            storeDetail = (StoreDetail) getIntent().getSerializableExtra("StoreDetail");
            updateStoreStatus();
        } else {
            showLoadingDialog();
            requestMerchantHistory();
        }
    }

    //设置店铺状态
    private void updateStoreStatus() {
        // The time strings are parsed as epoch numbers with Long.parseLong, which throws
        // NumberFormatException on non-numeric text; empty or null skips formatting.
        if (!TextUtils.isEmpty(storeDetail.getCreateTime())) {
            long time = Long.parseLong(storeDetail.getCreateTime());
            mBinding.tvSubmitVerifyTime.setText(TimeUtil.getCurrentDataStr(time));
        }
        // Pending (0) hides both panels and the resubmit button, so only the status and submit
        // time show.
        if (storeDetail.getReviewStatus() == 0) {//待审核
            mBinding.statusImg.setBackgroundResource(R.drawable.icon_verify_wait);
            mBinding.verifyStatus.setText("审核中");
            mBinding.verifyStatus.setTextColor(ContextCompat.getColor(this, R.color.verify_wait));
            mBinding.rlVerifyPanel.setVisibility(View.GONE);
            mBinding.rlVerifyDesPanel.setVisibility(View.GONE);
            mBinding.btnOptional.setVisibility(View.GONE);
        } else if (storeDetail.getReviewStatus() == 1) {//审核通过
            mBinding.statusImg.setBackgroundResource(R.drawable.icon_verify_succeed);
            mBinding.verifyStatus.setText("审核成功");
            mBinding.verifyStatus.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_default_green));
            if (!TextUtils.isEmpty(storeDetail.getReviewTime())) {
                long time = Long.parseLong(storeDetail.getReviewTime());
                mBinding.verifyTime.setText(TimeUtil.getCurrentDataStr(time));
            }
            mBinding.rlVerifyDesPanel.setVisibility(View.GONE);
            mBinding.btnOptional.setVisibility(View.GONE);
            mBinding.btnMain.setVisibility(View.VISIBLE);
        } else if (storeDetail.getReviewStatus() == 2) {//审核失败
            mBinding.statusImg.setBackgroundResource(R.drawable.icon_verify_failed);
            mBinding.verifyStatus.setText("审核失败");
            mBinding.verifyStatus.setTextColor(ContextCompat.getColor(this, R.color.verify_failed));
            if (!TextUtils.isEmpty(storeDetail.getReviewTime())) {
                long time = Long.parseLong(storeDetail.getReviewTime());
                mBinding.verifyTime.setText(TimeUtil.getCurrentDataStr(time));
            }
            mBinding.verifyDesc.setText(storeDetail.getFailMsg());
        }


        // Listeners are attached on every call to this method, whatever the status.
        mBinding.llMerchantHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyMerchantActivity.this, SmartWebActivity.class);
                intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeHelper.html");
                startActivity(intent);
            }
        });
        mBinding.llSettledInHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyMerchantActivity.this, SmartWebActivity.class);
                intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeJoinGuide.html");
                startActivity(intent);
            }
        });

        // All three resubmit buttons send the same extras: the record's subject type under the
        // MerchantType key, which the entry guide fills with 1 or 2, plus the current record.
        mBinding.btnGth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyMerchantActivity.this, MerchantSettledActivity.class);
                intent.putExtra("MerchantType", storeDetail.getStoreSubjectType());
                intent.putExtra("StoreDetail", storeDetail);
                startActivity(intent);
            }
        });
        mBinding.btnEntri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyMerchantActivity.this, MerchantSettledActivity.class);
                intent.putExtra("MerchantType", storeDetail.getStoreSubjectType());
                intent.putExtra("StoreDetail", storeDetail);
                startActivity(intent);
            }
        });
        mBinding.btnOptional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyMerchantActivity.this, MerchantSettledActivity.class);
                intent.putExtra("MerchantType", storeDetail.getStoreSubjectType());
                intent.putExtra("StoreDetail", storeDetail);
                startActivity(intent);
            }
        });
        mBinding.btnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again here, so a click does nothing unless the record is
                // approved.
                if (storeDetail.getReviewStatus() == 1) {
                    StoreEntity storeEntity = new StoreEntity();
                    storeEntity.setId(storeDetail.getStoreId());
                    storeEntity.setStoreName(storeDetail.getStoreName());
                    if (null != userInfo) {
                        if (null != userInfo.getStoreList()) {
                            // Appended without checking whether this store id is already in the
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
                        UserSpUtils.saveUser(userInfo);
                    }
                    // A navigation exception is only printed, so finish still runs.
                    try {
                        ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId", storeDetail.getStoreId()).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            }
        });
    }

    //查询入驻历史
    private void requestMerchantHistory() {
        // Failure only dismisses the dialog and shows no message.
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
                if (null != storeDetail) {
                    // The local variable hides the field, so the field is assigned explicitly
                    // before updateStoreStatus reads it.
                    VerifyMerchantActivity.this.storeDetail = storeDetail;
                    LogUtils.d(TAG, VerifyMerchantActivity.this.storeDetail.toString());
                    updateStoreStatus();
                }
            }
        });
    }
}
