/*
 * Holds the date-time picker's settings in package-private fields set through chained setters;
 * MitenexTimePickerView reads them once when it is built. By default the year, month and day
 * wheels are shown, and each unit label is drawn next to the selected row. Other defaults are
 * seven visible items, FILL dividers and text size 18. A null range bound falls back to the
 * picker's own 1900–2100 limits.
 */
package cn.mitenex.common.widget.picker;

import android.content.Context;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器的参数，交给 MitenexTimePickerView.getTimePickerView 生成选择器
 */
public class MitenexTimePickerBuilder {

    /**
     * 点击确定时回调选中的时间
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    final Context context;
    final OnTimeSelectListener listener;
    boolean isCenterLabel = true;
    int itemVisibleCount = 7;
    float lineSpacingMultiplier = 1.6f;
    /** 年、月、日、时、分、秒 是否显示 */
    boolean[] type = {true, true, true, false, false, false};
    /**
     * Uses the same index order as type. setLabel always builds six entries, one for each wheel
     * the view reads.
     */
    String[] labels = {"年", "月", "日", "时", "分", "秒"};
    Calendar startDate;
    Calendar endDate;
    String titleText;
    WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    int contentTextSize = 18;

    public MitenexTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 单位只显示在选中项后面（false 时显示在每列上方） */
    public MitenexTimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        return this;
    }

    public MitenexTimePickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    public MitenexTimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * The view shows wheel i only when index i exists and is true, so a shorter array or null
     * hides the missing units.
     */
    public MitenexTimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public MitenexTimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * 可选范围，null 为不限（1900 年初至 2100 年末）
     */
    public MitenexTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Either bound may be null on its own, and the view substitutes only the missing one.
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public MitenexTimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public MitenexTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    /** 文字大小（sp） */
    public MitenexTimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }
}
