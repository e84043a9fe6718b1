/*
 * Shows one group's details and its member list for the id passed in the intent, and lets the user
 * add a member by mobile number or remove one. initData starts two independent requests: one for
 * the detail, which fills the header, and one for the member list, which fills the RecyclerView.
 * Each request adds its Disposable to mDisposables, and onDestroy disposes them all. Adding or
 * removing a member posts a map with groupPushId plus either mobile or uid. On success it reloads
 * the whole member list rather than editing the adapter locally.
 */
package com.jalrifen.ground.activity

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitenex.common.base.BaseActivity
import cn.mitenex.common.base.entity.DataEntity
import cn.mitenex.common.base.entity.ListEntity
import cn.mitenex.common.net.ApiSubscriber
import cn.mitenex.common.net.cover.NetErrorException
import cn.mitenex.common.util.CommonUtils
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.TimeUtil
import cn.mitenex.common.util.ToastUtils
import cn.mitenex.dialogs.AlertDialog
import cn.mitenex.dialogs.EditDialog
import cn.mitenex.standard.R
import com.bumptech.glide.Glide
import com.jalrifen.ground.adapter.GroundGroupManageAdapter
import com.jalrifen.ground.databinding.ActivityGroundThrustManageBinding
import com.jalrifen.ground.entity.GroundDetailsInfo
import com.jalrifen.ground.entity.GroundGroupManageInfo
import com.jalrifen.ground.net.HttpApiRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class GroundThrustManageActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityGroundThrustManageBinding

    /**
     * Detail from the last successful groupPushDetail call. It stays null until that call arrives,
     * or when the response carried no data.
     */
    private var mInfo: GroundDetailsInfo? = null
    /**
     * Created from the first non-empty list and reused for every later list.
     */
    private var mAdapter: GroundGroupManageAdapter? = null

    /**
     * Read from the intent extra "id", with 0 when the extra is absent. It is sent with every
     * request this screen makes.
     */
    private var mId = 0L
    /**
     * Read from the extra "showAdd", defaulting to true when absent. It decides whether the
     * add-member row is visible.
     */
    private var mShowAdd = true

    private val mDisposables = CompositeDisposable()

    override fun loadContentView(): View {
        mBinding = ActivityGroundThrustManageBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        mId = intent.getLongExtra("id", 0L)
        mShowAdd = intent.getBooleanExtra("showAdd", true)
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewGoTv.setOnClickListener(this)
        mBinding.layoutAddLl.setOnClickListener(this)
        if (mShowAdd) {
            mBinding.layoutAddLl.visibility = View.VISIBLE
        } else {
            mBinding.layoutAddLl.visibility = View.GONE
        }
    }

    override fun initData() {
        groupPushDetail()
        groupPushUserList()
    }

    override fun onDestroy() {
        // Disposing first stops pending callbacks from reaching the bindings and dialogs of an
        // activity that is being destroyed.
        mDisposables.dispose()
        super.onDestroy()
    }

    private fun groupPushDetail() {
        showLoadingDialog()
        // This call and groupPushUserList each show the loading dialog, and each of their
        // callbacks dismisses it on success or failure.
        HttpApiRepository.getInstance().groupPushDetail(mId)
            .subscribeWith(object : ApiSubscriber<DataEntity<GroundDetailsInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)

                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@GroundThrustManageActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<GroundDetailsInfo>) {
                    dismissLoadingDialog()
                    mInfo = t.data
                    // A success with null data is handled like a failure: the server message is
                    // shown and the header is left as it was.
                    if (mInfo == null) {
                        ToastUtils.showToast(this@GroundThrustManageActivity, t.msg)
                        return
                    }
                    updateUI(mInfo!!)
                }

            })
    }

    private fun groupPushUserList() {
        showLoadingDialog()
        HttpApiRepository.getInstance().groupPushUserList(mId)
            .subscribeWith(object : ApiSubscriber<ListEntity<GroundGroupManageInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)

                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@GroundThrustManageActivity, error.message)
                }

                override fun onSuccess(t: ListEntity<GroundGroupManageInfo>) {
                    dismissLoadingDialog()
                    var list = t.data
                    // A null list shows the message and leaves the current rows in place. An empty
                    // list still goes on to updateList, which switches to the empty view.
                    if (list == null) {
                        ToastUtils.showToast(this@GroundThrustManageActivity, t.message)
                        return
                    }
                    updateList(list)
                }

            })
    }

    private fun updateUI(info: GroundDetailsInfo) {
        // TextUtils.isEmpty is true for both null and "", and either case loads the bundled
        // drawable instead of the banner URL.
        Glide.with(this).load(if (TextUtils.isEmpty(info.mainBanner)) R.drawable.std_preview_light_4 else info.mainBanner)
            .apply(GlideUtils.getDefaultOptions(this, 4)).into(mBinding.viewIv)
        // Only status 2 shows the end tag; any other value hides it, so a reused view never keeps
        // a stale tag.
        if (info.status == 2) {
            mBinding.viewEndTagTv.visibility = View.VISIBLE
        } else {
            mBinding.viewEndTagTv.visibility = View.GONE
        }
        mBinding.viewNameTv.text = info.name
        // Start and end timestamps use the same pattern and are joined by a separator into one
        // line.
        mBinding.viewBusinessTimeTv.text =
            TimeUtil.timestamp2DateString(info.startTime, "yyyy-MM-dd HH:mm") + " 至 " + TimeUtil.timestamp2DateString(
                info.endTime,
                "yyyy-MM-dd HH:mm"
            )
        mBinding.viewPosTv.text = info.locationAddress
        mBinding.viewRuleTv.text = info.ruleDesc
    }

    private fun updateList(list: List<GroundGroupManageInfo>) {
        // An empty list returns before touching the adapter, so the adapter keeps its last data
        // while the RecyclerView is hidden.
        if (list.isEmpty()) {
            mBinding.viewRv.visibility = View.GONE
            mBinding.viewErv.visibility = View.VISIBLE
            return
        }
        mBinding.viewRv.visibility = View.VISIBLE
        mBinding.viewErv.visibility = View.GONE
        // The layout manager and click listener are attached only once, together with the adapter.
        // Later lists only go through the adapter's updateList.
        if (mAdapter == null) {
            mAdapter = GroundGroupManageAdapter(this, list)
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBinding.viewRv.layoutManager = manager
            mBinding.viewRv.adapter = mAdapter
            mAdapter!!.setOnItemClickListener(object : GroundGroupManageAdapter.OnItemClickListener {
                override fun onRemove(position: Int, info: GroundGroupManageInfo) {
                    // Only members with status 1 get the remove dialog; taps on any other status
                    // are ignored.
                    if (info.status == 1) {
                        showRemoveDialog(info.uid)
                    }
                }
            })
        } else {
            mAdapter!!.updateList(list)
        }
    }

    private fun addGroupUser(mobile: String) {
        val map = HashMap<String, Any>()
        // The request body carries the screen's id and the mobile number exactly as typed. No
        // format check is done here.
        map["groupPushId"] = mId
        map["mobile"] = mobile
        showLoadingDialog()
        HttpApiRepository.getInstance().addGroupUser(map)
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)

                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@GroundThrustManageActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<Boolean>) {
                    // The loading dialog is not dismissed here. Instead, the reload in
                    // groupPushUserList shows it again and its own callback dismisses it.
                    ToastUtils.showToast(this@GroundThrustManageActivity, t.msg)
                    groupPushUserList()
                }

            })
    }

    private fun removeGroupUser(uid: Long) {
        val map = HashMap<String, Any>()
        map["groupPushId"] = mId
        map["uid"] = uid
        showLoadingDialog()
        HttpApiRepository.getInstance().removeGroupUser(map)
            .subscribeWith(object : ApiSubscriber<DataEntity<Boolean>>() {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)

                }

                override fun onFail(error: NetErrorException) {
                    dismissLoadingDialog()
                    ToastUtils.showToast(this@GroundThrustManageActivity, error.message)
                }

                override fun onSuccess(t: DataEntity<Boolean>) {
                    // As with adding, the server message is shown, then the full list is fetched
                    // again so the removed member drops out of the rows.
                    ToastUtils.showToast(this@GroundThrustManageActivity, t.msg)
                    groupPushUserList()
                }

            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.jalrifen.ground.R.id.viewActionBarBackIv -> {
                finish()
            }
            com.jalrifen.ground.R.id.viewGoTv -> {
                // Before the detail request succeeds, mInfo is null and tapping navigation does
                // nothing.
                if (mInfo != null) {
                    CommonUtils.goNavigation(
                        this,
                        mInfo!!.longitude,
                        mInfo!!.latitude,
                        mInfo!!.locationAddress
                    )
                }
            }
            com.jalrifen.ground.R.id.layoutAddLl -> {
                showAddGroupMembersDialog()
            }
        }
    }

    private fun showAddGroupMembersDialog() {
        val dialog = EditDialog(this)
        dialog.setTitle("添加组员")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认添加") { _, _ ->
            val mobile = dialog.contentText
            addGroupUser(mobile)
        }
        dialog.show()
    }

    private fun showRemoveDialog(uid: Long) {
        val dialog = AlertDialog(this)
        dialog.setMessage("确定移除该组员")
        // The positive button has an empty handler; removal runs only from the negative button
        // below.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消") { dialog, which ->

        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "确定") { dialog, which ->
            removeGroupUser(uid)
        }
        dialog.show()
    }
}
