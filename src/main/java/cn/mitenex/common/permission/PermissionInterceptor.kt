/*
 * Hooks into the permission library's request flow to show a popup at the top of the page that
 * explains the permission, with title and text chosen by mode. launchPermissionRequest builds the
 * popup and posts its display to the decor view. finishPermissionRequest dismisses the popup and
 * clears the shared field. The posted block checks that field, so it skips a popup whose request
 * has already finished.
 */
package cn.mitenex.common.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.mitenex.common.databinding.PermissionDescriptionPopupBinding
import com.hjq.permissions.IPermissionInterceptor

/**
 * 　描述：申请权限时，在页面顶部说明权限用途（mode 为 PermissionUtils.MODE_*），系统应答后关闭
 */
class PermissionInterceptor(private val mode: Int) : IPermissionInterceptor {
    private var mPermissionPopup: PopupWindow? = null

    override fun launchPermissionRequest(activity: Activity, permissions: List<String>) {
        val decorView = activity.window.decorView as ViewGroup
        // Passing the decor view as parent without attaching gives the root layout params that fit
        // that parent.
        val binding = PermissionDescriptionPopupBinding.inflate(LayoutInflater.from(activity), decorView, false)
        binding.viewTitleTv.text = PermissionUtils.getTitle(mode)
        binding.viewMessageTv.text = PermissionUtils.getMessage(mode)
        val popup = PopupWindow(activity)
        popup.contentView = binding.root
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.animationStyle = android.R.style.Animation_Dialog
        // On older Android versions a PopupWindow without a background does not react to outside
        // touches, so a transparent one is set.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isTouchable = true
        popup.isOutsideTouchable = true
        mPermissionPopup = popup
        // Posted because the request can start before the window is attached. A request that has
        // already finished by then leaves the popup unshown.
        decorView.post {
            if (mPermissionPopup === popup && !activity.isFinishing) {
                popup.showAtLocation(decorView, Gravity.TOP, 0, 0)
            }
        }
    }

    override fun finishPermissionRequest(activity: Activity, permissions: List<String>) {
        // Clearing the field also stops a display still waiting in the posted block, since that
        // block compares its popup against this field.
        mPermissionPopup?.dismiss()
        mPermissionPopup = null
    }
}
