/*
 * Shows a dialog at the bottom of the screen with the details of a completed verification.
 * onCreate reads a CancelAfterVerificationInfo from the "info" argument, and onCreateView binds
 * its fields to the layout's text views. onStart sizes and positions the window once the dialog
 * exists. The close icon dismisses the dialog, and tapping outside it also cancels it.
 */
package com.jalrifen.merchant.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import cn.mitenex.common.util.TimeUtil
import com.jalrifen.merchant.R
import com.jalrifen.merchant.databinding.DialogCancelAfterVerficationBinding
import com.jalrifen.merchant.entity.CancelAfterVerificationInfo

class TicketVerificationSuccessDialogFragment : DialogFragment(), View.OnClickListener {
    private var onConfirmClick: OnConfirmClick? = null

    private lateinit var mBinding: DialogCancelAfterVerficationBinding
    /**
     * This stays null when the fragment has no arguments, and onCreateView then leaves every text
     * view as inflated.
     */
    private var mInfo: CancelAfterVerificationInfo? = null

    fun setOnConfirmClick(listener: OnConfirmClick) {
        this.onConfirmClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set before the fragment is created, because the "info" entry is read
        // only here.
        if (arguments != null) {
            mInfo = arguments!!.getSerializable("info") as CancelAfterVerificationInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCancelAfterVerficationBinding.inflate(
            layoutInflater,
            container,
            false
        )
        if (mInfo != null) {
            mBinding.viewTitleTv.text = mInfo!!.title
            mBinding.viewNameTv.text = mInfo!!.userNickname
            mBinding.viewPhoneTv.text = mInfo!!.userMobile
            mBinding.viewRemarkTv.text = mInfo!!.remark
            mBinding.viewCardNameTv.text = mInfo!!.couponName
            // The minute-precision pattern drops seconds from the displayed verification time.
            mBinding.viewVerifyTimeTv.text =
                TimeUtil.timestamp2DateString(mInfo!!.verifyTime, "yyyy-MM-dd HH:mm")
            // 没有服务名称时隐藏该行
            if (TextUtils.isEmpty(mInfo!!.serviceName)) {
                mBinding.layoutServiceNameLl.visibility = View.GONE
            } else {
                mBinding.layoutServiceNameLl.visibility = View.VISIBLE
                mBinding.viewServiceNameTv.text = mInfo!!.serviceName
            }

        }
        mBinding.viewCloseIv.setOnClickListener(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window are only available by onStart, so the sizing is done here, and
        // safe calls guard against either being null.
        val window = dialog?.window
        //设置dialog的布局,这里是弹窗的宽度,高度
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        // This replaces the dialog's default window background, so only the inflated layout's own
        // background shows.
        window?.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * The id is checked because the fragment is the listener, and only viewCloseIv is registered
     * with it, in onCreateView.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.viewCloseIv) {
            dialog?.dismiss()
        }
    }

    interface OnConfirmClick {
        fun onConfirmClick(info: CancelAfterVerificationInfo?)
    }

    companion object {
        const val TAG = "SimpleDialogFragment"
    }
}
