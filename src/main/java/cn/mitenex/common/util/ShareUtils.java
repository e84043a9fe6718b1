package cn.mitenex.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import cn.mitenex.common.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */
public class ShareUtils {
    /**
     * The app's id on the WeChat open platform (placeholder, like the Umeng key in the app).
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /** WeChat refuses a mini-program thumbnail over 128 KB. */
    private static final int MAX_THUMB_BYTES = 128 * 1024;

    private static ShareUtils instance;
    private final Context mContext;
    private final IWXAPI mApi;

    private ShareUtils(Context context) {
        mContext = context.getApplicationContext();
        mApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        mApi.registerApp(WX_APP_ID);
    }

    public static synchronized ShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShareUtils(context);
        }
        return instance;
    }

    /**
     * Shares a mini-program card to a WeChat chat.
     *
     * @param path            page path inside the mini program
     * @param appId           the mini program's original id (gh_...)
     * @param miniProgramType 0 release, 1 test, 2 preview
     */
    public void shareMiniProgram(String path, String title, Bitmap thumb, String appId, String description, int miniProgramType) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // Page shown by WeChat versions that cannot open mini programs.
        miniProgram.webpageUrl = mContext.getString(R.string.api_base_url);
        miniProgram.miniprogramType = miniProgramType;
        miniProgram.userName = appId;
        miniProgram.path = path;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.thumbData = compress(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mApi.sendReq(req);
    }

    private static byte[] compress(Bitmap bitmap) {
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > MAX_THUMB_BYTES && quality > 10);
        return bytes;
    }
}
