/*
 * A price widget that inflates a layout of five text views: a leading description, a currency
 * symbol, the whole part, the two-digit fraction and a trailing description. init reads styled
 * attributes once, sizing and colouring the views, then shows a price of zero. setPrice(double)
 * writes the sign into the symbol view and splits the magnitude between the whole and fraction
 * views. setPrice(String) shows free text in the fraction view and hides the whole part, and
 * getPrice joins the whole and fraction texts.
 */
package cn.mitenex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.common.R;
import cn.mitenex.common.util.ScreenUtils;

public class PriceView extends LinearLayout {
    // 钱前面的描述
    private TextView tv_desc_front;
    private TextView symbolTV;
    private TextView yuanTV;
    private TextView centTV;
    // 钱后面的描述
    private TextView tv_desc;

    public PriceView(Context context) {
        super(context);
        init(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Called by every constructor; with the one-argument constructor attrs is null, so every value
     * below falls back to its default.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_price, this);
        tv_desc_front = (TextView) findViewById(R.id.tv_desc_front);
        symbolTV = (TextView) findViewById(R.id.price_symbol);
        yuanTV = (TextView) findViewById(R.id.price_yuan);
        centTV = (TextView) findViewById(R.id.price_cent);
        tv_desc = (TextView) findViewById(R.id.tv_desc);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.priceView);
        String text_font = a.getString(R.styleable.priceView_text_front);
        // Sizes are read as pixels, with defaults from ScreenUtils.sp2px, and go back through
        // ScreenUtils.px2sp before setTextSize, which takes sp.
        int text_font_size = a.getDimensionPixelSize(R.styleable.priceView_text_front_size, ScreenUtils.sp2px(getContext(), 14));
        int text_font_color = a.getColor(R.styleable.priceView_text_front_color, getContext().getResources().getColor(R.color.color999999));
        int price_symbol = a.getDimensionPixelSize(R.styleable.priceView_price_symbol, ScreenUtils.sp2px(getContext(), 10));
        int price_size = a.getDimensionPixelSize(R.styleable.priceView_text_yuan, ScreenUtils.sp2px(getContext(), 16));
        int cent_price_size = a.getDimensionPixelSize(R.styleable.priceView_text_cent, ScreenUtils.sp2px(getContext(), 12));
        int price_color = a.getColor(R.styleable.priceView_text_color, getContext().getResources().getColor(R.color.red));
        String desc = a.getString(R.styleable.priceView_text_desc);
        int desc_size = a.getDimensionPixelSize(R.styleable.priceView_text_desc_size, ScreenUtils.sp2px(getContext(), 14));
        int desc_color = a.getColor(R.styleable.priceView_text_desc_color, getContext().getResources().getColor(R.color.color999999));
        int text_style = a.getInt(R.styleable.priceView_text_style, 1);
        // The TypedArray must not be read after recycle, so every attribute is copied into a local
        // first.
        a.recycle();

        tv_desc_front.setText(text_font);
        tv_desc_front.setTextSize(ScreenUtils.px2sp(getContext(), text_font_size));
        tv_desc_front.setTextColor(text_font_color);

        // Only a symbol size of exactly 0 hides the symbol; setPrice still writes its text.
        if (price_symbol == 0) {
            symbolTV.setVisibility(GONE);
        } else {
            symbolTV.setTextSize(ScreenUtils.px2sp(getContext(), price_symbol));
            symbolTV.setTextColor(price_color);
        }

        yuanTV.setTextSize(ScreenUtils.px2sp(getContext(), price_size));
        yuanTV.setTextColor(price_color);

        centTV.setTextSize(ScreenUtils.px2sp(getContext(), cent_price_size));
        centTV.setTextColor(price_color);

        tv_desc.setText(desc);
        tv_desc.setTextSize(ScreenUtils.px2sp(getContext(), desc_size));
        tv_desc.setTextColor(desc_color);

        // Starts the display at zero: "¥", "0" and ".00".
        setPrice(0);
        // A style of 0 makes both price parts bold; the default of 1 leaves them normal.
        if (text_style == 0) { //粗体
            yuanTV.getPaint().setFakeBoldText(true);
            centTV.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * 保留小数点后2位
     */
    public void setPrice(double price) {
        // Negative prices show "-¥" and are then formatted by magnitude, so the minus sign exists
        // only in the symbol view.
        if (price < 0) {
            price = -price;
            symbolTV.setText("-¥");
        } else {
            symbolTV.setText("¥");
        }
        // The price is not negative here, so the int cast drops the fraction. For 5.07 this gives
        // a whole part of 5, and the fraction, times 100 and rounded, gives 7.
        int yuan = (int) price;
        int cent = (int) Math.round((price - yuan) * 100);
        // 小数部分四舍五入进位到元
        if (cent == 100) {
            yuan++;
            cent = 0;
        }
        yuanTV.setText(yuan + "");
        // The fraction always shows two digits: 35 gives ".35" and 7 is padded to ".07".
        if (cent > 9) {
            centTV.setText("." + cent);
        } else if (cent >= 0 && cent <= 9) {
            centTV.setText(".0" + cent);
        } else if (cent < 0 && cent > -10) {
            cent = -cent;
            centTV.setText(".0" + cent);
        } else {
            cent = -cent;
            centTV.setText("." + cent);
        }
    }

    /**
     * Returns the whole and fraction texts without the symbol, such as "4.00", so a negative sign
     * is not included.
     */
    public String getPrice() {
        return yuanTV.getText().toString() + centTV.getText().toString();
    }

    /**
     * Writes val as given into the fraction view and hides the whole-part view; nothing in this
     * class makes that view visible again.
     */
    public void setPrice(String val) {
        symbolTV.setText("¥");
        yuanTV.setVisibility(GONE);
        centTV.setText(val);
    }

}
