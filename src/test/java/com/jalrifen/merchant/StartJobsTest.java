/*
 * Drives the app's start flow in Robolectric against a Backend that every test starts and then
 * resets: the privacy dialog on the splash, the guide, SMS-code login, and where the app routes
 * after a login or a relaunch. Tests build screens with Robolectric and act on them through Host.
 * login() sends a code, types it, ticks consent, confirms, and returns the intent the app starts
 * next. launch() builds the splash and idles past its 250 ms delay. Routing goes to MainActivity
 * with a storeId when the user owns a store, to SettledIndexActivity with no store record, and to
 * VerifyMerchantActivity once applyForStore has filed an application.
 */
package com.jalrifen.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.gdpr.PrivacyDialog;
import cn.mitenex.common.util.CommonUtils;
import cn.mitenex.common.util.SPUtils;
import cn.mitenex.common.util.UserSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalrifen.account.SettledIndexActivity;
import com.jalrifen.account.VerifyMerchantActivity;
import com.jalrifen.account.entity.CreateStoreInfoEntity;
import com.jalrifen.account.entity.query.StoreDetail;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.user.PhoneLoginActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** The app's start: privacy consent, guide, SMS login and the routing after it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The number has 11 digits, which the get-code check accepts; the 10-digit value typed in the
     * code test is cut from it to fail that check.
     */
    private static final String MOBILE = "13800000001";

    @Before
    public void setUp() {
        // Backend is started before it is reset, so each test begins without users, stores or
        // codes left by earlier tests.
        Backend.start();
        Backend.reset();
    }

    @Test
    public void privacyExitFinishesWithoutStoringConsent() {
        // setup() runs the activity up to resumed. With no stored consent the splash shows the
        // privacy dialog right away, before any timer runs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = Host.dialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());

        Host.click(dialog.findViewById(cn.mitenex.common.R.id.exit_app));

        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getGDPR());
        // Exiting must not open any screen, so an empty queue of started activities is the proof.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void privacyAgreeStoresConsentStartsSdksAndOpensGuideOnFirstUse() {
        Robolectric.buildActivity(SplashActivity.class).setup();

        // On a fresh app the first-use flag is still set, so agreeing routes to the guide rather
        // than to login.
        Host.click(Host.dialog().findViewById(cn.mitenex.common.R.id.agree));

        assertTrue(SPUtils.getGDPR());
        assertNotNull(ARouter.getInstance()); // throws until reInitPrivacySDK has run ARouter.init
        assertEquals(GuideActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void guideStartStoresFirstUseAndOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        Host.click(guide.findViewById(R.id.start_btn));

        // Clearing first-use is what makes later launches skip the guide.
        assertFalse(SPUtils.getFirstUse());
        assertEquals(PhoneLoginActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void getCodeChecksThePhoneThenSendsTheCodeAndCountsDown() {
        PhoneLoginActivity login = consentedLogin();
        TextView getCode = login.findViewById(R.id.viewGetVerificationCodeTv);

        // Validation runs in order: an empty phone first, then the length, and only then the
        // request to Backend.
        Host.click(getCode);
        assertEquals("请输入手机号", Host.toastText());
        type(login, R.id.viewPhoneEt, "1380000000");
        Host.click(getCode);
        assertEquals("请输入正确的11位手机号", Host.toastText());

        type(login, R.id.viewPhoneEt, MOBILE);
        Host.click(getCode);
        // The button is disabled only once the send has gone out and the countdown starts, so its
        // label then reads the full 60 seconds.
        Host.await(() -> !getCode.isEnabled());
        assertEquals("60s后重新获取", getCode.getText().toString());
        // A recorded code proves the request reached Backend for this exact number.
        assertNotNull(Backend.smsCode(MOBILE));
    }

    @Test
    public void loginChecksCodeAndConsentThenSavesTheUserAndOpensTheStore() {
        Host.signInWithStore(MOBILE, "禾店");
        // Wiping the local user makes the screen start logged out, while Backend still knows the
        // user's store.
        UserSpUtils.cleanUserData(RuntimeEnvironment.getApplication());
        PhoneLoginActivity login = consentedLogin();
        type(login, R.id.viewPhoneEt, MOBILE);
        Host.click(login.findViewById(R.id.viewConfirmTv));
        assertEquals("请输入验证码", Host.toastText());
        // The code is arbitrary because the consent box is still unchecked, so confirming stops at
        // the agreement toast before any login request.
        type(login, R.id.viewVerificationCodeEt, "123456");
        Host.click(login.findViewById(R.id.viewConfirmTv));
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", Host.toastText());

        Intent main = login(login);

        // storeOf returns the Backend id of the store created by signInWithStore above.
        assertMain(main, Backend.storeOf(MOBILE));
        UserInfo saved = UserSpUtils.getFullUser();
        assertEquals(MOBILE, saved.getMobile());
        assertFalse(saved.getAccessToken().isEmpty());
    }

    @Test
    public void loginWithoutStoreFollowsTheSettlementRecord() {
        Host.consented();
        // With no store and no application on record, login routes to the settlement entry screen.
        assertEquals(SettledIndexActivity.class.getName(), login(startLogin()).getComponent().getClassName());

        applyForStore();
        Intent verify = login(startLogin());
        assertEquals(VerifyMerchantActivity.class.getName(), verify.getComponent().getClassName());
        // The fresh application is passed on in the StoreDetail extra with review status 0.
        assertEquals(0, ((StoreDetail) verify.getSerializableExtra("StoreDetail")).getReviewStatus());
    }

    @Test
    public void laterLaunchWithSavedLoginOpensTheStoreAfter250ms() {
        Host.signInWithStore(MOBILE, "禾店");
        Host.consented();

        // Uptime is read before setup, so the later subtraction removes any clock time setup
        // itself used. The first idle then ends exactly 249 ms after launch and the next 1 ms
        // reaches 250.
        long launched = SystemClock.uptimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Consent is already stored, so no dialog appears.
        assertNull(Host.dialog());
        Host.idleFor(Duration.ofMillis(launched + 249 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Host.idleFor(Duration.ofMillis(1));

        assertMain(Host.awaitStarted(), Backend.storeOf(MOBILE));
    }

    @Test
    public void laterLaunchWithoutStoreFollowsTheSettlementRecord() {
        Host.signIn(MOBILE);
        Host.consented();
        assertEquals(SettledIndexActivity.class.getName(), launch().getComponent().getClassName());

        applyForStore();
        assertEquals(VerifyMerchantActivity.class.getName(), launch().getComponent().getClassName());

        // Approving the application creates a store. The next launch must open it and also refresh
        // the saved user's store list.
        long storeId = Backend.reviewStore(MOBILE, true, null);
        assertMain(launch(), storeId);
        assertEquals(storeId, UserSpUtils.getFullUser().getStoreList().get(0).getId());
    }

    @Test
    public void agreementLinksOpenTheWebPage() {
        PhoneLoginActivity login = consentedLogin();

        Host.click(login.findViewById(R.id.viewUserAgreementTv));
        Intent agreement = Host.nextIntent();
        Host.click(login.findViewById(R.id.viewPrivacyPolicyTv));
        Intent privacy = Host.nextIntent();

        assertEquals(SmartWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(CommonUtils.USER_AGREEMENT_URL, agreement.getStringExtra("jumpUrl"));
        assertEquals(CommonUtils.PRIVACY_POLICY_URL, privacy.getStringExtra("jumpUrl"));
    }

    /**
     * Stores consent first, so the login screen opens without the privacy dialog.
     */
    private static PhoneLoginActivity consentedLogin() {
        Host.consented();
        return startLogin();
    }

    private static PhoneLoginActivity startLogin() {
        return Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    /** Logs MOBILE in on the screen with the code the stand-in sent; returns the screen the app opens next. */
    private static Intent login(PhoneLoginActivity login) {
        type(login, R.id.viewPhoneEt, MOBILE);
        TextView getCode = login.findViewById(R.id.viewGetVerificationCodeTv);
        Host.click(getCode);
        // Waiting for the countdown guarantees Backend has issued the code before smsCode reads
        // it.
        Host.await(() -> !getCode.isEnabled());
        type(login, R.id.viewVerificationCodeEt, Backend.smsCode(MOBILE));
        ((CheckBox) login.findViewById(R.id.viewCheckPrivacyCb)).setChecked(true);
        Host.click(login.findViewById(R.id.viewConfirmTv));
        return Host.awaitStarted();
    }

    /**
     * 250 ms matches the splash delay measured in
     * laterLaunchWithSavedLoginOpensTheStoreAfter250ms.
     */
    private static Intent launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idleFor(Duration.ofMillis(250));
        return Host.awaitStarted();
    }

    /** Files a store application for the signed-in user through the account module's repository. */
    private static void applyForStore() {
        CreateStoreInfoEntity form = new CreateStoreInfoEntity();
        form.setStoreName("禾店");
        form.setIdName("张三");
        form.setIdNo("110101199001011234");
        // Set on success or on error alike, so the wait below ends either way and no result is
        // checked.
        AtomicBoolean done = new AtomicBoolean();
        // Uses the signed-in user saved by the preceding login or Host.signIn.
        com.jalrifen.account.net.HttpApiRepository.getInstance().createStore(form)
                .subscribe((result, error) -> done.set(true));
        Host.await(done::get);
    }

    private static void assertMain(Intent intent, long storeId) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // -1 is the default when the extra is absent, which no Backend store id is expected to
        // equal.
        assertEquals(storeId, intent.getIntExtra("storeId", -1));
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
