/*
 * A list row with an optional left icon, left and right texts, a right arrow and a bottom divider,
 * inflated directly into this LinearLayout from R.layout.view_item. init looks up the child views.
 * setViewInfo then reads the XML attributes and styles those views, choosing a background drawable
 * by the bg_Color number. The constructor that takes only a Context skips setViewInfo, so such
 * rows keep the layout's defaults. The public setters and setHintRightImager change the row after
 * construction.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;
import cn.mitenex.common.util.ScreenUtils;

public class ItemView extends LinearLayout {

    private View viewLine;
    /**
     * Public so that callers can change the texts directly, alongside setTvLeft and setTvRight.
     */
    public TextView tvLeft, tvRight;
    private ImageView ivLeft,ivRight;
    private int bgColor;
    private LinearLayout LLBody;
    /**
     * Set only by the constructors that take attributes; setViewInfo uses it for the dp-to-px
     * conversion.
     */
    private Context mContext;

    public ItemView(Context context) {
        super(context);
        init(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init(context);
        setViewInfo(context, attrs);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_item, this);
        LLBody=findViewById(R.id.LLBody);
        ivLeft = findViewById(R.id.ivLeft);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        ivRight = findViewById(R.id.ivRight);
        viewLine = findViewById(R.id.viewLine);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // bg_Color is an integer code, not a color. 0 or any unknown value gives the default
        // background, 1 and 3 give top variants, 2 and 4 give bottom variants, and 5 gives the r4
        // variant.
        bgColor = typedArray.getInt(R.styleable.ItemView_bg_Color, 0);
        int margin01 = typedArray.getInt(R.styleable.ItemView_margin01, 0);
        int ivLeftId = typedArray.getResourceId(R.styleable.ItemView_ivLeft, 0);
        String tvL = typedArray.getString(R.styleable.ItemView_tvLeft);
        boolean isTvLeftBold = typedArray.getBoolean(R.styleable.ItemView_tvLeftBold, false);
        String tvR = typedArray.getString(R.styleable.ItemView_tvRight);
        // Falls back to the black_333 color resource when tvRightColor is absent.
        int tvRColor = typedArray.getColor(R.styleable.ItemView_tvRightColor, getContext().getResources().getColor(R.color.black_333));
        boolean isClick = typedArray.getBoolean(R.styleable.ItemView_isClick, true);
        boolean isLine = typedArray.getBoolean(R.styleable.ItemView_viewLine, true);
        typedArray.recycle();

        if (bgColor==0){
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_new);
        }else if (bgColor==1){
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_top);
        }else if (bgColor==3){
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_top_8);
        }else if (bgColor==2){
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_bottom);
        }else if (bgColor==4){
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_bottom_8);
        }else if (bgColor==5){
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_r4);
        }else{
            LLBody.setBackgroundResource(R.drawable.bg_select_layout_new);
        }
        if (margin01!=0){
            LayoutParams layoutParams =new LayoutParams(LayoutParams.MATCH_PARENT, (int) ScreenUtils.dip2px(mContext,0.6d));
            layoutParams.setMargins((int) ScreenUtils.dip2px(mContext,margin01),0,0,0);
            viewLine.setLayoutParams(layoutParams);
        }
        // Only a given icon id makes the left icon visible; with 0 its visibility stays as the
        // layout sets it.
        if (ivLeftId!=0){
            ivLeft.setImageResource(ivLeftId);
            ivLeft.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(tvL)){
            tvLeft.setText(tvL);
            // Bold text is applied only together with a non-empty left text.
            tvLeft.getPaint().setFakeBoldText(isTvLeftBold);
        }

        if (!TextUtils.isEmpty(tvR)){
            tvRight.setText(tvR);
            tvRight.setTextColor(tvRColor);
        }

        // isClick and viewLine both default to true, so the arrow and the divider show unless an
        // attribute turns them off.
        ivRight.setVisibility(isClick?VISIBLE:GONE);
        viewLine.setVisibility(isLine?VISIBLE:GONE);
    }

    public void setTvRight(String text){
        tvRight.setText(text);
    }

    public void setTvLeft(String text){
        tvLeft.setText(text);
    }

    /**
     * Makes the row non-interactive: it removes any click listener on the body, switches to the
     * white background and hides the arrow.
     */
    public void  setHintRightImager(){
        LLBody.setOnClickListener(null);
        LLBody.setBackgroundResource(R.drawable.bg_select_layout_white);
        ivRight.setVisibility(GONE);
    }
}
