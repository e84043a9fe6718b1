/*
 * Shows a list of image URLs as photo tiles followed by one add tile, which disappears once the
 * list holds mMaxNum entries. getItemCount and getItemViewType together decide the layout: below
 * the limit there is one more row than mList has entries, and the last row is the add tile. A tap
 * on the add tile, a photo or a photo's delete icon goes to the matching listener with the
 * holder's current adapter position. The adapter never changes mList on a click, so the caller
 * decides what to do, for example by calling remove. The adapter keeps its own copy of the URLs in
 * mList.
 */
package cn.mitenex.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.databinding.ItemAddPhotoBinding;
import cn.mitenex.common.databinding.ItemPhotoBinding;
import cn.mitenex.common.util.GlideUtils;
import cn.mitenex.standard.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

// 加载网络图片适配器
public class SelectPhotoAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Private copy of the URLs. The constructor, updateData and setData copy entries into it, but
     * getData hands out this live list, so edits made through it skip every notify call.
     */
    private final List<String> mList = new ArrayList<>();
    /**
     * Photo limit. It is 9 only until the constructor replaces it with maxNum. With a limit of 0
     * or less, getItemCount returns mList.size() and no add tile appears.
     */
    private int mMaxNum = 9;
    private OnItemDelClickListener mOnItemDelClickListener;
    private OnItemPicClickListener mOnItemPicClickListener;
    private OnItemAddClickListener mOnItemAddClick;


    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int ADD_ITEM = 0;

    private final int PIC_ITEM = 1;


    public SelectPhotoAdapter(Context context, List<String> list, int maxNum) {
        mList.clear();
        mList.addAll(list);
        mContext = context;
        mMaxNum = maxNum;
    }

    /**
     * Replaces all URLs and redraws every row, which also decides again whether the add tile
     * shows.
     */
    public void updateData(List<String> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Appends and redraws every row. The limit is only looked at when rows are counted, not here.
     */
    public void addData(List<String> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * postion is a list index. It equals the adapter position because the add tile always comes
     * after every photo. A full list gets its add tile back at the end.
     */
    public void remove(int postion) {
        mList.remove(postion);
        notifyItemRemoved(postion);
        // Example with mMaxNum 9: a full list shows 9 photos and no add tile. After one removal 8
        // remain, and 8 == 9 - 1, so the add tile comes back at position 8 and is announced as an
        // insert there.
        if (mList.size() == mMaxNum - 1) {
            notifyItemInserted(mList.size());
        }
    }

    public List<String> getData() {
        return mList;
    }


    /**
     * Replaces the contents without any notify call, so the rows on screen change only after a
     * later notify or rebind.
     */
    public void setData(ArrayList<String> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
    }

    public SelectPhotoAdapter.OnItemDelClickListener getOnItemDelClickListener() {
        return mOnItemDelClickListener;
    }

    public void setOnItemDelClickListener(SelectPhotoAdapter.OnItemDelClickListener onItemDelClickListener) {
        mOnItemDelClickListener = onItemDelClickListener;
    }

    public SelectPhotoAdapter.OnItemPicClickListener getOnItemPicClickListener() {
        return mOnItemPicClickListener;
    }

    public void setOnItemPicClickListener(SelectPhotoAdapter.OnItemPicClickListener onItemPicClickListener) {
        mOnItemPicClickListener = onItemPicClickListener;
    }

    public SelectPhotoAdapter.OnItemAddClickListener getOnItemAddClickListener() {
        return mOnItemAddClick;
    }

    public void setOnItemAddClickListener(SelectPhotoAdapter.OnItemAddClickListener onItemAddClickListener) {
        mOnItemAddClick = onItemAddClickListener;
    }

    /**
     * Example with mMaxNum 9: 3 photos give 4 rows and position 3 is ADD_ITEM. 9 photos give 9
     * rows, all PIC_ITEM, because the first check wins.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() == mMaxNum) {
            return PIC_ITEM;
        } else if ((position + 1) == getItemCount()) {
            return ADD_ITEM;
        } else {
            return PIC_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_ITEM) {
            return new ItemAddPhotoViewHolder(ItemAddPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ItemPhotoViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }


    /**
     * Listeners are set on each bind and read getBindingAdapterPosition at click time, so a click
     * after removals reports the current position rather than the one bound. It can be
     * RecyclerView.NO_POSITION if the holder is no longer bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemAddPhotoViewHolder) {
            holder.itemView.setOnClickListener((view) -> {
                if (mOnItemAddClick != null) {
                    mOnItemAddClick.onItemAddClick(holder.getBindingAdapterPosition());
                }
            });
        } else if (holder instanceof ItemPhotoViewHolder) {
            ItemPhotoViewHolder itemPhotoViewHolder = (ItemPhotoViewHolder) holder;
            ItemPhotoBinding v = itemPhotoViewHolder.v;
            // Photo holders are only created for positions below mList.size(), and the add tile
            // sits at index mList.size(), so this index is in range.
            String url = mList.get(position);
            int default_RES = R.drawable.std_preview_4;
            // A null or empty URL loads the bundled placeholder drawable instead, with the same
            // Glide options.
            if (TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(default_RES).apply(GlideUtils.getDefaultOptions(mContext, 4)).into(v.viewIv);
            } else {
                Glide.with(mContext).load(url).apply(GlideUtils.getDefaultOptions(mContext, 4)).into(v.viewIv);
            }

            v.viewIv.setOnClickListener((view) -> {
                if (mOnItemPicClickListener != null) {
                    mOnItemPicClickListener.onItemPicClick(holder.getBindingAdapterPosition());
                }
            });

            v.viewDelIv.setOnClickListener((view) -> {
                if (mOnItemDelClickListener != null) {
                    mOnItemDelClickListener.onItemDelClick(holder.getBindingAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: mMaxNum 9 with 4 URLs gives 5 rows, the extra one being the add tile. With 9
        // URLs it gives 9 rows.
        return mList.size() < mMaxNum ? mList.size() + 1 : mList.size();
    }

    /**
     * Holds the add-tile binding. The tile's click listener is set on itemView in
     * onBindViewHolder.
     */
    public static class ItemAddPhotoViewHolder extends RecyclerView.ViewHolder {
        final ItemAddPhotoBinding v;

        public ItemAddPhotoViewHolder(@NonNull ItemAddPhotoBinding itemAddPhotoBinding) {
            super(itemAddPhotoBinding.getRoot());
            this.v = itemAddPhotoBinding;
        }
    }


    /**
     * Holds the photo binding so onBindViewHolder can reach viewIv and viewDelIv without view
     * lookups.
     */
    public static class ItemPhotoViewHolder extends RecyclerView.ViewHolder {
        final ItemPhotoBinding v;

        public ItemPhotoViewHolder(@NonNull ItemPhotoBinding itemPhotoBinding) {
            super(itemPhotoBinding.getRoot());
            this.v = itemPhotoBinding;
        }
    }

    /**
     * Receives the adapter position of the photo whose delete icon was tapped. The adapter does
     * not remove that photo itself.
     */
    public interface OnItemDelClickListener {
        void onItemDelClick(int position);
    }

    public interface OnItemPicClickListener {
        void onItemPicClick(int position);
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(int position);
    }



}
