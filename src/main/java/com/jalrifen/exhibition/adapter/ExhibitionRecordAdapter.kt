/*
 * Shows ExhibitionRecordInfo rows with the item_exhibition_record layout, and each row holds a
 * status label and a nested list of its order items. The constructor and updateList copy rows into
 * mList. Each bind sets the margins by position, maps status to a label text and color, and, when
 * orderItem is present, builds an ExhibitionRecordChildAdapter for the nested RecyclerView. Row
 * clicks go to the listener set through setOnItemClickListener.
 */
package com.jalrifen.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.ResourcesUtils
import com.jalrifen.exhibition.R
import com.jalrifen.exhibition.databinding.ItemExhibitionRecordBinding
import com.jalrifen.exhibition.entity.ExhibitionRecordInfo

class ExhibitionRecordAdapter(val mContext: Context, list: List<ExhibitionRecordInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows, filled by the constructor and replaced as a whole by
     * updateList.
     */
    private var mList: MutableList<ExhibitionRecordInfo> = ArrayList()

    init {
        mList.clear()
        mList.addAll(list)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionRecordInfo)
    }

    /**
     * Replaces all rows and redraws the list. An empty list shows no rows.
     */
    fun updateList(list: List<ExhibitionRecordInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_exhibition_record, parent, false) as ItemExhibitionRecordBinding
        return ItemExhibitionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemExhibitionViewHolder).v
        val info = mList[position]
        v.info = info

        val layoutMargin = v.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets a 12dp top margin, and every row gets a 12dp bottom margin. So
        // in a list of three rows the tops are 12, 0 and 0 and each bottom is 12: the gaps are
        // 12dp, with 12dp before the first row and after the last. Side margins are 16dp.
        if (position == 0) {
            layoutMargin.topMargin = ResourcesUtils.dp2px(mContext, 12f)
        } else {
            layoutMargin.topMargin = ResourcesUtils.dp2px(mContext, 0f)
        }
        layoutMargin.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
        layoutMargin.leftMargin = ResourcesUtils.dp2px(mContext, 16f)
        layoutMargin.rightMargin = ResourcesUtils.dp2px(mContext, 16f)
        v.layoutContentLl.layoutParams = layoutMargin

        // Status values 0 to 5 each set a label and a color. Only 1 and 2 use their own colors,
        // and the others use the dark black color. A value outside 0 to 5 matches no branch and
        // leaves the text and color this reused view last had.
        when (info.status) {
            0 -> {
                v.viewStatusTv.text = "待支付"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, cn.mitenex.standard.R.color.std_dark_black, null))
            }
            1 -> {
                v.viewStatusTv.text = "待核销"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, cn.mitenex.standard.R.color.std_default_orange, null))
            }
            2 -> {
                v.viewStatusTv.text = "已核销"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, cn.mitenex.standard.R.color.std_default_green, null))
            }
            3 -> {
                v.viewStatusTv.text = "退款中"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, cn.mitenex.standard.R.color.std_dark_black, null))
            }
            4 -> {
                v.viewStatusTv.text = "已退款"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, cn.mitenex.standard.R.color.std_dark_black, null))
            }
            5 -> {
                v.viewStatusTv.text = "已失效"
                v.viewStatusTv.setTextColor(ResourcesCompat.getColor(mContext.resources, cn.mitenex.standard.R.color.std_dark_black, null))
            }
        }

        // When orderItem is null the nested list is hidden. Otherwise a new child adapter and
        // LinearLayoutManager are created on every bind, so a reused row never shows the previous
        // row's items. Nested scrolling is turned off so the inner list does not scroll apart from
        // the outer one.
        if (info.orderItem == null) {
            v.viewRv.visibility = View.GONE
        } else {
            v.viewRv.visibility = View.VISIBLE
            val orderItemList = info.orderItem!!
            val adapter = ExhibitionRecordChildAdapter(mContext, orderItemList)
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = RecyclerView.VERTICAL
            v.viewRv.layoutManager = layoutManager
            v.viewRv.adapter = adapter
            v.viewRv.isNestedScrollingEnabled = false
            v.viewRv.setHasFixedSize(true)
        }

        // Forward touches on the nested list to the row so the whole item stays clickable.
        v.viewRv.setOnTouchListener { view, event -> holder.itemView.onTouchEvent(event) }

        // Uses a safe call, so a click before any listener is set does nothing. The captured
        // position is refreshed when updateList rebinds every row.
        holder.itemView.setOnClickListener { view -> onItemClickListener?.onItemClick(position, info) }
    }

    class ItemExhibitionViewHolder(v: ItemExhibitionRecordBinding) : RecyclerView.ViewHolder(v.root) {
        val v: ItemExhibitionRecordBinding = v
    }
}
