/*
 * Binds the management screen layout and exposes thirteen public view fields: an add container, a
 * back arrow, several text views, an image, a RecyclerView and an EmptyRecyclerView. Inflation is
 * always detached, with an optional manual attach, and ends in bind. bind resolves each child by
 * id in a fixed order and builds the binding only when none is missing. Unlike the other bindings
 * here, the first lookup runs before the root is cast, so a missing layoutAddLl is reported even
 * when the root is not a LinearLayout.
 */
package com.jalrifen.ground.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.EmptyRecyclerView;

import com.jalrifen.ground.R;

public final class ActivityGroundThrustManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with FrameLayout as its target type, so a view of another class under this id
     * fails with ClassCastException on assignment in bind.
     */
    @NonNull
    public final FrameLayout layoutAddLl;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView viewActionBarBackIv;

    @NonNull
    public final TextView viewBusinessTimeTv;

    @NonNull
    public final TextView viewConfirmTv;

    @NonNull
    public final TextView viewEndTagTv;

    @NonNull
    public final EmptyRecyclerView viewErv;

    @NonNull
    public final TextView viewGoTv;

    @NonNull
    public final ImageView viewIv;

    @NonNull
    public final TextView viewNameTv;

    @NonNull
    public final TextView viewPosTv;

    @NonNull
    public final TextView viewRuleTv;

    @NonNull
    public final RecyclerView viewRv;

    /**
     * Parameters follow the field order, and many share the TextView type, so swapping two of them
     * would still compile but would wire the wrong views.
     */
    private ActivityGroundThrustManageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutAddLl,
            @NonNull LinearLayout main, @NonNull ImageView viewActionBarBackIv,
            @NonNull TextView viewBusinessTimeTv, @NonNull TextView viewConfirmTv, @NonNull TextView viewEndTagTv,
            @NonNull EmptyRecyclerView viewErv, @NonNull TextView viewGoTv, @NonNull ImageView viewIv,
            @NonNull TextView viewNameTv, @NonNull TextView viewPosTv, @NonNull TextView viewRuleTv,
            @NonNull RecyclerView viewRv) {
        this.rootView = rootView;
        this.layoutAddLl = layoutAddLl;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewBusinessTimeTv = viewBusinessTimeTv;
        this.viewConfirmTv = viewConfirmTv;
        this.viewEndTagTv = viewEndTagTv;
        this.viewErv = viewErv;
        this.viewGoTv = viewGoTv;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewPosTv = viewPosTv;
        this.viewRuleTv = viewRuleTv;
        this.viewRv = viewRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroundThrustManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroundThrustManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind then casts
        // to LinearLayout.
        View root = inflater.inflate(R.layout.activity_ground_thrust_manage, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public static ActivityGroundThrustManageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Checked before the root cast below, so this id can be the one reported even for a
            // root that is not a LinearLayout.
            id = R.id.layoutAddLl;
            FrameLayout layoutAddLl = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddLl == null) {
                break missingId;
            }

            // main aliases the root; a root of another type throws ClassCastException here.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.viewActionBarBackIv;
            ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (viewActionBarBackIv == null) {
                break missingId;
            }

            id = R.id.viewBusinessTimeTv;
            TextView viewBusinessTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (viewBusinessTimeTv == null) {
                break missingId;
            }

            id = R.id.viewConfirmTv;
            TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirmTv == null) {
                break missingId;
            }

            id = R.id.viewEndTagTv;
            TextView viewEndTagTv = ViewBindings.findChildViewById(rootView, id);
            if (viewEndTagTv == null) {
                break missingId;
            }

            id = R.id.viewErv;
            // If the view under this id is not an EmptyRecyclerView, the implicit cast on
            // assignment throws ClassCastException instead of yielding null.
            EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
            if (viewErv == null) {
                break missingId;
            }

            id = R.id.viewGoTv;
            TextView viewGoTv = ViewBindings.findChildViewById(rootView, id);
            if (viewGoTv == null) {
                break missingId;
            }

            id = R.id.viewIv;
            ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
            if (viewIv == null) {
                break missingId;
            }

            id = R.id.viewNameTv;
            TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
            if (viewNameTv == null) {
                break missingId;
            }

            id = R.id.viewPosTv;
            TextView viewPosTv = ViewBindings.findChildViewById(rootView, id);
            if (viewPosTv == null) {
                break missingId;
            }

            id = R.id.viewRuleTv;
            TextView viewRuleTv = ViewBindings.findChildViewById(rootView, id);
            if (viewRuleTv == null) {
                break missingId;
            }

            id = R.id.viewRv;
            RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
            if (viewRv == null) {
                break missingId;
            }

            // Every lookup passed; the argument order mirrors the constructor exactly.
            return new ActivityGroundThrustManageBinding((LinearLayout) rootView, layoutAddLl, main,
                    viewActionBarBackIv, viewBusinessTimeTv, viewConfirmTv, viewEndTagTv, viewErv, viewGoTv, viewIv,
                    viewNameTv, viewPosTv, viewRuleTv, viewRv);
        }
        // id names the first failed lookup, in order from layoutAddLl to viewRv, and becomes a
        // readable resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
