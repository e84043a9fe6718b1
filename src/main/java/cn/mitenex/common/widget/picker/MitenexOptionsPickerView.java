/*
 * Builds a dialog from a MitenexOptionsPickerBuilder that holds only the first wheel of the
 * layout; the second and third wheels are hidden. PickerDialog adds the cancel and confirm buttons
 * around it. The wheel gets its items only in setPicker, so setPicker should run before show.
 * Confirming reports the wheel's current index and 0 for the other two levels.
 */
package cn.mitenex.common.widget.picker;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import cn.mitenex.common.databinding.DialogOptionsPickerBinding;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级选项选择器：滚轮选中一项，点确定回调选中位置
 */
public class MitenexOptionsPickerView {

    private final MitenexOptionsPickerBuilder mBuilder;
    private final DialogOptionsPickerBinding mBinding;
    private final Dialog mDialog;

    private MitenexOptionsPickerView(MitenexOptionsPickerBuilder builder) {
        mBuilder = builder;
        mBinding = DialogOptionsPickerBinding.inflate(LayoutInflater.from(builder.context));
        mBinding.viewActionBarTitleTv.setText(builder.titleText);
        mBinding.options1.setItemsVisibleCount(builder.itemVisibleCount);
        mBinding.options1.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        mBinding.options1.setTextSize(builder.contentTextSize);
        mBinding.options1.setCyclic(false);
        mBinding.options2.setVisibility(View.GONE);
        mBinding.options3.setVisibility(View.GONE);
        // The dialog is created eagerly, so each getOptionsPickerView call inflates a new layout
        // and a new dialog.
        mDialog = PickerDialog.create(builder.context, mBinding.getRoot(), mBinding.viewActionbarCloseIv, builder.isDialog,
                v -> builder.listener.onOptionsSelect(mBinding.options1.getCurrentItem(), 0, 0, v));
    }

    public static MitenexOptionsPickerView getOptionsPickerView(MitenexOptionsPickerBuilder builder) {
        return new MitenexOptionsPickerView(builder);
    }

    /**
     * 选项；显示为各项的 toString
     */
    public void setPicker(List<?> options1Items) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the wheel.
        mBinding.options1.setAdapter(new ArrayWheelAdapter<Object>(new ArrayList<Object>(options1Items)));
        // The default selection is applied after the adapter, so it indexes the items that were
        // just set.
        mBinding.options1.setCurrentItem(mBuilder.selectOption1);
    }

    public void show() {
        mDialog.show();
    }
}
