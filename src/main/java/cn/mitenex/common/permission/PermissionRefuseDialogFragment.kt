package cn.mitenex.common.permission

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.mitenex.common.R
import cn.mitenex.common.databinding.FragmentPermissionRefuseDialogBinding
import com.hjq.permissions.XXPermissions
import java.io.Serializable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 　描述：拒绝权限 提示
 */
class PermissionRefuseDialogFragment : DialogFragment(), View.OnClickListener {
    private var mType: Int = 0
    private var mPermissionList: MutableList<String> = ArrayList()
    private lateinit var mBinding: FragmentPermissionRefuseDialogBinding
    //权限弹出框
    private var mPermissionPopup: PopupWindow? = null

    //设置说明弹框
    private fun showPopupWindow(
        activity: Activity,
        decorView: ViewGroup,
        title: String,
        message: String
    ) {
        // Builds and shows the popup only on the first call. Later calls leave the title and
        // message as they are.
        if (mPermissionPopup == null) {
            val convertView =
                LayoutInflater.from(activity)
                    .inflate(R.layout.permission_description_popup, decorView, false)
            mPermissionPopup = PopupWindow(activity)
            mPermissionPopup?.contentView = convertView
            mPermissionPopup?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPermissionPopup?.height = ViewGroup.LayoutParams.MATCH_PARENT
            mPermissionPopup?.animationStyle = android.R.style.Animation_Dialog
            // A full-screen popup with a faint translucent tint over the activity window, holding
            // the usage title and message from PermissionUtils.
            mPermissionPopup?.setBackgroundDrawable(ColorDrawable(0x08000000))
            //外部是否可以点击
            mPermissionPopup?.isTouchable = true
            mPermissionPopup?.isOutsideTouchable = true
            val mViewTitleTv: TextView = mPermissionPopup?.contentView?.findViewById(R.id.viewTitleTv)!!
             val mViewMessageTv: TextView = mPermissionPopup?.contentView?.findViewById(R.id.viewMessageTv)!!
            mViewTitleTv.text = title
            mViewMessageTv.text = message
            // The anchor view only supplies the window token, so mBinding must be inflated before
            // this runs.
            mPermissionPopup?.showAtLocation(mBinding.root, Gravity.TOP, 0, 0)
        }
    }

    /**
     * Does nothing when the popup was never created or is already hidden. The instance is kept, so
     * showPopupWindow will not show it again.
     */
    private fun dismissPopupWindow() {
        mPermissionPopup ?: return
        if (mPermissionPopup?.isShowing != true) {
            return
        }
        mPermissionPopup?.dismiss()
    }

    /**
     * Without arguments, mType stays 0, which matches no mode. All texts are then empty and
     * confirm requests nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(ARG_PARAM1, 0)
            mPermissionList = it.getSerializable(ARG_PARAM2) as MutableList<String>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_permission_refuse_dialog, container, false
        )
        mBinding.clickListener = this
        mBinding.viewMessage.text =
            PermissionUtils.getRefuseMessage(mType)
        // Must come after the binding is inflated, because the popup anchors to mBinding.root.
        activity?.let {
            val decorView = it.window.decorView as ViewGroup
            showPopupWindow(
                it, decorView,
                PermissionUtils.getTitle(mType),
                PermissionUtils.getMessage(mType)
            )
        }
        // Hides the popup however the dialog closes, including back or an outside touch. This
        // listener replaces the fragment's own, so it passes the close on for the fragment to be
        // removed.
        dialog?.setOnDismissListener {
            onDismiss(it)
            dismissPopupWindow()
        }
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            //设置是否可以取消
            dialog.setCanceledOnTouchOutside(true)
            // An empty ColorDrawable is transparent, so only the layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable())
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param permissions Permissions to request.
         * @return A new instance of fragment PermissionRefuseDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, permissions: List<String>) =
            PermissionRefuseDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a boxed Int and read back in onCreate with getInt.
                    putSerializable(ARG_PARAM1, param1)
                    // permissions must already be Serializable, such as an ArrayList. Otherwise
                    // this cast throws ClassCastException.
                    putSerializable(ARG_PARAM2, permissions as Serializable)
                }
            }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.viewCancelTv -> {
                dismiss()
                dismissPopupWindow()
            }
            // Closes both windows, then opens the XXPermissions settings page for the listed
            // permissions so the user can grant them by hand.
            R.id.viewConfirmTv -> {
                dismiss()
                dismissPopupWindow()
                // Stops here if the fragment no longer has a context.
                context?: return
                if (mPermissionList.isNotEmpty()) {
                    //获取权限
                    XXPermissions.startPermissionActivity(context!!, mPermissionList)
                }
            }
        }
    }

}
