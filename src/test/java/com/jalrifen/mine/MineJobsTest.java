package com.jalrifen.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalrifen.merchant.host.Host.text;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.mitenex.common.activity.SmartWebActivity;
import cn.mitenex.common.base.entity.biz.UserInfo;
import cn.mitenex.common.net.RetrofitHelper;
import cn.mitenex.common.util.UserSpUtils;
import cn.mitenex.dialogs.AlertDialog;
import cn.mitenex.dialogs.EditNameDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrifen.merchant.host.Host;
import com.jalrifen.merchant.host.Pictures;
import com.jalrifen.merchant.main.MainActivity;
import com.jalrifen.merchant.user.PhoneLoginActivity;
import com.jalrifen.mine.activity.AccountSettingActivity;
import com.jalrifen.mine.activity.CancelAccountActivity;
import com.jalrifen.mine.activity.ProtocolListActivity;
import com.jalrifen.mine.entity.StaffEntity;
import com.jalrifen.mine.fragment.MineFragment;
import com.jalrifen.mine.net.MerchantApi;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Backend;

/** The Mine tab and the account screens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private static final String MOBILE = "13800000001";
    /**
     * Null until mineTab runs; assertLoggedOut reads it to check that the main screen closed.
     */
    private ActivityController<MainActivity> main;
    private View mine;
    /**
     * Replaced by profile after each server-side change; the logout and cancel tests reuse its
     * access token to prove the session is gone.
     */
    private UserInfo user;

    @Before
    public void signIn() {
        // start returns the running server's URL when one already listens, so the @Before of later
        // tests reuses it.
        Backend.start();
        // Wipes users, stores and tokens, so signing in with the same mobile always starts from a
        // fresh account.
        Backend.reset();
        user = Host.signInWithStore(MOBILE, "禾店");
    }

    /** The saved user's name (placeholder) and phone; settings, help and the two agreements open. */
    @Test
    public void mineTabShowsTheUserAndOpensSettingsHelpAndAgreements() {
        View mine = mineTab();
        assertEquals("用户昵称", text(mine, R.id.viewNameTv));
        assertEquals(MOBILE, text(mine, R.id.viewPhoneTv));

        Host.click(mine.findViewById(R.id.viewAccountSettingsIsv));
        assertEquals(AccountSettingActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        Host.click(mine.findViewById(R.id.viewServicesChatIsv));
        assertWeb(Host.nextIntent(), "https://agreement.example/agreement/storeHelper.html");
        Host.click(mine.findViewById(R.id.viewServicesProtocolIsv));
        ProtocolListActivity protocols = Host.next(ProtocolListActivity.class);
        Host.click(protocols.findViewById(R.id.viewServiceIsv));
        assertWeb(Host.nextIntent(), "https://agreement.example/agreement/storeServiceRule.html");
        Host.click(protocols.findViewById(R.id.viewPrivacyIsv));
        assertWeb(Host.nextIntent(), "https://agreement.example/agreement/storeServicePrivacy.html");
        Host.click(protocols.findViewById(R.id.viewActionBarBackIv));
        assertTrue(protocols.isFinishing());
    }

    /** Pick, crop, upload, save; the stand-in and the saved user get the uploaded picture and keep the name. */
    @Test
    public void avatarChangeUploadsTheCroppedPictureAndKeepsTheName() throws IOException {
        profile("小禾", null);
        File picture = Pictures.png("avatar", 0x3366cc);
        Pictures.add(picture);
        AccountSettingActivity settings = openSettings();

        Host.click(settings.findViewById(R.id.viewAvatarIv));
        Pictures.pick(picture);

        Host.await(() -> UserSpUtils.getFullUser().getAvatar().startsWith(Backend.baseUrl() + "files/"));
        String avatar = UserSpUtils.getFullUser().getAvatar();
        assertTrue(fetch(avatar).length > 0);
        assertEquals("小禾", UserSpUtils.getFullUser().getNickname());
        // Signing in again returns the server's copy of the profile, not the locally saved one.
        UserInfo server = Host.signIn(MOBILE);
        assertEquals(avatar, server.getAvatar());
        assertEquals("小禾", server.getNickname());
    }

    /** An empty name is ignored; a name is saved on the stand-in and locally (avatar kept), Mine shows it. */
    @Test
    public void renameIgnoresEmptyInputSavesTheNameAndKeepsTheAvatar() {
        // The file is never uploaded; the URL is only compared as a string to show it survives the
        // rename.
        String avatar = Backend.baseUrl() + "files/old.png";
        profile("旧名", avatar);
        AccountSettingActivity settings = openSettings();
        TextView name = settings.findViewById(R.id.user_name);
        assertEquals("旧名", name.getText().toString());

        rename(settings, "");
        assertFalse(Host.dialog().isShowing());
        // An ignored empty name sends nothing the test could await, so it waits a fixed time
        // before checking that nothing changed.
        settle();
        assertEquals("旧名", UserSpUtils.getFullUser().getNickname());
        assertEquals("旧名", name.getText().toString());
        rename(settings, "小禾");
        Host.await(() -> "小禾".equals(name.getText().toString()));

        assertEquals("小禾", UserSpUtils.getFullUser().getNickname());
        assertEquals(avatar, UserSpUtils.getFullUser().getAvatar());
        // Pausing and resuming the main screen makes the Mine tab read the saved user again before
        // its name is checked.
        main.pause().resume();
        assertEquals("小禾", text(mine, R.id.viewNameTv));
        UserInfo server = Host.signIn(MOBILE);
        assertEquals("小禾", server.getNickname());
        assertEquals(avatar, server.getAvatar());
    }

    /** Confirm → the stand-in ends the session, user data and cache are cleared, all screens close, login opens. */
    @Test
    public void logoutEndsTheSessionClearsDataAndOpensLogin() throws IOException {
        AccountSettingActivity settings = openSettings();
        // Created before logout; the later check that it no longer exists shows that logout
        // cleared the cache.
        File cached = Pictures.png("cached", 0x999999);

        Host.click(settings.findViewById(R.id.viewConfirmTv));
        AlertDialog confirm = (AlertDialog) Host.dialog();
        Host.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertLoggedOut(settings);
        assertFalse(cached.exists());
        assertEquals(401, status(user.getAccessToken()));
    }

    /** Cancel account shows the phone; confirm → the stand-in deletes the account → login. */
    @Test
    public void cancelAccountDeletesTheAccountAndOpensLogin() throws IOException {
        AccountSettingActivity settings = openSettings();
        Host.click(settings.findViewById(R.id.viewCancelAccountTv));
        CancelAccountActivity cancel = Host.next(CancelAccountActivity.class);
        assertEquals(MOBILE, ((TextView) cancel.findViewById(R.id.viewPhoneTv)).getText().toString());

        Host.click(cancel.findViewById(R.id.viewConfirmTv));
        AlertDialog confirm = (AlertDialog) Host.dialog();
        assertEquals("注销", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Host.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertLoggedOut(cancel);
        assertEquals("账号已注销", Host.toastText());
        assertTrue(settings.isFinishing());
        // storeOf gives 0 when the mobile has no user or the user has no stores, so 0 means the
        // account is gone.
        assertEquals(0, Backend.storeOf(MOBILE));
        assertEquals(401, status(user.getAccessToken()));
    }

    // ---- helpers ----

    /** MainActivity with the user's store, switched to the Mine tab; returns the tab's view. */
    private View mineTab() {
        // The Mine fragment is looked up by its class name as tag, after the bottom navigation
        // switches to its item.
        main = Host.openMain(Backend.storeOf(MOBILE));
        ((BottomNavigationView) main.get().findViewById(com.jalrifen.merchant.R.id.nav_view))
                .setSelectedItemId(com.jalrifen.merchant.R.id.navigation_mine);
        MineFragment fragment = (MineFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag(MineFragment.class.getName());
        // The tab switch is not applied at once, so the test waits until the fragment is no longer
        // hidden before taking its view.
        Host.await(() -> !fragment.isHidden());
        mine = fragment.requireView();
        return mine;
    }

    private AccountSettingActivity openSettings() {
        Host.click(mineTab().findViewById(R.id.viewAccountSettingsIsv));
        return Host.next(AccountSettingActivity.class);
    }

    /** Sets the stand-in's profile through the app's API, then signs in again so that the saved user has it. */
    private void profile(String nickname, String avatar) {
        StaffEntity staff = new StaffEntity();
        staff.setId(user.getUserId());
        staff.setNickname(nickname);
        staff.setAvatar(avatar);
        assertTrue(RetrofitHelper.getInstance().getRetrofit().create(MerchantApi.class)
                .updateStaffInfo(staff).blockingGet().getData());
        // Signing in again stores the updated profile as the saved user and refreshes the token in
        // user.
        user = Host.signIn(MOBILE);
    }

    private static void rename(AccountSettingActivity settings, String name) {
        Host.click(settings.findViewById(R.id.user_name));
        EditNameDialog dialog = (EditNameDialog) Host.dialog();
        dialog.getEditText().setText(name);
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void assertLoggedOut(Activity screen) {
        // Logout finishes asynchronously, so this waits for the given screen to close before
        // checking the main screen and the login intent.
        Host.await(() -> screen.isFinishing());
        assertTrue(main.get().isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertNull(UserSpUtils.getFullUser());
    }

    /** Gives an HTTP request the screen may have sent 300 ms to come back. */
    private static void settle() {
        // Example: with a clock of 1000 ms, end is 1300 and await returns once the clock reads
        // 1301 or later.
        long end = System.currentTimeMillis() + 300;
        Host.await(() -> System.currentTimeMillis() > end);
    }

    private static void assertWeb(Intent intent, String url) {
        assertEquals(SmartWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("jumpUrl"));
    }

    /** HTTP status of a session path called with this token. */
    private static int status(String token) throws IOException {
        Request request = new Request.Builder().url(Backend.baseUrl() + "app-api/business/store-message/getLoginStoreMessage")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    private static byte[] fetch(String url) throws IOException {
        // Reads the whole body; the caller only checks that some bytes came back.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
