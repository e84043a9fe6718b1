/*
 * Lists service packages with their name, services and prices, and forwards row taps to a listener
 * set through setOnItemClickListener. The constructor list is copied into a private mList, and
 * updateList replaces its contents and redraws all rows. While no listener is set, taps do
 * nothing.
 */
package com.jalrifen.coupons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.TicketUtils
import com.jalrifen.coupons.databinding.ItemServicePackageBinding
import com.jalrifen.coupons.entity.ServicePackageInfo

class ServicePackageAdapter(
    private val mContext: Context,
    list: List<ServicePackageInfo> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onClickItemListener(position: Int, info: ServicePackageInfo)
    }

    private val mList: MutableList<ServicePackageInfo> = ArrayList()

    init {
        mList.clear()
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemServicePackageViewHolder(ItemServicePackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemServicePackageViewHolder).v

        val item = mList[position]
        v.viewNameTv.text = item.name
        var spb = StringBuilder()
        // Joins the services as name plus count plus 次, one per line with no newline after the
        // last, so services A with 2 and B with 1 give "A2次\nB1次".
        item.serviceList.forEachIndexed { index, service ->
            if (index == item.serviceList.size-1){
                spb.append("${service.serviceName}${service.serviceNum}次")
            }else{
                spb.append("${service.serviceName}${service.serviceNum}次\n")
            }
        }
        v.viewServiceInfoTv.text = spb.toString()
        // Prices are divided by 100.0, so a stored 1250 becomes the string "12.5" before
        // TicketUtils.stripTrailingZeros formats the text shown after ￥.
        v.viewOriginalPriceTv.text = "￥${TicketUtils.stripTrailingZeros((item.originalPrice/100.0).toString())}"
        v.viewPriceTv.text = "￥${TicketUtils.stripTrailingZeros((item.price/100.0).toString())}"

        holder.itemView.setOnClickListener {
            // Reports the position and item captured when this row was bound.
            onItemClickListener?.onClickItemListener(position, item)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemServicePackageViewHolder(val v: ItemServicePackageBinding) :
        RecyclerView.ViewHolder(v.root)

    fun updateList(list: List<ServicePackageInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
}
