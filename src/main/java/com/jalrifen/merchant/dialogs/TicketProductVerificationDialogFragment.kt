/*
 * Shows a bottom-anchored dialog with a coupon holder's details and a list of services. The
 * merchant picks one service that still has uses left, then confirms to send a coupon verification
 * request and report the result to a listener. onCreate reads uid, code and info from the
 * arguments, and onCreateView fills the text fields and preselects a service. Item taps move the
 * selection and mServiceId tracks it, so it must be current when confirm runs verifyCoupon. On
 * success the passed info object is updated in place and handed to the callback set through
 * setOnConfirmClick.
 */
package com.jalrifen.merchant.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.dialogs.ProgressDialogUtil
import com.jalrifen.merchant.R
import com.jalrifen.merchant.adapter.DialogServiceItemAdapter
import com.jalrifen.merchant.databinding.DialogProductVerificationBinding
import com.jalrifen.merchant.entity.CancelAfterVerificationInfo
import com.jalrifen.merchant.entity.TicketServiceInfo
import com.jalrifen.merchant.net.HttpApiRepository
import io.reactivex.disposables.Disposable

class TicketProductVerificationDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var mBinding: DialogProductVerificationBinding
    private var mUid: String? = null
    private var mCode: String? = null
    private var mInfo: CancelAfterVerificationInfo? = null
    /**
     * Id of the selected service. It stays 0 until a service with remaining uses is selected, and
     * it is sent as serviceId only for coupon type "4".
     */
    var mServiceId = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mUid = requireArguments().getString("uid")
            mCode = requireArguments().getString("code")
            // Argument keys are "uid", "code" and "info"; the info entry is read back as a
            // Serializable.
            mInfo = requireArguments().getSerializable("info") as CancelAfterVerificationInfo
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogProductVerificationBinding.inflate(layoutInflater, container, false)
        val info = ArrayList<TicketServiceInfo>()
        if (mInfo != null) {
            mBinding.viewTitleTv.text = mInfo!!.title
            mBinding.viewNameTv.text = mInfo!!.userNickname
            mBinding.viewPhoneTv.text = mInfo!!.userMobile
            mBinding.viewRemarkTv.text = mInfo!!.remark
            mBinding.viewCardNameTv.text = mInfo!!.couponName
        }
        // Preselect the first service that still has remaining uses
        var isFirst = true
        // Only the first service with remainNum above 0 is marked selected and every other one is
        // cleared. For remainNum values [0, 3, 2], statuses become false, true, false and
        // mServiceId takes the second service's id. If no service has uses left, all stay
        // unselected and mServiceId keeps its value.
        mInfo?.serviceList?.forEach {
            if (isFirst) {
                if (it.remainNum > 0) {
                    it.status = true
                    mServiceId = it.serviceId
                    isFirst = false
                } else {
                    it.status = false
                }
            } else {
                it.status = false
            }
            info.add(it)
        }
        // The adapter is given this same list, so item taps change these same service objects.
        updateList(info)
        mBinding.viewCloseIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
        return mBinding.root
    }

    private fun updateList(list: MutableList<TicketServiceInfo>) {
        // When the fragment has no context, no adapter is attached and the list stays empty.
        val mContext = context ?: return
        val adapter = DialogServiceItemAdapter(mContext, list)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding.viewRv.layoutManager = manager
        mBinding.viewRv.adapter = adapter
        adapter.setOnItemClickListener(object : DialogServiceItemAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, info: TicketServiceInfo) {
                // Tapping a service with exactly zero remaining uses does nothing, so the
                // selection stays on a usable service.
                if (info.remainNum == 0) {
                    return
                }
                // Clearing every status before setting the tapped one keeps at most one service
                // selected; the adapter is then refreshed with the list.
                for (i in 0 until list.size) {
                    list[i].status = false
                }
                list[position].status = true
                mServiceId = list[position].serviceId
                adapter.updateList(list)
            }

        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Full width, pinned to the bottom. A ColorDrawable with no color is transparent, so only
        // the layout's own background shows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
    }

    private fun verifyCoupon(uid: String?, code: String?, info: CancelAfterVerificationInfo) {
        // With a null or empty code nothing is sent, and the loading dialog opened by onClick is
        // closed here.
        if (TextUtils.isEmpty(code)) {
            ProgressDialogUtil.dismissLoadingDialog()
            return
        }
        val requestParameter = HashMap<String?, Any?>()
        requestParameter["verifyCode"] = code
        requestParameter["userId"] = uid
        // A fixed type of 0 is sent with every request from this dialog.
        requestParameter["type"] = 0
        // Coupon type "4" also needs the chosen service; other types are verified by code and user
        // alone.
        if (info.couponType == "4") {
            requestParameter["serviceId"] = mServiceId
        }
        HttpApiRepository.getInstance().verifyCoupon(
            requestParameter
        )
            .subscribeWith(
                object : ApiSubscriber<DataEntity<CancelAfterVerificationInfo>>() {
                    // Taken when the subscriber is created; onSuccess returns early if it is null.
                    private val context = this@TicketProductVerificationDialogFragment.context

                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(cancelAfterVerificationInfoDataEntity: DataEntity<CancelAfterVerificationInfo>) {
                        ProgressDialogUtil.dismissLoadingDialog()
                        val data = cancelAfterVerificationInfoDataEntity.data
                        // With no context there is no toast and the listener is not called.
                        val context = this.context ?: return
                        // A response without data counts as a failure, and its msg text is shown
                        // to the user.
                        if (data == null) {
                            ToastUtils.showToast(context, cancelAfterVerificationInfoDataEntity.msg)
                        } else {
                            // The server's verifyTime, title and serviceName are written into the
                            // same info object that was passed in, which is then given to the
                            // listener.
                            info.verifyTime = data.verifyTime
                            info.title = data.title
                            info.serviceName = data.serviceName
                            if (onConfirmClick != null) {
                                onConfirmClick?.onConfirmClick(info)
                            }
                        }
                    }

                    // Network or server errors close the loading dialog and toast the error
                    // message; the listener is not called.
                    override fun onFail(error: NetErrorException) {
                        ProgressDialogUtil.dismissLoadingDialog()
                        ToastUtils.showToast(context, error.message)
                    }
                }
            )
    }

    companion object {
        const val TAG = "SimpleDialogFragment"
    }

    /**
     * Close only dismisses. Confirm dismisses, shows a loading dialog and starts verification;
     * every path through verifyCoupon closes the loading dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCloseIv -> {
                dialog?.dismiss()
            }
            R.id.viewConfirmTv -> {
                dismiss()
                if (mInfo == null) {
                    return
                }
                mInfo?.let {
                    ProgressDialogUtil.showLoadingDialog(context)
                    verifyCoupon(mUid, mCode, it)
                }
            }
        }
    }

    /**
     * Receives the info object after it has been updated from a successful verification.
     */
    interface OnConfirmClick {
        fun onConfirmClick(info: CancelAfterVerificationInfo)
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
