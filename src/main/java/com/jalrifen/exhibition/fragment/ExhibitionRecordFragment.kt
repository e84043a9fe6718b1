/*
 * Shows a paged, pull-to-refresh list of verification records loaded from HttpApiRepository, and
 * opens a detail screen when a record is tapped. The initial load, pull-to-refresh and tag-38
 * EventBus events all reset to page 1 and call marketOrderVerifyRecord with isMore false, which
 * replaces mList. Load-more advances mPageNum and appends to mList. mPageNum and mTotal are the
 * shared paging state, and mTotal holds the size of the last page received, which decides whether
 * another page is requested. updateUI builds the adapter from the first result and only updates it
 * afterwards.
 */
package com.jalrifen.exhibition.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.mitenex.common.base.BaseMvvmFragment
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils

import com.jalrifen.exhibition.adapter.ExhibitionRecordAdapter
import com.jalrifen.exhibition.activity.ExhibitionRecordDetailsActivity
import com.jalrifen.exhibition.entity.ExhibitionRecordInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys shared by newInstance and onCreate, so each value is written and read back under the
 * same key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 核销记录
 */
class ExhibitionRecordFragment : BaseMvvmFragment() {
    private lateinit var mBinding: LayoutRefreshNormalListBinding
    private var param1: String? = null
    /**
     * Read from arguments and sent unchanged as the type parameter of every record request.
     */
    private var mType: Int = 0
    private var mAdapter: ExhibitionRecordAdapter? = null
    //记录列表
    private var mList: MutableList<ExhibitionRecordInfo> = arrayListOf()
    //=====分页=====
    private var mPageNum: Int = 1
    private val mPageSize: Int = 10
    /**
     * Size of the most recently received page, not an overall count; starting it at mPageSize lets
     * the first load-more go through before any page has arrived.
     */
    private var mTotal: Int = 10
    //=====分页=====

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mType = it.getInt(ARG_PARAM2)
        }
        // Registered here and unregistered in onDestroy, so getAppState only receives events
        // during that span; because the subscriber is sticky, a matching event posted earlier is
        // delivered as soon as registration happens.
        EventBus.getDefault().register(this)
    }

    override fun setDefaultView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Delivered on the main thread, and priority 1000 places it ahead of lower-priority
     * subscribers to the same event.
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    fun getAppState(message: EventBusEvent) {
        when (message.tag) {
            // Only tag 38 triggers a reload; every other tag is ignored.
            38 -> {
                //刷新核销记录
                mPageNum = 1
                // Resetting mTotal to a full page re-enables load-more after an earlier short page
                // had stopped it.
                mTotal = mPageSize
                marketOrderVerifyRecord(mPageNum, false)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                marketOrderVerifyRecord(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short page means there is nothing more to fetch: page 2 returning 7 items sets
                // mTotal to 7, so the next pull ends the load-more animation without a request. If
                // the last page holds exactly 10 items, one more request is made, returns 0, and
                // then stops further loads.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }
                // The counter is advanced before the request, and onFail steps it back if that
                // page fails.
                mPageNum++
                marketOrderVerifyRecord(mPageNum, true)
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        marketOrderVerifyRecord(mPageNum, false)
    }

    /**
     * 获取店铺的核销记录
     */
    private fun marketOrderVerifyRecord(pageNum: Int, isMore: Boolean) {
        // Both callbacks finish the refresh and load-more animations, so the layout is not left
        // showing a loading state after either outcome.
        HttpApiRepository.getInstance().marketOrderVerifyRecord(pageNum, mPageSize, mType).subscribeWith(object : ApiSubscriber<ListEntity<ExhibitionRecordInfo>>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: ListEntity<ExhibitionRecordInfo>) {
                mBinding.layoutSrl.finishRefresh()
                mBinding.layoutSrl.finishLoadMore()
                val list = t.data
                mTotal = list.size
                // Load-more appends the page to the existing records, while refresh and the
                // initial load clear mList first so page 1 replaces everything.
                if (isMore) {
                    mList.addAll(list)
                } else {
                    mList.clear()
                    mList.addAll(list)
                }
                updateUI(mList)
            }

            override fun onFail(error: NetErrorException) {
                // Rolls back only while the counter still equals the failed page: a failed
                // load-more of page 3 resets mPageNum to 2 so the next pull retries page 3, but a
                // counter already reset to 1 by a refresh is left alone.
                if (isMore && mPageNum == pageNum) mPageNum = pageNum - 1
                mBinding.layoutSrl.finishRefresh()
                mBinding.layoutSrl.finishLoadMore()
                ToastUtils.showToast(context, error.message)
            }
        })
    }

    /**
     * 显示列表
     */
    private fun updateUI(list: List<ExhibitionRecordInfo>) {
        // Returns without touching views when the fragment has no context, as a network callback
        // can arrive after it is detached.
        val ctx = context ?: return
        val size = list.size
        // An empty result hides the list and shows the empty-state view; any records show the list
        // instead.
        if (size == 0) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
        }
        // Adapter, layout manager and click listener are set up once, on the first result; later
        // results only pass the list to updateList.
        if (mAdapter == null) {
            mAdapter = ExhibitionRecordAdapter(ctx, list)
            val layoutManager = LinearLayoutManager(ctx)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = layoutManager
            mBinding.viewRv.adapter = mAdapter
            mBinding.viewRv.setHasFixedSize(true)
            // Opens the detail screen with the tapped record's id in the "id" extra.
            mAdapter?.setOnItemClickListener(object : ExhibitionRecordAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, info: ExhibitionRecordInfo) {
                    val intent = Intent(ctx, ExhibitionRecordDetailsActivity::class.java)
                    intent.putExtra("id", info.id)
                    startActivity(intent)
                }
            })
        } else {
            mAdapter?.updateList(list)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ExhibitionRecordFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
                ExhibitionRecordFragment().apply {
                    // Kept in arguments so onCreate can read them, including after the system
                    // recreates the fragment.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }
    }
}
