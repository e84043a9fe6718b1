/*
 * Binds the fragment_home layout to typed fields, so callers reach its views without doing their
 * own id lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves every required child by id in a fixed order and calls the private constructor only
 * after all of them are found. Callers that already hold an inflated view can call bind directly.
 * A binding exists only when all twenty listed children were found, so every public field is
 * non-null for its lifetime. A failed lookup ends bind with a NullPointerException naming the
 * first missing id.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view handed to bind, typed as RelativeLayout by the cast there; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSologan;

  @NonNull
  public final LinearLayout layoutBalancesLl;

  @NonNull
  public final LinearLayout layoutScanCouponsLl;

  @NonNull
  public final RelativeLayout layoutSearchLl;

  @NonNull
  public final LinearLayout llCreateCoupons;

  @NonNull
  public final LinearLayout llGetCoupons;

  @NonNull
  public final LinearLayout llUseCoupons;

  @NonNull
  public final TextView shopStatus;

  @NonNull
  public final TextView todayGetCouponsCounts;

  @NonNull
  public final TextView todayUseCouponsCounts;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView viewAnnouncementTv;

  @NonNull
  public final TextView viewBalancesTv;

  @NonNull
  public final TextView viewCodeTv;

  /**
   * bind only finds this list and attaches no adapter, so the caller must set one.
   */
  @NonNull
  public final RecyclerView viewExhibitionRv;

  @NonNull
  public final ImageView viewNoticeIv;

  /**
   * Like viewExhibitionRv, this list gets no adapter from bind.
   */
  @NonNull
  public final RecyclerView viewRv;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final ImageView viewShopLogoIv;

  @NonNull
  public final TextView viewShopNameTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSologan,
      @NonNull LinearLayout layoutBalancesLl, @NonNull LinearLayout layoutScanCouponsLl,
      @NonNull RelativeLayout layoutSearchLl, @NonNull LinearLayout llCreateCoupons,
      @NonNull LinearLayout llGetCoupons, @NonNull LinearLayout llUseCoupons,
      @NonNull TextView shopStatus, @NonNull TextView todayGetCouponsCounts,
      @NonNull TextView todayUseCouponsCounts, @NonNull TextView version,
      @NonNull TextView viewAnnouncementTv, @NonNull TextView viewBalancesTv,
      @NonNull TextView viewCodeTv, @NonNull RecyclerView viewExhibitionRv,
      @NonNull ImageView viewNoticeIv, @NonNull RecyclerView viewRv, @NonNull View viewSb,
      @NonNull ImageView viewShopLogoIv, @NonNull TextView viewShopNameTv) {
    this.rootView = rootView;
    this.imgSologan = imgSologan;
    this.layoutBalancesLl = layoutBalancesLl;
    this.layoutScanCouponsLl = layoutScanCouponsLl;
    this.layoutSearchLl = layoutSearchLl;
    this.llCreateCoupons = llCreateCoupons;
    this.llGetCoupons = llGetCoupons;
    this.llUseCoupons = llUseCoupons;
    this.shopStatus = shopStatus;
    this.todayGetCouponsCounts = todayGetCouponsCounts;
    this.todayUseCouponsCounts = todayUseCouponsCounts;
    this.version = version;
    this.viewAnnouncementTv = viewAnnouncementTv;
    this.viewBalancesTv = viewBalancesTv;
    this.viewCodeTv = viewCodeTv;
    this.viewExhibitionRv = viewExhibitionRv;
    this.viewNoticeIv = viewNoticeIv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
    this.viewShopLogoIv = viewShopLogoIv;
    this.viewShopNameTv = viewShopNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The top of the bound tree, the same object that was passed to bind.
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params here and the returned view stays the layout's own root rather than parent. Attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView with ViewBindings.findChildViewById, which yields
   * null when no view has that id. The labelled block lets any failed lookup jump straight to the
   * error report, with id still holding the id that failed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.img_sologan;
      ImageView imgSologan = ViewBindings.findChildViewById(rootView, id);
      if (imgSologan == null) {
        break missingId;
      }

      // Example: if img_sologan is found but layoutBalancesLl is not, the break leaves id at
      // R.id.layoutBalancesLl and the later lookups never run. Only that first missing id is
      // reported, even when others are missing too.
      id = R.id.layoutBalancesLl;
      LinearLayout layoutBalancesLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalancesLl == null) {
        break missingId;
      }

      id = R.id.layoutScanCouponsLl;
      LinearLayout layoutScanCouponsLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanCouponsLl == null) {
        break missingId;
      }

      id = R.id.layoutSearchLl;
      RelativeLayout layoutSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchLl == null) {
        break missingId;
      }

      id = R.id.ll_create_coupons;
      LinearLayout llCreateCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCreateCoupons == null) {
        break missingId;
      }

      id = R.id.ll_get_coupons;
      LinearLayout llGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupons == null) {
        break missingId;
      }

      id = R.id.ll_use_coupons;
      LinearLayout llUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llUseCoupons == null) {
        break missingId;
      }

      id = R.id.shop_status;
      TextView shopStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopStatus == null) {
        break missingId;
      }

      id = R.id.today_get_coupons_counts;
      TextView todayGetCouponsCounts = ViewBindings.findChildViewById(rootView, id);
      if (todayGetCouponsCounts == null) {
        break missingId;
      }

      id = R.id.today_use_coupons_counts;
      TextView todayUseCouponsCounts = ViewBindings.findChildViewById(rootView, id);
      if (todayUseCouponsCounts == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.viewAnnouncementTv;
      TextView viewAnnouncementTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnouncementTv == null) {
        break missingId;
      }

      id = R.id.viewBalancesTv;
      TextView viewBalancesTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBalancesTv == null) {
        break missingId;
      }

      id = R.id.viewCodeTv;
      TextView viewCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeTv == null) {
        break missingId;
      }

      id = R.id.viewExhibitionRv;
      RecyclerView viewExhibitionRv = ViewBindings.findChildViewById(rootView, id);
      if (viewExhibitionRv == null) {
        break missingId;
      }

      id = R.id.viewNoticeIv;
      ImageView viewNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeIv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.viewSb;
      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      id = R.id.viewShopLogoIv;
      ImageView viewShopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLogoIv == null) {
        break missingId;
      }

      id = R.id.viewShopNameTv;
      TextView viewShopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopNameTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast of rootView runs last, so a root
      // that isn't a RelativeLayout raises ClassCastException rather than the missing-view
      // message.
      return new FragmentHomeBinding((RelativeLayout) rootView, imgSologan, layoutBalancesLl,
          layoutScanCouponsLl, layoutSearchLl, llCreateCoupons, llGetCoupons, llUseCoupons,
          shopStatus, todayGetCouponsCounts, todayUseCouponsCounts, version, viewAnnouncementTv,
          viewBalancesTv, viewCodeTv, viewExhibitionRv, viewNoticeIv, viewRv, viewSb, viewShopLogoIv,
          viewShopNameTv);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding holding a null view is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
