/*
 * Right column of a tag dialog that lists ProfessionInfo names. A name is green when it is in the
 * selected list and dark black otherwise. Taps pass the row's position and item to the listener.
 * Taps do not change the colours; only updateList does, by replacing both the tag list and the
 * selected list and redrawing every row.
 */
package cn.mitenex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.databinding.CtrlItemRightTagDialogBinding;
import cn.mitenex.standard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧标签栏
 */
public class RightTagDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener onItemClickListener;
    private ProfessionInfo mProfessionInfo;
    private final List<ProfessionInfo> mList = new ArrayList<>();
    /**
     * Copy of the chosen tags, used only to pick each row's text colour.
     */
    private final List<ProfessionInfo> mSelectTagList = new ArrayList<>();

    public RightTagDialogAdapter(Context mContext, List<ProfessionInfo> tagList, List<ProfessionInfo> selectTagList) {
        this.mContext = mContext;
        this.mList.clear();
        this.mList.addAll(tagList);
        this.mSelectTagList.clear();
        this.mSelectTagList.addAll(selectTagList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Both lists are copied, so the caller's lists can change afterwards without touching the
     * adapter. notifyDataSetChanged then recolours every row.
     */
    public void updateList(List<ProfessionInfo> tagList, List<ProfessionInfo> selectTagList) {
        this.mList.clear();
        this.mList.addAll(tagList);
        this.mSelectTagList.clear();
        this.mSelectTagList.addAll(selectTagList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CtrlItemRightTagDialogBinding binding = CtrlItemRightTagDialogBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        RecyclerView.ViewHolder viewHolder = new RightTagDialogAdapter.ItemRightTagDialogViewHolder(binding);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CtrlItemRightTagDialogBinding binding = ((RightTagDialogAdapter.ItemRightTagDialogViewHolder) holder).getBinding();
        ProfessionInfo professionInfo = this.mList.get(position);
        binding.viewTitleTv.setText(professionInfo.getName());
        // With no selection every row is dark black. The check skips the contains search in that
        // case.
        if (mSelectTagList.size() > 0) {
            // contains compares with equals, so a row turns green only when some selected item is
            // equal to it by ProfessionInfo.equals. Each bind scans the whole selected list.
            if (mSelectTagList.contains(professionInfo)) {
                binding.viewTitleTv.setTextColor(ResourcesCompat
                        .getColor(mContext.getResources(), R.color.std_default_green, null));
            } else {
                binding.viewTitleTv.setTextColor(ResourcesCompat
                        .getColor(mContext.getResources(), R.color.std_dark_black, null));
            }
        } else {
            binding.viewTitleTv.setTextColor(ResourcesCompat
                    .getColor(mContext.getResources(), R.color.std_dark_black, null));
        }
        // The position is captured at bind time, and the listener field is read when the tap
        // happens.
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
     * Keeps the binding so onBindViewHolder can set the title text, colour and click handler
     * directly.
     */
    public static class ItemRightTagDialogViewHolder extends RecyclerView.ViewHolder {

        final private CtrlItemRightTagDialogBinding binding;

        public ItemRightTagDialogViewHolder(CtrlItemRightTagDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CtrlItemRightTagDialogBinding getBinding() {
            return binding;
        }

    }

}
