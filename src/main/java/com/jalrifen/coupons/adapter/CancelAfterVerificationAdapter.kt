/*
 * Binds verification records to rows that show the verify time, the user's name and phone, the
 * visit count, the coupon name, an optional remark, a nested tag list and a value line that
 * depends on the coupon type. The adapter keeps its own copy of the records. The constructor fills
 * that copy, updateList replaces it, and onBindViewHolder reads it by position. Each bind builds a
 * new CouponListTagAdapter with a FlowLayoutManager for that row's tags.
 */
package com.jalrifen.coupons.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.layoutmanager.FlowLayoutManager
import cn.mitenex.common.util.TimeUtil
import com.jalrifen.coupons.databinding.ItemCancelAfterVerificationBinding
import com.jalrifen.coupons.entity.CancelAfterVerificationListInfo
import java.math.BigDecimal

class CancelAfterVerificationAdapter(
    private val mContext: Context,
    list: List<CancelAfterVerificationListInfo> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the records, read by getItemCount and onBindViewHolder; changes to
     * the caller's list show only after updateList copies them in.
     */
    private val mList = mutableListOf<CancelAfterVerificationListInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val v = ItemCancelAfterVerificationBinding.inflate(inflater, parent, false)
        return ItemCancelAfterVerificationViewHolder(v)
    }


    /**
     * Text and visibility are set again on each bind because holders are reused for other records.
     * The type branches run last, so types 0 and 4 hide the tip view even when a remark was shown
     * above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemCancelAfterVerificationViewHolder).v
        val info = mList[position]
        v.viewCancelTimeTv.text =
            "核销时间：" + TimeUtil.timestamp2DateString(info.verifyTime, "yyyy-MM-dd HH:mm")
        v.viewUserNameTv.text = info.userNickname
        v.viewUserPhoneTv.text = info.userMobile
        // timesCount is inserted as it is, e.g. 3 gives 第3次到店.
        v.viewRemarkTv.text = "第${info.timesCount}次到店"
        v.viewNameTv.text = info.couponName
        if (info.remark.isNullOrEmpty()) {
            v.viewTicketTipTv.visibility = View.GONE
        } else {
            v.viewTicketTipTv.visibility = View.VISIBLE
            v.viewTicketTipTv.text = info.remark
        }

        // A new tag adapter and layout manager replace whatever this holder showed for its
        // previous record; the tag list is passed by reference.
        val couponListTagAdapter = CouponListTagAdapter(mContext, info.tagName)
        val manager = FlowLayoutManager()
        v.viewTagRv.layoutManager = manager
        v.viewTagRv.adapter = couponListTagAdapter
        v.viewTagRv.setHasFixedSize(true)
        v.viewTagRv.isNestedScrollingEnabled = false
        v.viewTagRv.visibility = View.VISIBLE


        // Types 1 and 3 show the worth in 元, type 2 as a 折 discount
        if (info.type == 0) {
            v.viewTicketTypeTv.text = info.typeName
            v.viewServiceNameTv.text = ""
            v.viewTicketTipTv.visibility = View.GONE
            v.viewTicketTipTv.text = ""
        } else if (info.type == 1) {
            v.viewTicketTipTv.visibility = View.VISIBLE
            v.viewServiceNameTv.text = ""
            // viewTicketTypeTv is cleared first, so an empty worth leaves that view blank rather
            // than showing the row previously bound to this holder. A non-numeric worth makes the
            // BigDecimal constructor throw NumberFormatException.
            v.viewTicketTypeTv.text = ""
            if (TextUtils.isEmpty(info.worth)) return
            // The worth is normalised before the unit is added: "12.50" becomes 12.5 and "100"
            // stays 100, because toPlainString avoids the 1E+2 form that stripTrailingZeros
            // yields. That gives 12.5元, and the span covers only the last character, the unit, at
            // half size.
            val builder = SpannableStringBuilder()
            builder.append(BigDecimal(info.worth).stripTrailingZeros().toPlainString())
            builder.append("元")
            builder.setSpan(
                RelativeSizeSpan(0.5f),
                builder.length - 1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            v.viewTicketTypeTv.text = builder
        } else if (info.type == 2) {
            v.viewTicketTipTv.visibility = View.VISIBLE
            v.viewServiceNameTv.text = ""
            v.viewTicketTypeTv.text = ""
            if (TextUtils.isEmpty(info.worth)) return
            val builder = SpannableStringBuilder()
            // Same formatting as type 1 with 折 as the unit, e.g. "8.0" becomes 8折.
            builder.append(BigDecimal(info.worth).stripTrailingZeros().toPlainString())
            builder.append("折")
            builder.setSpan(
                RelativeSizeSpan(0.5f),
                builder.length - 1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            v.viewTicketTypeTv.text = builder
        } else if (info.type == 3) {
            v.viewTicketTipTv.visibility = View.VISIBLE
            v.viewServiceNameTv.text = ""
            v.viewTicketTypeTv.text = ""
            // This return ends the whole bind, which skips nothing only because the type branches
            // are the method's last step; any step added after them would be skipped for an empty
            // worth.
            if (TextUtils.isEmpty(info.worth)) return
            val builder = SpannableStringBuilder()
            builder.append(BigDecimal(info.worth).stripTrailingZeros().toPlainString())
            builder.append("元")
            builder.setSpan(
                RelativeSizeSpan(0.5f),
                builder.length - 1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            v.viewTicketTypeTv.text = builder
        } else if (info.type == 4) {
            // Type 4 shows the type name and a 服务项目： line with serviceName, and hides the tip
            // view.
            v.viewTicketTypeTv.text = info.typeName
            v.viewServiceNameTv.text = "服务项目：" + info.serviceName
            v.viewTicketTipTv.visibility = View.GONE
            v.viewTicketTipTv.text = ""
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces every row and redraws with notifyDataSetChanged, so no item animations run; the
     * passed list is copied into mList.
     */
    fun updateList(list: List<CancelAfterVerificationListInfo>) {
        this.mList.clear()
        this.mList.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    class ItemCancelAfterVerificationViewHolder(v: ItemCancelAfterVerificationBinding) :
        RecyclerView.ViewHolder(v.root) {
        val v: ItemCancelAfterVerificationBinding

        init {
            this.v = v
        }
    }
}
