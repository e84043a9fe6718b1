/*
 * Shows a list of title and message pairs in a RecyclerView, one ItemDetectionBinding row per
 * entry. The constructor copies the given list into its own mList, and updateList clears and
 * refills that copy, so later changes to the caller's list appear only after updateList is called.
 * Each bind reads the entry at the row's position and sets both text views.
 */
package com.jalrifen.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.merchant.databinding.ItemDetectionBinding
import com.jalrifen.merchant.entity.DetectionItemInfo

class DetectionItemAdapter(private val mContext: Context, list: MutableList<DetectionItemInfo> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<DetectionItemInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDetectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemDetectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemDetectionViewHolder).v
        val info = mList[position]
        v.viewTitleTv.text = info.title
        v.viewMessageTv.text = info.message
    }

    override fun getItemCount(): Int {
     return mList.size
    }

    fun updateList(list: MutableList<DetectionItemInfo>) {
        mList.clear()
        mList.addAll(list)
        // No diff is computed, so every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }

    class ItemDetectionViewHolder(val v: ItemDetectionBinding) : RecyclerView.ViewHolder(v.root)

}
