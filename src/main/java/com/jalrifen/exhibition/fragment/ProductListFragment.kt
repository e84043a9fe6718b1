/*
 * Shows a paged list of store products inside a pull-to-refresh and load-more layout, and lets
 * each row open the edit screen or switch the product's show status. Four triggers reset paging to
 * page 1 and fetch again with isMore false: initData, pull-to-refresh, a sticky EventBus event
 * with tag 36, and a successful status change. Load-more fetches the next page with isMore true.
 * Fetched rows build up in mList, which is handed to the adapter. mTotal keeps the size of the
 * last page and decides whether another page may exist. Each request's Disposable goes into
 * mDisposables, which is cleared on destroy.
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
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils

import com.jalrifen.exhibition.activity.PublishProductActivity
import com.jalrifen.exhibition.adapter.ProductManageAdapter
import com.jalrifen.exhibition.entity.ProductInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keys of the arguments Bundle written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 商品列表
 * Use the [ProductListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProductListFragment : BaseMvvmFragment() {
    private var param1: String? = null
    /**
     * Stays 0 unless the arguments supply it; it is sent as the third argument of every list
     * request.
     */
    private var mType: Int = 0

    private lateinit var mBinding: LayoutRefreshNormalListBinding
    /**
     * The same list instance is given to the adapter when it is built and again on every later
     * updateList call.
     */
    private val mList = mutableListOf<ProductInfo>()

    private var mPageNum = 1
    private val mPageSize = 10
    /**
     * Holds the item count of the last page received. It starts at mPageSize so the first
     * load-more is not blocked. For example, a page of 7 items gives 7 < 10, so the next load-more
     * ends without a request.
     */
    private var mTotal = mPageSize
    private var mAdapter: ProductManageAdapter? = null
    /**
     * Every list and status request adds its Disposable here.
     */
    private val mDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mType = it.getInt(ARG_PARAM2)
        }
        // Registration in onCreate is paired with unregister in onDestroy. Because the subscriber
        // is sticky, a matching sticky event posted earlier is delivered as soon as the fragment
        // registers.
        EventBus.getDefault().register(this)
    }

    override fun setDefaultView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LayoutRefreshNormalListBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Only events whose tag equals 36 trigger a reload from the first page; all other tags are
     * ignored.
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    fun getAppState(message: EventBusEvent) {
        if (message.tag == 36) {
            mPageNum = 1
            mTotal = mPageSize
            storeProductList(mPageNum, false)
        }
    }

    override fun onDestroy() {
        // Disposes pending requests before teardown, so their callbacks do not run against a
        // destroyed fragment.
        mDisposables.clear()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mBinding.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                storeProductList(mPageNum, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A short last page means the server has no more rows, so the spinner is closed
                // and the page number stays the same.
                if (mTotal < mPageSize) {
                    mBinding.layoutSrl.finishLoadMore()
                    return
                }
                // The page number moves forward before the request; onFail rolls it back if the
                // request fails.
                mPageNum += 1
                storeProductList(mPageNum, true)
            }

        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        storeProductList(mPageNum, false)
    }

    /**
     * 门店商品列表
     */
    private fun storeProductList(pageNum: Int, isMore: Boolean) {
        HttpApiRepository.getInstance().storeProductList(pageNum, mPageSize, mType)
                .subscribeWith(object : ApiSubscriber<ListEntity<ProductInfo>?>() {
                    override fun onSubscribe(d: Disposable) {
                        mDisposables.add(d)
                    }

                    override fun onFail(error: NetErrorException) {
                        // The rollback happens only if no refresh has reset the page in the
                        // meantime. For example, if page 3 fails while mPageNum is still 3, it
                        // becomes 2 and the next load-more asks for page 3 again.
                        if (isMore && mPageNum == pageNum) {
                            mPageNum = pageNum - 1
                        }
                        // One callback serves both refresh and load-more, so both indicators are
                        // finished.
                        mBinding.layoutSrl.finishRefresh()
                        mBinding.layoutSrl.finishLoadMore()
                        ToastUtils.showToast(context, error.message)
                    }

                    override fun onSuccess(t: ListEntity<ProductInfo>) {
                        mBinding.layoutSrl.finishRefresh()
                        mBinding.layoutSrl.finishLoadMore()
                        val list = t.data
                        // This size is checked by onLoadMore against mPageSize to tell whether a
                        // further page may exist.
                        mTotal = list.size
                        if (isMore) {
                            mList.addAll(list)
                        } else {
                            // A first-page load replaces the accumulated rows instead of adding to
                            // them.
                            mList.clear()
                            mList.addAll(list)
                        }
                        updateUI(mList)
                    }
                })
    }

    /**
     * 更新UI
     */
    private fun updateUI(list: MutableList<ProductInfo>) {
        // Returns without touching any view when the fragment is not attached.
        val context = this.context ?: return
        // An empty list shows viewErv instead of the RecyclerView and skips any adapter work.
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
            return
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            mBinding.viewErv.visibility = View.GONE
        }
        // The adapter and layout manager are created only once; later results reach the adapter
        // through updateList.
        if (mAdapter == null) {
            val adapter = ProductManageAdapter(context, list)
            mAdapter = adapter
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = layoutManager
            mBinding.viewRv.adapter = adapter
            adapter.setOnItemClickListener(object : ProductManageAdapter.OnItemClickListener {
                override fun onLeftClick(position: Int, info: ProductInfo) {
                    val intent = Intent(context, PublishProductActivity::class.java)
                    intent.putExtra("id", info.id)
                    startActivity(intent)
                }

                override fun onRightClick(position: Int, info: ProductInfo) {
                    // Status 0 sends 1 and status 1 sends 0; any other value sends no request.
                    when (info.showStatus) {
                        0 -> {
                            storeProductUp(1, info.id)
                        }
                        1 -> {
                            storeProductUp(0, info.id)
                        }
                    }
                }

            })
        } else {
            mAdapter?.updateList(list)
        }
    }

    /**
     * 门店商品上下架
     * @param showStatus 展示状态：0不展示，1展示
     */
    internal fun storeProductUp(showStatus: Int, storeProductId: Long) {
        // Request body with the target status and the product id.
        val map: HashMap<String, Any> = HashMap()
        map["showStatus"] = showStatus
        map["storeProductId"] = storeProductId
        HttpApiRepository.getInstance().storeProductUp(map)
                .subscribeWith(object : ApiSubscriber<DataEntity<String>?>() {
                    override fun onSubscribe(d: Disposable) {
                        mDisposables.add(d)
                    }

                    override fun onFail(error: NetErrorException) {
                        ToastUtils.showToast(context, error.message)
                    }

                    override fun onSuccess(t: DataEntity<String>) {
                        ToastUtils.showToast(context, t.msg)
                        mPageNum = 1
                        mTotal = mPageSize
                        // On success the list reloads from page 1 so the row shows the new status.
                        storeProductList(mPageNum, false)
                    }
                })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ProductListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
                ProductListFragment().apply {
                    // Arguments are set before the fragment is attached, so onCreate can read
                    // them.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }
    }
}
