/*
 * Inflates the activity_merchant_setting layout and exposes its root plus twelve child views as
 * typed final fields: two TextViews, two ImageViews, a RecyclerView and seven ItemSettingsView
 * rows from the common widget package. Both inflate overloads end in bind. bind first casts the
 * root, then resolves the twelve ids one after another in the order the constructor takes them.
 * Any id that resolves to null aborts the labelled block, so the exception names only the first
 * missing view and later ones are never checked. bind sets no adapter, text or listener on any
 * view; the instance only holds references.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.ItemSettingsView;

import com.jalrifen.merchant.R;

public final class ActivityMerchantSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into this field rather than finding a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView tvDpName;

  @NonNull
  public final ImageView viewActionBarBackIv;

  /**
   * Only the widget reference is kept; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView viewBusinessTimeRv;

  @NonNull
  public final ItemSettingsView viewCellPhoneIsv;

  @NonNull
  public final ItemSettingsView viewGaoDeIsv;

  @NonNull
  public final ItemSettingsView viewLandlinePhoneIsv;

  @NonNull
  public final ItemSettingsView viewLocationDetailsIsv;

  @NonNull
  public final ImageView viewLogoIv;

  @NonNull
  public final ItemSettingsView viewOpenTimesIsv;

  @NonNull
  public final ItemSettingsView viewShopIntroIsv;

  @NonNull
  public final ItemSettingsView viewShopStatusIsv;

  private ActivityMerchantSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView rightArrow, @NonNull TextView tvDpName,
      @NonNull ImageView viewActionBarBackIv, @NonNull RecyclerView viewBusinessTimeRv,
      @NonNull ItemSettingsView viewCellPhoneIsv, @NonNull ItemSettingsView viewGaoDeIsv,
      @NonNull ItemSettingsView viewLandlinePhoneIsv,
      @NonNull ItemSettingsView viewLocationDetailsIsv, @NonNull ImageView viewLogoIv,
      @NonNull ItemSettingsView viewOpenTimesIsv, @NonNull ItemSettingsView viewShopIntroIsv,
      @NonNull ItemSettingsView viewShopStatusIsv) {
    this.rootView = rootView;
    this.container = container;
    this.rightArrow = rightArrow;
    this.tvDpName = tvDpName;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBusinessTimeRv = viewBusinessTimeRv;
    this.viewCellPhoneIsv = viewCellPhoneIsv;
    this.viewGaoDeIsv = viewGaoDeIsv;
    this.viewLandlinePhoneIsv = viewLandlinePhoneIsv;
    this.viewLocationDetailsIsv = viewLocationDetailsIsv;
    this.viewLogoIv = viewLogoIv;
    this.viewOpenTimesIsv = viewOpenTimesIsv;
    this.viewShopIntroIsv = viewShopIntroIsv;
    this.viewShopStatusIsv = viewShopStatusIsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_merchant_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails on this cast with ClassCastException before any
      // child lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.right_arrow;
      // findChildViewById returns whatever type the variable asks for. A view of an incompatible
      // class under right_arrow therefore throws ClassCastException here, not the
      // NullPointerException at the end.
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_dp_name;
      TextView tvDpName = ViewBindings.findChildViewById(rootView, id);
      if (tvDpName == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewBusinessTimeRv;
      RecyclerView viewBusinessTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessTimeRv == null) {
        break missingId;
      }

      id = R.id.viewCellPhoneIsv;
      ItemSettingsView viewCellPhoneIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewCellPhoneIsv == null) {
        break missingId;
      }

      id = R.id.viewGaoDeIsv;
      ItemSettingsView viewGaoDeIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewGaoDeIsv == null) {
        break missingId;
      }

      id = R.id.viewLandlinePhoneIsv;
      ItemSettingsView viewLandlinePhoneIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewLandlinePhoneIsv == null) {
        break missingId;
      }

      id = R.id.viewLocationDetailsIsv;
      ItemSettingsView viewLocationDetailsIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationDetailsIsv == null) {
        break missingId;
      }

      id = R.id.viewLogoIv;
      ImageView viewLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoIv == null) {
        break missingId;
      }

      id = R.id.viewOpenTimesIsv;
      ItemSettingsView viewOpenTimesIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenTimesIsv == null) {
        break missingId;
      }

      id = R.id.viewShopIntroIsv;
      ItemSettingsView viewShopIntroIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopIntroIsv == null) {
        break missingId;
      }

      id = R.id.viewShopStatusIsv;
      ItemSettingsView viewShopStatusIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopStatusIsv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many neighbours share the
      // ItemSettingsView type, so a swapped pair would still compile and put the wrong row in a
      // field.
      return new ActivityMerchantSettingBinding((LinearLayout) rootView, container, rightArrow,
          tvDpName, viewActionBarBackIv, viewBusinessTimeRv, viewCellPhoneIsv, viewGaoDeIsv,
          viewLandlinePhoneIsv, viewLocationDetailsIsv, viewLogoIv, viewOpenTimesIsv,
          viewShopIntroIsv, viewShopStatusIsv);
    }
    // Only a break reaches this point, so id holds the first lookup that returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
