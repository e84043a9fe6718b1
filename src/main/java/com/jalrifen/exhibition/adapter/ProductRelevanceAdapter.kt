/*
 * Shows ProductInfo rows in a RecyclerView, each inflated from item_product_relevance through data
 * binding. The adapter keeps its own list: updateList replaces it, remove drops one row, and
 * getList returns that same list. onBindViewHolder fills each row from its entry, spaces the cards
 * with margins that differ for the last row, and picks the status label and tint from showStatus.
 * The showConfirm flag, set only by the secondary constructor, swaps the status image for the
 * uncheck view, and taps are passed to the one OnItemClickListener.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.ResourcesUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemProductRelevanceBinding
import com.jalrifen.exhibition.entity.ProductInfo

class ProductRelevanceAdapter(
    private val mContext: Context,
    list: List<ProductInfo> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by copying the entries passed in, so later changes to the caller's list are not seen
     * until updateList is called.
     */
    private val mList = mutableListOf<ProductInfo>()

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * When true, rows show viewUncheckTv and hide viewStatusIv; the primary constructor leaves it
     * false.
     */
    private var mShowConfirm = false

    init {
        mList.clear()
        mList.addAll(list)
    }

    constructor(context: Context, list: List<ProductInfo>, showConfirm: Boolean) : this(context, list){
        mShowConfirm = showConfirm
    }

    /**
     * Returns the adapter's own backing list, so it reflects every updateList and remove.
     */
    fun getList(): List<ProductInfo>{
        return mList
    }

    /**
     * set on item click listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

    /**
     * update list
     */
    fun updateList(list: List<ProductInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws if position is outside 0 until the current size; notifyItemRemoved shifts only the
     * rows after it instead of rebinding the whole list.
     */
    fun remove(position: Int){
        mList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * on create view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemProductRelevanceBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_product_relevance,
            parent,
            false
        )
        return ItemProductRelevanceViewHolder(v)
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
        val info = mList[position]
        // Only one view type exists, so every holder created here is an
        // ItemProductRelevanceViewHolder.
        val v = (holder as ItemProductRelevanceViewHolder).v

        v.setLocalImage(cn.mitenex.standard.R.drawable.std_preview_4)
        v.setNetworkImage(info.brochureImg)
        v.setRadius(4)
        v.setInfo(info)
        // Activated is set from isSelect on every bind, so a reused view never keeps another row's
        // selection.
        v.viewStatusIv.isActivated = info.isSelect
        v.viewUncheckTv.visibility = if(mShowConfirm) View.VISIBLE else View.GONE
        v.viewStatusIv.visibility = if(mShowConfirm) View.GONE else View.VISIBLE

        // All four margins are set in both branches because holders are reused; with three items,
        // rows 0 and 1 get 12dp above and 0 below, and row 2 also gets 12dp below.
        val layoutParams = v.layoutContentLl.layoutParams
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if(position == mList.size - 1){
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentLl.layoutParams = params
        } else {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentLl.layoutParams = params
        }

        // Codes 0, 1 and 2 each set their own label; 0 and 1 take their tint from color resources,
        // while 2 uses a fixed opaque dark gray.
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

        // Both listeners read bindingAdapterPosition at click time, which follows later remove
        // calls.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItem(holder.bindingAdapterPosition, info)
        }
        v.viewUncheckTv.setOnClickListener {
            onItemClickListener?.onUncheckItem(holder.bindingAdapterPosition, info)
        }

    }

    class ItemProductRelevanceViewHolder(val v: ItemProductRelevanceBinding): RecyclerView.ViewHolder(v.root)

    /**
     * onItem fires for a tap anywhere on the row, onUncheckItem only for the uncheck view, which
     * is visible only when showConfirm is true.
     */
    interface OnItemClickListener{
        fun onItem(position: Int, info: ProductInfo)
        fun onUncheckItem(position: Int, info: ProductInfo)
    }

}
