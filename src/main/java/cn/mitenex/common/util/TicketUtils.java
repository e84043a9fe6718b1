/*
 * Formats ticket figures for display: it joins trade times with a Chinese enumeration comma, turns
 * a kilometre string into km or m text, and turns an integer count of hundredths into a price
 * string. Rounding goes through coinTransUp, which keeps at most i decimals by rounding up and
 * drops trailing zeros through stripTrailingZeros. checkBalance decides whether rounding is needed
 * at all.
 */
package cn.mitenex.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 票据
 */
public class TicketUtils {

    //交易时间集合，转字符串
    public static String changeTradeTime(List<String> list) {
        // The separator is one char, so cutting one char after the loop removes the trailing
        // separator. An empty list returns "".
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str).append("、");
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 补单 距离
     */
    public static String changeDistance(String val) {
        if (TextUtils.isEmpty(val)) {
            return "0km";
        }
        // 当val小于10m时 则以m为单位
        BigDecimal predict = new BigDecimal(val);
        BigDecimal standard = new BigDecimal("0.01");
        BigDecimal subtract = predict.subtract(standard);
        double v = subtract.doubleValue();
        // Values of at least 0.01 stay in km, so "1.234" rounds up to "1.24km". Smaller values
        // become metres, so "0.005" gives "5m".
        if (v >= 0) {
            if (val.contains(".")) {
                return coinTransUp(val, 2) + "km";
            }
            return val + "km";
        } else {
            String meter = new BigDecimal(val)
                    .multiply(BigDecimal.valueOf(1000))
                    .stripTrailingZeros()
                    .toPlainString();
            if (meter.contains(".")) {
                return coinTransUp(meter, 2) + "m";
            }
            return meter + "m";
        }
    }

    /**
     * 补单 价格
     */
    public static String coinTransUpPrice(int val) {

        // 1999 gives "19.99", which is kept as is. 100 gives "1.0", which is stripped to "1".
        String coin = String.valueOf((val / 100.0));
        if (checkBalance(coin, 2)) {
            return stripTrailingZeros(coin);
        }
        return new BigDecimal(coin).setScale(2, RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    /*
     *   补单 : 对超过小数点后超过i位的数 进行进一法位进处理并去除小数位多余0
     */
    public static String coinTransUp(String coin, int i) {

        coin = stripTrailingZeros(coin);

        if (checkBalance(coin, i)) {
            return stripTrailingZeros(coin);
        }
        return new BigDecimal(coin).setScale(i, RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 去除小数为后多余的0
     * - 例：20.00 -> 20
     * - 20.20 -> 20.2....
     */
    public static String stripTrailingZeros(String coin) {
        if (TextUtils.isEmpty(coin)) {
            return "0";
        }
        // Catches zero at any scale, such as "0.00", and returns plain "0".
        if (new BigDecimal(coin).compareTo(BigDecimal.ZERO) == 0) {     // 当等于0的时候进行判断 返回 0
            return "0";
        }
        return new BigDecimal(coin).stripTrailingZeros().toPlainString();
    }

    /**
     * 检验小数位数是否不超过i位
     */
    private static boolean checkBalance(String coin, int i) {
        // Without a dot, indexOf returns -1, so the count becomes the full length. This only sends
        // whole numbers through setScale, which leaves their value unchanged.
        int dot = coin.length() - coin.indexOf(".") - 1;
        return dot <= i;
    }

}
