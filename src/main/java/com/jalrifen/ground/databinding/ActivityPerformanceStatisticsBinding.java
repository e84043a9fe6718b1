/*
 * Binds the performance statistics layout: a back arrow, two count text views, and an included
 * refresh-list layout whose own binding is nested inside this one. bind finds the included view by
 * id and wraps it with LayoutRefreshNormalListBinding.bind. It then resolves the remaining
 * children and throws on the first one that is absent.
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

import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding;

import com.jalrifen.ground.R;

public final class ActivityPerformanceStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a view; its root is the view found under layoutList in
     * bind.
     */
    @NonNull
    public final LayoutRefreshNormalListBinding layoutList;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView viewActionBarBackIv;

    @NonNull
    public final TextView viewLeftCountTv;

    @NonNull
    public final TextView viewRightCountTv;

    private ActivityPerformanceStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRefreshNormalListBinding layoutList, @NonNull LinearLayout main,
            @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewLeftCountTv,
            @NonNull TextView viewRightCountTv) {
        this.rootView = rootView;
        this.layoutList = layoutList;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewLeftCountTv = viewLeftCountTv;
        this.viewRightCountTv = viewRightCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching is done below only when requested, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_performance_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public static ActivityPerformanceStatisticsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.layoutList;
            // Looked up as a plain View, because only the nested binding built from it is kept.
            View layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }
            // Built before the root cast and the other lookups, so any exception thrown while
            // binding the included layout propagates before those checks run and never becomes the
            // missing-id message below.
            LayoutRefreshNormalListBinding binding_layoutList = LayoutRefreshNormalListBinding.bind(layoutList);

            // main is the same object as the root.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.viewActionBarBackIv;
            ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (viewActionBarBackIv == null) {
                break missingId;
            }

            id = R.id.viewLeftCountTv;
            TextView viewLeftCountTv = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftCountTv == null) {
                break missingId;
            }

            id = R.id.viewRightCountTv;
            TextView viewRightCountTv = ViewBindings.findChildViewById(rootView, id);
            if (viewRightCountTv == null) {
                break missingId;
            }

            // The root is cast again for the private field, and main holds the same instance.
            return new ActivityPerformanceStatisticsBinding((LinearLayout) rootView, binding_layoutList, main,
                    viewActionBarBackIv, viewLeftCountTv, viewRightCountTv);
        }
        // id names the first failed lookup among layoutList, viewActionBarBackIv, viewLeftCountTv
        // and viewRightCountTv, checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
