/*
 * Shows a paged list of sales detail records for the id passed in the launching Intent, loaded ten
 * at a time through HttpApiRepository.marketStatisticsDetail. initView registers pull-to-refresh
 * and load-more handlers and then requests page 1 right away. Each response either replaces or
 * extends mList, and updateUI then switches between the list and the empty view and creates or
 * refreshes the adapter. mPageNum and mTotal are shared between the handlers and the response
 * callbacks, and mTotal holds the size of the latest page, which decides whether another page is
 * requested.
 */
package com.jalrifen.exhibition.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.adapter.SalesDetailsAdapter
import com.jalrifen.exhibition.databinding.ActivitySalesDetailsBinding
import com.jalrifen.exhibition.entity.SalesDetailsInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

class SalesDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivitySalesDetailsBinding
    private var mId: Long = 0
    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Starts at the page size so that load-more is allowed before any response has arrived.
     */
    private var mTotal = mPageSize
    private var mAdapter: SalesDetailsAdapter? = null
    private var mList = mutableListOf<SalesDetailsInfo>()

    override fun loadContentView(): View {
        mBinding = ActivitySalesDetailsBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun initView() {
        // A missing extra falls back to 0, which is still sent as the id.
        mId = intent.getLongExtra("id", 0)
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                marketStatisticsDetail(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page shorter than mPageSize is taken as the last one: if page 2 returned 7
                // rows, then 7 < 10, so load-more only stops the spinner and sends no request.
                if (mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                // The page number is advanced before the request, and onFail rolls it back.
                mPageNum += 1
                marketStatisticsDetail(mPageNum, true)
            }
        })
        mPageNum = 1
        mTotal = mPageSize
        marketStatisticsDetail(1, false)
    }

    override fun initData() {

    }

    private fun marketStatisticsDetail(pageNum: Int, isMore: Boolean) {
        HttpApiRepository.getInstance().marketStatisticsDetail(pageNum, mPageSize, mId).subscribeWith(object : ApiSubscriber<ListEntity<SalesDetailsInfo>>() {
            override fun onSuccess(t: ListEntity<SalesDetailsInfo>) {
                mBinding.layoutList.layoutSrl.finishRefresh()
                mBinding.layoutList.layoutSrl.finishLoadMore()
                val data = t.data
                // Holds only the size of this page, not an overall count, and onLoadMore reads it.
                mTotal = data.size
                if (isMore) {
                    mList.addAll(data)
                } else {
                    mList.clear()
                    mList.addAll(data)
                }
                updateUI(mList)
            }

            override fun onFail(error: NetErrorException) {
                // Rolls back only if mPageNum still equals the failed page: if loading page 3
                // fails, mPageNum returns to 2, so the next load-more asks for page 3 again.
                if (isMore && mPageNum == pageNum) {
                    mPageNum = pageNum - 1
                }
                mBinding.layoutList.layoutSrl.finishRefresh()
                mBinding.layoutList.layoutSrl.finishLoadMore()
                ToastUtils.showToast(this@SalesDetailsActivity, error.message)
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    private fun updateUI(list: MutableList<SalesDetailsInfo>) {
        // An empty result hides the RecyclerView, shows the empty view and leaves the adapter
        // untouched.
        if (list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
            return
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE
        }
        // The adapter and layout manager are set up once, on the first non-empty result, and later
        // results go through updateList.
        if (null == mAdapter) {
            mAdapter = SalesDetailsAdapter(this, list)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            mBinding.layoutList.viewRv.layoutManager = linearLayoutManager
            mBinding.layoutList.viewRv.adapter = mAdapter
        } else {
            mAdapter!!.updateList(list)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
        }
    }
}
