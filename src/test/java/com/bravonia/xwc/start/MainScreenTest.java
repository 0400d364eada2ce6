/*
 * Runs the launcher chain, login, the main screen's eight side-menu pages and the push receiver
 * under Robolectric against the test server, which every test starts and resets. launch builds an
 * Activity from an Intent and follows it to the next started screen while the current one
 * finishes, so a test lands where a user would. page idles the main looper and returns the
 * fragment in contentFrame, open clicks a menu row first, and text with waitForText flatten and
 * poll a laid-out view's visible text. Tests either log in through the login screen or store
 * credentials with TestUtil.login and go straight to MainActivity.
 */
package com.bravonia.xwc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.GeTuiPushReceiver;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.AccountFragment;
import com.bravonia.xwc.activity.AppealFragment;
import com.bravonia.xwc.activity.BaseFragment;
import com.bravonia.xwc.activity.HelpFragment;
import com.bravonia.xwc.activity.LoginActivity;
import com.bravonia.xwc.activity.MainActivity;
import com.bravonia.xwc.activity.MainFragment;
import com.bravonia.xwc.activity.MessageDetailActivity;
import com.bravonia.xwc.activity.MyMessageFragment;
import com.bravonia.xwc.activity.MyTaskCategoryFragment;
import com.bravonia.xwc.activity.NewHandTeachFragment;
import com.bravonia.xwc.activity.PreloginActivity;
import com.bravonia.xwc.activity.SettingsFragment;
import com.bravonia.xwc.activity.WebActivity;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.CountResult;
import com.bravonia.xwc.utils.CommonUtils;
import com.quentindommerc.superlistview.SuperListview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The launcher, login, the side-menu main screen with its eight pages, and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.reset();
    }

    /** Starts the launcher and the screens it hands on to, as the app does. */
    private static Activity launch(Intent intent) throws Exception {
        // setup drives the Activity through create, start and resume, so any forwarding it does
        // during those steps has happened before the next started Intent is read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Recurses only while a screen finished and started another; a screen that stays open, or
        // finishes with no successor, ends the chain.
        return activity.isFinishing() && next != null ? launch(next) : activity;
    }

    private Activity launcher() throws Exception {
        return launch(new Intent(app, PreloginActivity.class));
    }

    private MainActivity main(String user) throws Exception {
        // With credentials stored first, the launcher chain is expected to end on MainActivity;
        // the cast throws if it ends elsewhere.
        TestUtil.login(user, "123456");
        return (MainActivity) launcher();
    }

    private static Fragment page(MainActivity main) {
        // Fragment transactions run on the main looper, so idling it first makes the lookup see
        // the page just committed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private static Fragment open(MainActivity main, int row) {
        ListView menu = (ListView) main.findViewById(R.id.menu_list);
        // Clicks by position and id with no row view, as a user's tap on that menu row would.
        menu.performItemClick(null, row, row);
        return page(main);
    }

    /** The text of every shown TextView under the view. */
    private static String text(View view) {
        StringBuilder sb = new StringBuilder();
        // Only shown TextViews count, so hidden tabs and gone rows add nothing; the pipe after
        // each piece keeps neighbouring texts from running together in contains checks.
        if (view instanceof TextView && view.isShown()) {
            sb.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void waitForText(View view, String part) {
        TestUtil.waitFor(() -> {
            // ListView rows are only created during layout, so each poll measures and lays out at
            // a fixed 720 by 1280 before reading the text.
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 1280);
            return text(view).contains(part);
        });
    }

    /** What the server tells buyer1 at the path. */
    private static JSONObject buyer1(String path) {
        // Asks the server directly with the same hashed password the app sends, so screens are
        // compared with live server values instead of fixed numbers.
        return JSON.parseObject(TestServer.get(path + "?userid=10001&pwd=" + CommonUtils.md5(CommonUtils.md5("123456"))));
    }

    private static Intent login(LoginActivity login, String user, String password) {
        // Toasts are reset so the wait ends on this attempt's toast and not an earlier one; the
        // result is null when login stays put with a toast.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // peek leaves the Intent in place, so the get below still returns it.
        TestUtil.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void logInAndLandOnHome() throws Exception {
        // A successful login stores id, plain password, name, level and the server's version
        // fields, and turns the first-login flag to false.
        Intent toMain = login((LoginActivity) launcher(), "buyer1", "123456");
        XwcApplication store = XwcApplication.getInstance();
        assertEquals("10001", store.getString("key_userid"));
        assertEquals("123456", store.getString("key_password"));
        assertEquals("buyer1", store.getString("key_username"));
        assertEquals("2", store.getString("key_level"));
        assertEquals("2", store.getString("lastest_codeversion"));
        assertEquals("1.1", store.getString("lastest_version"));
        assertEquals("false", store.getString("flag_first_login"));
        // Both extras default to true here, so the assertion proves each was sent as false.
        assertFalse(toMain.getBooleanExtra("isfirstlogin", true) || toMain.getBooleanExtra("isfreeze", true));
        MainActivity main = (MainActivity) launch(toMain);
        assertTrue(page(main) instanceof MainFragment);
        assertEquals("buyer1", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("ID:10001", ((TextView) main.findViewById(R.id.tv_userid)).getText().toString());

        // A new user lands on the teaching page; a frozen one sees the freeze notice.
        TestServer.settle();
        // After logout the launcher chain ends on LoginActivity again, which the casts on the next
        // lines rely on.
        store.logout();
        assertTrue(page((MainActivity) launch(login((LoginActivity) launcher(), "buyer2", "123456")))
                instanceof NewHandTeachFragment);
        // buyer2's first login lands on the teaching page and still clears the first-login flag.
        assertEquals("false", store.getString("flag_first_login"));
        TestServer.settle();
        store.logout();
        launch(login((LoginActivity) launcher(), "frozen1", "123456"));
        // The freeze notice for frozen1 arrives later as an alert dialog, so the test waits until
        // the latest dialog's message mentions freezing.
        TestUtil.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("冻结"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() throws Exception {
        LoginActivity login = (LoginActivity) launcher();
        ((EditText) login.findViewById(R.id.et_username)).setText("buyer1");
        // With an empty password the refusal toast is already showing straight after the click, so
        // no wait is needed.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
        // With a wrong password the login screen starts nothing, so the helper returns null and no
        // session is stored.
        assertNull(login(login, "buyer1", "654321"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(XwcApplication.getInstance().isLoggedIn());
    }

    @Test
    public void theMenuSwitchesPages() throws Exception {
        MainActivity main = main("buyer1");
        Class<?>[] pages = {MyTaskCategoryFragment.class, AccountFragment.class, AppealFragment.class,
                MyMessageFragment.class, NewHandTeachFragment.class, HelpFragment.class,
                SettingsFragment.class, MainFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // (i + 1) % 8 walks rows 1 to 7 and then row 0, so home is opened last, after
            // switching away from it; i = 7 gives row 0 and MainFragment.
            assertEquals(pages[i], open(main, (i + 1) % 8).getClass());
        }
        // Opening the teaching page from the menu records its first-click key.
        assertTrue(XwcApplication.getInstance().containsKey("newhandteach_first_click"));
    }

    @Test
    public void homeShowsTheServersCountsAndAd() throws Exception {
        MainActivity main = main("buyer1");
        View home = page(main).getView();
        JSONObject counts = buyer1("count");
        // The notice title and gold arrive asynchronously; once gold shows, money and both task
        // counts in their space-bracketed form are expected in the same text.
        waitForText(home, buyer1("user/info").getJSONObject("notice").getString("title"));
        waitForText(home, CommonUtils.formatMoney(counts.getDoubleValue("gold")));
        assertTrue(text(home).contains(CommonUtils.formatMoney(counts.getDoubleValue("money"))));
        assertTrue(text(home).contains(" (" + counts.getString("taskcount") + ")"));
        assertTrue(text(home).contains(" (" + counts.getString("taskcount_flow") + ")"));
        View ad = main.findViewById(R.id.gif_mainpage_ad);
        // The tag being set is the sign the ad data has arrived, so the click only happens after
        // that.
        TestUtil.waitFor(() -> ad.getTag() != null);
        ad.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConstant.SERVER + "item?id=600100000101", web.getStringExtra("url"));
        assertEquals("夏季爆款", web.getStringExtra("title"));
    }

    @Test
    public void theTasksPageShowsBadges() throws Exception {
        MainActivity main = main("buyer1");
        View tasks = open(main, 1).getView();
        TestUtil.waitFor(() -> tasks.findViewById(R.id.iv_paytasks_badge).getVisibility() == View.VISIBLE
                && tasks.findViewById(R.id.iv_flowtasks_badge).getVisibility() == View.VISIBLE);

        TestServer.settle();
        XwcApplication.getInstance().logout();
        View none = open(main("buyer2"), 1).getView();
        // For buyer2 the wait is for a loaded count with tasks, so the invisible badges reflect
        // the data rather than a page that hasn't loaded yet.
        TestUtil.waitFor(() -> XwcApplication.getInstance().getCountResult().getUsertaskcount() > 0);
        assertEquals(View.INVISIBLE, none.findViewById(R.id.iv_paytasks_badge).getVisibility());
        assertEquals(View.INVISIBLE, none.findViewById(R.id.iv_flowtasks_badge).getVisibility());
    }

    @Test
    public void theTasksPageHelpOpensTheHelpPage() throws Exception {
        MainActivity main = main("buyer1");
        open(main, 1).getView().findViewById(R.id.ib_help).performClick();
        // The help button starts MainActivity again, and the instance launch returns must open on
        // HelpFragment.
        assertTrue(page((MainActivity) launch(shadowOf(main).getNextStartedActivity())) instanceof HelpFragment);
    }

    @Test
    public void theAccountPageShowsTheUserAndRefusesABindBeforeIdApproval() throws Exception {
        View account = open(main("buyer2"), 2).getView();
        waitForText(account, "buyer2");
        // buyer2's identity is not yet approved, so the bind row is refused with a toast instead
        // of opening a screen.
        account.findViewById(R.id.goBindTbActivity).performClick();
        assertEquals("身份证信息审核通过才能绑定淘宝账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAccountPageChangesTheAvatarRightAfterALogin() throws Exception {
        Fragment account = open(main("buyer2"), 2);
        waitForText(account.getView(), "buyer2");
        // Waits for the image upload token stored after login, then delivers a 174 by 174 bitmap
        // as the result for request code 3.
        TestUtil.waitFor(() -> XwcApplication.getInstance().hasAccountData("key_uptoken_image"));
        account.onActivityResult(3, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(174, 174, Bitmap.Config.ARGB_8888)));
        TestUtil.waitFor(() -> "头像设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The avatar address the server now holds for buyer2 must end up shown, checked through
        // TestUtil.waitShown.
        TestUtil.waitShown(JSON.parseObject(TestServer.get("user/info?userid=10002&pwd="
                + CommonUtils.md5(CommonUtils.md5("123456")))).getJSONObject("user").getString("avatar"));
    }

    @Test
    public void theAccountPageCropsNothingAfterACancelledCamera() throws Exception {
        MainActivity main = main("buyer2");
        Fragment account = open(main, 2);
        // Clearing earlier Intents first means the null below proves the cancelled result for
        // request code 2 started nothing.
        shadowOf(main).clearNextStartedActivities();
        account.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void appealTabsAndLoadMore() throws Exception {
        MainActivity main = main("buyer1");
        // Waits for the real appeal count, then swaps in an empty CountResult, so the red dot
        // checked below must come from what the appeals page loads itself.
        TestUtil.waitFor(() -> XwcApplication.getInstance().getCountResult().getAppealcount() > 0);
        XwcApplication.getInstance().setCountResult(new CountResult());
        AppealFragment appeals = (AppealFragment) open(main, 3);
        View view = appeals.getView();
        waitForText(view, "商家超时未退款");
        TestUtil.waitFor(() -> view.findViewById(R.id.redDot).getVisibility() == View.VISIBLE);
        // The processed tab shows its own appeal and no longer shows the pending one.
        view.findViewById(R.id.processedTab).performClick();
        waitForText(view, "佣金未到账");
        assertFalse(text(view).contains("商家超时未退款"));

        // One appeal a page: a full page arms load more; the next page, empty, ends it.
        java.lang.reflect.Field size = BaseFragment.class.getDeclaredField("pageSize");
        // pageSize is private in BaseFragment; setting it to 1 on this instance makes a single
        // appeal fill a page.
        size.setAccessible(true);
        size.setInt(appeals, 1);
        SuperListview list = (SuperListview) view.findViewById(R.id.superListview);
        java.lang.reflect.Field more = SuperListview.class.getDeclaredField("moreListener");
        more.setAccessible(true);
        // Clearing SuperListview's private moreListener lets the test watch it being set again
        // only when a loaded page comes back full.
        more.set(list, null);
        view.findViewById(R.id.pendingTab).performClick();
        TestUtil.waitFor(() -> get(more, list) != null);
        assertEquals(1, list.getAdapter().getCount());
        // Asking for the next page returns nothing, which clears the listener again and leaves the
        // count at 1.
        appeals.onMoreAsked(1, 2, 0);
        TestUtil.waitFor(() -> get(more, list) == null);
        assertEquals(1, list.getAdapter().getCount());
    }

    private static Object get(java.lang.reflect.Field field, Object owner) {
        // Turns IllegalAccessException into an AssertionError so the polling lambdas above need no
        // checked handling.
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void messagesListAndOpenOne() throws Exception {
        MainActivity main = main("buyer1");
        View messages = open(main, 4).getView();
        waitForText(messages, "退款明天处理");
        assertTrue(text(messages).contains("师傅好，怎么绑定买号？"));
        ((SuperListview) messages.findViewById(R.id.list)).getList().performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first conversation's partner id travels as the int extra r_userid.
        assertEquals(20001, detail.getIntExtra("r_userid", 0));
    }

    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        MainActivity main = main("buyer1");
        // A 2 MiB file in the image cache makes the shown cache size start with 2; after clearing
        // it must start with 0.
        File cache = new File(AppConstant.IMAGECACHE_PATH, "old.jpg");
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), new byte[2 * 1024 * 1024]);
        View settings = open(main, 7).getView();
        assertTrue(text(settings).contains("有新版本"));
        assertTrue(text(settings).contains("(2"));
        settings.findViewById(R.id.ll_cache).performClick();
        // Clearing asks for confirmation in a dialog, and pressing btn_1 there removes the file
        // before the next line runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_1).performClick();
        assertFalse(cache.exists());
        assertTrue(text(settings).contains("(0"));

        // Logging out clears the session and starts the prelogin screen with fromsetting, which
        // this time forwards to LoginActivity.
        settings.findViewById(R.id.btn_logout).performClick();
        assertFalse(XwcApplication.getInstance().isLoggedIn());
        Intent prelogin = shadowOf(main).getNextStartedActivity();
        assertTrue(prelogin.getBooleanExtra("fromsetting", false));
        assertTrue(launch(prelogin) instanceof LoginActivity);
    }

    @Test
    public void backTwiceOnHomeExits() throws Exception {
        MainActivity main = main("buyer1");
        open(main, 7);
        // From another page the first back returns home; on home the next back only shows the exit
        // toast.
        main.onBackPressed();
        assertTrue(page(main) instanceof MainFragment);
        main.onBackPressed();
        assertEquals("再按一次退出小旺财", ShadowToast.getTextOfLatestToast());
        // A SecurityManager whose checkExit throws turns System.exit into a catchable exception,
        // while checkPermission allows everything else so the old manager can be restored.
        SecurityManager before = System.getSecurityManager();
        try {
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(java.security.Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    throw new SecurityException("exit " + status);
                }
            });
        } catch (UnsupportedOperationException noSecurityManager) {
            // Runtimes that refuse to install a SecurityManager throw
            // UnsupportedOperationException, and the exit step is then skipped.
            return;
        }
        try {
            main.onBackPressed();
            fail("the second press should exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit-blocking manager.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void pushPayloadsOpenMessagesOrHome() throws Exception {
        TestUtil.login("buyer1", "123456");
        // The first payload's text must open the messages page and the second home; each goes to
        // the app's own package as UTF-8 bytes with action 10001, and is handled once the main
        // looper idles.
        String[] payloads = {"你有一条新的私信消息", "新任务上线了"};
        Class<?>[] pages = {MyMessageFragment.class, MainFragment.class};
        for (int i = 0; i < payloads.length; i++) {
            Intent push = new Intent("com.igexin.sdk.action.xwc").setPackage(app.getPackageName())
                    .putExtra("action", 10001)
                    .putExtra("payload", payloads[i].getBytes(StandardCharsets.UTF_8));
            app.sendBroadcast(push);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(pages[i], page((MainActivity) launch(shadowOf(app).getNextStartedActivity())).getClass());
        }
        // Action 10002, passed straight to the receiver, must start nothing.
        new GeTuiPushReceiver().onReceive(app, new Intent().putExtra("action", 10002));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
