/*
 * Robolectric tests of the Taobao pay-task and pay-back screens, logged in as buyer1 before each
 * test. Orders are opened from the unfinished pay-task list or taken from MainActivity, then
 * screenshots are fed in batches or one slot at a time and confirm sends them. Afterwards the
 * order is read from the server and the last status broadcast is checked. checksGuardSubmission
 * walks the validation rules in order and shows each failure leaves the order at status 0. The
 * private helpers type a goods link, confirm and read the toast, wait for a slot's failure
 * drawable, and read the screen's image slots by reflection.
 */
package com.bravonia.xwc.tasks;

import static com.bravonia.xwc.TestUtil.click;
import static com.bravonia.xwc.TestUtil.start;
import static com.bravonia.xwc.tasks.TaskListsTest.openOrder;
import static com.bravonia.xwc.tasks.TaskListsTest.order;
import static com.bravonia.xwc.tasks.TaskListsTest.pick;
import static com.bravonia.xwc.tasks.TaskListsTest.pickAndWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.MainActivity;
import com.bravonia.xwc.activity.TaskTaoNewActivity;
import com.bravonia.xwc.activity.TaskTaoPayBackActivity;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.utils.TaskDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PayTaskTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    public void taobaoPayTaskToSubmission() throws Exception {
        Activity task = openOrder(R.id.ll_paytasks_unfinished, 501);
        assertEquals(TaskTaoNewActivity.class, task.getClass());
        // The link must start with the test server's base address; checksGuardSubmission shows
        // that a bare path is refused as invalid.
        assertEquals("核对结果:商品正确", checkGoods(task, TestServer.start() + "item?id=600100000101"));
        // The keyword button copies the keyword to the clipboard and toasts that the Taobao client
        // must be installed, since none is present under Robolectric.
        click(task, R.id.btn_tao_keyword);
        ClipboardManager clip = (ClipboardManager) task.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("纯棉短袖T恤 男", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请先安装淘宝客户端", ShadowToast.getTextOfLatestToast());
        // Each click returns the intent it started, so its extras can be checked directly.
        assertTrue(click(task, R.id.btn_check_exp).getStringExtra("url").endsWith("?type=1"));
        assertTrue(click(task, R.id.tv_example2).getStringExtra("url").contains("task_type=1&type=1&step=2"));
        assertTrue(click(task, R.id.iv_product).getStringArrayExtra("urls")[0].endsWith("/files/ad.gif"));

        // Three, eight and two pictures in steps 1 to 3 match the img1, img2 and img3 url counts
        // asserted after submit.
        pickAndWait(task, R.id.btn_step1uploadall, 1, 1, 1);
        pickAndWait(task, R.id.btn_step2uploadall, 1, 1, 1, 5, 5, 5, 5, 5);
        pickAndWait(task, R.id.btn_step3uploadall, 5, 5);
        ((EditText) task.findViewById(R.id.et_paymoney)).setText("88.8");
        task.findViewById(R.id.btn_confirm).performClick();
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(501);
        assertEquals(1, order.getIntValue("status"));
        // paymoney comes back as a double, so it is compared within 0.001.
        assertEquals(88.8, order.getDoubleValue("paymoney"), 0.001);
        assertEquals(3, order.getString("img1").split(",").length);
        TestUtil.waitShown(order.getString("img1").split(",")[0]);
        assertEquals(8, order.getString("img2").split(",").length);
        assertEquals(2, order.getString("img3").split(",").length);
        Intent changed = lastStatusBroadcast();
        assertEquals(501, changed.getIntExtra("id", 0));
        assertEquals(1, changed.getIntExtra("status", 0));
    }

    @Test
    public void payBackTaskSendsBothSteps() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pay-back task is taken fresh from the main screen, so its order id is not fixed.
        Activity pick = start(click(main, R.id.paytask_t));
        Activity task = TaskListsTest.openTask(pick, TaskDataUtil.getTaskTypeString(3));
        assertEquals(TaskTaoPayBackActivity.class, task.getClass());
        // taskID is read by reflection because the server assigns it when the task is taken.
        int id = (Integer) ReflectionHelpers.getField(task, "taskID");

        pickAndWait(task, R.id.btn_step1uploadall, 1, 1, 5);
        pickAndWait(task, R.id.btn_step2uploadall, 5, 5);
        // Tapping view 2001 and answering its picker must leave slot 0 with a local path ending in
        // /2001.jpg and an http path once uploaded.
        task.findViewById(2001).performClick();
        shadowOf(task).receiveResult(shadowOf(task).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(TaskListsTest.shot(task, 1))));
        TestUtil.waitFor(() -> slot(task, 0).getPath().endsWith("/2001.jpg") && slot(task, 0).getHttpPath() != null);
        ((EditText) task.findViewById(R.id.et_paymoney)).setText("79.8");
        task.findViewById(R.id.btn_confirm).performClick();
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(id);
        assertEquals(1, order.getIntValue("status"));
        assertEquals(3, order.getString("img1").split(",").length);
        assertEquals(2, order.getString("img2").split(",").length);
        // img2 must be exactly slots 3 and 4 joined by a comma: the step-2 pictures follow the
        // three step-1 slots 0 to 2.
        assertEquals(slot(task, 3).getHttpPath() + "," + slot(task, 4).getHttpPath(), order.getString("img2"));
    }

    @Test
    public void checksGuardSubmission() throws Exception {
        Activity task = openOrder(R.id.ll_paytasks_unfinished, 501);
        // An empty link leaves the result text empty and only toasts.
        assertEquals("", checkGoods(task, ""));
        assertEquals("请输入商品地址再进行核对", ShadowToast.getTextOfLatestToast());
        checkGoods(task, "item?id=600100000101");
        assertEquals("请输入有效的商品地址再进行核对", ShadowToast.getTextOfLatestToast());
        // An unknown item id gives a warning result instead of a refusal.
        assertEquals("核对结果:商品可能不正确哦~", checkGoods(task, TestServer.start() + "item?id=600100000999"));

        assertEquals("请先上传截图", confirm(task));
        // Pictures given -10 are refused with the toast asking for screenshots taken after the
        // task was accepted.
        pick(task, R.id.btn_step1uploadall, -10, -10, -10);
        assertEquals("请上传接任务之后的截图", ShadowToast.getTextOfLatestToast());
        pickAndWait(task, R.id.btn_step1uploadall, 1, 1);
        pickAndWait(task, R.id.btn_step2uploadall, 1, 1, 1, 1, 1, 1, 1, 1);
        pickAndWait(task, R.id.btn_step3uploadall, 1, 1);
        // With only two step-1 pictures confirm still reports missing pictures, so step 1 needs
        // three.
        assertEquals("请先上传截图", confirm(task));
        pickAndWait(task, R.id.btn_step1uploadall, 1, 1, 1);
        // With three step-1 pictures the next rule is the interval check; it passes once the last
        // five step-2 values are 5, as in taobaoPayTaskToSubmission.
        assertTrue(confirm(task).contains("间隔不足三分钟"));
        pickAndWait(task, R.id.btn_step2uploadall, 1, 1, 1, 5, 5, 5, 5, 5);
        // An empty amount fails as not a number, "0" asks for the real amount, and the order is
        // still at status 0 because nothing was sent.
        assertEquals("请输入正确的金额数字", confirm(task));
        ((EditText) task.findViewById(R.id.et_paymoney)).setText("0");
        assertEquals("请输入实际付款金额", confirm(task));
        assertEquals(0, order(501).getIntValue("status"));

        // A failed re-upload, one slot or a batch, empties its slot instead of keeping the old picture.
        String token = XwcApplication.getInstance().getAccountData("key_uptoken_image");
        XwcApplication.getInstance().setAccountData("key_uptoken_image", "expired");
        // Slot view ids come from the resource array, so step1[1] is the second step-1 slot.
        int[] step1 = task.getResources().getIntArray(R.array.uploadImageViewID_pay_step1);
        task.findViewById(step1[1]).performClick();
        shadowOf(task).receiveResult(shadowOf(task).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(TaskListsTest.shot(task, 1))));
        // Waiting for the failure drawable proves the single-slot upload failed; confirm then
        // reports missing pictures again.
        waitFailed(task, step1[1]);
        assertEquals("请先上传截图", confirm(task));
        XwcApplication.getInstance().setAccountData("key_uptoken_image", token);
        // With the token restored, step 1 is refilled; then, with uploads failing again, a batch
        // of one empties slot 0.
        pickAndWait(task, R.id.btn_step1uploadall, 1, 1, 1);
        XwcApplication.getInstance().setAccountData("key_uptoken_image", "expired");
        pick(task, R.id.btn_step1uploadall, 1);
        waitFailed(task, step1[0]);
        assertEquals("请先上传截图", confirm(task));

        // Back asks for confirmation, and the enter button in that dialog finishes the screen.
        task.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_enter).performClick();
        assertTrue(task.isFinishing());
    }

    /**
     * Sets the link, presses check and waits until the result no longer starts with the
     * in-progress text. An empty result also ends the wait, which is why an empty link returns "".
     */
    private static String checkGoods(Activity task, String link) {
        ((EditText) task.findViewById(R.id.et_check)).setText(link);
        TextView result = (TextView) task.findViewById(R.id.tv_checkresult);
        task.findViewById(R.id.btn_check).performClick();
        TestUtil.waitFor(() -> !result.getText().toString().startsWith("正在核对"));
        return result.getText().toString();
    }

    /**
     * The main looper is idled so work posted by the click runs before the latest toast is read.
     */
    private static String confirm(Activity task) {
        task.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A failed upload is detected by the slot's drawable being created from the upload-failed
     * resource.
     */
    private static void waitFailed(Activity task, int slotId) {
        ImageView view = (ImageView) task.findViewById(slotId);
        TestUtil.waitFor(() -> shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.zcrw_tupianshangchuangshibai);
    }

    /**
     * Reads one entry of the screen's mImgList array by reflection; an unfilled entry can be null.
     */
    private static ImageData slot(Activity task, int index) {
        return ((ImageData[]) ReflectionHelpers.getField(task, "mImgList"))[index];
    }

    /**
     * Keeps the last event_task_status_changed broadcast seen; with none it returns null and the
     * caller's getIntExtra throws.
     */
    static Intent lastStatusBroadcast() {
        Intent last = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("event_task_status_changed".equals(intent.getAction())) {
                last = intent;
            }
        }
        return last;
    }
}
