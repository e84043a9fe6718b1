/*
 * Runs a form for creating or editing one exhibition product. It has text fields for name, stock,
 * two prices and sort order, plus two photo grids (brochure and detail images) of up to six each.
 * An "id" extra above -1 switches to edit mode: the product is fetched and copied into the form.
 * Publishing runs in a fixed chain. isVerify writes the fields into mInfo, then brochure images
 * are uploaded, then detail images, then the product is created. Each stage starts only when its
 * list of remote URLs reaches the size of its path list.
 */
package com.jalrifen.exhibition.activity

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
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
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.common.util.ToastUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ActivityPublishProductBinding
import com.jalrifen.exhibition.entity.ProductPublishInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * @Description 发布展会产品
 */
class PublishProductActivity: BaseActivity(), View.OnClickListener {
    /**
     * Set in initView and read by nearly every other method, so initView has to run before any of
     * them.
     */
    private lateinit var mBinding: ActivityPublishProductBinding

    /**
     * Created on the first call to updateProductPic and reused after that.
     */
    var mPicAdapter: SelectPhotoAdapter? = null
    /**
     * Selected brochure images, in order. An entry is either a remote URL (starting with "http")
     * or a local file path from the gallery.
     */
    val mPicObtainPathResult: MutableList<String> = ArrayList()
    /**
     * Remote brochure URLs for the current publish attempt. Uploaded entries are appended in the
     * order their uploads finish, not in selection order.
     */
    private val mPicList: MutableList<String> = ArrayList()
    var mDetailsAdapter: SelectPhotoAdapter? = null
    val mDetailsObtainPathResult: MutableList<String> = ArrayList()
    /**
     * Counterpart of mPicList for detail images, filled by updateDetailsImg and the upload
     * callback.
     */
    private val mDetailsList: MutableList<String> = ArrayList()

    /**
     * -1 means a new product, and initData then skips the fetch.
     */
    private var mProductId = -1L

    /**
     * Bound to the layout. updateUI replaces it with the fetched object, so later writes go to
     * that object.
     */
    private var mInfo = ProductPublishInfo()

    /**
     * Returns null because initView sets the content view itself through data binding.
     */
    override fun loadContentView(): View? {
        return null
    }

    override fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_product)
        mBinding.clickListener = this

        mBinding.viewNameEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the name field has text.
                if (s.toString().isNotEmpty()) mBinding.viewNameCloseIv.visibility = View.VISIBLE
                else mBinding.viewNameCloseIv.visibility = View.GONE
            }
        })

        mBinding.viewOriginalPriceEt.addTextChangedListener(object:
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Trims input to two decimals. For "12.345" the dot is at index 2 and 6 - 2 = 4 >
                // 3, so the text becomes "12.34". The setText call fires this watcher again, but
                // now 5 - 2 = 3, so the loop stops.
                if (text.contains(".")){
                    val index = text.indexOf(".")
                    if (text.length - index > 3){
                        mBinding.viewOriginalPriceEt.setText(text.substring(0, index + 3))
                        // setText moves the cursor to the start, so it is put back at the end.
                        mBinding.viewOriginalPriceEt.setSelection(mBinding.viewOriginalPriceEt.length())
                    }
                }
            }
        })

        // Same two-decimal limit as the original price field.
        mBinding.viewPriceEt.addTextChangedListener(object:
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.contains(".")){
                    val index = text.indexOf(".")
                    if (text.length - index > 3){
                        mBinding.viewPriceEt.setText(text.substring(0, index + 3))
                        mBinding.viewPriceEt.setSelection(mBinding.viewPriceEt.length())
                    }
                }
            }
        })
    }

    override fun initData() {
        // Defaults to -1 when the extra is absent.
        mProductId = intent.getLongExtra("id", -1)
        mBinding.info = mInfo
        // Runs in create mode too, so a new product is sent with id -1.
        mInfo.id = mProductId

        // Both grids are built before the early return, so they exist in create and edit mode
        // alike.
        updateProductPic()
        updateProductDetails()

        if (mProductId == -1L) return

        storeProductDetail()
    }

    /**
     * Loads the product for edit mode. On success with non-null data it fills the form through
     * updateUI; otherwise it shows the server message.
     */
    private fun storeProductDetail(){
        showLoadingDialog()
        HttpApiRepository.getInstance().storeProductDetail(mProductId)
            .subscribeWith(object : ApiSubscriber<DataEntity<ProductPublishInfo>>(){
                override fun onSubscribe(d: Disposable) {
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@PublishProductActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<ProductPublishInfo>) {
                    dismissLoadingDialog()
                    val data = t.data
                    if (data != null){
                        updateUI(data)
                    } else {
                        ToastUtils.showToast(this@PublishProductActivity, t.msg)
                    }
                }
            })
    }

    /**
     * Sends mInfo to the server. By this point it holds parsed fields and remote URLs for both
     * image lists. On success it posts event code 36 with no payload on the default EventBus and
     * closes the screen.
     */
    private fun createStoreProduct(){
        showLoadingDialog()
        HttpApiRepository.getInstance().createStoreProduct(mInfo)
            .subscribeWith(object : ApiSubscriber<DataEntity<String>>(){
                override fun onSubscribe(d: Disposable) {
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@PublishProductActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<String>) {
                    ToastUtils.showToast(this@PublishProductActivity, t.msg)
                    EventBus.getDefault().post(EventBusEvent(36, null))
                    finish()
                }
            })
    }

    /**
     * Rebinds the layout to the fetched object. It also writes each numeric field into its
     * EditText as text, and prices go through TicketUtils.coinTransUpPrice.
     */
    private fun updateUI(info: ProductPublishInfo){
        mBinding.info = info
        mInfo = info
        mBinding.viewStockNumEt.setText(info.stockNum.toString())
        mBinding.viewOriginalPriceEt.setText(TicketUtils.coinTransUpPrice(info.originalPrice))
        mBinding.viewPriceEt.setText(TicketUtils.coinTransUpPrice(info.price))
        // Any non-zero showStatus turns the switch on; isVerify writes it back as 1 or 0.
        mBinding.viewUpSc.isChecked = info.showStatus != 0
        mBinding.viewShowShortEt.setText(info.showSort.toString())

        // The path lists are refilled from the server's image lists. At publish time, entries
        // starting with "http" are kept as they are instead of being uploaded.
        mPicObtainPathResult.clear()
        mPicObtainPathResult.addAll(info.brochureImg)

        mDetailsObtainPathResult.clear()
        mDetailsObtainPathResult.addAll(info.detailImg)

        updateProductPic()
        updateProductDetails()
    }

    /**
     * 更新产品详情图片
     */
    private fun updateProductDetails() {
        // The first call builds the grid with the live path list. Later calls pass the same list
        // to the adapter through updateData.
        if (mDetailsAdapter == null) {
            mBinding.viewDetailsRv.layoutManager = GridLayoutManager(this, 2)
            // The limit of 6 passed here matches the 6 used to compute free slots in
            // checkPermission.
            mDetailsAdapter = SelectPhotoAdapter(this, mDetailsObtainPathResult, 6)
            mBinding.viewDetailsRv.setHasFixedSize(true)
            mBinding.viewDetailsRv.isNestedScrollingEnabled = false
            mBinding.viewDetailsRv.adapter = mDetailsAdapter
            mDetailsAdapter!!.setOnItemAddClickListener  {
                checkPermission(false)
            }
            // Removes the same index from the path list and the adapter, keeping the grid's
            // positions in line with the list.
            mDetailsAdapter!!.setOnItemDelClickListener {
                mDetailsObtainPathResult.removeAt(it)
                mDetailsAdapter!!.remove(it)
            }
        } else {
            mDetailsAdapter!!.updateData(mDetailsObtainPathResult)
        }
    }

    /**
     * 更新产品册图片
     */
    private fun updateProductPic() {
        if (mPicAdapter == null) {
            mBinding.viewPicRv.layoutManager = GridLayoutManager(this, 2)
            mPicAdapter = SelectPhotoAdapter(this, mPicObtainPathResult, 6)
            mBinding.viewPicRv.setHasFixedSize(true)
            mBinding.viewPicRv.isNestedScrollingEnabled = false
            mBinding.viewPicRv.adapter = mPicAdapter
            mPicAdapter!!.setOnItemAddClickListener  {
                checkPermission(true)
            }
            mPicAdapter!!.setOnItemDelClickListener {
                mPicObtainPathResult.removeAt(it)
                mPicAdapter!!.remove(it)
            }
        } else {
            mPicAdapter!!.updateData(mPicObtainPathResult)
        }
    }

    private fun checkPermission(isPic: Boolean) {
        // Limits the picker to the free slots: with 4 images already chosen, at most 2 more can be
        // picked.
        val maxSelectNum: Int = if (isPic) {
            6 - mPicObtainPathResult.size
        } else {
            6 - mDetailsObtainPathResult.size
        }
        // Camera and image-read permissions are requested together, with interceptor code 4.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor(4))
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The gallery opens only when every permission was granted. A partial grant
                    // does nothing.
                    if (all){
                        PictureSelector.create(this@PublishProductActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(maxSelectNum)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isMaxSelectEnabledMask(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia>{
                                // Appends each picked image's realPath to the matching list and
                                // refreshes its grid. Cancelling the picker leaves the list as it
                                // was.
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (isPic) {
                                        for (localMedia in result) {
                                            mPicObtainPathResult.add(localMedia.realPath)
                                        }
                                        mPicAdapter!!.updateData(mPicObtainPathResult)
                                    } else {
                                        for (localMedia in result) {
                                            mDetailsObtainPathResult.add(localMedia.realPath)
                                        }
                                        mDetailsAdapter!!.updateData(mDetailsObtainPathResult)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Shows the refusal dialog with the same code 4 and the permissions that were
                    // denied.
                    PermissionRefuseDialogFragment.newInstance(4, permissions)
                        .show(this@PublishProductActivity.supportFragmentManager, "permission")
                }
            })
    }

    /**
     * Returns false and shows a toast at the first failed check. Text fields are checked before
     * the image lists.
     */
    private fun isVerify() : Boolean{
        val name = mBinding.viewNameEt.text.toString()
        val stock = mBinding.viewStockNumEt.text.toString()
        val originalPrice = mBinding.viewOriginalPriceEt.text.toString()
        val price = mBinding.viewPriceEt.text.toString()
        val sort = mBinding.viewShowShortEt.text.toString()
        // Whitespace is not trimmed, so a field holding only spaces passes this check and then
        // fails to parse below.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(stock) || TextUtils.isEmpty(originalPrice)
            || TextUtils.isEmpty(price) || TextUtils.isEmpty(sort)){
            ToastUtils.showToast(this@PublishProductActivity, "请填写基本设置")
            return false
        }

        // Basic fields are written into mInfo before the image checks, so a failed check still
        // leaves them updated.
        // A lone dot or a number too large for an Int does not parse and counts as unfilled.
        try {
            mInfo.stockNum = stock.toInt()
            // Prices are stored as hundredths of the entered value, rounded to the cent, e.g.
            // "12.5" becomes 1250 and "4.99" becomes 499.
            mInfo.originalPrice = Math.round(originalPrice.toFloat() * 100)
            mInfo.price = Math.round(price.toFloat() * 100)
            mInfo.showSort = sort.toInt()
        } catch (e: NumberFormatException) {
            ToastUtils.showToast(this@PublishProductActivity, "请填写基本设置")
            return false
        }
        // The switch state becomes showStatus 1 for on and 0 for off.
        if (mBinding.viewUpSc.isChecked){
            mInfo.showStatus = 1
        } else {
            mInfo.showStatus = 0
        }

        // The brochure and detail lists each need at least one image before publishing.
        if (mPicObtainPathResult.isEmpty()){
            ToastUtils.showToast(this@PublishProductActivity, "请添加产品图册")
            return false
        }

        if (mDetailsObtainPathResult.isEmpty()){
            ToastUtils.showToast(this@PublishProductActivity, "请添加产品详情")
            return false
        }

        return true
    }

    /**
     * Uploads one local image as multipart field "file", using the file's own name. It uses the
     * common library's repository instead of the app's. Each call opens the loading dialog, and a
     * failure closes it and shows the error. After a failure, the list never reaches full size, so
     * the chain stops there.
     */
    private fun uploadFile(path: String, isPic: Boolean){
        val file = File(path)
        showLoadingDialog()

        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, body)

        cn.mitenex.common.net.normal.HttpApiRepository.getInstance().uploadFile(part)
            .subscribeWith(object : ApiSubscriber<BaseEntity>(){
                override fun onSubscribe(d: Disposable) {
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    showLongToast(error.message)
                }

                // value.data is taken as the remote URL of the uploaded file and appended to the
                // matching list.
                override fun onSuccess(value: BaseEntity) {
                    if (isPic){
                        mPicList.add(value.data)
                        // Example: three brochure paths, one remote and two local. onClick adds
                        // the URL (size 1 of 3) and starts two uploads. Whichever upload finishes
                        // second brings the size to 3 and starts the detail stage.
                        if (mPicList.size == mPicObtainPathResult.size){
                            mInfo.brochureImg = mPicList
                            updateDetailsImg()
                        }
                    } else {
                        mDetailsList.add(value.data)
                        // When the last detail upload finishes, the product is created with both
                        // URL lists.
                        if (mDetailsList.size == mDetailsObtainPathResult.size){
                            mInfo.detailImg = mDetailsList
                            createStoreProduct()
                        }
                    }
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewNameCloseIv -> {//清除商品名称输入框
                mBinding.viewNameEt.setText(null)
            }
            R.id.viewActionBarBackIv -> {//返回
                finish()
            }
            R.id.viewPublishTv -> {//发布
                // isVerify also writes the form fields into mInfo, so it must pass before the
                // upload chain starts.
                if (!isVerify()) return

                try {
                    // Cleared so a second tap starts from an empty list and does not add to a
                    // previous attempt.
                    mPicList.clear()
                    for (i in 0 until mPicObtainPathResult.size){
                        val path = mPicObtainPathResult[i]
                        // The "http" prefix also matches "https" URLs, which are kept without
                        // uploading.
                        if (path.startsWith("http")){
                            mPicList.add(path)
                            // This hand-off covers a list whose entries are all remote; when any
                            // entry is local, the upload callback does the hand-off instead.
                            if (mPicList.size == mPicObtainPathResult.size){
                                mInfo.brochureImg = mPicList
                                updateDetailsImg()
                            }
                        } else {
                            // Uploads are started one after another and run at the same time. The
                            // loop does not wait for any of them.
                            uploadFile(mPicObtainPathResult[i], true)
                        }
                    }
                } catch (e: Exception){
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@PublishProductActivity, "图片处理失败")
                }
            }
        }
    }

    /**
     * Runs only once every brochure image has a remote URL. It does the same for detail images:
     * remote entries are kept, local ones are uploaded, and the last entry to complete triggers
     * createStoreProduct.
     */
    private fun updateDetailsImg() {
        try {
            // Cleared for the same reason as mPicList, so retries start from an empty list.
            mDetailsList.clear()
            for (i in 0 until mDetailsObtainPathResult.size){
                val path = mDetailsObtainPathResult[i]
                if (path.startsWith("http")){
                    mDetailsList.add(path)
                    // Covers a detail list whose entries are all remote. When any entry is local,
                    // the upload callback does the hand-off instead.
                    if (mDetailsList.size == mDetailsObtainPathResult.size){
                        mInfo.detailImg = mDetailsList
                        createStoreProduct()
                    }
                } else {
                    uploadFile(mDetailsObtainPathResult[i], false)
                }
            }
        } catch (e: Exception) {
            // As in onClick, only failures thrown while starting uploads reach this handler.
            dismissLoadingDialog()
            ToastUtils.showToast(this@PublishProductActivity, "图片处理失败")
        }
    }
}
