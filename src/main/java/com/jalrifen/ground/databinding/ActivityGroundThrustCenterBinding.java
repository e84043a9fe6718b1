/*
 * Binds the ground thrust center layout, which holds a back arrow, a right-hand action text, a
 * TabLayout and a ViewPager2 under a LinearLayout root. inflate always inflates detached and then
 * hands the root to bind. bind looks up the four children in order and throws on the first one
 * that is missing.
 */
package com.jalrifen.ground.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.ground.R;

/**
 * All references are final and non-null once built, because construction only happens after every
 * lookup in bind succeeds.
 */
public final class ActivityGroundThrustCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView viewActionBarBackIv;

    @NonNull
    public final TextView viewActionBarRightTv;

    @NonNull
    public final TabLayout viewTl;

    @NonNull
    public final ViewPager2 viewVp;

    private ActivityGroundThrustCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarRightTv,
            @NonNull TabLayout viewTl, @NonNull ViewPager2 viewVp) {
        this.rootView = rootView;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewActionBarRightTv = viewActionBarRightTv;
        this.viewTl = viewTl;
        this.viewVp = viewVp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroundThrustCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and attachToParent false, so the parent.addView branch is
        // never taken.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroundThrustCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ground_thrust_center, parent, false);
        // Adding the view here, rather than through the inflater's attachToRoot, keeps root as the
        // inflated layout that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public static ActivityGroundThrustCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // main and the root are the same LinearLayout; a root of another type throws
            // ClassCastException here.
            LinearLayout main = (LinearLayout) rootView;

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

            id = R.id.viewTl;
            TabLayout viewTl = ViewBindings.findChildViewById(rootView, id);
            if (viewTl == null) {
                break missingId;
            }

            id = R.id.viewVp;
            // This is the last lookup, so reaching the constructor means viewActionBarBackIv,
            // viewActionBarRightTv, viewTl and viewVp were all found.
            ViewPager2 viewVp = ViewBindings.findChildViewById(rootView, id);
            if (viewVp == null) {
                break missingId;
            }

            return new ActivityGroundThrustCenterBinding((LinearLayout) rootView, main, viewActionBarBackIv,
                    viewActionBarRightTv, viewTl, viewVp);
        }
        // The resource name of the failed id, in package:id/name form, gives the message a
        // readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
