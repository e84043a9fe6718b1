/*
 * Declares the data-binding contract for the fragment_permission_refuse_dialog layout. It exposes
 * the title, message, divider and two button views as public fields, plus one bindable
 * click-listener variable whose setter a subclass implements. The static inflate and bind
 * factories go through ViewDataBinding, which builds the concrete binding for this layout id. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mitenex.common.R;

/**
 * 权限拒绝弹出框
 */
public abstract class FragmentPermissionRefuseDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setClickListener and read back by getClickListener. Until a listener
   * is set it stays null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final View ctrlDialogsBtnTopDivider;

  @NonNull
  public final Button viewCancelTv;

  @NonNull
  public final Button viewConfirmTv;

  @NonNull
  public final TextView viewMessage;

  @NonNull
  public final TextView viewTitle;

  /**
   * The view arguments must already have been taken from the inflated tree. _localFieldCount goes
   * unchanged to ViewDataBinding and sizes the observable-field tracking.
   */
  protected FragmentPermissionRefuseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ctrlDialogsBtnTopDivider, Button viewCancelTv,
      Button viewConfirmTv, TextView viewMessage, TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctrlDialogsBtnTopDivider = ctrlDialogsBtnTopDivider;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewMessage = viewMessage;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind so that it reaches
   * the buttons.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentPermissionRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point supplies the default component, so callers need no binding
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches
    // fragment_permission_refuse_dialog whatever parent is passed.
    return ViewDataBinding.<FragmentPermissionRefuseDialogBinding>inflateInternal(inflater, R.layout.fragment_permission_refuse_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionRefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRefuseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root carries no parent layout params.
    return ViewDataBinding.<FragmentPermissionRefuseDialogBinding>inflateInternal(inflater, R.layout.fragment_permission_refuse_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPermissionRefuseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRefuseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding by layout id. The cast succeeds only for a view
    // inflated from this layout.
    return (FragmentPermissionRefuseDialogBinding)bind(component, view, R.layout.fragment_permission_refuse_dialog);
  }
}
