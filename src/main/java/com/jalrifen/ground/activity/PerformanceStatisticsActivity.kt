/*
 * Shows push-invite statistics for the record whose id arrives in the "id" intent extra. initView
 * sends one request through HttpApiRepository, and a successful reply fills two summary counters
 * and a per-user list. The request's Disposable is held in mDisposable from onSubscribe until
 * onDestroy disposes it. The list is drawn by a GroundGroupAdapter that is created on the first
 * non-empty result and reused for later results.
 */
package com.jalrifen.ground.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.common.util.ToastUtils
import com.jalrifen.ground.R
import com.jalrifen.ground.adapter.GroundGroupAdapter
import com.jalrifen.ground.databinding.ActivityPerformanceStatisticsBinding
import com.jalrifen.ground.entity.GroundGroupInfo
import com.jalrifen.ground.entity.PerformanceStatisticsInfo
import com.jalrifen.ground.net.HttpApiRepository
import io.reactivex.disposables.Disposable

/**
 * 绩效统计
 */
class PerformanceStatisticsActivity : BaseActivity(), View.OnClickListener {

    /**
     * lateinit, assigned in loadContentView; reading it before that throws, so every other method
     * relies on loadContentView having run first.
     */
    private lateinit var mBinding: ActivityPerformanceStatisticsBinding
    private var mId: Long = 0
    private var mAdapter: GroundGroupAdapter? = null
    private var mDisposable: Disposable? = null

    override fun loadContentView(): View {
        mBinding = ActivityPerformanceStatisticsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        // A missing extra yields 0, and that 0 is still sent as the id of the request.
        mId = intent.getLongExtra("id", 0)
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        groupPushInviteStatistics()
    }

    /**
     * 推送邀请统计
     */
    private fun groupPushInviteStatistics() {
        showLoadingDialog()
        HttpApiRepository.getInstance()
            .groupPushInviteStatistics(mId)
            .subscribeWith(object :
                ApiSubscriber<DataEntity<PerformanceStatisticsInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onSuccess(t: DataEntity<PerformanceStatisticsInfo>) {
                    dismissLoadingDialog()
                    // A reply can reach onSuccess yet carry no data; then its msg is shown
                    // instead, and the counters and list keep their current contents.
                    if (t.data == null) {
                        ToastUtils.showToast(
                            this@PerformanceStatisticsActivity,
                            t.msg
                        )
                    } else {
                        updateUI(t.data)
                    }
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(
                        this@PerformanceStatisticsActivity,
                        error.message
                    )
                }
            })
    }

    /**
     * 更新UI
     */
    private fun updateUI(info: PerformanceStatisticsInfo) {
        mBinding.viewLeftCountTv.text = info.inviteNum.toString()
        // verifyAmount is divided by 100.0 before display, e.g. 12345 gives "123.45", and the
        // string then goes through TicketUtils.stripTrailingZeros.
        mBinding.viewRightCountTv.text = TicketUtils.stripTrailingZeros((info.verifyAmount / 100.0).toString())
        updateList(info.userList)
    }

    /**
     * 更新列表
     */
    private fun updateList(list: List<GroundGroupInfo>) {
        // An empty list hides the RecyclerView and shows viewErv instead; an adapter created
        // earlier keeps its old rows while hidden.
        if (list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE
            // The layout manager and adapter are attached only once; later results replace the
            // adapter's rows through updateList.
            if (mAdapter == null) {
                mAdapter = GroundGroupAdapter(this, list)
                val manager = LinearLayoutManager(this)
                manager.orientation = RecyclerView.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = manager
                mBinding.layoutList.viewRv.adapter = mAdapter
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.viewActionBarBackIv) {
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // mDisposable is null if the request never subscribed; otherwise disposing it ends the
        // subscription before the activity is torn down.
        mDisposable?.dispose()
        super.onDestroy()
    }
}
