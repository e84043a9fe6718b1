/*
 * Holds the views of the activity_exhibition_record layout, with no variables and no rebinding.
 * bind looks up four required child views by id and throws NullPointerException naming the first
 * one it cannot find; otherwise it returns an instance whose fields point at those views. The root
 * LinearLayout serves as both getRoot() and the main field. inflate never lets the inflater attach
 * the view and instead adds it to the parent itself when asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.exhibition.R;

public final class ActivityExhibitionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final ViewPager2 viewVp;

  private ActivityExhibitionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewActionBarTitleTv, @NonNull TabLayout viewTl,
      @NonNull ViewPager2 viewVp) {
    this.rootView = rootView;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, not the parent,
    // so bind can cast it; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_exhibition_record, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionRecordBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before searching, so when the code breaks out of this block, id names
    // the view that was missing.
    missingId: {
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewTl;
      TabLayout viewTl = ViewBindings.findChildViewById(rootView, id);
      if (viewTl == null) {
        break missingId;
      }

      id = R.id.viewVp;
      ViewPager2 viewVp = ViewBindings.findChildViewById(rootView, id);
      if (viewVp == null) {
        break missingId;
      }

      // main is the root itself, so rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityExhibitionRecordBinding((LinearLayout) rootView, main, viewActionBarBackIv,
          viewActionBarTitleTv, viewTl, viewVp);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
