/*
 * Fills the nested list inside each record row with ExhibitionRecordChildInfo items, using the
 * item_exhibition_record_child layout. The constructor and updateList copy items into mList. Each
 * bind hands the binding the item, a local drawable from the standard module, the item's
 * productImg and a radius of 8.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemExhibitionRecordChildBinding
import com.jalrifen.exhibition.entity.ExhibitionRecordChildInfo

class ExhibitionRecordChildAdapter(val mContext: Context, list: List<ExhibitionRecordChildInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the items that getItemCount and onBindViewHolder read. The parent adapter
     * fills it through the constructor.
     */
    private var mList: MutableList<ExhibitionRecordChildInfo> = ArrayList()

    init {
        mList.clear()
        mList.addAll(list)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionRecordChildInfo)
    }

    /**
     * Clears mList, copies in the new items and redraws every row.
     */
    fun updateList(list: List<ExhibitionRecordChildInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast ties this adapter to the binding class generated from
        // item_exhibition_record_child, and it throws if the layout produces another binding type.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exhibition_record_child, parent, false) as ItemExhibitionRecordChildBinding
        return ItemExhibitionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Only the binding variables are set here. How the image, drawable and radius are shown is up
     * to the layout's binding expressions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemExhibitionViewHolder).v
        val info = mList[position]
        v.info = info
        v.localImage = cn.mitenex.standard.R.drawable.std_preview_4
        v.networkImage = info.productImg
        v.radius = 8
    }

    class ItemExhibitionViewHolder(v: ItemExhibitionRecordChildBinding) : RecyclerView.ViewHolder(v.root) {
        val v: ItemExhibitionRecordChildBinding = v
    }
}
