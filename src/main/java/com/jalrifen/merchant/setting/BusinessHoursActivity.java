/*
 * Lets the merchant edit one business-hours entry, made of chosen weekdays and up to three time
 * ranges, and reports the result through EventBus rather than an activity result. loadContentView
 * reads the intent extras position, info and selectWeek into fields that initData then uses. With
 * no info the screen starts empty for adding; otherwise it marks the stored days, loads the stored
 * ranges and shows the delete action. Ranges are added through a bottom wheel dialog and removed
 * through the time adapter's callback, both keeping mHourList and the add row in step. Confirm
 * posts an event with code 19 and delete posts code 20, each carrying mPosition.
 */
package com.jalrifen.merchant.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.entity.BusinessTimeInfo;
import cn.mitenex.common.util.ToastUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.jalrifen.merchant.R;
import com.jalrifen.merchant.databinding.ActivityBusinessHoursBinding;
import com.jalrifen.merchant.databinding.DialogBusinessTimeBinding;
import com.jalrifen.merchant.entity.WeekInfo;
import com.jalrifen.merchant.setting.adapter.BusinessTimeAdapter;
import com.jalrifen.merchant.setting.adapter.BusinessWeekAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class BusinessHoursActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBusinessHoursBinding mBinding;
    /**
     * Seven WeekInfo items, Monday to Sunday, whose status flags record which days are chosen; the
     * week adapter writes its changes back here.
     */
    private List<WeekInfo> mSelectWeekList;
    // 营业时间段列表
    private List<String> mHourList = new ArrayList<>();
    // 选中的数据
    private BusinessTimeInfo mInfo;
    // 选择周的列表
    private List<String> mHasSelectWeekList = new ArrayList<>();
    /**
     * Both adapters are built on the first initData; later runs only hand them fresh lists.
     */
    private BusinessTimeAdapter mBusinessTimeAdapter;
    private BusinessWeekAdapter mBusinessWeekAdapter;
    // 被编辑项的位置
    private int mPosition = -1;

    public BusinessHoursActivity() {
        mSelectWeekList = new ArrayList<>();
    }


    @Override
    protected View loadContentView() {
        // All intent extras are read here; mHasSelectWeekList becomes null when the selectWeek
        // extra is absent, and that value goes unchanged to BusinessWeekAdapter.
        mBinding = ActivityBusinessHoursBinding.inflate(getLayoutInflater());
        // 如果返回为-1,则为第一次添加，不是-1则为更新
        mPosition = getIntent().getIntExtra("position", -1);
        // Stays null when no info extra was sent, which initData and showDeleteDialog treat as
        // adding a new entry.
        mInfo = (BusinessTimeInfo) getIntent().getSerializableExtra("info");
        mHasSelectWeekList = getIntent().getStringArrayListExtra("selectWeek");
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        initStatusBar(mBinding.viewStatusBar);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout extend under the status bar, and the
        // view passed to initStatusBar above sits in that area.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        initStatusBarBgcolor();
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_default_white, null));
        window.setBackgroundDrawable(new ColorDrawable((ResourcesCompat.getColor(getResources(),cn.mitenex.standard.R.color.std_bg_default,null))));
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewActionBarRightTv.setOnClickListener(this);
        mBinding.layoutAddLl.setOnClickListener(this);
        mBinding.viewConfirmTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Titles must equal the strings stored in BusinessTimeInfo's day list, because days are
        // matched by string equality below.
        mSelectWeekList.add(new WeekInfo("周一", false));
        mSelectWeekList.add(new WeekInfo("周二", false));
        mSelectWeekList.add(new WeekInfo("周三", false));
        mSelectWeekList.add(new WeekInfo("周四", false));
        mSelectWeekList.add(new WeekInfo("周五", false));
        mSelectWeekList.add(new WeekInfo("周六", false));
        mSelectWeekList.add(new WeekInfo("周日", false));
        // 判断数据来源，如果是null则是待添加，否则是更新
        if (mInfo != null) {
            mBinding.viewActionBarRightTv.setVisibility(View.VISIBLE);
            List<String> timeList = mInfo.getTimeList();
            List<String> dayList = mInfo.getDayList();
            if (timeList != null) {
                // mHourList then refers to the same list object as mInfo's time list, so later
                // adds and removals also change the list inside mInfo.
                mHourList = timeList;
            }
            // Marks each day whose title appears in dayList, e.g. dayList [周二, 周五] sets status on
            // items 1 and 4; the same WeekInfo objects are updated in place and collected into a
            // new list that replaces the field.
            mSelectWeekList = mSelectWeekList.stream().map(new Function<WeekInfo, WeekInfo>() {

                @Override
                public WeekInfo apply(WeekInfo weekInfo) {
                    for (int i = 0; i < dayList.size(); i++) {
                        if (weekInfo.getTitle().equals(dayList.get(i))) {
                            weekInfo.setStatus(true);
                            return weekInfo;
                        }
                    }
                    return weekInfo;
                }
            }).collect(Collectors.toList());
        } else {
            // No delete action when adding, since there is no stored entry to remove.
            mBinding.viewActionBarRightTv.setVisibility(View.GONE);
        }
        if (mBusinessWeekAdapter == null) {
            mBusinessWeekAdapter = new BusinessWeekAdapter(this, mSelectWeekList, mHasSelectWeekList);
            // Four columns place the seven days in two rows, of four and three.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            mBinding.viewWeekRv.setLayoutManager(gridLayoutManager);
            mBinding.viewWeekRv.setAdapter(mBusinessWeekAdapter);
            // Replaces the item at the clicked index, keeping the list read on confirm in step
            // with what is shown.
            mBusinessWeekAdapter.setOnItemClickListener((i, weekInfo) -> mSelectWeekList.set(i, weekInfo));
        } else {
            mBusinessWeekAdapter.updateList(mSelectWeekList, mHasSelectWeekList);
        }
        // The add row is hidden once three ranges exist; the same check is repeated after each add
        // or removal, and it is what keeps the list at three or fewer.
        if (mHourList.size() >= 3) {
            mBinding.layoutAddLl.setVisibility(View.GONE);
        } else {
            mBinding.layoutAddLl.setVisibility(View.VISIBLE);
        }
        if (mBusinessTimeAdapter == null) {
            mBusinessTimeAdapter = new BusinessTimeAdapter(this, mHourList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.viewTimeRv.setLayoutManager(linearLayoutManager);
            mBinding.viewTimeRv.setAdapter(mBusinessTimeAdapter);
            mBinding.viewTimeRv.setHasFixedSize(true);
            mBinding.viewTimeRv.setNestedScrollingEnabled(false);
            mBusinessTimeAdapter.setOnItemClickListener(new BusinessTimeAdapter.OnItemClickListener() {

                @Override
                public void onRemoveClick(int position, String str) {
                    // position is an index into mHourList, since the adapter was built on this
                    // same list.
                    mHourList.remove(position);
                    mBusinessTimeAdapter.updateList(mHourList);
                    if (mHourList.size() >= 3) {
                        mBinding.layoutAddLl.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutAddLl.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mBusinessTimeAdapter.updateList(mHourList);
        }
    }

    /**
     * Builds a bottom dialog with four wheels for start and end hour and minute and, on confirm,
     * appends one HH:mm-HH:mm range to mHourList.
     */
    private void showTimeDialog() {
        try {
            AlertDialog get = new AlertDialog.Builder(this).create();
            Window window = get.getWindow();
            window.setGravity(Gravity.BOTTOM);
            get.setCanceledOnTouchOutside(true);
            // A ColorDrawable with no colour is transparent, so only the inflated layout's own
            // background shows.
            get.getWindow().setBackgroundDrawable(new ColorDrawable());
            get.show();
            DialogBusinessTimeBinding viewBinding = DialogBusinessTimeBinding.inflate(getLayoutInflater());
            // The content view is set after show(), once AlertDialog has installed its own layout,
            // so the custom layout replaces it; the width is then set to the full screen width.
            get.setContentView(viewBinding.getRoot());
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            lp.width = displayMetrics.widthPixels;
            window.setAttributes(lp);
            viewBinding.viewActionBarTitleTv.setText("选择时间段");
            List<String> hours = new ArrayList<>();
            List<String> mins = new ArrayList<>();
            // Wheel index equals the value: index 0 is 00, index 9 is 09, index 23 is 23, so
            // getCurrentItem below can be used as the hour or minute directly.
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    hours.add("0" + i);
                } else {
                    hours.add(String.valueOf(i));
                }
            }
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    mins.add("0" + i);
                } else {
                    mins.add(String.valueOf(i));
                }
            }
            viewBinding.viewStartHourWv.setAdapter(new ArrayWheelAdapter<>(hours));
            // Cyclic wheels wrap from the last value back to the first, e.g. 23 to 00.
            viewBinding.viewStartHourWv.setCyclic(true);
            viewBinding.viewStartHourWv.setDividerType(WheelView.DividerType.WRAP);
            viewBinding.viewStartHourWv.setTextSize(16);
            viewBinding.viewStartHourWv.setItemsVisibleCount(5);
            viewBinding.viewStartHourWv.setLineSpacingMultiplier(3);
            viewBinding.viewStartMinWv.setAdapter(new ArrayWheelAdapter<>(mins));
            viewBinding.viewStartMinWv.setCyclic(true);
            viewBinding.viewStartMinWv.setDividerType(WheelView.DividerType.WRAP);
            viewBinding.viewStartMinWv.setTextSize(16);
            viewBinding.viewStartMinWv.setItemsVisibleCount(5);
            viewBinding.viewStartMinWv.setLineSpacingMultiplier(3);
            viewBinding.viewEndHourWv.setAdapter(new ArrayWheelAdapter<>(hours));
            viewBinding.viewEndHourWv.setCyclic(true);
            viewBinding.viewEndHourWv.setDividerType(WheelView.DividerType.WRAP);
            viewBinding.viewEndHourWv.setTextSize(16);
            viewBinding.viewEndHourWv.setItemsVisibleCount(5);
            viewBinding.viewEndHourWv.setLineSpacingMultiplier(3);
            viewBinding.viewEndMinWv.setAdapter(new ArrayWheelAdapter<>(mins));
            viewBinding.viewEndMinWv.setCyclic(true);
            viewBinding.viewEndMinWv.setDividerType(WheelView.DividerType.WRAP);
            viewBinding.viewEndMinWv.setTextSize(16);
            viewBinding.viewEndMinWv.setItemsVisibleCount(5);
            viewBinding.viewEndMinWv.setLineSpacingMultiplier(3);
            // The shared button bar's cancel button is hidden; the close icon cancels instead.
            viewBinding.layoutBt.viewCancelTv.setVisibility(View.GONE);
            viewBinding.viewActionbarCloseIv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    get.cancel();
                }
            });
            viewBinding.layoutBt.viewConfirmTv.setOnClickListener(view -> {
                // The dialog is closed before validation, so after a rejected range the user sees
                // only the toast and must reopen the dialog.
                get.cancel();
                int selectStartHour = viewBinding.viewStartHourWv.getCurrentItem();
                int selectStartMin = viewBinding.viewStartMinWv.getCurrentItem();
                int selectEndHour = viewBinding.viewEndHourWv.getCurrentItem();
                int selectEndMin = viewBinding.viewEndMinWv.getCurrentItem();
                // Start must be strictly before end on the same day: 22:00 to 02:00 fails here,
                // and 09:30 to 09:30 fails the next check, so ranges across midnight cannot be
                // entered.
                if (selectStartHour > selectEndHour) {
                    ToastUtils.showToast(BusinessHoursActivity.this, getString(R.string.start_time_down_end_time));
                    return;
                }
                if ((selectStartHour == selectEndHour) && (selectStartMin >= selectEndMin)) {
                    ToastUtils.showToast(BusinessHoursActivity.this, getString(R.string.start_time_down_end_time));
                    return;
                }
                String startHourStr;
                String startMinStr;
                String endHourStr;
                String endMinStr;
                if (selectStartHour < 10) {
                    startHourStr = "0" + selectStartHour;
                } else {
                    startHourStr = String.valueOf(selectStartHour);
                }
                if (selectStartMin < 10) {
                    startMinStr = "0" + selectStartMin;
                } else {
                    startMinStr = String.valueOf(selectStartMin);
                }
                if (selectEndHour < 10) {
                    endHourStr = "0" + selectEndHour;
                } else {
                    endHourStr = String.valueOf(selectEndHour);
                }
                if (selectEndMin < 10) {
                    endMinStr = "0" + selectEndMin;
                } else {
                    endMinStr = String.valueOf(selectEndMin);
                }
                // E.g. wheels at 9, 5, 18 and 0 give 09:05-18:00.
                String hourStr = startHourStr + ":" + startMinStr + "-" + endHourStr + ":" + endMinStr;
                mHourList.add(hourStr);
                mBusinessTimeAdapter.updateList(mHourList);
                // Once this add makes three ranges the add row is hidden, so the dialog cannot be
                // opened again until one is removed.
                if (mHourList.size() >= 3) {
                    mBinding.layoutAddLl.setVisibility(View.GONE);
                } else {
                    mBinding.layoutAddLl.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewActionBarRightTv) {
            showDeleteDialog();
        } else if (id == R.id.viewConfirmTv) {
            // Keeps only the days whose status is set, as their titles, in Monday to Sunday order.
            List<String> onlyDaysList = mSelectWeekList.stream().filter(week -> week.status).map(week -> week.getTitle()).collect(Collectors.toList());
            BusinessTimeInfo obj = new BusinessTimeInfo();
            obj.setDayList(onlyDaysList);
            // The stored list is mHourList itself, not a copy.
            obj.setTimeList(mHourList);
            // Both checks run after obj is built but before posting, so an entry with no day or no
            // range is never sent.
            if (onlyDaysList.size() == 0) {
                ToastUtils.showToast(this, "保存失败，请选择营业日");
                return;
            }
            if (mHourList.size() == 0) {
                ToastUtils.showToast(this, "保存失败，请选择时间段");
                return;
            }
            // Code 19 with mPosition: -1 when adding, otherwise the index passed in the position
            // extra, so the receiver can tell an add from an update.
            EventBus.getDefault().post(new EventBusEvent(19, mPosition, obj));
            finish();
        } else if (id == R.id.layoutAddLl) {
            showTimeDialog();
        }
    }


    private void showDeleteDialog() {
        cn.mitenex.dialogs.AlertDialog dialog = new cn.mitenex.dialogs.AlertDialog(this);
        dialog.setMessage("确认删除此段时间");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(cn.mitenex.standard.R.string.btn_sure), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete action is only visible when mInfo is set, and this check also keeps
                // an empty entry from being posted.
                if (mInfo == null) {
                    return;
                }
                // Posts code 20 with mInfo and its position; when mInfo had a time list, that list
                // is the same object as mHourList, so it already reflects ranges added or removed
                // on this screen.
                EventBus.getDefault().post(new EventBusEvent(20, mPosition, mInfo));
                finish();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(cn.mitenex.standard.R.string.btn_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }
}
