/*
 * Wraps the dialog_version_update_tip layout, a FrameLayout root with a RecyclerView and three
 * TextViews exposed as fields. The one-argument inflate passes a null parent and no attach flag to
 * the three-argument one, which inflates, optionally adds to parent, and calls bind. bind also
 * works alone on a root inflated elsewhere, as long as that root is a FrameLayout and holds all
 * four ids.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

/**
 * A view binding class for the layout file 'dialog_version_update_tip.xml'.
 */
public final class DialogVersionUpdateTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The 'recyclerView' View.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The 'tvCancel' View.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The 'tvOk' View.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * The 'tvTitle' View.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private DialogVersionUpdateTipBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_update_tip, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the exception below name the right view; moving
      // a lookup without its assignment would report the wrong missing id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException even when all
      // four children exist.
      return new DialogVersionUpdateTipBinding((FrameLayout) rootView, recyclerView, tvCancel, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
