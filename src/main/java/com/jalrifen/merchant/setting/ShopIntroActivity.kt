/*
 * Lets the user edit a store's banner pictures and up to three text introduction sections, then
 * saves both to the server. initData fills two lists from the "info" intent extra: banner paths
 * and introduction entries. The pickers, dialogs and adapters then edit those lists in place. On
 * confirm, commit copies the banner paths into mImgs and uploads each local file, replacing its
 * slot with the returned URL. mPending counts the outstanding uploads, and when it reaches zero
 * saveStoreIntroduce sends mInfo, posts an EventBus event and closes the screen on success.
 */
package com.jalrifen.merchant.setting

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import cn.mitenex.dialogs.AlertDialog
import com.jalrifen.merchant.R
import com.jalrifen.merchant.adapter.ShopIntroContentEditAdapter
import com.jalrifen.merchant.databinding.ActivityShopIntroBinding
import com.jalrifen.merchant.databinding.DialogShopIntroAddBinding
import com.jalrifen.merchant.entity.StoreBannerIntroEntity
import com.jalrifen.merchant.entity.StoreIntroduceEntity
import com.jalrifen.merchant.net.HttpApiRepository
import com.jalrifen.merchant.setting.touch.IntroItemTouchCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * 店铺介绍
 */
class ShopIntroActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on the first updatePicUI call and reused afterwards; its add and delete callbacks
     * drive the banner list.
     */
    internal var mSelectPhotoAdapter: SelectPhotoAdapter? = null

    private var mShopIntroContentEditAdapter: ShopIntroContentEditAdapter? = null
    /**
     * Banner entries in display order, mixing server URLs (prefix "http") and local file paths
     * from the picker. commit reuses each index as the slot in mImgs, so this list and mImgs must
     * keep the same order.
     */
    val mSelectedObtainPathResult: MutableList<String> = ArrayList()

    /**
     * Introduction sections shown in viewRv. initData points this at the list inside mInfo, so
     * edits change that entity's list directly.
     */
    private var mIntroductionList: MutableList<StoreIntroduceEntity> = ArrayList()

    /**
     * The entity that is finally saved. loadContentView gives it an empty value, and initData
     * replaces it with the intent extra, which may be null.
     */
    private var mInfo: StoreBannerIntroEntity? = null

    /**
     * Upload output: starts as a copy of the banner paths, and each local path is overwritten by
     * its server URL at the same index.
     */
    private val mImgs: MutableList<String> = ArrayList()

    // Uploads still running; the save waits for all of them
    private var mPending = 0

    private lateinit var mBinding: ActivityShopIntroBinding

    /**
     * Inflates the layout and returns its root view. mBinding must be assigned here before
     * initView and initData use it.
     */
    override fun loadContentView(): View {
        mBinding = ActivityShopIntroBinding.inflate(layoutInflater)
        mInfo = StoreBannerIntroEntity()
        return mBinding.root
    }

    /**
     * Routes the back, add-introduction and confirm views to onClick.
     */
    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.layoutAddIntroLl.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
    }

    override fun initData() {
        // A missing extra or one of another type gives null, and the method returns before any
        // list or adapter is set up.
        mInfo = intent.getSerializableExtra("info") as? StoreBannerIntroEntity
        if (mInfo == null) return
        mInfo?.let {
            mSelectedObtainPathResult.clear()
            mSelectedObtainPathResult.addAll(it.storeBanner)
        }
        // Builds the banner grid on this first call; later calls only refresh it.
        updatePicUI(mSelectedObtainPathResult)
        // 上限3个
        mInfo?.let {
            mIntroductionList = it.storeIntroduce
            if (mIntroductionList.isEmpty()) {
                mBinding.viewRv.visibility = View.GONE
                mBinding.layoutAddIntroLl.visibility = View.VISIBLE
            } else {
                mBinding.viewRv.visibility = View.VISIBLE
                // Exactly three sections hide the add row. For example, two sections leave it
                // visible, so one more can be added.
                if (mIntroductionList.size == 3) {
                    mBinding.layoutAddIntroLl.visibility = View.GONE
                } else {
                    mBinding.layoutAddIntroLl.visibility = View.VISIBLE
                }
                updateIntroUI()
            }
        } ?: {
            mBinding.viewRv.visibility = View.GONE
            mBinding.layoutAddIntroLl.visibility = View.VISIBLE
        }
    }

    /**
     * The grid has two columns. The add click leads to the permission request and picker, and the
     * delete click removes the entry at the same index from both the path list and the adapter, so
     * the two stay aligned.
     */
    private fun updatePicUI(list: MutableList<String>?) {
        if (mSelectPhotoAdapter == null) {
            mSelectPhotoAdapter = SelectPhotoAdapter(this, list, 6)
            mBinding.viewSelectPhotoRv.layoutManager = GridLayoutManager(this, 2)
            mBinding.viewSelectPhotoRv.itemAnimator = DefaultItemAnimator()
            mBinding.viewSelectPhotoRv.adapter = mSelectPhotoAdapter
            mBinding.viewSelectPhotoRv.isNestedScrollingEnabled = false
            mBinding.viewSelectPhotoRv.setHasFixedSize(true)
            mSelectPhotoAdapter!!.setOnItemAddClickListener {
                checkPermission()
            }
            mSelectPhotoAdapter!!.setOnItemDelClickListener { position ->
                mSelectedObtainPathResult.removeAt(position)
                mSelectPhotoAdapter!!.remove(position)
            }
            mSelectPhotoAdapter!!.setOnItemPicClickListener {
            }
        } else {
            mSelectPhotoAdapter!!.updateData(list)
        }
    }

    /**
     * Both camera and image-read permission must be granted before the gallery opens. A partial
     * grant (all == false) does nothing, and a denial shows PermissionRefuseDialogFragment.
     */
    private fun checkPermission() {
        XXPermissions.with(this)
            .permission(
                Permission.CAMERA,
                Permission.READ_MEDIA_IMAGES
            )
            .interceptor(PermissionInterceptor(4))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    if (all) {
                        // The selection limit is the space left out of six. For example, with 4
                        // banners already listed the user may pick at most 2 more images.
                        PictureSelector.create(this@ShopIntroActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6 - mSelectedObtainPathResult.size)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isMaxSelectEnabledMask(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Results that arrive after the activity started finishing are
                                    // ignored, so nothing is added to a closing screen.
                                    if (isFinishing) {
                                        return
                                    }
                                    for (media in result) {
                                        // Appends the chosen files' real paths after the existing
                                        // entries. commit later uploads them because they do not
                                        // start with "http".
                                        mSelectedObtainPathResult.add(media.realPath)
                                    }
                                    mSelectPhotoAdapter!!.updateData(mSelectedObtainPathResult)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    PermissionRefuseDialogFragment
                        .newInstance(4, permissions)
                        .show(supportFragmentManager, "permission")
                }
            })
    }

    /**
     * Serves both adding and editing. When info is null, a new section is appended and position is
     * unused. When info is given, that entity gets the new title and content and is stored back at
     * position.
     */
    private fun showAddIntroDialog(
        position: Int,
        info: StoreIntroduceEntity?
    ) {
        val dialog = AlertDialog(this)
        dialog.setTitle("新增介绍")
        val binding = DialogShopIntroAddBinding.inflate(layoutInflater)
        dialog.setCustomView(binding.root)
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(cn.mitenex.standard.R.string.btn_cancel)
        ) { _, _ ->
        }
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(cn.mitenex.standard.R.string.btn_ok)
        ) { _, _ ->
            val title = binding.viewTitleEt.text.toString()
            val message = binding.viewMessageEt.text.toString()
            // An empty title or body shows a toast and leaves both the list and the adapter
            // unchanged.
            if (title.isEmpty()) {
                ToastUtils.showToast(this@ShopIntroActivity, "请输入标题")
                return@setButton
            }
            if (message.isEmpty()) {
                ToastUtils.showToast(this@ShopIntroActivity, "请输入正文")
                return@setButton
            }
            info?.let {
                it.title = title
                it.content = message
                mBinding.viewRv.visibility = View.VISIBLE
                mIntroductionList[position] = it
                // Editing does not change the size, but the add row is still recomputed here, the
                // same way as after adding.
                if (mIntroductionList.size == 3) {
                    mBinding.layoutAddIntroLl.visibility = View.GONE
                } else {
                    mBinding.layoutAddIntroLl.visibility = View.VISIBLE
                }
            } ?: let {
                val entity = StoreIntroduceEntity(title, message)
                mBinding.viewRv.visibility = View.VISIBLE
                mIntroductionList.add(entity)
                // Adding the third section hides the add row. For example, sizes 1 → 2 keep it,
                // while 2 → 3 hide it.
                if (mIntroductionList.size == 3) {
                    mBinding.layoutAddIntroLl.visibility = View.GONE
                } else {
                    mBinding.layoutAddIntroLl.visibility = View.VISIBLE
                }
            }
            updateIntroUI()
        }
        dialog.show()
        // The edit fields are prefilled with the current title and content, so an edit starts from
        // the existing text.
        info?.let {
            binding.viewTitleEt.setText(it.title)
            binding.viewMessageEt.setText(it.content)
        }
    }

    /**
     * Builds the section list and its touch handling once; later calls only pass the list again to
     * the existing adapter.
     */
    private fun updateIntroUI() {
        if (mShopIntroContentEditAdapter == null) {
            mShopIntroContentEditAdapter = ShopIntroContentEditAdapter(
                this@ShopIntroActivity,
                mIntroductionList
            )
            val manager = LinearLayoutManager(this@ShopIntroActivity)
            manager.orientation = RecyclerView.VERTICAL
            mBinding.viewRv.layoutManager = manager
            mBinding.viewRv.adapter = mShopIntroContentEditAdapter
            mBinding.viewRv.isNestedScrollingEnabled = false
            mBinding.viewRv.setHasFixedSize(true)
            mShopIntroContentEditAdapter!!.setOnItemClickListener(object :
                ShopIntroContentEditAdapter.OnItemClickListener {
                override fun onEditClick(
                    position: Int,
                    info: StoreIntroduceEntity
                ) {
                    // The adapter reports the row and its entity, and the dialog writes the edited
                    // entity back at that position.
                    showAddIntroDialog(position, info)
                }

                override fun onRemoveClick(
                    position: Int,
                    info: StoreIntroduceEntity
                ) {
                    showDelIntroDialog(position)
                }
            })
            // 将ItemTouchHelper绑定到介绍列表
            val itemTouchHelper = ItemTouchHelper(
                IntroItemTouchCallback(
                    mShopIntroContentEditAdapter,
                    mIntroductionList
                )
            )
            itemTouchHelper.attachToRecyclerView(mBinding.viewRv)
        } else {
            mShopIntroContentEditAdapter?.updateList(mIntroductionList)
        }
    }

    /**
     * Removal only happens after the user confirms.
     */
    private fun showDelIntroDialog(position: Int) {
        // 删除确认
        val dialog = AlertDialog(this@ShopIntroActivity)
        dialog.setMessage("确认删除此段？")
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(cn.mitenex.standard.R.string.btn_ok)
        ) { _, _ ->
            mIntroductionList.removeAt(position)
            mShopIntroContentEditAdapter!!.updateList(mIntroductionList)
            // After a removal the list is smaller, so the add row comes back. For example,
            // removing one of three leaves two and shows the row again.
            if (mIntroductionList.size >= 3) {
                mBinding.layoutAddIntroLl.visibility = View.GONE
            } else {
                mBinding.layoutAddIntroLl.visibility = View.VISIBLE
            }
        }
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(cn.mitenex.standard.R.string.btn_cancel)
        ) { _, _ ->
        }
        dialog.show()
    }

    /**
     * index is the file's position in the banner list, so the returned URL lands in the matching
     * mImgs slot. Each call shows the loading dialog, and saveStoreIntroduce or onFail dismisses
     * it.
     */
    private fun uploadFile(file: File, index: Int) {
        showLoadingDialog()
        // The file is sent as a multipart form part named "file", under the file's own name.
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val fileMultipartBody: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        HttpApiRepository.getInstance().uploadFile(fileMultipartBody)
            .subscribeWith(object : ApiSubscriber<BaseEntity?>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(value: BaseEntity) {
                    if (value.data != null) {
                        // Each returned URL takes the place of its local path in mImgs, so the
                        // banners keep the user's order. Saving starts once the last pending
                        // upload has succeeded.
                        mImgs[index] = value.data as String
                        // For example, two local files set mPending to 2. The first success brings
                        // it to 1, and the second brings it to 0 and starts the save.
                        if (--mPending == 0) {
                            if (mInfo != null) {
                                saveStoreIntroduce(mInfo!!)
                            }
                        }
                    }
                }

                // A failed upload never counts down, so the uploads that still succeed do not
                // start the save.
                override fun onFail(error: NetErrorException) {
                    // The loading dialog is dismissed and the server's error message is shown.
                    // Other uploads may still be running.
                    dismissLoadingDialog()
                    showLongToast(error.message)
                }
            })
    }

    /**
     * Writes the uploaded banner URLs and the current sections into the entity before sending it.
     * The screen stays open unless the server answers with data == true.
     */
    private fun saveStoreIntroduce(storeBannerIntroEntity: StoreBannerIntroEntity) {
        storeBannerIntroEntity.storeBanner = mImgs
        storeBannerIntroEntity.storeIntroduce = mIntroductionList
        HttpApiRepository.getInstance().saveStoreIntroduce(storeBannerIntroEntity)
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>?>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: DataEntity<Boolean>) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@ShopIntroActivity, t.msg)
                    // Only a true result posts the event and closes the screen. A false result
                    // just shows the server message.
                    if (t.data) {
                        EventBus.getDefault()
                            .post(EventBusEvent(32, null))
                        finish()
                    }
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(
                        this@ShopIntroActivity,
                        error.message
                    )
                }
            })
    }

    /**
     * Has three paths to the save. With no banners, the save starts at once. With only "http"
     * banners, the loop starts it at the last index. Otherwise the final upload callback starts
     * it.
     */
    private fun commit() {
        try {
            if (mSelectedObtainPathResult.isNotEmpty()) {
                mImgs.clear()
                mImgs.addAll(mSelectedObtainPathResult)
                mPending = mSelectedObtainPathResult.count { !it.startsWith("http") }
                try {
                    for (i in mSelectedObtainPathResult.indices) {
                        // Paths starting with "http" are banners already on the server. They stay
                        // in mImgs unchanged and are not uploaded again.
                        if (mSelectedObtainPathResult[i].startsWith("http")) {
                            // When no path needs an upload, the save is started from here instead
                            // of from an upload callback.
                            if (mPending == 0 && i == mSelectedObtainPathResult.size - 1) {
                                if (mInfo != null) {
                                    saveStoreIntroduce(mInfo!!)
                                }
                            }
                            continue
                        }
                        val file = File(mSelectedObtainPathResult[i])
                        // A missing local file stops the loop. Uploads already started for earlier
                        // indices keep going, but its own share of mPending is never counted down,
                        // so the save does not start.
                        if (!file.exists()) {
                            throw FileNotFoundException(file.path)
                        }
                        uploadFile(file, i)
                    }
                } catch (e: Exception) {
                    // Covers the missing-file case and any other failure while the uploads are
                    // being prepared; it hides the loading dialog and shows a toast.
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@ShopIntroActivity, "图片处理失败")
                }
            } else {
                if (mInfo != null) {
                    saveStoreIntroduce(mInfo!!)
                }
            }
        } catch (e: Exception) {
            // Any exception that escapes the inner handling is only logged.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.viewActionBarBackIv) {
            finish()
        } else if (id == R.id.layoutAddIntroLl) {
            // A new section passes a null entity, so the position 0 is ignored.
            showAddIntroDialog(0, null)
        } else if (id == R.id.viewConfirmTv) {
            commit()
        }
    }
}
