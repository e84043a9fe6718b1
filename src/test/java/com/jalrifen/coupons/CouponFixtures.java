package com.jalrifen.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.base.entity.BaseEntity;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.ListEntity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.jalrifen.coupons.entity.CouponCardBean;
import com.jalrifen.coupons.entity.CreateCouponRequest;
import com.jalrifen.coupons.entity.FetchCouponListRequest;
import com.jalrifen.coupons.net.HttpApiRepository;
import com.jalrifen.merchant.host.Host;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import standin.Backend;

/** Shared setup of the coupons tests: a signed-in merchant with a store, coupons saved through the app's own request. */
@SuppressWarnings("unchecked")
final class CouponFixtures {
    static final String MOBILE = "13800138000";
    static final long DAY = 24 * 3600 * 1000L;

    private CouponFixtures() {
    }

    private static String token;

    /** A fresh stand-in with a signed-in merchant whose store is settled; returns the store id. */
    static long merchant() {
        Backend.start();
        Backend.reset();
        token = Host.signInWithStore(MOBILE, "星禾小店").getAccessToken();
        return Backend.storeOf(MOBILE);
    }

    /** Uploads the picture with the app's own upload request; returns its URL on the stand-in. */
    static String upload(File picture) {
        AtomicReference<Object> answer = new AtomicReference<>();
        cn.mitenex.common.net.normal.HttpApiRepository.getInstance().uploadFile(MultipartBody.Part.createFormData("file",
                picture.getName(), RequestBody.create(MediaType.parse("image/png"), picture))).subscribe(answer::set, answer::set);
        Host.await(() -> answer.get() != null);
        return ((BaseEntity) answer.get()).getData();
    }

    /** The merchant verifies a customer's code on the stand-in (scan, then verify; a package's first service). */
    static void verify(String code) {
        JsonObject info = post("app-api/business/store-user-coupon/scanCouponQrCode", "{verifyCode:'" + code + "',type:0}");
        JsonArray services = info.getAsJsonArray("serviceList");
        long serviceId = services.size() == 0 ? 0 : services.get(0).getAsJsonObject().get("serviceId").getAsLong();
        post("app-api/business/store-user-coupon/verifyCoupon", "{verifyCode:'" + code + "',type:0,serviceId:" + serviceId + "}");
    }

    private static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(Backend.baseUrl() + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(JsonParser.parseString(json).toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(body.toString(), 0, body.get("code").getAsInt());
            return body.getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves a coupon (draft, or published) with CreateCouponsActivity's own request; one tag, the given pictures; returns its id. */
    static long coupon(String name, boolean publish, String... pictures) {
        long tag = Backend.addCouponTag("标签" + name);
        long now = System.currentTimeMillis();
        CreateCouponRequest request = new CreateCouponRequest();
        request.setId(-1);
        request.setName(name);
        request.setTotalNum(50);
        request.setLimitNum(1);
        request.setOriginalPrice(1000);
        request.setTagIds(List.of(String.valueOf(tag)));
        request.setBrochureImgs(new ArrayList<>(List.of(pictures.length == 0 ? new String[]{Backend.baseUrl() + "files/p.png"} : pictures)));
        request.setReceiveStartTime(now - DAY);
        request.setReceiveEndTime(now + 10 * DAY);
        request.setValidType(0);
        request.setUseRule("到店出示");
        request.setPublishType(publish ? 1 : 0);
        AtomicReference<Object> answer = new AtomicReference<>();
        HttpApiRepository.getInstance().createStoreCoupon(request).subscribe(answer::set, answer::set);
        Host.await(() -> answer.get() != null);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof DataEntity && ((DataEntity<?>) answer.get()).getData() == Boolean.TRUE);
        FetchCouponListRequest newest = new FetchCouponListRequest();
        newest.setPageNo(1);
        newest.setPageSize(1);
        answer.set(null);
        HttpApiRepository.getInstance().couponList(newest).subscribe(answer::set, answer::set);
        Host.await(() -> answer.get() != null);
        return ((ListEntity<CouponCardBean>) answer.get()).getData().get(0).getId();
    }

    /** A published service package of the store (a coupon of type 4); returns its id. */
    static long servicePackage(long storeId, String json) {
        return Backend.addServicePackage(storeId, json);
    }

    /** The texts of view id in each laid-out row of list (rows laid out by a measure/layout pass). */
    static List<String> column(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            out.add(t.getText().toString());
        }
        return out;
    }

    /** The row view at adapter position p. */
    static View row(RecyclerView list, int p) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
        assertTrue("no row " + p, holder != null);
        return holder.itemView;
    }

    static void layout(View view) {
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 20000);
    }

    /** Whether a toast with this text was shown (ToastUtils' custom view or plain text). */
    static boolean toasted(String text) {
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            TextView title = view == null ? null : view.findViewById(cn.mitenex.common.R.id.viewTitleTv);
            if (title != null && text.equals(title.getText().toString())) return true;
        }
        return false;
    }
}
