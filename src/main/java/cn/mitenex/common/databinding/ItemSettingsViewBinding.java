/*
 * Binds the item_settings_view layout, a LinearLayout row holding a title text and a message text.
 * inflate expands the layout without attaching, optionally adds it to the parent, and calls bind.
 * bind finds both text views by id and throws on the first one missing, so a returned binding has
 * both.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

public final class ItemSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemSettingsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView viewMessageTv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewMessageTv = viewMessageTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps bind working on the row root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The order of lookups sets which id is reported. With both views missing the message names
    // viewMessageTv, because it is searched first.
    missingId: {
      id = R.id.viewMessageTv;
      TextView viewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout, even when both text views
      // were found.
      return new ItemSettingsViewBinding((LinearLayout) rootView, viewMessageTv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName for the id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
