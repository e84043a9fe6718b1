/*
 * A title bar with a back button, a title and a right-hand area that can hold either an image or
 * text, all from view_title. Both constructors inflate the layout and make the back button finish
 * the host Activity. The attribute constructor then applies the title, colours, visibility and
 * left icon from the titleView styleable. The public setters change the back and right buttons and
 * the title once the bar exists.
 */
package cn.mitenex.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;

public class TitleView extends LinearLayout {
    private TextView titleView;
    // 右边布局
    private LinearLayout rightLayout;
    /**
     * Public so callers can style the right-hand text directly; it is looked up at the end of
     * init.
     */
    public TextView rightText;

    private final Context mContext;
    private LinearLayout rlBody;
    private ImageView ivLeft;


    /**
     * Without attributes setViewInfo is not called, so the layout's own title, colours and
     * visibility stay in effect.
     */
    public TitleView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        // Inflated without a parent, so the layout_ attributes on the layout's root are not
        // applied; addView gives the view this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, null);
        this.addView(view);
        rlBody = findViewById(R.id.rlBody);
        ivLeft = findViewById(R.id.ivLeft);
        titleView = (TextView) this.findViewById(R.id.title_name);
        rightLayout = (LinearLayout) this.findViewById(R.id.rightLayout);

        // The default back action casts the context to Activity, so this view must be built with
        // an Activity context or the click will fail. Callers can replace it with setLeftBackBtn.
        setLeftBackBtn(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });

        rightText = (TextView) this.findViewById(R.id.tv_right_btn);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        String title_name = a.getString(R.styleable.titleView_titleName);
        int titleTextColor = a.getColor(R.styleable.titleView_titleTextColor, this.mContext.getResources().getColor(R.color.black_333));
        // 获取自定义属性和默认值
        int titleLeftImage = a.getResourceId(R.styleable.titleView_titleLeftImage, 0);
        boolean titleLeftIsShow = a.getBoolean(R.styleable.titleView_titleLeftShow, true);
        boolean titleLine = a.getBoolean(R.styleable.titleView_titleLine, true);

        setTitle(title_name);
        titleView.setTextColor(titleTextColor);
        // INVISIBLE, not GONE, so a hidden back button or divider still takes up its space and the
        // title stays in place.
        findViewById(R.id.title_back).setVisibility(titleLeftIsShow ? VISIBLE : INVISIBLE);
        findViewById(R.id.title_line).setVisibility(titleLine ? VISIBLE : INVISIBLE);

        int titleBgColor = a.getColor(R.styleable.titleView_titleBgColor, this.mContext.getResources().getColor(R.color.white));
        rlBody.setBackgroundColor(titleBgColor);

        a.recycle();
        // A resource id of 0 means no icon was given, so the layout's own image is kept.
        if (titleLeftImage != 0) {
            ivLeft.setImageResource(titleLeftImage);
        }
    }

    public void setLeftBackBtn(OnClickListener onClickListener) {
        findViewById(R.id.title_back).setOnClickListener(onClickListener);
    }

    public void setLeftBackBtnHidden() {
        findViewById(R.id.title_back).setVisibility(View.GONE);
    }

    public void setLeftBackBtnShow() {
        findViewById(R.id.title_back).setVisibility(View.VISIBLE);
    }

    /**
     * The listener goes on the whole right-hand layout, not on the image. This setter and the two
     * text setters share that layout, so each call replaces the last listener.
     */
    public void setRightImageBtn(View.OnClickListener onClickListener, int res) {
        rightLayout.setOnClickListener(onClickListener);
        ImageView iv = (ImageView) this.findViewById(R.id.iv_right_btn);
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(res);
    }

    public void setRightTextBtn(View.OnClickListener onClickListener, String text) {
        rightLayout.setOnClickListener(onClickListener);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    public void setRightTextBtn(View.OnClickListener onClickListener, String text, int color) {
        rightLayout.setOnClickListener(onClickListener);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        // color is a colour resource id, resolved through the context's resources, not an ARGB
        // value.
        rightText.setTextColor(mContext.getResources().getColor(color));
    }

    public void setRightBtnVisibility(boolean visibility) {
        // false keeps the right-hand area's space; see setRightImageBtn for its listener.
        rightLayout.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
    public String getTitle(){
        return titleView.getText().toString();
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }
}
