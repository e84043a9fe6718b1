/*
 * Shows one market configuration: a header whose main banner image can be replaced, and a paged
 * list of linked products that can be unlinked one at a time. The market id comes from the
 * launching intent and is used by every request here. initData loads the header and the first page
 * of products. Pull-to-refresh, load-more and a sticky EventBus event with tag 37 all go through
 * connectedProductList, which sets the page counters and fills the shared mList. Choosing a banner
 * needs permission first, then a gallery pick, a file upload and a second request that stores the
 * returned link against the market.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.adapter.SelectPhotoAdapter
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.BaseEntity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.permission.PermissionInterceptor
import cn.mitenex.common.permission.PermissionRefuseDialogFragment
import cn.mitenex.common.picture.engine.GlideEngine
import cn.mitenex.common.util.ToastUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.adapter.ProductRelevanceAdapter
import com.jalrifen.exhibition.databinding.ActivityConfigurationDetailsBinding
import com.jalrifen.exhibition.entity.ConfigurationDetailsInfo
import com.jalrifen.exhibition.entity.ProductInfo
import com.jalrifen.exhibition.entity.RelevanceProductInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class ConfigurationDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Market id read from the intent extra "id" in initData; it stays 0 when the extra is absent.
     */
    private var mId: Long = 0

    private lateinit var mBinding: ActivityConfigurationDetailsBinding

    /**
     * Accumulated products across loaded pages; connectProduct removes entries from it by adapter
     * position, so its order must match the adapter's.
     */
    private var mList: MutableList<ProductInfo> = mutableListOf()

    private var mAdapter: ProductRelevanceAdapter? = null

    /**
     * mPageNum is the last page requested, starting at 1. mTotal holds the size of the last page
     * received; a page shorter than mPageSize means there is nothing more to load.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    private var mTotal = 10

    /**
     * A sticky event with tag 37 reloads the list from page 1. Because the subscription is sticky,
     * an event posted before this activity registered is still delivered when register is called
     * in initView.
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    fun getAppState(message: EventBusEvent) {
        when (message.tag) {
            37 -> {
                mPageNum = 1
                // Resetting mTotal to the page size lets load-more run again after this reload.
                mTotal = mPageSize
                connectedProductList(mPageNum, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // The layout is inflated here through data binding, which is why loadContentView returns
        // null.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_details)
        EventBus.getDefault().register(this)
        mBinding.layoutList.viewErv.setIcon(cn.mitenex.standard.R.drawable.std_empty_no_product)
        mBinding.layoutList.viewErv.setTitle("暂未关联商品")
        mBinding.clickListener = this
        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with a page size of 10, a page that returned 7 items leaves mTotal at
                // 7, so load-more only stops the spinner and requests nothing.
                if (mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                // The page number is advanced before the request; onFail moves it back if that
                // request fails.
                mPageNum++
                connectedProductList(mPageNum, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                connectedProductList(mPageNum, false)
            }

        })
    }

    override fun initData() {
        mId = intent.getLongExtra("id", 0)
        // Banner picker laid out as a two-column grid over mSelectedObtainPathResult, which this
        // adapter and the upload code both read.
        mBinding.viewSelectPhotoRv.layoutManager = GridLayoutManager(this, 2)
        mSelectPhotoAdapter = SelectPhotoAdapter(this, mSelectedObtainPathResult, 1)
        mBinding.viewSelectPhotoRv.setHasFixedSize(true)
        mBinding.viewSelectPhotoRv.isNestedScrollingEnabled = false
        mBinding.viewSelectPhotoRv.adapter = mSelectPhotoAdapter
        //加号点击事件
        mSelectPhotoAdapter!!.setOnItemAddClickListener {
            checkPermission()
        }
        mSelectPhotoAdapter!!.setOnItemDelClickListener {
            // Removes the entry from the path list and from the adapter at the same index, so the
            // two stay in step.
            mSelectedObtainPathResult.removeAt(it)
            mSelectPhotoAdapter!!.remove(it)
        }
        // The header request and the first page request start at the same time and finish
        // independently.
        joinMarketDetail()
        mPageNum = 1
        mTotal = mPageSize
        connectedProductList(mPageNum, false)
    }

    /**
     * Loads one page of products linked to mId. When isMore is true the page is appended to mList;
     * otherwise it replaces mList. Both spinners are stopped on either outcome.
     */
    private fun connectedProductList(pageNum: Int, isMore: Boolean) {
        HttpApiRepository.getInstance().connectedProductList(pageNum, mPageSize, mId)
            .subscribeWith(object : ApiSubscriber<DataEntity<RelevanceProductInfo>>() {
                override fun onSuccess(t: DataEntity<RelevanceProductInfo>) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    val data = t.data
                    // Recorded so onLoadMore can tell whether this was a short final page.
                    mTotal = data.list.size
                    if (isMore) {
                        mList.addAll(data.list)
                    } else {
                        mList.clear()
                        mList.addAll(data.list)
                    }
                    updateUI(mList)
                }

                override fun onFail(error: NetErrorException) {
                    // Rolls the page back only if no later request has changed mPageNum since.
                    // Example: load-more raised it from 2 to 3 and page 3 failed, so it returns to
                    // 2 and the next load-more asks for 3 again.
                    if (isMore && mPageNum == pageNum) {
                        mPageNum = pageNum - 1
                    }
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    ToastUtils.showToast(this@ConfigurationDetailsActivity, error.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Loads the header details for mId. A response with no data shows the server message instead
     * of filling the header.
     */
    private fun joinMarketDetail() {
        HttpApiRepository.getInstance().joinMarketDetail(mId)
        .subscribeWith(object : ApiSubscriber<DataEntity<ConfigurationDetailsInfo>>() {
            override fun onSuccess(t: DataEntity<ConfigurationDetailsInfo>) {
                dismissLoadingDialog()
                val info = t.data
                if (info != null) {
                    updateTop(info)
                } else {
                    ToastUtils.showToast(this@ConfigurationDetailsActivity, t.msg)
                }
            }

            override fun onFail(error: NetErrorException) {
                dismissLoadingDialog()
                ToastUtils.showToast(this@ConfigurationDetailsActivity, error.message)
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    var mSelectPhotoAdapter: SelectPhotoAdapter? = null
    val mSelectedObtainPathResult: MutableList<String> = ArrayList()
    /**
     * Uploads the image at the first entry of mSelectedObtainPathResult as multipart field "file".
     * On success, the response data is passed to setMarketMainBanner as the banner link.
     */
    fun uploadMainBanner(path: String){
        val s = mSelectedObtainPathResult[0]
        var file: File = File(s)
        showLoadingDialog()
        val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        cn.mitenex.common.net.normal.HttpApiRepository.getInstance().uploadFile(body)
            .subscribeWith(object : ApiSubscriber<BaseEntity>() {
                override fun onSuccess(value: BaseEntity) {
                    var data = value.data
                    setMarketMainBanner(data)
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    showLongToast(error.message)
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    /**
     * Saves the uploaded link as the market's main banner under the keys marketId and
     * marketMainBanner, then shows the server's message.
     */
    private fun setMarketMainBanner(link: String) {
        val map: HashMap<String, Any> = HashMap()
        map["marketId"] = mId
        map["marketMainBanner"] = link
        showLoadingDialog()
        HttpApiRepository.getInstance().setMarketMainBanner(map)
            .subscribeWith(object : ApiSubscriber<DataEntity<String>>() {
                override fun onSuccess(value: DataEntity<String>) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@ConfigurationDetailsActivity, value.msg)
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    showLongToast(error.message)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    private fun updateTop(info: ConfigurationDetailsInfo) {
        mBinding.info = info
        // Adds the current banner path to the picker list so the existing banner appears in the
        // grid.
        mSelectedObtainPathResult.add(info.marketMainBanner)
        mSelectPhotoAdapter?.updateData(mSelectedObtainPathResult)
    }

    /**
     * Refreshes the count label, which shows the list size followed by the unit 件. It swaps the
     * empty view and the list depending on whether the list is empty. The adapter and its layout
     * manager are built once on the first call; later calls only pass the new list.
     */
    private fun updateUI(list: List<ProductInfo>) {
        mBinding.viewCountTv.text = "${list.size}件"
        if (list.isEmpty()) {
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
            mBinding.layoutList.viewRv.visibility = View.GONE
        } else {
            mBinding.layoutList.viewErv.visibility = View.GONE
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
        }
        if (mAdapter == null) {
            mAdapter = ProductRelevanceAdapter(this, list, true)
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBinding.layoutList.viewRv.layoutManager = manager
            mBinding.layoutList.viewRv.adapter = mAdapter
            mAdapter!!.setOnItemClickListener(object : ProductRelevanceAdapter.OnItemClickListener {
                override fun onItem(position: Int, info: ProductInfo) {
                }

                // Unchecking an item unlinks that product from the market; selecting an item does
                // nothing.
                override fun onUncheckItem(position: Int, info: ProductInfo) {
                    connectProduct(info.id, position)
                }
            })
        } else {
            mAdapter!!.updateList(list)
        }
    }

    /**
     * Sends marketId with a one-element productId list and type 0. Only after the server accepts
     * it is the row removed from mList and the adapter at the same position. The count and empty
     * view are then recomputed from the remaining items.
     */
    private fun connectProduct(productId: Long, position: Int) {
        val map: HashMap<String, Any> = HashMap()
        map["marketId"] = mId
        map["productId"] = listOf(productId)
        map["type"] = 0
        showLoadingDialog()
        HttpApiRepository.getInstance().connectProduct(map)
        .subscribeWith(object : ApiSubscriber<DataEntity<String>>() {
            override fun onSuccess(t: DataEntity<String>) {
                dismissLoadingDialog()
                mList.removeAt(position)
                mAdapter!!.remove(position)
                // The count is read from the adapter after removal. Example: 5 items, one
                // unlinked, label shows 4件.
                mBinding.viewCountTv.text = "${mAdapter?.itemCount}件"
                if (mList.isEmpty()) {
                    mBinding.layoutList.viewErv.visibility = View.VISIBLE
                    mBinding.layoutList.viewRv.visibility = View.GONE
                } else {
                    mBinding.layoutList.viewErv.visibility = View.GONE
                    mBinding.layoutList.viewRv.visibility = View.VISIBLE
                }
            }

            override fun onFail(error: NetErrorException) {
                dismissLoadingDialog()
                ToastUtils.showToast(this@ConfigurationDetailsActivity, error.message)
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    /**
     * Asks for image-read and camera permissions together. The gallery opens only when every one
     * is granted. A denial shows the refusal dialog with the denied list instead.
     */
    private fun checkPermission() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Permission.READ_MEDIA_IMAGES)
        permissions.add(Permission.CAMERA)
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor(4))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    openImageAction()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    PermissionRefuseDialogFragment.newInstance(4, permissions)
                        .show(supportFragmentManager, "permission")
                }
            })
    }

    /**
     * Single-image gallery pick. Each picked media path is appended to the shared path list, then
     * the upload starts from the first entry and the picker grid is redrawn.
     */
    private fun openImageAction() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isMaxSelectEnabledMask(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        for (media in result) {
                            mSelectedObtainPathResult.add(media.realPath)
                        }
                        uploadMainBanner(mSelectedObtainPathResult[0])
                        mSelectPhotoAdapter!!.updateData(mSelectedObtainPathResult)
                    }

                    override fun onCancel() {
                    }

                })
    }

    override fun loadContentView(): View? {
        return null
    }

    /**
     * The back icon closes this screen. The confirm button opens StoreProductActivity with the
     * same market id as extra "id".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewConfirmTv -> {
                val intent = Intent(this, StoreProductActivity::class.java)
                intent.putExtra("id", mId)
                startActivity(intent)
            }
        }
    }
}
