/*
 * Shows a paged, pull-to-refresh list of market entries of one type, fetched through
 * HttpApiRepository.enrollMarketList. The initial load, a refresh and a sticky EventBus event with
 * tag 35 all reset to page 1 and replace the list. Load-more requests the next page and appends
 * it. mPageNum, mTotal and mList are shared by these paths, and mTotal holds the size of the last
 * page received so load-more can tell whether another page may exist. Every response passes
 * through updateUI, which builds the adapter once and afterwards only hands it the list. Request
 * subscriptions and the EventBus registration are both released in onDestroy.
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

import com.jalrifen.exhibition.activity.ConfigurationDetailsActivity
import com.jalrifen.exhibition.activity.ExhibitionDetailsActivity
import com.jalrifen.exhibition.adapter.MyExhibitionAdapter
import com.jalrifen.exhibition.entity.MyExhibitionInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ExhibitionListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ExhibitionListFragment : BaseMvvmFragment() {
    private var param1: String? = null
    /**
     * Read from ARG_PARAM2 and sent as the type filter with every request; it stays 0 when no
     * arguments are set.
     */
    private var mType = 0

    private var mList: MutableList<MyExhibitionInfo> = ArrayList()
    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Size of the last page received; it starts at mPageSize so the first load-more is allowed.
     * For example, a 7-item page with page size 10 makes the next load-more stop without a
     * request.
     */
    private var mTotal = 10

    private var mAdapter: MyExhibitionAdapter? = null

    private val mDisposables = CompositeDisposable()

    private lateinit var mBinding: LayoutRefreshNormalListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mType = it.getInt(ARG_PARAM2)
        }
        // The subscriber is sticky, so registering here also delivers straight away the last
        // EventBusEvent posted with postSticky.
        EventBus.getDefault().register(this)
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    // Tag 35 asks for the list to be reloaded from the first page
    @Subscribe(priority = 1000, threadMode = ThreadMode.MAIN, sticky = true)
    fun getAppState(message: EventBusEvent) {
        if (message.tag == 35) {
            mPageNum = 1
            // Resetting mTotal to the page size re-enables load-more after an earlier short page.
            mTotal = mPageSize
            enrollMarketList(mPageNum, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // clear() disposes every request still in flight, so their callbacks are not delivered
        // after destruction.
        mDisposables.clear()
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                enrollMarketList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page shorter than mPageSize is taken as the end of the data, so only the
                // load-more indicator is finished.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                } else {
                    // The page number advances before the request; onFail rolls it back if the
                    // request fails.
                    ++mPageNum
                    enrollMarketList(mPageNum, true)
                }
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        enrollMarketList(1, false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ExhibitionListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
            ExhibitionListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

    private fun enrollMarketList(pageNum: Int, isMore: Boolean) {
        // pageNum counts from 1; mPageSize and mType accompany every request.
        HttpApiRepository.getInstance().enrollMarketList(pageNum, mPageSize, mType)
            .subscribeWith(object :
                ApiSubscriber<ListEntity<MyExhibitionInfo>>() {
                override fun onFail(ex: NetErrorException) {
                    // Both indicators are finished because this one callback serves refresh and
                    // load-more alike.
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    // Rolls back only if nothing has changed the page since the request. For
                    // example, a failed load-more of page 3 returns mPageNum to 2, but not when a
                    // refresh has already reset it to 1.
                    if (isMore && mPageNum == pageNum) {
                        --mPageNum
                    }
                    ToastUtils.showToast(context, ex.message)
                }

                override fun onSuccess(t: ListEntity<MyExhibitionInfo>) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val data: List<MyExhibitionInfo> = t.data
                    // onLoadMore compares this value with mPageSize to decide whether to fetch
                    // further.
                    mTotal = data.size
                    if (isMore) {
                        mList.addAll(data)
                    } else {
                        // Clearing in place keeps mList the same object that updateUI passes to
                        // the adapter.
                        mList.clear()
                        mList.addAll(data)
                    }
                    updateUI(mList)
                }

                override fun onSubscribe(d: Disposable) {
                    // Collected so onDestroy can dispose it.
                    mDisposables.add(d)
                }
            })
    }

    private fun updateUI(list: List<MyExhibitionInfo>) {
        // Fragment context is null once the fragment is detached, so a late response changes
        // nothing.
        val context = context ?: return
        // An empty result shows viewErv in place of the list.
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
            // The adapter, layout manager and click listener are set up only on the first
            // non-empty result; later results just call updateList.
            if (mAdapter == null) {
                mAdapter = MyExhibitionAdapter(context, list)

                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.viewRv.layoutManager = layoutManager
                mBinding.viewRv.adapter = mAdapter
                mAdapter!!.setOnItemClickListener(object :
                    MyExhibitionAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, info: MyExhibitionInfo) {
                        val intent = Intent(context, ExhibitionDetailsActivity::class.java)
                        // Both clicks pass marketId under the key "id".
                        intent.putExtra("id", info.marketId)
                        startActivity(intent)
                    }

                    override fun onConfirmClick(position: Int, info: MyExhibitionInfo) {
                        // Proceeds only when status is 0 or 1 and verifyStatus is 1. For example,
                        // status 2, or status 0 with verifyStatus 0, returns without opening
                        // anything.
                        if (!(info.status == 0 || info.status == 1) || info.verifyStatus != 1) {
                            return
                        }
                        val intent =
                            Intent(context, ConfigurationDetailsActivity::class.java)
                        intent.putExtra("id", info.marketId)
                        startActivity(intent)
                    }
                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }
}
