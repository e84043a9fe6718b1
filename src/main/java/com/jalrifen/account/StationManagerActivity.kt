/*
 * Drives a store-registration form in which the user uploads both sides of an ID card, picks an
 * address on a map screen and submits. A picked image passes through a permission request, a
 * gallery picker, a multipart upload and ID-card OCR. The OCR results are written into
 * mCreateStoreInfoEntity, and a front-side result also fills the name and ID-number fields. The
 * map screen returns a LocationInfo through mLauncher, which fills the address and coordinates of
 * the same entity. Submitting checks the agreement box and the two text fields, creates the store
 * and fetches the settlement info; when reviewStatus is 1, the store is saved as the user's
 * default and the main screen opens.
 */
package com.jalrifen.account

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import cn.mitenex.common.activity.SmartWebActivity
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.BaseEntity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.base.entity.biz.StoreEntity
import cn.mitenex.common.entity.LocationInfo
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.permission.PermissionInterceptor
import cn.mitenex.common.permission.PermissionRefuseDialogFragment
import cn.mitenex.common.picture.engine.GlideEngine
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.common.util.UserSpUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jalrifen.account.databinding.ActivityStationManagerBinding
import com.jalrifen.account.databinding.DialogUploadImgBinding
import com.jalrifen.account.entity.CreateStoreInfoEntity
import com.jalrifen.account.entity.IdEntity
import com.jalrifen.account.entity.OcrIdCardEntity
import com.jalrifen.account.entity.query.StoreDetail
import com.jalrifen.account.net.HttpApiRepository
import com.jalrifen.gaode.GaoDeMapActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as the click listener for every view bound through mBinding.clickListener, and onClick
 * dispatches by view id.
 */
class StationManagerActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initView. Any callback or click that touches it before then throws, because it
     * is an uninitialized lateinit property.
     */
    private lateinit var mBinding: ActivityStationManagerBinding
    /**
     * Holds the last non-null store detail returned by requestMerchantHistory.
     */
    private var mStoreDetail: StoreDetail? = null

    // 身份证识别结果
    private var mOcrIdCardEntity: OcrIdCardEntity? = OcrIdCardEntity()
    /**
     * Collects every value that createStore sends: subject type and default name from initView,
     * address and coordinates from the map result, ID photos and OCR values from uploads, and the
     * typed name and ID number at submit.
     */
    private val mCreateStoreInfoEntity: CreateStoreInfoEntity = CreateStoreInfoEntity()
    /**
     * Registered while the activity is constructed, because the Activity Result API needs
     * registration before the activity starts. goGaoDeActivity launches it.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data
        // Only result code 25 is handled. Any other result, a cancel included, leaves the form
        // unchanged.
        if (resultCode == 25) {
            val info = data!!.getSerializableExtra("info") as LocationInfo?
            if (info != null) {
                mBinding.viewGaoDeIsv.setMessage(info.district + info.dname)
                // The three region codes come from different LocationInfo fields, and
                // storeCountryCode takes areaCode.
                mCreateStoreInfoEntity.storeCityCode = info.cityCode
                mCreateStoreInfoEntity.storeProvinceCode = info.provinceCode
                mCreateStoreInfoEntity.storeCountryCode = info.areaCode
                // Coordinates are stored as strings, so a dlat of 31.23 becomes "31.23".
                mCreateStoreInfoEntity.latitude = info.dlat.toString()
                mCreateStoreInfoEntity.longitude = info.dlon.toString()
                mCreateStoreInfoEntity.storeAddressDetail = info.district + info.dname
                mBinding.viewGaoDeIsv.setMessage(mCreateStoreInfoEntity.storeAddressDetail)
            }

        }
    }

    /**
     * 1：初始化view
     */
    override fun initView() {
        // Inflates and binds the layout. This must run before anything else uses mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_station_manager)
        val userInfo = UserSpUtils.getFullUser()
        mBinding.clickListener = this
        // The subject type is always 3 from this screen. The default store name is the user's
        // mobile number plus the suffix 的店铺, so 123 gives 123的店铺.
        mCreateStoreInfoEntity.storeSubjectType = 3
        mCreateStoreInfoEntity.storeName = userInfo.mobile + "的店铺"
    }

    /**
     * Nothing is loaded at start. The merchant info is fetched only after a successful submit.
     */
    override fun initData() {}

    // 到上传菜单

    /**
     * type 100-营业执照 101-身份证正面  102-身份证反面
     */
    @SuppressLint("SetTextI18n")
    private fun showUploadImage(type: Int) {
        // An exception while the dialog is being built is printed and swallowed, so the sheet
        // simply does not appear.
        try {
            val dialog = AlertDialog.Builder(this).create()
            val window = dialog.window
            // Bottom gravity, together with the full screen width set below, makes the dialog act
            // as a bottom sheet.
            window!!.setGravity(Gravity.BOTTOM) //可设置dialog的位置
            dialog.setCanceledOnTouchOutside(true) // 点击对话框外部可关闭
            // A ColorDrawable with no arguments is transparent, so only the inflated layout's own
            // background shows.
            dialog.window!!.setBackgroundDrawable(ColorDrawable())
            // Shown before setContentView, because an AlertDialog from create() installs its own
            // content when it is first shown and would replace a view set earlier.
            dialog.show()
            // This local binding shadows the activity's mBinding inside this method and refers
            // only to the dialog layout.
            val mBinding = DialogUploadImgBinding.inflate(layoutInflater)
            dialog.setContentView(mBinding.root)
            val layoutParams = window.attributes
            val dm = DisplayMetrics()
            // The width comes from the default display metrics, so a 1080-pixel-wide screen gives
            // a 1080-pixel-wide dialog.
            windowManager.defaultDisplay.getMetrics(dm)
            layoutParams.width = dm.widthPixels // 设置dialog宽度为屏幕的宽度
            window.attributes = layoutParams
            // The type picks the title, sample image and hint text. Any other value keeps the
            // layout defaults.
            when (type) {
                100 -> {
                    mBinding.title.text = "上传营业执照"
                    Glide.with(this).load(R.mipmap.yingyezhizhao_demo).into(mBinding.imgDemo)
                    mBinding.demoDes.setText(R.string.yyzz_des)
                }
                101 -> {
                    mBinding.title.text = "身份证人像面"
                    Glide.with(this).load(R.mipmap.id_demo_z).into(mBinding.imgDemo)
                    mBinding.demoDes.setText(R.string.id_des)
                }
                102 -> {
                    mBinding.title.text = "身份证国徽面"
                    Glide.with(this).load(R.mipmap.id_demo_f).into(mBinding.imgDemo)
                    mBinding.demoDes.setText(R.string.id_des)
                }
            }
            // The sheet closes first, then the permission and picker flow starts with the same
            // type.
            mBinding.btnAlbum.setOnClickListener {
                dialog.dismiss()
                requestPhotoPermission(type)
            }
            mBinding.btnClose.setOnClickListener { dialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 权限获取
     */
    private fun requestPhotoPermission(type: Int) {
        // 选择模式：2 多选，1 单选
        val model = if (type == 104) 2 else 1
        // Camera and image-read permissions are requested together. The picker opens only when all
        // of them are granted, and a partial grant does nothing.
        XXPermissions.with(this).permission(
            Permission.CAMERA,
            Permission.READ_MEDIA_IMAGES
        ).interceptor(
            PermissionInterceptor(
                4
            )
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) {
                    return
                }
                PictureSelector.create(this@StationManagerActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(model)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Every picked item goes to uploadSingleImage together with the type that
                        // opened the sheet.
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            uploadSingleImage(type, result)
                        }

                        override fun onCancel() {}
                    })
            }

            // On any denial, a refusal dialog lists the denied permissions.
            override fun onDenied(permissions: List<String>, never: Boolean) {
                PermissionRefuseDialogFragment.newInstance(4, permissions)
                    .show(supportFragmentManager, "permission")
            }
        })
    }

    /**
     * Uploads each picked file as a multipart part named file. Entries with an empty real path are
     * skipped, and an empty list uploads nothing. Each file starts its own upload and OCR chain,
     * so several files run several chains at once.
     */
    fun uploadSingleImage(type: Int, localMedia: ArrayList<LocalMedia>) {
        for (local in localMedia) {
            val filePath = local.realPath
            if (TextUtils.isEmpty(filePath)) {
                continue
            }
            val file = File(filePath)
            // The part's content type is multipart/form-data, not an image type.
            val mImageType = "multipart/form-data".toMediaType()

            // 创建 RequestBody，用于封装构建RequestBody
            val fileBody: RequestBody = file.asRequestBody(mImageType)

            val info = MultipartBody.Part.createFormData("file", file.name, fileBody)
            // The loading dialog is shown once per file. A failed upload or ocrIdCard's callbacks
            // dismiss it.
            showLoadingDialog()
            HttpApiRepository.getInstance().uploadFile(info)
                .subscribeWith(object : ApiSubscriber<BaseEntity>() {
                    override fun onSuccess(result: BaseEntity) {
                        // The upload response's data is treated as the stored image URL and passed
                        // to ocrImage.
                        val url = result.data
                        ocrImage(type, url)
                    }

                    override fun onFail(error: NetErrorException) {
                        dismissLoadingDialog()
                        ToastUtils.showToast(this@StationManagerActivity, error.message)
                    }
                    override fun onSubscribe(d: Disposable) {}
                })
        }
    }

    /**
     * Shows the uploaded image on the matching side, replaces the upload prompt with the delete
     * button and starts OCR, with side face for 101 and back for 102. Any other type does nothing
     * here.
     */
    private fun ocrImage(type: Int, imgUrl: String) {
        val options = GlideUtils.getDefaultOptions(this, 6)
        if (type == 101) {
            Glide.with(this).load(imgUrl).apply(options).into(mBinding.imgUserZ)
            mBinding.viewLeftUpTv.setVisibility(View.GONE)
            mBinding.btnIdFDelete.setVisibility(View.VISIBLE)
            mBinding.imgUserZ.setVisibility(View.VISIBLE)
            val idEntity = IdEntity()
            idEntity.imageUrl = imgUrl
            idEntity.side = "face"
            ocrIdCard(idEntity)
        } else if (type == 102) {
            Glide.with(this).load(imgUrl).apply(options).into(mBinding.imgUserF)
            mBinding.viewRightUpTv.setVisibility(View.GONE)
            mBinding.btnIdRDelete.setVisibility(View.VISIBLE)
            mBinding.imgUserF.setVisibility(View.VISIBLE)
            val idEntity = IdEntity()
            idEntity.imageUrl = imgUrl
            idEntity.side = "back"
            ocrIdCard(idEntity)
        }
    }

    /**
     * Sends the image URL and side to OCR, then applies the result according to the side stored in
     * idEntity.
     */
    private fun ocrIdCard(idEntity: IdEntity) {
        HttpApiRepository.getInstance().ocrIdCard(idEntity.imageUrl, idEntity.side)
            .subscribeWith(object : ApiSubscriber<DataEntity<OcrIdCardEntity>>() {
                override fun onSuccess(cardEntityDataResult: DataEntity<OcrIdCardEntity>) {
                    dismissLoadingDialog()
                    val ocrIdCardEntity = cardEntityDataResult.data!!
                    // A front result replaces mOcrIdCardEntity entirely. A back result only adds
                    // validity dates and the back URL onto the existing object, so a later front
                    // upload discards dates read from an earlier back upload.
                    if (idEntity.side == "face") {
                        mOcrIdCardEntity = ocrIdCardEntity
                        mCreateStoreInfoEntity.idNo = ocrIdCardEntity.idNumber
                        mCreateStoreInfoEntity.idName = ocrIdCardEntity.name
                        mCreateStoreInfoEntity.idPhotoFront = idEntity.imageUrl
                        // Only a front-side result fills the name and idNumber fields.
                        mBinding.etAdminName.setText(ocrIdCardEntity.name)
                        mBinding.etAdminId.setText(ocrIdCardEntity.idNumber)
                    } else {
                        mOcrIdCardEntity!!.startDate = ocrIdCardEntity.startDate
                        mOcrIdCardEntity!!.endDate = ocrIdCardEntity.endDate
                        mOcrIdCardEntity!!.reversUrl = idEntity.imageUrl
                        mCreateStoreInfoEntity.idPhotoBack = idEntity.imageUrl
                    }
                    // The admin section becomes visible after either side succeeds.
                    mBinding.layoutShowAdminLl.setVisibility(View.VISIBLE)
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@StationManagerActivity, error.message)
                    // On failure, that side's image and delete button are hidden and its upload
                    // prompt returns. A photo URL set by an earlier success stays in
                    // mCreateStoreInfoEntity.
                    if (idEntity.side == "face") {
                        mBinding.viewLeftUpTv.setVisibility(View.VISIBLE)
                        mBinding.btnIdFDelete.setVisibility(View.GONE)
                        mBinding.imgUserZ.setVisibility(View.GONE)
                    } else {
                        mBinding.viewRightUpTv.setVisibility(View.VISIBLE)
                        mBinding.btnIdRDelete.setVisibility(View.GONE)
                        mBinding.imgUserF.setVisibility(View.GONE)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 7：运营地址
     */
    private fun goGaoDeActivity() {
        // Location permissions gate the map screen. The launch is skipped unless every permission
        // is granted.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionInterceptor(6))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    // The permission callback can arrive after the user has left, so nothing is
                    // launched once the activity is finishing.
                    if (isFinishing) {
                        return
                    }
                    val intent = Intent(this@StationManagerActivity, GaoDeMapActivity::class.java)
                    mLauncher.launch(intent)
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    PermissionRefuseDialogFragment.newInstance(6, permissions)
                        .show(supportFragmentManager, "permission")
                }
            })
    }

    /**
     * 数据同步
     */
    private fun requestMerchantHistory() {
        // Called only after createStore succeeds. If data comes back, it goes to
        // updateStoreStatus; null data or a failure only dismisses the loading dialog.
        showLoadingDialog()
        HttpApiRepository.getInstance().getMerchantSettledInfo().subscribeWith(object : ApiSubscriber<DataEntity<StoreDetail>>() {
            override fun onSuccess(result: DataEntity<StoreDetail>) {
                val storeDetail = result.data
                dismissLoadingDialog()
                if (storeDetail != null) {
                    mStoreDetail = storeDetail
                    updateStoreStatus(storeDetail)
                }
            }

            override fun onFail(error: NetErrorException) {
                dismissLoadingDialog()
            }

            override fun onSubscribe(d: Disposable) {}
        })
    }

    // reviewStatus 为 1 时保存店铺信息并跳转首页
    private fun updateStoreStatus(storeDetail: StoreDetail) {
        // Any reviewStatus other than 1 leaves the user on this screen and shows nothing.
        if (storeDetail.reviewStatus == 1) {
            val entity = StoreEntity()
            entity.id = storeDetail.storeId
            entity.storeName = storeDetail.storeName
            val userInfo = UserSpUtils.getFullUser()
            if (userInfo != null) {
                // The new store is appended to the saved user's list, or becomes a one-element
                // list when there is none. Entries are not compared by id, so repeated calls add
                // repeats.
                if (userInfo.storeList != null) {
                    userInfo.storeList.add(entity)
                } else {
                    userInfo.storeList = arrayListOf(entity)
                }
                // The store also becomes the default before the user is written back.
                userInfo.defaultStoreId = storeDetail.storeId
                userInfo.defaultStoreName = storeDetail.storeName
                UserSpUtils.saveUser(userInfo)
            }
            // A navigation exception is printed and ignored. finish still runs, so this screen
            // closes either way.
            try {
                ARouter.getInstance().build("/app/activity/mainActivity")
                    .withInt("storeId", storeDetail.storeId) // 传递店铺ID
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        }
    }

    /**
     * 6：点击事件
     */
    override fun onClick(view: View) {
        // Both the action-bar back icon and the back text close the screen.
        val id = view.id
        if (id == R.id.viewActionBarBackIv) {
            finish()
        } else if (id == R.id.viewBackTv) { // 返回
            finish()
        } else if (id == R.id.viewLeftUpTv) { // 身份证正面
            showUploadImage(101)
        } else if (id == R.id.viewRightUpTv) { // 身份证反面
            showUploadImage(102)
        } else if (id == R.id.viewUserAgreementTv) {
            // Each of the three links opens the same web activity with a different page in the
            // jumpUrl extra.
            val intent = Intent(this, SmartWebActivity::class.java)
            intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeJoinRule.html")
            this.startActivity(intent)
        } else if (id == R.id.viewMerchantAssistantTv) {
            val intent = Intent(this, SmartWebActivity::class.java)
            intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeHelper.html")
            this.startActivity(intent)
        } else if (id == R.id.viewEntryGuideTv) {
            val intent = Intent(this, SmartWebActivity::class.java)
            intent.putExtra("jumpUrl", "https://agreement.example/agreement/storeJoinGuide.html")
            this.startActivity(intent)
        } else if (id == R.id.viewGaoDeIsv) { // 高德地图
            goGaoDeActivity()
        } else if (id == R.id.viewConfirmTv) { // 提交审核
            submitStoreDetail()
        } else if (id == R.id.btn_id_f_delete) {
            // Delete resets the views and the uploaded photo URL in mCreateStoreInfoEntity. OCR
            // values stay in mOcrIdCardEntity.
            mCreateStoreInfoEntity.idPhotoFront = ""
            mBinding.viewLeftUpTv.setVisibility(View.VISIBLE)
            mBinding.btnIdFDelete.setVisibility(View.GONE)
            mBinding.imgUserZ.setVisibility(View.GONE)
        } else if (id == R.id.btn_id_r_delete) {
            // The back-side counterpart of the front delete.
            mCreateStoreInfoEntity.idPhotoBack = ""
            mBinding.viewRightUpTv.setVisibility(View.VISIBLE)
            mBinding.btnIdRDelete.setVisibility(View.GONE)
            mBinding.imgUserF.setVisibility(View.GONE)
        }
    }

    /**
     * Posts the whole entity built up so far. A true result chains into requestMerchantHistory
     * without dismissing the loading dialog; a false one dismisses it and shows the server
     * message.
     */
    private fun doSubmitAction() {
        showLoadingDialog()
        HttpApiRepository.getInstance().createStore(mCreateStoreInfoEntity)
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>>() {
                override fun onSuccess(result: DataEntity<Boolean>) {
                    val success = result.data
                    if (success!!) {
                        requestMerchantHistory()
                    } else {
                        dismissLoadingDialog()
                        ToastUtils.showToast(this@StationManagerActivity, result.msg)
                    }
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    showLongToast(error.message)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    // 表单提交
    private fun submitStoreDetail() {
        // Checks run in order: the agreement box first, then name and ID number. The typed values
        // are copied over only after both pass.
        if (!mBinding.viewCheckPrivacyCb.isChecked) {
            showLongToast("请阅读并同意商家入驻协议")
            return
        }
        // These fields may hold OCR output or the user's own edits. Whatever they hold at submit
        // overwrites the idName and idNo that OCR set.
        val adminName = mBinding.etAdminName.text.toString()
        val adminIdNumber = mBinding.etAdminId.text.toString()
        // Only emptiness is checked, so a single space passes.
        if (TextUtils.isEmpty(adminName) || TextUtils.isEmpty(adminIdNumber)) {
            showLongToast("请手动输入姓名和身份证号或者上传身份证照片进行自动解析")
            return
        }
        mCreateStoreInfoEntity.idName = adminName
        mCreateStoreInfoEntity.idNo = adminIdNumber
        doSubmitAction()
    }

    /**
     * Returns null, because initView sets the layout through data binding.
     */
    override fun loadContentView(): View? {
        return null
    }
}
