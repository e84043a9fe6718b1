/*
 * Shows a paged list of detection records in a pull-to-refresh layout. The screen opens each
 * record's report page in a web view when it is tapped. initData and onRefresh load page 1 and
 * replace the list, while onLoadMore asks for the next page and appends it. The size of the last
 * page, kept in mTotal, decides whether another load-more request is sent. updateData fills the
 * shared mList and passes it to updateUI. updateUI toggles between the list and the empty view,
 * and creates the adapter only once.
 */
package com.jalrifen.merchant.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.mitenex.common.activity.SmartWebActivity
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.databinding.ActivityNormalListBinding
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils

import com.jalrifen.merchant.R
import com.jalrifen.merchant.adapter.DetectionRecordAdapter
import com.jalrifen.merchant.entity.DetectionRecordInfo
import com.jalrifen.merchant.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

class DetectionRecordActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityNormalListBinding
    private var mAdapter: DetectionRecordAdapter? = null
    private var mPageNum: Int = 1
    private var mPageSize: Int = 10
    /**
     * Holds the size of the last page received. It is reset to mPageSize on refresh so that a
     * load-more is allowed again.
     */
    private var mTotal: Int = 10
    private var mList: MutableList<DetectionRecordInfo> = ArrayList()

    override fun loadContentView(): View {
        mBinding = ActivityNormalListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarTitleTv.text = "检测记录"
        mBinding.viewActionBarBackIv.setOnClickListener(this)

        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                updateData(mPageNum, mPageSize, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 判断total>=pageSize 则加载更多，否则结束加载
                if(mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                } else {
                    mPageNum += 1
                    updateData(mPageNum, mPageSize, true)
                }
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        // Here mTotal was just set to mPageSize, so page 1 is requested with a size of 10.
        updateData(mPageNum, mTotal, false)
    }


    private fun updateData(pageNum: Int, pageSize: Int, isLoad: Boolean) {
        HttpApiRepository.getInstance().getStoreTestReportData(pageNum, pageSize)
            .subscribeWith(object: ApiSubscriber<ListEntity<DetectionRecordInfo>>(){
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(bean: ListEntity<DetectionRecordInfo>) {
                    val list = bean.data
                    // Example: a page with 7 items sets mTotal to 7. Because 7 < 10, the next
                    // load-more only stops the spinner and sends no request.
                    mTotal = list.size
                    // Each path ends its own spinner, either load-more or refresh, before the list
                    // is changed.
                    if (isLoad) {
                        mBinding.layoutList.layoutSrl.finishLoadMore()
                        mList.addAll(list)
                    } else {
                        mBinding.layoutList.layoutSrl.finishRefresh()
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                override fun onFail(error: NetErrorException) {
                    ToastUtils.showToast(this@DetectionRecordActivity, error.message)
                    if(isLoad) {
                        // Undoes the page increment from onLoadMore so that a retry asks for the
                        // same page again. Example: if page 3 fails, mPageNum goes back to 2 and
                        // the next load-more requests page 3 again. The check skips the undo when
                        // mPageNum has already moved on, for example after a refresh reset it to
                        // 1.
                        if (mPageNum == pageNum) mPageNum -= 1
                        mBinding.layoutList.layoutSrl.finishLoadMore()
                    } else {
                        mBinding.layoutList.layoutSrl.finishRefresh()
                    }
                }
            })
    }

    private fun updateUI(list: MutableList<DetectionRecordInfo>) {
        // An empty result hides the RecyclerView and shows viewErv instead.
        if(list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE
            var adapter: DetectionRecordAdapter
            // On the first non-empty result, the adapter, the vertical layout manager and the
            // click listener are set up. Later results go through updateList. Both receive mList
            // itself.
            if(mAdapter == null) {
                adapter = DetectionRecordAdapter(this@DetectionRecordActivity, list)
                mAdapter = adapter
                val manager = LinearLayoutManager(this@DetectionRecordActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                mBinding.layoutList.viewRv.layoutManager = manager
                mBinding.layoutList.viewRv.adapter = adapter
                adapter.setOnItemClickListener(object : DetectionRecordAdapter.OnItemClickListener {
                    override fun onItemListener(position: Int, info: DetectionRecordInfo) {
                        // 打开测试报告页面 -- 使用smartWebActivity
                        val intent = Intent(this@DetectionRecordActivity, SmartWebActivity::class.java)
                        // The report page is chosen by the tapped record's id, which is added as a
                        // query parameter.
                        intent.putExtra("jumpUrl", "https://h5.shop.example/pages/users/user_test_report/index?id=${info.id}")
                        intent.putExtra("title", "测试报告")
                        startActivity(intent)
                    }
                })
            } else {
                adapter = mAdapter!!
                adapter.updateList(list)
            }
        }
    }

    override fun onClick(view: View) {
        // Only the back arrow is registered with this listener, and a click on it closes the
        // screen.
        if(view.id == R.id.viewActionBarBackIv) {
            finish()
        }
    }

}
