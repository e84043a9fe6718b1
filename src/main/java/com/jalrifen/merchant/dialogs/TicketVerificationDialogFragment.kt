/*
 * Shows a centered dialog with a coupon holder's details and a confirm button that sends a coupon
 * verification request with no service choice. onCreate reads uid, code and info from the
 * arguments, and onCreateView fills the text fields when info is present. Confirm dismisses the
 * dialog, shows a loading dialog and calls verifyCoupon. On success the server's verifyTime and
 * title are copied into the passed info, which goes to the callback set through setOnConfirmClick.
 * The info may be null at every step, and the callback then receives null.
 */
package com.jalrifen.merchant.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.dialogs.ProgressDialogUtil
import com.jalrifen.merchant.R
import com.jalrifen.merchant.databinding.DialogVerificationBinding
import com.jalrifen.merchant.entity.CancelAfterVerificationInfo
import com.jalrifen.merchant.net.HttpApiRepository
import io.reactivex.disposables.Disposable

class TicketVerificationDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var mBinding: DialogVerificationBinding
    private var mUid: String? = null
    private var mCode: String? = null
    private var mInfo: CancelAfterVerificationInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mUid = requireArguments().getString("uid")
            mCode = requireArguments().getString("code")
            // Argument keys are "uid", "code" and "info", the same keys the product dialog reads.
            mInfo = requireArguments().getSerializable("info") as CancelAfterVerificationInfo
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogVerificationBinding.inflate(layoutInflater, container, false)
        mBinding.viewCloseIv.setOnClickListener(this)
        // Without info, the text views keep the layout's default text.
        if (mInfo != null){
            mBinding.viewTitleTv.text = mInfo!!.title
            mBinding.viewNameTv.text = mInfo!!.userNickname
            mBinding.viewPhoneTv.text = mInfo!!.userMobile
            mBinding.viewRemarkTv.text = mInfo!!.remark
            mBinding.viewCardNameTv.text = mInfo!!.couponName
        }
        mBinding.viewConfirmTv.setOnClickListener(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
        // The width set here replaces the MATCH_PARENT from setLayout: the display width minus 120
        // pixels, so a 1080 px wide screen gives 960 px. The height stays WRAP_CONTENT.
        window?.run {
            val layoutParams = attributes
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            layoutParams.width = dm.widthPixels - 120
            attributes = layoutParams
            attributes = layoutParams
        }
    }

    /**
     * Info is nullable here. A null info reaches the listener unchanged after a successful
     * request.
     */
    private fun verifyCoupon(uid: String?, code: String?, info: CancelAfterVerificationInfo?) {
        // With a null or empty code no request is made, and the loading dialog opened by onClick
        // is closed.
        if (TextUtils.isEmpty(code)) {
            ProgressDialogUtil.dismissLoadingDialog()
            return
        }
        val requestParameter = HashMap<String?, Any?>()
        requestParameter["verifyCode"] = code
        requestParameter["userId"] = uid
        // Only code, user and a fixed type of 0 are sent; no serviceId is included.
        requestParameter["type"] = 0
        HttpApiRepository.getInstance().verifyCoupon(
            requestParameter
        )
            .subscribeWith(
                object : ApiSubscriber<DataEntity<CancelAfterVerificationInfo>>() {
                    // Taken when the subscriber is created; onSuccess returns early if it is null.
                    private val context = this@TicketVerificationDialogFragment.context

                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(cancelAfterVerificationInfoDataEntity: DataEntity<CancelAfterVerificationInfo>) {
                        ProgressDialogUtil.dismissLoadingDialog()
                        val data = cancelAfterVerificationInfoDataEntity.data
                        // With no context there is no toast and the listener is not called.
                        val context = this.context ?: return
                        // A response without data is treated as a failure, and its msg text is
                        // shown.
                        if (data == null) {
                            ToastUtils.showToast(context, cancelAfterVerificationInfoDataEntity.msg)
                        } else {
                            // Only verifyTime and title are copied from the server data. If info
                            // is null, nothing is copied and the listener still gets null.
                            info?.verifyTime = data.verifyTime
                            info?.title = data.title
                            if (onConfirmClick != null) {
                                onConfirmClick?.onConfirmClick(info)
                            }
                        }
                    }

                    // Errors close the loading dialog and toast the message; the listener is not
                    // called.
                    override fun onFail(error: NetErrorException) {
                        ProgressDialogUtil.dismissLoadingDialog()
                        ToastUtils.showToast(context, error.message)
                    }
                }
            )
    }

    companion object {
        const val TAG = "TicketVerificationDialogFragment"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCloseIv -> {
                dialog?.dismiss()
            }
            R.id.viewConfirmTv -> {
                // The loading dialog shown next is closed on every path through verifyCoupon:
                // empty code, success and failure.
                dialog?.dismiss()
                ProgressDialogUtil.showLoadingDialog(context)
                verifyCoupon(mUid, mCode, mInfo)
            }
        }
    }

    /**
     * Receives the possibly null info after a successful verification.
     */
    interface OnConfirmClick {
        fun onConfirmClick(info: CancelAfterVerificationInfo?)
    }

    /**
     * Null until setOnConfirmClick is called; while it is null, successful verifications are not
     * reported.
     */
    private var onConfirmClick: OnConfirmClick? = null
    fun setOnConfirmClick(listener: OnConfirmClick) {
        this.onConfirmClick = listener
    }
}
