/*
 * Binds the item_update_explain layout, whose LinearLayout root also serves as LLBody, together
 * with one tvName text view. inflate expands the layout without attaching, optionally adds it to
 * the parent, and calls bind. bind casts the root, finds tvName, and throws if tvName is missing.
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

public final class ItemUpdateExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLBody;

  @NonNull
  public final TextView tvName;

  private ItemUpdateExplainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_update_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateExplainBinding bind(@NonNull View rootView) {
    // LLBody is the root itself, taken by cast rather than lookup. A root that is not a
    // LinearLayout throws ClassCastException here, before the tvName check.
    LinearLayout LLBody = (LinearLayout) rootView;

    int id = R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same LinearLayout is passed twice, so getRoot() and LLBody refer to one object.
    return new ItemUpdateExplainBinding(LLBody, LLBody, tvName);
  }
}
