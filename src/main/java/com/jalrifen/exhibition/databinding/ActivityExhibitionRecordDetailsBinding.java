/*
 * Declares the typed view holder for the activity_exhibition_record_details layout: seven views as
 * final fields, clickListener and info as bindable variables, and static inflate and bind
 * factories that go through ViewDataBinding. The setters are abstract, so storing a value and
 * scheduling the view update belong to the concrete class. The getters return whatever was last
 * stored in the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsInfo;

public abstract class ActivityExhibitionRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottomLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final RecyclerView viewDetailsRv;

  @NonNull
  public final RecyclerView viewRv;

  /**
   * Protected so the concrete setters can write it; it stays null until setClickListener is
   * called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until setInfo is called; getInfo returns it as stored.
   */
  @Bindable
  protected ExhibitionRecordDetailsInfo mInfo;

  /**
   * Only stores the views it receives; the concrete class decides which mapped view goes into each
   * parameter, so this order must match its slot mapping.
   */
  protected ActivityExhibitionRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottomLl, ImageView viewActionBarBackIv,
      TextView viewActionBarTitleTv, TextView viewCancelTv, TextView viewConfirmTv,
      RecyclerView viewDetailsRv, RecyclerView viewRv) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomLl = layoutBottomLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewDetailsRv = viewDetailsRv;
    this.viewRv = viewRv;
  }

  /**
   * An implementation must flag the change and request a rebind, or the views keep the old
   * listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setInfo(@Nullable ExhibitionRecordDetailsInfo Info);

  @Nullable
  public ExhibitionRecordDetailsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id under root; attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ActivityExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibition_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_exhibition_record_details, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionRecordDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExhibitionRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the cast relies on
    // the view coming from that layout.
    return (ActivityExhibitionRecordDetailsBinding)bind(component, view, R.layout.activity_exhibition_record_details);
  }
}
