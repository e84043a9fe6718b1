/*
 * Inflates the activity_my_wallet layout and exposes the root LinearLayout plus nine child views:
 * an ImageView, six TextViews, a TabLayout and a ViewPager2. An instance comes from either inflate
 * overload or from bind on an existing view, and all three paths run bind. bind resolves the ids
 * in the same order as the fields and constructor parameters, and stops at the first one that is
 * missing. The tabs and the pager are looked up independently; nothing in this class links them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.merchant.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewAmountTipTv;

  @NonNull
  public final TextView viewBalancesTv;

  @NonNull
  public final TextView viewStoreDrawTv;

  @NonNull
  public final TextView viewStoreFreezeTv;

  /**
   * Held as found; no mediator or listener ties it to viewVp here.
   */
  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final TextView viewTotalTv;

  @NonNull
  public final ViewPager2 viewVp;

  @NonNull
  public final TextView viewWithdrawTv;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewAmountTipTv,
      @NonNull TextView viewBalancesTv, @NonNull TextView viewStoreDrawTv,
      @NonNull TextView viewStoreFreezeTv, @NonNull TabLayout viewTl,
      @NonNull TextView viewTotalTv, @NonNull ViewPager2 viewVp, @NonNull TextView viewWithdrawTv) {
    this.rootView = rootView;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewAmountTipTv = viewAmountTipTv;
    this.viewBalancesTv = viewBalancesTv;
    this.viewStoreDrawTv = viewStoreDrawTv;
    this.viewStoreFreezeTv = viewStoreFreezeTv;
    this.viewTl = viewTl;
    this.viewTotalTv = viewTotalTv;
    this.viewVp = viewVp;
    this.viewWithdrawTv = viewWithdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built. Attaching happens by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails on this cast with ClassCastException before any
      // child is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewAmountTipTv;
      TextView viewAmountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountTipTv == null) {
        break missingId;
      }

      id = R.id.viewBalancesTv;
      TextView viewBalancesTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBalancesTv == null) {
        break missingId;
      }

      id = R.id.viewStoreDrawTv;
      TextView viewStoreDrawTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreDrawTv == null) {
        break missingId;
      }

      id = R.id.viewStoreFreezeTv;
      TextView viewStoreFreezeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreFreezeTv == null) {
        break missingId;
      }

      id = R.id.viewTl;
      // The view under viewTl must be a TabLayout or a subclass. Another type throws
      // ClassCastException at this assignment rather than reaching the null check.
      TabLayout viewTl = ViewBindings.findChildViewById(rootView, id);
      if (viewTl == null) {
        break missingId;
      }

      id = R.id.viewTotalTv;
      TextView viewTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalTv == null) {
        break missingId;
      }

      id = R.id.viewVp;
      ViewPager2 viewVp = ViewBindings.findChildViewById(rootView, id);
      if (viewVp == null) {
        break missingId;
      }

      id = R.id.viewWithdrawTv;
      TextView viewWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdrawTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. For example, if viewVp is missing,
      // control breaks out before this line and viewWithdrawTv is never checked.
      return new ActivityMyWalletBinding((LinearLayout) rootView, main, viewActionBarBackIv,
          viewAmountTipTv, viewBalancesTv, viewStoreDrawTv, viewStoreFreezeTv, viewTl, viewTotalTv,
          viewVp, viewWithdrawTv);
    }
    // id still holds the failed lookup because each id is assigned just before its own search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
