/*
 * Formats an int amount, read as hundredths of a yuan, into text with two decimals and a unit
 * chosen by size: 元, 万元 or 千万元. The unit is drawn at half size through a RelativeSizeSpan, and the
 * method keeps no state.
 */
package com.jalrifen.merchant.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public class MoneyUtil {

    /**
     * Threshold in input units for the 千万元 tier: 1,000,000,000 hundredths is 10,000,000 yuan, so d
     * / QI_WAN counts units of 千万.
     */
    public static final double QI_WAN = 1000000000;
    public static final double WAN = 1000000;

    /**
     * Worked examples: 12345 gives "123.45 元", 2,500,000 gives "2.50 万元", and the int maximum
     * 2,147,483,647 gives "2.15 千万元". Zero gives "0元" with no decimals and no space. Negative
     * input always falls into the first branch. The span offsets 1, 2 and 3 match the length of
     * each unit, so only the unit shrinks.
     */
    public static SpannableStringBuilder convertToMillion (int num){
        SpannableStringBuilder builder = new SpannableStringBuilder();

        double d = Double.parseDouble(num + "");

        if(num == 0) {
            builder.append("0");
            builder.append("元");
            builder.setSpan(new RelativeSizeSpan(0.5f), builder.length() - 1,
                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        if(d < WAN) {

            // String.format uses the default locale, so the decimal separator follows the device.
            // The trailing space keeps the number apart from the unit.
            builder.append(String.format("%.2f ", d / 100));
            builder.append("元");
            builder.setSpan(new RelativeSizeSpan(0.5f), builder.length() - 1,
                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;

        } else if(d < QI_WAN) {
            builder.append(String.format("%.2f ", d / WAN));
            builder.append("万元");
            builder.setSpan(new RelativeSizeSpan(0.5f), builder.length() - 2,
                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            builder.append(String.format("%.2f ", d / QI_WAN));
            builder.append("千万元");
            builder.setSpan(new RelativeSizeSpan(0.5f), builder.length() - 3,
                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }
}
