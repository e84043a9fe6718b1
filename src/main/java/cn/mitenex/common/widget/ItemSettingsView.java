/*
 * A settings row with a title on one side and a message, shown as text or hint, on the other,
 * built from a view binding added to this LinearLayout. The constructor applies optional XML
 * attributes: an icon on the title, an icon on the message, the hint, the message and the title.
 * The setters and view getters then let callers update or read the same two TextViews.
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
import cn.mitenex.common.databinding.ItemSettingsViewBinding;

public class ItemSettingsView extends LinearLayout {
    private final ItemSettingsViewBinding mBinding;

    public ItemSettingsView(Context context) {
        this(context, null);
    }

    public ItemSettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemSettingsView);
        // -1 means not set for both icon attributes; a drawable is only replaced when a real id
        // was given.
        int icon = typedArray.getResourceId(R.styleable.ItemSettingsView_icon, -1);
        String title = typedArray.getString(R.styleable.ItemSettingsView_title);
        String hint = typedArray.getString(R.styleable.ItemSettingsView_hint);

        String msg = typedArray.getString(R.styleable.ItemSettingsView_message);
        int msgIcon = typedArray.getResourceId(R.styleable.ItemSettingsView_message_icon,-1);
        typedArray.recycle();

        mBinding = ItemSettingsViewBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);

        if (icon != -1) {
            // The icon is drawn at the start of the title text at its intrinsic size; the zeros
            // mean no drawable on the other sides.
            mBinding.viewTitleTv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        if (msgIcon != -1) {
            mBinding.viewMessageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, msgIcon, 0);
        }
        // Hint and message are applied only when they are non-empty, so the layout's own values
        // survive missing attributes.
        if (!TextUtils.isEmpty(hint)) {
            mBinding.viewMessageTv.setHint(hint);
        }
        if (!TextUtils.isEmpty(msg)) {
            mBinding.viewMessageTv.setText(msg);
        }
        mBinding.viewTitleTv.setText(title);
    }

    public void setTitle(int res) {
        // The id is resolved right away; an id that does not name a string resource makes
        // getString throw Resources.NotFoundException.
        mBinding.viewTitleTv.setText(getResources().getString(res));
    }

    public void setTitle(String title) {
        mBinding.viewTitleTv.setText(title);
    }

    public void setMessage(int res) {
        mBinding.viewMessageTv.setText(getResources().getString(res));
    }

    public void setMessage(String msg) {
        mBinding.viewMessageTv.setText(msg);
    }

    public void setHint(int res) {
        mBinding.viewMessageTv.setHint(getResources().getString(res));
    }

    public void setHint(String hint) {
        mBinding.viewMessageTv.setHint(hint);
    }

    /**
     * Returns the set text, not the hint, so a row showing only its hint returns an empty string.
     */
    public String getMessage() {
        return mBinding.viewMessageTv.getText().toString();
    }

    public TextView getMessageView() {
        return mBinding.viewMessageTv;
    }

    public TextView getTitleView() {
        return mBinding.viewTitleTv;
    }
}
