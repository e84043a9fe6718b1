/*
 * Lets the user close their account after confirming in a dialog, then wipes local user data and
 * opens the phone-login route. initView shows the phone number passed in the launching intent and
 * routes the back and confirm views to onClick. The confirm view opens a two-button dialog, and
 * only its positive button calls cancelAccount. cancelAccount shows a loading dialog and asks
 * HttpApiRepository to cancel the account. The loading dialog is dismissed on both success and
 * failure, and only a success whose data flag is true goes on to cleanUserData.
 */
package com.jalrifen.mine.activity

import android.content.DialogInterface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.manager.ActivityCollector
import cn.mitenex.common.manager.DataCleanManager
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.common.util.UserSpUtils
import cn.mitenex.dialogs.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.jalrifen.mine.R
import com.jalrifen.mine.databinding.ActivityCancelAccountBinding
import com.jalrifen.mine.net.HttpApiRepository
import io.reactivex.disposables.Disposable

class CancelAccountActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityCancelAccountBinding

    override fun loadContentView(): View {
        mBinding = ActivityCancelAccountBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        // If the launcher gave no "phone" extra, this is null and the text view stays empty.
        mBinding.viewPhoneTv.text = intent.getStringExtra("phone")
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewConfirmTv -> showConfirmDialog()
            else -> {}
        }
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialog(this)
        dialog.setMessage("确认注销后，当前手机两个月内不能注册【示例店铺】，请谨慎操作")
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
        // The negative button's empty lambda only closes the dialog, so the account is cancelled
        // only from this positive button.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "注销") { _, _ -> cancelAccount() }
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ResourcesCompat.getColor(resources, cn.mitenex.standard.R.color.std_warning, null))
    }

    private fun cancelAccount() {
        showLoadingDialog()
        HttpApiRepository.getInstance().cancelAccount()
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>>(){
                override fun onSuccess(t: DataEntity<Boolean>) {
                    dismissLoadingDialog()
                    // When the server returns a false flag, the loading dialog closes but no toast
                    // is shown and the user stays on this screen.
                    if (t.data!!) {
                        ToastUtils.showToast(this@CancelAccountActivity, t.msg)
                        cleanUserData()
                    }
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@CancelAccountActivity, error.message)
                }

                override fun onSubscribe(d: Disposable) {}

            })
    }

    /**
     * Stored user data and cache are cleared before the other screens are finished and the login
     * route is opened.
     */
    private fun cleanUserData() {
        UserSpUtils.cleanUserData(this)
        DataCleanManager.clearAllCache(this)
        ActivityCollector.finishAll()
        ARouter.getInstance().build("/app/activity/PhoneLogin")
            .navigation()
    }
}
