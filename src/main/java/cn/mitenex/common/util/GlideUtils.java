/*
 * Builds Glide RequestOptions that center-crop and can round the corners, using one placeholder
 * for both loading and error. The avatar and default presets differ only in which drawable that
 * is.
 */
package cn.mitenex.common.util;

import android.content.Context;

import androidx.annotation.DrawableRes;

import cn.mitenex.standard.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载配置：居中裁剪，圆角半径以 dp 计（0 为直角），加载中与失败时显示占位图
 */
public class GlideUtils {

    /**
     * 普通图片，默认占位图
     */
    public static RequestOptions getDefaultOptions(Context context, int radius) {
        return getActiveOptions(context, R.drawable.std_preview_4, radius);
    }

    /**
     * 头像，默认头像占位
     */
    public static RequestOptions getAvatarOptions(Context context, int radius) {
        return getActiveOptions(context, R.drawable.std_avatar_preview, radius);
    }

    /**
     * 指定占位图
     */
    public static RequestOptions getActiveOptions(Context context, @DrawableRes int placeholder, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        // The radius is converted from dp to px first, e.g. 8 dp at density 2.0 gives 16 px; 0 dp
        // gives 0, which skips the rounding.
        int radiusPx = ScreenUtils.dip2px(context, radius);
        if (radiusPx > 0) {
            // Cropping runs before rounding, so the corners are cut from the already filled frame.
            return options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        }
        return options.transform(new CenterCrop());
    }
}
