/*
 * Wraps the dialog_time_picker layout so a caller gets sixteen typed child views from one call.
 * Under a LinearLayout root these are six WheelViews, two nested LinearLayouts, seven TextViews
 * and an ImageView. Both inflate overloads lead into bind, which resolves the ids one by one and
 * throws with the resource name of the first one it cannot find. Otherwise bind passes every view
 * to the private constructor, and the fields stay fixed for the life of the binding. The WheelView
 * fields and the tv-prefixed TextViews share suffixes, but nothing here links them beyond their
 * names.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

import com.contrarywind.view.WheelView;

/**
 * A view binding class for the layout file 'dialog_time_picker.xml'.
 */
public final class DialogTimePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the cast in bind, so a root of another type never reaches
   * this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'day' View.
   */
  @NonNull
  public final WheelView day;

  /**
   * The 'hour' View.
   */
  @NonNull
  public final WheelView hour;

  /**
   * The 'min' View.
   */
  @NonNull
  public final WheelView min;

  /**
   * The 'month' View.
   */
  @NonNull
  public final WheelView month;

  /**
   * The 'second' View.
   */
  @NonNull
  public final WheelView second;

  /**
   * The 'timepicker' View.
   */
  @NonNull
  public final LinearLayout timepicker;

  /**
   * The 'timepickerName' View.
   */
  @NonNull
  public final LinearLayout timepickerName;

  /**
   * The 'tvDay' View.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * The 'tvHour' View.
   */
  @NonNull
  public final TextView tvHour;

  /**
   * The 'tvMin' View.
   */
  @NonNull
  public final TextView tvMin;

  /**
   * The 'tvMonth' View.
   */
  @NonNull
  public final TextView tvMonth;

  /**
   * The 'tvSecond' View.
   */
  @NonNull
  public final TextView tvSecond;

  /**
   * The 'tvYear' View.
   */
  @NonNull
  public final TextView tvYear;

  /**
   * The 'viewActionBarTitleTv' View.
   */
  @NonNull
  public final TextView viewActionBarTitleTv;

  /**
   * The 'viewActionbarCloseIv' View.
   */
  @NonNull
  public final ImageView viewActionbarCloseIv;

  /**
   * The 'year' View.
   */
  @NonNull
  public final WheelView year;

  /**
   * Takes seventeen parameters: the root first, then the sixteen children in bind's lookup order.
   * Swapping two parameters of the same type would still compile but would assign the wrong views
   * to fields, so keep this list and the call in bind in step.
   */
  private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull LinearLayout timepickerName, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvMonth, @NonNull TextView tvSecond,
      @NonNull TextView tvYear, @NonNull TextView viewActionBarTitleTv,
      @NonNull ImageView viewActionbarCloseIv, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.timepickerName = timepickerName;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvMonth = tvMonth;
    this.tvSecond = tvSecond;
    this.tvYear = tvYear;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed to the inflater, its return value is the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go from day to year in alphabetical order of field name, so if both day and year
      // are absent the exception names day.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The id timepicker_name maps to the camel-case field timepickerName, and the tv_ ids below
      // follow the same mapping.
      id = R.id.timepicker_name;
      LinearLayout timepickerName = ViewBindings.findChildViewById(rootView, id);
      if (timepickerName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewActionbarCloseIv;
      ImageView viewActionbarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionbarCloseIv == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the children are found, so a root of the
      // wrong type fails with ClassCastException rather than the missing-view exception.
      return new DialogTimePickerBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, timepickerName, tvDay, tvHour, tvMin, tvMonth, tvSecond, tvYear,
          viewActionBarTitleTv, viewActionbarCloseIv, year);
    }
    // getResourceName raises Resources.NotFoundException if id is not known to rootView's
    // resources, and that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
