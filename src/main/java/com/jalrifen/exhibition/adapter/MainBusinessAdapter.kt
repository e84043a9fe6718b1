/*
 * Shows main-business entries with a checkbox each and lets the host read back which ones are
 * ticked. Binding writes each checkbox's state straight into its item's status field, and getList
 * exposes the adapter's own list, so the host reads those flags from the same objects. Row taps go
 * to an optional OnItemClickListener registered through setOnItemClickListener; with none set,
 * taps do nothing.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemMainBusinessBinding
import com.jalrifen.exhibition.entity.MainBusinessInfo

class MainBusinessAdapter(private val mContext: Context, list: List<MainBusinessInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<MainBusinessInfo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Returns the backing list itself, not a copy, typed read-only. It reflects later updateList
     * calls and the status values written by the checkboxes.
     */
    fun getList(): List<MainBusinessInfo> = mList

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class ItemMainBusinessViewHolder(binding: ItemMainBusinessBinding) : RecyclerView.ViewHolder(binding.root) {
        val v: ItemMainBusinessBinding = binding
    }

    init {
        this.mList.clear()
        this.mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemMainBusinessViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_main_business, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemMainBusinessViewHolder).v
        val item = mList[position]
        binding.info = item
        // Each bind replaces the previous listener, so a recycled checkbox writes into the item it
        // now shows rather than the one it showed before.
        binding.viewCb.setOnCheckedChangeListener { buttonView, isChecked -> item.status = binding.viewCb.isChecked }

        // The listener captures the position and item at bind time and passes both to onItemClick.
        holder.itemView.setOnClickListener { this.onItemClickListener?.onItemClick(position, item) }
    }

    override fun getItemCount(): Int = mList.size

    fun updateList(list: List<MainBusinessInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: MainBusinessInfo)
    }
}
