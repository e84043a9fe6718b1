/*
 * Lays out weekday chips whose selected state mirrors each WeekInfo.status and whose enabled state
 * depends on whether the title is in the taken-days list. A tap on a free chip flips status,
 * redraws that row and then tells the listener, while a tap on a taken chip does nothing.
 * updateList replaces both lists together and redraws every row.
 */
package com.jalrifen.merchant.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.merchant.databinding.MineItemDataTagBinding
import com.jalrifen.merchant.entity.WeekInfo

/**
 * 星期选择：点一下切换选中；已被其它营业时间段占用的星期不可选
 */
class BusinessWeekAdapter(
    private val mContext: Context,
    list: List<WeekInfo>,
    takenDays: List<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = mutableListOf<WeekInfo>()
    /**
     * Matched against WeekInfo.title by string equality, e.g. a taken entry 周三 disables the chip
     * titled 周三; a null takenDays means no day is taken.
     */
    private val mTakenDays = mutableListOf<String>()
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, info: WeekInfo)
    }

    init {
        mList.addAll(list)
        takenDays?.let { mTakenDays.addAll(it) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<WeekInfo>, takenDays: List<String>?) {
        mList.clear()
        mList.addAll(list)
        mTakenDays.clear()
        takenDays?.let { mTakenDays.addAll(it) }
        notifyDataSetChanged()
    }

    class ItemWeekViewHolder(val v: MineItemDataTagBinding) : RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemWeekViewHolder(
            MineItemDataTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val week = mList[position]
        val v = (holder as ItemWeekViewHolder).v
        val taken = mTakenDays.contains(week.title)
        v.viewTitleTv.text = week.title
        v.viewTitleTv.isEnabled = !taken
        v.viewTitleTv.isSelected = week.status
        v.viewTitleTv.setOnClickListener {
            if (taken) {
                return@setOnClickListener
            }
            // mList holds the caller's WeekInfo objects, not copies, so this flip also changes the
            // caller's list; the listener then receives the already-flipped status.
            week.status = !week.status
            notifyItemChanged(position)
            onItemClickListener?.onItemClick(position, week)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
