/*
 * Wraps the common_item_supply_demand_lable layout, whose root is a single TextView. bind performs
 * no child lookup: the root itself fills both the root field and viewTitleTv, so the two always
 * refer to the same view.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitenex.common.R;

public final class CommonItemSupplyDemandLableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTitleTv;

  private CommonItemSupplyDemandLableBinding(@NonNull TextView rootView,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSupplyDemandLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSupplyDemandLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_supply_demand_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSupplyDemandLableBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewTitleTv is the root viewed as a TextView. A root of any other class fails this cast with
    // ClassCastException.
    TextView viewTitleTv = (TextView) rootView;

    return new CommonItemSupplyDemandLableBinding((TextView) rootView, viewTitleTv);
  }
}
