/*
 * Left column of a tag dialog that lists ProfessionInfo names. The row at mPosition is white and
 * the others are a faint grey. Taps pass the row's position and item to the listener. Only
 * updateList moves the highlight; it replaces the list and redraws every row.
 */
package cn.mitenex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.databinding.CtrlItemLeftTagDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧标签
 */
public class LeftTagDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    private ProfessionInfo mProfessionInfo;
    private final List<ProfessionInfo> mList = new ArrayList<>();
    /**
     * Index of the highlighted row, starting at the first row. Clicks do not change it; only
     * updateList does.
     */
    private int mPosition = 0;

    public LeftTagDialogAdapter(Context mContext, List<ProfessionInfo> tagList) {
        this.mContext = mContext;
        this.mList.clear();
        this.mList.addAll(tagList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Copies the new items, so later changes to the caller's list are not seen.
     * notifyDataSetChanged rebinds all rows, and their highlight and click positions are redone.
     */
    public void updateList(List<ProfessionInfo> tagList, int position) {
        this.mList.clear();
        this.mList.addAll(tagList);
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CtrlItemLeftTagDialogBinding binding = CtrlItemLeftTagDialogBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        RecyclerView.ViewHolder viewHolder = new ItemLeftTagDialogViewHolder(binding);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CtrlItemLeftTagDialogBinding binding = ((ItemLeftTagDialogViewHolder) holder).getBinding();
        ProfessionInfo professionInfo = this.mList.get(position);
        binding.viewTitleTv.setText(professionInfo.getName());
        if (this.mPosition == position) {
            // Opaque white marks the selection, and 0x0d000000 is black at alpha 13 of 255, about
            // 5 percent.
            binding.viewTitleTv.setBackgroundColor(0xffffffff);
        } else {
            binding.viewTitleTv.setBackgroundColor(0x0d000000);
        }
        // The listener is read at click time, so one set after binding still gets the tap. The
        // position is the one captured when the row was bound.
        binding.viewTitleTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, professionInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public interface OnItemClickListener {

        void onItemClick(int position, ProfessionInfo professionInfo);

    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the title view without lookups.
     */
    public static class ItemLeftTagDialogViewHolder extends RecyclerView.ViewHolder {

        final private CtrlItemLeftTagDialogBinding binding;

        public ItemLeftTagDialogViewHolder(CtrlItemLeftTagDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CtrlItemLeftTagDialogBinding getBinding() {
            return binding;
        }

    }

}
