/*
 * Binds MenuBean items to grid cells that show each item's name with its icon above the text, and
 * passes taps to an optional listener. The adapter keeps its own copy of the list, which is filled
 * in init and replaced by updateList.
 */
package com.jalrifen.merchant.main.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrifen.merchant.databinding.ItemGridTapBinding
import com.jalrifen.merchant.entity.MenuBean

class MenuAdapter(private val mContext: Context, list: List<MenuBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Being a separate copy, changes the caller makes to its own list appear only after
     * updateList.
     */
    private val mList = mutableListOf<MenuBean>()
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, info: MenuBean)
    }

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<MenuBean>) {
        mList.clear()
        mList.addAll(list)
        // Every row is rebound, because no per-item change information is given.
        notifyDataSetChanged()
    }

    class ItemGridViewHolder(val v: ItemGridTapBinding) :
        RecyclerView.ViewHolder(v.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemGridViewHolder(
            ItemGridTapBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mList[position]
        val v = (holder as ItemGridViewHolder).v
        v.viewNameTv.text = bean.name
        // bean.icon is used as a drawable resource id placed above the text, and 0 leaves the
        // other three sides without a drawable.
        v.viewNameTv.setCompoundDrawablesWithIntrinsicBounds(0, bean.icon, 0, 0)
        holder.itemView.setOnClickListener {
            // The listener is read when the click happens, so a listener set after binding still
            // receives the event.
            this.onItemClickListener?.onItemClick(position, bean)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
