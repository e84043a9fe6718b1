/*
 * Lists AMap input tips in a RecyclerView, one row per tip showing its name and district. The
 * adapter keeps its own copy of the tips, which updateList replaces as a whole, and it passes row
 * taps to an optional listener along with the row position and the tip.
 */
package com.jalrifen.gaode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.jalrifen.gaode.databinding.MineItemSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Because the adapter holds its own list, later changes to the caller's list do not change the
     * rows until updateList is called; the reference is final and only its contents change.
     */
    private final List<Tip> mList = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public MineSearchResultAdapter(Context context, List<Tip> list) {
        mContext = context;
        mList.clear();
        mList.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateList(List<Tip> list) {
        mList.clear();
        mList.addAll(list);
        // Redraws every row, since the whole contents were swapped and no narrower change range is
        // known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineItemSearchResultViewHolder(MineItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MineItemSearchResultBinding binding = ((MineItemSearchResultViewHolder) holder).binding;
        final Tip tip = mList.get(position);
        binding.viewTitleTv.setText(tip.getName());
        binding.viewMessageTv.setText(tip.getDistrict());
        // The listener is checked when a tap happens, not at bind time, so a listener set after
        // binding still receives taps; with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, tip);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class MineItemSearchResultViewHolder extends RecyclerView.ViewHolder {

        final MineItemSearchResultBinding binding;

        public MineItemSearchResultViewHolder(@NonNull MineItemSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Tip tip);
    }
}
