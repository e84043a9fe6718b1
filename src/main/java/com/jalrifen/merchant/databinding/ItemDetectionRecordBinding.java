/*
 * Binds the item_detection_record layout: the root LinearLayout, also exposed as layoutItem, four
 * TextViews and a nested RecyclerView. bind checks the ids viewDetectionTimeTv, viewGoTv,
 * viewNameTv, viewPhoneTv and viewRv in that order and stops at the first one missing. Both
 * inflate overloads end in bind.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class ItemDetectionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as getRoot(); no separate lookup is done for it.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewDetectionTimeTv;

  @NonNull
  public final TextView viewGoTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  /**
   * A list nested inside this layout; bind only finds it, so any adapter must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView viewRv;

  private ItemDetectionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView viewDetectionTimeTv,
      @NonNull TextView viewGoTv, @NonNull TextView viewNameTv, @NonNull TextView viewPhoneTv,
      @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewDetectionTimeTv = viewDetectionTimeTv;
    this.viewGoTv = viewGoTv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detection_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The root is cast up front, so a root that isn't a LinearLayout throws ClassCastException
      // before any id lookup.
      LinearLayout layoutItem = (LinearLayout) rootView;
      id = R.id.viewDetectionTimeTv;
      TextView viewDetectionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetectionTimeTv == null) {
        break missingId;
      }

      id = R.id.viewGoTv;
      TextView viewGoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      // Example: if the first four TextViews are found and viewRv is not, id stays R.id.viewRv and
      // the error names that id.
      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      return new ItemDetectionRecordBinding((LinearLayout) rootView, layoutItem,
          viewDetectionTimeTv, viewGoTv, viewNameTv, viewPhoneTv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
