/*
 * Static helpers for parsing strings into numbers, zero-padding, masking an 11-character phone
 * string, matching numeric and URL-like text, copying to the clipboard and splitting or mapping
 * string arrays. The parse helpers share one rule: empty input returns 0, and a
 * NumberFormatException is printed and swallowed, so the method returns its default value instead
 * of throwing. The methods keep no state and can be called in any order. Only the clipboard helper
 * depends on the application instance from BaseApplication.
 */
package cn.mitenex.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.mitenex.common.base.BaseApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description :字符串工具类
 */
public class StringUtil {



    /**
     * Returns the parsed value plus one. Empty input returns 0, but unparsable text leaves a at 0
     * and so returns 1. For example, "4" gives 5 and "x" gives 1.
     */
    public static int StringTurnToInt(String val){
        if(TextUtils.isEmpty(val)){
            return 0;
        }
        int a = 0;
        try {
            a = Integer.parseInt(val);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return a+1;
    }

    /**
     * Plain parse: empty or unparsable input returns 0, so "42" gives 42 and "4.2" gives 0.
     */
    public static int StringTurnToInt2(String val){
        if(TextUtils.isEmpty(val)){
            return 0;
        }
        int a = 0;
        try {
            a = Integer.parseInt(val);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Scales a decimal string by 100 and truncates toward zero through the int cast. For example,
     * "12.345" gives 1234.5 and then 1234. Text that BigDecimal rejects returns 0.
     */
    public static int StringTurnToInt3(String val){
        if(TextUtils.isEmpty(val)){
            return 0;
        }
        int a = 0;
        try {
            BigDecimal b = new BigDecimal(val);
            BigDecimal v2 = new BigDecimal(Double.toString(100));
            double d = b.multiply(v2).doubleValue();
            LogUtils.d("乘以100后："+d);
            a = (int)d;
            LogUtils.d("转成int后:"+a);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Empty or unparsable input returns 0.0.
     */
    public static double StringTurnToDouble(String val){
        if(TextUtils.isEmpty(val)){
            return 0;
        }
        double a = 0;
        try {
            a = Double.parseDouble(val);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return a;
    }


    /**
     * Left-pads values below 10 with one zero, so 7 gives "07" and 12 gives "12".
     */
    public static String judgeIsSingleNew(int res) {
        if (res < 10) {
            return "0" + res;
        } else {
            return "" + res;
        }
    }

    // 复制
    public static void copyContent(String text) {
        // Null or empty text is ignored, so the clipboard keeps its current content.
        if (text == null || "".equals(text)) {
           return;
        }
        try {
            // Any failure while getting the service or setting the clip is logged and swallowed.
            ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            LogUtils.d("复制到剪切板："+text);
            cmb.setPrimaryClip(ClipData.newPlainText("data", text));
        } catch (Exception e) {
            LogUtils.d("复制失败，出现异常"+e);
            e.printStackTrace();
        }
    }

    //判断是否是数字
    public static boolean isNumber(String str) {
        // Because of the star, an empty string also matches and returns true. No sign or decimal
        // point is accepted.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    //判断是否为数值（可带负号和小数）
    public static boolean isNumeric(String str) {
        // Null returns false. The pattern needs at least one digit and allows a leading minus and
        // a fractional part of at least one digit, so "-3.5" matches but "3." and "+3" do not.
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * high must not be below low or nextInt throws. With low=1 and high=6, nextInt(6) gives 0..5,
     * and adding 1 gives 1..6.
     */
    public static int getRandom(int low, int high) {
        Random random = new Random();
        return random.nextInt(high - low + 1) + low;
    }

    /**
     * 隐藏手机号中间四位数
     * @param phoneNumber
     * @return 隐藏中间的手机号
     */
    public static String hidePhone(String phoneNumber) {
        // Only strings of exactly 11 characters are masked: characters 0-2 and 7-10 are kept and
        // 3-6 are replaced, so "12345678901" gives "123****8901". Any other input, including null,
        // is returned unchanged.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            String prefix = phoneNumber.substring(0, 3);
            String suffix = phoneNumber.substring(7, 11);
            phoneNumber = prefix + "****" + suffix;
        } else {
            LogUtils.d("手机格式不正确");
        }
        return phoneNumber;
    }

    public static String distance(double distance) {
        // Exactly 1000 stays in metres. Values print with Java's double formatting, so 1500 gives
        // "1.5km" and 500 gives "500.0m".
        if( distance > 1000){
            return (distance/ 1000) + "km";
        }else {
            return distance + "m";
        }
    }
    // 判断是否为url

    public static boolean isHttpUrl(String urls) {
        boolean isurl = false;
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";

        // The whole trimmed string must match, not just part of it. urls must be non-null because
        // trim is called on it.
        Pattern pat = Pattern.compile(regex.trim());//比对
        Matcher mat = pat.matcher(urls.trim());
        isurl = mat.matches();//判断是否匹配
        if (isurl) {
            isurl = true;

        }
        return isurl;
    }

    /***
     * 对String数组进行分割
     * - 每arraySize个元素组成一个内嵌数组
     */
    public static List<String[]> splitStrArray(String[] a, int arraySize) {

        try {
            // Ceiling division: 5 elements with arraySize 2 give 3 groups of sizes 2, 2 and 1.
            int listsize = a.length % arraySize == 0 ?
                    a.length / arraySize : a.length / arraySize + 1;
            List<String[]> list = new ArrayList<>();

            for (int i = 0; i < listsize; i++) {
                String[] sub;
                int index = i * arraySize;
                List<String> list1 = new ArrayList<String>();
                int j = 0;
                // index keeps advancing across groups and stops at the array end, so the last
                // group may be shorter than arraySize.
                while (j < arraySize && index < a.length) {
                    list1.add(a[index++]);
                    j++;
                }
                if (list1.size()>0){
                    sub = list1.toArray(new String[list1.size()]);
                    list.add(sub);
                }

            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static Map<String,String> strArrayToMap(String[] sa){

        // Each distinct string maps to itself, and a repeated value keeps its first entry.
        Map<String,String> map = new HashMap<>();
        for (String s : sa) {
            if (!map.containsKey(s)){
                map.put(s,s);
            }
        }

        return map;
    }



}
