/*
 * Binds a layout whose FrameLayout root holds one CornersWebView, exposed as viewWv. inflate
 * always inflates detached and attaches afterwards if asked. bind then looks up viewWv and throws
 * a NullPointerException naming that id when it is absent.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.view.CornersWebView;

import com.jalrifen.exhibition.R;

public final class FragmentExhibitionIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornersWebView viewWv;

  private FragmentExhibitionIntroBinding(@NonNull FrameLayout rootView,
      @NonNull CornersWebView viewWv) {
    this.rootView = rootView;
    this.viewWv = viewWv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the FrameLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_exhibition_intro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewWv;
      CornersWebView viewWv = ViewBindings.findChildViewById(rootView, id);
      if (viewWv == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with a ClassCastException.
      return new FragmentExhibitionIntroBinding((FrameLayout) rootView, viewWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
