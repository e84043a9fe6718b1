/*
 * Fills a dialog body with either a caller-supplied custom view or message text, and tells the
 * owning dialog how to lay out its title, centring and button divider. findChildViews must run
 * first to resolve the scroll container and message view, then initialize reads the data bank set
 * through setDialog; updateMessage and updateCustomView later refresh just one part.
 */
package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 提示信息视图
 */


public class AlertChildView extends BaseChildView {

    /**
     * Indices into the resource ID array passed to findChildViews.
     */
    public static final int RESID_VIEW_LAYOUT = 0;
    public static final int RESID_CHILDVIEW_CONTENTROOT = 1;
    public static final int RESID_CHILDVIEW_MESSAGE = 2;
    public static final int RESID_MAXNUM = 3;

    private ScrollView mContentRoot;
    private TextView mMessageView;

    /**
     * 构造方法
     *
     * @param context 上下文环境【Activity】
     * @param attrs   属性，主要通过 style 等属性
     */
    public AlertChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateCustomView() {
        View customView = mDataBank.getCustomView();
        if (customView != null && mMessageView != null) {
            // Clearing the scroll container first makes the custom view replace the message view
            // rather than sit beside it.
            mContentRoot.removeAllViews();
            mContentRoot.addView(customView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void updateMessage() {
        CharSequence message = mDataBank.getMessage();
        if (mMessageView != null) {
            mMessageView.setVisibility(View.VISIBLE);
            // A null message is shown as empty text rather than hiding the view.
            mMessageView.setText(message == null ? "" : message);
        }
    }

    @Override
    public void initialize() {
        // 数据
        CharSequence message = mDataBank.getMessage();
        CharSequence title = mDataBank.getTitle();
        // 1. 提示信息展示
        View customView = mDataBank.getCustomView();

        // A custom view takes precedence: when both exist, the message text is never set.
        if (customView != null) { // 自定义布局
            mContentRoot.removeAllViews();
            mContentRoot.addView(customView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (message != null) { // 信息
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(message);

            // The padding values are raw pixels, not density-scaled dimensions.
            if (title == null) {
                // 无标题时加大内边距
                mMessageView.setPadding(75, 54, 75, 54);
            }
            // 单行时居中
            mMessageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // The line count is only known after layout, so it is checked before each
                    // draw; the listener is never removed, and once centred the gravity is never
                    // reset. Returning true lets the frame draw.
                    if (mMessageView.getLineCount() == 1) {
                        mMessageView.setGravity(Gravity.CENTER);
                    }
                    return true;
                }
            });
        } else {
            // 无信息时隐藏
            mMessageView.setVisibility(View.GONE);
            mDialog.setTitleCenter();
        }

        mDialog.isShowTitle(title != null);

        mDialog.setViewCenter(true);

        CharSequence positiveText = mDataBank.getButtonPositiveText();
        CharSequence neutralText = mDataBank.getButtonNeutralText();
        CharSequence negativeText = mDataBank.getButtonNegativeText();
        // The divider above the buttons appears when any of the three button texts is non-null;
        // for example, setting only the negative text still shows it.
        mDialog.showButtonTopDivider(positiveText != null || neutralText != null || negativeText != null);
    }

    @Override
    public void findChildViews(int[] resourceIDs) {
        // 资源ID，即调用 layoutId;
        if (resourceIDs != null && resourceIDs.length > RESID_CHILDVIEW_MESSAGE) {
            mContentRoot = (ScrollView) findViewById(resourceIDs[RESID_CHILDVIEW_CONTENTROOT]);
            mMessageView = (TextView) findViewById(resourceIDs[RESID_CHILDVIEW_MESSAGE]);
        }
    }

}
