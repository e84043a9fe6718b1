/*
 * Shows coupon tags as rows that toggle on click and reports the selected ones. Selection is kept
 * in each CouponTagBean's isSelected flag rather than in the views: binding copies the flag to the
 * title view, a click writes it back, and the two getters scan mList for flagged items.
 */
package com.jalrifen.coupons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.coupons.databinding.ItemTagCreateCouponBinding
import com.jalrifen.coupons.entity.CouponTagBean

class CreateCouponTagAdapter(
    private val mContext: Context,
    val mList: MutableList<CouponTagBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemCreateCouponViewHolder(
            ItemTagCreateCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemCreateCouponViewHolder).v

        val item = mList[position]
        v.viewTitleTv.text = item.name
        // Restoring the flag from the item keeps selection correct when a recycled holder is
        // rebound to another position.
        v.viewTitleTv.setSelected(item.isSelected)
        holder.itemView.setOnClickListener {
            // Flips the view first, then copies its new state onto the item so later getter calls
            // see it.
            v.viewTitleTv.setSelected(!v.viewTitleTv.isSelected)
            item.isSelected = v.viewTitleTv.isSelected
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateUI(list: List<CouponTagBean>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemCreateCouponViewHolder(val v: ItemTagCreateCouponBinding) :
        RecyclerView.ViewHolder(v.root)

    fun getSelectedTagIdsList(): List<String>{
        /**
         * Ids come out as strings in list order, and unselected items map to null and are dropped,
         * so no selection yields an empty list.
         */
        val selectedListId = mList.mapNotNull {
            if (it.isSelected){
                "${it.id}"
            }else{
                null
            }
        }
        return selectedListId
    }
    fun getSelectedTagNameList(): ArrayList<String>{
        val selectedList = arrayListOf<String>()

        mList.forEach {
            if (it.isSelected) {
                selectedList.add(it.name)
            }
        }
        return selectedList
    }
}
