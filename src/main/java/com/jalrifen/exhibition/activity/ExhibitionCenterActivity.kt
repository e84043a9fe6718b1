/*
 * Lists exhibitions page by page with pull-to-refresh and load-more, and reloads from the first
 * page when an EventBus event with tag 35 arrives. mPageNum, mPageSize and mTotal hold the paging
 * state. Every reload path resets the page to 1 and mTotal to a full page, while load-more
 * advances the page only if the last response filled a whole page. Each response either replaces
 * or extends mList, which updateUI displays. Item taps open the details screen, the confirm button
 * opens sign-up for eligible entries, and the action-bar text opens MySignUpActivity.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.adapter.ExhibitionAdapter
import com.jalrifen.exhibition.databinding.ActivityExhibitionCenterBinding
import com.jalrifen.exhibition.entity.ExhibitionInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExhibitionCenterActivity: BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityExhibitionCenterBinding
    private var mList: MutableList<ExhibitionInfo> = arrayListOf()
    private var mAdapter: ExhibitionAdapter? = null

    private var mPageNum: Int = 1
    private val mPageSize: Int = 10
    /**
     * Size of the most recent page. Starting it at mPageSize means the first load-more is not
     * blocked before any response has arrived.
     */
    private var mTotal: Int = mPageSize

    override fun loadContentView(): View {
        mBinding = ActivityExhibitionCenterBinding.inflate(layoutInflater)

        // Registered here and unregistered in onDestroy. mBinding is assigned just above, so a
        // sticky event delivered on registration can already reach the views through the reload it
        // triggers.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    /**
     * Any event whose tag is not 35 is ignored. A match resets paging exactly as a pull-to-refresh
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1000, sticky = true)
    fun getAppState(message: EventBusEvent) {
        if (message.tag == 35) {
            mPageNum = 1
            mTotal = mPageSize
            enrollStartMarketList(mPageNum, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)

        mBinding.viewActionBarRightTv.setOnClickListener(this)

        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                enrollStartMarketList(mPageNum, false)
            }

            // Stops when the last page came back short. With 7 of 10 items, 7 < 10 ends the
            // load-more without a request, while a full page of 10 moves on to the next page
            // number.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                mPageNum++
                enrollStartMarketList(mPageNum, true)
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        enrollStartMarketList(mPageNum, false)
    }

    /**
     * pageNo is captured for each request, so a late failure can be checked against the current
     * mPageNum. The more flag chooses appending over replacing.
     */
    private fun enrollStartMarketList(pageNo: Int, more: Boolean) {
        HttpApiRepository.getInstance().enrollStartMarketList(pageNo, mPageSize).subscribeWith(object : ApiSubscriber<ListEntity<ExhibitionInfo>>() {
            override fun onFail(error: NetErrorException) {
                mBinding.layoutList.layoutSrl.finishRefresh()
                mBinding.layoutList.layoutSrl.finishLoadMore()
                // Rolls back a failed load-more so the next attempt asks for the same page: a
                // failure on page 3 sets mPageNum from 3 back to 2. If a refresh has meanwhile
                // reset mPageNum to 1, 1 differs from 3 and the value is left alone.
                if (more && mPageNum == pageNo) {
                    mPageNum--
                }
                ToastUtils.showToast(this@ExhibitionCenterActivity, error.message)
            }

            override fun onSuccess(result: ListEntity<ExhibitionInfo>) {
                mBinding.layoutList.layoutSrl.finishRefresh()
                mBinding.layoutList.layoutSrl.finishLoadMore()

                // Holds the count of this page alone, not of all loaded items, and onLoadMore
                // compares it to mPageSize.
                mTotal = result.data.size
                if (more) {
                    mList.addAll(result.data)
                } else {
                    mList.clear()
                    mList.addAll(result.data)
                }

                updateUI(mList)
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * An empty list shows the empty view and leaves the adapter alone. The adapter and its two
     * click handlers are set up once, on the first non-empty list, and later lists go through
     * updateList.
     */
    private fun updateUI(list: List<ExhibitionInfo>) {
        if (list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE

            if (mAdapter == null) {
                mAdapter = ExhibitionAdapter(this, list)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = layoutManager
                mBinding.layoutList.viewRv.adapter = mAdapter
                mAdapter!!.setOnItemClickListener(object :ExhibitionAdapter.OnItemClickListener{
                    override fun onItemClick(position: Int, info: ExhibitionInfo) {
                        val intent = Intent(this@ExhibitionCenterActivity, ExhibitionDetailsActivity::class.java)
                        intent.putExtra("id", info.id)
                        startActivity(intent)
                    }

                    override fun onConfirmClick(position: Int, info: ExhibitionInfo) {
                        // Sign-up opens only when enrollStatus is 0 or 1 and storeEnrollStatus is
                        // 0 or 3 (refused, as on the details page). For any other combination the
                        // tap does nothing.
                        if ((info.enrollStatus == 0 || info.enrollStatus == 1) && (info.storeEnrollStatus == 0 || info.storeEnrollStatus == 3)) {
                            val intent = Intent(this@ExhibitionCenterActivity, SignUpActivity::class.java)
                            intent.putExtra("id", info.id)
                            startActivity(intent)
                        }
                    }
                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewActionBarRightTv -> startActivity(Intent(this, MySignUpActivity::class.java))
        }
    }
}
