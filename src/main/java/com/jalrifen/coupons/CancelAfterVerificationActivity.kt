/*
 * Shows a paged list of verification records fetched with HttpApiRepository.getVerifyRecords,
 * driven by the refresh layout's refresh and load-more callbacks. initData and onRefresh request
 * page 1 and replace the list, while onLoadMore requests the next page and appends it.
 * updateData's subscriber updates the shared paging state (mPageNum, mTotal) and mList, ends the
 * matching refresh or load-more animation, then hands mList to updateUI. updateUI switches between
 * the list and the empty view, building the adapter on the first non-empty result and reusing it
 * afterwards.
 */
package com.jalrifen.coupons

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.databinding.ActivityNormalListBinding
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import com.jalrifen.coupons.adapter.CancelAfterVerificationAdapter
import com.jalrifen.coupons.entity.CancelAfterVerificationListInfo
import com.jalrifen.coupons.net.HttpApiRepository
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

class CancelAfterVerificationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Rows from every loaded page; only a successful refresh or initial load clears it.
     */
    private val mList = mutableListOf<CancelAfterVerificationListInfo>()
    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Size of the most recently received page; a value below mPageSize marks the last page, and
     * starting at mPageSize lets the first load-more through.
     */
    private var mTotal = mPageSize

    private lateinit var mBinding: ActivityNormalListBinding
    private var mAdapter: CancelAfterVerificationAdapter? = null

    override fun loadContentView(): View {
        mBinding = ActivityNormalListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarTitleTv.text = "核销记录"
        mBinding.viewActionBarBackIv.setOnClickListener(this)

        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page, e.g. 7 rows with page size 10, stops further requests; a full
                // page of 10 still allows one more request, which may come back empty.
                if(mTotal < mPageSize){
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                // Advanced before the request; onFail moves it back if that request fails.
                mPageNum ++
                updateData(mPageNum,mPageSize,true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                // Resetting mTotal re-enables load-more after a short page had ended paging.
                mTotal = mPageSize
                updateData(mPageNum,mPageSize,false)
            }
        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        // mTotal equals mPageSize here, so this asks for page 1 with 10 rows.
        updateData(mPageNum,mTotal,false)
    }

    private fun updateData(pageNum: Int, pageSize: Int, isMore: Boolean) {
        val apiSubscriber = object : ApiSubscriber<ListEntity<CancelAfterVerificationListInfo>>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onFail(error: NetErrorException) {
                ToastUtils.showToast(
                    this@CancelAfterVerificationActivity,
                    error.message
                )
                // Only the animation that started this request is stopped.
                if(isMore){
                    // Step back so the next load-more asks for the same page again.
                    if(mPageNum == pageNum){
                        mPageNum --
                    }
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                }else{
                    mBinding.layoutList.layoutSrl.finishRefresh()
                }
            }

            override fun onSuccess(t: ListEntity<CancelAfterVerificationListInfo>) {
                val list = t.data

                // An empty page sets mTotal to 0, blocking load-more until the next refresh.
                mTotal = list.size

                if(isMore){
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    mList.addAll(list)
                }else{
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    // Replacing rather than appending keeps page 1 results from duplicating
                    // earlier rows.
                    mList.clear()
                    mList.addAll(list)
                }

                updateUI(mList)
            }

        }
        HttpApiRepository.getInstance().getVerifyRecords(pageNum,pageSize).subscribeWith(apiSubscriber)
    }

    private fun updateUI(list: MutableList<CancelAfterVerificationListInfo>) {
        // With no rows, the RecyclerView is hidden and viewErv is shown in its place.
        if(list.isEmpty()){
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        }else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE
            // Adapter and vertical layout manager are set up once; later results only go through
            // updateList.
            if(mAdapter == null){
                mAdapter = CancelAfterVerificationAdapter(this@CancelAfterVerificationActivity,list)
                val layoutManager = LinearLayoutManager(this@CancelAfterVerificationActivity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = layoutManager
                mBinding.layoutList.viewRv.adapter = mAdapter
            }else {
                mAdapter!!.updateList(list)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The action bar's back icon closes the screen.
            R.id.viewActionBarBackIv -> finish()
        }
    }


}
