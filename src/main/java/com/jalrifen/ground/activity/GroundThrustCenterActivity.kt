/*
 * Shows a four-tab pager of GroundThrustFragment pages, with a back button and an action-bar
 * button that opens CreateGroundThrustActivity. initData fills two parallel lists, one fragment
 * per tab and one title per tab, before the pager adapter is built from the fragment list.
 * TabLayoutMediator then names each tab by reading the title at the same index. Both lists must
 * therefore keep the same order and size.
 */
package com.jalrifen.ground.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import cn.mitenex.common.adapter.NormalFragmentManagerAdapter
import cn.mitenex.common.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.ground.R
import com.jalrifen.ground.databinding.ActivityGroundThrustCenterBinding
import com.jalrifen.ground.fragment.GroundThrustFragment

class GroundThrustCenterActivity : BaseActivity(),View.OnClickListener {

    /**
     * Pages for the pager, one per tab; the fragment at index i pairs with the title in mTabs at
     * index i.
     */
    private val mList = mutableListOf<Fragment>()
    private val mTabs = mutableListOf<String>()

    private lateinit var mBinding: ActivityGroundThrustCenterBinding

    override fun loadContentView(): View {
        mBinding = ActivityGroundThrustCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewActionBarRightTv.setOnClickListener(this)
    }

    override fun initData() {
        // Order matters here: both lists must be filled before initViewPager hands them to the
        // adapter and the mediator.
        initPage()
        initViewPager()
    }

    private fun initViewPager(){
        val adapter = NormalFragmentManagerAdapter(
            supportFragmentManager,
            lifecycle,
            mList
        )
        mBinding.viewVp.adapter = adapter
        // attach() creates one tab for each adapter page and takes its text from mTabs by
        // position, so a missing title would throw IndexOutOfBoundsException.
        TabLayoutMediator(mBinding.viewTl,mBinding.viewVp, TabLayoutMediator.TabConfigurationStrategy { tab, i ->
            tab.text = mTabs[i]
        }).attach()
    }

    private fun initPage() {
        // Each fragment gets its tab label and a status filter string: an empty string for the
        // first tab, then "0", "1" and "2".
        mList.add(GroundThrustFragment.newInstance("全部", ""))
        mList.add(GroundThrustFragment.newInstance("未开始", "0"))
        mList.add(GroundThrustFragment.newInstance("进行中", "1"))
        mList.add(GroundThrustFragment.newInstance("已结束", "2"))

        mTabs.add("全部")
        mTabs.add("未开始")
        mTabs.add("进行中")
        mTabs.add("已结束")
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.viewActionBarBackIv->{
                finish()
            }
            R.id.viewActionBarRightTv->{
                val intent = Intent(this,CreateGroundThrustActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
