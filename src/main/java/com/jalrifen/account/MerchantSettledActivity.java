/*
 * Drives a two-step merchant enrollment form, either for an individual business (type 1) or for a
 * company (any other type read from the launching intent). initView builds a
 * MerchantSettledManager over the shared binding and an optional StoreDetail, sets the titles and
 * wires the clicks: next asks the manager to validate before it swaps to the second panel, back
 * returns to the first panel, and submit is handed to the manager. A map location picked on the
 * map screen comes back through mLauncher, is shown, and is passed to the manager. When a
 * StoreDetail is present, its review status decides whether the agreement box must be checked,
 * whether the location can be edited and whether submit appears. The public submit, showDialog,
 * closeDialog and showToast wrap navigation and the base-class dialog and toast for outside
 * callers.
 */
package com.jalrifen.account;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.entity.LocationInfo;
import cn.mitenex.common.permission.PermissionInterceptor;
import cn.mitenex.common.permission.PermissionRefuseDialogFragment;

import com.jalrifen.account.databinding.ActivityMerchantSettledBinding;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.mvp.MerchantSettledManager;
import com.jalrifen.gaode.GaoDeMapActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MerchantSettledActivity extends BaseActivity {

    private ActivityMerchantSettledBinding mBinding;
    // 1.个人工商户;2.企业/公司
    private int merchantType = 1;
    /**
     * Null for a new enrollment; otherwise it is the existing record, and its getReviewStatus
     * drives the checks below.
     */
    private StoreDetail storeDetail;
    private MerchantSettledManager settledBzManager;

    /**
     * Registered as a field initializer so that it exists before the activity starts, which
     * ActivityResult registration requires.
     */
    private final ActivityResultLauncher mLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            int resultCode = result.getResultCode();
            Intent data = result.getData();
            // 地图页返回所选位置
            if (resultCode == 25) {
                // data is read only for result code 25. A missing "info" extra leaves both the
                // label and the manager unchanged.
                LocationInfo info = (LocationInfo) data.getSerializableExtra("info");
                if (info != null) {
                    // District and name are joined with no separator.
                    mBinding.viewShopLocationDetailTv.setText(info.getDistrict() + "" + info.getDname());
                    settledBzManager.updateDpLocation(info);
                }
            }
        }
    );

    @Override
    protected View loadContentView() {
        // mBinding is set here and read by every other method, so this inflate must run before
        // them.
        mBinding = ActivityMerchantSettledBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Without the extra, the type stays 1. For example, MerchantType=2 selects the company
        // titles below.
        if (getIntent().hasExtra("MerchantType")) {
            merchantType = getIntent().getIntExtra("MerchantType", 1);
        }
        // The manager always gets the same binding and type, plus the detail, or null for a new
        // enrollment.
        if (getIntent().hasExtra("StoreDetail")) {
            storeDetail = (StoreDetail) getIntent().getSerializableExtra("StoreDetail");
            settledBzManager = new MerchantSettledManager(merchantType, this, mBinding, storeDetail);
        } else {
            settledBzManager = new MerchantSettledManager(merchantType, this, mBinding, null);
        }
        if (merchantType == 1) {
            mBinding.viewActionBarTitleTv.setText("个体工商户入驻");
            mBinding.tvAdminType.setText("经营者信息");
        } else {
            mBinding.viewActionBarTitleTv.setText("企业/公司入驻");
            mBinding.tvAdminType.setText("法定代表人信息");
        }
        mBinding.viewActionBarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.viewNextStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新入驻或状态为 2 时须勾选入驻协议
                if (((storeDetail == null) || storeDetail.getReviewStatus() == 2)
                    && !mBinding.viewCheckPrivacyCb.isChecked()) {
                    showLongToast("请阅读并同意商家入驻协议");
                    return;
                }
                // The manager's canNextStep decides whether the form is valid. On false nothing
                // changes here.
                boolean isCanNextStep = settledBzManager.canNextStep();
                if (isCanNextStep) {
                    nextStep();
                }
            }
        });
        mBinding.btnUpStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upStep();
            }
        });
        mBinding.viewSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is left entirely to the manager; this activity changes no views here.
                settledBzManager.submitStoreDetail();
            }
        });
        mBinding.btnMerchantHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent help = new Intent(MerchantSettledActivity.this, SmartWebActivity.class);
                help.putExtra("jumpUrl", "https://docs.app-vendor.example/agreement/storeHelper.html");
                startActivity(help);
            }
        });
        mBinding.btnSettledHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent help = new Intent(MerchantSettledActivity.this, SmartWebActivity.class);
                help.putExtra("jumpUrl", "https://docs.app-vendor.example/agreement/storeJoinGuide.html");
                startActivity(help);
            }
        });
        mBinding.viewUserAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent help = new Intent(MerchantSettledActivity.this, SmartWebActivity.class);
                help.putExtra("jumpUrl", "https://docs.app-vendor.example/agreement/storeJoinRule.html");
                startActivity(help);
            }
        });
        mBinding.viewShopLocationDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已提交且状态不为 2 时不可修改位置
                if (storeDetail != null && storeDetail.getReviewStatus() != 2) {
                    return;
                }
                goGaoDeActivity();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Swaps panel one for panel two and shows submit instead of next, then swaps the step badges
     * so that step two is green and step one is gray.
     */
    private void nextStep() {
        mBinding.viewNextStepTv.setVisibility(View.GONE);
        mBinding.llStepOne.setVisibility(View.GONE);
        mBinding.viewSubmitTv.setVisibility(View.VISIBLE);
        mBinding.llStepTwo.setVisibility(View.VISIBLE);
        // For example, with review status 0 submit is hidden and next stays visible. With status 2
        // or no detail, submit is shown.
        if (storeDetail != null && storeDetail.getReviewStatus() == 0) {
            mBinding.viewSubmitTv.setVisibility(View.GONE);
            mBinding.viewNextStepTv.setVisibility(View.VISIBLE);
        }
        mBinding.stepOne.setBackgroundResource(R.drawable.step_tip_gray_bg_shape);
        mBinding.stepOne.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_light_gray));
        mBinding.tvStepOneTips.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_light_gray));
        mBinding.stepTwo.setBackgroundResource(R.drawable.step_tip_green_bg_shape);
        mBinding.stepTwo.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_default_white));
        mBinding.tvStepTwoTips.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_default_green));
    }

    /**
     * Undoes nextStep's visibility and colour changes with no review-status check, so submit is
     * always hidden on step one.
     */
    private void upStep() {
        mBinding.llStepTwo.setVisibility(View.GONE);
        mBinding.viewSubmitTv.setVisibility(View.GONE);
        mBinding.viewNextStepTv.setVisibility(View.VISIBLE);
        mBinding.llStepOne.setVisibility(View.VISIBLE);
        mBinding.stepOne.setBackgroundResource(R.drawable.step_tip_green_bg_shape);
        mBinding.stepOne.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_default_white));
        mBinding.tvStepOneTips.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_default_green));
        mBinding.stepTwo.setBackgroundResource(R.drawable.step_tip_gray_bg_shape);
        mBinding.stepTwo.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_light_gray));
        mBinding.tvStepTwoTips.setTextColor(ContextCompat.getColor(this, cn.mitenex.standard.R.color.std_light_gray));
    }

    /**
     * 入驻结束，经过提交后跳转结果页面
     */
    public void submit() {
        // Finishing after the start means back does not return to the filled-in form.
        startActivity(new Intent(this, SubmitResultActivity.class));
        finish();
    }

    /**
     * These four wrappers expose the base-class loading dialog and long toast as public methods.
     */
    public void showDialog() {
        showLoadingDialog();
    }

    public void closeDialog() {
        dismissLoadingDialog();
    }

    public void showToast(String msg) {
        showLongToast(msg);
    }

    /**
     * 跳转经纬度展示页
     */
    private void goGaoDeActivity() {
        // 申请权限
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
            .interceptor(new PermissionInterceptor(6))
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The map opens only when all requested location permissions are granted; a
                    // partial grant does nothing.
                    if (all) {
                        Intent intent = new Intent(MerchantSettledActivity.this, GaoDeMapActivity.class);
                        // Launching through mLauncher routes the chosen location to the result
                        // callback above.
                        mLauncher.launch(intent);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Any denial shows the refusal dialog with the denied permissions, whether or
                    // not the denial is permanent.
                    PermissionRefuseDialogFragment.newInstance(6, permissions)
                        .show(getSupportFragmentManager(), "permission");
                }
            });
    }
}
