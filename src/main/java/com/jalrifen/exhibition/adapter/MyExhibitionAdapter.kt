/*
 * Lists the user's exhibitions as cards, each with a price label and a confirm button. The
 * button's text, opacity, tint and enabled state follow the item's status and verifyStatus. Every
 * bind resets the card margins and the button state, because holders are reused for other items.
 * Confirm-button taps and whole-row taps go to separate methods of one optional
 * OnItemClickListener, set through setOnItemClickListener. updateList swaps the data and rebinds
 * every row, which also moves the extra bottom margin to the new last card.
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
import cn.mitenex.common.util.TicketUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemExhibitionMineBinding
import com.jalrifen.exhibition.entity.MyExhibitionInfo

class MyExhibitionAdapter(private val mContext: Context, list: List<MyExhibitionInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<MyExhibitionInfo> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class ItemExhibitionViewHolder(binding: ItemExhibitionMineBinding) : RecyclerView.ViewHolder(binding.root) {
        val v: ItemExhibitionMineBinding = binding
    }

    init {
        this.mList.clear()
        this.mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemExhibitionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exhibition_mine, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemExhibitionViewHolder).v
        val item = mList[position]

        // Mutates the holder's existing layout params and assigns them back so the new margins
        // take effect.
        val margin = binding.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams

        // Only the last card gets a 12dp bottom margin; the others get 0, so cards are separated
        // by each one's 12dp top margin. With 3 items, positions 0 and 1 get bottom 0 and position
        // 2 gets 12dp. Both branches set all four sides because a recycled holder may have been
        // the last card before.
        if (position == mList.size - 1) {
            margin.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            margin.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            margin.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            margin.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            binding.layoutContentLl.layoutParams = margin
        } else {
            margin.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            margin.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            margin.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            margin.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            binding.layoutContentLl.layoutParams = margin
        }

        binding.info = item
        binding.localImage = cn.mitenex.standard.R.drawable.std_preview_4
        binding.networkImage = item.mainBanner
        binding.radius = 4

        // An enrollPrice of exactly 0 shows the fixed label instead of a price. Any other value,
        // including a negative one, is passed through coinTransUpPrice and shown after a ￥ sign.
        if (item.enrollPrice == 0)
            binding.viewEnrollPriceTv.text = "免费"
        else
            binding.viewEnrollPriceTv.text = "￥" + TicketUtils.coinTransUpPrice(item.enrollPrice)

        // Recycled views may have been disabled by a previous "under review" item
        binding.viewConfirmTv.isEnabled = true

        // For status 0 or 1 the button is chosen from verifyStatus. Any other status shows the
        // fixed label in the else branch with a raw ARGB tint.
        if (item.status == 0 || item.status == 1) {
            when (item.verifyStatus) {
                0 -> {
                    binding.viewConfirmTv.text = "已报名,审核中"
                    binding.viewConfirmTv.alpha = 0.5f
                    // Only verifyStatus 0 disables the button, so its taps reach no listener until
                    // a later bind re-enables it.
                    binding.viewConfirmTv.isEnabled = false
                    binding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, cn.mitenex.standard.R.color.std_default_green))
                }
                1 -> {
                    binding.viewConfirmTv.text = "配置详情页"
                    binding.viewConfirmTv.alpha = 1.0f
                    binding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, cn.mitenex.standard.R.color.std_default_green))
                }
                2 ->{
                    binding.viewConfirmTv.text = "未通过"
                    binding.viewConfirmTv.alpha = 1.0f
                    // The tint here, like the one in the else branch, is a packed ARGB int passed
                    // directly rather than a color resource.
                    binding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(-628643)
                }
            }

        } else {
            binding.viewConfirmTv.text = "已结束"
            binding.viewConfirmTv.alpha = 1.0f
            binding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(-10066330)
        }


        // Both listeners capture the bind-time position and item. The confirm tap and the row tap
        // reach different callbacks of the same listener.
        binding.viewConfirmTv.setOnClickListener { this.onItemClickListener?.onConfirmClick(position, item) }
        holder.itemView.setOnClickListener { this.onItemClickListener?.onItemClick(position, item) }
    }

    override fun getItemCount(): Int = mList.size

    fun updateList(list: List<MyExhibitionInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onConfirmClick(position: Int, info: MyExhibitionInfo)

        fun onItemClick(position: Int, info: MyExhibitionInfo)
    }
}
