/*
 * Holds typed references to the map info-window layout: a LinearLayout root with a name text and a
 * message text. MapInfoWinAdapter inflates it with no parent on every getInfoWindow call and puts
 * the marker's title in the name text and its snippet in the message text.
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

public final class MineViewMapInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewNameTv;

  private MineViewMapInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewMessageTv, @NonNull TextView viewNameTv) {
    this.rootView = rootView;
    this.viewMessageTv = viewMessageTv;
    this.viewNameTv = viewNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewMapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // The form used by MapInfoWinAdapter: no parent, so the view is not attached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewMapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.mine_view_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineViewMapInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break happens it names whichever of the message
    // or name views is missing.
    missingId: {
      id = R.id.viewMessageTv;
      TextView viewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new MineViewMapInfowindowBinding((LinearLayout) rootView, viewMessageTv, viewNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
