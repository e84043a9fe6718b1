/*
 * Binds the create form layout to typed view references, so callers reach each widget without
 * doing their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind fetches twelve required child views by id in a fixed order and builds the binding
 * only when all of them are found. The first absent view stops the lookups and raises an error
 * naming its id. The root LinearLayout is stored twice, as the private root and as main.
 */
package com.jalrifen.ground.databinding;

import android.annotation.SuppressLint;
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

import cn.mitenex.common.widget.ItemSettingsView;

import com.jalrifen.ground.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views of the single layout instance it was bound to.
 */
public final class ActivityCreateGroundThrustBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root into both constructor slots.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView viewActionBarBackIv;

    @NonNull
    public final ItemSettingsView viewEndTimeIsv;

    @NonNull
    public final ItemSettingsView viewGaoDeIsv;

    @NonNull
    public final ItemSettingsView viewLocationDetailsIsv;

    @NonNull
    public final ImageView viewNameCloseIv;

    @NonNull
    public final EditText viewNameEt;

    @NonNull
    public final TextView viewPublishTv;

    @NonNull
    public final EditText viewRuleEt;

    @NonNull
    public final TextView viewRuleLengthTv;

    @NonNull
    public final TextView viewSaveTv;

    @NonNull
    public final RecyclerView viewSelectPhotoRv;

    @NonNull
    public final ItemSettingsView viewStartTimeIsv;

    /**
     * Private, so instances only come from bind, which calls it only after every lookup has
     * returned a view; that is what keeps every field non-null.
     */
    private ActivityCreateGroundThrustBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull ImageView viewActionBarBackIv, @NonNull ItemSettingsView viewEndTimeIsv,
            @NonNull ItemSettingsView viewGaoDeIsv, @NonNull ItemSettingsView viewLocationDetailsIsv,
            @NonNull ImageView viewNameCloseIv, @NonNull EditText viewNameEt, @NonNull TextView viewPublishTv,
            @NonNull EditText viewRuleEt, @NonNull TextView viewRuleLengthTv, @NonNull TextView viewSaveTv,
            @NonNull RecyclerView viewSelectPhotoRv, @NonNull ItemSettingsView viewStartTimeIsv) {
        this.rootView = rootView;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewEndTimeIsv = viewEndTimeIsv;
        this.viewGaoDeIsv = viewGaoDeIsv;
        this.viewLocationDetailsIsv = viewLocationDetailsIsv;
        this.viewNameCloseIv = viewNameCloseIv;
        this.viewNameEt = viewNameEt;
        this.viewPublishTv = viewPublishTv;
        this.viewRuleEt = viewRuleEt;
        this.viewRuleLengthTv = viewRuleLengthTv;
        this.viewSaveTv = viewSaveTv;
        this.viewSelectPhotoRv = viewSelectPhotoRv;
        this.viewStartTimeIsv = viewStartTimeIsv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateGroundThrustBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container and the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateGroundThrustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; parent is still passed so the root's layout params are generated for
        // that container.
        View root = inflater.inflate(R.layout.activity_create_ground_thrust, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Validates an already inflated view tree and fails fast: the lookups run in a fixed order, so
     * if both viewNameEt and viewSaveTv are absent, only viewNameEt is reported.
     */
    @SuppressLint("RestrictedApi")
    @NonNull
    public static ActivityCreateGroundThrustBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Casting first means a root of any other type fails with ClassCastException before
            // any child is checked.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.viewActionBarBackIv;
            // findChildViewById searches the root's children rather than the root itself, and
            // yields null when nothing carries the id.
            ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
            if (viewActionBarBackIv == null) {
                break missingId;
            }

            id = R.id.viewEndTimeIsv;
            ItemSettingsView viewEndTimeIsv = ViewBindings.findChildViewById(rootView, id);
            if (viewEndTimeIsv == null) {
                break missingId;
            }

            id = R.id.viewGaoDeIsv;
            ItemSettingsView viewGaoDeIsv = ViewBindings.findChildViewById(rootView, id);
            if (viewGaoDeIsv == null) {
                break missingId;
            }

            id = R.id.viewLocationDetailsIsv;
            ItemSettingsView viewLocationDetailsIsv = ViewBindings.findChildViewById(rootView, id);
            if (viewLocationDetailsIsv == null) {
                break missingId;
            }

            id = R.id.viewNameCloseIv;
            ImageView viewNameCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (viewNameCloseIv == null) {
                break missingId;
            }

            id = R.id.viewNameEt;
            EditText viewNameEt = ViewBindings.findChildViewById(rootView, id);
            if (viewNameEt == null) {
                break missingId;
            }

            id = R.id.viewPublishTv;
            TextView viewPublishTv = ViewBindings.findChildViewById(rootView, id);
            if (viewPublishTv == null) {
                break missingId;
            }

            id = R.id.viewRuleEt;
            EditText viewRuleEt = ViewBindings.findChildViewById(rootView, id);
            if (viewRuleEt == null) {
                break missingId;
            }

            id = R.id.viewRuleLengthTv;
            TextView viewRuleLengthTv = ViewBindings.findChildViewById(rootView, id);
            if (viewRuleLengthTv == null) {
                break missingId;
            }

            id = R.id.viewSaveTv;
            TextView viewSaveTv = ViewBindings.findChildViewById(rootView, id);
            if (viewSaveTv == null) {
                break missingId;
            }

            id = R.id.viewSelectPhotoRv;
            RecyclerView viewSelectPhotoRv = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectPhotoRv == null) {
                break missingId;
            }

            id = R.id.viewStartTimeIsv;
            ItemSettingsView viewStartTimeIsv = ViewBindings.findChildViewById(rootView, id);
            if (viewStartTimeIsv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; rootView is cast again for the
            // private root slot.
            return new ActivityCreateGroundThrustBinding((LinearLayout) rootView, main, viewActionBarBackIv,
                    viewEndTimeIsv, viewGaoDeIsv, viewLocationDetailsIsv, viewNameCloseIv, viewNameEt, viewPublishTv,
                    viewRuleEt, viewRuleLengthTv, viewSaveTv, viewSelectPhotoRv, viewStartTimeIsv);
        }
        // Only reached through a break, so id still holds the first missing view's id, which is
        // turned here into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
