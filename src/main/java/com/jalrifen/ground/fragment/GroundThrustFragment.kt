/*
 * Shows a paged, pull-to-refresh list of GroundThrustInfo entries fetched through
 * HttpApiRepository, filtered by the type passed as the fragment's second argument. initView wires
 * up the refresh layout and loads page 1. groupPushList then either replaces or appends to mList
 * and hands it to updateUI, which switches between the list and the empty view and builds the
 * adapter on first use. mPageNum and mTotal are shared by refresh, load-more, the request
 * callbacks and the tag-34 EventBus reload, and requests are tracked in a CompositeDisposable that
 * is cleared on destroy.
 */
package com.jalrifen.ground.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.BaseMvvmFragment
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.standard.R
import com.jalrifen.ground.activity.CreateGroundThrustActivity
import com.jalrifen.ground.activity.GroundThrustManageActivity
import com.jalrifen.ground.activity.PerformanceStatisticsActivity
import com.jalrifen.ground.adapter.GroundThrustAdapter
import com.jalrifen.ground.databinding.FragmentGroundThrustBinding
import com.jalrifen.ground.entity.GroundThrustInfo
import com.jalrifen.ground.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys written by newInstance and read back in onCreate; the second one becomes mType.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GroundThrustFragment : BaseMvvmFragment() {

    private var param1: String? = null

    /**
     * Passed as the type filter on every list request; when empty, the empty view offers a button
     * to create a new entry.
     */
    private var mType: String? = null

    /**
     * Accumulated rows across loaded pages; the adapter receives this same list object when it is
     * first built.
     */
    private var mList = mutableListOf<GroundThrustInfo>()

    private lateinit var mBinding: FragmentGroundThrustBinding

    /**
     * 1-based page index of the most recently requested page.
     */
    private var mPageNum = 1

    /**
     * Size of the last page received, used to decide whether another page may exist; it starts at
     * mPageSize so the first load-more is allowed.
     */
    private var mTotal = 10

    private val mPageSize = 10

    private var mAdapter: GroundThrustAdapter? = null

    /**
     * Collects every request's Disposable so onDestroy can cancel them all at once.
     */
    private val mDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mType = it.getString(ARG_PARAM2)
        }
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime, including while it has no view.
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky, so an event with tag 34 posted before registration is still delivered on register.
     * The reply comes after the view is created, so mBinding is ready when it is used.
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    fun getAppState(eventBusEvent: EventBusEvent) {
        try {
            // Tag 34 asks for the list to be reloaded from the first page
            if (eventBusEvent.tag == 34) {
                mPageNum = 1
                mTotal = mPageSize
                groupPushList(mPageNum, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGroundThrustBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                groupPushList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page means nothing is left: for example, if 7 rows came back and 7
                // < 10, only the spinner is stopped and no request is sent.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                } else {
                    // The page is advanced before the request; onFail rolls it back if the request
                    // fails.
                    mPageNum++
                    groupPushList(mPageNum, true)
                }
            }
        })

        // With no type filter the empty view shows a title, an icon and a visible create button;
        // otherwise the button is hidden and a different empty mode is used.
        if (TextUtils.isEmpty(mType)) {
            mBinding.viewErv.setTitle("您还没有地推活动")
            mBinding.viewErv.setIcon(R.drawable.std_empty_no_ground_thrust)
            mBinding.viewErv.getConfirmTv().visibility = View.VISIBLE
            mBinding.viewErv.getConfirmTv().text = "创建地推"
        } else {
            mBinding.viewErv.getConfirmTv().visibility = View.GONE
            mBinding.viewErv.setMode(2)
        }
        // The listener is attached in both cases, but it only matters when the button is visible.
        mBinding.viewErv.getConfirmTv().setOnClickListener(View.OnClickListener {
            val context: Context = getContext() ?: return@OnClickListener
            startActivity(Intent(context, CreateGroundThrustActivity::class.java))
        })
        mPageNum = 1
        mTotal = mPageSize
        groupPushList(1, false)
    }

    private fun groupPushList(pageNum: Int, isMore: Boolean) {
        // The third argument is passed as null; only the page, page size and mType vary between
        // calls.
        HttpApiRepository.getInstance().groupPushList(pageNum, mPageSize, null, mType)
            .subscribeWith(object : ApiSubscriber<ListEntity<GroundThrustInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)
                }
                override fun onFail(error: NetErrorException) {
                    // Rolls back a failed load-more only if no refresh has reset the page in the
                    // meantime: if page 3 fails, mPageNum returns to 2, so the next load-more asks
                    // for page 3 again.
                    if (isMore && mPageNum == pageNum) {
                        mPageNum--
                    }
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    ToastUtils.showToast(getContext(), error.message)
                }

                override fun onSuccess(t: ListEntity<GroundThrustInfo>) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val list = t.getData()
                    // Only the latest page's size is kept, not a running total, which is what
                    // onLoadMore compares against mPageSize.
                    mTotal = list.size
                    if (isMore) {
                        mList.addAll(list)
                    } else {
                        // A refresh or first load discards all earlier pages, so page 1 replaces
                        // the list rather than being appended.
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

            })
    }

    private fun updateUI(list: List<GroundThrustInfo>) {
        // Returns without changes if the fragment is detached, so a late response updates nothing.
        val context: Context = getContext() ?: return
        if (list.isEmpty()) {
            mBinding.viewRv.setVisibility(View.GONE)
            mBinding.viewErv.setVisibility(View.VISIBLE)
        } else {
            mBinding.viewRv.setVisibility(View.VISIBLE)
            mBinding.viewErv.setVisibility(View.GONE)
            // The adapter is created once and later updated through updateList, which keeps the
            // layout manager and click listener from being attached again.
            if (mAdapter == null) {
                mAdapter = GroundThrustAdapter(context, list)
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.viewRv.setLayoutManager(layoutManager)
                mBinding.viewRv.setAdapter(mAdapter)
                mAdapter!!.setOnItemClickListener(object : GroundThrustAdapter.OnItemClickListener {
                    override fun onManageClick(position: Int, info: GroundThrustInfo) {
                        val it = Intent(context, GroundThrustManageActivity::class.java)
                        it.putExtra("id", info.id)
                        // Entries with status 2 open the manage screen with "showAdd" set to
                        // false; all other statuses set it to true.
                        if (info.status == 2) {
                            it.putExtra("showAdd", false)
                        } else {
                            it.putExtra("showAdd", true)
                        }
                        startActivity(it)
                    }

                    override fun onCountClick(position: Int, info: GroundThrustInfo) {
                        val it = Intent(context, PerformanceStatisticsActivity::class.java)
                        it.putExtra("id", info.id)
                        startActivity(it)
                    }

                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GroundThrustFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
