/*
 * Shows a paged, selectable list of products that can be linked to the store whose id arrives in
 * the launching intent, and then submits the chosen ids. initData, pull-to-refresh and event tag
 * 36 reload page 1 through connectProductList, while load-more appends pages. Either way the
 * result lands in mList and goes to updateUI. Selection lives in each ProductInfo's isSelect flag
 * inside mList, which item clicks and the select-all button toggle. connectProduct sends the
 * selected ids, posts event 37 and closes the screen.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils

import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.adapter.ProductRelevanceAdapter
import com.jalrifen.exhibition.databinding.ActivityStoreProductBinding
import com.jalrifen.exhibition.entity.ProductInfo
import com.jalrifen.exhibition.entity.RelevanceProductInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreProductActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityStoreProductBinding

    private val mList = mutableListOf<ProductInfo>()

    private var mAdapter: ProductRelevanceAdapter? = null

    private var mId: Long = 0L

    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Holds the size of the last page received, not the server total. Starting it at mPageSize
     * lets the first load-more go ahead; a page of 7 with size 10 then stops further paging.
     */
    private var mTotal = mPageSize

    override fun loadContentView(): View {
        // mBinding is assigned before registering because EventBus delivers a matching sticky
        // event during register, and that handler's request callbacks touch mBinding.
        mBinding = ActivityStoreProductBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    /**
     * Being sticky, this also receives the last EventBusEvent posted with postSticky before
     * registration, not only events posted later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1000, sticky = true)
    fun getAppState(message: EventBusEvent) {
        val tag = message.tag
        Log.e("devlog", "getAppState: tag===>>>>$tag")
        // 36: a product was added to the store, reload the list
        if (tag == 36) {
            // Resets paging exactly as a pull-to-refresh does, so the reload replaces the list
            // instead of appending to it.
            mPageNum = 1
            mTotal = mPageSize
            connectProductList(mPageNum, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // Falls back to 0 when the extra is absent; this id is sent with every list request and as
        // marketId when linking.
        mId = intent.getLongExtra("id", 0L)
        mBinding.apply {
            viewActionBarBackIv.setOnClickListener(this@StoreProductActivity)
            viewAllCheckTv.setOnClickListener(this@StoreProductActivity)
            viewConfirmTv.setOnClickListener(this@StoreProductActivity)
            layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPageNum = 1
                    mTotal = mPageSize
                    connectProductList(mPageNum, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The previous page came back short, so there is nothing more to fetch; the
                    // load-more spinner must still be finished or it keeps spinning.
                    if (mTotal < mPageSize) {
                        layoutSrl.finishLoadMore()
                        return
                    }
                    // The page number advances before the request, and isMore = true makes the
                    // response append to mList.
                    mPageNum++
                    connectProductList(mPageNum, true)
                }
            })
            viewErv.confirmTv.setOnClickListener {
                startActivity(Intent(this@StoreProductActivity, PublishProductActivity::class.java))
            }
        }
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        connectProductList(mPageNum, false)
    }

    /**
     * 可关联商品列表
     */
    private fun connectProductList(pageNum: Int, isMore: Boolean) {
        // Pages are 1-based and always mPageSize long; mId scopes the list to this store.
        HttpApiRepository.getInstance().connectProductList(pageNum, mPageSize, mId)
            .subscribeWith(object : ApiSubscriber<DataEntity<RelevanceProductInfo>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: DataEntity<RelevanceProductInfo>) {
                    mBinding.layoutSrl.finishRefresh()
                    mBinding.layoutSrl.finishLoadMore()
                    val data = t.data
                    // Shows the server's overall total, which can exceed the number of rows loaded
                    // so far.
                    mBinding.viewTotalTv.text = "${data.total}件"
                    val list = data.list
                    // Records this page's length for the load-more guard in onLoadMore.
                    mTotal = list.size
                    // Appending keeps existing selections, while the first-page path clears mList,
                    // so a refresh drops every selection.
                    if (isMore) {
                        mList.addAll(list)
                    } else {
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                override fun onFail(error: NetErrorException) {
                    mBinding.layoutSrl.finishLoadMore()
                    mBinding.layoutSrl.finishRefresh()
                    ToastUtils.showToast(this@StoreProductActivity, error.message)
                }
            })
    }

    /**
     * Swaps between the empty view and the list, then either builds the adapter once around mList
     * or pushes the new contents into it.
     */
    private fun updateUI(list: List<ProductInfo>) {
        if (list.isEmpty()) {
            mBinding.viewErv.visibility = View.VISIBLE
            mBinding.viewRv.visibility = View.GONE
        } else {
            mBinding.viewErv.visibility = View.GONE
            mBinding.viewRv.visibility = View.VISIBLE
        }
        if (mAdapter == null) {
            mAdapter = ProductRelevanceAdapter(this, list)
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            mBinding.viewRv.layoutManager = manager
            mBinding.viewRv.adapter = mAdapter
            mAdapter?.setOnItemClickListener(object : ProductRelevanceAdapter.OnItemClickListener {
                override fun onItem(position: Int, info: ProductInfo) {
                    // Flips the tapped item's flag, then recomputes the select-all indicator: it
                    // is active only when every item in mList is selected.
                    info.isSelect = !info.isSelect
                    mList[position] = info
                    mAdapter?.updateList(mList)
                    var isAllSelect = true
                    for (item in mList) {
                        if (!item.isSelect) {
                            isAllSelect = false
                            break
                        }
                    }
                    mBinding.viewAllCheckTv.isActivated = isAllSelect
                }

                override fun onUncheckItem(position: Int, info: ProductInfo) {}
            })
        } else {
            mAdapter?.updateList(list)
        }
    }

    /**
     * 关联商品
     */
    private fun connectProduct() {
        // Gathers the ids of selected items; with none selected the user gets a toast and no
        // request is sent.
        val idArray = mutableListOf<Long>()
        val commentList = mList.filter { it.isSelect }
        commentList.forEach {
            idArray.add(it.id)
        }
        val length = idArray.map { it }
        if (length.isEmpty()) {
            ToastUtils.showToast(this, "请选择门店商品")
            return
        }
        val param = HashMap<String, Any>()
        param["marketId"] = mId
        // The ids go as a list under productId, alongside the store id and a fixed type of 1.
        param["productId"] = idArray.toList()
        param["type"] = 1
        // The loading dialog is dismissed on both success and failure, so it cannot stay on
        // screen.
        showLoadingDialog()
        HttpApiRepository.getInstance().connectProduct(param)
            .subscribeWith(object : ApiSubscriber<DataEntity<String>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: DataEntity<String>) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@StoreProductActivity, t.msg)
                    // 37: products were linked to the store
                    EventBus.getDefault().post(EventBusEvent(37, null))
                    // Closes only after success; on failure the screen stays open with its
                    // selections for another try.
                    finish()
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@StoreProductActivity, error.message)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewAllCheckTv -> {
                // Toggles the select-all state and copies it to every item, so it works as both
                // select-all and clear-all.
                mBinding.viewAllCheckTv.isActivated = !mBinding.viewAllCheckTv.isActivated
                for (data in mList) {
                    data.isSelect = mBinding.viewAllCheckTv.isActivated
                }
                mAdapter?.updateList(mList)
            }
            R.id.viewConfirmTv -> {
                connectProduct()
            }
        }
    }
}
