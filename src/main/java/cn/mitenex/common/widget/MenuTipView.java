/*
 * A dismissible tip bar with a title, taken from the menu_title attribute or set later, and a
 * close icon. Tapping the close icon sets the whole view to GONE, so it stays hidden until a
 * caller makes it visible again.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;
import cn.mitenex.common.databinding.ViewMenuTipBinding;

public class MenuTipView extends LinearLayout {
    private final ViewMenuTipBinding mBinding;

    public MenuTipView(Context context) {
        this(context, null);
    }

    public MenuTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuTipView);
        String msg = typedArray.getString(R.styleable.MenuTipView_menu_title);
        typedArray.recycle();

        mBinding = ViewMenuTipBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);
        // A missing menu_title gives null, which leaves the title empty.
        mBinding.viewTitleTv.setText(msg);

        mBinding.viewCloseIv.setOnClickListener(v -> setVisibility(GONE));
    }

    public void setTitle(int res) {
        // The id must name a string resource, otherwise getString throws.
        mBinding.viewTitleTv.setText(getResources().getString(res));
    }

    public void setTitle(String title) {
        mBinding.viewTitleTv.setText(title);
    }

    public TextView getTitleView() {
        return mBinding.viewTitleTv;
    }
}
