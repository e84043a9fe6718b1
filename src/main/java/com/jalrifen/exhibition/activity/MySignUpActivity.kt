/*
 * Shows four pages of ExhibitionListFragment under tabs. From left to right, the pages pass the
 * status values -1, 0, 1 and 2 with their Chinese titles. initPage fills the fragments and the tab
 * titles in the same order. initViewPager then attaches them, so the two lists must stay aligned
 * by index.
 */
package com.jalrifen.exhibition.activity

import android.view.View

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator

import cn.mitenex.common.adapter.NormalFragmentManagerAdapter
import cn.mitenex.common.base.BaseActivity

import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ActivityMySignUpBinding
import com.jalrifen.exhibition.fragment.ExhibitionListFragment

class MySignUpActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityMySignUpBinding
    private val mList = mutableListOf<Fragment>()
    private val mTabs = mutableListOf<String>()

    override fun loadContentView(): View {
        mBinding = ActivityMySignUpBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
    }

    override fun initData() {
        initPage()
        initViewPager()
    }

    private fun initViewPager() {
        // The adapter is tied to this activity's lifecycle and takes the fragments already added
        // by initPage.
        mBinding.viewVp.adapter = NormalFragmentManagerAdapter(supportFragmentManager, lifecycle, mList)
        TabLayoutMediator(mBinding.viewTl,mBinding.viewVp,
                TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = mTabs[position] }).attach()
    }

    private fun initPage() {
        mList.add(ExhibitionListFragment.newInstance("全部",-1))
        mList.add(ExhibitionListFragment.newInstance("审核中",0))
        mList.add(ExhibitionListFragment.newInstance("已通过",1))
        mList.add(ExhibitionListFragment.newInstance("不通过",2))
        mTabs.add("全部")
        mTabs.add("审核中")
        mTabs.add("已通过")
        mTabs.add("不通过")
    }

    override fun onClick(v: View) {
        when (v.id) {
            //返回按钮
            R.id.viewActionBarBackIv -> {
                finish()
            }
        }
    }
}
