/*
 * Binds a price layout, a LinearLayout root with five TextViews: a symbol, a yuan part, a cent
 * part and two description texts. The inflate methods route every new view into bind, which
 * searches the five children in the order price_cent, price_symbol, price_yuan, tv_desc,
 * tv_desc_front. If all are found it returns a binding whose fields stay fixed for its lifetime;
 * otherwise it throws naming the first id that was missing.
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

public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceCent;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView priceYuan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescFront;

  private ViewPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView priceCent,
      @NonNull TextView priceSymbol, @NonNull TextView priceYuan, @NonNull TextView tvDesc,
      @NonNull TextView tvDescFront) {
    this.rootView = rootView;
    this.priceCent = priceCent;
    this.priceSymbol = priceSymbol;
    this.priceYuan = priceYuan;
    this.tvDesc = tvDesc;
    this.tvDescFront = tvDescFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller owns placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Handing the inflater the parent but false for attaching gives the root proper LayoutParams
    // while the attach decision stays with the addView below.
    View root = inflater.inflate(R.layout.view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The search order follows the field list, not the arrangement of the views in the layout;
      // with price_yuan and tv_desc both missing, the message names price_yuan.
      id = R.id.price_cent;
      TextView priceCent = ViewBindings.findChildViewById(rootView, id);
      if (priceCent == null) {
        break missingId;
      }

      id = R.id.price_symbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.price_yuan;
      TextView priceYuan = ViewBindings.findChildViewById(rootView, id);
      if (priceYuan == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_front;
      // Each result is assigned to a TextView variable, so a view of another class under any of
      // these ids throws ClassCastException rather than the missing-id error.
      TextView tvDescFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFront == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed, so no field of a returned
      // binding is null.
      return new ViewPriceBinding((LinearLayout) rootView, priceCent, priceSymbol, priceYuan,
          tvDesc, tvDescFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
