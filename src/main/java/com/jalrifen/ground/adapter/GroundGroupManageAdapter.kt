/*
 * Adapter listing group members by mobile number, with an optional join time and a status label
 * whose text, icon and colour depend on a status code from 0 to 4. Tapping the label reports the
 * row's position and info to the OnItemClickListener set through setOnItemClickListener, whatever
 * the status. Data lives in a private copy of the list. updateList refills that copy and redraws
 * every row, so the bound positions and the last-row divider stay current.
 */
package com.jalrifen.ground.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.TimeUtil
import cn.mitenex.standard.R
import com.jalrifen.ground.databinding.ItemGroundGroupManageBinding
import com.jalrifen.ground.entity.GroundGroupManageInfo

/**
 * 组成员管理
 */
class GroundGroupManageAdapter(private val mContext: Context, list: List<GroundGroupManageInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<GroundGroupManageInfo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        // The entries are copied into mList, so later changes to the caller's list do not show
        // here until updateList is called.
        this.mList.clear()
        this.mList.addAll(list)
    }

    interface OnItemClickListener {
        fun onRemove(position: Int, info: GroundGroupManageInfo)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding =
            ItemGroundGroupManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemGroundGroupViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHold = holder as ItemGroundGroupViewHolder
        val v = viewHold.v
        val info = mList[position]
        v.viewNameTv.text = info.mobile
        // A joinTime of 0 means there is no join time, so the date label is cleared for that row.
        if (info.joinTime != 0L) {
            // The time is formatted by TimeUtil with the "yyyy-MM-dd HH:mm" pattern and suffixed
            // with 加入 ("joined").
            v.viewAddTimeTv.text = TimeUtil.timestamp2DateString(info.joinTime, "yyyy-MM-dd HH:mm") + "加入"
        } else {
            v.viewAddTimeTv.text = ""
        }
        // Only the last row hides its divider; e.g. with 3 members, position 2 has none and
        // positions 0 and 1 show one.
        v.viewDivider.visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE
        // Codes map to 0 adding, 1 remove, 2 rejected, 3 expired and 4 removed. Only code 1 sets
        // the std_tag_remove icon; the other branches clear the compound drawables because a
        // recycled holder may still carry that icon. A status outside 0 to 4 matches no branch, so
        // the label keeps the text, icon and colour the holder last showed.
        when (info.status) {
            0 -> {
                v.viewStatusTv.text = "添加中"
                v.viewStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                v.viewStatusTv.setTextColor(Color.parseColor("#FFBE5A00"))
            }
            1 -> {
                v.viewStatusTv.text = "移除"
                v.viewStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.std_tag_remove, 0, 0, 0)
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources,  R.color.std_dark_black, null))
            }
            2 -> {
                v.viewStatusTv.text = "被拒绝"
                v.viewStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.std_default_red, null))
            }
            3 -> {
                v.viewStatusTv.text = "已过期"
                v.viewStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.std_light_gray, null))
            }
            4 -> {
                v.viewStatusTv.text = "已移除"
                v.viewStatusTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.std_light_gray, null))
            }
        }
        // position and info are captured at bind time. They stay accurate because updateList
        // rebinds every row through notifyDataSetChanged. With no listener set, a tap does
        // nothing.
        v.viewStatusTv.setOnClickListener {
            onItemClickListener?.onRemove(position, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemGroundGroupViewHolder(val v: ItemGroundGroupManageBinding) :
        RecyclerView.ViewHolder(v.root)

    fun updateList(list: List<GroundGroupManageInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

}
