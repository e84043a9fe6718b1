/*
 * Binds an item layout whose root is itself a single TextView, so getRoot and viewTitleTv return
 * the same object. The inflate overloads work like the other bindings: they inflate without
 * attaching, add the view to the parent when asked, and then bind.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrifen.merchant.R;

public final class MineItemDataTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTitleTv;

  private MineItemDataTagBinding(@NonNull TextView rootView, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemDataTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemDataTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.mine_item_data_tag, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MineItemDataTagBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is the only case that gets checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView viewTitleTv = (TextView) rootView;

    return new MineItemDataTagBinding((TextView) rootView, viewTitleTv);
  }
}
