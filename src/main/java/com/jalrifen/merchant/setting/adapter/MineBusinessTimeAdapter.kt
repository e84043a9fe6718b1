/*
 * Renders one row per BusinessTimeInfo, with its day list as the title and its time list as the
 * message, each turned into text by TicketUtils.changeTradeTime. Tapping a row hands its bind-time
 * position and the info object to the listener. The adapter copies entries into its own list at
 * construction and again on each updateList, which redraws all rows.
 */
package com.jalrifen.merchant.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.entity.BusinessTimeInfo
import cn.mitenex.common.util.TicketUtils
import com.jalrifen.merchant.databinding.MineItemBusinessTimeBinding

/**
 * 店铺设置里的营业时间：每行左边是星期，右边是时间段，点一行进入编辑
 */
class MineBusinessTimeAdapter(private val mContext: Context, list: List<BusinessTimeInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = mutableListOf<BusinessTimeInfo>()
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, info: BusinessTimeInfo)
    }

    init {
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<BusinessTimeInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemBusinessTimeViewHolder(val v: MineItemBusinessTimeBinding) :
        RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBusinessTimeViewHolder(
            MineItemBusinessTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = mList[position]
        val v = (holder as ItemBusinessTimeViewHolder).v
        // A null dayList or timeList is replaced by an empty list before conversion, so
        // changeTradeTime never receives null from here.
        v.viewTitleTv.text = TicketUtils.changeTradeTime(info.dayList ?: emptyList())
        v.viewMessageTv.text = TicketUtils.changeTradeTime(info.timeList ?: emptyList())
        // The spacer under each row is dropped for the last row only, e.g. with 3 entries only
        // position 2 hides it.
        v.viewMargin.visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
