/*
 * Shows a bottom sheet for picking items from a two-level list. Groups are read as JSON from the
 * "app_comm" shared preferences under mKey and shown in the left list. The children of the chosen
 * group are shown in the right list, and the picks are shown as chips in a flow layout.
 * mSelectTagList is the selection: the right-list click handler adds to it, the chip close handler
 * removes from it, and Confirm passes it to the listener. setMaxSelectCount must be called with a
 * positive value, or no item can be added.
 */
package cn.mitenex.common.widget.tag;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.adapter.LeftTagDialogAdapter;
import cn.mitenex.common.adapter.ResultTagDialogAdapter;
import cn.mitenex.common.adapter.RightTagDialogAdapter;
import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.databinding.CtrlDialogDoubleListTagBinding;
import cn.mitenex.common.layoutmanager.FlowLayoutManager;
import cn.mitenex.standard.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DoubleListTagDialog extends Dialog {

    public interface OnButtonClickListener {
        void onConfirmListener(List<ProfessionInfo> selectTagList);
    }

    private final Context mContext;
    private CtrlDialogDoubleListTagBinding mBinding;

    private LeftTagDialogAdapter mLeftTagDialogAdapter;

    private RightTagDialogAdapter mRightTagDialogAdapter;
    private ResultTagDialogAdapter mResultTagDialogAdapter;
    /**
     * Holds the current picks. It is passed to the right and result adapters and to the confirm
     * callback, and each click handler refreshes both adapters from it.
     */
    private final List<ProfessionInfo> mSelectTagList = new ArrayList<>();
    /**
     * Holds the children of the group now shown on the right. The click handlers redraw from this
     * list, because the rightInfos captured in the right adapter's lambda is only the first
     * group's list.
     */
    private final List<ProfessionInfo> mCurrentRightTagList = new ArrayList<>();
    private String mKey;
    /**
     * With the default of 0, the check `size < mMaxSelectCount` is false, so every click on a
     * right item is ignored.
     */
    private int mMaxSelectCount = 0;
    private String mHint;
    private String mTitle;

    private OnButtonClickListener onButtonItemClickListener;

    public DoubleListTagDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public DoubleListTagDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Copies the given picks into the dialog's own list, which makes them show as selected. The
     * key names the shared preferences entry that holds the group JSON.
     */
    public DoubleListTagDialog(@NonNull Context context, List<ProfessionInfo> selectTagList, String key) {
        super(context);
        this.mContext = context;
        this.mSelectTagList.clear();
        this.mSelectTagList.addAll(selectTagList);
        this.mKey = key;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonItemClickListener) {
        this.onButtonItemClickListener = onButtonItemClickListener;
    }

    public void setMaxSelectCount(int mMaxSelectCount) {
        this.mMaxSelectCount = mMaxSelectCount;
    }

    /**
     * If this runs before onCreate, the hint is only stored, and onCreate applies it once the
     * binding exists.
     */
    public void setHint(String hint) {
        mHint = hint;
        if (mBinding != null) {
            mBinding.viewTipTv.setText(hint);
        }
    }

    /**
     * The title works the same way: it is stored until the binding exists, then written straight
     * to the view.
     */
    public void setTitle(String title) {
        mTitle = title;
        if (mBinding != null) {
            mBinding.viewActionBarTitleTv.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is null until this point, which is why the setters and the click handlers
        // can only touch views after onCreate.
        mBinding = CtrlDialogDoubleListTagBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (mHint != null) {
            mBinding.viewTipTv.setText(mHint);
        }
        if (mTitle != null) {
            mBinding.viewActionBarTitleTv.setText(mTitle);
        }
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // An empty ColorDrawable is transparent, so the layout's own background shows instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            // The sheet is 80% of the screen height and the full width. For example, a 2000px-tall
            // screen gives 1600px.
            lp.height = (int) (metrics.heightPixels * 0.8f);
            lp.width = metrics.widthPixels;
            window.setAttributes(lp);
            window.setNavigationBarColor(ResourcesCompat.getColor(mContext.getResources(), R.color.std_default_white, null));
        }

        // If the key has no value, json is null and Gson returns null. The lists are then never
        // set up, and the dialog shows only its title and buttons.
        String json = BaseApplication.getInstance().getSharedPreferences("app_comm", Context.MODE_PRIVATE).getString(mKey, null);
        List<ProfessionInfo> systemPermanentProfessionGroups = new Gson().fromJson(json, new TypeToken<List<ProfessionInfo>>() {
        }.getType());
        if (systemPermanentProfessionGroups != null && !systemPermanentProfessionGroups.isEmpty()) {
            updateLeftData(mBinding, systemPermanentProfessionGroups);
            // The first group's children are shown at first, to match the left adapter's starting
            // position of 0.
            updateRightData(mBinding, systemPermanentProfessionGroups.get(0).getChildren());
            updateResultData(mBinding);
        }

        mBinding.viewActionbarCloseIv.setOnClickListener(v -> dismiss());
        mBinding.layoutBt.viewCancelTv.setVisibility(View.GONE);
        // The dialog is dismissed before the listener gets the selection list. The cancel button
        // is hidden, so only Confirm or the close icon ends the dialog.
        mBinding.layoutBt.viewConfirmTv.setOnClickListener(v -> {
            dismiss();
            if (onButtonItemClickListener != null) {
                onButtonItemClickListener.onConfirmListener(mSelectTagList);
            }
        });
    }


    /**
     * The first call creates the adapter and wires the click handler. Later calls only refresh the
     * list with position 0.
     */
    private void updateLeftData(CtrlDialogDoubleListTagBinding binding, List<ProfessionInfo> systemPermanentProfessionGroups) {
        if (systemPermanentProfessionGroups.size() == 0) {
            return;
        }
        if (mLeftTagDialogAdapter == null) {
            mLeftTagDialogAdapter = new LeftTagDialogAdapter(mContext, systemPermanentProfessionGroups);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.viewLeftRv.setLayoutManager(layoutManager);
            binding.viewLeftRv.setAdapter(mLeftTagDialogAdapter);
            // A tap fills the right list with that group's children, then passes the tapped
            // position to the left adapter.
            mLeftTagDialogAdapter.setOnItemClickListener((position, info) -> {
                updateRightData(binding, systemPermanentProfessionGroups.get(position).getChildren());
                mLeftTagDialogAdapter.updateList(systemPermanentProfessionGroups, position);
            });
        } else {
            mLeftTagDialogAdapter.updateList(systemPermanentProfessionGroups, 0);
        }
    }

    /**
     * The list is stored in mCurrentRightTagList before the empty check, so the handlers never
     * refresh from a previous group.
     */
    private void updateRightData(CtrlDialogDoubleListTagBinding binding, List<ProfessionInfo> rightInfos) {
        mCurrentRightTagList.clear();
        mCurrentRightTagList.addAll(rightInfos);
        if (rightInfos.size() == 0) {
            // INVISIBLE keeps the right column's space, and the early return leaves the adapter
            // unchanged.
            binding.viewRightRv.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.viewRightRv.setVisibility(View.VISIBLE);
        }
        if (mRightTagDialogAdapter == null) {
            mRightTagDialogAdapter = new RightTagDialogAdapter(mContext, rightInfos, mSelectTagList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.viewRightRv.setLayoutManager(layoutManager);
            binding.viewRightRv.setAdapter(mRightTagDialogAdapter);
            mRightTagDialogAdapter.setOnItemClickListener((position, info) -> {
                // An item is added only while the count is below the maximum and the item is not
                // already picked; contains uses ProfessionInfo.equals. For example, with a maximum
                // of 3 and 3 picks, a click is ignored. With 2 picks, a new item is added and both
                // lists are refreshed, while an item already picked returns without a refresh.
                if (mSelectTagList.size() < mMaxSelectCount) {
                    if (mSelectTagList.contains(info)) {
                        return;
                    } else {
                        mSelectTagList.add(info);
                    }
                    mRightTagDialogAdapter.updateList(mCurrentRightTagList, mSelectTagList);
                    updateResultData(binding);
                }
            });
        } else {
            mRightTagDialogAdapter.updateList(rightInfos, mSelectTagList);
        }
    }


    /**
     * The tip text shows when nothing is picked, and the chip list shows otherwise. The adapter
     * and FlowLayoutManager are created on the first call only.
     */
    private void updateResultData(CtrlDialogDoubleListTagBinding binding) {
        if (mSelectTagList.size() == 0) {
            binding.viewTipTv.setVisibility(View.VISIBLE);
            binding.viewResultRv.setVisibility(View.GONE);
        } else {
            binding.viewTipTv.setVisibility(View.GONE);
            binding.viewResultRv.setVisibility(View.VISIBLE);
        }
        if (mResultTagDialogAdapter == null) {
            mResultTagDialogAdapter = new ResultTagDialogAdapter(mContext, mSelectTagList);
            FlowLayoutManager flayoutmanager = new FlowLayoutManager();
            binding.viewResultRv.setLayoutManager(flayoutmanager);
            binding.viewResultRv.setAdapter(mResultTagDialogAdapter);
            mResultTagDialogAdapter.setOnItemClickListener(new ResultTagDialogAdapter.OnItemClickListener() {
                // Tapping the body of a chip does nothing; only its close control removes the
                // pick.
                @Override
                public void onItemClick(int position, ProfessionInfo info) {

                }

                @Override
                public void onCloseClick(int position, ProfessionInfo info) {
                    // remove drops the first element equal to info, and the tip and chip
                    // visibility are then switched again for the new count.
                    mSelectTagList.remove(info);
                    if (mSelectTagList.size() == 0) {
                        binding.viewTipTv.setVisibility(View.VISIBLE);
                        binding.viewResultRv.setVisibility(View.GONE);
                    } else {
                        binding.viewTipTv.setVisibility(View.GONE);
                        binding.viewResultRv.setVisibility(View.VISIBLE);
                    }

                    mResultTagDialogAdapter.updateList(mSelectTagList);
                    // While the count is below the maximum, the right list is redrawn from the
                    // current group so the removed item shows as not picked. updateResultData then
                    // refreshes the chips again through its update branch.
                    if (mSelectTagList.size() < mMaxSelectCount) {
                        if (mRightTagDialogAdapter != null) {
                            mRightTagDialogAdapter.updateList(mCurrentRightTagList, mSelectTagList);
                        }
                        updateResultData(binding);
                    }
                }
            });
        } else {
            mResultTagDialogAdapter.updateList(mSelectTagList);
        }
    }
}
