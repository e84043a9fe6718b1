/*
 * A placeholder panel for empty states that shows an image, a title and an optional action text,
 * inflated from a view binding into this LinearLayout. The constructor fills these from XML
 * attributes. Afterwards callers can change the title and icon, get the action TextView to attach
 * a click listener, or call setMode to apply one of nine preset combinations. Every method writes
 * to the same three child views held by the binding, so the latest call decides what is shown.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;
import cn.mitenex.common.databinding.ViewEmptyBinding;

public class EmptyRecyclerView extends LinearLayout {
    private final ViewEmptyBinding mBinding;

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so XML attributes are read on every construction
     * path. Any attribute that is not set falls back to the default given in its getter call
     * below.
     */
    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemEmptyView);
        // -1 means no image attribute was given; it is checked below so that the layout's own
        // image is kept in that case.
        int img = typedArray.getResourceId(R.styleable.ItemEmptyView_empty_img,-1);
        String txt = typedArray.getString(R.styleable.ItemEmptyView_empty_title);
        String doing = typedArray.getString(R.styleable.ItemEmptyView_empty_doing);
        // Recycle only after all three reads, since the TypedArray must not be used afterwards.
        typedArray.recycle();

        // Inflating without a parent means the root's own layout params are not applied; the
        // MATCH_PARENT params on the next lines decide how it fills this view.
        mBinding = ViewEmptyBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);

        if (img != -1) {
            mBinding.viewEmptyIv.setImageResource(img);
        }
        // The title is set unconditionally, so a missing attribute gives null and leaves the title
        // empty.
        mBinding.viewEmptyTitleTv.setText(txt);
        // The action text is hidden when the attribute is absent or empty (doing = "" gives GONE);
        // otherwise it is shown with that text.
        if (TextUtils.isEmpty(doing)) {
            mBinding.viewEmptyConfirmTv.setVisibility(GONE);
        } else {
            mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
            mBinding.viewEmptyConfirmTv.setText(doing);
        }
    }

    public void setTitle(String title) {
        mBinding.viewEmptyTitleTv.setText(title);
    }

    public void setIcon(int res) {
        mBinding.viewEmptyIv.setImageResource(res);
    }

    /**
     * Returned so callers can attach a click handler or change the action text directly.
     */
    public TextView getConfirmTv() {
        return mBinding.viewEmptyConfirmTv;
    }

    /**
     * Preset identifiers accepted by setMode; each value from 1 to 9 selects one branch of its
     * switch.
     */
    public static final int MODE_LOCATION = 1;
    public static final int MODE_CONTENT = 2;
    public static final int MODE_RELATIVE_NEARBY = 3;
    public static final int MODE_PEOPLE = 4;
    public static final int MODE_GROUP = 5;
    public static final int MODE_HOMETOWN = 6;
    public static final int MODE_PROFESSION = 7;
    public static final int MODE_FRIEND_GROUP = 8;
    public static final int MODE_SEARCH = 9;


    /**
     * Every branch replaces the image and the title, but only some touch the action view.
     * MODE_CONTENT leaves the action view's text and visibility as they were, so its look depends
     * on earlier calls or attributes. A value outside 1 to 9 changes nothing.
     */
    public void setMode(int mode) {
        switch (mode) {
            case MODE_LOCATION:
                // Location mode is the only preset that offers a positioning action.
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_location);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_location);
                mBinding.viewEmptyConfirmTv.setText(cn.mitenex.standard.R.string.go_to_positioning);
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_CONTENT:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.drawable.std_empty_no_content);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_content);
                break;
            case MODE_RELATIVE_NEARBY:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_content);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_relatives_nearby);
                mBinding.viewEmptyConfirmTv.setVisibility(GONE);
                break;
            case MODE_PEOPLE:
                // Modes 4 to 8 share the edit icon and the edit action and differ only in the
                // title string.
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_edit);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_people);
                mBinding.viewEmptyConfirmTv.setText(cn.mitenex.standard.R.string.go_to_edit);
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_GROUP:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_edit);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_group);
                mBinding.viewEmptyConfirmTv.setText(cn.mitenex.standard.R.string.go_to_edit);
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_HOMETOWN:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_edit);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_hometown);
                mBinding.viewEmptyConfirmTv.setText(cn.mitenex.standard.R.string.go_to_edit);
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_PROFESSION:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_edit);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_profession);
                mBinding.viewEmptyConfirmTv.setText(cn.mitenex.standard.R.string.go_to_edit);
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_FRIEND_GROUP:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.mipmap.std_empty_edit);
                mBinding.viewEmptyTitleTv.setText(cn.mitenex.standard.R.string.empty_no_friend_group);
                mBinding.viewEmptyConfirmTv.setText(cn.mitenex.standard.R.string.go_to_edit);
                mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
                break;
            case MODE_SEARCH:
                mBinding.viewEmptyIv.setImageResource(cn.mitenex.standard.R.drawable.std_empty_no_search);
                // This title is a literal string rather than a string resource, unlike the titles
                // in the other modes.
                mBinding.viewEmptyTitleTv.setText("未搜索到套餐");
                mBinding.viewEmptyConfirmTv.setVisibility(GONE);
                break;
        }
    }
}
