/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format the current time or a
 * millisecond value, compare dates by calendar day, parse day, month and UTC strings, render
 * second counts as HH:mm:ss, produce relative labels such as today or yesterday, and step a
 * year-month string. Each method builds its own formatter, so no formatter is shared between calls
 * and the class keeps no state. Unless a locale or zone is set, formatting and parsing use the
 * device's default locale and time zone. Parse failures differ per method: some return null or 0,
 * UTC2Date throws, and the month helpers pass ParseException on to the caller.
 */
package cn.mitenex.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * 提供指定format的当前系统时间
     */
    public static String getCurrentDataStr(String format) {

        // The pattern comes from the caller; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * @param time 时间的毫秒值
     * @return 返回对应时间的 时期时间
     */
    public static String getCurrentDataStr(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * @return 获取固定format的系统当前时间字符串
     */
    public static String getCurrentDataStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * @return Data 类型的系统当前时间
     */
    public static Date getCurrentData() {
        return new Date(System.currentTimeMillis());
    }

    public static String getCurrentTimeStamp() {
        // Whole seconds since the epoch, with the millisecond remainder dropped by integer
        // division.
        return String.valueOf(new Date(System.currentTimeMillis()).getTime() / 1000);
    }

    public static String formatToString(Date time, String format) {
        try {
            // Locale.CHINA fixes month and weekday names regardless of device language. Any
            // failure, such as a bad pattern or a null date, returns an empty string.
            return new SimpleDateFormat(format, Locale.CHINA).format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";

        }

    }

    /**
     * 比较Date1与Date2的时间
     *
     * @param date1
     * @param date2
     * @return 1:date1>data2
     * 2:date1==date2
     * 3：date1<date2
     * 5：参数为空
     */
    public static Integer Date1ToDate2(Date date1, Date date2) {

        if (date1 == null || date2 == null) {
            return 5;
        }
        // Each date is formatted to yyyy-MM-dd and parsed back. This drops the time of day, so
        // only the calendar day in the default zone is compared.
        Date d1 = null;
        Date d2 = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateFormat1 = sdf.format(date1);
            d1 = sdf.parse(dateFormat1);
        } catch (ParseException e) {
            LogUtils.d("转化出错" + e);
            e.printStackTrace();
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateFormat2 = sdf.format(date2);
            d2 = sdf.parse(dateFormat2);
        } catch (ParseException e) {
            LogUtils.d("转化出错" + e);
            e.printStackTrace();
        }

        // The result codes follow the Javadoc: 1 when date1's day is later, 2 on the same day, 3
        // when it is earlier.
        int returena = 3;
        if (d1.getTime() > d2.getTime()) {
            returena = 1;
        } else if (d1.getTime() == d2.getTime()) {
            returena = 2;
        } else {
            returena = 3;
        }
        LogUtils.d("返回：" + returena);
        return returena;
    }

    public static Integer Date1ToDate2(String time1, String time2) {

        // Unlike the Date overload, this returns the sign from Date.compareTo: negative, zero or
        // positive. A parse failure also returns 0, the same value as equal days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int compare = 0;
        try {
            Date data1 = sdf.parse(time1);
            Date data2 = sdf.parse(time2);
            compare = data1.compareTo(data2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return compare;
    }

    /**
     * 把字符串时间变为时间数据
     */
    public static Date StrToDate(String time) {
        // Returns null when the text does not begin with a yyyy-MM-dd date.
        Date data = null;
        try {
            LogUtils.d("time:" + time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            data = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            LogUtils.d("转化出错" + e);
            e.printStackTrace();
        }
        return data;
    }

    //把秒数转换为 HH:mm:ss
    public static String change(int x) {
        int minute = 0, second = 0, hour = 0;

        // Worked example: 3725 seconds gives hour 1 and remainder 125, then minute 2 and second 5,
        // so the result is "01:02:05". Below 3600 the hour stays 0, so 125 gives "00:02:05". Hours
        // above 99 print all their digits, so 360000 gives "100:00:00".
        int res = x % 3600;
        if (x >= 3600) {
            hour = x / 3600;
            if (res != 0) {
                if (res >= 60) {
                    minute = res / 60;
                    second = res % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = res;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = x / 60;
            second = x % 60;
            if (second == 0) {
                second = 0;
            }
        }
        String result = judgeIsSingleNew(hour) + ":" +
                judgeIsSingleNew(minute) + ":" +
                judgeIsSingleNew(second);
        return result;
    }

    /**
     * Two-digit and larger values print unchanged; 0 to 9 gain a leading zero.
     */
    public static String judgeIsSingleNew(int res) {
        if (res < 10) {
            return "0" + res;
        } else {
            return "" + res;
        }
    }

    public static String judgeIsSingleNew2(long res) {
        if (res < 10) {
            return "0" + res;
        } else {
            return "" + res;
        }
    }


    /**
     * Same steps as change, but with long arithmetic, so second counts beyond int range are
     * accepted.
     */
    public static String change2(long x) {
        long minute = 0, second = 0, hour = 0;

        long res = x % 3600;
        if (x >= 3600) {
            hour = x / 3600;
            if (res != 0) {
                if (res >= 60) {
                    minute = res / 60;
                    second = res % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = res;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            minute = x / 60;
            second = x % 60;
            if (second == 0) {
                second = 0;
            }
        }
        String result = judgeIsSingleNew2(hour) + ":" +
                judgeIsSingleNew2(minute) + ":" +
                judgeIsSingleNew2(second);
        return result;
    }

    /**
     * UTC时间转普通时间
     *
     * @param UTCTime
     * @return
     */
    public static Date UTC2Date(String UTCTime) {
        // The Z is matched as a literal character and the formatter's zone is set to UTC, so the
        // fields are read as UTC. The milliseconds part is required.
        SimpleDateFormat UTCFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        UTCFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = UTCFormat.parse(UTCTime);
            return date;
        } catch (ParseException e) {
            // A parse failure becomes an unchecked RuntimeException, so callers such as UTC2String
            // never receive a null date.
            throw new RuntimeException(e);
        }
    }

    /**
     * UTC时间转普通时间
     *
     * @param UTCTime
     * @return
     */
    public static String UTC2String(String UTCTime, String format) {
        Date date = UTC2Date(UTCTime);
        // The result is formatted in the device's default zone, so the same UTC input can print
        // different wall-clock times on different devices.
        return new SimpleDateFormat(format).format(date);
    }




    /**
     * 时间戳转普通时间
     * @param timestamp
     * @param format
     * @return
     */
    public static String timestamp2DateString(long timestamp, String format) {
        // timestamp is in milliseconds; the default zone and locale apply.
        return new SimpleDateFormat(format).format(new Date(timestamp));
    }

    /**
     * 时间戳转普通时间  yyyy-mm-dd hh:mm
     *
     * @param timestamp
     * @return
     */
    public static String timestamp2DateTimeNormal(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timestamp));
    }


    /**
     * 把时间戳转 描述性时间
     *
     * @param timestamp 毫秒值
     * @return 时间的描述：今天、昨天、明天 **，或日期
     */
    public static String descriptiveData(long timestamp) {
        // serverCal holds the device's current time and is compared with the given timestamp.
        Calendar serverCal = Calendar.getInstance();
        Calendar dataCal = Calendar.getInstance();
        dataCal.setTimeInMillis(timestamp);

        String strPatten = "yyyy-MM-dd HH:mm:ss";
        String prefixString = null;
        // Day labels apply only when both instants fall in the same year. Across a year boundary,
        // such as the last day of one year against the first of the next, the full yyyy-MM-dd
        // HH:mm:ss pattern is used.
        if (serverCal.get(Calendar.YEAR) == dataCal.get(Calendar.YEAR)) {
            // Positive days means the timestamp is in the past. 0 returns only "今天" and 1 returns
            // only "昨天", with no time. -1 prints "明天" plus the time, and any other gap prints
            // month and day.
            int days = serverCal.get(Calendar.DAY_OF_YEAR) - dataCal.get(Calendar.DAY_OF_YEAR);

            switch (days) {
                case 0:
                    return "今天";
                case 1:
                    return "昨天";
                case -1:
                    prefixString = "明天";
                    strPatten = "HH:mm:ss";
                    break;
                default:
                    strPatten = "MM月dd日";
                    break;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat(strPatten, Locale.getDefault());
        String timeStr = sdf.format(dataCal.getTime());
        if (!TextUtils.isEmpty(prefixString)) {
            timeStr = prefixString + " " + timeStr;
        }

        return timeStr;
    }

    /**
     * 同 descriptiveData，日期格式为 ddMM月
     *
     * @param timestamp
     * @return
     */
    public static String descriptiveMyData(long timestamp) {
        Calendar serverCal = Calendar.getInstance();
        Calendar dataCal = Calendar.getInstance();
        dataCal.setTimeInMillis(timestamp);
        String strPatten = "yyyy-MM-dd HH:mm:ss";
        String prefixString = null;
        if (serverCal.get(Calendar.YEAR) == dataCal.get(Calendar.YEAR)) {
            int days = serverCal.get(Calendar.DAY_OF_YEAR) - dataCal.get(Calendar.DAY_OF_YEAR);
            switch (days) {
                case 0:
                    return "今天";
                case 1:
                    return "昨天";
                case -1:
                    prefixString = "明天";
                    strPatten = "HH:mm:ss";
                    break;
                default:
                    // Day comes before month here, so day 5 of month 3 prints "0503月".
                    strPatten = "ddMM月";
                    break;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat(strPatten,Locale.getDefault());
        String timeStr = sdf.format(dataCal.getTime());
        if (!TextUtils.isEmpty(prefixString)){
            timeStr = prefixString +" "+timeStr;
        }

        return timeStr;
    }

    /**
     * 把时间戳转 商品详情描述性时间
     * 时间的描述：今年内为 今天/昨天/明天 + 时间，或 M月dd日 H:mm；不是今年的只显示 H:mm
     *
     * @param timestamp 毫秒值
     * @return
     */
    public static String descriptiveItemData(long timestamp) {
        Calendar serverCal = Calendar.getInstance();
        Calendar dataCal = Calendar.getInstance();
        dataCal.setTimeInMillis(timestamp);
        //第一步骤：是否是今年
        String strPatten = "H:mm";
        String prefixString = null;
        // Unlike descriptiveData, today and yesterday also get the time, for example "今天 9:05".
        // Other days in this year use "M月dd日 H:mm", and other years keep the plain "H:mm" set
        // above.
        if (serverCal.get(Calendar.YEAR) == dataCal.get(Calendar.YEAR)) {
            int days = serverCal.get(Calendar.DAY_OF_YEAR) - dataCal.get(Calendar.DAY_OF_YEAR);
            switch (days) {
                case 0:
                    prefixString = "今天";
                    break;
                case 1:
                    prefixString = "昨天";
                    break;
                case -1:
                    prefixString = "明天";
                    strPatten = "H:mm:ss";
                    break;
                default:
                    strPatten = "M月dd日 H:mm";
                    break;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat(strPatten,Locale.getDefault());
        String timeStr = sdf.format(dataCal.getTime());
        if (!TextUtils.isEmpty(prefixString)){
            timeStr = prefixString +" "+timeStr;
        }

        return timeStr;
    }

    /**
     * Reprints a year-month string from yyyy年MM月 form as yyyy-MM. Unparsable text throws
     * ParseException to the caller.
     */
    public static String convertDateFormat(String  time) throws ParseException {
        // 创建原日期格式化器（输入格式）
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月");
        // 将输入字符串解析为 Date 对象
        Date date = inputFormat.parse(time);
        // 创建目标日期格式化器（输出格式）
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM");

        // 格式化日期，并返回结果字符串
        return outputFormat.format(date);
    }

    /**
     * Calendar.add carries into the year, so 12月 becomes 01月 of the next year.
     */
    public static String incrementMonth(String input) throws ParseException {
        // 创建原日期格式化器（输入格式）
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月");
        // 将输入字符串解析为 Date 对象
        Date inputDate = inputFormat.parse(input);

        // 获取一个日历实例，并设置为输入日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);

        // 对月份加一
        calendar.add(Calendar.MONTH, 1);

        // 创建目标日期格式化器（输出格式）
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月");

        // 获取新的日期，并格式化为字符串返回
        return outputFormat.format(calendar.getTime());
    }


    /**
     * 月份减一
     *
     * @param input
     * @return
     * @throws ParseException
     */
    public static String decrementMonth(String input) throws ParseException {
        // 创建原日期格式化器（输入格式）
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月");
        // 将输入字符串解析为 Date 对象
        Date inputDate = inputFormat.parse(input);

        // 获取一个日历实例，并设置为输入日期
        Calendar calendar = Calendar.getInstance();
        // Subtracting from 01月 likewise gives 12月 of the previous year.
        calendar.setTime(inputDate);

        // 对月份减一
        calendar.add(Calendar.MONTH, -1);

        // 创建目标日期格式化器（输出格式）
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月");

        // 获取新的日期，并格式化为字符串返回
        return outputFormat.format(calendar.getTime());
    }


    /**
     * Reads the device's current date in the default time zone.
     */
    public static String get_week() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        String s = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The modulo maps Saturday to 0 and
        // leaves the others unchanged, so every day has a case.
        switch (c.get(Calendar.DAY_OF_WEEK) % 7) {
            case 0:
                s = "周六";
                break;
            case 1:
                s = "周日";
                break;
            case 2:
                s = "周一";
                break;
            case 3:
                s = "周二";
                break;
            case 4:
                s = "周三";
                break;
            case 5:
                s = "周四";
                break;
            case 6:
                s = "周五";
                break;
        }
        return s;
    }

}
