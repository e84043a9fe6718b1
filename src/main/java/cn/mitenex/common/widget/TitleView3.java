/*
 * A title bar variant built from view_title_3, with a title, a back button, a framed right-hand
 * button, a second right-hand image and a count text. Its setup follows TitleView: it inflates the
 * layout, looks up the views, and in the attribute constructor applies the same titleView
 * styleable. The back button starts with an empty listener, and the public image and count views
 * let callers change the icons and the count directly.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;

public class TitleView3 extends LinearLayout {
    private TextView titleView;

    private final Context mContext;
    private LinearLayout rlBody;
    /**
     * Public for direct access; setViewInfo swaps its image only when titleLeftImage is given.
     */
    public ImageView ivLeft;
    private FrameLayout fl_btn;
    public ImageView iv_right_btn1;
    /**
     * Public so callers can set or hide the count text; this class never writes to it.
     */
    public TextView rtvMessageCount;


    /**
     * Without attributes the layout's defaults stay as they are, since setViewInfo runs only from
     * the two-argument constructor.
     */
    public TitleView3(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public TitleView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_title_3, null);
        this.addView(view);
        rlBody = findViewById(R.id.rlBody);
        ivLeft = findViewById(R.id.ivLeft);
        titleView = (TextView) this.findViewById(R.id.title_name);
        fl_btn = (FrameLayout) this.findViewById(R.id.fl_btn);
        iv_right_btn1 = (ImageView) this.findViewById(R.id.iv_right_btn1);
        rtvMessageCount = (TextView) this.findViewById(R.id.rtvMessageCount);

        // The default listener does nothing, so pressing back has no effect until setLeftBackBtn
        // supplies an action; setting a listener also makes the view clickable.
        setLeftBackBtn(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        // This reads the same titleView styleable as TitleView, so both bars accept the same XML
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        String title_name = a.getString(R.styleable.titleView_titleName);
        int titleTextColor = a.getColor(R.styleable.titleView_titleTextColor, this.mContext.getResources().getColor(R.color.black_333));
        // 获取自定义属性和默认值
        int titleLeftImage = a.getResourceId(R.styleable.titleView_titleLeftImage, 0);
        boolean titleLeftIsShow = a.getBoolean(R.styleable.titleView_titleLeftShow, true);
        boolean titleLine = a.getBoolean(R.styleable.titleView_titleLine, true);

        setTitle(title_name);
        titleView.setTextColor(titleTextColor);
        // As in TitleView, hiding uses INVISIBLE, so the space for the back button and the divider
        // is kept.
        findViewById(R.id.title_back).setVisibility(titleLeftIsShow ? VISIBLE : INVISIBLE);
        findViewById(R.id.title_line).setVisibility(titleLine ? VISIBLE : INVISIBLE);

        int titleBgColor = a.getColor(R.styleable.titleView_titleBgColor, this.mContext.getResources().getColor(R.color.white));
        rlBody.setBackgroundColor(titleBgColor);

        a.recycle();
        if (titleLeftImage != 0) {
            ivLeft.setImageResource(titleLeftImage);
        }
    }

    public void setLeftBackBtn(OnClickListener onClickListener) {
        findViewById(R.id.title_back).setOnClickListener(onClickListener);
    }

    /**
     * 设置右边按钮事件
     * @param onClickListener
     */
    public void setRightImageBtn(View.OnClickListener onClickListener) {
        // Only sets the listener on the framed button; its visibility and icon come from the
        // layout.
        fl_btn.setOnClickListener(onClickListener);
    }

    /**
     * 设置右边第二个按钮事件
     * @param onClickListener
     */
    public void setRightImageBtn1(View.OnClickListener onClickListener) {
        // Attaches to the second image itself, separate from the framed button above, so the two
        // can have different actions.
        iv_right_btn1.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
