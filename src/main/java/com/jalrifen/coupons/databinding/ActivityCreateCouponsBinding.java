/*
 * Binds the activity_create_coupons layout to 32 typed view fields plus its root LinearLayout,
 * which is reachable only through getRoot. Callers either inflate the layout with an inflate
 * overload or pass an inflated view to bind, and both paths finish in bind. bind finds each view
 * by id in a fixed sequence, and the first absent one stops it with a NullPointerException naming
 * that id. Only after all 32 lookups succeed does it cast the root and call the private
 * constructor, so any returned instance has every field set and non-null.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.coupons.R;

public final class ActivityCreateCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled from R.id.ed_valid_data. Several ids here use underscores while their
   * fields use camel case, so when matching a field to the layout, search bind for the id rather
   * than for the field name.
   */
  @NonNull
  public final EditText edValidData;

  @NonNull
  public final RelativeLayout layoutGenderRl;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutValidType;

  @NonNull
  public final RelativeLayout receiveEndLayout;

  @NonNull
  public final TextView receiveEndTime;

  @NonNull
  public final RelativeLayout receiveStartLayout;

  @NonNull
  public final TextView receiveStartTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvValidType;

  @NonNull
  public final TextView tvVicinity;

  @NonNull
  public final RelativeLayout validEndLayout;

  @NonNull
  public final TextView validEndTime;

  @NonNull
  public final RelativeLayout validStartLayout;

  @NonNull
  public final TextView validStartTime;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind. The other lookups are
   * assigned to narrower types, and a view of the wrong class under one of those ids throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewGenderTv;

  @NonNull
  public final EditText viewLimitCountEt;

  @NonNull
  public final EditText viewNameEt;

  @NonNull
  public final EditText viewOriginalPriceEt;

  @NonNull
  public final TextView viewPublishTv;

  @NonNull
  public final EditText viewRuleEt;

  @NonNull
  public final TextView viewRuleLengthTv;

  @NonNull
  public final TextView viewSaveTv;

  /**
   * bind only locates this RecyclerView and viewTagRv; nothing in this class sets an adapter or
   * layout manager on either of them.
   */
  @NonNull
  public final RecyclerView viewSelectPhotoRv;

  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final EditText viewTotalEt;

  /**
   * Private, so bind is the only way to construct an instance, and it calls this only after every
   * lookup returned a view.
   */
  private ActivityCreateCouponsBinding(@NonNull LinearLayout rootView, @NonNull EditText edValidData,
      @NonNull RelativeLayout layoutGenderRl, @NonNull LinearLayout layoutInput,
      @NonNull LinearLayout layoutTime, @NonNull RelativeLayout layoutValidType,
      @NonNull RelativeLayout receiveEndLayout, @NonNull TextView receiveEndTime,
      @NonNull RelativeLayout receiveStartLayout, @NonNull TextView receiveStartTime,
      @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvCounty,
      @NonNull TextView tvValidType, @NonNull TextView tvVicinity,
      @NonNull RelativeLayout validEndLayout, @NonNull TextView validEndTime,
      @NonNull RelativeLayout validStartLayout, @NonNull TextView validStartTime,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarRightTv,
      @NonNull View viewDivider, @NonNull TextView viewGenderTv,
      @NonNull EditText viewLimitCountEt, @NonNull EditText viewNameEt,
      @NonNull EditText viewOriginalPriceEt, @NonNull TextView viewPublishTv,
      @NonNull EditText viewRuleEt, @NonNull TextView viewRuleLengthTv,
      @NonNull TextView viewSaveTv, @NonNull RecyclerView viewSelectPhotoRv,
      @NonNull RecyclerView viewTagRv, @NonNull EditText viewTotalEt) {
    this.rootView = rootView;
    this.edValidData = edValidData;
    this.layoutGenderRl = layoutGenderRl;
    this.layoutInput = layoutInput;
    this.layoutTime = layoutTime;
    this.layoutValidType = layoutValidType;
    this.receiveEndLayout = receiveEndLayout;
    this.receiveEndTime = receiveEndTime;
    this.receiveStartLayout = receiveStartLayout;
    this.receiveStartTime = receiveStartTime;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvCounty = tvCounty;
    this.tvValidType = tvValidType;
    this.tvVicinity = tvVicinity;
    this.validEndLayout = validEndLayout;
    this.validEndTime = validEndTime;
    this.validStartLayout = validStartLayout;
    this.validStartTime = validStartTime;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewDivider = viewDivider;
    this.viewGenderTv = viewGenderTv;
    this.viewLimitCountEt = viewLimitCountEt;
    this.viewNameEt = viewNameEt;
    this.viewOriginalPriceEt = viewOriginalPriceEt;
    this.viewPublishTv = viewPublishTv;
    this.viewRuleEt = viewRuleEt;
    this.viewRuleLengthTv = viewRuleLengthTv;
    this.viewSaveTv = viewSaveTv;
    this.viewSelectPhotoRv = viewSelectPhotoRv;
    this.viewTagRv = viewTagRv;
    this.viewTotalEt = viewTotalEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was inflated or handed to bind, typed as LinearLayout
    // because bind cast it before constructing.
    return rootView;
  }

  @NonNull
  public static ActivityCreateCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate the root's layout
    // params, so the root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted; the parent is used here only
    // for layout params, and the add happens below.
    View root = inflater.inflate(R.layout.activity_create_coupons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise the call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown while the inflated root is already inside parent.
    return bind(root);
  }

  /**
   * Fails fast: lookups run in the fixed sequence below, so if several ids are absent, only the
   * earliest one in that sequence is reported, and later views are not checked at all.
   */
  @NonNull
  public static ActivityCreateCouponsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Each lookup searches the views under rootView. The root itself is not cast to LinearLayout
      // until the constructor call at the end, unlike bindings that cast it first.
      id = R.id.ed_valid_data;
      EditText edValidData = ViewBindings.findChildViewById(rootView, id);
      if (edValidData == null) {
        break missingId;
      }

      id = R.id.layoutGenderRl;
      RelativeLayout layoutGenderRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderRl == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // The layout_time resource feeds the layoutTime field; the same underscore-to-camel-case
      // mapping applies to layout_valid_type and the receive_ and valid_ ids that follow.
      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_valid_type;
      RelativeLayout layoutValidType = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidType == null) {
        break missingId;
      }

      id = R.id.receive_end_layout;
      RelativeLayout receiveEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveEndLayout == null) {
        break missingId;
      }

      id = R.id.receive_end_time;
      TextView receiveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveEndTime == null) {
        break missingId;
      }

      id = R.id.receive_start_layout;
      RelativeLayout receiveStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveStartLayout == null) {
        break missingId;
      }

      id = R.id.receive_start_time;
      TextView receiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveStartTime == null) {
        break missingId;
      }

      // tv_country and tv_county differ by one letter, and both lookups yield TextView. Swapping
      // the two ids here would compile and bind without error while wiring the wrong views.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tv_valid_type;
      TextView tvValidType = ViewBindings.findChildViewById(rootView, id);
      if (tvValidType == null) {
        break missingId;
      }

      id = R.id.tv_vicinity;
      TextView tvVicinity = ViewBindings.findChildViewById(rootView, id);
      if (tvVicinity == null) {
        break missingId;
      }

      id = R.id.valid_end_layout;
      RelativeLayout validEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (validEndLayout == null) {
        break missingId;
      }

      id = R.id.valid_end_time;
      TextView validEndTime = ViewBindings.findChildViewById(rootView, id);
      if (validEndTime == null) {
        break missingId;
      }

      id = R.id.valid_start_layout;
      RelativeLayout validStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (validStartLayout == null) {
        break missingId;
      }

      id = R.id.valid_start_time;
      TextView validStartTime = ViewBindings.findChildViewById(rootView, id);
      if (validStartTime == null) {
        break missingId;
      }

      // Other bindings in this package look up the same back-icon id, but each lookup searches
      // only within its own root view, so the shared id does not mix them up.
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarRightTv;
      TextView viewActionBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightTv == null) {
        break missingId;
      }

      // Declared as plain View, so this lookup fails only when the id is absent, never on the
      // view's class.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewGenderTv;
      TextView viewGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGenderTv == null) {
        break missingId;
      }

      id = R.id.viewLimitCountEt;
      EditText viewLimitCountEt = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitCountEt == null) {
        break missingId;
      }

      id = R.id.viewNameEt;
      EditText viewNameEt = ViewBindings.findChildViewById(rootView, id);
      if (viewNameEt == null) {
        break missingId;
      }

      id = R.id.viewOriginalPriceEt;
      EditText viewOriginalPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalPriceEt == null) {
        break missingId;
      }

      id = R.id.viewPublishTv;
      TextView viewPublishTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishTv == null) {
        break missingId;
      }

      id = R.id.viewRuleEt;
      EditText viewRuleEt = ViewBindings.findChildViewById(rootView, id);
      if (viewRuleEt == null) {
        break missingId;
      }

      id = R.id.viewRuleLengthTv;
      TextView viewRuleLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRuleLengthTv == null) {
        break missingId;
      }

      id = R.id.viewSaveTv;
      TextView viewSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveTv == null) {
        break missingId;
      }

      id = R.id.viewSelectPhotoRv;
      RecyclerView viewSelectPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPhotoRv == null) {
        break missingId;
      }

      id = R.id.viewTagRv;
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewTotalEt;
      EditText viewTotalEt = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes all 32
      // lookups and then throws ClassCastException. Arguments must follow the constructor's
      // parameter order, and because many neighbours share a type (TextView, EditText,
      // RelativeLayout), a swapped pair would compile and silently bind the wrong views.
      return new ActivityCreateCouponsBinding((LinearLayout) rootView, edValidData,
          layoutGenderRl, layoutInput, layoutTime, layoutValidType, receiveEndLayout,
          receiveEndTime, receiveStartLayout, receiveStartTime, tvCity, tvCountry, tvCounty,
          tvValidType, tvVicinity, validEndLayout, validEndTime, validStartLayout, validStartTime,
          viewActionBarBackIv, viewActionBarRightTv, viewDivider, viewGenderTv, viewLimitCountEt,
          viewNameEt, viewOriginalPriceEt, viewPublishTv, viewRuleEt, viewRuleLengthTv, viewSaveTv,
          viewSelectPhotoRv, viewTagRv, viewTotalEt);
    }
    // getResourceName returns a qualified name of the form package:id/entry. For example, if
    // receive_start_time is absent, the message ends with package:id/receive_start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
