/*
 * Tests the new shell under Robolectric against TestServer. setUp logs in, builds MainActivityNew
 * and waits until its user fragment shows the server's user. A click is followed by idling the
 * main looper and taking the next started intent, which build() checks by component before
 * starting that activity. Pushes are simulated as broadcasts to the app's own package, and the
 * notification they post is read from the shadow NotificationManager. The dispatch tests reach
 * their screen through that notification's content intent and check switch states at the server's
 * dispatch/accounts endpoint.
 */
package com.bravonia.xwc.newshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.BindBankDetailActivity;
import com.bravonia.xwc.activity.BindBuyerActivity;
import com.bravonia.xwc.activity.BindQQActivity;
import com.bravonia.xwc.activity.BindUserActivity;
import com.bravonia.xwc.activity.ChangeUserNameStep1Activity;
import com.bravonia.xwc.activity.DispatchTaskActivityNew;
import com.bravonia.xwc.activity.MainActivityNew;
import com.bravonia.xwc.activity.PromoteActivity;
import com.bravonia.xwc.activity.SettingActivity;
import com.bravonia.xwc.activity.VersionInfoActivity;
import com.bravonia.xwc.activity.WebActivity;
import com.bravonia.xwc.data.BankData;
import com.bravonia.xwc.fragment.UserFragmentNew;
import com.bravonia.xwc.service.AppRunningService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The new shell: its user page and the screens it opens, the dispatch push and screen, the alive service. */
@RunWith(RobolectricTestRunner.class)
public class NewShellTest {

    private static final String BUYER1 = "userid=10001&pwd=14e1b600b1fd579f47433b88e8d85291";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivityNew main;
    /**
     * Root view of the user fragment; every page lookup and click goes through it.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The server is reset before logging in, so each test starts from the same data.
        TestServer.reset();
        TestUtil.login("buyer1", "123456");
        main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        page = ((UserFragmentNew) main.getFragmentManager().findFragmentById(R.id.content)).getView();
        // The page counts as loaded once its joined texts begin with the user name and ID.
        TestUtil.waitFor(() -> TestUtil.texts(page).startsWith("buyer1|ID:10001|"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JSONObject server(String path) {
        return JSON.parseObject(TestServer.get(path + (path.contains("?") ? "&" : "?") + BUYER1));
    }

    private Intent started() {
        // Idling the main looper first lets startActivity calls posted by a click run before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent click(View root, int id) {
        root.findViewById(id).performClick();
        return started();
    }

    private static <T extends Activity> T build(Class<T> cls, Intent intent) {
        // Fails here if the intent targets another screen, before anything is built from it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static AlertDialog dialog() {
        // Waits for a dialog that is actually showing, since a dialog from an earlier step may
        // still be recorded.
        TestUtil.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Notification push(String payload) {
        // The payload goes as UTF-8 bytes under action 10001, and setPackage keeps the broadcast
        // inside this app.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.dispatch").setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        // Idling lets the receiver run before the notification is read back under id 101.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
    }

    @Test
    public void theUserPageShowsTheServersUserAndOpensItsPages() {
        // The user level from the server is stored in the account data.
        assertEquals("2", XwcApplication.getInstance().getAccountData("key_level"));
        TestUtil.waitFor(() -> page.findViewById(R.id.iv_point_bind).getVisibility() == View.VISIBLE);
        // Each row holds the view to click, the activity it must open, and the expected title
        // extra (null for screens that take none).
        Object[][] rows = {{R.id.rl_userlevel, WebActivity.class, "用户等级"}, {R.id.rl_newteach, WebActivity.class, "新手教学"},
                {R.id.rl_help, WebActivity.class, "帮助"}, {R.id.rl_donerate, WebActivity.class, "规则说明"},
                {R.id.rl_promote, PromoteActivity.class, null}, {R.id.rl_binding, BindUserActivity.class, null},
                {R.id.rl_setting, SettingActivity.class, null}};
        for (Object[] row : rows) {
            Intent intent = click(page, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[2], intent.getStringExtra("title"));
        }
        // The level page's URL carries the logged-in user's id.
        assertTrue(click(page, R.id.rl_userlevel).getStringExtra("url").contains("userid=10001"));
    }

    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        // The upload token must be stored before a picture is chosen.
        TestUtil.waitFor(() -> XwcApplication.getInstance().hasAccountData("key_uptoken_image"));
        page.findViewById(R.id.iv_avatar).performClick();
        // The negative button of the choice dialog picks from the album.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = File.createTempFile("album", ".jpg");
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The album result immediately starts a crop of the same file.
        Intent crop = started();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(file), crop.getData());
        // The cropped picture comes back as a bitmap in the data extra, as the crop intent returns
        // it.
        Bitmap cropped = Bitmap.createBitmap(174, 174, Bitmap.Config.ARGB_8888);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        TestUtil.waitFor(() -> "头像设置成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = server("user/info").getJSONObject("user").getString("avatar");
        // The saved avatar name is the user id, a dash, then digits, ending in .jpg.
        assertTrue(avatar, avatar.matches(".*/10001-\\d+\\.jpg"));
        TestUtil.waitShown(avatar);
    }

    @Test
    public void theAvatarUploadEndsWellAfterThePageIsGone() {
        TestUtil.waitFor(() -> XwcApplication.getInstance().hasAccountData("key_uptoken_image"));
        UserFragmentNew user = (UserFragmentNew) main.getFragmentManager().findFragmentById(R.id.content);
        // The result is delivered straight to the fragment, which is then removed at once; the
        // success toast must still appear afterwards.
        user.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(174, 174, Bitmap.Config.ARGB_8888)));
        main.getFragmentManager().beginTransaction().remove(user).commitNow();
        TestUtil.waitFor(() -> "头像设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theVersionCheckOffersTheUpdateOrShowsTheVersion() {
        page.findViewById(R.id.rl_version).performClick();
        AlertDialog update = dialog();
        assertEquals("有新版本可以更新", shadowOf(update).getTitle().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = started();
        // Accepting the update downloads a file and starts an installer intent with the package
        // archive type; the file must not be empty.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);

        // After the installed versionCode is raised to 2, the same click opens VersionInfoActivity
        // instead of the update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        page.findViewById(R.id.rl_version).performClick();
        TestUtil.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("1.1", build(VersionInfoActivity.class, started()).getIntent().getStringExtra("name"));
    }

    @Test
    public void theSettingsSwitchesReachThePushNotification() {
        SettingActivity settings = build(SettingActivity.class, click(page, R.id.rl_setting));
        View root = settings.findViewById(android.R.id.content);
        Notification n = push("{\"title\":\"t\",\"body\":\"b\"}");
        // By default a push both vibrates and plays a sound.
        assertNotNull(n.vibrate);
        assertNotNull(n.sound);
        // Each switch click flips a stored setting, and the next push follows it.
        click(root, R.id.switch_vibrate);
        assertEquals("false", XwcApplication.getInstance().getAccountData("setting_push_vibrate"));
        n = push("{\"title\":\"t\",\"body\":\"b\"}");
        assertNull(n.vibrate);
        assertNotNull(n.sound);
        // Sound is turned off and vibration back on, so only the sound is missing from the third
        // notification.
        click(root, R.id.switch_voice);
        click(root, R.id.switch_vibrate);
        n = push("{\"title\":\"t\",\"body\":\"b\"}");
        assertNotNull(n.vibrate);
        assertNull(n.sound);
        assertEquals("false", XwcApplication.getInstance().getAccountData("setting_push_voice"));
    }

    @Test
    public void theBindingPageShowsTheAccountsAndOpensTheirScreens() {
        BindUserActivity bind = build(BindUserActivity.class, click(page, R.id.rl_binding));
        View root = bind.findViewById(android.R.id.content);
        // The bank number is shown in groups of four digits.
        TestUtil.waitFor(() -> TestUtil.texts(root).contains("12345678") && TestUtil.texts(root).contains("6222 0202 0011 2233 445"));
        assertEquals("12345678", build(BindQQActivity.class, click(root, R.id.layout_qq)).getIntent().getStringExtra("qq"));
        Intent bank = click(root, R.id.layout_bind_bank);
        assertEquals(BindBankDetailActivity.class.getName(), bank.getComponent().getClassName());
        // The bank data is passed to the detail screen as a serializable extra.
        assertEquals("杭州西湖支行", ((BankData) bank.getSerializableExtra("bankdata")).getBranchname());
        int[] rows = {R.id.layout_tb, R.id.layout_mls, R.id.layout_jd, R.id.layout_mgj};
        // The rows open BindBuyerActivity with plat 1 to 4 in array order.
        for (int plat = 1; plat <= 4; plat++) {
            assertEquals(plat, build(BindBuyerActivity.class, click(root, rows[plat - 1])).getIntent().getIntExtra("plat", 0));
        }
    }

    @Test
    public void changeTheUserName() {
        ChangeUserNameStep1Activity change = build(ChangeUserNameStep1Activity.class, click(page, R.id.rl_username));
        View root = change.findViewById(android.R.id.content);
        assertEquals("10001", text(root, R.id.tv_userid));
        click(root, R.id.btn_mobile_send);
        TestUtil.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) root.findViewById(R.id.et_verify)).setText(JSON.parseObject(TestServer.get("admin/sms?userid=10001")).getString("code"));
        click(root, R.id.btn_confirm);
        AlertDialog ask = dialog();
        ((EditText) shadowOf(ask).getView()).setText("buyer1new");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.waitFor(change::isFinishing);
        assertEquals("buyer1new", server("user/info").getJSONObject("user").getString("username"));
    }

    /** A dispatch push with the app in the background; its notification opens the dispatch screen. */
    private ActivityController<DispatchTaskActivityNew> fromPush() {
        // A single cached-importance process for the app makes it count as not in the foreground
        // when the push arrives.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(info));
        Notification n = push("{\"title\":\"新任务\",\"body\":\"请尽快完成\"}");
        assertEquals("新任务", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent is unwrapped to the intent it would start.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(DispatchTaskActivityNew.class.getName(), open.getComponent().getClassName());
        ActivityController<DispatchTaskActivityNew> controller = Robolectric.buildActivity(DispatchTaskActivityNew.class, open).setup();
        // The screen counts as ready once the account tb_buyer1 is shown.
        TestUtil.waitFor(() -> TestUtil.texts(controller.get().findViewById(android.R.id.content)).contains("tb_buyer1"));
        return controller;
    }

    /** The switches in layout order: taobao, jd, mogujie, meilishuo. */
    private static List<Switch> switches(View view, List<Switch> found) {
        // Walks the tree depth first, adding a parent before its children, so the list keeps
        // layout order.
        if (view instanceof Switch) {
            found.add((Switch) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            switches(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private int tbStatus() {
        // Status of the first account in the dispatch list: 1 while dispatching, 0 when switched
        // off.
        return server("dispatch/accounts").getJSONArray("list").getJSONObject(0).getIntValue("status");
    }

    @Test
    public void aPushNotifiesAndAClientIdIsStored() {
        fromPush();
        // The push also sends event_dispatch_success, whose taskData carries the pushed title.
        Intent event = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "event_dispatch_success".equals(i.getAction())).findFirst().get();
        assertTrue(event.getStringExtra("taskData").contains("新任务"));
        // Action 10002 carries the push client id, which the receiver stores.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.dispatch").setPackage(app.getPackageName())
                .putExtra("action", 10002).putExtra("clientid", "cid-42"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cid-42", XwcApplication.getInstance().getAccountData("key_push_client_id"));
    }

    @Test
    public void theDispatchScreenSwitchesAPlatformAtTheServer() {
        List<Switch> switches = switches(fromPush().get().findViewById(android.R.id.content), new ArrayList<>());
        // Switching the first platform off, then on, flips its status at the server to 0 and back
        // to 1.
        switches.get(0).performClick();
        TestUtil.waitFor(() -> tbStatus() == 0);
        switches.get(0).performClick();
        TestUtil.waitFor(() -> tbStatus() == 1);
        // The third switch's platform has no usable account, so the switch is refused with a toast
        // and stays off.
        switches.get(2).performClick();
        TestUtil.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("这个平台没有可用的买号", ShadowToast.getTextOfLatestToast());
        assertFalse(switches.get(2).isChecked());
    }

    @Test
    public void theDispatchScreenShowsTheAccountsSwitchesAndStopButton() {
        View root = fromPush().get().findViewById(android.R.id.content);
        Switch tb = switches(root, new ArrayList<>()).get(0);
        assertTrue(tb.isShown());
        assertTrue(TestUtil.texts((View) tb.getParent()).contains("tb_buyer1"));
        View close = root.findViewById(R.id.btn_close);
        int[] at = new int[2];
        close.getLocationOnScreen(at);
        // The stop button must have a width and fit inside the screen's width.
        assertTrue(close.getWidth() > 0 && at[0] + close.getWidth() <= app.getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    @Config(instrumentedPackages = "com.bravonia.xwc.service")
    public void theServiceCancelsDispatchingOnceTheAppStops() {
        ActivityController<DispatchTaskActivityNew> screen = fromPush();
        View root = screen.get().findViewById(android.R.id.content);
        // The first platform is switched off first, so the later revert to 1 is visible.
        switches(root, new ArrayList<>()).get(0).performClick();
        TestUtil.waitFor(() -> tbStatus() == 0);
        click(root, R.id.btn_dispatch);
        // The dispatch button starts AppRunningService; the test builds and starts that service
        // itself from the same intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppRunningService.class.getName(), start.getComponent().getClassName());
        ServiceController<AppRunningService> service = Robolectric.buildService(AppRunningService.class, start).create().startCommand(0, 1);
        // While the screen is alive, ten idle seconds leave the status at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, tbStatus());
        // Destroying the screen makes the service stop itself and switch the platform back on at
        // the server.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        TestUtil.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals(1, tbStatus());
    }
}
