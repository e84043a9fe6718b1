/*
 * Holds typed references to the views of the activity_gao_de_search layout: a LinearLayout root, a
 * search row with an edit text and search and close icons, a back icon, a right-hand text, a plain
 * RecyclerView and an EmptyRecyclerView. inflate builds the layout and passes it to bind, which
 * checks all eight views by id before the private constructor runs, so no instance can exist with
 * a missing view.
 */
package com.jalrifen.gaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.EmptyRecyclerView;

import com.jalrifen.gaode.R;

public final class ActivityGaoDeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearchLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final ImageView viewSearchCloseIv;

  @NonNull
  public final EditText viewSearchEt;

  @NonNull
  public final ImageView viewSearchIv;

  private ActivityGaoDeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearchLl, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewActionBarRightTv, @NonNull EmptyRecyclerView viewErv,
      @NonNull RecyclerView viewRv, @NonNull ImageView viewSearchCloseIv,
      @NonNull EditText viewSearchEt, @NonNull ImageView viewSearchIv) {
    this.rootView = rootView;
    this.layoutSearchLl = layoutSearchLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
    this.viewSearchCloseIv = viewSearchCloseIv;
    this.viewSearchEt = viewSearchEt;
    this.viewSearchIv = viewSearchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaoDeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaoDeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand lets parent supply
    // layout params while bind still gets the layout root; with attachToParent true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gao_de_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaoDeSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the missing view's id; for
    // example, if viewErv is absent, id is R.id.viewErv and the lookups from viewRv onward never
    // run.
    missingId: {
      id = R.id.layoutSearchLl;
      LinearLayout layoutSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchLl == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarRightTv;
      TextView viewActionBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightTv == null) {
        break missingId;
      }

      id = R.id.viewErv;
      EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
      if (viewErv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.viewSearchCloseIv;
      ImageView viewSearchCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchCloseIv == null) {
        break missingId;
      }

      id = R.id.viewSearchEt;
      EditText viewSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEt == null) {
        break missingId;
      }

      id = R.id.viewSearchIv;
      ImageView viewSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchIv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityGaoDeSearchBinding((LinearLayout) rootView, layoutSearchLl,
          viewActionBarBackIv, viewActionBarRightTv, viewErv, viewRv, viewSearchCloseIv, viewSearchEt,
          viewSearchIv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view that is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
