/*
 * Holds typed references to the views of the item_service_package layout: its root LinearLayout
 * and five TextViews. Both inflate overloads end in bind, which finds each child by ID and either
 * builds the holder or throws, naming the first ID it could not find. The root view is stored
 * twice, as rootView for getRoot and as layoutItem.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.coupons.R;

public final class ItemServicePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root, cast to LinearLayout, for
   * both arguments.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewOriginalPriceTv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final TextView viewServiceInfoTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemServicePackageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView viewNameTv, @NonNull TextView viewOriginalPriceTv,
      @NonNull TextView viewPriceTv, @NonNull TextView viewServiceInfoTv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewNameTv = viewNameTv;
    this.viewOriginalPriceTv = viewOriginalPriceTv;
    this.viewPriceTv = viewPriceTv;
    this.viewServiceInfoTv = viewServiceInfoTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created detached from any container.
   */
  @NonNull
  public static ItemServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout params can be built, and attachment is done
   * afterwards by addView, so passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ItemServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, and id always holds the last ID tried. For a layout that
   * lacks viewPriceTv, the name and original-price lookups succeed, the price lookup returns null,
   * and the break leaves id set to R.id.viewPriceTv for the error message.
   */
  @NonNull
  public static ItemServicePackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting here means a root that is not a LinearLayout fails with a ClassCastException
      // before any child is looked up.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewOriginalPriceTv;
      TextView viewOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.viewPriceTv;
      TextView viewPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceTv == null) {
        break missingId;
      }

      id = R.id.viewServiceInfoTv;
      TextView viewServiceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceInfoTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new ItemServicePackageBinding((LinearLayout) rootView, itemView, viewNameTv,
          viewOriginalPriceTv, viewPriceTv, viewServiceInfoTv, viewTitleTv);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
