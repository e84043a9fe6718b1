/*
 * Declares the data-binding base for the exhibition details screen. It holds five bindable
 * variables plus final references to the screen's views, including a tab strip and a ViewPager2. A
 * network image URL, a drawable resource id and a radius sit beside the info object and the click
 * listener. Subclasses implement the abstract setters that store these values and update the
 * views, while the getters here only return the stored fields. The static factories inflate or
 * bind activity_exhibition_details through ViewDataBinding and cast the result to this type.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionDetailsInfo;

public abstract class ActivityExhibitionDetailsBinding extends ViewDataBinding {

    @Bindable
    protected String mNetworkImage;

    /**
     * Holds a drawable resource id. As a primitive int it reads 0 until a setter stores a value,
     * so zero cannot be told apart from unset.
     */
    @Bindable
    protected int mLocalImage;

    /**
     * Also a primitive that stays 0 until a subclass setter assigns it.
     */
    @Bindable
    protected int mRadius;

    @Bindable
    protected ExhibitionDetailsInfo mInfo;

    @Bindable
    protected View.OnClickListener mClickListener;

    public final LinearLayout layoutBtn;

    public final LinearLayout main;

    public final ImageView viewActionBarBackIv;

    public final TextView viewBusinessTimeTv;

    public final TextView viewConfirmTv;

    public final TextView viewGoTv;

    public final ImageView viewIv;

    public final TextView viewNameTv;

    public final TextView viewPhoneTv;

    public final TextView viewPosTv;

    public final TabLayout viewTl;

    public final ViewPager2 viewVp;

    /**
     * Parameters are assigned field by field, so a subclass must pass the views in exactly this
     * order. Swapping two TextView arguments would still compile and would bind the wrong views.
     * loseCue is handed to the superclass constructor unchanged.
     */
    protected ActivityExhibitionDetailsBinding(Object bindingComponent, View view, int loseCue, LinearLayout layoutBtn, LinearLayout main, ImageView viewActionBarBackIv, TextView viewBusinessTimeTv, TextView viewConfirmTv, TextView viewGoTv, ImageView viewIv, TextView viewNameTv, TextView viewPhoneTv, TextView viewPosTv, TabLayout viewTl, ViewPager2 viewVp) {
        super(bindingComponent, view, loseCue);
        this.layoutBtn = layoutBtn;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewBusinessTimeTv = viewBusinessTimeTv;
        this.viewConfirmTv = viewConfirmTv;
        this.viewGoTv = viewGoTv;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewPhoneTv = viewPhoneTv;
        this.viewPosTv = viewPosTv;
        this.viewTl = viewTl;
        this.viewVp = viewVp;
    }


    public abstract void setNetworkImage(@Nullable String networkImage);

    public abstract void setLocalImage(@DrawableRes int localImage);

    public abstract void setRadius(int radius);

    public abstract void setInfo(@Nullable ExhibitionDetailsInfo info);

    public abstract void setClickListener(View.OnClickListener listener);

    @Nullable
    public String getNetworkImage() {
        return this.mNetworkImage;
    }

    /**
     * Returns the stored id as is, with no check that it names a real drawable.
     */
    public int getLocalImage() {
        return this.mLocalImage;
    }

    public int getRadius() {
        return this.mRadius;
    }

    @Nullable
    public ExhibitionDetailsInfo getInfo() {
        return this.mInfo;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @NonNull
    public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this call and the four-argument overload with
        // that component give the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityExhibitionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExhibitionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place getRoot() in a view
        // hierarchy itself.
        return (ActivityExhibitionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition_details, null, false, component);
    }

    public static ActivityExhibitionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExhibitionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from the
        // activity_exhibition_details layout.
        return (ActivityExhibitionDetailsBinding) bind(component, view, R.layout.activity_exhibition_details);
    }
}
