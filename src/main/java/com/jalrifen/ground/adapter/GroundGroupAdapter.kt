/*
 * Adapter that shows one row per GroundGroupInfo, with name, mobile, invite count, a converted
 * verify amount and an avatar loaded through Glide. Rows come from an internal copy of the list.
 * That copy is filled at construction and replaced as a whole by updateList, which redraws every
 * row.
 */
package com.jalrifen.ground.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.GlideUtils
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.standard.R
import com.bumptech.glide.Glide
import com.jalrifen.ground.databinding.ItemPerformanceStatisticsBinding
import com.jalrifen.ground.entity.GroundGroupInfo

/**
 * 绩效统计
 */
class GroundGroupAdapter(private val mContext: Context, list: List<GroundGroupInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<GroundGroupInfo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The entries are copied into mList, so later changes to the caller's list do not reach the
     * adapter until updateList is called.
     */
    init {
        this.mList.clear()
        this.mList.addAll(list)
    }

    interface OnItemClickListener {
        fun onCountClick(position: Int, info: GroundGroupInfo)
        fun onManageClick(position: Int, info: GroundGroupInfo)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding =
            ItemPerformanceStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPerformanceStatisticsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHold = holder as ItemPerformanceStatisticsViewHolder
        val v = viewHold.v
        val info = mList[position]
        v.viewNameTv.text = info.name
        v.viewPhoneTv.text = info.mobile
        v.viewInviteCountTv.text = info.inviteNum.toString()
        // verifyAmount is divided by 100.0 and passed as a string to TicketUtils.coinTransUp with
        // 2 as the second argument, e.g. 150 becomes "1.5" before that call.
        v.viewCancelCountTv.text = TicketUtils.coinTransUp((info.verifyAmount / 100.0).toString(), 2)
        // TextUtils.isEmpty is true for null as well as for "", so either case falls back to the
        // std_avatar_preview drawable.
        Glide.with(mContext)
            .load(if (TextUtils.isEmpty(info.photo)) R.drawable.std_avatar_preview else info.photo)
            .apply(GlideUtils.getAvatarOptions(mContext, 30))
            .into(v.viewAvatarIv)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemPerformanceStatisticsViewHolder(val v: ItemPerformanceStatisticsBinding) :
        RecyclerView.ViewHolder(v.root)

    fun updateList(list: List<GroundGroupInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

}
