/*
 * Shows a list of help-center entries as rows, one per UserHelpCenterInfo, each displaying only
 * the entry's help title. The adapter keeps its own copy of the entries: the constructor and
 * updateList both clear it and copy in the given list, so later changes to the caller's list do
 * not reach the rows until updateList is called again. Row taps go to an optional listener that
 * receives the row index and the entry.
 */
package com.jalrifen.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.account.databinding.MineItemHelpCenterBinding;
import com.jalrifen.account.entity.UserHelpCenterInfo;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<UserHelpCenterInfo> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HelpCenterAdapter(Context mContext, List<UserHelpCenterInfo> list) {
        this.mContext = mContext;
        this.mList.clear();
        this.mList.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateList(List<UserHelpCenterInfo> list) {
        this.mList.clear();
        this.mList.addAll(list);
        // Redraws every row, since no finer change information is passed in.
        this.notifyDataSetChanged();
    }

    public static class MineItemHelpCenterViewHolder extends RecyclerView.ViewHolder {

        final MineItemHelpCenterBinding binding;

        public MineItemHelpCenterViewHolder(MineItemHelpCenterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index, UserHelpCenterInfo data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MineItemHelpCenterBinding binding = MineItemHelpCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MineItemHelpCenterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MineItemHelpCenterViewHolder
        // instances.
        MineItemHelpCenterBinding binding = ((MineItemHelpCenterViewHolder) holder).binding;
        final UserHelpCenterInfo data = mList.get(position);
        binding.viewIsv.setTitle(data.getHelpTitle());
        holder.itemView.setOnClickListener(v -> {
            // A tap before setOnItemClickListener is called, or after it is set to null, is
            // ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
