/*
 * Coupon management screen with four tabbed pages in a ViewPager2. initData first fills the
 * fragment list and the matching tab titles, then binds the adapter and links the TabLayout to the
 * pager.
 */
package com.jalrifen.coupons;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.mitenex.common.adapter.NormalFragmentManagerAdapter;
import cn.mitenex.common.base.BaseActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jalrifen.coupons.databinding.ActivityCouponsManagerBinding;
import com.jalrifen.coupons.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券-首页-卡券管理
 */
public class CouponsManagerActivity extends BaseActivity {

    private ActivityCouponsManagerBinding mBinding;
    /**
     * mList and mTabs are parallel lists: index i in each must describe the same page, because the
     * mediator labels tab i with mTabs.get(i).
     */
    private final List<Fragment> mList = new ArrayList<>();
    private final List<String> mTabs = new ArrayList<>();

    @Override
    protected View loadContentView() {
        mBinding = ActivityCouponsManagerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Order matters here: the adapter receives mList and the mediator reads mTabs, so both
        // lists must be filled before initViewPager runs.
        initPage();
        initViewPager();
    }

    private void initViewPager() {
        NormalFragmentManagerAdapter adapter =
                new NormalFragmentManagerAdapter(getSupportFragmentManager(), getLifecycle(), mList);
        mBinding.viewVp.setAdapter(adapter);
        new TabLayoutMediator(mBinding.viewTl, mBinding.viewVp, (tab, position) ->
                tab.setText(mTabs.get(position))).attach();
    }

    private void initPage() {
        // Each page gets its title and its index, 0 to 3, and the same titles are repeated in
        // mTabs below.
        mList.add(CouponFragment.newInstance("全部", 0));
        mList.add(CouponFragment.newInstance("待发布", 1));
        mList.add(CouponFragment.newInstance("领取中", 2));
        mList.add(CouponFragment.newInstance("已领完/下架", 3));

        mTabs.add("全部");
        mTabs.add("待发布");
        mTabs.add("领取中");
        mTabs.add("已领完/下架");
    }
}
