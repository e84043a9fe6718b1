/*
 * Shows a guide screen: a full-screen activity whose view pager holds a single GuideFragment, with
 * the window background and navigation bar tinted to guide_bg. initView uses the binding stored by
 * loadContentView, so loadContentView has to be called first. initNavigationBarColor sets a
 * separate fixed navigation bar color. initData does nothing.
 */
package com.jalrifen.merchant;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import cn.mitenex.common.adapter.ViewPagerAdapter;
import cn.mitenex.common.base.BaseActivity;

import com.jalrifen.merchant.databinding.ActivityGuideBinding;
import com.jalrifen.merchant.guide.GuideFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private static final String TAG = "GuideActivity";
    private ActivityGuideBinding binding;

    /**
     * Public list, filled only in initView and handed to ViewPagerAdapter as the pager's pages.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected View loadContentView() {
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initStatusBar(binding.viewStatusBar);
        Window window = getWindow();
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets the content draw underneath the
        // status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        initStatusBarBgcolor();
        // 此处设置windows属性
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.guide_bg, null));

        // 设置这个window的背景色
        Drawable windowBackground = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.guide_bg, null));
        window.setBackgroundDrawable(windowBackground);

        // The pager holds just this one fragment.
        mFragments.add(new GuideFragment());

        binding.guideViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initNavigationBarColor() {
        Window window = getWindow();
        // 此处设置windows属性
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setNavigationBarColor to take effect;
        // the color here is a fixed ARGB literal, not guide_bg.
        window.setNavigationBarColor(Color.parseColor("#fffff6f4"));
    }
}
