/*
 * Robolectric journey tests for merchant settlement. Each test signs a user in against Backend,
 * opens SettledIndexActivity and drives the screens it leads to with clicks, typed text and
 * pictures picked from the gallery. Pictures made by Pictures.qr carry key=value text, and the
 * form fields filled after an upload are expected to match that text; plain coloured PNGs serve as
 * store photos. After the screens submit, the answer helper reads the stored record back through
 * the repository to check what was sent. Backend.reviewStore sets the review outcome between the
 * steps of the reapply test.
 */
package com.jalrifen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalrifen.merchant.host.Host.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.BaseApplication;
import cn.mitenex.common.base.entity.DataEntity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.ApiSubscriber;
import cn.mitenex.common.net.cover.NetErrorException;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.util.UserSpUtils;
import cn.mitenex.common.widget.ItemSettingsView;
import cn.mitenex.dialogs.ProgressDialogUtil;

import com.jalrifen.account.entity.CreateStoreInfoEntity;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.account.net.HttpApiRepository;
import com.jalrifen.gaode.GaoDeMapActivity;
import com.jalrifen.gaode.MapPickerJobsTest;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** Merchant settlement, from where the app sends a signed-in user without a store: SettledIndexActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest {
    /**
     * Sign-in number. The guide title shows it masked (first 3 digits, ****, last 4), and the
     * station sign-up names its store after it.
     */
    private static final String MOBILE = "13800138001";
    /**
     * key=value lines carried by the licence picture; the licence fields filled after the upload
     * are expected to equal these values.
     */
    private static final String LICENCE = "name=西湖区小鱼便利店\nregisterNumber=92330106MA2B3C4D5E\naddress=杭州市西湖区浙大路1号\nlegalPerson=张三";
    private static final String ID_FRONT = "name=张三\nidNumber=330106199001011234";
    private static final String ID_BACK = "startDate=2020.01.01\nendDate=2040.01.01";

    @Before
    public void signIn() {
        // Reset runs before sign-in, so the signed-in user starts from the backend's reset state.
        Backend.start();
        Backend.reset();
        SPUtils.setGDPR(true); // a signed-in user has agreed to the privacy terms: the app's SDKs (ARouter) start
        SPUtils.setFirstUse(false);
        // Runs after both flags are stored, so the re-init sees the agreement.
        BaseApplication.getInstance().reInitPrivacySDK();
        Host.signIn(MOBILE);
    }

    private static SettledIndexActivity openGuide() {
        SettledIndexActivity guide = Robolectric.buildActivity(SettledIndexActivity.class).setup().get();
        // Waits until no progress dialog is showing, so the guide has finished loading. It may
        // already have moved on to another screen, as the refused-store test shows.
        Host.await(() -> !loading());
        return guide;
    }

    private static boolean loading() {
        // Reads the static dialog kept by ProgressDialogUtil; null means none has been created.
        return ProgressDialogUtil.progressDialog != null && ProgressDialogUtil.progressDialog.isShowing();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the upload button, then 相册 in the upload dialog, and picks the picture in the gallery. */
    private static void upload(Activity form, int button, File picture) {
        Host.idleFor(Duration.ofSeconds(1)); // the gallery ignores a second opening within 600 ms
        // Button, then the album entry in the dialog, then the pick: each needs the screen the
        // step before opened.
        Host.click(form.findViewById(button));
        Host.click(Host.dialog().findViewById(R.id.btn_album));
        Pictures.pick(picture);
    }

    /** Opens the map from the button, lets it locate by 浙江大学玉泉校区 and confirms. */
    private static void pickLocation(Activity form, View button) {
        // Both location permissions and the position 30.2636, 120.1231 are set before the click,
        // so the map starts with them.
        Host.grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        MapPickerJobsTest.locateAt(30.2636, 120.1231);
        Host.click(button);
        GaoDeMapActivity map = Host.next(GaoDeMapActivity.class);
        // Confirms only after the message view has appeared.
        Host.await(() -> map.findViewById(com.jalrifen.gaode.R.id.viewMessageTv) != null);
        Host.click(map.findViewById(com.jalrifen.gaode.R.id.viewActionBarRightTv));
        // Robolectric does not carry a result across activities by itself, so the map's code and
        // intent are handed to the form here.
        Host.finishWithResult(form, map, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /**
     * Subscribes to a repository call and waits until it answers. It fails the test unless the
     * call succeeded, then returns the payload, which may be null.
     */
    private static <T> T answer(Single<DataEntity<T>> call) {
        // out[0] holds the data and out[1] the outcome: true on success or the NetErrorException
        // on failure, and null while still waiting.
        Object[] out = {null, null};
        call.subscribeWith(new ApiSubscriber<DataEntity<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(DataEntity<T> value) {
                out[0] = value.getData();
                out[1] = true;
            }

            @Override
            protected void onFail(NetErrorException e) {
                out[1] = e;
            }
        });
        Host.await(() -> out[1] != null);
        // On failure out[1] holds the exception, so this assertion reports it.
        assertEquals(true, out[1]);
        // The cast holds because out[0] is set only from getData() of a DataEntity<T>.
        @SuppressWarnings("unchecked") T data = (T) out[0];
        return data;
    }

    @Test
    public void guideOpensEachEntryAndLogsOut() {
        SettledIndexActivity guide = openGuide();
        assertEquals("138****8001", text(guide, R.id.viewActionBarTitleTv));

        // btn_gth and rl_entri open the same form activity, titled and labelled for individual or
        // company applicants.
        Host.click(guide.findViewById(R.id.btn_gth));
        MerchantSettledActivity form = Host.next(MerchantSettledActivity.class);
        assertEquals("个体工商户入驻", text(form, R.id.viewActionBarTitleTv));
        assertEquals("经营者信息", text(form, R.id.tv_admin_type));
        Host.click(guide.findViewById(R.id.rl_entri));
        form = Host.next(MerchantSettledActivity.class);
        assertEquals("企业/公司入驻", text(form, R.id.viewActionBarTitleTv));
        assertEquals("法定代表人信息", text(form, R.id.tv_admin_type));

        Host.click(guide.findViewById(R.id.gth_demo));
        assertEquals("个体户执照范本", text(Host.next(MerchantSettledDemoActivity.class), cn.mitenex.common.R.id.title_name));
        Host.click(guide.findViewById(R.id.entri_demo));
        assertEquals("企业执照范本", text(Host.next(MerchantSettledDemoActivity.class), cn.mitenex.common.R.id.title_name));

        Host.click(guide.findViewById(R.id.ll_settled_in_help));
        Intent help = Host.nextIntent();
        assertEquals(SmartWebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://agreement.example/agreement/storeJoinGuide.html", help.getStringExtra("jumpUrl"));
        Host.click(guide.findViewById(R.id.layoutStationManagerLl));
        assertEquals(StationManagerActivity.class.getName(), Host.nextIntent().getComponent().getClassName());

        Host.click(guide.findViewById(R.id.btn_main)); // 退出登录
        // Logging out clears the stored user, opens phone login and finishes the guide.
        assertNull(UserSpUtils.getFullUser());
        assertEquals("com.jalrifen.merchant.user.PhoneLoginActivity", Host.nextIntent().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void stepOneChecksEachInputInTurn() {
        // Only the ID front picture is offered in the gallery for this test.
        File front = Pictures.qr("id-front", ID_FRONT);
        Pictures.add(front);
        Host.click(openGuide().findViewById(R.id.btn_entri));
        MerchantSettledActivity form = Host.next(MerchantSettledActivity.class);
        View next = form.findViewById(R.id.viewNextStepTv);

        // Each click shows the toast of the first unmet check, in order: agreement, licence, ID
        // front, then ID back. Typed licence fields pass the licence check without a picture.
        Host.click(next);
        assertEquals("请阅读并同意商家入驻协议", Host.toastText());
        ((CheckBox) form.findViewById(R.id.viewCheckPrivacyCb)).setChecked(true);
        Host.click(next);
        assertEquals("请先上传营业执照或填写完成营业执照信息", Host.toastText());
        ((TextView) form.findViewById(R.id.et_merchant_name)).setText("西湖区小鱼商贸有限公司");
        ((TextView) form.findViewById(R.id.et_merchant_id)).setText("91330106MA2B3C4D5E");
        ((TextView) form.findViewById(R.id.et_merchant_address)).setText("杭州市西湖区浙大路1号");
        Host.click(next);
        assertEquals("请先上传身份证人像面", Host.toastText());

        upload(form, R.id.btn_user_z, front);
        // Waits for the front's OCR to fill the admin name before clicking next.
        Host.await(() -> text(form, R.id.et_admin_name).equals("张三"));
        Host.click(next);
        assertEquals("请先上传身份证国徽面", Host.toastText());
        // The failed check leaves the form on step one.
        assertTrue(shown(form, R.id.ll_step_one));
    }

    @Test
    public void settlesAsIndividualThroughBothSteps() {
        File licence = Pictures.qr("licence", LICENCE);
        File front = Pictures.qr("id-front", ID_FRONT);
        File back = Pictures.qr("id-back", ID_BACK);
        File door = Pictures.png("door", 0x3366cc);
        File hall = Pictures.png("hall", 0xcc9933);
        File counter = Pictures.png("counter", 0x33aa66);
        // All six pictures are offered to the gallery before any upload.
        Pictures.add(licence, front, back, door, hall, counter);
        Host.click(openGuide().findViewById(R.id.btn_gth));
        MerchantSettledActivity form = Host.next(MerchantSettledActivity.class);

        // step 1: the licence and both ID sides (back first), read by OCR; a deleted back is not sent, and
        // the back uploaded again leaves the typed name alone
        upload(form, R.id.btn_yingyezhizhao, licence);
        Host.await(() -> text(form, R.id.et_merchant_name).equals("西湖区小鱼便利店"));
        assertEquals("92330106MA2B3C4D5E", text(form, R.id.et_merchant_id));
        assertEquals("杭州市西湖区浙大路1号", text(form, R.id.et_merchant_address));
        // The back is uploaded before the front; the admin block becomes visible once the back is
        // in.
        upload(form, R.id.btn_user_f, back);
        Host.await(() -> shown(form, R.id.ll_show_admin));
        upload(form, R.id.btn_user_z, front);
        Host.await(() -> text(form, R.id.et_admin_id).equals("330106199001011234"));
        ((TextView) form.findViewById(R.id.et_admin_name)).setText("张小三");
        // The typed name replaces the OCR value. Deleting the back then makes it count as missing
        // at the next check.
        Host.click(form.findViewById(R.id.btn_id_r_delete));
        ((CheckBox) form.findViewById(R.id.viewCheckPrivacyCb)).setChecked(true);
        View next = form.findViewById(R.id.viewNextStepTv);
        Host.click(next);
        assertEquals("请先上传身份证国徽面", Host.toastText());
        upload(form, R.id.btn_user_f, back);
        Host.await(() -> { // the step opens once the back's OCR answer has come
            Host.click(next);
            return shown(form, R.id.ll_step_two);
        });
        // The typed name survives the second upload of the back.
        assertEquals("张小三", text(form, R.id.et_admin_name));

        // step 2: each check of the submit in turn; a deleted door photo counts as none
        View submit = form.findViewById(R.id.viewSubmitTv);
        Host.click(submit);
        assertEquals("请设置店铺名字", Host.toastText());
        ((TextView) form.findViewById(R.id.et_dp_name)).setText("小鱼便利店");
        // The same one-second gap as in upload, kept before each reopening of the picker.
        Host.idleFor(Duration.ofSeconds(1));
        Host.click(form.findViewById(R.id.btn_upload_head));
        Pictures.pick(door);
        Host.await(() -> shown(form, R.id.img_shop_head));
        // Once deleted, the door photo counts as missing, though it was uploaded.
        Host.click(form.findViewById(R.id.btn_shop_head_delete));
        Host.click(submit);
        assertEquals("请先上传门店门头照", Host.toastText());
        Host.idleFor(Duration.ofSeconds(1));
        Host.click(form.findViewById(R.id.btn_upload_head));
        Pictures.pick(door);
        Host.await(() -> shown(form, R.id.img_shop_head));
        Host.click(submit);
        // The inner photos need at least two pictures.
        assertEquals("请上传门店内景照,最少两张", Host.toastText());
        RecyclerView grid = form.findViewById(R.id.rv_shop_img_list);
        // Waits for the photo grid to bind its first tile.
        Host.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        Host.idleFor(Duration.ofSeconds(1));
        Host.click(grid.findViewHolderForAdapterPosition(0).itemView); // the add tile
        Pictures.pick(hall, counter);
        // The two picked photos plus the add tile give three items.
        assertEquals(3, grid.getAdapter().getItemCount());
        pickLocation(form, form.findViewById(R.id.viewShopLocationDetailTv));
        // The address text comes from the map result.
        assertEquals("浙江省杭州市西湖区浙大路38号浙江大学玉泉校区", text(form, R.id.viewShopLocationDetailTv));

        Host.click(submit);
        // Waits until the submit has started the next activity.
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("提交成功", Host.toastText());
        SubmitResultActivity result = Host.next(SubmitResultActivity.class);
        Host.click(result.findViewById(R.id.btn_verify));
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        VerifyMerchantActivity verify = Host.next(VerifyMerchantActivity.class);
        assertEquals("审核中", text(verify, R.id.verify_status));

        // Reads back the stored record. It should hold subject type 1 for the individual form, the
        // OCR licence name, the typed admin name, a back photo under the backend's files path, two
        // comma-separated inner photos, and the city code and latitude of the picked location.
        StoreDetail sent = answer(HttpApiRepository.getInstance().getMerchantSettledInfo());
        assertEquals(1, sent.getStoreSubjectType());
        assertEquals("西湖区小鱼便利店", sent.getCompanyName());
        assertEquals("张小三", sent.getIdName());
        assertTrue(sent.getIdPhotoBack().startsWith(Backend.baseUrl() + "files/"));
        assertEquals(2, sent.getStoreInnerPhoto().split(",").length);
        assertEquals("330100", sent.getStoreCityCode());
        assertEquals("30.2636", sent.getLatitude());
    }

    @Test
    public void refusedThenReappliedThenApprovedEntersTheShop() {
        // Builds the application directly and sends it through the repository, so the test starts
        // with a store awaiting review without going through the form.
        CreateStoreInfoEntity form = new CreateStoreInfoEntity();
        form.setStoreSubjectType(1);
        form.setCompanyName("西湖区小鱼便利店");
        form.setCompanyCode("92330106MA2B3C4D5E");
        form.setCompanyAddress("杭州市西湖区浙大路1号");
        form.setIdName("张三");
        form.setIdNo("330106199001011234");
        form.setIdPhotoFront(Backend.baseUrl() + "files/front.png");
        form.setIdPhotoBack(Backend.baseUrl() + "files/back.png");
        form.setStoreDoorPhoto(Backend.baseUrl() + "files/door.png");
        form.setStoreInnerPhoto(Backend.baseUrl() + "files/hall.png," + Backend.baseUrl() + "files/counter.png");
        form.setStoreName("小鱼便利店");
        assertTrue(answer(HttpApiRepository.getInstance().createStore(form)));
        // Refuses the review with a reason, which the verify screen then shows.
        Backend.reviewStore(MOBILE, false, "营业执照照片不清晰");

        // With an application on file, opening the guide leads to the verify screen.
        openGuide();
        VerifyMerchantActivity verify = Host.next(VerifyMerchantActivity.class);
        assertEquals("审核失败", text(verify, R.id.verify_status));
        assertEquals("营业执照照片不清晰", text(verify, R.id.verify_desc));

        Host.click(verify.findViewById(R.id.btn_optional)); // 重新申请: the form comes back filled in
        MerchantSettledActivity again = Host.next(MerchantSettledActivity.class);
        assertEquals("西湖区小鱼便利店", text(again, R.id.et_merchant_name));
        assertEquals("张三", text(again, R.id.et_admin_name));
        // The reopened form leaves its fields editable.
        assertTrue(again.findViewById(R.id.et_merchant_name).isEnabled());
        ((TextView) again.findViewById(R.id.et_dp_name)).setText("小鱼便利店（玉泉店）");
        ((CheckBox) again.findViewById(R.id.viewCheckPrivacyCb)).setChecked(true);
        // The prefilled data passes step one, and step two submits with only the store name
        // changed.
        Host.click(again.findViewById(R.id.viewNextStepTv));
        Host.click(again.findViewById(R.id.viewSubmitTv));
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitResultActivity result = Host.next(SubmitResultActivity.class);

        // Approval returns the new store id, which the checks below compare against.
        long storeId = Backend.reviewStore(MOBILE, true, null);
        Host.click(result.findViewById(R.id.btn_verify));
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        verify = Host.next(VerifyMerchantActivity.class);
        assertEquals("审核成功", text(verify, R.id.verify_status));
        Host.click(verify.findViewById(R.id.btn_main)); // 进入店铺
        UserInfo user = UserSpUtils.getFullUser();
        // Entering the shop stores the new store as the user's default and starts the main screen
        // with its id in the storeId extra.
        assertEquals(storeId, user.getDefaultStoreId());
        assertEquals("小鱼便利店（玉泉店）", user.getStoreList().get(0).getStoreName());
        Intent main = Host.nextIntent();
        assertEquals("com.jalrifen.merchant.main.MainActivity", main.getComponent().getClassName());
        assertEquals(storeId, main.getIntExtra("storeId", 0));
    }

    @Test
    public void stationManagerSignsUpWithTheIdCard() {
        File front = Pictures.qr("id-front", ID_FRONT);
        Pictures.add(front);
        // The station-manager entry on the guide opens the sign-up.
        Host.click(openGuide().findViewById(R.id.layoutStationManagerLl));
        StationManagerActivity station = Host.next(StationManagerActivity.class);
        View submit = station.findViewById(R.id.viewConfirmTv);

        Host.click(submit);
        assertEquals("请阅读并同意商家入驻协议", Host.toastText());
        ((CheckBox) station.findViewById(R.id.viewCheckPrivacyCb)).setChecked(true);
        Host.click(submit);
        // The name and ID may be typed in or filled from the ID picture.
        assertEquals("请手动输入姓名和身份证号或者上传身份证照片进行自动解析", Host.toastText());

        upload(station, R.id.viewLeftUpTv, front);
        Host.await(() -> text(station, R.id.et_admin_id).equals("330106199001011234"));
        assertTrue(shown(station, R.id.layoutShowAdminLl));
        ItemSettingsView place = station.findViewById(R.id.viewGaoDeIsv);
        // Here the map opens from a settings item, and the chosen address lands in its message.
        pickLocation(station, place);
        assertEquals("浙江省杭州市西湖区浙大路38号浙江大学玉泉校区", place.getMessage());

        Host.click(submit);
        // Waits for the submit's loading to end before reading the record back.
        Host.await(() -> !loading());
        StoreDetail sent = answer(HttpApiRepository.getInstance().getMerchantSettledInfo());
        // A station-manager sign-up is expected to be stored with review status 0, subject type 3
        // and a store name built from the mobile number.
        assertEquals(0, sent.getReviewStatus());
        assertEquals(3, sent.getStoreSubjectType());
        assertEquals(MOBILE + "的店铺", sent.getStoreName());
        assertEquals("张三", sent.getIdName());
        assertEquals("330000", sent.getStoreProvinceCode());
    }

    @Test
    public void helpPagesStart() {
        MerchantHelpActivity help = Robolectric.buildActivity(MerchantHelpActivity.class).setup().get();
        // The back arrow finishes the help page.
        Host.click(help.findViewById(R.id.viewActionBarBackIv));
        assertTrue(help.isFinishing());
        SettledHelpActivity guide = Robolectric.buildActivity(SettledHelpActivity.class).setup().get();
        // The settlement help page shows its individual-merchant block.
        assertTrue(shown(guide, R.id.rl_gth));
    }
}
