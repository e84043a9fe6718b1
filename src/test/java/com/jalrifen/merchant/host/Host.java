package com.jalrifen.merchant.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.util.ToastUtils;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrifen.merchant.entity.query.GetSms;
import com.jalrifen.merchant.entity.query.SmsLogin;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.main.fragment.HomeFragment;
import com.jalrifen.merchant.net.MerchantApi;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Backend;

/** Helpers for the job tests: sign in against the stand-in, permissions, the main looper, started activities. */
public final class Host {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Host() {
    }

    /** Signs in through the app's own login API (sms code, sms-login), saves the user with UserSpUtils, returns it. */
    public static UserInfo signIn(String mobile) {
        Backend.start();
        MerchantApi api = RetrofitHelper.getInstance().getRetrofit().create(MerchantApi.class);
        assertEquals(Boolean.TRUE, api.requestLoginSms(new GetSms(mobile)).blockingGet().getData());
        UserInfo user = api.loginBySms(new SmsLogin(mobile, Backend.smsCode(mobile))).blockingGet().getData();
        assertNotNull("sms-login refused for " + mobile, user);
        if (user.getStoreList() == null) user.setStoreList(new ArrayList<>());
        UserSpUtils.saveUser(user);
        return user;
    }

    /** Signs in, has a store settled for the user (application approved by the staff), and signs in again. */
    public static UserInfo signInWithStore(String mobile, String storeName) {
        return signInWithStore(mobile, Map.of("storeName", storeName, "idName", "张三", "idNo", "110101199001011234"));
    }

    /** The same with the whole settlement form (fields as CreateStoreInfoEntity, e.g. latitude, longitude). */
    public static UserInfo signInWithStore(String mobile, Map<String, String> form) {
        UserInfo user = signIn(mobile);
        post("app-api/business/store-review-record/create", user.getAccessToken(), form);
        Backend.reviewStore(mobile, true, null);
        return signIn(mobile);
    }

    /** Consent and the guide are behind the user: the SDKs start as MerChantApplication starts them then. */
    public static void consented() {
        SPUtils.setGDPR(true);
        SPUtils.setFirstUse(false);
        BaseApplication.getInstance().reInitPrivacySDK();
    }

    /** Waits for the app to start an activity (after an HTTP answer) and takes its intent. */
    public static Intent awaitStarted() {
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextIntent();
    }

    /** POSTs JSON to the stand-in and returns the envelope's data as JSON; fails when it is refused. */
    private static String post(String path, String token, Map<String, String> fields) {
        Request.Builder request = new Request.Builder().url(Backend.baseUrl() + path)
                .post(RequestBody.create(new Gson().toJson(fields), MediaType.get("application/json; charset=utf-8")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + body, 0, body.get("code").getAsInt());
            return body.get("data").toString();
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** Grants these permissions to the app. */
    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Grants every permission the manifest asks for. */
    public static void grantAll() {
        try {
            grant(app().getPackageManager().getPackageInfo(app().getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's last known GPS fix (the AMap stand-in locates from Android's LocationManager). */
    public static void locateAt(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Runs the main looper until done holds (HTTP answers arrive from io threads); fails after 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("waited 10 s in vain (for an HTTP answer or a screen to load)");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Advances the clock, running what the main looper has due meanwhile. */
    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The next activity intent the app started (fails when there is none). */
    public static Intent nextIntent() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /** Takes the next started activity intent, checks its target and starts that activity (created, resumed). */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertNotNull("started intent has no component: " + intent, intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Text of the latest toast, also of ToastUtils' custom toast view (its viewTitleTv); null when none. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        TextView title = view == null ? null : view.findViewById(cn.mitenex.common.R.id.viewTitleTv);
        return title != null ? title.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Forgets the toasts shown; ToastUtils drops a repeat of its last text within 2 s of real time. */
    public static void freshToast() {
        ShadowToast.reset();
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastShowMsg", null);
    }

    /** The text of the TextView id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at position, laid out tall enough for every row. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest dialog shown (null when none). */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view and runs what the click posted on the main looper. */
    public static <V extends View> V click(V view) {
        assertNotNull("no view to click", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Finishes started with (code, data) and hands that result to caller, which started it for result. */
    public static void finishWithResult(Activity caller, Activity started, int code, Intent data) {
        started.setResult(code, data);
        started.finish();
        shadowOf(caller).receiveResult(started.getIntent(), code, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Consent and guide behind the user (the SDKs start), then MainActivity as the app routes to it with storeId. */
    public static ActivityController<MainActivity> openMain(long storeId) {
        consented();
        ARouter.getInstance().build("/app/activity/mainActivity").withInt("storeId", (int) storeId).navigation();
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        awaitStoreCard(controller.get());
        return controller;
    }

    /** Waits until the home page's store card has the store detail from the stand-in (its taps wait for it too). */
    public static void awaitStoreCard(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        await(() -> ReflectionHelpers.getField(home, "merchantStoreDetailEntity") != null);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
