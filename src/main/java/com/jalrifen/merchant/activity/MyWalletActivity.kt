/*
 * Shows a store's wallet. The screen has a balance passed in from the caller, three totals fetched
 * from the server, and three tabbed MyWalletFragment pages. initView reads storeId and money from
 * the launching Intent. initData then builds the page and tab lists, attaches them to the
 * ViewPager and TabLayout, and requests the store's message to fill the totals. The withdraw
 * button is registered for clicks, and only the back arrow has an action.
 */
package com.jalrifen.merchant.activity

import android.view.View
import androidx.fragment.app.Fragment

import cn.mitenex.common.adapter.NormalFragmentManagerAdapter
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.TicketUtils

import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.coupons.entity.StoreMessage
import com.jalrifen.coupons.net.HttpApiRepository
import com.jalrifen.merchant.R
import com.jalrifen.merchant.databinding.ActivityMyWalletBinding
import com.jalrifen.merchant.fragment.MyWalletFragment
import com.luck.picture.lib.utils.ToastUtils

import io.reactivex.disposables.Disposable

class MyWalletActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityMyWalletBinding
    /**
     * Defaults to 0 when the Intent has no storeId extra, and is passed to every wallet fragment.
     */
    private var mStoreId: Long = 0
    private val mList: MutableList<Fragment> = ArrayList()
    private val mTabs: MutableList<String> = ArrayList()

    override fun loadContentView(): View {
        mBinding = ActivityMyWalletBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mStoreId = intent.getLongExtra("storeId", 0L)
        // Shown exactly as the caller passed it, with no formatting.
        val value = intent.getStringExtra("money")
        mBinding.viewBalancesTv.text = value

        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewWithdrawTv.setOnClickListener(this)
    }

    override fun initData() {
        // Must come before initViewPager, because the adapter receives mList and the tab mediator
        // indexes mTabs.
        initPage()
        initViewPager()

        getLoginStoreMessage()
    }

    /**
     * 获取账户的信息
     */
    private fun getLoginStoreMessage() {
        HttpApiRepository.getInstance().getLoginStoreMessage()
            .subscribeWith(object : ApiSubscriber<DataEntity<StoreMessage>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(value: DataEntity<StoreMessage>) {
                    // The loading dialog is dismissed on both success and failure.
                    dismissLoadingDialog()
                    val data = value.data
                    if(data != null) {
                        // Amounts are divided by 100.0 before being formatted. Example: 12345
                        // becomes the string "123.45", which is then passed to coinTransUp with 2.
                        mBinding.viewTotalTv.text = TicketUtils.coinTransUp(""+data.storeIncomeMoney/100.0, 2)
                        mBinding.viewStoreFreezeTv.text = TicketUtils.coinTransUp(""+data.storeFreezeMoney/100.0, 2)
                        mBinding.viewStoreDrawTv.text = TicketUtils.coinTransUp(""+data.storeDrawMoney/100.0, 2)
                    } else {
                        ToastUtils.showToast(this@MyWalletActivity, value.msg)
                    }
                }
                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@MyWalletActivity, error.message)
                }
            })
    }

    private fun initViewPager() {
        val viewPagerAdapter = NormalFragmentManagerAdapter(supportFragmentManager, lifecycle, mList)
        mBinding.viewVp.adapter = viewPagerAdapter
        // Each tab takes its title from mTabs at the page position, so mTabs and mList must stay
        // in the same order.
        TabLayoutMediator(mBinding.viewTl, mBinding.viewVp) { tab, p -> tab.text=mTabs[p] } .attach()
    }

    private fun initPage() {
        // The fragment types 0, 1 and 2 match the tab titles added below, which mean all, income
        // and expense.
        mList.add(MyWalletFragment.newInstance(mStoreId, 0))
        mList.add(MyWalletFragment.newInstance(mStoreId, 1))
        mList.add(MyWalletFragment.newInstance(mStoreId, 2))
        mTabs.add("全部")
        mTabs.add("收入")
        mTabs.add("支出")
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.viewActionBarBackIv -> finish() // 退出
            R.id.viewWithdrawTv -> {
                // 提现

            }
        }
    }

}
