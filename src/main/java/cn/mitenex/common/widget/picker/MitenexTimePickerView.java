/*
 * A six-wheel date-time picker that keeps the selection as one plain number per unit, from year to
 * second. It rebuilds every wheel whenever one changes, so each wheel only offers values inside
 * the allowed range. The constructor turns the start, end and current times into unit arrays,
 * configures and hides wheels as the builder says, then calls refreshWheels once to clamp the
 * current time into range. Each wheel's listener stores its lower bound plus the picked index and
 * refreshes. Confirming turns the selection back into a Calendar and passes its Date to the
 * listener.
 */
package cn.mitenex.common.widget.picker;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mitenex.common.databinding.DialogTimePickerBinding;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择器：年、月、日、时、分、秒 六个滚轮（按 type 显示），只能选 rangDate 范围内的时间，
 * 默认选中当前时间，点确定回调选中的时间
 */
public class MitenexTimePickerView {

    /**
     * These are the Calendar fields in wheel order; every six-element array here uses this order,
     * with 0 for year through 5 for second.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final DialogTimePickerBinding mBinding;
    private final WheelView[] mWheels;
    /** Selected value of each unit; the month is 1-based. */
    private final int[] mSelected = new int[6];
    /**
     * The range bounds use the same units as mSelected, with the month 1-based.
     */
    private final int[] mStart;
    private final int[] mEnd;
    /**
     * This is the first value each wheel offered after the last refresh, used to turn a wheel
     * index back into a value.
     */
    private final int[] mLow = new int[6];
    private final Dialog mDialog;

    private MitenexTimePickerView(MitenexTimePickerBuilder builder) {
        mBinding = DialogTimePickerBinding.inflate(LayoutInflater.from(builder.context));
        mBinding.viewActionBarTitleTv.setText(builder.titleText);
        mWheels = new WheelView[]{mBinding.year, mBinding.month, mBinding.day, mBinding.hour, mBinding.min, mBinding.second};
        TextView[] labelViews = {mBinding.tvYear, mBinding.tvMonth, mBinding.tvDay, mBinding.tvHour, mBinding.tvMin, mBinding.tvSecond};

        Calendar start = builder.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar end = builder.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        mStart = toUnits(start);
        mEnd = toUnits(end);
        // Hidden units also start at the current time, so with only year, month and day shown the
        // returned Date still carries the current hour, minute and second, unless clamping changes
        // them.
        int[] now = toUnits(Calendar.getInstance());
        System.arraycopy(now, 0, mSelected, 0, 6);

        for (int i = 0; i < 6; i++) {
            WheelView wheel = mWheels[i];
            boolean shown = builder.type != null && i < builder.type.length && builder.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setCyclic(false);
            wheel.setItemsVisibleCount(builder.itemVisibleCount);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setDividerType(builder.dividerType);
            String label = builder.labels[i];
            // Without center labels the wheels carry no unit text; only the label views and the
            // timepickerName view show the units.
            if (builder.isCenterLabel) {
                wheel.setLabel(label);
            }
            labelViews[i].setText(label);
            labelViews[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            final int unit = i;
            wheel.setOnItemSelectedListener(index -> {
                // A wheel index is an offset from that wheel's current lower bound: a month wheel
                // starting at 3 with index 2 selects month 5.
                mSelected[unit] = mLow[unit] + index;
                refreshWheels();
            });
        }
        mBinding.timepickerName.setVisibility(builder.isCenterLabel ? View.GONE : View.VISIBLE);
        refreshWheels();

        mDialog = PickerDialog.create(builder.context, mBinding.getRoot(), mBinding.viewActionbarCloseIv, false,
                v -> builder.listener.onTimeSelect(selectedCalendar().getTime(), v));
    }

    public static MitenexTimePickerView getTimePickerView(MitenexTimePickerBuilder builder) {
        return new MitenexTimePickerView(builder);
    }

    public void show() {
        mDialog.show();
    }

    private static int[] toUnits(Calendar calendar) {
        int[] units = new int[6];
        for (int i = 0; i < 6; i++) {
            units[i] = calendar.get(FIELDS[i]);
        }
        // Calendar months are 0-based; storing them 1-based lets them be shown as 01–12 and
        // compared with the range bounds in the same form.
        units[1] += 1;
        return units;
    }

    private Calendar selectedCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first resets every field, milliseconds included, to its default; the month goes
        // back to 0-based here.
        calendar.set(mSelected[0], mSelected[1] - 1, mSelected[2], mSelected[3], mSelected[4], mSelected[5]);
        return calendar;
    }

    /**
     * Each unit may range over its whole span, except while every larger unit sits on the range's
     * first (or last) value: then it starts at the range start (or ends at the range end). The
     * selection is moved into its new span and each wheel gets its values.
     */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int low;
            int high;
            if (i == 0) {
                low = mStart[0];
                high = mEnd[0];
            } else {
                // The full spans are month 1–12, day 1 to the length of the selected month, hour
                // 0–23, and minute and second 0–59.
                int fullHigh = i == 1 ? 12 : i == 2 ? daysInMonth(mSelected[0], mSelected[1]) : i == 3 ? 23 : 59;
                // While every larger unit equals the range start, the lower bound is the start's
                // own value. With a start of month 3, day 15, and that year and month selected,
                // days begin at 15.
                low = atStart ? mStart[i] : (i <= 2 ? 1 : 0);
                high = atEnd ? Math.min(mEnd[i], fullHigh) : fullHigh;
            }
            // Forcing high to be at least low keeps every wheel non-empty.
            high = Math.max(low, high);
            // Units are processed from the year down, so the day span uses the year and month just
            // clamped above it. A selected day 31 becomes 30 when the month changes to a 30-day
            // month.
            mSelected[i] = Math.max(low, Math.min(high, mSelected[i]));
            // These flags use the clamped value, so moving off the start year releases the month
            // and all smaller units to their full spans.
            atStart = atStart && mSelected[i] == mStart[i];
            atEnd = atEnd && mSelected[i] == mEnd[i];
            mLow[i] = low;
            List<String> values = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                // The year is shown as is, and the other units are zero-padded to two digits.
                values.add(i == 0 ? String.valueOf(v) : String.format("%02d", v));
            }
            // Every refresh replaces all six adapters, hidden wheels included.
            mWheels[i].setAdapter(new ArrayWheelAdapter<>(values));
            mWheels[i].setCurrentItem(mSelected[i] - low);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum accounts for leap years, giving February 29 days in a leap year and 28
        // otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
