/*
 * Shows time-range strings one per row, each with a remove icon that reports the row's position
 * and text to the listener. The adapter keeps its own list, filled at construction and replaced
 * whole by updateList; it never removes a row itself, so the handler of onRemoveClick must call
 * updateList for the row to disappear.
 */
package com.jalrifen.merchant.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.merchant.databinding.MineItemBusinessHoursBinding

/**
 * 营业时间段列表（"HH:mm-HH:mm"），每行可删除
 */
class BusinessTimeAdapter(private val mContext: Context, list: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copy of the caller's list, so later changes to that list show only after updateList.
     */
    private val mList = mutableListOf<String>()
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onRemoveClick(position: Int, str: String)
    }

    init {
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<String>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemBusinessHoursViewHolder(val v: MineItemBusinessHoursBinding) :
        RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBusinessHoursViewHolder(
            MineItemBusinessHoursBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val str = mList[position]
        val v = (holder as ItemBusinessHoursViewHolder).v
        v.viewTimeTv.text = str
        v.viewDivider.visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE
        v.viewIv.setOnClickListener {
            // position is the one captured at bind time; updateList rebinds every row, so it stays
            // current as long as the list changes only through updateList.
            onItemClickListener?.onRemoveClick(position, str)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
