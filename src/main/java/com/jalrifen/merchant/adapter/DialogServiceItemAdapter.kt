/*
 * Lists ticket services with their name and remaining count, and sets each row's enabled and
 * selected state from remainNum and status. Clicks are only forwarded, with position and item, to
 * the listener set through setOnItemClickListener; the adapter never changes status itself, so the
 * shown selection changes only when the rows are rebound, for instance after updateList replaces
 * the owned copy and notifies.
 */
package com.jalrifen.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.merchant.databinding.DialogItemServiceBinding
import com.jalrifen.merchant.entity.TicketServiceInfo

class DialogServiceItemAdapter(private val mContext: Context, list: MutableList<TicketServiceInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<TicketServiceInfo>()

    private var onItemClickListener : OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: MutableList<TicketServiceInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DialogItemServiceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DialogItemServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemInfo = mList[position]
        val v = (holder as DialogItemServiceViewHolder).v
        v.viewTitleTv.text = itemInfo.serviceName
        v.viewCountTv.text = "剩余" + itemInfo.remainNum + "次"
        // A count of zero forces both views disabled and unselected whatever status says; any
        // other count enables them and mirrors status as selected, e.g. remainNum 3 with status
        // true gives an enabled, selected row. Both branches set all four flags because a recycled
        // holder keeps the previous row's state.
        if(itemInfo.remainNum == 0){
            v.viewTitleTv.isEnabled = false
            v.viewCountTv.isEnabled = false
            v.viewTitleTv.isSelected = false
            v.viewCountTv.isSelected = false
        }else{
            v.viewTitleTv.isEnabled = true
            v.viewCountTv.isEnabled = true
            v.viewTitleTv.isSelected = itemInfo.status
            v.viewCountTv.isSelected = itemInfo.status
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position,itemInfo)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int,info: TicketServiceInfo)
    }

    class DialogItemServiceViewHolder(val v: DialogItemServiceBinding) : RecyclerView.ViewHolder(v.root)

}
