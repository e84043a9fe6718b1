/*
 * Declares the publish-product form's views and its two bindable variables, a click listener and a
 * ProductPublishInfo, for a data-binding layout; a subclass supplies the setters and the update
 * logic. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, passing either DataBindingUtil's default component
 * or one given by the caller, and the overloads taking a component are deprecated. The getters
 * return the last value stored through the matching setter, or null before any call.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ProductPublishInfo;

/**
 * Abstract binding for activity_publish_product: the form fields, the two photo grids and the
 * bindable listener and info. The concrete subclass implements the setters.
 */
public abstract class ActivityPublishProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final RecyclerView viewDetailsRv;

  @NonNull
  public final ImageView viewNameCloseIv;

  @NonNull
  public final EditText viewNameEt;

  @NonNull
  public final EditText viewOriginalPriceEt;

  @NonNull
  public final RecyclerView viewPicRv;

  @NonNull
  public final EditText viewPriceEt;

  @NonNull
  public final TextView viewPublishTv;

  @NonNull
  public final EditText viewShowShortEt;

  @NonNull
  public final EditText viewStockNumEt;

  @NonNull
  public final SwitchCompat viewUpSc;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Read by the subclass both when pushing the name into the form and when writing typed text back
   * into it.
   */
  @Bindable
  protected ProductPublishInfo mInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass must
   * pass the views in exactly this parameter order.
   */
  protected ActivityPublishProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, ImageView viewActionBarBackIv,
      RecyclerView viewDetailsRv, ImageView viewNameCloseIv, EditText viewNameEt,
      EditText viewOriginalPriceEt, RecyclerView viewPicRv, EditText viewPriceEt,
      TextView viewPublishTv, EditText viewShowShortEt, EditText viewStockNumEt,
      SwitchCompat viewUpSc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewDetailsRv = viewDetailsRv;
    this.viewNameCloseIv = viewNameCloseIv;
    this.viewNameEt = viewNameEt;
    this.viewOriginalPriceEt = viewOriginalPriceEt;
    this.viewPicRv = viewPicRv;
    this.viewPriceEt = viewPriceEt;
    this.viewPublishTv = viewPublishTv;
    this.viewShowShortEt = viewShowShortEt;
    this.viewStockNumEt = viewStockNumEt;
    this.viewUpSc = viewUpSc;
  }

  /**
   * The subclass attaches this one listener to viewActionBarBackIv, viewNameCloseIv and
   * viewPublishTv, so the listener has to branch on the clicked view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass keeps viewNameEt and info.name in step in both directions.
   */
  public abstract void setInfo(@Nullable ProductPublishInfo Info);

  @Nullable
  public ProductPublishInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_publish_product under root and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityPublishProductBinding>inflateInternal(inflater, R.layout.activity_publish_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached, and the root's layout parameters from the XML
    // are not applied, since inflating without a parent ignores them.
    return ViewDataBinding.<ActivityPublishProductBinding>inflateInternal(inflater, R.layout.activity_publish_product, null, false, component);
  }

  @NonNull
  public static ActivityPublishProductBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type; a view from
    // another layout makes it fail.
    return (ActivityPublishProductBinding)bind(component, view, R.layout.activity_publish_product);
  }
}
