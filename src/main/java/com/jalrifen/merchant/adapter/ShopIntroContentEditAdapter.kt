/*
 * Shows store introduction entries with title and content plus edit and delete buttons, passing
 * each button tap with its position and entity to one listener set through setOnItemClickListener.
 * The adapter keeps its own copy of the list: updateList replaces it and redraws everything, while
 * addList appends and announces only the new range. getList hands out that copy for callers that
 * need the current entries.
 */
package com.jalrifen.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.merchant.databinding.ItemShopIntroEditBinding
import com.jalrifen.merchant.entity.StoreIntroduceEntity

class ShopIntroContentEditAdapter(
    private val mContext: Context,
    list: MutableList<StoreIntroduceEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<StoreIntroduceEntity>()
    /**
     * Returns the live internal list rather than a copy, so a caller that changes it must notify
     * the adapter itself.
     */
    fun getList() = mList
    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: MutableList<StoreIntroduceEntity>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: MutableList<StoreIntroduceEntity>) {
        // The size before appending is the start index of the new range; with 3 existing entries
        // and 2 added, notifyItemRangeInserted(3, 2) marks positions 3 and 4 as new without
        // rebinding the first three.
        val itemCount = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(itemCount, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemShopIntroEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemShopIntroEditViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemInfo = mList[position]
        val v = (holder as ItemShopIntroEditViewHolder).v
        v.viewTitleTv.text = itemInfo.title
        v.viewMessageTv.text = itemInfo.content
        // Appending in addList does not shift earlier rows, so the position captured here stays
        // valid for rows that are not rebound.
        v.viewEditTv.setOnClickListener {
            onItemClickListener?.onEditClick(position, itemInfo)
        }
        v.viewDelTv.setOnClickListener {
            onItemClickListener?.onRemoveClick(position, itemInfo)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemShopIntroEditViewHolder(val v: ItemShopIntroEditBinding) :
        RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener {
        fun onEditClick(position: Int, info: StoreIntroduceEntity)
        fun onRemoveClick(position: Int, info: StoreIntroduceEntity)
    }

}
