/*
 * Lists ExhibitionRecordDetailsItemInfo rows with the item_exhibition_record_details layout.
 * Setting the row object as the binding's info is the only work done for each row. Rows are copied
 * into mList by the constructor and replaced by updateList.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemExhibitionRecordDetailsBinding
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsItemInfo

class ExhibitionRecordDetailsAdapter(val mContext: Context, list: List<ExhibitionRecordDetailsItemInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the rows; the caller's list is not kept.
     */
    private var mList: MutableList<ExhibitionRecordDetailsItemInfo> = ArrayList()

    init {
        mList.clear()
        mList.addAll(list)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionRecordDetailsItemInfo)
    }

    /**
     * Clears mList, adds the new rows in order and calls notifyDataSetChanged, so every visible
     * row is rebound.
     */
    fun updateList(list: List<ExhibitionRecordDetailsItemInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflated binding is cast to ItemExhibitionRecordDetailsBinding, and the cast fails
        // if the layout generates another binding type.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exhibition_record_details, parent, false) as ItemExhibitionRecordDetailsBinding
        return ItemExhibitionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Only info is set, so all text in the row comes from the layout's binding expressions over
     * that object.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemExhibitionViewHolder).v
        val info = mList[position]
        v.info = info
    }

    class ItemExhibitionViewHolder(v: ItemExhibitionRecordDetailsBinding) : RecyclerView.ViewHolder(v.root) {
        val v: ItemExhibitionRecordDetailsBinding = v
    }
}
