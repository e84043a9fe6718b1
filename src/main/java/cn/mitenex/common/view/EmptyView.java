/*
 * A vertical, centered empty-state layout whose children are all added once in the constructor
 * from XML attributes: an optional image, a tip text, then a blank spacer of configurable height.
 */
package cn.mitenex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;

/**
 * 空页面：居中的图片（image_null_bg）与提示文字（text_null_tip），下方留白 bottom_space
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.emptyView);
        int image = a.getResourceId(R.styleable.emptyView_image_null_bg, 0);
        CharSequence tip = a.getText(R.styleable.emptyView_text_null_tip);
        int bottomSpace = a.getDimensionPixelSize(R.styleable.emptyView_bottom_space, 0);
        a.recycle();
        // An unset image_null_bg gives resource id 0, and then no ImageView is added at all.
        if (image != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(image);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        TextView textView = new TextView(context);
        // The TextView is always added; when text_null_tip is unset it shows no text.
        textView.setText(tip);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The spacer is bottom_space pixels tall (0 when unset) and is centered together with the
        // image and text, so a larger value lifts them above the middle.
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, bottomSpace));
    }
}
