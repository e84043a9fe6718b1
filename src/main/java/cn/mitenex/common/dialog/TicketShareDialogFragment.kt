/*
 * A dialog pinned to the bottom of the screen that shows a QR code built from a ShareInfo and lets
 * the user share it or save it as an image. onCreate reads the ShareInfo from the arguments, and
 * onCreateView encodes its couponQrCodePath into a bitmap and routes the buttons to onClick.
 * Saving first requests storage permission, then snapshots layoutQrFl through viewBitmap into
 * mDrawingCache, which onDestroy releases. The WeiXin button loads the share icon with Glide and
 * hands it, together with ShareInfo fields, to ShareUtils.shareMiniProgram.
 */
package cn.mitenex.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.mitenex.common.R
import cn.mitenex.common.databinding.DialogTicketShareBinding
import cn.mitenex.common.entity.ShareInfo
import cn.mitenex.common.permission.PermissionInterceptor
import cn.mitenex.common.permission.PermissionRefuseDialogFragment
import cn.mitenex.common.util.PictureUtil
import cn.mitenex.common.util.ScreenUtils
import cn.mitenex.common.util.ShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.utils.ToastUtils

class TicketShareDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var mBinding: DialogTicketShareBinding

    /**
     * Snapshot of the QR layout, created lazily by viewBitmap and reused by every later save until
     * onDestroy releases it.
     */
    private var mDrawingCache: Bitmap? = null

    /**
     * Stays null when the fragment has no arguments; onCreateView then passes null content to the
     * encoder, and the WeiXin button returns early.
     */
    private var mInfo: ShareInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (null != bundle) {
            mInfo = bundle.getSerializable("info") as ShareInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DialogTicketShareBinding.inflate(layoutInflater, container, false)

        // The QR side length is 230dp, converted to pixels for this screen by ScreenUtils.dip2px.
        var shareBitmap = QRCodeEncoder.syncEncodeQRCode(
            mInfo?.couponQrCodePath,
            ScreenUtils.dip2px(
                context, 230.0
            )
        )
        mBinding.viewQrcodeIv.setImageBitmap(shareBitmap)
        mBinding.viewCancelTv.setOnClickListener(this)
        mBinding.viewWeiXinTv.setOnClickListener(this)
        mBinding.viewFriendTv.setOnClickListener(this)
        mBinding.viewSaveTv!!.setOnClickListener(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Makes the window full width with its height fitted to the content and anchors it at the
        // bottom. The empty ColorDrawable replaces the default dialog background with a
        // transparent one, so only the layout's own background shows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
    }

    private fun saveLocalFile() {
        val context: Context? = context
        if (null == context) {
            return
        }
        // The anonymous callback captures the non-null local context, so the later save and toasts
        // do not read the fragment's context again.
        XXPermissions.with(context)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor(7))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Saves only when every requested permission was granted; a partial grant does
                    // nothing.
                    if (allGranted) {
                        PictureUtil.saveBitmapToAlbum(context,
                            viewBitmap,
                            object : PictureUtil.ResponseLisenter {
                                override fun onSuccess() {
                                    // Dismisses the dialog first; the toast still shows because it
                                    // uses the captured context rather than the fragment.
                                    dismiss()
                                    ToastUtils.showToast(context, "保存图片成功")
                                }

                                override fun onFail() {
                                    ToastUtils.showToast(context, "保存图片失败")
                                }
                            })
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Shows the refusal explanation with the same code 7 that was passed to the
                    // interceptor, hosted in the child fragment manager.
                    PermissionRefuseDialogFragment.newInstance(7, permissions)
                        .show(childFragmentManager, "permission")
                }
            })
    }

    /**
     * The first read turns on and builds layoutQrFl's drawing cache; every later read returns that
     * same bitmap, even if the layout has changed since then.
     */
    internal val viewBitmap: Bitmap?
        get() {
            if (null == mDrawingCache) {
                mBinding.layoutQrFl.isDrawingCacheEnabled = true
                mBinding.layoutQrFl.buildDrawingCache()
                mDrawingCache = mBinding.layoutQrFl.drawingCache
            }
            return mDrawingCache
        }

    override fun onDestroy() {
        super.onDestroy()
        // The null check also guarantees mBinding was initialized, because mDrawingCache is only
        // assigned through the inflated binding.
        if (null != mDrawingCache) {
            mBinding.layoutQrFl.destroyDrawingCache()
            mDrawingCache?.recycle()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCancelTv -> {
                dialog?.dismiss()
            }
            R.id.viewWeiXinTv -> {
                val context = context ?: return
                val info = mInfo ?: return
                // Loads the icon as a bitmap; the share runs only in onResourceReady, so if the
                // load fails nothing is shared.
                Glide.with(context).asBitmap().load(info.shareIconUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // mInfo is read again inside the callback; the fixed label string and
                            // the final argument 0 are passed through unchanged.
                            mInfo?.let {
                                ShareUtils.getInstance(context).shareMiniProgram(
                                    it.shareCouponDetailPath,
                                    it.shareTitle,
                                    resource,
                                    it.shareAppId,
                                    "星禾商家分享",
                                    0
                                )
                            }
                        }
                    })
            }
            R.id.viewFriendTv -> {
                val context = context
                if (null == context) {
                    return
                }

            }
            R.id.viewSaveTv -> {
                saveLocalFile()
            }
        }
    }

    companion object {
        const val TAG = "SimpleDialogFragment"
    }
}
