/*
 * Robolectric tests of the special task screens, together with static helpers the other task tests
 * import. The tests drive TaskTaoSpecialActivity and the special pay and flow screens: wait for
 * isGetToken, feed screenshots whose modified time is set relative to now, check the rejection
 * toasts, then submit and read the order and status broadcast. The helpers open a list row, fake
 * when a task was opened, create dated screenshots, pick them through ImageChooserActivity or a
 * slot's picker, wait for uploads and query the server with the fixed LOGIN query. The static
 * shots counter gives every created file a new name.
 */
package com.bravonia.xwc.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.MyUnfinishedFlowTaskActivity;
import com.bravonia.xwc.activity.MyUnfinishedPayTaskActivity;
import com.bravonia.xwc.activity.TaskTaoSpecialActivity;
import com.bravonia.xwc.activity.TaskTaoSpecialFlowActivity;
import com.bravonia.xwc.activity.TaskTaoSpecialPayActivity;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.UpLoadImgData;
import com.galleno.imagechooser.ui.ImageChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SpecialTaskTest {
    /**
     * Query-string credentials sent with the direct server calls in order and task/take.
     */
    static final String LOGIN = "userid=10001&pwd=14e1b600b1fd579f47433b88e8d85291";
    /**
     * Never reset, so every screenshot file name stays unique within the run.
     */
    private static int shots;

    @Before
    public void setUp() throws Exception {
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void specialTaskChecksAgeAndAmountThenSubmits() throws Exception {
        // The screen is started directly with taskid 509 instead of through a list row.
        Activity task = Robolectric.buildActivity(TaskTaoSpecialActivity.class,
                new Intent().putExtra("taskid", 509)).setup().get();
        // Each test waits for isGetToken before any picture is picked.
        TestUtil.waitFor(() -> (Boolean) ReflectionHelpers.getField(task, "isGetToken"));
        // Records the task as opened thirty minutes ago under key "5090". A screenshot dated sixty
        // minutes ago is then refused, while one dated ten minutes ago passes.
        opened(509, 0, 30);
        choose(task.findViewById(R.id.btn_step1uploadall), shot(-60), shot(-5));
        assertEquals("请上传接任务之后的截图", ShadowToast.getTextOfLatestToast());
        // After the refused batch slot 0 stays at status 0; an accepted upload later reaches
        // status 2.
        assertEquals(0, ((List<UpLoadImgData>) ReflectionHelpers.getField(task, "mImgList")).get(0).getStatus());
        TaskListsTest.pick(task, R.id.btn_step1uploadall, -8);
        TestUtil.waitFor(() -> ((List<UpLoadImgData>) ReflectionHelpers.getField(task, "mImgList")).get(0).getStatus() == 2);
        // A single uploaded picture is not enough: submit still reports missing pictures.
        assertEquals("请先上传截图", submit(task, R.id.btn_confirm, "49.00"));

        choose(task.findViewById(R.id.btn_step1uploadall), shot(-10), shot(-5));
        TestUtil.waitFor(() -> {
            for (UpLoadImgData slot : (List<UpLoadImgData>) ReflectionHelpers.getField(task, "mImgList")) {
                if (slot.getStatus() != 2) {
                    return false;
                }
            }
            return true;
        });
        // Slot 1's url is kept so the wait below can prove that the tap on grid item 1 replaced it
        // with a new upload.
        String before = ((List<UpLoadImgData>) ReflectionHelpers.getField(task, "mImgList")).get(1).getUrl();
        ((GridView) task.findViewById(R.id.gv_upload)).performItemClick(null, 1, 1);
        answerPick(task, shot(-1));
        TestUtil.waitFor(() -> {
            UpLoadImgData slot = ((List<UpLoadImgData>) ReflectionHelpers.getField(task, "mImgList")).get(1);
            return slot.getStatus() == 2 && !before.equals(slot.getUrl());
        });
        // An empty amount fails as not a number and "0" asks for the paid amount; only 49.00
        // submits.
        assertEquals("请输入正确的金额数字", submit(task, R.id.btn_confirm, ""));
        assertEquals("请填写实际支付金额", submit(task, R.id.btn_confirm, "0"));
        submit(task, R.id.btn_confirm, "49.00");
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(509);
        assertEquals(1, order.getIntValue("status"));
        assertEquals(49.0, order.getDoubleValue("paymoney"), 0.001);
        assertEquals(2, order.getString("img1").split(",").length);
        assertStatusBroadcast(1, 509, 0);
    }

    @Test
    public void specialPayTaskPicksInBatchAndOneByOne() throws Exception {
        Activity task = open(MyUnfinishedPayTaskActivity.class, 509);
        assertEquals(TaskTaoSpecialPayActivity.class, task.getClass());
        TestUtil.waitFor(() -> (Boolean) ReflectionHelpers.getField(task, "isGetToken"));
        // Submitting before any upload fails with the missing-pictures toast.
        assertEquals("请先上传截图", submit(task, R.id.updateTaskStatus, "49"));
        task.findViewById(R.id.btn_back).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling the back dialog must close it and keep the screen open.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(!dialog.isShowing() && !task.isFinishing());

        // A batch holding a screenshot dated forty minutes ago is refused as a whole.
        choose(task.findViewById(R.id.btn_step1uploadall), shot(10), shot(-40));
        assertEquals("请上传接任务之后的截图", ShadowToast.getTextOfLatestToast());
        // Both files are dated ahead of now and land in slots 0 and 1 in this order.
        File[] batch = {shot(10), shot(12)};
        choose(task.findViewById(R.id.btn_step1uploadall), batch);
        waitUploaded(task, batch);
        File better = shot(18);
        // View 4002 replaces slot 1: afterwards slot 0 still holds batch[0] and slot 1 holds the
        // newer file.
        task.findViewById(4002).performClick();
        answerPick(task, better);
        waitUploaded(task, batch[0], better);

        submit(task, R.id.updateTaskStatus, "49");
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(509);
        assertEquals(1, order.getIntValue("status"));
        String[] urls = order.getString("img1").split(",");
        assertEquals(2, urls.length);
        ImageData[] slots = ReflectionHelpers.getField(task, "mImgList");
        // The second img1 url must be the replacement's http path.
        assertEquals(slots[1].getHttpPath(), urls[1]);
        TestUtil.waitShown(urls[1]);
        assertStatusBroadcast(1, 509, 0);
    }

    @Test
    public void specialFlowTaskChecksIntervalThenSubmits() throws Exception {
        // A new task of type 11 is taken straight from the server, and its id comes from the
        // response.
        JSONObject taken = JSON.parseObject(TestServer.post("task/take", LOGIN + "&task_type=11&ispay=0"));
        int id = taken.getIntValue("id");
        Activity task = open(MyUnfinishedFlowTaskActivity.class, id);
        assertEquals(TaskTaoSpecialFlowActivity.class, task.getClass());
        TestUtil.waitFor(() -> (Boolean) ReflectionHelpers.getField(task, "isGetToken"));

        choose(task.findViewById(R.id.btn_step1uploadall), shot(-40), shot(1), shot(2));
        assertEquals("请上传接任务之后的截图", ShadowToast.getTextOfLatestToast());
        File search = shot(1);
        File head = shot(2);
        File tail = shot(3);
        // Slots 0 to 2 get files dated one, two and three minutes ahead, and slots 3 to 5 files
        // dated six, seven and eight minutes ahead.
        choose(task.findViewById(R.id.btn_step1uploadall), search, head, tail);
        File[] step2 = {shot(6), shot(7), shot(8)};
        choose(task.findViewById(R.id.btn_step2uploadall), step2);
        waitUploaded(task, search, head, tail, step2[0], step2[1], step2[2]);
        task.findViewById(R.id.btn_confirm).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("间隔不足两分钟"));

        File later = shot(9);
        // View 3013 replaces slot 2; with that file dated nine minutes ahead, confirm no longer
        // fails the interval check.
        task.findViewById(3013).performClick();
        answerPick(task, later);
        waitUploaded(task, search, head, later);
        task.findViewById(R.id.btn_confirm).performClick();
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(id);
        assertEquals(4, order.getIntValue("status"));
        assertEquals(3, order.getString("img1").split(",").length);
        assertEquals(3, order.getString("img2").split(",").length);
        // The broadcast must carry status 4, the taken id and isflow 1.
        assertStatusBroadcast(4, id, 1);
    }

    /** Opens an order from the user's unfinished list, as a tap on its row does. */
    static Activity open(Class<? extends Activity> list, int orderId) {
        // Clicks the first row whose text starts with "#" plus the id and a space; the space keeps
        // order 502 from matching a row for 5020. The activity the row starts is built and
        // returned.
        Activity screen = Robolectric.buildActivity(list).setup().get();
        ListView rows = (ListView) screen.findViewById(R.id.lv_tasks);
        TestUtil.waitFor(() -> rows.getCount() > 0);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i).toString().startsWith("#" + orderId + " ")) {
                shadowOf(rows).performItemClick(i);
                break;
            }
        }
        TestUtil.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return TestUtil.start(shadowOf(screen).getNextStartedActivity());
    }

    /** The time the task was first opened (WebActivity keeps it), minutes ago. */
    static void opened(int id, int isflow, int minutesAgo) {
        // The key joins id and isflow as text, e.g. 509 and 0 give "5090". The value is epoch
        // milliseconds minus minutes times 60000L, a long product, e.g. 30 gives now minus
        // 1800000.
        XwcApplication.getInstance().setAccountData("" + id + isflow,
                String.valueOf(System.currentTimeMillis() - minutesAgo * 60000L));
    }

    /** A small real screenshot in the pictures folder, last changed the given minutes from now. */
    static File shot(int minutes) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Files are named Screenshot_0.jpg, Screenshot_1.jpg and so on from the shared counter.
        File file = new File(dir, "Screenshot_" + shots++ + ".jpg");
        ImageIO.write(new BufferedImage(16, 24, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // The offset is in minutes, so shot(-3) is dated 180000 ms before now; waitUploaded
        // matches slots against this time.
        file.setLastModified(System.currentTimeMillis() + minutes * 60000L);
        return file;
    }

    /** Taps a batch button, then picks the files in ImageChooserActivity in this order and confirms. */
    static void choose(View button, File... files) {
        // Toasts are reset so callers read only toasts raised by this pick.
        ShadowToast.reset();
        button.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser must be asked for exactly as many pictures as files are given, so each
        // batch's size must fit the button's slots.
        assertEquals(files.length, intent.getIntExtra("picnum", 0));
        Activity chooser = Robolectric.buildActivity(ImageChooserActivity.class, intent).setup().get();
        GridView grid = (GridView) chooser.findViewById(R.id.gv_image_chooser);
        for (File file : files) {
            for (int i = 0; i < grid.getCount(); i++) {
                // Grid items are matched by path string, and files are clicked in argument order,
                // which fixes their slot order.
                if (file.getPath().equals(grid.getItemAtPosition(i))) {
                    grid.performItemClick(null, i, i);
                }
            }
        }
        chooser.findViewById(R.id.btn_image_chooser_ok).performClick();
        TestUtil.waitFor(chooser::isFinishing);
    }

    /** Answers the system picker that a tap on one slot opened with the file. */
    static void answerPick(Activity task, File file) {
        // Takes the pending for-result intent, so it must follow straight after the slot tap that
        // started the picker.
        Intent pick = shadowOf(task).getNextStartedActivityForResult().intent;
        shadowOf(task).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Waits until these screenshots sit uploaded in the screen's first slots. */
    static void waitUploaded(Activity task, File... files) {
        // Slot i must hold files[i]: it needs an http path and a create time equal to that file's
        // last-modified time. Extra slots past the given files are not checked.
        TestUtil.waitFor(() -> {
            ImageData[] slots = ReflectionHelpers.getField(task, "mImgList");
            for (int i = 0; i < files.length; i++) {
                if (slots[i] == null || slots[i].getHttpPath() == null
                        || slots[i].getCreateTime() != files[i].lastModified()) {
                    return false;
                }
            }
            return true;
        });
    }

    static String submit(Activity task, int buttonId, String amount) {
        // Toasts are reset so the returned text comes only from this click.
        ShadowToast.reset();
        ((EditText) task.findViewById(R.id.et_paymoney)).setText(amount);
        task.findViewById(buttonId).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static JSONObject order(int id) {
        // Fetches the order through orderbuy/info with the LOGIN credentials and returns its
        // orderbuy object.
        return JSON.parseObject(TestServer.get("orderbuy/info?" + LOGIN + "&id=" + id)).getJSONObject("orderbuy");
    }

    static void assertStatusBroadcast(int status, int id, int isflow) {
        // Keeps the last status broadcast; with none, last stays null and the assertion throws.
        Intent last = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            last = "event_task_status_changed".equals(intent.getAction()) ? intent : last;
        }
        // The three values are joined into one string such as "4 502 0" so a failure shows all of
        // them; -1 marks a missing extra.
        assertEquals(status + " " + id + " " + isflow, last.getIntExtra("status", -1) + " "
                + last.getIntExtra("id", -1) + " " + last.getIntExtra("isflow", -1));
    }
}
