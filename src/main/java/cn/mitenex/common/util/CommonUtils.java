/*
 * Static helpers for an Android client. They show dialogs, copy text to the clipboard, launch web
 * pages, activities and a map app's route screen, and render views to PNG files. They also include
 * pure routines for number strings, date comparison, planar distance and file hashing. The class
 * holds no instance state, and its only shared data are public static fields, of which the DEF_
 * values feed getShortDistance. countTrans is the one multi-step path: it passes its input through
 * stripTrailingZeros, then checkBalance, then either returns it or truncates it with BigDecimal.
 * Many of the methods that touch the system catch exceptions, print the stack trace and fall back
 * to a default result or do nothing, so those callers get no error signal.
 */
package cn.mitenex.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;

import cn.mitenex.common.activity.SmartFullWebActivity;
import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.entity.biz.ProfessionInfo;
import cn.mitenex.common.entity.IndexTopBannerInfo;
import cn.mitenex.dialogs.AlertDialog;
import cn.mitenex.standard.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CommonUtils {

    
    /**
     * Source type codes are held as two-digit strings that step by ten from 10 to 90; being
     * strings, they must be compared with equals, not as numbers.
     */
    public static final String SOURCE_TYPE_SEARCH = "10";
    public static final String SOURCE_TYPE_GROUP = "20";
    public static final String SOURCE_TYPE_FANS = "30";
    
    public static final String SOURCE_TYPE_FOLLOW = "40";
    public static final String SOURCE_TYPE_FRIEND = "50";
    public static final String SOURCE_TYPE_SCAN = "60";
    public static final String SOURCE_TYPE_RECOMMEND = "70";
    public static final String SOURCE_TYPE_NEARBY = "80";
    public static final String SOURCE_TYPE_PERSONAL = "90";

    public static final int PHONE_NUM_LENGTH = 11;
    public static final int SMS_CODE_LENGTH = 6;
    public static final int AUTHENTICATION_SUCCESS = 1;
    
    /**
     * Both addresses are spliced into the anchor href attributes built by getPolicyUrl, so editing
     * them changes the links in that consent text.
     */
    public static final String PRIVACY_POLICY_URL = "https://agreement.merchant.example/agreement/storeServicePrivacy.html";
    public static final String USER_AGREEMENT_URL = "https://agreement.merchant.example/agreement/storeServiceRule.html";

    /**
     * Returns HTML text, not a URL. It is the consent message with anchor tags pointing to the two
     * agreement constants and to each listed service's policy page, plus br tags for line breaks.
     * It must go through an HTML-aware renderer for the links and breaks to show.
     */
    public static String getPolicyUrl(){
        return"感谢您选择好艾多商家版!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益在您使用我们的产品前，请务必审慎阅读<a href=" +
                USER_AGREEMENT_URL  + " style=\"color:#366EF4;\">《商家服务协议》</a>和<a href=" + PRIVACY_POLICY_URL  + " style=\"color:#366EF4;\">《隐私政策条款》</a>," +
                "了解我们申请相关权限及收集使用您信息的情况，点击同意按钮代表您同意前述协议及以下约定:<br>"
                + "1、为了您能正常登录好艾多商家端、发布信息、展示个店铺信息、交流互动、身份认证、发券等活动，我们会根据您使用服务时做出的授权、《商家服务协议》和《隐私政策条款》的约定、法律法规的规定收集并使用您的个人信息。" +
                "<br><br>2、为给您提供更优质的全面服务，我们可能会向您申请相机、相册、定位等权限，请知悉，您同意本弹窗内容相应设备权限并不会默认开启，我们会在您使用到相关业务功能时，另行弹窗征得您的同意后开启，您可选择拒绝或在同意开始后撤回授权。" +
                "<br><br>3、除非经您的明示确认，我们不会将您的个人信息用于您未授权的第三方用途或目的。" +
                "<br><br>4、您可以访问、更正、删除您的个人信息，我们也提供注销账号、投诉等方式。" +
                "<br><br>5、为保障我们客户端的稳定运行、功能实现，使您能够享受和使用更多的服务及功能，我们可能会接入第三方服务商提供的SDK，以便向您提供更好的服务和用户体验。" +
                "目前，我们接入的第三方服务商主要包括以下：<br>"+
                "(1)友盟sdk：收集异常信息，应用性能检测。可以参考：隐私权政策链接：<br>" +
                "<a href=\"https://www.umeng.com/page/policy\" style=\"color:#206CFF;\">https://www.umeng.com/page/policy</a>" +
                "<br><br>(2)高德地图sdk：用户使用定位相关功能时帮助用户定位位置信息。具体隐私策略条款，可以参考：<br>" +
                "<a href=\"https://lbs.amap.com/pages/privacy/ \" style=\"color:#206CFF;\">https://lbs.amap.com/pages/privacy/</a>" +
                "<br><br>(3)TopOn广告sdk：视频广告获取手机的mac、Android_ID，OAID，设备序列号，传感器信息、获取IMEI、IMSI和READ_PHONE_STATE，是为了防止用户恶意刷量，具体隐私策略条款，可以参考：<br>" +
                "<a href=\"https://newdocs.toponad.com/docs/1Mn1B7\" style=\"color:#206CFF;\">https://newdocs.toponad.com/docs/1Mn1B7</a>" +
                "<br><br>(4)穿山甲广告sdk：设备品牌、型号、操作系统及api版本信息、系统时区、系统语言、屏幕密度、屏幕分辨率、CPU信息、设备标识符（如AndroidID、硬件序列号build_serial、GAID、IMEI、MEID、设备MAC地址、OAID、IMSI，具体字段因软硬件版本不同而存在差异）、IP 地址、运营商信息、WiFi状态、粗略位置信息（WiFi列表、WLAN接入点（如SSID，BSSID））、应用安装列表、运行中的进程、传感器信息（陀螺仪、加速度、重力），是为了广告投放合作、广告归因、反作弊。具体隐私策略条款，可以参考：<br>" +
                "<a href=\"https://www.csjplatform.com/terms/gromoresdk-privacy\" style=\"color:#206CFF;\">https://www.csjplatform.com/terms/gromoresdk-privacy</a>" +
                "<br><br>(5)快手联盟广告sdk：设备品牌、设备型号、设备序列号、软件系统版本、存储信息、运营商信息、设备时区、设备语言、网络信息、设备标识(IMEI、MEID、OAID、AndroidId、IMSI、ICCID)、IP地址、MAC地址、GPS位置信息、基站信息、WIFI信息、应用安装列表、陀螺仪、加速度、重力传感器，是为了广告投放合作、广告归因、反作弊。具体隐私策略条款，可以参考：<br>" +
                "<a href=\"https://u.kuaishou.com/home/detail/1290\" style=\"color:#206CFF;\">https://u.kuaishou.com/home/detail/1290</a>" +
                "<br><br>(6)优量汇广告sdk：设备标识符（如IMEI、AndroidID、OAID、IMSI、ICCID、GAID、MEID）、传感器信息（陀螺仪、加速度、重力、磁力）、网络信息（网络类型、运营商名称、IP地址、WIFI状态信息、SSID、BSSID、WiFi列表信息、基站信息）、应用安装列表、MAC地址、运行中的进程，是为了广告投放合作、广告归因、反作弊。具体隐私策略条款，可以参考：<br>" +
                "<a href=\"https://e.qq.com/dev/help_detail.html?cid=2005&pid=5983\" style=\"color:#206CFF;\">https://e.qq.com/dev/help_detail.html?cid=2005&pid=5983</a>" +
                "<br><br>(7)Mob分享sdk:为了实现APP分享功能，我们使用了MobTech的ShareSDK产品，具体隐私策略条款，可以参考：<br>" +
                "<a href=\"http://www.mob.com/about/policy\" style=\"color:#206CFF;\">http://www.mob.com/about/policy</a>" +
                "<br><br>(8)环信sdk:用于APP内部用户之间的即时通讯，具体隐私条款可以参考:<br>" +
                "<a href=\"http://www.easemob.com/protocol\" style=\"color:#206CFF;\">http://www.easemob.com/protocol</a>" +
                "<br><br>";
    }

    /**
     * 根据日期字符串的年份判断是几零后
     */
    public static String getYearTag(String time) {
        // The year is the text before the first '-', and its last two digits are parsed. A string
        // without '-' makes substring throw StringIndexOutOfBoundsException, and a year shorter
        // than two characters or with non-numeric digits throws as well.
        String sYear = time.substring(0, time.indexOf("-"));
        int year = Integer.parseInt(sYear.substring(sYear.length() - 2));
        // Two-digit values from 10 through 39 return an empty tag, and every other value gives its
        // tens digit plus the suffix. A year ending in 95 gives 95 and 90后, one ending in 05 gives
        // 5 and 00后, one ending in 00 gives 0 and 00后, and one ending in 15 gives an empty string.
        if (year < 40 && year != 0 && year >= 10)
            return "";
        else
            return year / 10 + "0后";
    }

    /**
     * Builds a confirmation dialog for a WebView SSL error. The primary error code picks one
     * English sentence, and any unlisted code falls back to a generic one. The buttons hand the
     * decision back to the handler: continue calls proceed and cancel calls cancel. A null context
     * returns at once and leaves the handler unresolved.
     */
    public static void showWebProcessDialog(Context context, final SslErrorHandler handler, SslError error) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message;
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED: {
                message = "The certificate authority is not trusted.";
                break;
            }
            case SslError.SSL_EXPIRED: {
                message = "The certificate has expired.";
                break;
            }
            case SslError.SSL_IDMISMATCH: {
                message = "The certificate Hostname mismatch.";
                break;
            }
            case SslError.SSL_NOTYETVALID: {
                message = "The certificate is not yet valid.";
                break;
            }
            case SslError.SSL_DATE_INVALID:{
                message = "The date of the certificate is invalid";
                break;
            }
            default:{
                message = "A generic error occurred";
                break;
            }
        }
        // The question is appended after the switch so that every branch, the default included,
        // ends with the same prompt.
        message += " Do you want to continue anyway?";

        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setPositiveButton("continue", (dialog, which) -> {
            handler.proceed();
        });
        builder.setNegativeButton("cancel", (dialog, which) -> {
            handler.cancel();
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Shows a one-button message dialog whose button listener is empty, so pressing the button
     * does no extra work. Any exception while creating or showing the dialog is caught and printed
     * instead of reaching the caller.
     */
    public static void showWarningDialog(final Context context, String msg, final int type) {
        if (context == null) {
            return;
        }
        try {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setMessage(msg);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,context.getString(R.string.btn_know), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "Label" and confirms with the
     * string-resource toast; a null context returns before anything is copied.
     */
    public static void copy(Context context, String JID) {
        if (context == null) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", JID));
        ToastUtils.showToast(context, context.getResources().getString(R.string.toast_copied));
    }

    /**
     * Performs the same clipboard write as the two-argument copy, but the toast shows the caller's
     * own message text.
     */
    public static void copy(Context context, String JID, String msg) {
        if (context == null) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", JID));
        ToastUtils.showToast(context, msg);
    }

    /**
     * These values are used by getShortDistance. DEF_PI180 is pi/180 for degree-to-radian
     * conversion, DEF_PI and DEF_2PI bound the longitude wrap, and DEF_R is the sphere radius, so
     * the returned distance is in whatever unit DEF_R uses.
     */
    public static double DEF_PI = 3.14159265359;
    public static double DEF_2PI = 6.28318530712;
    public static double DEF_PI180 = 0.01745329252;
    public static double DEF_R = 6370693.5;
    /**
     * Matches 6 to 16 characters of any kind that are not all digits, not all letters and not all
     * other symbols, with each lookahead ruling out one of those cases. For example, "abc123" and
     * "abc!!!" match, while "123456", "abcdef" and the five-character "abc12" do not. A null
     * content throws NullPointerException from the matcher.
     */
    public static boolean isNumeric(String content) {
        String num = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,16}$";
        Pattern pattern = Pattern.compile(num);
        return pattern.matcher(content).matches();
    }
    /**
     * Approximates the distance between two longitude/latitude points given in degrees by treating
     * the region as flat. The longitude gap is scaled by the cosine of the first point's latitude
     * and combined with the latitude gap by Pythagoras. Accuracy falls as the points get farther
     * apart, and swapping the points can change the result slightly because only lat1 sets the
     * cosine.
     */
    public static double getShortDistance(double lon1, double lat1, double lon2, double lat2)   {
        double ew1, ns1, ew2, ns2;
        double dx, dy, dew;
        double distance;
        // 角度转换为弧度
        ew1 = lon1 * DEF_PI180;
        ns1 = lat1 * DEF_PI180;
        ew2 = lon2 * DEF_PI180;
        ns2 = lat2 * DEF_PI180;
        // 经度差
        dew = ew1 - ew2;
        // 若跨东经和西经180 度，进行调整
        if (dew > DEF_PI) {
            // Example: longitudes 179 and -179 give a gap of 358 degrees, about 6.248 radians,
            // which exceeds pi and becomes 2pi minus that, about 0.0349 radians or 2 degrees. The
            // sign may flip, but it is squared away later.
            dew = DEF_2PI - dew;
        }
        else if (dew < -DEF_PI) {
            dew = DEF_2PI + dew;
        }
        dx = DEF_R * Math.cos(ns1) * dew; // 东西方向距离
        dy = DEF_R * (ns1 - ns2); // 南北方向距离
        // 勾股定理求斜边长
        distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }
    /**
     * Runs the distance formula once on fixed coordinates and prints the result to standard
     * output.
     */
    public static void main(String[] args) {
        System.out.println(getShortDistance(113.952663,22.532181,120.302793,30.202079));
    }

    /**
     * Trims trailing zeros only when the string has a '.' after its first character. Anything
     * else, including null, empty, integers like "100" and ".50", is returned unchanged. For
     * example, "12.500" becomes "12.5", and "3.000" becomes "3." and then "3".
     */
    public static String getEffectInfo(String str){
        if (str != null && !str.equals("") && str.indexOf(".") > 0) {
            // The lazy quantifier still removes every trailing zero, because the $ anchor forces
            // the match to stretch to the end of the string.
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str;
    }

    /**
     * Writes the bitmap as a timestamp-named PNG in a .mitenex folder under the app's external
     * pictures directory, registers it with the MediaStore and shows a success or failure toast. A
     * write error is only printed, so the MediaStore step runs regardless; if the file was never
     * created, insertImage throws FileNotFoundException and the failure toast shows.
     */
    public static void saveImageToGallery(Context context, Bitmap birMap) {
        //保存图片在应用外部图片目录中,如果没有图片文件夹就创建一个
        File NewFilePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".mitenex");
        if (!NewFilePath.exists()) {
            // mkdir creates only the final .mitenex level, so the pictures directory above it must
            // already exist.
            NewFilePath.mkdir();
        }
        //获取图片名称
        String fileName = "qrcode_business_card" + System.currentTimeMillis() + ".png";
        File file = new File(NewFilePath, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //把位图文件压缩到指定文件中
            birMap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //保存图片后发送广播通知刷新数据库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            ToastUtils.showToast(context, context.getString(R.string.save_success));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, context.getString(R.string.save_fail));
        }
        // The media scan broadcast is sent after either toast, so it fires even when saving
        // failed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }
    /**
     * Renders the FrameLayout into a new bitmap whose width is the layout's width and whose height
     * is the sum of its children's heights. It writes the bitmap as PNG to a fixed file on
     * external storage and returns it whether or not the write succeeded. With saveOrShare set to
     * 0, each child's background is first set to the default colour and is not restored
     * afterwards.
     */
    public static Bitmap getBitmapByView(FrameLayout frameLayout, int saveOrShare) {
        //得到布局高度
        int h = 0;
        //保存时把子布局背景设为默认背景色
        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            // Example: children 300 and 200 pixels tall give a 500-pixel-high bitmap. No children
            // or a zero layout width makes a dimension zero, and Bitmap.createBitmap then throws
            // IllegalArgumentException.
            h += frameLayout.getChildAt(i).getHeight();
            //0 保存，1分享
            if (saveOrShare == 0) {
                frameLayout.getChildAt(i).setBackgroundColor(frameLayout.getContext().getResources().getColor(R.color.std_bg_default));
            }
        }
        //创建一张图片,
        Bitmap bitmap = Bitmap.createBitmap(frameLayout.getWidth(), h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        frameLayout.draw(canvas);
        FileOutputStream fos = null;
        try {
            //得到文件存储路径,在外部存储器的.save_qrcode目录下存储,如果没有会自动创建
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.save_qrcode/";
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }

            //获得文件输出流
            fos = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.save_qrcode/plot_screen_test.png");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fos != null) {
            //将图片已输出流的形式压缩到指定文件中
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 用于两个日期大小的对比
     * @param DATE1 第一个时间
     * @param beferDate 第二个时间
     * @param format 传入时间日期格式 yyyy-MM-dd HH:mm:ss
     * @return 0 开始时间等于最新时间  2开始时间小于最新时间 1 开始时间大于最新时间
     */
    public static int getTimeCompareSize(String DATE1, String beferDate, String format) {
        // The result starts at 0, so a string that fails to parse returns 0, the same as two equal
        // times; callers cannot tell the two cases apart.
        int msg = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date dt1 = sdf.parse(DATE1);
            Date dt2 = sdf.parse(beferDate);
            if (dt2.getTime() < dt1.getTime()) { // 开始时间大于最新时间
                msg = 1;
            } else if (dt2.getTime() > dt1.getTime()) { // 开始时间小于最新时间
                msg = 2;
            } else { // 开始时间等于最新时间
                msg = 0;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return msg;
    }


    /**
     * Routes a banner tap. Type 0 opens the target URL in one of the two in-app web activities
     * with jumpUrl and title extras, and any other type hands the URL to the system with
     * ACTION_VIEW. A null context or info, or an empty target URL, does nothing, and exceptions
     * such as ActivityNotFoundException are caught and printed.
     */
    public static void bannerClick(Context context,IndexTopBannerInfo info){
        if (context == null) {
            return;
        }
        if (info == null) {
            return;
        }
        try {
            String url = info.getTargetUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (info.getType() == 0) {
                Intent intentA;
                // An isFull value of 0 selects SmartFullWebActivity; every other value, not just
                // 1, selects SmartWebActivity.
                if (info.getIsFull() == 0){
                    intentA =new Intent(context, SmartFullWebActivity.class);
                } else {
                    intentA =new Intent(context, SmartWebActivity.class);
                }
                intentA.putExtra("jumpUrl",info.getTargetUrl());
                intentA.putExtra("title",info.getTitle());
                context.startActivity(intentA);
            }else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                String newUrl = url;
                if (!url.startsWith("http") && url.startsWith("www")) {
                    newUrl = "https://"+url;
                }
                Uri content_url = Uri.parse(newUrl);
                intent.setData(content_url);
                context.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Performs the same ACTION_VIEW launch and www prefixing as bannerClick's non-zero branch, but
     * without the empty check. A null url or context, or no app able to open the URI, ends in a
     * caught and printed exception.
     */
    public static void goOtherWeb(Context context,String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            String newUrl = url;
            if (!url.startsWith("http") && url.startsWith("www")) {
                newUrl = "https://" + url;
            }
            Uri content_url = Uri.parse(newUrl);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hashes the file's bytes with MD5 in 4 KB chunks and returns 32 lowercase hex digits. A path
     * that is not a regular file, or any read or digest error, returns null.
     */
    public static String getFileMD5(File file) {
        // A null file throws NullPointerException here, since this check sits outside the try.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in;
        byte buffer[] = new byte[1024 * 4];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 4096)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // BigInteger with signum 1 keeps the digest positive, and %032x pads to 32 digits, so a
        // digest whose first byte is 0x0a yields "0a..." rather than losing the leading zero.
        return String.format("%032x", bigInt);
    }


    /**
     * balance 交易数量，transPrecision交易精度
     */
    public static String countTrans(String balance, int transPrecision) {
        // Worked case: "1.23400" with precision 2 strips to "1.234", whose three decimals exceed
        // 2, so it is cut toward zero to "1.23". "5.10" with precision 2 strips to "5.1" and is
        // returned as is. Null or empty input becomes "0", and a non-numeric string makes
        // BigDecimal throw NumberFormatException.
        String trueBalance = stripTrailingZeros(balance);
        boolean result = checkBalance(trueBalance,transPrecision);
        if (result) {
            return stripTrailingZeros(trueBalance);
        }
        BigDecimal decimal = new BigDecimal(trueBalance);
        // RoundingMode.DOWN truncates toward zero and never rounds up, so -1.239 at precision 2
        // becomes -1.23.
        decimal = decimal.setScale(transPrecision, RoundingMode.DOWN);
        return decimal.stripTrailingZeros().toPlainString();
    }
    /**
     * Returns "0" for null, empty or any zero such as "0.000", and otherwise drops trailing zeros.
     * toPlainString is needed because stripTrailingZeros on 100 yields 1E+2, which would otherwise
     * print in exponent form.
     */
    private static String stripTrailingZeros(String number){
        if (TextUtils.isEmpty(number)){
            return "0";
        }
        BigDecimal bigDecimal = new BigDecimal(number);
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0){
            return "0";
        }
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /**
     * 校验小数位数是否不超过精度
     */
    private static boolean checkBalance(String trueBalance,int transPrecision) {
        // With no '.', indexOf gives -1 and the whole string is counted, so an integer like "100"
        // at precision 2 reports false. countTrans then applies setScale, which leaves an
        // integer's value unchanged, so the result is still "100".
        trueBalance = trueBalance.substring(trueBalance.indexOf(".") + 1, trueBalance.length());
        return trueBalance.length() <= transPrecision;
    }


    /**
     * Joins each ProfessionInfo name with '|' in list order, so names A and B give "A|B". An empty
     * list gives an empty string, a null name appears as the text "null", and a null list throws
     * NullPointerException.
     */
    public static String getResultTagData(List<ProfessionInfo> tagName) {

        return tagName.stream()
                .map(new Function<ProfessionInfo, String>() {
                    @Override
                    public String apply(ProfessionInfo t) {
                        return t.getName();
                    }
                })
                .collect(Collectors.joining("|", "", ""));

    }

    /**
     * Collects the names in list order into a new list; null names stay as null entries, and a
     * null list throws NullPointerException.
     */
    public static List<String> changeResultTagData(List<ProfessionInfo> tagName) {

        return tagName.stream()
                .map(ProfessionInfo::getName)
                .collect(Collectors.toList());

    }

    /**
     * 查询app有没有安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name answers false without querying the PackageManager.
        if (packageName==null || "".equals(packageName))
            return false;
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only a successful lookup sets info, so a NameNotFoundException, which is printed, yields
        // false.
        return info != null;
    }

    /**
     * 去高德地图导航
     * ddi 为经度，ddj 为纬度
     */
    public static void goNavigation(Context context, String ddi, String ddj, String name) {
        Uri myUri = null;
        try {
            // The route URI passes ddj as dlat and ddi as dlon, so the caller must give longitude
            // first. Only the destination name is URI-encoded; the coordinates are inserted as
            // given.
            myUri = Uri.parse("androidamap://route?sourceApplication="+"好艾多"+
                    "&sname="+"我的位置"+
                    "&dlat="+ddj+"&dlon="+ddi+"&dname="+Uri.encode(name)+"&dev=0");
            boolean gdFlag = isAppInstalled(context, "com.autonavi.minimap");
            if (gdFlag){
                Intent intent= new Intent("android.intent.action.VIEW");
                // setPackage pins the intent to the installed map app, so no chooser or other
                // handler receives the route.
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(myUri);
                context.startActivity(intent);
            }else {
                // When the map app is missing, a toast from the com.luck.picture.lib ToastUtils is
                // shown, and a web page is opened with ACTION_VIEW instead of the route.
                com.luck.picture.lib.utils.ToastUtils.showToast(context,"高德地图没有安装");
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=C021100013023"));
                intent.setAction("android.intent.action.VIEW");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the connectivity service through the application context and returns true only when an
     * active network exists and reports itself available; a missing service or no active network
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager == null)
            return false;

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.isAvailable();
    }


    /**
     * Dims the view to 70 percent opacity on press and restores full opacity on release or cancel.
     * The listener returns false, so the event still reaches the view's own handling, such as
     * click listeners. Setting it replaces any touch listener already on the view.
     */
    public static void fadeWhenTouch(View iv){
        iv.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.7f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1.0f);
                    break;
            }
            return false;
        });
    }


    /**
     * Starts the given activity with a plain explicit intent and no extra flags; the context must
     * be non-null.
     */
    public static void goActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }
}
