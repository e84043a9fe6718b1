/*
 * Shows the details of one coupon. initData reads a coupon id, store id and coordinates from the
 * launching intent and asks the repository for the coupon detail. On success, updateUI fills the
 * banner, reward and tip text, tags, store hours and address, date ranges, price button and an
 * HTML description. The loaded info is also kept in mInfo, so the share button can build its
 * dialog from it; before that, pressing share does nothing. The request's subscription is stored
 * so onDestroy can dispose it.
 */
package com.jalrifen.coupons.services

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.dialog.TicketShareDialogFragment
import cn.mitenex.common.entity.ShareInfo
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.common.util.TimeUtil
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.standard.R
import com.bumptech.glide.Glide
import com.jalrifen.coupons.adapter.TicketRecordTagAdapter
import com.jalrifen.coupons.databinding.ActivityTicketDetailsBinding
import com.jalrifen.coupons.entity.CardTicketDetailsInfo
import com.jalrifen.coupons.net.HttpApiRepository
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.disposables.Disposable

/**
 * Acts as its own click listener for the back and share icons, so onClick dispatches on the
 * clicked view's id.
 */
class ServicePackageDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityTicketDetailsBinding
    private var mLatitude: String? = null
    private var mLongitude: String? = null
    /**
     * Last successfully loaded detail; it stays null until onSuccess runs, and onClick checks it
     * before sharing.
     */
    private var mInfo: CardTicketDetailsInfo? = null
    /**
     * Index into applicableStoreList choosing which store updateUI shows; at 0 that is the first
     * store.
     */
    private var mPosition = 0
    /**
     * Set from the intent, with 0 when the extra is absent; mStoreId is appended to the QR code
     * path when sharing.
     */
    private var mCouponId: Long = 0
    private var mStoreId: Long = 0
    /**
     * Subscription of the detail request, disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null
    override fun loadContentView(): View {
        // Every later method writes through mBinding, so this lateinit must be assigned before
        // initView or updateUI run.
        mBinding = ActivityTicketDetailsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewShareIv.setOnClickListener(this)
    }

    override fun initWindow() {
        super.initWindow()
        initStatusBarBgcolor()
    }

    override fun onDestroy() {
        // Disposing the pending request stops onSuccess from writing into the views of a destroyed
        // screen.
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun initData() {
        // Without an intent nothing is requested and the screen keeps its layout defaults.
        val intent = intent ?: return
        // Missing long extras become 0 and missing string extras null; null coordinates are still
        // sent as map values.
        mCouponId = intent.getLongExtra("couponId", 0)
        mStoreId = intent.getLongExtra("storeId", 0)
        mLatitude = intent.getStringExtra("latitude")
        mLongitude = intent.getStringExtra("longitude")
        getTicketInfo()
    }

    private fun getTicketInfo() {
        // Values are Any? because the coordinates may be null.
        val params = HashMap<String, Any?>()
        params["couponId"] = mCouponId
        params["longitude"] = mLongitude
        params["latitude"] = mLatitude
        HttpApiRepository.getInstance().getCouponDetail(params)
            .subscribeWith(object : ApiSubscriber<DataEntity<CardTicketDetailsInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }
                // Only shows the error message; mInfo and the views keep their previous state.
                override fun onFail(error: NetErrorException) {
                    ToastUtils.showToast(this@ServicePackageDetailsActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<CardTicketDetailsInfo>) {
                    val info: CardTicketDetailsInfo = t.data
                    mInfo = info
                    updateUI(info)
                }
            })
    }

    /**
     * Builds every visible field from one detail object; a null info leaves the screen untouched.
     */
    private fun updateUI(info: CardTicketDetailsInfo?) {
        if (info == null) {
            return
        }
        // The confirm button is styled orange but disabled at 40% opacity; nothing in this class
        // enables it again.
        mBinding.viewConfirmTv.setBackgroundResource(R.drawable.std_bg_button_corner_orange_gradation)
        mBinding.viewConfirmTv.isEnabled = false
        mBinding.viewConfirmTv.alpha = 0.4f
        mBinding.viewConfirmTv.setTextColor(ResourcesCompat.getColor(resources, R.color.std_default_white, null))
        val options = GlideUtils.getActiveOptions(this, R.drawable.std_preview_4, 0)
        val banner: BannerImageAdapter<String> =
            object : BannerImageAdapter<String>(info.brochureImg) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.adjustViewBounds = true
                    // FIT_XY stretches each image to the holder's bounds, ignoring its aspect
                    // ratio.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(holder.imageView).load(data).apply(options).into(holder.imageView)
                }
            }
        mBinding.viewBn.adapter = banner
        mBinding.viewBn.indicator = CircleIndicator(this)
        mBinding.viewTicketNameTv.text = info.name //券名称
        // The type picks the reward text. Types 1 and 3 show the stripped worth plus 元, type 2
        // adds 折, and type 4 shows fixed text. Type 0 only hides the tip, and any other value
        // leaves both views as they were.
        when (info.type) {
            0 -> mBinding.viewTipTv.visibility = View.GONE
            1 -> {/**满减券**/
                val worthStr = TicketUtils.stripTrailingZeros(info.worth)
                val builder = SpannableStringBuilder()
                builder.append(worthStr)
                builder.append("元")
                // The span covers exactly the one unit character after the number. For a worth of
                // 8.5 the text is 8.5折, so the span runs from 3 to 4 and only 折 is drawn at half
                // size.
                builder.setSpan(
                    RelativeSizeSpan(0.5f),
                    worthStr.length,
                    worthStr.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.viewRewardTv.text = builder
                // The threshold is compared as a number, so a string such as 0.00 parses to 0.0
                // and counts as no threshold.
                if (info.threshold.toDouble() == 0.0) {//无门槛
                    mBinding.viewTipTv.text = "无门槛"
                } else {//有门槛
                    mBinding.viewTipTv.text = StringBuilder()
                        .append("满")
                        .append(TicketUtils.stripTrailingZeros(info.threshold))
                        .append("元可用")
                }
            }
            2 -> {/**折扣券**/
                val worthStr = TicketUtils.stripTrailingZeros(info.worth)
                val builder = SpannableStringBuilder()
                builder.append(worthStr)
                builder.append("折")
                builder.setSpan(
                    RelativeSizeSpan(0.5f),
                    worthStr.length,
                    worthStr.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.viewRewardTv.text = builder
                // Types 2 and 3 make the tip visible again; type 1 sets tip text without touching
                // its visibility.
                mBinding.viewTipTv.visibility = View.VISIBLE
                if (info.threshold.toDouble() == 0.0) {//无门槛
                    mBinding.viewTipTv.text = "无门槛"
                } else {
                    mBinding.viewTipTv.text = StringBuilder()
                        .append("满")
                        .append(TicketUtils.stripTrailingZeros(info.threshold))
                        .append("元可用")
                }
            }
            3 -> {/**代金券**/
                val worthStr = TicketUtils.stripTrailingZeros(info.worth)
                val builder = SpannableStringBuilder()
                builder.append(worthStr)
                builder.append("元")
                builder.setSpan(
                    RelativeSizeSpan(0.5f),
                    worthStr.length,
                    worthStr.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.viewRewardTv.text = builder
                mBinding.viewTipTv.visibility = View.VISIBLE
                mBinding.viewTipTv.text = "代金券"
            }
            4 -> {/**产品券**/
                mBinding.viewTipTv.visibility = View.GONE
                mBinding.viewRewardTv.text = "产品券"
            }
        }
        // Coupon tags are shown as a horizontal list.
        val tagAdapter = TicketRecordTagAdapter(this, info.tag, false)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        mBinding.viewTagRv.layoutManager = linearLayoutManager
        mBinding.viewTagRv.adapter = tagAdapter
        // With no applicable stores, the shop name, hours and address keep their layout defaults.
        if (info.applicableStoreList.isNotEmpty()) {
            val storeInfo = info.applicableStoreList[mPosition]
            mBinding.viewShopTv.text = storeInfo.storeName
            val builder = StringBuilder()
            // Each trade-time entry adds its converted day and time lists followed by a space, so
            // entries run together on one line.
            for (i in storeInfo.tradeTime.indices) {
                val tradeTimeInfo = storeInfo.tradeTime[i]
                val dayList = tradeTimeInfo.dayList
                val timeList = tradeTimeInfo.timeList
                val day = TicketUtils.changeTradeTime(dayList)
                val time = TicketUtils.changeTradeTime(timeList)
                if (i == storeInfo.tradeTime.size - 1) {
                    builder.append(day).append(" ").append(time).append(" ")
                } else {
                    builder.append(day).append(" ").append(time).append(" ")
                }
            }
            mBinding.viewBusinessTimeTv.text = builder
            val storeAddressDetail = storeInfo.storeAddressDetail
            // The detail part is appended after the location address with a space, only when it is
            // non-empty.
            if (TextUtils.isEmpty(storeAddressDetail)) {
                mBinding.viewPosTv.text = storeInfo.storeLocationAddress
            } else {
                mBinding.viewPosTv.text =
                    storeInfo.storeLocationAddress + " " + storeAddressDetail
            }
        }
        mBinding.viewLimitNumTv.text = info.limitNum.toString() + "张"
        // Both receive timestamps use the yyyy-MM-dd HH:mm pattern and are joined with 至.
        mBinding.viewUseReceiveTimeTv.text = TimeUtil.timestamp2DateString(
            info.receiveStartTime,
            "yyyy-MM-dd HH:mm"
        ) + " 至 " + TimeUtil.timestamp2DateString(info.receiveEndTime, "yyyy-MM-dd HH:mm")
        // validType 0 means permanent, 1 a fixed start–end window, and 2 a number of days after
        // receiving; other values leave the text unchanged.
        when (info.validType) {
            0 -> mBinding.viewUseTimeTv.text = "永久有效"
            1 -> mBinding.viewUseTimeTv.text = TimeUtil.timestamp2DateString(
                info.validStartTime,
                "yyyy-MM-dd HH:mm"
            ) + " 至 " + TimeUtil.timestamp2DateString(info.validEndTime, "yyyy-MM-dd HH:mm")
            2 -> mBinding.viewUseTimeTv.text = "领取后${info.validDay}天内可用"
        }
        mBinding.viewRuleTv.text = info.useRule
        TicketUtils.stripTrailingZeros((info.shareRebate / 100.0).toString())
        // The price is divided by 100 before display. For example, 1990 becomes 19.9 and shows as
        // ￥19.9抢, while 0 shows 免费抢.
        if (info.price == 0) {
            mBinding.viewConfirmTv.text = "免费抢"
        } else {
            mBinding.viewConfirmTv.text =
                "￥" + TicketUtils.stripTrailingZeros((info.price / 100.0).toString()) + "抢"
        }

        //拦截滑动事件，webview自身不滚动
        mBinding.viewWv.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Consuming ACTION_MOVE stops the WebView from scrolling itself; every other event
                // returns false and is handled normally.
                return@setOnTouchListener true
            }
            false
        }
        // The height is collapsed to 0 when a page starts and set back to WRAP_CONTENT when it
        // finishes, so the view is re-measured for the new content.
        mBinding.viewWv.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                //网页开始加载时会调用
                val layoutParams = mBinding.viewWv.getLayoutParams()
                layoutParams.height = 0
                mBinding.viewWv.setLayoutParams(layoutParams)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val layoutParams = mBinding.viewWv.getLayoutParams()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.viewWv.setLayoutParams(layoutParams)
            }
        }
        // Loads the wrapped description with no base URL, as UTF-8 HTML.
        mBinding.viewWv.loadDataWithBaseURL(
            null,
            getHtmlData(info.descDetail),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Wraps the fragment in a page with a non-zoomable device-width viewport and CSS that limits
     * images to the screen width and sets the body text style. bodyHTML is inserted as-is, without
     * escaping.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}img{max-width: ; width:auto; height:auto!important;}body{color:#333333;font-size:14px;word-wrap: break-word;}</style></head><body>$bodyHTML</body></html>"
    }

    override fun onClick(v: View) {
        val id = v.id
        // View ids come from the coupons module's R, while drawables and colors above come from
        // the standard module's R.
        if (id == com.jalrifen.coupons.R.id.viewActionBarBackIv) {
            finish()
        } else if (id == com.jalrifen.coupons.R.id.viewShareIv) {
            // Copied into a local so the null check smart-casts for the rest of the block.
            val info = mInfo
            if (info != null) {
                // The first brochure image, or an empty string when the list is empty.
                val image = info.brochureImg.firstOrNull().orEmpty()
                val fragment = TicketShareDialogFragment()
                val bundle = Bundle()
                // The QR path gets the store id appended; for example, with no storeId extra it
                // ends in &storeId=0.
                bundle.putSerializable(
                    "info", ShareInfo(
                        info.name,
                        image,
                        info.shareAppId,
                        info.shareCouponDetailPath,
                        info.couponQrCodePath + "&storeId=" + mStoreId
                    )
                )
                fragment.arguments = bundle
                // Shown with the tag share through this activity's fragment manager.
                fragment.show(supportFragmentManager, "share")
            }
        }
    }
}
