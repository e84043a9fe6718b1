/*
 * Shows ExhibitionInfo rows in a RecyclerView through the item_exhibition data-binding layout. The
 * constructor and updateList copy the given rows into mList, which getItemCount and
 * onBindViewHolder read; updateList then has every row redrawn. Each bind sets the row margins
 * from its position, fills the binding, formats the price, and picks the confirm button's text,
 * alpha, enabled state and tint from enrollStatus and storeEnrollStatus. Row clicks and button
 * clicks go to the listener from setOnItemClickListener, and nothing happens while none is set.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.ResourcesUtils
import cn.mitenex.common.util.TicketUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemExhibitionBinding
import com.jalrifen.exhibition.entity.ExhibitionInfo

class ExhibitionAdapter(
    private val mContext: Context,
    list: List<ExhibitionInfo> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: the elements are copied into it, so later changes to the caller's
     * list object do not change what is shown until updateList is called.
     */
    private val mList: MutableList<ExhibitionInfo> = ArrayList()

    init {
        mList.clear()
        mList.addAll(list)
    }

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Only one listener is kept; a second call replaces the first. The click lambdas read this
     * field when the click happens, so a listener set after rows are bound still receives clicks.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Callbacks get the non-null row from mList.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionInfo)
        fun onConfirmClick(position: Int, info: ExhibitionInfo)
    }

    /**
     * The inflated binding is cast to ItemExhibitionBinding, so R.layout.item_exhibition must stay
     * the layout that generates that binding class, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_exhibition,
            parent,
            false
        ) as ItemExhibitionBinding
        return ItemExhibitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemExhibitionViewHolder).v
        val info = mList[position]
        val params: ViewGroup.MarginLayoutParams =
            v.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams
        // Every row gets a 12dp top margin and 12dp side margins, and only the last row also gets
        // a 12dp bottom margin. With three rows, rows 0 and 1 have a bottom margin of 0 and row 2
        // has 12, so rows are 12dp apart and the list ends with 12dp. With one row, that row is
        // also the last and gets all four margins. Both branches set all four margins because held
        // views are reused for other positions.
        if (position == mList.size - 1) {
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
        v.info = info
        // A drawable from the shared standard module and the mainBanner value are handed to the
        // binding together, with radius 4; the layout's binding expressions decide how they are
        // used.
        v.localImage = cn.mitenex.standard.R.drawable.std_preview_4
        v.networkImage = info.mainBanner
        v.radius = 4
        // An enrollPrice of exactly 0 shows a fixed label. Any other value is passed through
        // TicketUtils.coinTransUpPrice and the result is shown after a currency sign.
        if (info.enrollPrice == 0) v.viewEnrollPriceTv.text = "免费" else v.viewEnrollPriceTv.text =
            "￥" + TicketUtils.coinTransUpPrice(info.enrollPrice)
        // The button depends on storeEnrollStatus only while enrollStatus is 0 or 1; any other
        // enrollStatus shows the ended label. 3 (refused) offers signing up again.
        if (info.enrollStatus == 0 || info.enrollStatus == 1) when (info.storeEnrollStatus) {
            // 0 and 3 share a branch and differ only in their label. A storeEnrollStatus outside 0
            // to 3 matches no branch, so the button keeps whatever state this reused view was last
            // given.
            0, 3 -> {
                v.viewConfirmTv.text = if (info.storeEnrollStatus == 0) "立即报名" else "重新报名"
                v.viewConfirmTv.alpha = 1f
                v.viewConfirmTv.isEnabled = true
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        cn.mitenex.standard.R.color.std_default_green
                    )
                )
            }
            // Statuses 1 and 2 keep the green tint but show the button at half alpha and disabled,
            // so it gives no click callback.
            1 -> {
                v.viewConfirmTv.text = "已报名,审核中"
                v.viewConfirmTv.alpha = 0.5f
                v.viewConfirmTv.isEnabled = false
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        cn.mitenex.standard.R.color.std_default_green
                    )
                )
            }
            2 -> {
                v.viewConfirmTv.text = "报名成功"
                v.viewConfirmTv.alpha = 0.5f
                v.viewConfirmTv.isEnabled = false
                v.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        cn.mitenex.standard.R.color.std_default_green
                    )
                )
            }
        } else {
            // The ended state is disabled but kept at full alpha, with a fixed color instead of
            // the green tint.
            v.viewConfirmTv.text = "已结束"
            v.viewConfirmTv.alpha = 1f
            v.viewConfirmTv.isEnabled = false
            v.viewConfirmTv.backgroundTintList =
                ColorStateList.valueOf(0xFF666666.toInt())
        }
        // The position and info are captured when the row is bound; updateList rebinds every row,
        // so they are refreshed whenever the list is replaced.
        v.viewConfirmTv.setOnClickListener { view: View? ->
            if (onItemClickListener != null) onItemClickListener!!.onConfirmClick(
                position,
                info
            )
        }
        holder.itemView.setOnClickListener { view: View? ->
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                position,
                info
            )
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemExhibitionViewHolder(binding: ItemExhibitionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val v: ItemExhibitionBinding = binding
    }

    /**
     * Clears mList and then copies the new rows in. notifyDataSetChanged redraws every row; no
     * finer change events are sent. An empty list leaves the RecyclerView with no rows.
     */
    fun updateList(list: List<ExhibitionInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
}
