/*
 * Declares the data binding holder for the station manager layout: 25 final view fields fixed at
 * construction plus one bindable click listener. Unlike the view bindings beside it, the class
 * extends ViewDataBinding and is abstract. Instances come from the static inflate and bind
 * methods, which pass the activity_station_manager layout id and a binding component to
 * ViewDataBinding's inflateInternal or bind and cast the result. The listener is set through the
 * abstract setClickListener and read back with getClickListener.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mitenex.common.widget.ItemSettingsView;

import com.jalrifen.account.R;

public abstract class ActivityStationManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolBar;

  @NonNull
  public final ImageView btnIdFDelete;

  @NonNull
  public final ImageView btnIdRDelete;

  @NonNull
  public final EditText etAdminId;

  @NonNull
  public final EditText etAdminName;

  @NonNull
  public final FrameLayout flUserProfileF;

  @NonNull
  public final ImageView imgUserF;

  @NonNull
  public final ImageView imgUserZ;

  @NonNull
  public final LinearLayout layoutShowAdminLl;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAdminType;

  @NonNull
  public final FrameLayout userProfileZ;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewAdminIdCloseIv;

  @NonNull
  public final ImageView viewAdminNameCloseIv;

  @NonNull
  public final TextView viewBackTv;

  @NonNull
  public final CheckBox viewCheckPrivacyCb;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewEntryGuideTv;

  @NonNull
  public final ItemSettingsView viewGaoDeIsv;

  @NonNull
  public final TextView viewLeftUpTv;

  @NonNull
  public final TextView viewMerchantAssistantTv;

  @NonNull
  public final TextView viewRightUpTv;

  @NonNull
  public final TextView viewUserAgreementTv;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The first three arguments go unchanged to the ViewDataBinding constructor. The view arguments
   * are assigned in declaration order, and many share a type, so reordering them would still
   * compile while binding the wrong views.
   */
  protected ActivityStationManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomToolBar, ImageView btnIdFDelete, ImageView btnIdRDelete,
      EditText etAdminId, EditText etAdminName, FrameLayout flUserProfileF, ImageView imgUserF,
      ImageView imgUserZ, LinearLayout layoutShowAdminLl, LinearLayout llPrivacy,
      LinearLayout main, TextView tvAdminType, FrameLayout userProfileZ,
      ImageView viewActionBarBackIv, ImageView viewAdminIdCloseIv,
      ImageView viewAdminNameCloseIv, TextView viewBackTv, CheckBox viewCheckPrivacyCb,
      TextView viewConfirmTv, TextView viewEntryGuideTv, ItemSettingsView viewGaoDeIsv,
      TextView viewLeftUpTv, TextView viewMerchantAssistantTv, TextView viewRightUpTv,
      TextView viewUserAgreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolBar = bottomToolBar;
    this.btnIdFDelete = btnIdFDelete;
    this.btnIdRDelete = btnIdRDelete;
    this.etAdminId = etAdminId;
    this.etAdminName = etAdminName;
    this.flUserProfileF = flUserProfileF;
    this.imgUserF = imgUserF;
    this.imgUserZ = imgUserZ;
    this.layoutShowAdminLl = layoutShowAdminLl;
    this.llPrivacy = llPrivacy;
    this.main = main;
    this.tvAdminType = tvAdminType;
    this.userProfileZ = userProfileZ;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewAdminIdCloseIv = viewAdminIdCloseIv;
    this.viewAdminNameCloseIv = viewAdminNameCloseIv;
    this.viewBackTv = viewBackTv;
    this.viewCheckPrivacyCb = viewCheckPrivacyCb;
    this.viewConfirmTv = viewConfirmTv;
    this.viewEntryGuideTv = viewEntryGuideTv;
    this.viewGaoDeIsv = viewGaoDeIsv;
    this.viewLeftUpTv = viewLeftUpTv;
    this.viewMerchantAssistantTv = viewMerchantAssistantTv;
    this.viewRightUpTv = viewRightUpTv;
    this.viewUserAgreementTv = viewUserAgreementTv;
  }

  /**
   * Abstract, so each concrete subclass decides how the listener is stored and applied to the
   * views.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    // Returns the field as it stands; this is null until a listener has been assigned.
    return mClickListener;
  }

  @NonNull
  public static ActivityStationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload always supplies DataBindingUtil.getDefaultComponent() as the
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this class, so no
    // cast is needed here.
    return ViewDataBinding.<ActivityStationManagerBinding>inflateInternal(inflater, R.layout.activity_station_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the overload with a root, fixed to a null root and attachToRoot false.
    return ViewDataBinding.<ActivityStationManagerBinding>inflateInternal(inflater, R.layout.activity_station_manager, null, false, component);
  }

  public static ActivityStationManagerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id along with the view, and its result is cast
    // down to this class.
    return (ActivityStationManagerBinding)bind(component, view, R.layout.activity_station_manager);
  }
}
