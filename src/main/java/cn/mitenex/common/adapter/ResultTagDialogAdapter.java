/*
 * Row list of tags already chosen in the dialog, each with a title and a close icon. A title tap
 * calls onItemClick and a close tap calls onCloseClick, both with the row's position and item.
 * Removing a tag is up to the listener. The caller then pushes the new list through updateList,
 * which replaces the copy and redraws every row.
 */
package cn.mitenex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.databinding.CtrlItemResultTagDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果标签栏
 */
public class ResultTagDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ResultTagDialogAdapter.OnItemClickListener onItemClickListener;
    private ProfessionInfo mProfessionInfo;
    /**
     * Private copy of the tags; only the constructor and updateList change it.
     */
    private final List<ProfessionInfo> mList = new ArrayList<>();

    public ResultTagDialogAdapter(Context mContext, List<ProfessionInfo> tagList) {
        this.mContext = mContext;
        this.mList.clear();
        this.mList.addAll(tagList);
    }

    public void setOnItemClickListener(ResultTagDialogAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clears and refills the copy, then rebinds every row so the positions in the click handlers
     * match the new list.
     */
    public void updateList(List<ProfessionInfo> tagList) {
        this.mList.clear();
        this.mList.addAll(tagList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CtrlItemResultTagDialogBinding binding = CtrlItemResultTagDialogBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        RecyclerView.ViewHolder viewHolder = new ResultTagDialogAdapter.ItemResultTagDialogViewHolder(binding);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CtrlItemResultTagDialogBinding binding = ((ResultTagDialogAdapter.ItemResultTagDialogViewHolder) holder).getBinding();
        ProfessionInfo professionInfo = this.mList.get(position);
        binding.viewTitleTv.setText(professionInfo.getName());
        // Both handlers capture the position and item at bind time. The listener field is read on
        // each click, so setting it later still works.
        binding.viewTitleTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, professionInfo);
            }
        });
        // The close icon reports the same position and item as the title, through a separate
        // callback.
        binding.viewCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCloseClick(position, professionInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * The caller implements both callbacks; the adapter changes nothing when they fire.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, ProfessionInfo professionInfo);

        void onCloseClick(int position, ProfessionInfo professionInfo);

    }

    /**
     * Keeps the binding so onBindViewHolder can set the title and both click handlers directly.
     */
    public static class ItemResultTagDialogViewHolder extends RecyclerView.ViewHolder {

        final private CtrlItemResultTagDialogBinding binding;

        public ItemResultTagDialogViewHolder(CtrlItemResultTagDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CtrlItemResultTagDialogBinding getBinding() {
            return binding;
        }

    }

}
