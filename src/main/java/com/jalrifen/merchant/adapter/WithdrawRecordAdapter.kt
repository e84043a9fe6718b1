/*
 * Lists withdrawal records, each row showing bizTypeName, the amount converted from cents to a
 * decimal string, and the creation time formatted as yyyy-MM-dd HH:mm:ss. The constructor copies
 * the given list into mList, and updateData clears and refills that copy before redrawing every
 * row.
 */
package com.jalrifen.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.TicketUtils
import cn.mitenex.common.util.TimeUtil
import com.jalrifen.merchant.databinding.ItemRecordWithdrawBinding
import com.jalrifen.merchant.entity.WithdrawInfo

class WithdrawRecordAdapter(private val mContext: Context, list: MutableList<WithdrawInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<WithdrawInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun updateData(list: MutableList<WithdrawInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecordWithdrawBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemRecordWithdrawViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = mList[position]
        val v = (holder as ItemRecordWithdrawViewHolder).v
        v.viewTitleTv.text = info.bizTypeName
        // changeMoney is held in cents
        v.viewAmountTv.text = TicketUtils.stripTrailingZeros((info.changeMoney / 100.0).toString())
        v.viewTimeTv.text = TimeUtil.timestamp2DateString(
            info.createTime,
            "yyyy-MM-dd HH:mm:ss"
        )
    }

    class ItemRecordWithdrawViewHolder(val v: ItemRecordWithdrawBinding) :
        RecyclerView.ViewHolder(v.root)

}
