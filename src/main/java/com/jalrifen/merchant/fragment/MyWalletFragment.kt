/*
 * Shows a paged, pull-to-refresh list of withdraw records loaded through
 * HttpApiRepository.accountRecord, passing the two values read from the fragment arguments with
 * every request. initData and onRefresh start again at page 1 and replace the list, while
 * onLoadMore moves to the next page and appends to it. After each response, mTotal is set to the
 * size of the page just received, and that value decides whether another load-more request is
 * sent. updateUI switches between the empty view and the RecyclerView, creating the adapter on the
 * first non-empty result and reusing it afterwards.
 */
package com.jalrifen.merchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.mitenex.common.base.BaseMvvmFragment
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException

import com.jalrifen.merchant.adapter.WithdrawRecordAdapter
import com.jalrifen.merchant.entity.WithdrawInfo
import com.jalrifen.merchant.net.HttpApiRepository
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

const val ARG_PARAM1 = "param1"
const val ARG_PARAM2 = "param2"
class MyWalletFragment : BaseMvvmFragment() {
    private lateinit var mBinding: LayoutRefreshNormalListBinding
    private var mParam1: Long = 0L
    private var mParam2: Int = 0
    private var mAdapter: WithdrawRecordAdapter? = null
    private val mList = mutableListOf<WithdrawInfo>()
    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Holds the size of the last page received, not a grand total. It starts equal to mPageSize so
     * that the first load-more is allowed through.
     */
    private var mTotal = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getLong(ARG_PARAM1)
            mParam2 = it.getInt(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page shorter than mPageSize is taken to be the last one. For example, with a
                // page size of 10, a final page of 7 items sets mTotal to 7, so later pulls only
                // stop the spinner and send no request.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }
                // The page number moves forward before the request is sent, and onFail moves it
                // back if that request fails.
                mPageNum += 1
                updateData(mPageNum, mPageSize, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                // Resetting mTotal turns load-more back on after a short last page has stopped it.
                mTotal = mPageSize
                updateData(mPageNum, mPageSize, false)
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        // mTotal equals mPageSize at this point, so the first request asks for one full page.
        updateData(1, mTotal, false)
    }

    private fun updateData(pageNum: Int, pageSize: Int, isMore: Boolean) {
        HttpApiRepository.getInstance().accountRecord(pageNum, pageSize, mParam1, mParam2)
            .subscribeWith(object : ApiSubscriber<ListEntity<WithdrawInfo>>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: ListEntity<WithdrawInfo>) {
                    val list = t.data
                    // Only the size of this page is kept, which is why a short page ends paging.
                    mTotal = list.size
                    if (isMore) {
                        mBinding.layoutSrl.finishLoadMore()
                        mList.addAll(list)
                    } else {
                        mBinding.layoutSrl.finishRefresh()
                        // Clearing before adding drops rows from earlier pages, so a refresh shows
                        // only page 1.
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                override fun onFail(error: NetErrorException) {
                    ToastUtils.showToast(context, error.message)
                    if (isMore) {
                        // The increment from onLoadMore is undone only if mPageNum still equals
                        // the page this request asked for. A later pull then requests that same
                        // page again.
                        if (mPageNum == pageNum) mPageNum -= 1
                        mBinding.layoutSrl.finishLoadMore()
                    } else {
                        mBinding.layoutSrl.finishRefresh()
                    }
                }
            })
    }

    private fun updateUI(list: MutableList<WithdrawInfo>) {
        // Returns early when the fragment is not attached, because requireContext below would
        // throw.
        if (context == null) {
            return
        }
        if (list.isEmpty()) {
            mBinding.viewErv.visibility = View.VISIBLE
            mBinding.viewRv.visibility = View.GONE
        } else {
            mBinding.viewErv.visibility = View.GONE
            mBinding.viewRv.visibility = View.VISIBLE
            if (mAdapter == null) {
                // The adapter is handed mList itself, and later results reach it through
                // updateData.
                mAdapter = WithdrawRecordAdapter(requireContext(), list)
                val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                mBinding.viewRv.layoutManager = manager
                mBinding.viewRv.adapter = mAdapter
            } else {
                mAdapter?.updateData(list)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 提现参数1.
         * @param param2 提现参数2.
         * @return A new instance of fragment MyWalletFragment.
         */
        fun newInstance(param1: Long, param2: Int) =
            MyWalletFragment().apply {
                // The bundle is kept when the fragment is recreated, and onCreate reads both
                // values back from it.
                arguments = Bundle().apply {
                    putLong(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }
}
