/*
 * Frames a platform Dialog in a layout with a title header, a replaceable content area and up to
 * three buttons, and routes button clicks as Message objects to mHandler. Setters such as
 * setTitle, setButton and setCanceledOnTouchOutside first record their values in mDataBank,
 * because the views exist only after onCreate. When the dialog is shown, onCreate calls
 * createDialogView, which inflates the frame and applies those stored values. It then arranges the
 * buttons in updateAllButtons and calls the onPostCreate hook, where subclasses add their content.
 * Builder collects options and pushes them into a dialog through initialize and apply before it is
 * shown.
 */
package cn.mitenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.mitenex.dialogs.data.dialogs.Models;

public class CustomDialog extends Dialog {

    /**
     * Outer root of the inflated frame; this and the other view fields stay null until
     * createDialogView runs.
     */
    private LinearLayout mTotalRoot;
    protected ViewGroup mHeaderRoot;
    private TextView mTitleView;
    protected ViewGroup mContentRoot;

    private View mTitleDivider;
    private View mBtnTopDivider;

    private LinearLayout mButtonALLLayout;
    private Button mButtonPositive;
    private Button mButtonNeutral;
    private Button mButtonNegative;

    private View mBtnDividerNN;
    private View mBtnDividerNP;
    private View mBtnVDividerNN;
    private View mBtnVDividerNP;

   

    protected Context mContext;
    private final int mFlag;
    /**
     * Holds title, buttons, user data and the touch-outside flag between construction and view
     * creation; createDialogView reads them from here.
     */
    protected Models.DataBank mDataBank;
    /**
     * Built with a reference to this dialog; the stored button messages and the close message
     * (what = 1) are delivered to it.
     */
    protected Models.ButtonHandler mHandler;
    /**
     * When false, clicks still send a button's own message but not the close message, so the
     * dialog stays open.
     */
    private boolean mDismissDialog = true;


    public CustomDialog(Context context, int flags) {
        super(context, R.style.EDialogEllipalStyle);

        mContext = context;
        mDataBank = new Models.DataBank();
        mHandler = new Models.ButtonHandler(this);

        mFlag = flags;

    }

    public CustomDialog(Context context) {
        this(context, 0);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * 获取用户关联数据
     *
     * @return 用户关联数据
     */
    public Object getUserData() {
        // Kept only in mDataBank; no view of the dialog shows it.
        return mDataBank.getUserData();
    }

    /**
     * 设置用户关联数据
     *
     * @param userData 用户关联数据
     */
    public void setUserData(Object userData) {
        mDataBank.setUserData(userData);
    }

    /**
     * Also kept in mDataBank: createDialogView reads it there to make a tap on the container
     * dismiss the dialog.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mDataBank.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // 绑定到数据
        mDataBank.setTitle(title);
        // Before creation mTitleView is null, and createDialogView later applies the stored title.
        // Afterwards a null or empty title hides the view instead of showing it blank.
        if (null != mTitleView) {
            if (!TextUtils.isEmpty(title)) {
                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(title);
            } else {
                mTitleView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置对话框按钮监听
     *
     * @param whichButton 按钮索引
     * @param text        按钮文本
     * @param listener    监听
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // Without a listener no message is stored, so a click on this button only triggers the
        // close step.
        Message msg = null;
        if (listener != null) {
            msg = mHandler.obtainMessage(whichButton, listener);
        }
        // Recorded even when the views exist, because createDialogView reads buttons only from
        // mDataBank.
        mDataBank.setButton(whichButton, text, msg);

        // Before creation getButton returns null and this step is skipped. Afterwards only text
        // and visibility change, while the side-by-side or stacked arrangement chosen by
        // updateAllButtons stays as it was.
        Button button = getButton(whichButton);
        if (button != null) {
            if (text != null) {
                button.setText(text);
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取指定按钮对象
     *
     * @param whichButton 按钮索引
     * @return 按钮对象
     */
    public Button getButton(int whichButton) {
        // Matches the DialogInterface button constants. Any other index, or any call before
        // createDialogView, yields null.
        switch (whichButton) {
            case BUTTON_POSITIVE:
                return mButtonPositive;
            case BUTTON_NEGATIVE:
                return mButtonNegative;
            case BUTTON_NEUTRAL:
                return mButtonNeutral;
            default:
                break;
        }
        return null;
    }

    /**
     * 设置弹出框位置
     *
     * @param nIsGradient true：笛卡尔左下，false：中心渐变
     */
    public void setViewCenter(boolean nIsGradient) {
        // Only false plays the enter animation on the whole frame; true leaves it as is.
        if (!nIsGradient) {
            Animation enterAnim = AnimationUtils.loadAnimation(mContext, R.anim.ctrl_dialogs_list_enter_anim);
            mTotalRoot.startAnimation(enterAnim);
        }
    }


    /**
     * 外观调整及填充
     *
     * @param isMake true：笛卡尔左下，false：中心渐变
     */
    public void makePopulateVision(boolean isMake) {
        // Both branches use views and the window prepared by createDialogView, so this belongs in
        // onPostCreate or later. True gives the header and button bar their own backgrounds, a
        // 21-pixel gap above the buttons and bottom gravity. False gives the whole frame one
        // background and centers the window.
        if (isMake) {
            mHeaderRoot.setBackgroundResource(R.drawable.ctrl_dialogs_bg_no_shadow);
            mButtonALLLayout.setBackgroundResource(R.drawable.ctrl_dialogs_bg_no_shadow);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mButtonALLLayout.getLayoutParams();
            layoutParams.setMargins(0, 21, 0, 0);
            mButtonALLLayout.setLayoutParams(layoutParams);
            getWindow().setGravity(Gravity.BOTTOM);
            if (null != mButtonNegative.getText()) {
                mButtonNegative.setTextColor(mContext.getResources().getColor(cn.mitenex.standard.R.color.std_dark_black));
            }

        } else {
            mTotalRoot.setBackgroundResource(R.drawable.ctrl_dialogs_bg_no_shadow);
            getWindow().setGravity(Gravity.CENTER);
        }

    }

    public void setFooterHeight(int height) {
        // Height arrives in dp and is converted to pixels using display density: 50 dp at density
        // 2.0 gives 100 px. The fresh params replace any margins set on the button bar earlier.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, mContext.getResources().getDisplayMetrics());
        params.height = height;
        mButtonALLLayout.setLayoutParams(params);
    }

    /**
     * 设置是否显示标题
     *
     * @param isShowTitle false不显示
     *                    true显示
     */
    public void isShowTitle(Boolean isShowTitle) {
        // Only changes visibility; a later setTitle shows or hides the view again based on its
        // text.
        if (mTitleView != null) {
            mTitleView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 居中显示
     */
    public void setTitleCenter(){
        // Padding is in pixels. The pre-draw listener from createDialogView re-chooses gravity
        // before every draw, so a title that wraps to several lines is aligned to the start again.
        mTitleView.setPadding(72,0,72,0);
        mTitleView.setGravity(Gravity.CENTER);
    }

    /**
     * 自定义内容界面
     *
     * @param layoutResID 自定义资源ID
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the resource's root layout attributes are not applied; the
        // view then fills the content area.
        View layout = LayoutInflater.from(mContext).inflate(layoutResID, null);
        setContentView(layout);
    }

    /**
     * 自定义内容界面
     *
     * @param view 内容视图
     */
    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    /**
     * 自定义内容界面
     *
     * @param view   内容视图
     * @param params 参数
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Fills mContentRoot, not the window, and does nothing before createDialogView has found
        // mContentRoot. Earlier content is removed, and missing params default to match-parent in
        // both directions.
        if (view != null && mContentRoot != null) {
            if (params == null) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            }
            mContentRoot.removeAllViews();
            mContentRoot.addView(view, params);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is dropped before the frame is installed; the frame carries its own
        // title view.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View container = createDialogView(savedInstanceState);
        if (container != null) {
            // Goes to the base-class method, because the override here would place the frame
            // inside its own content area.
            super.setContentView(container);
        }
    }

    public View createDialogView(Bundle savedInstanceState) {
        final View container = LayoutInflater.from(mContext).inflate(R.layout.ctrl_dialogs_custom, null);
        // Read once here, so the flag must be set before show. A tap on the container then reaches
        // mButtonClickListener, matches no button, and only sends the close message when
        // mDismissDialog is true.
        final boolean cancelableOnTouch = mDataBank.getCanceledOnTouchOutside();
        container.setOnClickListener(cancelableOnTouch ? mButtonClickListener : null);
        mTotalRoot =container.findViewById(R.id.totalRoot);
        mHeaderRoot = mTotalRoot.findViewById(R.id.headerRoot);
        mContentRoot =mTotalRoot.findViewById(R.id.contentRoot);
        final CharSequence title = mDataBank.getTitle();
        mTitleView = mHeaderRoot.findViewById(R.id.viewTitle);
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
        mTitleDivider = mTotalRoot.findViewById(R.id.ctrl_dialogs_divider_title);
        mBtnTopDivider = mTotalRoot.findViewById(R.id.ctrl_dialogs_btn_top_divider);
        mButtonALLLayout = mTotalRoot.findViewById(R.id.ctrl_dialogs_btn_all_layout);
        mButtonPositive = mButtonALLLayout.findViewById(R.id.btnPositive);
        mButtonPositive.setOnClickListener(mButtonClickListener);
        mButtonNeutral = mButtonALLLayout.findViewById(R.id.btnNeutral);
        mButtonNeutral.setOnClickListener(mButtonClickListener);
        mButtonNegative = mButtonALLLayout.findViewById(R.id.btnNegative);
        mButtonNegative.setOnClickListener(mButtonClickListener);
        mBtnDividerNN = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_divider_nn);
        mBtnDividerNP = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_divider_np);
        mBtnVDividerNN = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_v_divider_nn);
        mBtnVDividerNP = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_v_divider_np);
        // Positive text gets a color state list; updateAllButtons replaces it with a single dark
        // color when it is the only button.
        mButtonPositive.setTextColor(ContextCompat.getColorStateList(mContext, R.color.ctrl_dialogs_button_text));
        // Runs before onPostCreate, so subclass code there already sees the arranged button bar.
        updateAllButtons();
        // Subclasses inflate their content here; their setContentView calls work because
        // mContentRoot is already set.
        onPostCreate(savedInstanceState);

        Window window = getWindow();
        // Transparent decor with 40-pixel side padding, full width and content height.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Runs before every draw, so alignment follows the title's current line count; returning
        // true lets the draw go ahead.
        mTitleView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 单行标题居中，多行标题靠起始边
                if(mTitleView.getLineCount()==1){
                    mTitleView.setGravity(Gravity.CENTER);
                }else{
                    mTitleView.setGravity(Gravity.START);
                }
                return true;
            }
        });
        return container;
    }

    /**
     * 显示/隐藏 标题下分割线
     *
     * @param isShow true：显示，false：不显示
     */
    public void showTitleBottomDivider(boolean isShow) {
        // Before createDialogView the divider is null and the call is ignored; no value is kept
        // for later.
        if (mTitleDivider != null) mTitleDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示/隐藏 底部按钮上分割线
     *
     * @param isShow true：显示，false：不显示
     */
    public void showButtonTopDivider(boolean isShow) {
        if (mBtnTopDivider != null) mBtnTopDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Hook called from createDialogView after the frame and buttons are set up and before the
     * window is adjusted; the base does nothing.
     */
    protected void onPostCreate(Bundle savedInstanceState) {

    }

    /**
     * 更新底部按钮选项
     */
    private void updateAllButtons() {
        CharSequence positiveText = mDataBank.getButtonPositiveText();
        CharSequence neutralText = mDataBank.getButtonNeutralText();
        CharSequence negativeText = mDataBank.getButtonNegativeText();


        // 是否是三按钮布局
        if (null != neutralText) {

            // With a neutral button the bar becomes a vertical stack of positive, divider,
            // neutral, divider and negative, 150 dp tall, with both vertical dividers hidden.
            mButtonALLLayout.removeAllViews();
            mButtonALLLayout.setOrientation(LinearLayout.VERTICAL);
            mButtonALLLayout.addView(mButtonPositive);
            mButtonALLLayout.addView(mBtnVDividerNP);
            mButtonALLLayout.addView(mButtonNeutral);
            mButtonALLLayout.addView(mBtnVDividerNN);
            mButtonALLLayout.addView(mButtonNegative);
            mBtnVDividerNP.setVisibility(View.GONE);
            mBtnVDividerNN.setVisibility(View.GONE);
            setFooterHeight(150);
        } else {

            // Otherwise the buttons sit side by side in a 50 dp bar. The vertical divider between
            // negative and positive is taken out and both horizontal dividers are hidden.
            mButtonALLLayout.setOrientation(LinearLayout.HORIZONTAL);
            mButtonALLLayout.removeView(mBtnVDividerNP);
            mBtnDividerNP.setVisibility(View.GONE);
            mBtnDividerNN.setVisibility(View.GONE);
            setFooterHeight(50);

        }
        // A button is shown whenever its text is non-null, so an empty string still shows a blank
        // button.
        if (null != positiveText) {
            mButtonPositive.setText(positiveText);
            mButtonPositive.setVisibility(View.VISIBLE);
            if (null == negativeText && null == neutralText) {
                mBtnDividerNP.setVisibility(View.GONE);
                mBtnDividerNP.setVisibility(View.GONE);
            }
        } else {
            mButtonPositive.setVisibility(View.GONE);
            mBtnDividerNP.setVisibility(View.GONE);
        }

        if (null != negativeText) {
            mButtonNegative.setText(negativeText);
            mButtonNegative.setVisibility(View.VISIBLE);
        } else {
            mButtonNegative.setVisibility(View.GONE);
            mBtnDividerNN.setVisibility(View.GONE);
        }

        if (null != neutralText) {
            mButtonNeutral.setText(neutralText);
            mButtonNeutral.setVisibility(View.VISIBLE);
        } else {
            mButtonNeutral.setVisibility(View.GONE);
            mBtnDividerNN.setVisibility(View.GONE);
        }

        // 只有一个确定按钮
        if (null != positiveText && null == negativeText && null == neutralText) {
            mButtonPositive.setTextColor(mContext.getResources().getColor(cn.mitenex.standard.R.color.std_dark_black));
        }
        // With no text at all the whole bar is hidden, so the frame ends with the content area.
        if (null == positiveText && null == negativeText && null == neutralText) {
            mButtonALLLayout.setVisibility(View.GONE);
        }


    }

    /**
     * 按钮点击消息处理
     */
    protected final View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Buttons are matched by identity; a click on anything else, such as the container,
            // leaves m null.
            Message m = null;
            if (view == mButtonPositive) {
                final Message positiveMessage = mDataBank.getButtonPositiveMessage();
                // Sends a copy made by Message.obtain, so the stored message is still usable for
                // the next click after the sent one is recycled.
                m = (positiveMessage != null) ? Message.obtain(positiveMessage) : null;
            } else if (view == mButtonNegative) {
                final Message negativeMessage = mDataBank.getButtonNegativeMessage();
                m = (negativeMessage != null) ? Message.obtain(negativeMessage) : null;
            } else if (view == mButtonNeutral) {
                final Message neutralMessage = mDataBank.getButtonNeutralMessage();
                m = (neutralMessage != null) ? Message.obtain(neutralMessage) : null;
            }
            // Both messages go to mHandler's queue, the button message first, so it is handled
            // before the close message.
            if (m != null) {
                m.sendToTarget();
            }
            if (mDismissDialog) { //如果调用不销毁dialog，则不执行
                // 消息 1：关闭对话框
                mHandler.obtainMessage(1).sendToTarget();
            }

        }
    };


    /**
     * 设置对话框是否销毁 默认是true
     *
     * @param mDismissDialog true 销毁 false 不销毁
     */
    public void setDialogDisMiss(boolean mDismissDialog) {

        // Read at each click, so it can be changed while the dialog is showing.
        this.mDismissDialog = mDismissDialog;
    }

    /**
     * 获取销毁属性
     *
     * @return 销毁属性
     */
    public boolean getDialogDisMiss() {

        return mDismissDialog;
    }


    /**
     * 对话框创建器
     */
    public static class Builder {
        /**
         * Packed ARGB values; the _DISABLE ones use alpha 0x7F, roughly half opacity.
         */
        public static final int COLOR_STYLE_BLACK         = 0xFF000000;
        public static final int COLOR_STYLE_GREEN         = 0xFF00701E;
        public static final int COLOR_STYLE_GREEN_DISABLE = 0x7F00701E;
        public static final int COLOR_STYLE_RED           = 0xFFFB5859;
        public static final int COLOR_STYLE_RED_DISABLE   = 0x7FCC2414;

        public final Context mContext;
        public Object mUserData;
        /**
         * Both default to true, so a built dialog can be cancelled and closed by an outside tap
         * unless the caller turns this off.
         */
        public boolean mCancelable = true;
        public boolean mCancelOnTouchOutside = true;// 是否点击外部销毁对话框，默认可以

        public CharSequence mTitle;
        public CharSequence mPositiveButtonText;
        public CharSequence mNegativeButtonText;
        public CharSequence mNeutralButtonText;
        public OnClickListener mPositiveButtonListener;
        public OnClickListener mNegativeButtonListener;
        public OnClickListener mNeutralButtonListener;
        public OnCancelListener mOnCancelListener;
        public OnDismissListener mOnDismissListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setUserData(Object userData) {
            mUserData = userData;
            return this;
        }

        public Builder setTitle(int titleId) {
            // The resource text is resolved immediately, so an unknown id fails here rather than
            // at show.
            mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            mPositiveButtonText = mContext.getText(textId);
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            mNegativeButtonText = mContext.getText(textId);
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            mNeutralButtonText = mContext.getText(textId);
            mNeutralButtonListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            mNeutralButtonText = text;
            mNeutralButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean enable) {
            mCancelable = enable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean touch) {
            mCancelOnTouchOutside = touch;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }


        protected void initialize(CustomDialog dialog) {
            // apply runs first, so subclass overrides add their own fields. The cancel settings
            // and listeners follow and are set even when null, clearing earlier ones.
            // Cancel-on-touch has to be set before show, because createDialogView reads it only
            // once.
            apply(dialog);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelOnTouchOutside);
            dialog.setOnCancelListener(mOnCancelListener);
            dialog.setOnDismissListener(mOnDismissListener);
        }

        protected void apply(CustomDialog dialog) {
            // Only non-null fields are pushed, so unset options keep the dialog's defaults. A
            // button with text but no listener still shows and closes the dialog on click.
            if (mUserData != null) {
                dialog.setUserData(mUserData);
            }
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText, mNeutralButtonListener);
            }
        }

    }

}
