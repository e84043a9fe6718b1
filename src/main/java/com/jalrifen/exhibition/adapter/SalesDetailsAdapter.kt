/*
 * Shows SalesDetailsInfo rows in a RecyclerView, each inflated from item_sales_details through
 * data binding. The adapter copies its entries at construction and replaces them all through
 * updateList, which rebinds every row. onBindViewHolder sets the binding variables from each
 * entry, spaces the card with margins that give only the last row a bottom gap, and picks the
 * status label and tint from showStatus.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.ResourcesUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemSalesDetailsBinding
import com.jalrifen.exhibition.entity.SalesDetailsInfo

class SalesDetailsAdapter(
    private val mContext: Context,
    list: List<SalesDetailsInfo> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a copy of the entries, so the caller's list can change without affecting the rows
     * until updateList is called.
     */
    private val mList = mutableListOf<SalesDetailsInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    /**
     * update list
     */
    fun updateList(list: List<SalesDetailsInfo>) {
        // notifyDataSetChanged is used because the whole list is swapped; every visible row is
        // rebound, including the margins of the row that is now last.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * on create view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot stays false since RecyclerView attaches the item view itself.
        val v = DataBindingUtil.inflate<ItemSalesDetailsBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_sales_details,
            parent,
            false
        )
        return ItemSalesDetailsViewHolder(v)
    }

    /**
     * 返回item数量
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * on bind view holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemSalesDetailsViewHolder).v

        val info = mList[position]

        // Info is set first, then the local image, the network image from productImg and a radius
        // of 4 as the remaining binding variables.
        v.setInfo(info)

        v.setLocalImage(cn.mitenex.standard.R.drawable.std_preview_4)
        v.setNetworkImage(info.productImg)
        v.setRadius(4)

        // Every margin is reassigned because holders are recycled; with two items, row 0 gets 12dp
        // top and 0 bottom, while row 1 gets 12dp on all sides.
        val layoutParams = v.layoutContentRl.layoutParams
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if(position == mList.size - 1){
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentRl.layoutParams = params
        } else {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentRl.layoutParams = params
        }

        // Status 0 and 1 take their tint from color resources and 2 from a fixed opaque dark gray;
        // each sets its own label.
        when (info.showStatus) {
            0 -> {
                v.viewStatusTv.text = "已下架"
                v.viewStatusTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        cn.mitenex.standard.R.color.std_light_red)
                )
            }
            1 -> {
                v.viewStatusTv.text = "上架中"
                v.viewStatusTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        cn.mitenex.standard.R.color.std_default_orange_2)
                )
            }
            2 -> {
                v.viewStatusTv.text = "已禁用"
                v.viewStatusTv.backgroundTintList = ColorStateList.valueOf(0xFF333333.toInt())
            }
        }


    }

    class ItemSalesDetailsViewHolder(val v: ItemSalesDetailsBinding): RecyclerView.ViewHolder(v.root)

}
