/*
 * Binds the exhibition center screen without data binding. inflate loads
 * activity_exhibition_center and hands the root to bind, which looks up each required child by id,
 * wraps the included refresh list in its own binding and builds the holder. The lookups run in a
 * fixed order. The first one that returns null ends the chain and becomes an exception naming that
 * id.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding;

import com.jalrifen.exhibition.R;

public final class ActivityExhibitionCenterBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    public final LinearLayout main;

    /**
     * Binding for the included refresh list, created from the child view found under the
     * layoutList id.
     */
    public final LayoutRefreshNormalListBinding layoutList;

    public final ImageView viewActionBarBackIv;

    public final TextView viewActionBarRightTv;

    private ActivityExhibitionCenterBinding(LinearLayout rootView, LayoutRefreshNormalListBinding layoutList, LinearLayout main, ImageView viewActionBarBackIv, TextView viewActionBarRightTv) {
        this.rootView = rootView;
        this.layoutList = layoutList;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewActionBarRightTv = viewActionBarRightTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExhibitionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExhibitionCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and then adds the view by hand. parent must therefore
        // be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_exhibition_center, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityExhibitionCenterBinding bind(View rootView) {
        // Tracks the id of the view being looked up, so the error names the one that is missing
        int missingViewId = R.id.layoutList;
        View view = ViewBindings.findChildViewById(rootView, missingViewId);
        if (view != null) {
            LayoutRefreshNormalListBinding binding = LayoutRefreshNormalListBinding.bind(view);
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout main = (LinearLayout) rootView;
            missingViewId = R.id.viewActionBarBackIv;
            ImageView viewActionBarBackIv = (ImageView) ViewBindings.findChildViewById(rootView, missingViewId);
            if (viewActionBarBackIv != null) {
                missingViewId = R.id.viewActionBarRightTv;
                TextView viewActionBarRightTv = (TextView) ViewBindings.findChildViewById(rootView, missingViewId);
                if (viewActionBarRightTv != null) {
                    return new ActivityExhibitionCenterBinding((LinearLayout) rootView, binding, main, viewActionBarBackIv, viewActionBarRightTv);
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
