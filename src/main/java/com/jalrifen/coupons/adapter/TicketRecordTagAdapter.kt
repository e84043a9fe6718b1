/*
 * Shows tag strings as chips whose colours depend on the darkMode flag fixed at construction. The
 * constructor and updateList both copy the given list into mList, so later changes to the caller's
 * list are not seen until updateList runs again and redraws every row.
 */
package com.jalrifen.coupons.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.coupons.databinding.ItemTicketTagBinding

class TicketRecordTagAdapter(private val mContext: Context, list: List<String>, private var darkMode: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<String>

    init {
        mList = mutableListOf()
        mList.clear()
        mList.addAll(list)
    }

    fun updateList(list: List<String>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemTicketTagViewHolder(
            ItemTicketTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemTicketTagViewHolder).v

        val item = mList[position]
        v.viewTagTv.text = item

        // Both branches set tint and text colour, so a recycled view never keeps the other mode's
        // colours.
        if (darkMode) {
            // The hex literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, and toInt()
            // keeps its 32 bits as the negative Int that ColorStateList.valueOf takes.
            v.viewTagTv.backgroundTintList = ColorStateList.valueOf(0x80000000.toInt())
            v.viewTagTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    cn.mitenex.standard.R.color.std_dark_black, null
                )
            )
        } else {
            v.viewTagTv.backgroundTintList = ColorStateList.valueOf(0x80ffffff.toInt())
            v.viewTagTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    cn.mitenex.standard.R.color.std_default_white, null
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemTicketTagViewHolder(val v: ItemTicketTagBinding) :
        RecyclerView.ViewHolder(v.root)
}
