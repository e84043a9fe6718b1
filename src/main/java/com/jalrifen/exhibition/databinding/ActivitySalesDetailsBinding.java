/*
 * Wraps the sales-details screen: the back icon and an included refresh-list layout, itself bound
 * into a LayoutRefreshNormalListBinding, with the root exposed as main. inflate inflates detached,
 * adds the root to the parent on request and hands over to bind. bind first finds the include by
 * R.id.layoutList and binds it, then looks for the back icon; if either is absent it throws a
 * NullPointerException naming the id it was looking for at that moment.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding;

import com.jalrifen.exhibition.R;

/**
 * View binding for activity_sales_details. The root LinearLayout is also exposed as main.
 */
public final class ActivitySalesDetailsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout main;

    public final LayoutRefreshNormalListBinding layoutList;

    public final ImageView viewActionBarBackIv;

    private ActivitySalesDetailsBinding(LinearLayout rootView, LayoutRefreshNormalListBinding layoutList, LinearLayout main, ImageView viewActionBarBackIv) {
        this.rootView = rootView;
        this.layoutList = layoutList;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySalesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own root is returned; a null parent with
        // attachToParent true throws in addView.
        View view = inflater.inflate(R.layout.activity_sales_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySalesDetailsBinding bind(View rootView) {
        // Tracks the id of the view being looked up, so the error names the one that is missing
        int missingViewId = R.id.layoutList;
        View view = ViewBindings.findChildViewById(rootView, missingViewId);
        if (view != null) {
            // The include's root is handed to its own binding class, so its views are reached
            // through layoutList.
            LayoutRefreshNormalListBinding binding = LayoutRefreshNormalListBinding.bind(view);
            // The root is cast to LinearLayout; another root type throws ClassCastException here.
            LinearLayout main = (LinearLayout) rootView;
            // Reassigned before the second lookup so a failure from here on reports
            // viewActionBarBackIv rather than layoutList.
            missingViewId = R.id.viewActionBarBackIv;
            ImageView viewActionBarBackIv = (ImageView) ViewBindings.findChildViewById(rootView, missingViewId);
            if (viewActionBarBackIv != null) {
                return new ActivitySalesDetailsBinding((LinearLayout) rootView, binding, main, viewActionBarBackIv);
            }
        }
        // getResourceName turns whichever id failed back into its name for the message.
        String missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
