/*
 * Lists detection records, each row showing name, phone, the formatted creation time and a nested
 * four-column grid of eight measurements. onBindViewHolder builds the eight DetectionItemInfo
 * entries from the record and hands them to a new DetectionItemAdapter, so the inner grid and its
 * adapter are rebuilt on every bind. Row taps are passed with the position and record to the
 * listener set through setOnItemClickListener, and do nothing while no listener is set. updateList
 * replaces the owned copy and redraws all rows.
 */
package com.jalrifen.merchant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.mitenex.common.util.TimeUtil
import com.jalrifen.merchant.databinding.ItemDetectionRecordBinding
import com.jalrifen.merchant.entity.DetectionItemInfo
import com.jalrifen.merchant.entity.DetectionRecordInfo

class DetectionRecordAdapter(private val mContext: Context, list: MutableList<DetectionRecordInfo> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<DetectionRecordInfo>()

    private var onItemClickListener : OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDetectionRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemDetectionRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = (holder as ItemDetectionRecordViewHolder).v
        val info = mList[position]
        v.viewNameTv.text = info.name
        v.viewPhoneTv.text = info.mobile
        val s: String =
            TimeUtil.timestamp2DateString(info.createTime, "yyyy-MM-dd HH:mm:ss")
        v.viewDetectionTimeTv.text="检测时间：$s"
        // DetectionItemInfo takes the value first and the label second, and DetectionItemAdapter
        // puts them into its title and message views, so for example heartRate lands in the title
        // view with "心率(次/分)" in the message view below it.
        val list = mutableListOf<DetectionItemInfo>()
        list.add(DetectionItemInfo(info.bodyStatusName, "身体状态"))
        list.add(DetectionItemInfo(info.risk, "风险指数"))
        list.add(DetectionItemInfo(info.heartRate, "心率(次/分)"))
        list.add(DetectionItemInfo(info.tall, "身高(cm)"))
        list.add(DetectionItemInfo(info.weight, "体重(kg)"))
        list.add(DetectionItemInfo(info.compressBlood, "收缩压(mmHG)"))
        list.add(DetectionItemInfo(info.diastoleBlood, "舒张压(mmHG)"))
        list.add(DetectionItemInfo(info.bmi, "BMI(体质)"))
        val adapter = DetectionItemAdapter(
            mContext, list
        )
        // With four columns the eight entries fill exactly two rows of four.
        val layoutManager = GridLayoutManager(mContext, 4)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        v.viewRv.layoutManager = layoutManager
        v.viewRv.adapter = adapter
        // The position is captured at bind time; the only list change here is updateList, which
        // rebinds every row, so the captured value stays in step with mList.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemListener(position,info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateList(list: MutableList<DetectionRecordInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    class ItemDetectionRecordViewHolder(val v: ItemDetectionRecordBinding) : RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener{
        fun onItemListener(position: Int,info: DetectionRecordInfo)
    }

}
