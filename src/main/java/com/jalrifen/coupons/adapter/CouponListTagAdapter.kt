/*
 * Shows each string of a tag list as one text row; both other adapters here create one of these
 * per bound row for its nested tag view.
 */
package com.jalrifen.coupons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.coupons.databinding.ItemCouponListTagBinding

/**
 * mList is kept by reference and the adapter never notifies, so changes to it after construction
 * are not announced to the RecyclerView.
 */
class CouponListTagAdapter(private val mContext: Context, val mList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val v = ItemCouponListTagBinding.inflate(inflater, parent, false)
        return ItemCouponListTagViewHolder(v)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemCouponListTagViewHolder).v
        val tag = mList[position]
        v.viewTitleTv.text = tag
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemCouponListTagViewHolder(v: ItemCouponListTagBinding) :
        RecyclerView.ViewHolder(v.root) {

        val v: ItemCouponListTagBinding

        init {
            this.v = v
        }
    }
}
