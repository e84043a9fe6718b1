/*
 * Shows a product management screen with four tabbed product lists in a ViewPager, each tab backed
 * by a ProductListFragment built from its label and a numeric value. initData fills the fragment
 * and tab-title lists, then gives the fragments to the pager adapter and attaches a
 * TabLayoutMediator that names each tab from the title list by position. The back icon closes the
 * screen, and the right action-bar text opens PublishProductActivity.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import cn.mitenex.common.adapter.NormalFragmentManagerAdapter
import cn.mitenex.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ActivityProductManageBinding
import com.jalrifen.exhibition.fragment.ProductListFragment

class ProductManageActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityProductManageBinding
    /**
     * Fragments and titles are matched by index, so both lists must keep the same order and
     * length; a shorter title list would make the mediator throw on mTabs[position].
     */
    private val mList = mutableListOf<Fragment>()
    private val mTabs = mutableListOf<String>()

    override fun loadContentView(): View {
        mBinding = ActivityProductManageBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewActionBarRightTv.setOnClickListener(this)
    }

    override fun initData() {
        // The lists must be filled before the adapter and mediator read them.
        initPage()
        initViewPager()
    }

    private fun initViewPager() {
        val pagerAdapter = NormalFragmentManagerAdapter(supportFragmentManager, lifecycle, mList)
        mBinding.viewVp.adapter = pagerAdapter
        TabLayoutMediator(mBinding.viewTl, mBinding.viewVp) { tab, position ->
            tab.text = mTabs[position]
        }.attach()
    }

    private fun initPage() {
        mList.add(ProductListFragment.newInstance("全部", -1))
        mList.add(ProductListFragment.newInstance("上架中", 1))
        mList.add(ProductListFragment.newInstance("已下架", 0))
        mList.add(ProductListFragment.newInstance("已禁用", 2))

        mTabs.add("全部")
        mTabs.add("上架中")
        mTabs.add("已下架")
        mTabs.add("已禁用")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewActionBarRightTv -> {
                startActivity(Intent(this, PublishProductActivity::class.java))
            }
        }
    }
}
