/*
 * Shows the service packages offered by one store, fetched once on start, and lets the user narrow
 * them by name on the device. The full server result is kept in mList. Searching filters a new
 * list built from it, and clearing the search box restores the full list. Both go through
 * updateUI, which switches between the list and the empty view and builds the adapter on first
 * use. Tapping an item opens the details screen and forwards the store id, latitude and longitude
 * received in the launching intent.
 */
package com.jalrifen.coupons.services

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.dialogs.ProgressDialogUtil
import com.jalrifen.coupons.R
import com.jalrifen.coupons.adapter.ServicePackageAdapter
import com.jalrifen.coupons.databinding.ActivityServicePackageBinding
import com.jalrifen.coupons.entity.ServicePackageInfo
import com.jalrifen.coupons.net.HttpApiRepository
import io.reactivex.disposables.Disposable

class ServicePackageActivity: BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityServicePackageBinding
    /**
     * Complete list from the last successful fetch. Search results are never written back here, so
     * it stays the source for both filtering and restoring.
     */
    private var mList: MutableList<ServicePackageInfo> = arrayListOf()
    private var mAdapter: ServicePackageAdapter? = null

    private var mLatitude: String? = null
    private var mLongitude: String? = null
    /**
     * Stays 0 when the intent carries no storeId, and that 0 is then sent as the request's
     * storeId.
     */
    private var mStoreId: Long = 0

    /**
     * Must run before initView, because mBinding is lateinit and every view access in initView
     * goes through it.
     */
    override fun loadContentView(): View {
        mBinding = ActivityServicePackageBinding.inflate(layoutInflater)

        mLatitude = intent.getStringExtra("latitude")
        mLongitude = intent.getStringExtra("longitude")
        mStoreId = intent.getLongExtra("storeId", 0)

        return mBinding.root
    }

    override fun initView() {
        mBinding.layoutList.viewErv.setMode(9)
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewSearchTv.setOnClickListener(this)

        mBinding.viewEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Emptying the box hides the search button and shows all of mList again. Typing only
            // reveals the button; filtering waits for a tap on it.
            override fun afterTextChanged(s: Editable) {
                if (mBinding.viewEt.text.toString().isNotEmpty()) {
                    mBinding.viewSearchTv.visibility = View.VISIBLE
                } else {
                    mBinding.viewSearchTv.visibility = View.GONE
                    updateUI(mList)
                }
            }
        })
    }

    override fun initData() {
        mStoreId = intent.getLongExtra("storeId", 0)

        getProductCouponList()
    }

    private fun getProductCouponList() {
        val params: HashMap<String, Any> = HashMap()
        params["storeId"] = mStoreId
        ProgressDialogUtil.showLoadingDialog(this)
        // On failure, mList and the screen keep whatever they showed before. On success, the whole
        // list is replaced rather than appended to.
        HttpApiRepository.getInstance().getProductCouponList(params).subscribeWith(object : ApiSubscriber<ListEntity<ServicePackageInfo>>() {
            override fun onFail(error: NetErrorException) {
                ProgressDialogUtil.dismissLoadingDialog()
                ToastUtils.showToast(this@ServicePackageActivity, error.message)
            }

            override fun onSuccess(result: ListEntity<ServicePackageInfo>) {
                ProgressDialogUtil.dismissLoadingDialog()
                mList.clear()
                mList.addAll(result.data)

                updateUI(mList)
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }

    /**
     * An empty list hides the RecyclerView and shows the empty view without touching the adapter.
     * The adapter is created on the first non-empty list and afterwards only receives updateList
     * calls, so the item click listener is set once.
     */
    private fun updateUI(list: List<ServicePackageInfo>) {
        if (list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE

            if (mAdapter == null) {
                mAdapter = ServicePackageAdapter(this, list)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = layoutManager
                mBinding.layoutList.viewRv.adapter = mAdapter
                mAdapter!!.setOnItemClickListener(object :ServicePackageAdapter.OnItemClickListener{
                    override fun onClickItemListener(position: Int, info: ServicePackageInfo) {
                        val intent = Intent(this@ServicePackageActivity, ServicePackageDetailsActivity::class.java)
                        intent.putExtra("couponId", info.id)
                        intent.putExtra("storeId", mStoreId)
                        intent.putExtra("latitude", mLatitude)
                        intent.putExtra("longitude", mLongitude)
                        startActivity(intent)
                    }
                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewSearchTv -> {
                val name = mBinding.viewEt.text.toString()
                // Case-sensitive substring match: a search for "Wash" keeps "Car Wash Plus" but
                // drops "car wash". If nothing matches, updateUI shows the empty view.
                val currentList = mList.filter { it.name.contains(name) }.toMutableList()
                updateUI(currentList)
            }
        }
    }
}
