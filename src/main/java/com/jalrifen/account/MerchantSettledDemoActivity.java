/*
 * Shows a full-screen sample licence image. The window is laid out behind the status bar, with
 * dark navigation and window background colours, and the intent's DemoType picks the title and the
 * image. DemoType 0, which is also the value when the extra is absent, shows the
 * individual-business sample; any other value shows the company sample.
 */
package com.jalrifen.account;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import cn.mitenex.common.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.jalrifen.account.databinding.ActivityMerchantSettledDemoBinding;

public class MerchantSettledDemoActivity extends BaseActivity {

    private int demoType = 0;
    private ActivityMerchantSettledDemoBinding mBinding;

    @Override
    protected View loadContentView() {
        mBinding = ActivityMerchantSettledDemoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        initStatusBar(mBinding.viewStatusBar);
        Window window = this.getWindow();
        // The FULLSCREEN and STABLE layout flags let the content extend behind the status bar
        // while the insets stay stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initStatusBarBgcolor();
        window.setNavigationBarColor(ResourcesCompat.getColor(this.getResources(), cn.mitenex.standard.R.color.std_dark_black, null));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(this.getResources(), cn.mitenex.standard.R.color.std_dark_black, null)));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(this.getResources(), cn.mitenex.standard.R.color.std_dark_black, null)));
        // Read into a field, but it is used only by the branch below.
        demoType = getIntent().getIntExtra("DemoType", 0);
        if (demoType == 0) {
            mBinding.commonTitle.setTitle("个体户执照范本");
            // Glide loads the local drawable into the image view and ties the request to this
            // activity's lifecycle.
            Glide.with(this).load(R.drawable.id_gth_demo).into(mBinding.imgSettledDemo);
        } else {
            mBinding.commonTitle.setTitle("企业执照范本");
            Glide.with(this).load(R.drawable.id_qy_demo).into(mBinding.imgSettledDemo);
        }
    }

    @Override
    protected void initData() {
    }
}
