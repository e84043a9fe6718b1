/*
 * Lists coupons for management with the name, counts, a status label, the validity period, tags
 * and action buttons chosen by status. The adapter owns a copy of the coupons: updateList replaces
 * it, addList extends it and remove shrinks it, each followed by the matching RecyclerView
 * notification. Clicks on a row and on its left and right buttons go to one OnItemClickListener.
 * Until setOnItemClickListener is called, those clicks are dropped. The listener receives the
 * row's position at click time and the coupon captured at bind time.
 */
package com.jalrifen.coupons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.layoutmanager.FlowLayoutManager
import cn.mitenex.common.util.ResourcesUtils
import cn.mitenex.common.util.TimeUtil
import cn.mitenex.standard.R
import com.jalrifen.coupons.databinding.ItemCouponManagerBinding
import com.jalrifen.coupons.entity.CouponCardBean

class CouponManagerAdapter(private val mContext: Context, list: MutableList<CouponCardBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val mList = mutableListOf<CouponCardBean>()
    /**
     * Labels indexed directly by info.status, so status must lie in 0..4 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private val status = arrayOf("待发布", " 已发布", "已领完", "已下架", "已发布")

    /**
     * Null until setOnItemClickListener is called; the handlers use ?. so earlier clicks do
     * nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun updateList(list: List<CouponCardBean>) {
        this.mList.clear()
        this.mList.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Appends after the current last row and notifies only the new range. For example, 10 rows
     * plus 5 new ones inserts positions 10 to 14, and an empty list notifies a range of 0.
     */
    fun addList(list: List<CouponCardBean>) {
        val positionStart = mList.size
        this.mList.addAll(list)
        this.notifyItemRangeInserted(positionStart, list.size)
    }

    /**
     * Only the removed row is notified. Other rows are not rebound here; their buttons read the
     * current position when clicked.
     */
    fun remove(position: Int) {
        // position must be in 0 until size or removeAt throws IndexOutOfBoundsException; the list
        // shrinks before the notification so getItemCount already matches.
        mList.removeAt(position)
        this.notifyItemRemoved(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val v = ItemCouponManagerBinding.inflate(inflater, parent, false)
        return ItemCouponManagerViewHolder(v)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = mList[position]
        val v = (holder as ItemCouponManagerViewHolder).v
        // Removes spaces and any lower characters, such as control characters, from both ends of
        // the name.
        v.viewNameTv.text = info.name.trim { it <= ' ' }
        v.viewCountTv.text = "数量 ${info.totalNum}"
        v.viewStatusTv.text = status.get(info.status)
        v.viewReceiveCountTv.text = "已领 ${info.receiveNum}"
        v.viewVerifyCountTv.text = "核销 ${info.verifyNum}"
        // Both branches set all four margins, so a recycled holder never keeps the other branch's
        // values; only the last row gets a 12dp bottom margin below it.
        val layoutParams = v.layoutContentLl.layoutParams as ViewGroup.MarginLayoutParams
        if (position == mList.size - 1) {
            layoutParams.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            layoutParams.bottomMargin = ResourcesUtils.dp2px(mContext, 12f)
            layoutParams.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            layoutParams.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentLl.layoutParams = layoutParams
        } else {
            layoutParams.topMargin = ResourcesUtils.dp2px(mContext, 12f)
            layoutParams.bottomMargin = ResourcesUtils.dp2px(mContext, 0f)
            layoutParams.leftMargin = ResourcesUtils.dp2px(mContext, 12f)
            layoutParams.rightMargin = ResourcesUtils.dp2px(mContext, 12f)
            v.layoutContentLl.layoutParams = layoutParams
        }

        // validType 0 shows only 永久有效, 1 shows formatted start and end times, and 2 shows a day
        // count after receipt, e.g. validDay 30 gives 领取后 30 天有效.
        when (info.validType) {
            0 -> {
                v.viewStartTimeTv.text = ""
                v.viewEndTimeTv.text = "永久有效"
            }
            1 -> {
                v.viewStartTimeTv.text =
                    "开始 ${TimeUtil.timestamp2DateString(info.validStartTime, "yyyy-MM-dd HH:mm")}"
                v.viewEndTimeTv.text =
                    "结束 ${TimeUtil.timestamp2DateString(info.validEndTime, "yyyy-MM-dd HH:mm")}"
            }
            2 -> {
                v.viewStartTimeTv.text = ""
                v.viewEndTimeTv.text = "领取后 ${info.validDay} 天有效"
            }
        }

        // Unpublished coupons get both buttons with 删除 on the left and a green status. Published
        // or not-started coupons get only the 下架 button. Every other status hides the whole button
        // bar.
        if (info.status == CouponCardBean.STATUS_UNPUBLISHED) {
            v.layoutBtnRl.visibility = View.VISIBLE
            v.viewLeftTv.visibility = View.VISIBLE
            v.ViewRightTv.visibility = View.VISIBLE
            v.viewLeftTv.text = "删除"
            v.viewStatusTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.std_default_green,
                    null
                )
            )
        } else if (info.status == CouponCardBean.STATUS_PUBLISHED || info.status == CouponCardBean.STATUS_NOT_START) {
            v.layoutBtnRl.visibility = View.VISIBLE
            v.viewLeftTv.visibility = View.VISIBLE
            v.ViewRightTv.visibility = View.GONE
            v.viewLeftTv.text = "下架"
            v.viewStatusTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.std_light_gray,
                    null
                )
            )
        } else {
            v.layoutBtnRl.visibility = View.GONE
            v.viewLeftTv.visibility = View.GONE
            v.ViewRightTv.visibility = View.GONE
            v.viewStatusTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.std_light_gray,
                    null
                )
            )
        }
        // A new tag adapter replaces the previous one on each bind, as in
        // CancelAfterVerificationAdapter.
        val couponListTagAdapter = CouponListTagAdapter(mContext, info.tagName)
        val manager = FlowLayoutManager()
        v.viewTagRv.layoutManager = manager
        v.viewTagRv.adapter = couponListTagAdapter
        v.viewTagRv.setHasFixedSize(true)
        v.viewTagRv.isNestedScrollingEnabled = false
        v.viewTagRv.visibility = View.VISIBLE

        // The listeners capture info from this bind and read the position at click time, which
        // follows later removals. They are set again on every bind, so a recycled holder reports
        // its current item.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onClickItemListener(holder.bindingAdapterPosition, info)
        }
        // The action is chosen from the status captured at bind, matching the label set above:
        // delete for unpublished, take-down for published or not started; other statuses do
        // nothing.
        v.viewLeftTv.setOnClickListener {
            if (info.status == CouponCardBean.STATUS_UNPUBLISHED) {
                onItemClickListener?.onDelClick(holder.bindingAdapterPosition, info)
            } else if (info.status == CouponCardBean.STATUS_PUBLISHED || info.status == CouponCardBean.STATUS_NOT_START) {
                onItemClickListener?.onCancelClick(holder.bindingAdapterPosition, info)
            }
        }
        // This button is visible only on unpublished rows, so publish clicks come only from those
        // coupons.
        v.ViewRightTv.setOnClickListener {
            onItemClickListener?.onPublishClick(holder.bindingAdapterPosition, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the adapter's own list, not a copy, so it reflects later updateList, addList and
     * remove calls.
     */
    val list: List<CouponCardBean>
        get() = mList

    class ItemCouponManagerViewHolder(v: ItemCouponManagerBinding) :
        RecyclerView.ViewHolder(v.root) {
        val v: ItemCouponManagerBinding

        init {
            this.v = v
        }
    }


    /**
     * Every callback receives bindingAdapterPosition, which can be RecyclerView.NO_POSITION (-1)
     * while the holder's update is pending, so check it before passing it to remove or indexing
     * with it.
     */
    interface OnItemClickListener {
        fun onClickItemListener(position: Int, info: CouponCardBean)
        fun onDelClick(position: Int, info: CouponCardBean)

        fun onCancelClick(position: Int, info: CouponCardBean)

        fun onPublishClick(position: Int, info: CouponCardBean)
    }
}
