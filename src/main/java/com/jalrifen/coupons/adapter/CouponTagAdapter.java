/*
 * Adapter for a RecyclerView of tag chips that runs in one of two modes. setData switches to mode
 * 0: a list of CouponTagBean whose chips toggle their selection on tap and report the tap to an
 * optional listener. setStringData switches to mode 1: a plain string list shown with one fixed
 * background and no click handling. itemType is returned as the view type of every row, so the
 * mode also picks the item layout. getItemCount counts only the current mode's list, and the
 * getters read the bean list that taps have updated.
 */
package com.jalrifen.coupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.coupons.R;
import com.jalrifen.coupons.entity.CouponTagBean;

import java.util.ArrayList;
import java.util.List;

public class CouponTagAdapter extends RecyclerView.Adapter<CouponTagAdapter.ViewHolder> {
    private final Context context;
    private final int position = 0;
    private OnClickItemListener onClickItemListener;
    private List<CouponTagBean> mDataList;
    private List<String> mStringList;
    /**
     * 0 means the bean list and 1 the string list; whichever setter ran last decides the mode.
     */
    private int itemType = 0;

    public CouponTagAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Each setter switches the mode and refreshes every row, so calling one stops showing the
     * other list without clearing it.
     */
    public void setData(List<CouponTagBean> mList) {
        this.mDataList = mList;
        itemType = 0;
        notifyDataSetChanged();
    }

    public void setStringData(List<String> list) {
        this.mStringList = list;
        itemType = 1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view;
        // The layout is chosen from viewType, which carries the mode.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_tag_adapter, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_detail_tag_adapter, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (itemType == 1) {
            holder.datatv.setText(mStringList.get(position));
            holder.datatv.setBackgroundDrawable(context.getDrawable(R.drawable.tag_white_selected));
        } else {
            holder.datatv.setText(mDataList.get(position).getName());

            holder.datatv.setBackgroundDrawable(context.getDrawable(R.drawable.tag_gray_normal));

            // The background is set again from isSelected on every bind, because a recycled holder
            // keeps the drawable of whatever bean it showed before.
            if (mDataList.get(position).isSelected()) {
                holder.datatv.setBackgroundDrawable(context.getDrawable(R.drawable.tag_gray_selected));
            } else {
                holder.datatv.setBackgroundDrawable(context.getDrawable(R.drawable.tag_gray_normal));
            }
            holder.datatv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap flips the bean's own flag, so the choice survives scrolling. The
                    // chip is then redrawn at once without notifying the adapter, and position is
                    // the one captured at bind time.
                    mDataList.get(position).toggle();
                    if (mDataList.get(position).isSelected()) {
                        holder.datatv.setBackgroundDrawable(context.getDrawable(R.drawable.tag_gray_selected));
                    } else {
                        holder.datatv.setBackgroundDrawable(context.getDrawable(R.drawable.tag_gray_normal));
                    }

                    if (onClickItemListener != null) {
                        onClickItemListener.onClickItemListener(position, mDataList.get(position));

                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        // A null list for the current mode counts as zero rows.
        if (itemType == 0) {
            if (mDataList != null) {
                itemCount = mDataList.size();
            }
        } else {
            if (mStringList != null) {
                itemCount = mStringList.size();
            }
        }
        return itemCount;
    }

    public List<CouponTagBean> getSelectedList() {
        // Copies every bean from mDataList into a new list, selected or not.
        List<CouponTagBean> list = new ArrayList<>();
        for (CouponTagBean bean : mDataList) {
            list.add(bean);
        }
        return list;
    }

    public ArrayList<String> getSelectedTagIdsList() {
        ArrayList<String> list = new ArrayList<>();
        // Ids become strings in list order, so selected ids 3 and 7 give ["3", "7"].
        for (CouponTagBean bean : mDataList) {
            if (bean.isSelected()) {
                list.add(bean.getId() + "");
            }
        }

        return list;
    }

    public ArrayList<String> getSelectedTagNameList() {
        ArrayList<String> list = new ArrayList<>();
        for (CouponTagBean bean : mDataList) {
            if (bean.isSelected()) {
                list.add(bean.getName());
            }
        }
        return list;
    }

    public interface OnClickItemListener {
        void onClickItemListener(int position, CouponTagBean data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView datatv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both item layouts are searched for the same id, tv_name; datatv is the only view the
            // adapter sets.
            datatv = (TextView) itemView.findViewById(R.id.tv_name);
        }


    }
}
