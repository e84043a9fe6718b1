/*
 * Shows a static help screen whose content comes from its layout. initView only styles the window:
 * it draws the content behind the status bar and uses the default background colour for both the
 * navigation bar and the window background.
 */
package com.jalrifen.account;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import cn.mitenex.common.base.BaseActivity;

import com.jalrifen.account.databinding.ActivitySettledHelpBinding;

public class SettledHelpActivity extends BaseActivity {

    private ActivitySettledHelpBinding mBinding;

    @Override
    protected View loadContentView() {
        mBinding = ActivitySettledHelpBinding.inflate(getLayoutInflater());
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
        window.setNavigationBarColor(ResourcesCompat.getColor(this.getResources(), cn.mitenex.standard.R.color.std_bg_default, null));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(this.getResources(), cn.mitenex.standard.R.color.std_bg_default, null)));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(this.getResources(), cn.mitenex.standard.R.color.std_bg_default, null)));
    }

    /**
     * Nothing is loaded here; everything shown comes from the inflated layout.
     */
    @Override
    protected void initData() {
    }
}
