/*
 * Hosts four ExhibitionRecordFragment pages in a ViewPager2 with a TabLayout above it. initData
 * first fills mList and mTabs in matching order, then builds the adapter and attaches the
 * TabLayoutMediator, which reads each tab title from mTabs by position. Only the back button gets
 * a click listener here.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import cn.mitenex.common.adapter.NormalFragmentManagerAdapter
import cn.mitenex.common.base.BaseActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ActivityExhibitionRecordBinding
import com.jalrifen.exhibition.fragment.ExhibitionRecordFragment

class ExhibitionRecordActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityExhibitionRecordBinding
    /**
     * The fragment at index i must match the title at mTabs[i]; initPage fills both in the same
     * order.
     */
    private val mList = mutableListOf<Fragment>()
    private val mTabs = mutableListOf<String>()

    override fun loadContentView(): View {
        mBinding = ActivityExhibitionRecordBinding.inflate(layoutInflater)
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
        mBinding.viewVp.adapter =
            NormalFragmentManagerAdapter(supportFragmentManager, lifecycle, mList)
        // Titles are looked up by position, so mTabs needs at least as many entries as mList.
        TabLayoutMediator(mBinding.viewTl, mBinding.viewVp) { tab, position ->
            tab.text = mTabs[position]
        }.attach()
    }

    private fun initPage() {
        // Each tab gets its own label and integer: -1 for 全部, then 0, 1 and 2 in tab order.
        mList.add(ExhibitionRecordFragment.newInstance("全部", -1))
        mList.add(ExhibitionRecordFragment.newInstance("待核销", 0))
        mList.add(ExhibitionRecordFragment.newInstance("已核销", 1))
        mList.add(ExhibitionRecordFragment.newInstance("已退款", 2))
        mTabs.add("全部")
        mTabs.add("待核销")
        mTabs.add("已核销")
        mTabs.add("已退款")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            // initView registers no listener on viewActionBarRightTv, so this branch runs only if
            // something else sets this activity as that view's listener.
            R.id.viewActionBarRightTv -> {
                startActivity(Intent(this, PublishProductActivity::class.java))
            }
        }
    }
}
