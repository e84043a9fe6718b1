/*
 * Collects a campaign form (name, one photo, map location, address detail, start and end times,
 * rule text) into one CreateGroundThrustInfo that the pickers, the map result and the detail
 * dialog all write into. Publishing first runs isVerify, which also copies the name and rule into
 * that object. It then uploads the first selected photo, stores the returned data as mainBanner,
 * and only after that submits the whole object through createGroupPush. Photos arrive through
 * PhotoSelectResultListener, which appends to the public path list and refreshes the adapter, so
 * the list and the adapter have to stay in step.
 */
package com.jalrifen.ground.activity

import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import cn.mitenex.common.adapter.SelectPhotoAdapter
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.BaseEntity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.entity.LocationInfo
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.net.normal.HttpApiRepository
import cn.mitenex.common.permission.PermissionInterceptor
import cn.mitenex.common.permission.PermissionRefuseDialogFragment
import cn.mitenex.common.picture.engine.GlideEngine
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.common.widget.picker.MitenexTimePickerBuilder
import cn.mitenex.common.widget.picker.MitenexTimePickerView
import cn.mitenex.dialogs.EditDialog
import com.contrarywind.view.WheelView
import com.jalrifen.gaode.GaoDeMapActivity
import com.jalrifen.ground.R
import com.jalrifen.ground.databinding.ActivityCreateGroundThrustBinding
import com.jalrifen.ground.entity.CreateGroundThrustInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectMimeType
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

class CreateGroundThrustActivity : BaseActivity(), View.OnClickListener {

    /**
     * Single mutable form state shared by the time pickers, the map result, the detail dialog and
     * the submit chain; each field keeps its default until the user sets it.
     */
    private var mCreateGroundThrustInfo : CreateGroundThrustInfo = CreateGroundThrustInfo()

    private lateinit var mBinding :ActivityCreateGroundThrustBinding

    var mSelectPhotoAdapter : SelectPhotoAdapter? = null
    /**
     * Local file paths of the chosen photos, public so PhotoSelectResultListener can append to it;
     * only index 0 is ever uploaded.
     */
    val mSelectedObtainPathResult = mutableListOf<String>()

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts; it is
     * launched from goGaoDeActivity once location permissions are granted.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        // Only result code 25 carries a location; any other code, including backing out of the
        // map, leaves the form unchanged.
        if (resultCode == 25) {
            val locationInfo = data!!.getSerializableExtra("info") as LocationInfo?
            locationInfo?.let {locationInfo ->
                mBinding.viewGaoDeIsv.setMessage(locationInfo.district + locationInfo.dname)
                // The stored address is district and dname joined with no separator, and the
                // coordinates are kept as strings.
                mCreateGroundThrustInfo.countryCode = locationInfo.areaCode
                mCreateGroundThrustInfo.latitude = locationInfo.dlat.toString()
                mCreateGroundThrustInfo.longitude = locationInfo.dlon.toString()
                mCreateGroundThrustInfo.locationAddress = locationInfo.district + locationInfo.dname
                if (!mBinding.viewLocationDetailsIsv.getMessage().isNullOrEmpty()) {
                    mBinding.viewGaoDeIsv.setMessage(mCreateGroundThrustInfo.locationAddress)
                }
            }
        }
    }

    override fun loadContentView(): View {
        mBinding = ActivityCreateGroundThrustBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewNameEt.addTextChangedListener(TextChange())

        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewNameCloseIv.setOnClickListener(this)
        mBinding.viewStartTimeIsv.setOnClickListener(this)
        mBinding.viewEndTimeIsv.setOnClickListener(this)
        mBinding.viewGaoDeIsv.setOnClickListener(this)
        mBinding.viewLocationDetailsIsv.setOnClickListener(this)
        mBinding.viewPublishTv.setOnClickListener(this)
    }

    inner class TextChange : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Every edit refreshes the clear icon; exceptions are caught and printed so that a typing
         * event cannot crash the screen.
         */
        override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
            try {
                updateConfirmButton()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private fun updateConfirmButton() {
        try {
            var et_name = mBinding.viewNameEt.text.toString()

            // The clear icon shows only while the name has text; tapping it sets the text to null,
            // which fires the watcher again and hides the icon.
            mBinding.viewNameCloseIv.visibility = if (TextUtils.isEmpty(et_name)) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        mBinding.viewSelectPhotoRv.layoutManager = GridLayoutManager(this, 2)
        // The adapter is given the same list instance as mSelectedObtainPathResult, so both see
        // the same paths.
        mSelectPhotoAdapter = SelectPhotoAdapter(this, mSelectedObtainPathResult,1)
        mBinding.viewSelectPhotoRv.setHasFixedSize(true)
        mBinding.viewSelectPhotoRv.isNestedScrollingEnabled = false
        mBinding.viewSelectPhotoRv.adapter = mSelectPhotoAdapter
        // The add tile asks for camera and image permissions before the picker opens; the position
        // argument is unused.
        mSelectPhotoAdapter!!.setOnItemAddClickListener { position ->
            checkPermission()
        }
        // Removes the item at the same index from the backing list and from the adapter, so both
        // stay aligned.
        mSelectPhotoAdapter!!.setOnItemDelClickListener { position ->
            mSelectedObtainPathResult.removeAt(position)
            mSelectPhotoAdapter!!.remove(position)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewNameCloseIv -> mBinding.viewNameEt.setText(null)
            R.id.viewStartTimeIsv ->  showPickerTimerView("选择开始时间", 1)
            R.id.viewEndTimeIsv ->  showPickerTimerView("选择结束时间", 2)
            R.id.viewGaoDeIsv -> goGaoDeActivity()
            R.id.viewLocationDetailsIsv -> showAddressDetailDialog()
            R.id.viewPublishTv -> commit()
        }
    }

    /**
     * type 1 writes startTime and type 2 writes endTime, both in epoch milliseconds; the field
     * shows the chosen time to the minute.
     */
    private fun showPickerTimerView(title: String, type: Int) {
        val builder = MitenexTimePickerBuilder(this) { date, v ->
            when (type) {
                1 -> {
                    mCreateGroundThrustInfo.startTime = date.time
                    mBinding.viewStartTimeIsv.setMessage(SimpleDateFormat("yyyy-MM-dd HH:mm").format(date))
                }
                2 -> {
                    mCreateGroundThrustInfo.endTime = date.time
                    mBinding.viewEndTimeIsv.setMessage(SimpleDateFormat("yyyy-MM-dd HH:mm").format(date))
                }
            }
        }

        // Each picker is bounded against the other endpoint, and 0 means that endpoint is unset.
        // Picking a start when an end exists caps it one day before the end: an end at noon on day
        // 10 allows a start no later than noon on day 9. Picking an end when a start exists floors
        // it one day after the start. A null bound leaves that side open.
        var startDate : Calendar? = null
        var endDate : Calendar? = null
        when (type) {
            1 -> if(mCreateGroundThrustInfo.endTime > 0 ) {
                endDate = Calendar.getInstance()
                endDate.time = Date(mCreateGroundThrustInfo.endTime)
                endDate.add(Calendar.DAY_OF_MONTH, - 1)
            }
            2 -> if (mCreateGroundThrustInfo.startTime > 0 ) {
                startDate = Calendar.getInstance()
                startDate.time = Date(mCreateGroundThrustInfo.startTime)
                startDate.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        builder.isCenterLabel(true)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(4f)
            .setType(booleanArrayOf(true,true, true, true, true, false))
            .setLabel("", "", "", "", "", "")
            .setRangDate(startDate, endDate)
            .setTitleText(title)
            .setDividerType(WheelView.DividerType.WRAP)
            .setContentTextSize(14)

        MitenexTimePickerView.getTimePickerView(builder).show()
    }

    /**
     * 检查相机和相册权限
     */
    private fun checkPermission() {
        val permissionNames = arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")

        XXPermissions.with(this)
            .permission(*permissionNames)
            .interceptor(PermissionInterceptor(4))
            .request(object : OnPermissionCallback {
                // The picker opens only when every requested permission is granted, in
                // single-image mode, and its result goes to PhotoSelectResultListener rather than
                // to mLauncher.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // 根据需求,是否全部授予权限
                    if (all) {
                        PictureSelector.create(this@CreateGroundThrustActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isMaxSelectEnabledMask(true)
                            .forResult(PhotoSelectResultListener(this@CreateGroundThrustActivity))
                    }
                }

                // Any denial shows the refusal dialog with the same argument that was passed to
                // the interceptor.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    PermissionRefuseDialogFragment.newInstance(4, permissions)
                        .show(supportFragmentManager, "permission")
                }
            })
    }

    private fun showAddressDetailDialog() {
        val dialog = EditDialog(this)
        dialog.setTitle("请输入")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,"保存"
        ) { _: DialogInterface?, which: Int ->
            val text: String= dialog.getEditText().text.toString()
            // Empty input is ignored, so saving an empty field keeps the previous detail.
            if (!TextUtils.isEmpty(text)) {
                mCreateGroundThrustInfo.addressDetail = text
                mBinding.viewLocationDetailsIsv.setMessage(text)
            }
        }
        dialog.show()
        // The hint and the current detail are set after show(), so reopening the dialog starts
        // from the saved text.
        val editText = dialog.editText
        editText.hint =  "请输入"
        editText.setText(mBinding.viewLocationDetailsIsv.getMessage())
    }

    /**
     * 检查高德地图定位权限
     */
    private fun goGaoDeActivity() {
        val permissionNames = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

        XXPermissions.with(this)
            .permission(*permissionNames)
            .interceptor(PermissionInterceptor(6))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // 根据需求,是否全部授予权限
                    if (all) {
                        // Skips the launch if the screen is already closing by the time the
                        // permission callback arrives.
                        if (isFinishing){
                            return
                        }
                        val intent = Intent(this@CreateGroundThrustActivity, GaoDeMapActivity::class.java)
                        mLauncher.launch(intent)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    PermissionRefuseDialogFragment.newInstance(6, permissions)
                        .show(supportFragmentManager, "permission")
                }
            })
    }

    private fun commit() {
        // Nothing is sent unless validation passes; validation also writes name and ruleDesc into
        // the form object.
        if(isVerify()){
            uploadMainBanner()
        }
    }

    private fun uploadMainBanner(){
        // Only the first path is uploaded; isVerify has already rejected an empty list, so index 0
        // exists here.
        val path = mSelectedObtainPathResult[0]
        val file = File(path)
        // A failure or a refused create dismisses this dialog; a created campaign closes the
        // screen instead.
        showLoadingDialog()
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The photo is sent as a multipart part named file, keeping the local file name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        HttpApiRepository.getInstance().uploadFile(body)
            .subscribeWith(object : ApiSubscriber<BaseEntity>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onFail(cause: NetErrorException) {
                    dismissLoadingDialog()
                    showLongToast(cause.message)
                }

                override fun onSuccess(value: BaseEntity) {
                    // The upload response data becomes mainBanner, and the create request is
                    // chained only from here, so the banner is set before the submission.
                    mCreateGroundThrustInfo.mainBanner = value.data
                    createGroupPush()
                }
            })
    }

    private fun createGroupPush(){
        com.jalrifen.ground.net.HttpApiRepository.getInstance().createGroupPush(mCreateGroundThrustInfo)
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>>() {
                // A true result posts an EventBusEvent with code 34 and no payload for
                // subscribers, then finishes; the server message is shown as a toast in both
                // branches.
                override fun onSuccess(t: DataEntity<Boolean>) {
                    var success = t.data!!
                    if (success){
                        ToastUtils.showToast(this@CreateGroundThrustActivity,t.msg)
                        EventBus.getDefault().post(EventBusEvent(34,null))
                        finish()
                    }else{
                        dismissLoadingDialog()
                        ToastUtils.showToast(this@CreateGroundThrustActivity,t.msg)
                    }
                }

                override fun onFail(cause: NetErrorException) {
                    dismissLoadingDialog()
                    showLongToast(cause.message)
                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    /**
     * Checks run in a fixed order and stop at the first gap: name, photo, location, detail, both
     * times, rule. The name is stored before later checks can fail, while the rule is stored only
     * when every check passes. The times are checked by their displayed text, not by startTime and
     * endTime.
     */
    private fun isVerify():Boolean {
        val name = mBinding.viewNameEt.getText().toString()
        val rule = mBinding.viewRuleEt.getText().toString()
        val start = mBinding.viewStartTimeIsv.getMessage()
        val end = mBinding.viewEndTimeIsv.getMessage()
        // An empty name also moves focus to its field; the photo, location and detail checks show
        // the same message but move no focus.
        if(name.isEmpty()){
            mBinding.viewNameEt.requestFocus()
            ToastUtils.showToast(this,"请填写基本信息")
            return false
        }
        mCreateGroundThrustInfo.name = name

        if(mSelectedObtainPathResult.isEmpty()){
            ToastUtils.showToast(this,"请填写基本信息")
            return false
        }

        if (mCreateGroundThrustInfo.locationAddress.isNullOrEmpty()){
            ToastUtils.showToast(this,"请填写基本信息")
            return false
        }
        if (mCreateGroundThrustInfo.addressDetail.isNullOrEmpty()){
            ToastUtils.showToast(this,"请填写基本信息")
            return false
        }
        if (start.isNullOrEmpty() || end.isNullOrEmpty()){
            ToastUtils.showToast(this,"请配置活动时间")
            return false
        }
        if(rule.isEmpty()){
            mBinding.viewRuleEt.requestFocus()
            ToastUtils.showToast(this,"请配置规则说明")
            return false
        }
        mCreateGroundThrustInfo.ruleDesc = rule
        return true
    }

}
