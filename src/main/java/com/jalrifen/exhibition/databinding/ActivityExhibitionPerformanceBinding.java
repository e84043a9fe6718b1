/*
 * Declares the typed view holder for the activity_exhibition_performance layout: ten views as
 * final fields, two bindable variables, and static factories that inflate or bind that layout
 * through ViewDataBinding. The setters are abstract, so storing a value and scheduling a view
 * update is left to the concrete class. The getters only return the protected fields.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionPerformanceInfo;

public abstract class ActivityExhibitionPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final TextView viewCancelOrderTipTv;

  @NonNull
  public final TextView viewSalesDetailsTv;

  @NonNull
  public final TextView viewSalesPerformanceTipTv;

  @NonNull
  public final TextView viewTitleTv;

  @NonNull
  public final TextView viewTotalRecordedTv;

  @NonNull
  public final TextView viewValidOrderTipTv;

  /**
   * These fields are protected so the concrete setters can write them; getInfo and
   * getClickListener read them without any locking.
   */
  @Bindable
  protected ExhibitionPerformanceInfo mInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores the views it receives; which view lands in which field is decided by the concrete
   * class's slot order.
   */
  protected ActivityExhibitionPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, ImageView viewActionBarBackIv,
      TextView viewActionBarRightTv, TextView viewActionBarTitleTv, TextView viewCancelOrderTipTv,
      TextView viewSalesDetailsTv, TextView viewSalesPerformanceTipTv, TextView viewTitleTv,
      TextView viewTotalRecordedTv, TextView viewValidOrderTipTv) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewCancelOrderTipTv = viewCancelOrderTipTv;
    this.viewSalesDetailsTv = viewSalesDetailsTv;
    this.viewSalesPerformanceTipTv = viewSalesPerformanceTipTv;
    this.viewTitleTv = viewTitleTv;
    this.viewTotalRecordedTv = viewTotalRecordedTv;
    this.viewValidOrderTipTv = viewValidOrderTipTv;
  }

  /**
   * An implementation must also flag the change and request a rebind, or the views will keep
   * showing the old info.
   */
  public abstract void setInfo(@Nullable ExhibitionPerformanceInfo Info);

  @Nullable
  public ExhibitionPerformanceInfo getInfo() {
    return mInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityExhibitionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null
    // when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under root; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<ActivityExhibitionPerformanceBinding>inflateInternal(inflater, R.layout.activity_exhibition_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitionPerformanceBinding>inflateInternal(inflater, R.layout.activity_exhibition_performance, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionPerformanceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitionPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the cast relies on
    // the view coming from that layout.
    return (ActivityExhibitionPerformanceBinding)bind(component, view, R.layout.activity_exhibition_performance);
  }
}
