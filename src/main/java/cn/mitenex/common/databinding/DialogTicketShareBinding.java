/*
 * Wraps the dialog_ticket_share layout, a LinearLayout root that contains a nested LinearLayout,
 * an ImageView and five TextViews. inflate builds the tree from R.layout.dialog_ticket_share and
 * hands the root to bind. bind resolves seven ids in sequence and keeps the current id in a local,
 * so the first failed lookup can be reported by its resource name. The result exposes each child
 * as a public final field, and getRoot returns the root.
 */
package cn.mitenex.common.databinding;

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

import cn.mitenex.common.R;

/**
 * A view binding class for the layout file 'dialog_ticket_share.xml'.
 */
public final class DialogTicketShareBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the concrete root type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'layoutQrFl' View.
   */
  @NonNull
  public final LinearLayout layoutQrFl;

  /**
   * The 'viewCancelTv' View.
   */
  @NonNull
  public final TextView viewCancelTv;

  /**
   * The 'viewFriendTv' View.
   */
  @NonNull
  public final TextView viewFriendTv;

  /**
   * The 'viewNameTv' View.
   */
  @NonNull
  public final TextView viewNameTv;

  /**
   * The 'viewQrcodeIv' View.
   */
  @NonNull
  public final ImageView viewQrcodeIv;

  /**
   * The 'viewSaveTv' View.
   */
  @NonNull
  public final TextView viewSaveTv;

  /**
   * The 'viewWeiXinTv' View.
   */
  @NonNull
  public final TextView viewWeiXinTv;

  /**
   * Parameter order mirrors the lookup order in bind, with the root first; every argument has
   * already passed a null check there.
   */
  private DialogTicketShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutQrFl, @NonNull TextView viewCancelTv,
      @NonNull TextView viewFriendTv, @NonNull TextView viewNameTv, @NonNull ImageView viewQrcodeIv,
      @NonNull TextView viewSaveTv, @NonNull TextView viewWeiXinTv) {
    this.rootView = rootView;
    this.layoutQrFl = layoutQrFl;
    this.viewCancelTv = viewCancelTv;
    this.viewFriendTv = viewFriendTv;
    this.viewNameTv = viewNameTv;
    this.viewQrcodeIv = viewQrcodeIv;
    this.viewSaveTv = viewSaveTv;
    this.viewWeiXinTv = viewWeiXinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflater; attaching is done
    // separately below, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_ticket_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutQrFl;
      // layoutQrFl is looked up as a LinearLayout, and a view with this id must exist under
      // rootView or no binding is made.
      LinearLayout layoutQrFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrFl == null) {
        break missingId;
      }

      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewFriendTv;
      TextView viewFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (viewFriendTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewQrcodeIv;
      ImageView viewQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (viewQrcodeIv == null) {
        break missingId;
      }

      id = R.id.viewSaveTv;
      TextView viewSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveTv == null) {
        break missingId;
      }

      id = R.id.viewWeiXinTv;
      TextView viewWeiXinTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWeiXinTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; if any lookup fails, control jumps past this
      // return to the exception below.
      return new DialogTicketShareBinding((LinearLayout) rootView, layoutQrFl, viewCancelTv,
          viewFriendTv, viewNameTv, viewQrcodeIv, viewSaveTv, viewWeiXinTv);
    }
    // If viewSaveTv is missing, for instance, the message reads Missing required view with ID:
    // followed by the package-qualified name ending in id/viewSaveTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
