/*
 * Shows a sign-up form for joining the market whose id arrives in the launching intent, and
 * submits it to the server. The screen first loads the main-business options into a list. The
 * phone field starts with the logged-in user's saved mobile, and the verification-code row only
 * appears once the number differs from it. On submit, the form is checked, the ids of the ticked
 * businesses are collected and the enrollment request is sent. A successful enrollment posts an
 * EventBus event and closes the screen.
 */
package com.jalrifen.exhibition.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.SMSCodeUtil
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.common.util.UserSpUtils
import cn.mitenex.standard.R
import com.jalrifen.exhibition.adapter.MainBusinessAdapter
import com.jalrifen.exhibition.databinding.ActivitySignUpBinding
import com.jalrifen.exhibition.entity.MainBusinessInfo
import com.jalrifen.exhibition.net.HttpApiRepository
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * 报名参加exhibition
 */
class SignUpActivity : BaseActivity(),View.OnClickListener{
    private lateinit var mBinding: ActivitySignUpBinding
    private var mAdapter: MainBusinessAdapter? = null
    /**
     * Market id read from the intent extra "id" in initView, 0 when the extra is absent; sent as
     * "marketId" on enrollment.
     */
    private var mId: Long = 0
    /**
     * Drives the countdown on the get-code text view; created in initView, so it is null before
     * then and calls go through ?.
     */
    private var mSmsCodeUtil:SMSCodeUtil?=null

    override fun loadContentView(): View {
        mBinding = ActivitySignUpBinding.inflate(layoutInflater)
        // The status bar colour is set here, while the view is inflated, so the bar is tinted
        // before the first frame is drawn.
        window.statusBarColor =
                ResourcesCompat.getColor(resources, R.color.std_default_green, null)
        return mBinding.root
    }

    override fun initView() {
        mId = getIntent().getLongExtra("id", 0)
        val userInfo = UserSpUtils.getFullUser()
        mSmsCodeUtil = SMSCodeUtil(this, mBinding.viewGetVerificationCodeTv)
        mBinding.viewPhoneEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Compares the full text with the saved mobile on every edit. With saved
            // "12345678901", typing one more digit shows the code row, and deleting it hides the
            // row again.
            override fun afterTextChanged(s: Editable?) {
                val phone = s.toString()
                val same = userInfo.mobile == phone
                if (same){
                    mBinding.layoutCodeLl.visibility = View.GONE
                }else{
                    mBinding.layoutCodeLl.visibility = View.VISIBLE
                }
            }
        })
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewGetVerificationCodeTv.setOnClickListener(this)
        mBinding.viewPublishTv.setOnClickListener(this)
        // The text is set after the watcher is attached, so the watcher runs once and hides the
        // code row for the prefilled saved number; swapping these lines would leave the row
        // visible.
        mBinding.viewPhoneEt.setText(userInfo.mobile)
    }

    override fun initData() {
        storeMainBusinessList()
    }

    /**
     * Every callback that ends the request dismisses the loading dialog, so failures don't leave
     * it on screen.
     */
    private fun storeMainBusinessList() {
        showLoadingDialog()
        HttpApiRepository.getInstance().storeMainBusinessList().subscribeWith(object : ApiSubscriber<cn.mitenex.common.base.entity.ListEntity<MainBusinessInfo>>() {
            override fun onFail(error: NetErrorException) {
                dismissLoadingDialog()
                ToastUtils.showToast(this@SignUpActivity, error.message)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: cn.mitenex.common.base.entity.ListEntity<MainBusinessInfo>) {
                dismissLoadingDialog()
                // A non-empty list fills the RecyclerView; an empty one shows the server's message
                // and leaves the list unset.
                if (!t.data.isEmpty()) {
                    updateMainBusinessInfo(t.data)
                } else {
                    ToastUtils.showToast(this@SignUpActivity, t.message)
                }
            }
        })
    }

    /**
     * Asks the server to send a code to the number; the returned data is not read, and errors are
     * shown as a toast.
     */
    private fun enrollJoinSendCode(mobile:String){
        showLoadingDialog()
        val params = HashMap<String, Any>()
        params["mobile"] = mobile
        HttpApiRepository.getInstance().enrollJoinSendCode(params).subscribeWith(object : ApiSubscriber<cn.mitenex.common.base.entity.DataEntity<String>>() {
            override fun onFail(error: NetErrorException) {
                dismissLoadingDialog()
                ToastUtils.showToast(this@SignUpActivity, error.message)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: cn.mitenex.common.base.entity.DataEntity<String>) {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * The adapter and layout manager are built on the first non-empty list only; later lists reuse
     * the adapter through updateList.
     */
    private fun updateMainBusinessInfo(list: List<MainBusinessInfo>) {
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
        } else {
            mBinding.viewRv.visibility = View.VISIBLE
            if (mAdapter == null) {
                mAdapter = MainBusinessAdapter(this, list)
                val layoutManager = LinearLayoutManager(this@SignUpActivity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.viewRv.layoutManager = layoutManager
                mBinding.viewRv.setHasFixedSize(true)
                mBinding.viewRv.isNestedScrollingEnabled = false
                mBinding.viewRv.adapter = mAdapter
                mAdapter!!.setOnItemClickListener(object : MainBusinessAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, info: MainBusinessInfo) {
                    }
                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    /**
     * Reads the form fields at send time. When the phone matches the saved mobile, isVerify
     * doesn't require a code, so "code" may be an empty string.
     */
    private fun enrollJoinMarket(list: List<Int>) {
        showLoadingDialog()
        val name = mBinding.viewNameEt.text.toString()
        val storeName = mBinding.viewStoreNameEt.text.toString()
        val phoneNum = mBinding.viewPhoneEt.text.toString()
        val verityCode = mBinding.viewVerifyCodeEt.text.toString()
        val params = HashMap<String, Any>()
        params["marketId"] = mId
        params["storeName"] = storeName
        params["storeUserName"] = name
        params["storeUserMobile"] = phoneNum
        params["mainBusiness"] = list
        params["code"] = verityCode
        HttpApiRepository.getInstance().enrollJoinMarket(params).subscribeWith(object : ApiSubscriber<cn.mitenex.common.base.entity.DataEntity<Boolean>>() {
            override fun onFail(error: NetErrorException) {
                dismissLoadingDialog()
                ToastUtils.showToast(this@SignUpActivity, error.message)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(t: cn.mitenex.common.base.entity.DataEntity<Boolean>) {
                dismissLoadingDialog()
                // Only a true result posts event code 35 and finishes; false keeps the screen open
                // with the server message so the user can retry.
                if (t.data){
                    ToastUtils.showToast(this@SignUpActivity, t.msg)
                    EventBus.getDefault().post(EventBusEvent(35,null))
                    finish()
                }else {
                    ToastUtils.showToast(this@SignUpActivity, t.msg)
                }
            }
        })
    }

    /**
     * Checks name, store name and phone in that order and shows a toast for the first empty one. A
     * phone equal to the saved mobile returns true before the code check; any other number also
     * needs a non-empty code.
     */
    private fun isVerify():Boolean{
        val name = mBinding.viewNameEt.text.toString()
        val storeName = mBinding.viewStoreNameEt.text.toString()
        val phoneNum = mBinding.viewPhoneEt.text.toString()
        val verityCode = mBinding.viewVerifyCodeEt.text.toString()
        if (TextUtils.isEmpty(name)){
            ToastUtils.showToast(this,"请填写姓名")
            return false
        }
        if (TextUtils.isEmpty(storeName)){
            ToastUtils.showToast(this,"请填写商家名称")
            return false
        }
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtils.showToast(this,"请填写手机号")
            return false
        }
        val userInfo = UserSpUtils.getFullUser()
        if (userInfo.mobile==phoneNum){
            return true
        }
        if (TextUtils.isEmpty(verityCode)){
            ToastUtils.showToast(this,"请输入验证码")
            return false
        }
        return true
    }

    override fun onClick(v: View) {
        when(v.id){
            com.jalrifen.exhibition.R.id.viewActionBarBackIv->{
                finish()
            }
            // The number must be non-empty and exactly 11 characters after trimming whitespace and
            // control characters. For example, " 12345678901 " passes and is sent trimmed, while
            // "1234567890" is rejected.
            com.jalrifen.exhibition.R.id.viewGetVerificationCodeTv->{//获取验证码
                val phoneNum = mBinding.viewPhoneEt.text.toString()
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showToast(this@SignUpActivity, getString(R.string.dialog_verify_phone_number))
                    return
                }
                if (phoneNum.trim { it <= ' ' }.length != 11) {
                    ToastUtils.showToast(this@SignUpActivity, getString(R.string.dialog_verify_phone_number))
                    return
                }
                // The countdown starts before the request is sent and keeps running even if
                // sending fails.
                mSmsCodeUtil?.start()//开始倒计时
                enrollJoinSendCode(phoneNum.trim { it <= ' ' })
            }
            com.jalrifen.exhibition.R.id.viewPublishTv->{
                // isVerify runs before the business selection is checked, so missing text fields
                // are reported first.
                if (!isVerify()) return
                val mainIds = ArrayList<Int>()
                // Collects the ids of rows whose status is true. If the adapter was never created
                // because the list didn't load, nothing is collected and the "choose a main
                // business" toast blocks submission.
                mAdapter?.getList()?.let {
                    for (it in mAdapter!!.getList()) {
                        if (it.status) {
                            mainIds.add(it.id)
                        }
                    }
                }
                if (mainIds.size==0){
                    ToastUtils.showToast(this@SignUpActivity, "请选择主营业务")
                    return
                }
                enrollJoinMarket(mainIds)
            }
        }
    }
}
