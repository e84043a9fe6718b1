/*
 * Shows order and sales statistics for one exhibition and lets the user switch exhibition with a
 * bottom picker. initView binds the layout, loads the exhibition list into mScreenList and
 * requests statistics for mMarketId, which starts at 0 like the prepended 全部 entry. Choosing a
 * picker row stores its index and market id, updates the title and requests statistics again, and
 * the result replaces the binding's info. Statistics subscriptions go into mStatisticsDisposables,
 * which onDestroy disposes, and the tip labels open small PopupWindows explaining each figure.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.ResourcesUtils
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.common.widget.picker.MitenexOptionsPickerBuilder
import cn.mitenex.common.widget.picker.MitenexOptionsPickerView

import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ActivityExhibitionPerformanceBinding
import com.jalrifen.exhibition.databinding.PopupDescriptionBinding
import com.jalrifen.exhibition.entity.ExhibitionPerformanceInfo
import com.jalrifen.exhibition.entity.ScreenExhibitorInfo
import com.jalrifen.exhibition.net.HttpApiRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ExhibitionPerformanceActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityExhibitionPerformanceBinding

    /**
     * 底部展会列表
     */
    private val mScreenList = mutableListOf(ScreenExhibitorInfo(0L, "全部"))

    /**
     * 展会ID
     */
    private var mMarketId = 0L

    /**
     * 选中某个展会
     */
    private var mSelectPos = 0

    /**
     * Holds the Disposable of every statistics request, added in onSubscribe, so that onDestroy
     * can cancel requests still running before their callbacks touch mBinding or the loading
     * dialog.
     */
    private val mStatisticsDisposables = CompositeDisposable()

    /**
     * Returns null because the layout is set through DataBindingUtil.setContentView in initView
     * instead.
     */
    override fun loadContentView(): View? {
        return null
    }

    override fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exhibition_performance)
        // Clicks bound in the layout all reach onClick, which dispatches on the view id.
        mBinding.clickListener = this

        // Both requests start together, but only marketStatistics shows the loading dialog; the
        // picker uses whatever mScreenList holds at the moment it is opened.
        storeJoinMarketList()
        marketStatistics()
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops pending statistics callbacks; a disposed
        // CompositeDisposable also disposes anything added to it later.
        mStatisticsDisposables.dispose()
        super.onDestroy()
    }

    private fun marketStatistics() {
        // Dismissed again in both onFail and onSuccess.
        showLoadingDialog()
        HttpApiRepository.getInstance().marketStatistics(mMarketId)
            .subscribeWith(object : ApiSubscriber<DataEntity<ExhibitionPerformanceInfo>>() {
                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@ExhibitionPerformanceActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<ExhibitionPerformanceInfo>) {
                    dismissLoadingDialog()
                    // Replacing info refreshes every data-bound figure from the new
                    // ExhibitionPerformanceInfo; after a failed request the previous figures stay
                    // on screen.
                    mBinding.info = t.data
                }

                override fun onSubscribe(d: Disposable) {
                    mStatisticsDisposables.add(d)
                }

            })
    }

    private fun storeJoinMarketList() {
        HttpApiRepository.getInstance().storeJoinMarketList()
            .subscribeWith(object : ApiSubscriber<ListEntity<ScreenExhibitorInfo>>() {
                override fun onSuccess(t: ListEntity<ScreenExhibitorInfo>) {
                    // Rebuilds the list from the response and reinserts 全部 at index 0, so picker
                    // row 0 always means market id 0 and server rows shift down by one; for
                    // example, two exhibitions give three rows.
                    mScreenList.clear()
                    mScreenList.addAll(t.data)
                    mScreenList.add(
                        0, ScreenExhibitorInfo(
                            0L,
                            "全部"
                        )
                    )
                }

                // On failure mScreenList keeps its previous contents, at least "全部".
                override fun onFail(error: NetErrorException) {

                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewActionBarRightTv -> {
                showScreenDialog()
            }
            R.id.viewSalesDetailsTv -> {
                // Passes the currently selected market id, which is 0 if 全部 is chosen or nothing
                // has been picked yet.
                val intent = Intent(this, SalesDetailsActivity::class.java)
                intent.putExtra("id", mMarketId)
                startActivity(intent)
            }
            R.id.viewValidOrderTipTv -> {
                // The boolean picks the arrow position and offset used by showPopup: true for the
                // left-hand variant, false for the right-hand one.
                showPopup(mBinding.viewValidOrderTipTv, "有效订单： 待核销+已核销订单数量", true)
            }
            R.id.viewSalesPerformanceTipTv -> {
                showPopup(
                    mBinding.viewSalesPerformanceTipTv,
                    "销售业绩： 待核销+已核销订单的总销售额",
                    false
                )
            }
            R.id.viewCancelOrderTipTv -> {
                showPopup(mBinding.viewCancelOrderTipTv, "已核销订单数量", true)
            }
            R.id.viewTotalRecordedTv -> {
                showPopup(
                    mBinding.viewTotalRecordedTv,
                    "已核销订单 实际入门店账户的金额（销售额 - 平台抽佣）",
                    false
                )
            }
        }
    }

    private fun showPopup(
        view: View,
        title: String,
        isLeft: Boolean
    ) {
        // Each tap inflates a new binding and PopupWindow; no reference to it is kept after it is
        // shown.
        val popupViewBinding = PopupDescriptionBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(popupViewBinding.root)
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupViewBinding.viewTitleTv.text = title

        // Position the pointer arrow depending on which side the popup opens
        val layoutParams = popupViewBinding.viewTagAngleIv.layoutParams as ViewGroup.MarginLayoutParams
        // Left variant: the arrow sits 16 dp (20 − 4) from the popup's left edge, and the popup is
        // shifted 44 dp (60 − 16) right of the anchor's left edge.
        if (isLeft) {
            layoutParams.topMargin = ResourcesUtils.dp2px(this, 0f)
            layoutParams.bottomMargin = ResourcesUtils.dp2px(this, 0f)
            layoutParams.leftMargin = ResourcesUtils.dp2px(this, 20f - 4f)
            layoutParams.rightMargin = ResourcesUtils.dp2px(this, 0f)

            popupWindow.showAsDropDown(
                view,
                ResourcesUtils.dp2px(this, 60f - 16f),
                0
            )
        } else {
            // Right variant: the arrow sits 160 dp from the left with a 16 dp right margin, and
            // the popup is shifted 100 dp left of the anchor.
            layoutParams.topMargin = ResourcesUtils.dp2px(this, 0f)
            layoutParams.bottomMargin = ResourcesUtils.dp2px(this, 0f)
            layoutParams.leftMargin = ResourcesUtils.dp2px(this, 160f)
            layoutParams.rightMargin = ResourcesUtils.dp2px(this, 16f)

            popupWindow.showAsDropDown(
                view,
                -ResourcesUtils.dp2px(this, 100f),
                0
            )
        }
    }

    private fun showScreenDialog() {
        // The callback receives the chosen row index, and only the first column is used because
        // the picker has a single list; setSelectOptions(mSelectPos) reopens the picker on the
        // last chosen row.
        val option = MitenexOptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            mSelectPos = options1
            // The index matches mScreenList because the picker rows are mapped from it in the same
            // order below.
            val screenExhibitorInfo = mScreenList[options1]
            mMarketId = screenExhibitorInfo.marketId
            mBinding.viewTitleTv.text = screenExhibitorInfo.marketName
            // Requests statistics for the new selection; the earlier result is replaced when this
            // one succeeds.
            marketStatistics()
        }
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(4.0f)
            .setContentTextSize(14)
            .isDialog(false)
            .setSelectOptions(mSelectPos)
            .setTitleText("筛选")
        val pickView =
            MitenexOptionsPickerView.getOptionsPickerView(option)
        // Names are copied when the picker opens, so a list that finishes loading later only
        // appears the next time the picker is opened.
        val list = mScreenList.map { it.marketName }
        pickView.setPicker(list)
        pickView.show()
    }
}
