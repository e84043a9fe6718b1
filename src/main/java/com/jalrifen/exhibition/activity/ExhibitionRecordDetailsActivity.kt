/*
 * Shows one exhibition order and lets the user verify it. initData reads the order id and verify
 * code from the intent and calls marketOrderDetail. On success, the loaded order is kept in mInfo,
 * its child items go to updateUI and its status-dependent detail rows go to updateDetailsUI.
 * Tapping confirm calls marketOrderVerify, which posts the verifyCode and userId from mInfo. On
 * success it reloads the detail screen and posts an EventBus event. Both lists create their
 * adapter on the first load and reuse it through updateList on later reloads, such as the one
 * after verification.
 */
package com.jalrifen.exhibition.activity

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.EventBusEvent
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.common.util.TimeUtil
import cn.mitenex.common.util.ToastUtils

import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.adapter.ExhibitionRecordChildAdapter
import com.jalrifen.exhibition.adapter.ExhibitionRecordDetailsAdapter
import com.jalrifen.exhibition.databinding.ActivityExhibitionRecordDetailsBinding
import com.jalrifen.exhibition.entity.ExhibitionRecordChildInfo
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsInfo
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsItemInfo
import com.jalrifen.exhibition.net.HttpApiRepository

import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ExhibitionRecordDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityExhibitionRecordDetailsBinding
    /**
     * Created on the first non-empty item list and reused afterwards, so a reload only swaps its
     * data.
     */
    private var mAdapter: ExhibitionRecordChildAdapter? = null
    private var mDetailsAdapter: ExhibitionRecordDetailsAdapter? = null
    /**
     * Null until the first detail request succeeds, so a verify tap before then does nothing.
     */
    private var mInfo: ExhibitionRecordDetailsInfo? = null
    private var mList: MutableList<ExhibitionRecordChildInfo> = mutableListOf()
    /**
     * Falls back to 0 when the intent has no "id" extra; after a successful verification it is
     * replaced by the loaded order's id.
     */
    private var mId: Long = 0
    /**
     * Sent with the detail request; cleared once the order has been verified.
     */
    private var mVerifyCode: String? = null

    /**
     * Returns null because initView sets the content view itself through DataBindingUtil.
     */
    override fun loadContentView(): View? = null

    override fun initView() {
        mBinding = DataBindingUtil.setContentView(this@ExhibitionRecordDetailsActivity, R.layout.activity_exhibition_record_details)
        // The layout routes both the back button and the confirm button to onClick.
        mBinding.clickListener = this@ExhibitionRecordDetailsActivity
    }

    override fun initData() {
        mId = intent.getLongExtra("id", 0)
        mVerifyCode = intent.getStringExtra("code")
        marketOrderDetail()
    }

    /**
     * 订单详情
     */
    private fun marketOrderDetail() {
        showLoadingDialog()
        // The loading dialog shown above is dismissed in both onSuccess and onFail.
        HttpApiRepository.getInstance().marketOrderDetail(mId, mVerifyCode)
                .subscribeWith(object : ApiSubscriber<DataEntity<ExhibitionRecordDetailsInfo>?>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: DataEntity<ExhibitionRecordDetailsInfo>) {
                        dismissLoadingDialog()
                        // A response without data is not treated as a failure; only its msg is
                        // shown as a toast.
                        t.data?.run {
                            mInfo = this
                            updateUI(this.orderItem)
                            updateDetailsUI(t.data)
                        } ?: run {
                            ToastUtils.showToast(this@ExhibitionRecordDetailsActivity, t.msg)
                        }
                    }

                    override fun onFail(error: NetErrorException) {
                        dismissLoadingDialog()
                        ToastUtils.showToast(this@ExhibitionRecordDetailsActivity, error.message)
                    }
                })
    }

    /**
     * 更新底部信息
     */
    private fun updateDetailsUI(info: ExhibitionRecordDetailsInfo) {
        // Binds the whole order to the layout, then builds the detail rows. Every status starts
        // with the order place and the order time rows.
        mBinding.info = info
        val detailsList = mutableListOf<ExhibitionRecordDetailsItemInfo>()
        detailsList.add(ExhibitionRecordDetailsItemInfo("下单地点",info.marketName))
        detailsList.add(ExhibitionRecordDetailsItemInfo("下单时间",TimeUtil.timestamp2DateTimeNormal(info.createTime)))
        // The verify bar can only appear for status 1, and only if the caller passed
        // showButton=true.
        val showButton = intent.getBooleanExtra("showButton", false)
        when (info.status) {
            //待支付
            0 -> {
                mBinding.viewActionBarTitleTv.text = "待支付"
                mBinding.layoutBottomLl.visibility = View.GONE
            }
            // Status 1 (awaiting verification) adds the pay channel and pay time rows. For
            // example, with showButton true the screen shows four rows and the bottom bar.
            1 -> {
                mBinding.viewActionBarTitleTv.text = "待核销"
                detailsList.add(ExhibitionRecordDetailsItemInfo("支付方式",info.payChannelName))
                detailsList.add(ExhibitionRecordDetailsItemInfo("支付时间",TimeUtil.timestamp2DateTimeNormal(info.payTime)))
                if(showButton){
                    mBinding.layoutBottomLl.visibility = View.VISIBLE
                }else{
                    mBinding.layoutBottomLl.visibility = View.GONE
                }
            }
            // Status 2 (verified) shows six rows; the last one is the platform fee, shown with a ￥
            // prefix after conversion by coinTransUpPrice.
            2 -> {
                mBinding.viewActionBarTitleTv.text = "已核销"
                detailsList.add(ExhibitionRecordDetailsItemInfo("支付方式",info.payChannelName))
                detailsList.add(ExhibitionRecordDetailsItemInfo("支付时间",TimeUtil.timestamp2DateTimeNormal(info.payTime)))
                detailsList.add(ExhibitionRecordDetailsItemInfo("核销时间",TimeUtil.timestamp2DateTimeNormal(info.verifyTime)))
                detailsList.add(ExhibitionRecordDetailsItemInfo("平台推广费","￥${TicketUtils.coinTransUpPrice(info.platformAmount)}"))
                mBinding.layoutBottomLl.visibility = View.GONE
            }
            //退款中
            3 -> {
                mBinding.viewActionBarTitleTv.text = "退款中"
                mBinding.layoutBottomLl.visibility = View.GONE
            }
            // Status 4 (refunded) adds the payment rows plus the refund time and the refund
            // reason.
            4 -> {
                mBinding.viewActionBarTitleTv.text = "已退款"
                mBinding.layoutBottomLl.visibility = View.GONE
                detailsList.add(ExhibitionRecordDetailsItemInfo("支付方式",info.payChannelName))
                detailsList.add(ExhibitionRecordDetailsItemInfo("支付时间",TimeUtil.timestamp2DateTimeNormal(info.payTime)))
                detailsList.add(ExhibitionRecordDetailsItemInfo("退款时间",TimeUtil.timestamp2DateTimeNormal(info.refundTime)))
                detailsList.add(ExhibitionRecordDetailsItemInfo("退款原因",info.refundMsg))
            }
            // Status 5 (expired) adds only the cancel time row and leaves the bottom bar
            // visibility as it was.
            5 -> {
                mBinding.viewActionBarTitleTv.text = "已失效"
                detailsList.add(ExhibitionRecordDetailsItemInfo("失效",TimeUtil.timestamp2DateTimeNormal(info.cancelTime)))
            }
        }
        // Nested scrolling is turned off and the size is fixed so the list sits inside the page's
        // scrolling layout.
        if (mDetailsAdapter == null) {
            mDetailsAdapter = ExhibitionRecordDetailsAdapter(this@ExhibitionRecordDetailsActivity, detailsList)
            val viewManager = LinearLayoutManager(this@ExhibitionRecordDetailsActivity)
            viewManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewDetailsRv.layoutManager = viewManager
            mBinding.viewDetailsRv.adapter = mDetailsAdapter
            mBinding.viewDetailsRv.isNestedScrollingEnabled = false
            mBinding.viewDetailsRv.setHasFixedSize(true)
        } else {
            mDetailsAdapter!!.updateList(detailsList)
        }
    }

    /**
     * 更新数据
     */
    private fun updateUI(list: MutableList<ExhibitionRecordChildInfo>) {
        // An empty item list only hides the list and does not clear an existing adapter.
        val isEmpty = list.size == 0
        if (isEmpty) {
            mBinding.viewRv.visibility = View.GONE
            return
        }
        mBinding.viewRv.visibility = View.VISIBLE
        if (mAdapter == null) {
            mAdapter = ExhibitionRecordChildAdapter(this@ExhibitionRecordDetailsActivity, list)
            val viewManager = LinearLayoutManager(this@ExhibitionRecordDetailsActivity)
            viewManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = viewManager
            mBinding.viewRv.adapter = mAdapter
            mBinding.viewRv.isNestedScrollingEnabled = false
            mBinding.viewRv.setHasFixedSize(true)
        } else {
            mAdapter!!.updateList(list)
        }
    }

    /**
     * 展会订单核销
     */
    private fun marketOrderVerify() {
        // Uses the verifyCode and userId of the loaded order, not the intent's code.
        mInfo?.run {
            val map = HashMap<String, Any>()
            map["verifyCode"] = this.verifyCode
            map["userId"] = this.userId
            HttpApiRepository.getInstance().marketOrderVerify(map)
                    .subscribeWith(object : ApiSubscriber<DataEntity<String>?>() {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onSuccess(t: DataEntity<String>) {
                            dismissLoadingDialog()
                            // Clears the code and hides the bottom bar, so the reload runs with
                            // the loaded order's id and a null code.
                            mVerifyCode = null
                            mBinding.layoutBottomLl.visibility = View.GONE
                            // Keeps mId at 0 if the order has no id.
                            mId = mInfo?.id?:0
                            marketOrderDetail()
                            // The order lists reload on tag 38.
                            EventBus.getDefault().post(EventBusEvent(38, null))
                        }

                        override fun onFail(error: NetErrorException) {
                            dismissLoadingDialog()
                            ToastUtils.showToast(this@ExhibitionRecordDetailsActivity, error.message)
                        }
                    })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //返回按钮
            R.id.viewActionBarBackIv -> {
                finish()
            }
            //核销
            R.id.viewConfirmTv -> {
                marketOrderVerify()
            }
        }
    }
}
