/*
 * Binds the fragment layout, whose root is a SmartRefreshLayout holding a RecyclerView and an
 * EmptyRecyclerView. The inflate overloads inflate detached and pass the root to bind. bind casts
 * the root, finds both lists by id, and throws naming the first one that is absent.
 */
package com.jalrifen.ground.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.EmptyRecyclerView;

import com.jalrifen.ground.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGroundThrustBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Not a child: bind casts the root into this field, so it and getRoot() return the same
     * refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout layoutSrl;

    @NonNull
    public final EmptyRecyclerView viewErv;

    @NonNull
    public final RecyclerView viewRv;

    private FragmentGroundThrustBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout layoutSrl,
            @NonNull EmptyRecyclerView viewErv, @NonNull RecyclerView viewRv) {
        this.rootView = rootView;
        this.layoutSrl = layoutSrl;
        this.viewErv = viewErv;
        this.viewRv = viewRv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroundThrustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroundThrustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps root as the refresh layout itself, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.fragment_ground_thrust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public static FragmentGroundThrustBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // A root of any other type fails here with ClassCastException, before either list is
            // checked.
            SmartRefreshLayout layoutSrl = (SmartRefreshLayout) rootView;

            id = R.id.viewErv;
            EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
            if (viewErv == null) {
                break missingId;
            }

            id = R.id.viewRv;
            // If viewErv was missing, this lookup never runs, so at most one missing id is
            // reported per call.
            RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
            if (viewRv == null) {
                break missingId;
            }

            return new FragmentGroundThrustBinding((SmartRefreshLayout) rootView, layoutSrl, viewErv, viewRv);
        }
        // Only reached through a break, with id set to viewErv or viewRv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
