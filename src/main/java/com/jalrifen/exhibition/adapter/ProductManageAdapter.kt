/*
 * Lists products as cards whose status badge and action buttons follow showStatus. Each bind sets
 * the margins so only the last card has a bottom margin, sets the badge text and tint, and shows
 * or hides the button row. Because holders are reused, every state a branch changes is set again
 * on the next bind. The left and right buttons report to onLeftClick and onRightClick of an
 * optional listener set through setOnItemClickListener. updateList replaces the data with a full
 * rebind.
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
import com.jalrifen.exhibition.databinding.ItemProductInfoBinding
import com.jalrifen.exhibition.entity.ProductInfo

class ProductManageAdapter(private val mContext: Context, list: List<ProductInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<ProductInfo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null


    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class ItemProductInfoViewHolder(binding: ItemProductInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val v: ItemProductInfoBinding = binding
    }

    init {
        this.mList.clear()
        this.mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemProductInfoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_product_info, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemProductInfoViewHolder).v
        val item = mList[position]

        // brochureImg goes to the binding as networkImage, with the shared drawable and a radius
        // of 4 handed over as in the other card adapters.
        binding.info = item
        binding.localImage = cn.mitenex.standard.R.drawable.std_preview_4
        binding.networkImage = item.brochureImg
        binding.radius = 4

        val params =  binding.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams

        // Follows the same margin rule as the exhibition list: 12dp on every side for the last
        // card, and bottom 0 for the rest. With 2 products, position 0 has bottom 0 and position 1
        // has 12dp.
        if (position == mList.size - 1){
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            binding.layoutContentLl.layoutParams = params
        } else {
            params.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            params.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            params.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            binding.layoutContentLl.layoutParams = params
        }

        // showStatus 0 and 1 both show the button row and give the right button opposite text and
        // tints. Status 2 hides the row. Setting VISIBLE in the other branches restores the row on
        // a recycled holder that last showed status 2.
        when(item.showStatus){
            0 -> {
                binding.viewStatusTv.text = "已下架"
                binding.viewStatusTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, cn.mitenex.standard.R.color.std_light_red))
                binding.layoutBtnLl.visibility = View.VISIBLE

                binding.ViewRightTv.text = "上架"
                binding.ViewRightTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, cn.mitenex.standard.R.color.std_default_green))
            }
            1 -> {
                binding.viewStatusTv.text = "上架中"
                binding.viewStatusTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, cn.mitenex.standard.R.color.std_default_orange_2))
                binding.layoutBtnLl.visibility = View.VISIBLE

                binding.ViewRightTv.text = "下架"
                binding.ViewRightTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, cn.mitenex.standard.R.color.std_light_red))
            }
            2 -> {
                binding.viewStatusTv.text = "已禁用"
                // A raw ARGB int, not a resource. The right button keeps whatever text it had, but
                // it is hidden along with the row.
                binding.viewStatusTv.backgroundTintList = ColorStateList.valueOf(-13421773)
                binding.layoutBtnLl.visibility = View.GONE
            }
        }

        // Listeners are attached on every bind, whatever the showStatus, and capture the bind-time
        // position and item.
        binding.viewLeftTv.setOnClickListener { this.onItemClickListener?.onLeftClick(position, item) }
        binding.ViewRightTv.setOnClickListener { this.onItemClickListener?.onRightClick(position, item) }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Replaces the contents in place and rebinds every row, which also recomputes which card gets
     * the last-item margin.
     */
    fun updateList(list: List<ProductInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onLeftClick(position: Int, info: ProductInfo)

        fun onRightClick(position: Int, info: ProductInfo)
    }
}
