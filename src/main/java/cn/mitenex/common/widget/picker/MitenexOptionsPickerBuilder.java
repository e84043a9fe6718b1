/*
 * Collects settings for a single-wheel options picker through chained setters that each return
 * this. MitenexOptionsPickerView reads the package-private fields directly when it builds the
 * dialog. The defaults are seven visible items, 1.6 line spacing, text size 18, a bottom sheet and
 * the first item selected.
 */
package cn.mitenex.common.widget.picker;

import android.content.Context;
import android.view.View;

/**
 * 选项选择器的参数，交给 MitenexOptionsPickerView.getOptionsPickerView 生成选择器
 */
public class MitenexOptionsPickerBuilder {

    /**
     * 点击确定时回调三级的选中位置（只有一级时 options2、options3 为 0）
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    final Context context;
    final OnOptionsSelectListener listener;
    int itemVisibleCount = 7;
    float lineSpacingMultiplier = 1.6f;
    int contentTextSize = 18;
    boolean isDialog;
    /**
     * This is an index into the list later passed to setPicker, and it is applied only when
     * setPicker runs.
     */
    int selectOption1;
    String titleText;

    /**
     * The confirm button calls the listener without a null check, so a usable listener has to be
     * passed here.
     */
    public MitenexOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public MitenexOptionsPickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    public MitenexOptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** 文字大小（sp） */
    public MitenexOptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** true 居中弹窗，false 底部弹出 */
    public MitenexOptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    /** 默认选中的位置 */
    public MitenexOptionsPickerBuilder setSelectOptions(int option1) {
        this.selectOption1 = option1;
        return this;
    }

    public MitenexOptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }
}
