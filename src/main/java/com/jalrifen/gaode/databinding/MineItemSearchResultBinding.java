/*
 * Holds typed references to one search-result row: a LinearLayout root with a title text, a
 * message text and a divider view. MineSearchResultAdapter inflates it for each new view holder,
 * with the RecyclerView as parent and attachToParent false, then sets the title to the tip's name
 * and the message to its district.
 */
package com.jalrifen.gaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.gaode.R;

public final class MineItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewTitleTv;

  private MineItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull View viewDivider,
      @NonNull TextView viewMessageTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.viewMessageTv = viewMessageTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The adapter passes attachToParent false, since RecyclerView attaches item views itself; the
    // parent is still used for layout params, and if attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.mine_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first of divider, message or
    // title that was not found.
    missingId: {
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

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

      return new MineItemSearchResultBinding((LinearLayout) rootView, viewDivider, viewMessageTv,
          viewTitleTv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
