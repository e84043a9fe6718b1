/*
 * Shows a paged, pull-to-refresh two-column grid of the stores taking part in the exhibition whose
 * id is passed in, loaded from HttpApiRepository. The initial load and pull-to-refresh request
 * page 1 and replace mList. Load-more increments mPageNum and appends to mList, and mTotal, the
 * size of the last page received, decides whether another page is fetched. updateUI switches
 * between the grid and the empty view, and it sets up the adapter and spacing on the first result,
 * then only updates the adapter.
 */
package com.jalrifen.exhibition.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.mitenex.common.base.BaseMvvmFragment
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding
import cn.mitenex.common.decoration.GridItemDecoration
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ResourcesUtils
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.standard.R

import com.jalrifen.exhibition.adapter.ExhibitorAdapter
import com.jalrifen.exhibition.entity.ExhibitorInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 展会的参展商
 */
class ExhibitorFragment : BaseMvvmFragment() {
    private lateinit var mBinding: LayoutRefreshNormalListBinding
    /**
     * Exhibition id read from arguments and sent as the filter on every store-list request; it
     * stays 0 if no arguments were set.
     */
    private var mId: Long = 0
    private var param2: String? = null
    private var mAdapter: ExhibitorAdapter? = null
    //参展商列表
    private var mList: MutableList<ExhibitorInfo> = arrayListOf()
    //=====分页=====
    private var mPageNum: Int = 1
    private val mPageSize: Int = 10
    /**
     * Size of the last page received; starting at mPageSize lets the first load-more request run.
     */
    private var mTotal: Int = 10
    //=====分页=====

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mId = it.getLong(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun setDefaultView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                // Restoring a full page count re-enables load-more after a short page had disabled
                // it.
                mTotal = mPageSize
                marketJoinStoreList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Fewer than 10 items in the last page means nothing more to fetch: a page of 4
                // leaves mTotal at 4, and the next pull ends without a request.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }
                // Advanced before the request, and onFail undoes it if this page fails.
                mPageNum++
                marketJoinStoreList(mPageNum, true)
            }
        })
        // The cast below requires the content container's layout params to carry margins; it sets
        // 12dp side margins and no top or bottom margin.
        val ctx = context
        (mBinding.layoutContentFl.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = (ResourcesUtils.dp2px(ctx, 0f))
            bottomMargin = (ResourcesUtils.dp2px(ctx, 0f))
            leftMargin = (ResourcesUtils.dp2px(ctx, 12f))
            rightMargin = (ResourcesUtils.dp2px(ctx, 12f))
        }
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        marketJoinStoreList(mPageNum, false)
    }

    /**
     * 获取参展的店铺列表
     */
    private fun marketJoinStoreList(pageNum: Int, isMore: Boolean) {
        // Both callbacks stop the refresh and load-more indicators, so neither outcome leaves the
        // layout in a loading state.
        HttpApiRepository.getInstance().marketJoinStoreList(pageNum, mPageSize, mId).subscribeWith(object : ApiSubscriber<ListEntity<ExhibitorInfo>>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: ListEntity<ExhibitorInfo>) {
                mBinding.layoutSrl.finishRefresh()
                mBinding.layoutSrl.finishLoadMore()
                val list = t.data
                mTotal = list.size
                // Appends for load-more and replaces for page-1 loads, so a refresh drops stores
                // from earlier pages.
                if (isMore) {
                    mList.addAll(list)
                } else {
                    mList.clear()
                    mList.addAll(list)
                }
                updateUI(mList)
            }

            override fun onFail(error: NetErrorException) {
                // Steps back only if mPageNum still equals the failed page: a failed page 4 resets
                // it to 3 so the next pull retries page 4, and a counter already reset to 1 by a
                // refresh is not disturbed.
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
    private fun updateUI(list: List<ExhibitorInfo>) {
        // Skips the update when the fragment was detached before the response arrived.
        val ctx = context ?: return
        val isEmpty = list.isEmpty()
        if (isEmpty) {
            mBinding.viewErv.visibility = View.VISIBLE
            mBinding.viewRv.visibility = View.GONE
        } else {
            mBinding.viewErv.visibility = View.GONE
            mBinding.viewRv.visibility = View.VISIBLE
        }
        // Layout manager, decoration and adapter are attached once; the decoration is added only
        // in this branch, because adding it on every result would stack extra spacing between
        // cells.
        if (mAdapter == null) {
            mAdapter = ExhibitorAdapter(ctx, list)
            // Two columns, with transparent gaps of R.dimen.margin_8dp horizontally and
            // vertically, including below the last row.
            val layoutManager = GridLayoutManager(ctx, 2)
            val gridDecoration: GridItemDecoration = GridItemDecoration.Builder(ctx)
                    //设置分割线基本参数
                    .setHorizontalSpan(R.dimen.margin_8dp)
                    .setVerticalSpan(R.dimen.margin_8dp)
                    .setColorResource(android.R.color.transparent)
                    //设置最后一行是否显示分割线
                    .setShowLastLine(true)
                    .build()
            mBinding.viewRv.layoutManager = layoutManager
            mBinding.viewRv.addItemDecoration(gridDecoration)
            mBinding.viewRv.adapter = mAdapter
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
         * @return A new instance of fragment ExhibitorFragment.
         */
        @JvmStatic
        fun newInstance(param1: Long, param2: String?) =
                ExhibitorFragment().apply {
                    // Arguments survive fragment recreation, so onCreate reads mId back from here.
                    arguments = Bundle().apply {
                        putLong(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
