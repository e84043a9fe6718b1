/*
 * Holds direct references to the views of the ticket details screen: a RelativeLayout root and
 * twenty-one required child views found by id. Both inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind looks up every child once, in a fixed order, and
 * either returns one holder of final references or throws, naming the first view it could not
 * find. Callers then read the public fields instead of searching the tree again, and getRoot
 * returns the top of that tree.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivityTicketDetailsBinding implements ViewBinding {
  /**
   * The top of the bound tree is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutCardLl;

  @NonNull
  public final LinearLayout layoutPicTextLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final Banner viewBn;

  @NonNull
  public final TextView viewBusinessTimeTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final TextView viewLimitNumTv;

  @NonNull
  public final TextView viewPosTv;

  @NonNull
  public final TextView viewRewardTv;

  @NonNull
  public final TextView viewRuleTv;

  /**
   * This field is typed as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final ImageView viewShareIv;

  @NonNull
  public final TextView viewShopTv;

  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewTicketNameTv;

  @NonNull
  public final TextView viewTipTv;

  @NonNull
  public final TextView viewUseReceiveTimeTv;

  @NonNull
  public final TextView viewUseTimeTv;

  @NonNull
  public final WebView viewWv;

  /**
   * Only bind calls this, and only after every lookup has succeeded; each argument is stored
   * unchanged in the field of the same name.
   */
  private ActivityTicketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutCardLl,
      @NonNull LinearLayout layoutPicTextLl, @NonNull ImageView viewActionBarBackIv,
      @NonNull Banner viewBn, @NonNull TextView viewBusinessTimeTv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewGoTv, @NonNull TextView viewLimitNumTv, @NonNull TextView viewPosTv,
      @NonNull TextView viewRewardTv, @NonNull TextView viewRuleTv, @NonNull View viewSb,
      @NonNull ImageView viewShareIv, @NonNull TextView viewShopTv,
      @NonNull RecyclerView viewTagRv, @NonNull TextView viewTicketNameTv,
      @NonNull TextView viewTipTv, @NonNull TextView viewUseReceiveTimeTv,
      @NonNull TextView viewUseTimeTv, @NonNull WebView viewWv) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.layoutCardLl = layoutCardLl;
    this.layoutPicTextLl = layoutPicTextLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewBn = viewBn;
    this.viewBusinessTimeTv = viewBusinessTimeTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewGoTv = viewGoTv;
    this.viewLimitNumTv = viewLimitNumTv;
    this.viewPosTv = viewPosTv;
    this.viewRewardTv = viewRewardTv;
    this.viewRuleTv = viewRuleTv;
    this.viewSb = viewSb;
    this.viewShareIv = viewShareIv;
    this.viewShopTv = viewShopTv;
    this.viewTagRv = viewTagRv;
    this.viewTicketNameTv = viewTicketNameTv;
    this.viewTipTv = viewTipTv;
    this.viewUseReceiveTimeTv = viewUseReceiveTimeTv;
    this.viewUseTimeTv = viewUseTimeTv;
    this.viewWv = viewWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is built without LayoutParams from any
   * container.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // Attach is always false because inflating with attach set to true returns the parent, while
    // bind needs the new root itself.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; reaching
    // the return inside the block means every view was found.
    missingId: {
      // id is written before each search, so a break leaves it at the failed lookup. Because the
      // lookups run in this order, if both layout_btn and viewWv are absent, only layout_btn is
      // reported.
      id = R.id.layout_btn;
      // findChildViewById searches the root's children and their descendants, but not the root
      // itself. If a view of another class has this id, the assignment throws ClassCastException
      // instead of raising the missing-view error.
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutCardLl;
      LinearLayout layoutCardLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardLl == null) {
        break missingId;
      }

      id = R.id.layoutPicTextLl;
      LinearLayout layoutPicTextLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicTextLl == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewBn;
      Banner viewBn = ViewBindings.findChildViewById(rootView, id);
      if (viewBn == null) {
        break missingId;
      }

      id = R.id.viewBusinessTimeTv;
      TextView viewBusinessTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessTimeTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewGoTv;
      TextView viewGoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoTv == null) {
        break missingId;
      }

      id = R.id.viewLimitNumTv;
      TextView viewLimitNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitNumTv == null) {
        break missingId;
      }

      id = R.id.viewPosTv;
      TextView viewPosTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPosTv == null) {
        break missingId;
      }

      id = R.id.viewRewardTv;
      TextView viewRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardTv == null) {
        break missingId;
      }

      id = R.id.viewRuleTv;
      TextView viewRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRuleTv == null) {
        break missingId;
      }

      id = R.id.viewSb;
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      id = R.id.viewShareIv;
      ImageView viewShareIv = ViewBindings.findChildViewById(rootView, id);
      if (viewShareIv == null) {
        break missingId;
      }

      id = R.id.viewShopTv;
      TextView viewShopTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopTv == null) {
        break missingId;
      }

      id = R.id.viewTagRv;
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewTicketNameTv;
      TextView viewTicketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketNameTv == null) {
        break missingId;
      }

      id = R.id.viewTipTv;
      TextView viewTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTipTv == null) {
        break missingId;
      }

      id = R.id.viewUseReceiveTimeTv;
      TextView viewUseReceiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUseReceiveTimeTv == null) {
        break missingId;
      }

      id = R.id.viewUseTimeTv;
      TextView viewUseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUseTimeTv == null) {
        break missingId;
      }

      id = R.id.viewWv;
      WebView viewWv = ViewBindings.findChildViewById(rootView, id);
      if (viewWv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityTicketDetailsBinding((RelativeLayout) rootView, layoutBtn, layoutCardLl,
          layoutPicTextLl, viewActionBarBackIv, viewBn, viewBusinessTimeTv, viewConfirmTv, viewGoTv,
          viewLimitNumTv, viewPosTv, viewRewardTv, viewRuleTv, viewSb, viewShareIv, viewShopTv,
          viewTagRv, viewTicketNameTv, viewTipTv, viewUseReceiveTimeTv, viewUseTimeTv, viewWv);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/viewWv, so the message names the layout id
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull results of bind and inflate
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
