/*
 * Drives the app's secondary screens under Robolectric, with every test logged in as buyer1 first
 * and reaching its screen by clicking a home tile or menu row and starting the Intent that click
 * returns. The screens covered are the promote page's counts and copied invite link, the ad walls,
 * the web page's back handling and routing of links to other hosts, message threads, appeal
 * detail, the history and novice lists, and the about page. Data arrives asynchronously, so
 * assertions wait on TestUtil.waitFor polling a condition. The helpers back and clip send a full
 * back key press and read the clipboard's first item.
 */
package com.bravonia.xwc.other;

import static com.bravonia.xwc.TestUtil.click;
import static com.bravonia.xwc.TestUtil.main;
import static com.bravonia.xwc.TestUtil.start;
import static com.bravonia.xwc.TestUtil.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.bravonia.xwc.R;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.MainActivity;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.quentindommerc.superlistview.SuperListview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each starts from the same logged-in account; the messaging
        // test later switches to buyer2 on its own.
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    public void promoteShowsCountsAndCopiesTheLink() throws Exception {
        // click yields the Intent the promote tile fires, and start turns it into the running
        // Activity that the rest of the test inspects.
        Activity promote = start(click(main(0), R.id.popularize_t));
        // The invite total loads asynchronously, so the wait comes before the other asserts;
        // buyer1 has no inviter, so the inviter row must stay GONE.
        TestUtil.waitFor(() -> "1".equals(text(promote, R.id.tv_totalinvite)));
        assertEquals("已发单1人", text(promote, R.id.rb_seller_rb1));
        assertEquals(View.GONE, promote.findViewById(R.id.layout_myinviter).getVisibility());

        // The first invite press uses the normal client, so the copied text must hold buyer1's id
        // and a short-link path.
        promote.findViewById(R.id.btn_invite).performClick();
        TestUtil.waitFor(() -> clip(promote).contains("id:10001") && clip(promote).contains("/short_url/"));

        // The short-link call fails: the app's own client is pointed at a dead port for one call.
        OkHttpNetManager net = OkHttpNetManager.getInstance();
        // The singleton's private client is read by reflection so the exact same instance can be
        // put back afterwards.
        OkHttpClient client = ReflectionHelpers.getField(net, "client");
        // newBuilder keeps every other setting of the client and only adds the proxy, and
        // replacing the field in place means the app's next call uses it without any other hook.
        ReflectionHelpers.setField(net, "client", client.newBuilder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1))).build());
        try {
            promote.findViewById(R.id.btn_invite).performClick();
            // When the short link can't be fetched, the copied text must fall back to the long
            // invite address carrying buyer1's uid and a channel parameter.
            TestUtil.waitFor(() -> clip(promote).contains("http://m.invite-portal.example/?uid=10001&channel="));
        } finally {
            // Restored in finally so that a timeout in waitFor can't leave the shared singleton
            // with the unreachable proxy for later tests.
            ReflectionHelpers.setField(net, "client", client);
        }

        // The total-invite row opens a web page, whose url must be https and carry the pwd query
        // parameter.
        Intent detail = click(promote, R.id.layout_totalinvite);
        assertEquals("推广的用户", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("url").startsWith("https://"));
        assertTrue(detail.getStringExtra("url").contains("insinvite.htm?pwd="));
    }

    @Test
    public void eachAdWallOpens() throws Exception {
        Activity walls = start(click(main(0), R.id.adtask_t));
        for (int row : new int[] {R.id.offersWallLayout, R.id.adLayout, R.id.adsOffersLayout}) {
            // None of the three wall rows yields an Intent from click, and the walls screen must
            // still be open after all three presses.
            assertNull(click(walls, row));
        }
        assertFalse(walls.isFinishing());
    }

    @Test
    public void webPageWithAndWithoutInPageBack() throws Exception {
        // The teaching tile's Intent is kept so its url extra can be compared with the loaded page
        // and reused below with changed extras.
        Intent intent = click(main(0), R.id.xinshoujiaoxue_t);
        Activity page = start(intent);
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals("新手教学", text(page, R.id.tv_title));
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // Two history entries make the shadow WebView able to go back, so the back press must call
        // goBack once and leave the page open.
        shadowOf(web).pushEntryToHistory(intent.getStringExtra("url"));
        shadowOf(web).pushEntryToHistory("http://m.taskapp.example/next.htm");
        back(page);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // The same Intent with in-page back turned off and task extras id 505 and tasktype 4 opens
        // a second page, which must leave account data stored under key 5051.
        Activity task = start(intent.putExtra("iswebcanback", false).putExtra("isshowpopwindow", true)
                .putExtra("id", 505).putExtra("tasktype", 4));
        assertTrue(XwcApplication.getInstance().hasAccountData("5051"));
        WebView taskWeb = (WebView) task.findViewById(R.id.webview);
        shadowOf(taskWeb).pushEntryToHistory(intent.getStringExtra("url"));
        shadowOf(taskWeb).pushEntryToHistory("http://m.taskapp.example/next.htm");
        back(task);
        // With iswebcanback false the history is ignored: goBack is never called and the Activity
        // finishes instead.
        assertEquals(0, shadowOf(taskWeb).getGoBackInvocations());
        assertTrue(task.isFinishing());
    }

    @Test
    public void webPageOpensOtherSitesInTheBrowser() throws Exception {
        Activity page = start(click(main(0), R.id.xinshoujiaoxue_t));
        WebView web = (WebView) page.findViewById(R.id.webview);
        // The installed WebViewClient is called directly; the first address must be loaded into
        // the WebView itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.taskapp.example/next.htm");
        assertEquals("http://m.taskapp.example/next.htm", shadowOf(web).getLastLoadedUrl());
        // The second address, on another host, must leave the last loaded url unchanged and go out
        // as an ACTION_VIEW Intent for the browser.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/page.htm");
        assertEquals("http://m.taskapp.example/next.htm", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/page.htm", browser.getDataString());
    }

    @Test
    public void messageThreadShowsAndSends() throws Exception {
        // main(4) shows the messages page; its list must hold two conversations before the first
        // one is clicked.
        MainActivity main = main(4);
        SuperListview talks = (SuperListview) main.findViewById(R.id.list);
        TestUtil.waitFor(() -> talks.getAdapter() != null && talks.getAdapter().getCount() == 2);
        shadowOf(talks.getList()).performItemClick(0);
        Activity thread = start(shadowOf(main).getNextStartedActivity());
        ListView lines = (ListView) thread.findViewById(R.id.lv_messages);
        // The opened thread holds three lines, and sending appends a fourth.
        TestUtil.waitFor(() -> lines.getCount() == 3);
        assertTrue(lines.getItemAtPosition(2).toString().endsWith("退款明天处理"));
        ((EditText) thread.findViewById(R.id.et_content)).setText("收到，谢谢");
        thread.findViewById(R.id.btn_send).performClick();
        TestUtil.waitFor(() -> lines.getCount() == 4);
        // The sent line is the own-sender label, a space, the time, then a newline and the typed
        // text; (?s) lets .* match across lines.
        assertTrue(lines.getItemAtPosition(3).toString().matches("(?s)我 .*\n收到，谢谢"));

        // buyer2 chats with the inviter from the promote page
        TestUtil.login("buyer2", "123456");
        // As buyer2 the promote page shows buyer1 as inviter, and its chat button opens a thread
        // already holding one line.
        Activity promote = start(click(main(0), R.id.popularize_t));
        TestUtil.waitFor(() -> "ID:10001".equals(text(promote, R.id.tv_myinviter_detail)));
        Activity chat = start(click(promote, R.id.btn_myinviter_chat));
        assertEquals("与邀请人聊天中", text(chat, R.id.tv_title));
        ListView chatLines = (ListView) chat.findViewById(R.id.lv_messages);
        TestUtil.waitFor(() -> chatLines.getCount() == 1);
        assertTrue(chatLines.getItemAtPosition(0).toString().endsWith("师傅好，怎么绑定买号？"));
    }

    @Test
    public void appealDetail() throws Exception {
        // main(3) shows the appeals page, which must list one appeal before it is opened.
        MainActivity main = main(3);
        SuperListview appeals = (SuperListview) main.findViewById(R.id.superListview);
        TestUtil.waitFor(() -> appeals.getAdapter().getCount() == 1);
        shadowOf(appeals.getList()).performItemClick(0);
        Activity detail = start(shadowOf(main).getNextStartedActivity());
        assertEquals("商家超时未退款", text(detail, R.id.tv_appeal_title));
        // The status line joins state and order number, then a newline and a date of which only
        // the four-digit year start is fixed.
        assertTrue(text(detail, R.id.tv_appeal_status).matches("待处理  订单号:502\n\\d{4}-.*"));
        assertEquals("回复: 暂无回复", text(detail, R.id.tv_appeal_reply));
    }

    @Test
    public void homeTilesHistoryNoviceAndCheck() throws Exception {
        MainActivity main = main(0);
        Activity gold = start(click(main, R.id.moneyHistory_t));
        ListView goldRows = (ListView) gold.findViewById(R.id.lv_history);
        TestUtil.waitFor(() -> goldRows.getCount() == 3);
        assertEquals("金币明细", text(gold, R.id.tv_title));
        // History rows read label, two spaces, signed amount, newline, so startsWith checks the
        // first record without depending on its time.
        assertTrue(goldRows.getItemAtPosition(0).toString().startsWith("新手任务奖励  +3\n"));
        Activity cash = start(click(main, R.id.myUsableMoney_t));
        ListView cashRows = (ListView) cash.findViewById(R.id.lv_history);
        TestUtil.waitFor(() -> cashRows.getCount() == 2);
        assertTrue(cashRows.getItemAtPosition(0).toString().startsWith("提现  -50\n"));

        // The novice list holds five steps, and the first must already be complete.
        ListView novice = (ListView) start(click(main, R.id.xinshou_t)).findViewById(R.id.lv_novice);
        TestUtil.waitFor(() -> novice.getCount() == 5);
        assertTrue(novice.getItemAtPosition(0).toString().startsWith("实名认证  已完成"));
        // The right image button opens a page whose title is read straight from the started
        // Activity.
        assertEquals("侦查任务", text(start(click(main, R.id.imagebutton_right)), R.id.tv_title));
    }

    @Test
    public void aboutPage() throws Exception {
        // main(7) shows the settings page, whose about row opens the page with the app name and
        // version.
        Activity about = start(click(main(7), R.id.ll_about));
        assertEquals("小旺财", text(about, R.id.tv_app_name));
        assertEquals("版本 1.0", text(about, R.id.tv_app_version));
    }

    private static void back(Activity activity) {
        // A full press is sent because the platform's default back handling runs onBackPressed on
        // the key up that follows a tracked key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String clip(Activity activity) {
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty clipboard gives an empty string, so the waitFor conditions keep polling instead
        // of throwing.
        return clip == null ? "" : clip.getItemAt(0).getText().toString();
    }
}
