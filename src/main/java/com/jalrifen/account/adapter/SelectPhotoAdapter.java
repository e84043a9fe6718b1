/*
 * Shows up to five picked photos, given as strings, followed by an add tile while fewer than five
 * are present. getItemCount and getItemViewType together define the rows: with n photos below the
 * cap there are n+1 rows and the last is the add tile, while at five photos there are five rows
 * and no add tile. onBindViewHolder loads each photo with Glide and, unless editFixed is set,
 * routes add, picture and delete taps to three optional listeners. The listeners only report taps;
 * the list changes through remove or updateData.
 */
package com.jalrifen.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.databinding.ItemAddPhotoBinding;
import cn.mitenex.common.databinding.ItemPhotoBinding;
import cn.mitenex.common.util.GlideUtils;
import cn.mitenex.standard.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * When true the adapter is read-only: no tap listeners are attached, delete icons are hidden
     * and photo rows are disabled.
     */
    private final boolean editFixed;

    private final int ADD_ITEM = 0x0;
    private final int PIC_ITEM = 0x1;

    private final List<String> mList = new ArrayList<>();
    /**
     * Cap on photos, and also the size at which the add tile disappears.
     */
    private final int maxNum = 5;

    public void updateData(List<String> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * i must be in 0..size-1. A full list gets its add tile back at the end.
     */
    public void remove(int i) {
        this.mList.remove(i);
        notifyItemRemoved(i);
        // Example: with five photos there were five rows and no add tile; after removing one, size
        // is 4 and getItemCount becomes 5, so the extra row at index 4 is reported as newly
        // inserted.
        if (this.mList.size() == maxNum - 1) {
            notifyItemInserted(this.mList.size());
        }
    }

    public List<String> getData() {
        // Returns the adapter's own list rather than a copy, so a caller that changes it changes
        // what the adapter shows.
        return this.mList;
    }

    public void setData(ArrayList<String> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(int index);
    }

    private OnItemDelClickListener mOnItemDelClickListener;

    public OnItemDelClickListener getOnItemDelClickListener() {
        return mOnItemDelClickListener;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.mOnItemDelClickListener = listener;
    }

    public interface OnItemPicClickListener {
        void onItemPicClick(int index);
    }

    private OnItemPicClickListener mOnItemPicClickListener;

    public OnItemPicClickListener getOnItemPicClickListener() {
        return mOnItemPicClickListener;
    }

    public void setOnItemPicClickListener(OnItemPicClickListener listener) {
        this.mOnItemPicClickListener = listener;
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(int index);
    }

    private OnItemAddClickListener mOnItemAddClick;

    public OnItemAddClickListener getOnItemAddClickListener() {
        return mOnItemAddClick;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.mOnItemAddClick = listener;
    }

    public static class ItemAddPhotoViewHolder extends RecyclerView.ViewHolder {

        final ItemAddPhotoBinding binding;

        public ItemAddPhotoViewHolder(ItemAddPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ItemPhotoViewHolder extends RecyclerView.ViewHolder {

        final ItemPhotoBinding binding;

        public ItemPhotoViewHolder(ItemPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SelectPhotoAdapter(Context context, List<String> list, boolean editFixed) {
        this.mList.clear();
        this.mList.addAll(list);
        this.editFixed = editFixed;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {

        // A full list has no add tile, so every position is a photo.
        if (mList.size() == maxNum) {
            return PIC_ITEM;
        } else {
            // Example: three photos give four rows, and position 3 (3 + 1 == 4) is the add tile.
            if (position + 1 == getItemCount()) { //最后一个，添加图片
                return ADD_ITEM;
            } else {
                return PIC_ITEM;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_ITEM) {
            ItemAddPhotoBinding binding = ItemAddPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemAddPhotoViewHolder(binding);
        } else {
            ItemPhotoBinding binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemPhotoViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemAddPhotoViewHolder) {
            if (!editFixed)
                holder.itemView.setOnClickListener(view -> {
                    if (mOnItemAddClick != null) {
                        // getBindingAdapterPosition is read at tap time, so the index stays
                        // correct after earlier rows were removed; it is RecyclerView.NO_POSITION
                        // (-1) if the holder is no longer bound.
                        mOnItemAddClick.onItemAddClick(holder.getBindingAdapterPosition());
                    }
                });
        } else if (holder instanceof ItemPhotoViewHolder) {
            ItemPhotoBinding binding = ((ItemPhotoViewHolder) holder).binding;
            String data = mList.get(position);

            int std_ic_preview = R.mipmap.std_ic_preview;
            RequestOptions requestOptions = GlideUtils.getDefaultOptions(mContext, 6);
            // A null or empty string loads the preview mipmap instead; the casts to Object give
            // both branches one type, so Glide's load(Object) overload accepts either.
            Glide.with(mContext)
                    .load(TextUtils.isEmpty(data) ? (Object) std_ic_preview : (Object) data)
                    .apply(requestOptions)
                    .into(binding.viewIv);

            if (!editFixed) {
                binding.viewIv.setOnClickListener(view -> {
                    if (mOnItemPicClickListener != null) {
                        mOnItemPicClickListener.onItemPicClick(holder.getBindingAdapterPosition());
                    }
                });
                binding.viewDelIv.setOnClickListener(view -> {
                    if (mOnItemDelClickListener != null) {
                        mOnItemDelClickListener.onItemDelClick(holder.getBindingAdapterPosition());
                    }
                });
            } else {
                // Because editFixed never changes, no listeners are ever set in this mode, so taps
                // on a fixed photo reach no callback.
                binding.viewDelIv.setVisibility(View.GONE);
                binding.getRoot().setEnabled(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 photos give 3 rows; 5 photos give 5 rows.
        return this.mList.size() < maxNum ? this.mList.size() + 1 : this.mList.size();
    }
}
