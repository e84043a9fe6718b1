/*
 * Shows a list of GroundThrustInfo entries as RecyclerView rows, each inflated from
 * ItemGroundThrustBinding and filled with the name, time range, counts, address, amount, banner
 * image and a status label. The adapter keeps its own list. It is filled at construction, and
 * updateList replaces all of it and then rebinds every row. Taps on a row's top and bottom areas
 * go to the registered OnItemClickListener with the bound position and entry.
 */
package com.jalrifen.ground.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.ResourcesUtils
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.common.util.TimeUtil
import cn.mitenex.standard.R
import com.bumptech.glide.Glide
import com.jalrifen.ground.databinding.ItemGroundThrustBinding
import com.jalrifen.ground.entity.GroundThrustInfo
import java.util.ArrayList

class GroundThrustAdapter(
    private val mContext: Context,
    list: List<GroundThrustInfo> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled in the init block by copying the constructor list's elements into a new ArrayList, so
     * later changes to the caller's list only show after updateList.
     */
    private val mList: MutableList<GroundThrustInfo>
    /**
     * Null until setOnItemClickListener is called; the click lambdas check it when tapped, so a
     * listener set after binding still receives clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onManageClick(position: Int, info: GroundThrustInfo)
        fun onCountClick(position: Int, info: GroundThrustInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = ItemGroundThrustBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemGroundThrustViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemGroundThrustViewHolder).v
        val info = mList[position]
        v.viewNameTv.text = info.name
        v.viewTimeTv.text =
            TimeUtil.timestamp2DateString(info.startTime, "yyyy-MM-dd HH:mm") + " 至 " + TimeUtil.timestamp2DateString(
                info.endTime,
                "yyyy-MM-dd HH:mm"
            )
        v.viewGroupCountTv.text = info.userNum.toString()
        v.viewAddressTv.text = info.addressDetail
        v.viewInviteCountTv.text = "邀请人数 " + info.inviteNum
        // verifyAmount is divided by 100.0 before formatting, so 1250 becomes 12.5, and its string
        // is passed to TicketUtils.stripTrailingZeros.
        v.viewCancelVerifyTv.text = "核销总额 " + TicketUtils.stripTrailingZeros((info.verifyAmount / 100.0).toString())
        var defaultImage: Int = R.drawable.std_preview_4
        val defaultOptions = GlideUtils.getDefaultOptions(mContext, 4)
        // TextUtils.isEmpty is true for null or "", and in that case the local std_preview_4
        // drawable is loaded instead of the banner URL.
        Glide.with(mContext)
            .load(if (TextUtils.isEmpty(info.mainBanner)) defaultImage else info.mainBanner)
            .apply(defaultOptions)
            .into(v.viewIv)
        // Both branches set every margin because holders are recycled, so a holder last bound as
        // the final row must lose its bottom margin. Only the final row gets 12dp at the bottom.
        val params: MarginLayoutParams = v.layoutContentLl.getLayoutParams() as MarginLayoutParams
        if (position == mList.size - 1) {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentLl.setLayoutParams(params)
        } else {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentLl.setLayoutParams(params)
        }
        // Other status values set nothing, so the text and tint the view already had stay as they
        // were.
        when (info.status) {
            0 -> {
                v.viewStatusTv.text = "未开始"
                v.viewStatusTv.backgroundTintList = ColorStateList.valueOf(-628643)
            }

            1 -> {
                v.viewStatusTv.text = "进行中"
                v.viewStatusTv.backgroundTintList = ColorStateList.valueOf(-354992)
            }

            2 -> {
                v.viewStatusTv.text = "已结束"
                v.viewStatusTv.backgroundTintList = ColorStateList.valueOf(-0x67000000)
            }
        }
        // position and info are captured at bind time and passed to the listener as they were
        // then.
        v.layoutTopLl.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onManageClick(position, info)
            }
        }
        v.layoutBottomRl.setOnClickListener(View.OnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onCountClick(position, info)
            }
        })
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 更新数据，替换原有数据
     */
    fun updateList(list: List<GroundThrustInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemGroundThrustViewHolder(binding: ItemGroundThrustBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val v: ItemGroundThrustBinding

        init {
            v = binding
        }
    }

    /**
     * mList has no initializer, so it is assigned here from the constructor's list parameter.
     */
    init {
        mList = ArrayList()
        mList.clear()
        mList.addAll(list)
    }
}
