/*
 * Feeds a RecyclerView with exhibitor cards. The adapter keeps its own list of exhibitors and
 * inflates item_exhibitor through data binding for each holder. On bind it hands the item and its
 * image settings to the binding. After construction, only updateList replaces the data, and it
 * forces a full rebind.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemExhibitorBinding
import com.jalrifen.exhibition.entity.ExhibitorInfo

class ExhibitorAdapter(private val mContext: Context, list: List<ExhibitorInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter copies the element references it is given, so later changes to the caller's list
     * container do not reach it until updateList is called. The ExhibitorInfo objects themselves
     * are shared with the caller.
     */
    private val mList: MutableList<ExhibitorInfo> = ArrayList()

    fun updateList(list: List<ExhibitorInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemExhibitorViewHolder(binding: ItemExhibitorBinding) : RecyclerView.ViewHolder(binding.root) {
        val v: ItemExhibitorBinding = binding
    }

    init {
        this.mList.clear()
        this.mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemExhibitorViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exhibitor, parent, false))

    override fun getItemCount(): Int = mList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemExhibitorViewHolder. The
     * shared drawable, the item's marketMainBanner and a radius of 4 go to the binding unchanged,
     * and the layout's binding expressions decide how they are drawn.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemExhibitorViewHolder).v
        val item = mList[position]
        binding.info = item
        binding.localImage = cn.mitenex.standard.R.drawable.std_preview_4
        binding.networkImage = item.marketMainBanner
        binding.radius = 4
    }
}
