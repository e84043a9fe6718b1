/*
 * Loads one market's details from the server by the id in the launching intent, then fills a
 * data-bound screen with a banner, two tab pages and a sign-up button. initView sets the layout,
 * reads the id and starts the request. A successful response is stored in mInfo and passed to
 * updateUI, which builds the pages and sets the button from two status codes. onClick reads mInfo
 * for navigation, the phone dialog and sign-up, so those actions do nothing until a response with
 * data has arrived. loadContentView returns null; the layout is instead set through
 * DataBindingUtil inside initView.
 */
package com.jalrifen.exhibition.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.CommonUtils
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.dialogs.AlertDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ActivityExhibitionDetailsBinding
import com.jalrifen.exhibition.entity.ExhibitionDetailsInfo
import com.jalrifen.exhibition.fragment.ExhibitionIntroFragment
import com.jalrifen.exhibition.fragment.ExhibitorFragment
import com.jalrifen.exhibition.net.HttpApiRepository
import io.reactivex.disposables.Disposable

class ExhibitionDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityExhibitionDetailsBinding
    /**
     * Stays null until a response carrying data arrives; every action in onClick that needs
     * details checks it first.
     */
    private var mInfo: ExhibitionDetailsInfo? = null
    /**
     * Becomes 0 when the intent has no "id" extra, and the request is still sent with 0.
     */
    private var mId: Long = 0
    override fun loadContentView(): View? {
        return null
    }

    override fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exhibition_details)
        mBinding.clickListener = this
        //获取传入的活动id
        mId = intent.getLongExtra("id", 0L);
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        // Must run after mId is read, because the request and the exhibitor page both use it.
        marketDetail()
    }

    /**
     * 获取详情
     */
    private fun marketDetail() {
        showLoadingDialog()
        HttpApiRepository.getInstance().marketDetail(mId)
            .subscribeWith(object : ApiSubscriber<DataEntity<ExhibitionDetailsInfo>>() {
                override fun onSuccess(t: DataEntity<ExhibitionDetailsInfo>) {
                    dismissLoadingDialog()
                    // When data is null, only the server message is shown, mInfo stays null and
                    // the screen is left unfilled.
                    if (null != t.data) {
                        mInfo = t.data
                        updateUI(t.data!!)
                    } else {
                        ToastUtils.showToast(this@ExhibitionDetailsActivity, t.msg)

                    }
                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@ExhibitionDetailsActivity, error.message)
                }
                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * 填充数据
     */
    private fun updateUI(info: ExhibitionDetailsInfo) {
        mBinding.info = info
        mBinding.localImage = cn.mitenex.standard.R.drawable.std_preview_4
        mBinding.networkImage = info.mainBanner
        mBinding.radius = 4
        // The array's size sets both the page count and the tab labels, so adding a title also
        // needs a matching branch in createFragment.
        val titles = arrayOf("集市介绍", "集市商家")
        //初始化ViewPager2
        mBinding.viewVp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
               // Position 1 is the exhibitor list, loaded by mId. Every other position gets the
               // intro page built from the description text already fetched.
               return  if (position == 1) {
                    ExhibitorFragment.newInstance(mId, null)
                } else {
                    ExhibitionIntroFragment.newInstance(info.descDetail, null)
                }
            }
        }
        //TabLayoutMediator将TabLayout和ViewPager2绑定在一起
        TabLayoutMediator(mBinding.viewTl, mBinding.viewVp, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = titles[position]
        }).attach()

        // An enrollStatus of 0 or 1 counts as open. For example, enrollStatus 1 with
        // storeEnrollStatus 3 shows "重新报名" and enables the button. A storeEnrollStatus outside 0
        // to 3 leaves the button's text and enabled state as the layout had them.
        if (0 == info.enrollStatus || 1 == info.enrollStatus) {
            mBinding.viewConfirmTv.visibility = View.VISIBLE
            when (info.storeEnrollStatus) {
                0 -> { //0: 未申请（立即报名）
                    mBinding.viewConfirmTv.text = "立即报名"
                    mBinding.viewConfirmTv.isEnabled = true
                }
                1 -> { //商家申请报名状态（1:审核中）
                    mBinding.viewConfirmTv.text = "已报名，审核中"
                    mBinding.viewConfirmTv.isEnabled = false
                }
                2 -> { //商家申请报名状态（2.报名成功）
                    mBinding.viewConfirmTv.text = "报名成功"
                    mBinding.viewConfirmTv.isEnabled = false
                }
                3 -> { //（3.商户审核失败）
                    mBinding.viewConfirmTv.text = "重新报名"
                    mBinding.viewConfirmTv.isEnabled = true
                }
            }
        } else {
            // This branch changes the label and tint but not isEnabled. onClick's own status check
            // still stops sign-up.
            mBinding.viewConfirmTv.text = "已结束"
            mBinding.viewConfirmTv.visibility = View.VISIBLE
            mBinding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(-0x99999a)
        }

    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewGoTv -> { //导航
                if (mInfo != null) {
                    // The longitude is passed before the latitude.
                    CommonUtils.goNavigation(this, mInfo!!.longitude, mInfo!!.latitude, mInfo!!.locationAddress)
                }
            }
            R.id.viewPhoneTv -> { //拨打电话
                showPhoneDialog()
            }
            R.id.viewConfirmTv -> { //立即报名
                // Repeats updateUI's rules, so a tap opens SignUpActivity only when the button
                // reads "立即报名" or "重新报名". The id is passed under the same "id" key this screen
                // reads.
                if (mInfo != null && (0 == mInfo!!.enrollStatus || 1 == mInfo!!.enrollStatus) && (0 == mInfo!!.storeEnrollStatus || 3 == mInfo!!.storeEnrollStatus)) {
                    val toMainIntent = Intent(this, SignUpActivity::class.java)
                    toMainIntent.putExtra("id", mId);
                    startActivity(toMainIntent)
                }
            }
        }
    }

    /**
     * 显示联系电话
     */
    private fun showPhoneDialog() {
        mInfo?.let {
            // With no numbers, only a toast is shown. return@let leaves just the let block, so no
            // dialog is built.
            if (it.concatPhone.isEmpty()) {
                ToastUtils.showToast(this, "未添加联系方式")
                return@let
            }
            val builder = AlertDialog.Builder(this@ExhibitionDetailsActivity)
            val ss = it.concatPhone.toTypedArray()
            builder.setItems(ss) { dialog, which ->
                dialog.dismiss()
                // ACTION_DIAL opens the dialer with the chosen number after the "tel: " prefix,
                // without placing the call.
                val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + ss[which]))
                phoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(phoneIntent)
            }.setNegativeButton("取消") { dialog, which -> }
            builder.create().show()
        }
    }

}
