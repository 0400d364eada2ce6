/*
 * Robolectric tests that drive the buyer's review, refund and pay-back detail screens against the
 * test server, logged in again as buyer1 before each test. Each test opens an order from the
 * unfinished pay-task list with SpecialTaskTest.open, which routes to the screen class asserted
 * first. It then feeds screenshots through SpecialTaskTest.choose or answerPick, waits until the
 * screen has stored the upload fields, and confirms. Results are read back from the server with
 * order and from the application's recorded broadcasts. The private helpers last and shows search
 * a broadcast list and a view tree.
 */
package com.bravonia.xwc.tasks;

import static com.bravonia.xwc.tasks.SpecialTaskTest.order;
import static com.bravonia.xwc.tasks.SpecialTaskTest.shot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.activity.MessageDetailActivity;
import com.bravonia.xwc.activity.MyUnfinishedPayTaskActivity;
import com.bravonia.xwc.activity.TaskCommentActivity;
import com.bravonia.xwc.activity.TaskInfoPayBackActivity;
import com.bravonia.xwc.activity.TaskRefundActivity;
import com.bravonia.xwc.activity.ViewPagerActivity;
import com.bravonia.xwc.constant.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommentRefundTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    public void confirmReceiptWithReviewScreenshots() throws Exception {
        // The admin call moves order 502 on to stage 3 so the list opens TaskCommentActivity;
        // payBackDetailsShowTheOrder opens the same order without this step and gets
        // TaskInfoPayBackActivity.
        TestServer.post("admin/orderbuy/advance", "id=502&to=3");
        Activity task = SpecialTaskTest.open(MyUnfinishedPayTaskActivity.class, 502);
        assertEquals(TaskCommentActivity.class, task.getClass());
        // Confirm is pressed only once the first slot is enabled, so the check for missing
        // pictures runs on a ready screen and must only toast.
        TestUtil.waitFor(() -> task.findViewById(R.id.btn_step1_img1).isEnabled());
        task.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传评论截图", ShadowToast.getTextOfLatestToast());

        // Both screenshots, dated three and two minutes ago, go in one batch; the test then waits
        // until the screen has stored a path for each.
        SpecialTaskTest.choose(task.findViewById(R.id.btn_uploadall), shot(-3), shot(-2));
        TestUtil.waitFor(() -> ReflectionHelpers.getField(task, "mStep1Path1") != null
                && ReflectionHelpers.getField(task, "mStep1Path2") != null);
        task.findViewById(R.id.btn_confirm).performClick();
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(502);
        assertEquals(4, order.getIntValue("status"));
        // img4 must hold the two stored paths in slot order joined by a comma, e.g. "a,b" when
        // mStep1Path1 is a and mStep1Path2 is b.
        assertEquals(ReflectionHelpers.getField(task, "mStep1Path1") + ","
                + ReflectionHelpers.getField(task, "mStep1Path2"), order.getString("img4"));
        // The last status broadcast must carry status 4, id 502 and isflow 0.
        SpecialTaskTest.assertStatusBroadcast(4, 502, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadAddsTheReviewPicturesToTheGallery() {
        Activity task = SpecialTaskTest.open(MyUnfinishedPayTaskActivity.class, 503);
        // Toasts are reset so the count of two covers only toasts raised by the download.
        ShadowToast.reset();
        task.findViewById(R.id.btn_download).performClick();
        TestUtil.waitFor(() -> ShadowToast.shownToastCount() == 2);
        // Two insert statements on the content resolver show that both review pictures were added
        // to the media store.
        assertEquals(2, shadowOf(task.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void commentScreenWithoutItsTaskCloses() {
        // Built with no intent extras, the screen has no task to load, so it must toast the load
        // failure and finish at once.
        Activity task = Robolectric.buildActivity(TaskCommentActivity.class).setup().get();
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
    }

    @Test
    public void refundScreenshot() throws Exception {
        Activity task = SpecialTaskTest.open(MyUnfinishedPayTaskActivity.class, 508);
        assertEquals(TaskRefundActivity.class, task.getClass());
        TestUtil.waitFor(() -> task.findViewById(R.id.btn_step1_img1).isEnabled());
        task.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传退款截图", ShadowToast.getTextOfLatestToast());

        // The example picture opens ViewPagerActivity, built here from the started intent by
        // TestUtil.start.
        task.findViewById(R.id.iv_example).performClick();
        Activity example = TestUtil.start(shadowOf(task).getNextStartedActivity());
        assertEquals(ViewPagerActivity.class, example.getClass());

        // A tap on one slot starts a picker for result, answered with a screenshot dated one
        // minute ago.
        task.findViewById(R.id.btn_step1_img1).performClick();
        SpecialTaskTest.answerPick(task, shot(-1));
        TestUtil.waitFor(() -> ReflectionHelpers.getField(task, "mStep1Path1") != null);
        task.findViewById(R.id.btn_confirm).performClick();
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(508);
        assertEquals(4, order.getIntValue("status"));
        assertEquals(ReflectionHelpers.getField(task, "mStep1Path1"), order.getString("img4"));
        TestUtil.waitShown(order.getString("img4"));
        SpecialTaskTest.assertStatusBroadcast(4, 508, 0);
    }

    @Test
    public void payBackDetailsShowTheOrder() {
        Activity info = SpecialTaskTest.open(MyUnfinishedPayTaskActivity.class, 502);
        assertEquals(TaskInfoPayBackActivity.class, info.getClass());
        View root = info.getWindow().getDecorView();
        // The details load in the background, so the test searches the whole decor view tree for
        // the texts instead of a fixed view.
        TestUtil.waitFor(() -> shows(root, "回购单") && shows(root, "小旺旺旗舰店"));
        assertEquals("复购任务详情", ((Button) info.findViewById(R.id.tv_title)).getText().toString());

        info.findViewById(R.id.iv_product).performClick();
        Intent viewer = shadowOf(info).getNextStartedActivity();
        // The first url handed to the viewer must be the server's files/ad.gif.
        assertEquals(AppConstant.SERVER + "files/ad.gif", viewer.getStringArrayExtra("urls")[0]);
        // The viewer is rebuilt from that intent with canchangeimg set so its change-image button
        // can be pressed.
        Activity pager = Robolectric.buildActivity(ViewPagerActivity.class,
                viewer.putExtra("canchangeimg", true)).setup().get();
        pager.findViewById(R.id.btn_changeimg).performClick();
        // Pressing change must broadcast event_taskimg_change naming the product view in viewid,
        // then close the viewer.
        Intent change = last(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
        assertEquals("event_taskimg_change", change.getAction());
        assertEquals(R.id.iv_product, change.getIntExtra("viewid", 0));
        assertTrue(pager.isFinishing());

        info.findViewById(R.id.btn_connect).performClick();
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The chat must be opened for order 502 with receiver user 20001.
        assertEquals(502, chat.getIntExtra("bid", 0));
        assertEquals(20001, chat.getIntExtra("r_userid", 0));
    }

    /**
     * Returns the final element; an empty list throws IndexOutOfBoundsException.
     */
    private static Intent last(java.util.List<Intent> intents) {
        return intents.get(intents.size() - 1);
    }

    /**
     * Depth-first search: true when this view is a TextView whose text contains the string, or any
     * descendant matches. The loop condition tests instanceof ViewGroup on each pass, so a plain
     * view skips the loop and returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
