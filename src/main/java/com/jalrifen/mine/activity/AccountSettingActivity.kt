/*
 * Shows and edits the signed-in user's account settings: nickname, avatar and phone number, plus
 * log out and account cancellation. initView reads the cached UserInfo and copies its id, avatar
 * and nickname into staffEntity, which every later update sends to the server. An avatar change
 * runs permission request, gallery pick and crop, file upload, then updateStaff. A nickname change
 * goes straight to updateStaff. After a successful update, the cached user and the screen are both
 * refreshed from staffEntity. Logging out clears local user data and cache, finishes every
 * activity, and routes to the login screen.
 */
package com.jalrifen.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jalrifen.mine.databinding.ActivityAccountSettingBinding
import com.jalrifen.mine.entity.StaffEntity
import com.jalrifen.mine.net.HttpApiRepository
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.BaseEntity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.base.entity.biz.UserInfo
import cn.mitenex.common.manager.ActivityCollector
import cn.mitenex.common.manager.DataCleanManager
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.permission.PermissionInterceptor
import cn.mitenex.common.permission.PermissionRefuseDialogFragment
import cn.mitenex.common.picture.engine.GlideEngine
import cn.mitenex.common.picture.engine.PictureUtils
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.UserSpUtils
import cn.mitenex.dialogs.AlertDialog
import cn.mitenex.dialogs.EditNameDialog
import cn.mitenex.standard.R
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AccountSettingActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityAccountSettingBinding //使用 初始化后再赋值

    /**
     * Built once in initView from the cached user, then changed in place by each edit, so the
     * request always carries the latest nickname and avatar.
     */
    private lateinit var staffEntity: StaffEntity

    /**
     * Cached profile loaded in initView; updateStaff writes the confirmed nickname and avatar back
     * into it and saves it.
     */
    private lateinit var userInfo: UserInfo

    override fun loadContentView(): View {
        mBinding = ActivityAccountSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        // Must run before anything else reads userInfo or staffEntity; both are lateinit, and the
        // click handlers and updates depend on them.
        userInfo = UserSpUtils.getFullUser()
        staffEntity = StaffEntity().apply {
            id = userInfo.userId
            avatar = userInfo.avatar
            nickname = userInfo.nickname
        }
        // The placeholder drawable is used when the cached avatar is null or empty; otherwise the
        // avatar string is passed to Glide as the load source.
        var resource: Any = R.drawable.std_avatar_preview
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            resource = userInfo.avatar!!
        }
        val options = GlideUtils.getAvatarOptions(this, 20)
        Glide.with(this)
            .load(resource)
            .apply(options)
            .into(mBinding.viewAvatarIv)
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.userName.setOnClickListener(this)
        mBinding.viewAvatarIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
        mBinding.viewCancelAccountTv.setOnClickListener(this)
        // An empty or null nickname shows a prompt instead, so the name row never appears blank.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            mBinding.userName.text = "请设置昵称姓名"
        } else {
            mBinding.userName.text = userInfo.nickname
        }
        if (TextUtils.isEmpty(userInfo.mobile)) {
            mBinding.viewUserPhoneTv.text = ""
        } else {
            mBinding.viewUserPhoneTv.text = userInfo.mobile
        }
    }

    override fun initData() {}

    /**
     * 上传头像并更新工作人员信息
     */
    private fun updateStaffAvatar(imgPath: String) {
        try {
            // An empty path is silently ignored: no dialog, no request.
            if (!TextUtils.isEmpty(imgPath)) {
                val logoFile = File(imgPath)
                // Shown before the upload; updateStaff does not show it again, but it dismisses it
                // on both success and failure.
                showLoadingDialog()
                val requestFile: RequestBody =
                    logoFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", logoFile.name, requestFile)
                cn.mitenex.common.net.normal.HttpApiRepository.getInstance().uploadFile(body) // 文件上传
                    .subscribeWith(object : ApiSubscriber<BaseEntity?>() {
                        override fun onSuccess(result: BaseEntity) {
                            dismissLoadingDialog()
                            // The upload response's data field becomes the new avatar value;
                            // updateStaff then sends it together with the current nickname.
                            staffEntity.avatar = result.data
                            updateStaff()
                        }

                        override fun onFail(error: NetErrorException) {
                            dismissLoadingDialog()
                            showLongToast(error.message)
                        }

                        override fun onSubscribe(d: Disposable) {}
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求权限
     */
    private fun requestPhotoPermission() {
        // Skips the request when the activity is already closing, so no permission UI is shown on
        // a finishing screen.
        if (isFinishing) {
            return
        }
        XXPermissions.with(this)
            .permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor(2))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant (all == false) does nothing here; refusals are handled in
                    // onDenied.
                    if (all) { //打开相册
                        PictureSelector.create(this@AccountSettingActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCropEngine(PictureUtils.ImageFileCropEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Selection is single, so at most one item is expected; any
                                    // item without a crop result (empty cutPath) is skipped and
                                    // not uploaded.
                                    for (localMedia in result) {
                                        val cutPath = localMedia.cutPath
                                        if (!TextUtils.isEmpty(cutPath)) {
                                            updateStaffAvatar(cutPath!!)
                                        }
                                    }
                                }

                                override fun onCancel() {}
                            })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Uses the same argument 2 as the interceptor above, and passes the denied
                    // permissions to the refusal dialog.
                    PermissionRefuseDialogFragment.newInstance(
                        2,
                        permissions
                    ).show(supportFragmentManager, "permission")
                }
            })
    }

    /**
     * 编辑用户名
     */
    private fun showEditUserName() {
        val mEditNameDialog = EditNameDialog(this)
        mEditNameDialog.setTitle("修改用户昵称")
        mEditNameDialog.setButton(DialogInterface.BUTTON_POSITIVE, "保存") { _, _ ->
            val uname = mEditNameDialog.editText.text.toString()
            // Empty input is ignored, so the nickname cannot be cleared through this dialog.
            if (!TextUtils.isEmpty(uname)) {
                updateUserName(uname)
            }
        }
        mEditNameDialog.show()
        // The hint and prefilled text are set after show() and refer to the dialog's own editText;
        // the saved nickname is only filled in when one exists.
        val inputET = mEditNameDialog.editText
        inputET.hint = "请输入昵称"
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            inputET.setText(userInfo.nickname)
        }
    }

    /**
     * 更新用户名
     */
    private fun updateUserName(uname: String) {
        // staffEntity changes before the server answers and is not restored on failure, so a later
        // update also sends this nickname.
        staffEntity.nickname = uname
        updateStaff()
    }


    /**
     * 更新工作人员信息
     */
    private fun updateStaff() {
        // staffEntity starts from the saved profile, so the request and the cache keep the field
        // that was not edited.
        HttpApiRepository.getInstance().updateStaffInfo(staffEntity)
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>?>() {
                override fun onSuccess(result: DataEntity<Boolean>) {
                    dismissLoadingDialog()
                    // The cache and screen are only updated when the response carries non-null
                    // data; a failure leaves the saved user unchanged.
                    if (result.data != null) {
                        val isOk = result.data!!
                        //修改缓存中的用户昵称和照片
                        userInfo.nickname = staffEntity.nickname
                        userInfo.avatar = staffEntity.avatar
                        UserSpUtils.saveUser(userInfo)
                        //刷新界面
                        if (TextUtils.isEmpty(userInfo.nickname)) {
                            mBinding.userName.text = "请设置昵称姓名"
                        } else {
                            mBinding.userName.text = userInfo.nickname
                        }
                        var resource: Any = R.drawable.std_avatar_preview
                        if (!TextUtils.isEmpty(userInfo.avatar)) {
                            resource = userInfo.avatar!!
                        }
                        val options = GlideUtils.getAvatarOptions(this@AccountSettingActivity, 20)
                        Glide.with(this@AccountSettingActivity)
                            .load(resource)
                            .apply(options)
                            .into(mBinding.viewAvatarIv)

                    }
                }

                override fun onFail(error: NetErrorException) {
                    // The error message is shown and the dialog dismissed; staffEntity keeps any
                    // edit that was not saved.
                    showLongToast(error.message)
                    dismissLoadingDialog()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 展示退出登录
     */
    private fun showExitDialog() {
        val mAlertDialog = AlertDialog(this@AccountSettingActivity)
        mAlertDialog.setMessage("确定退出登录？")
        mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { _, _ ->
            logout()
        }
        // The negative button has an empty handler and only closes the dialog.
        mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
        mAlertDialog.show()
    }

    /**
     * 执行登出
     */
    private fun logout() {
        // Stays visible until the logout request succeeds or fails.
        showLoadingDialog()
        HttpApiRepository.getInstance().logout()
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>?>() {
                override fun onSuccess(result: DataEntity<Boolean>) {
                    dismissLoadingDialog()
                    // Local data is cleared only when the server returns non-null data; on failure
                    // the user stays signed in and just sees the error.
                    if (result.data != null) {
                        val isOk = result.data!!
                        cleanUserData()
                    }
                }

                override fun onFail(error: NetErrorException) {
                    showLongToast(error.message)
                    dismissLoadingDialog()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 清除用户数据，并跳转到登录界面
     */
    private fun cleanUserData() {
        // Saved user data and app cache are cleared before the activities close, so the login
        // screen starts with no stored session.
        UserSpUtils.cleanUserData(this)
        DataCleanManager.clearAllCache(this)
        // All open activities are finished, this one included, so the back button cannot return to
        // signed-in screens.
        ActivityCollector.finishAll()
        // The login screen is opened by its route path rather than by class.
        ARouter.getInstance().build("/app/activity/PhoneLogin").navigation()
    }

    override fun onClick(v: View) {
        val id = v.id
        // Ids come from this module's R, not the imported shared R used for the placeholder
        // drawable.
        if (id == com.jalrifen.mine.R.id.viewActionBarBackIv) {
            finish()
        } else if (id == com.jalrifen.mine.R.id.user_name) {
            showEditUserName()
        } else if (id == com.jalrifen.mine.R.id.viewAvatarIv) {
            requestPhotoPermission()
        } else if (id == com.jalrifen.mine.R.id.viewConfirmTv) {
            showExitDialog()
        } else if (id == com.jalrifen.mine.R.id.viewCancelAccountTv) {
            val intent = Intent(this, CancelAccountActivity::class.java)
            // The cached mobile number is passed under the "phone" key and may be null or empty
            // when none is saved.
            intent.putExtra("phone", userInfo.mobile)
            startActivity(intent)
        }
    }
}
