/*
 * Data-binding adapter that loads a non-empty URL through Glide with the error image from
 * GlideUtils. Otherwise it shows the default image. With requireAll false, an omitted image
 * attribute arrives as 0.
 */
package cn.mitenex.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.mitenex.common.util.GlideUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewBindingAdapter {

    @BindingAdapter(value = {"android:app_imgUrl", "android:app_defaultImg", "android:app_errorImg"}, requireAll = false)
    public static void setImage(ImageView imageView, String url, int defaultResId, int errorResId) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = GlideUtils.getDefaultOptions(imageView.getContext(), errorResId);
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        } else {
            imageView.setImageResource(defaultResId);
        }
    }

}
