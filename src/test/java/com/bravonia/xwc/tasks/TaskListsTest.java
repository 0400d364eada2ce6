/*
 * Robolectric tests that take a paid task and then find it in the order lists, plus static helpers
 * that other tests reuse. A click yields an Intent, and TestUtil.start builds that Intent into the
 * next screen. rows() waits for a list to fill, and tapRow() and openTask() go from a row to a
 * fully loaded task screen. pick() and pickAndWait() hand screenshot files to a task the way the
 * image chooser would, and order() reads the server's state back.
 */
package com.bravonia.xwc.tasks;

import static com.bravonia.xwc.TestUtil.click;
import static com.bravonia.xwc.TestUtil.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.activity.MainActivity;
import com.bravonia.xwc.activity.TaskTaoNewActivity;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.galleno.imagechooser.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class TaskListsTest {
    /**
     * Counts the screenshot files made in this JVM, so every shot() call gets a new name
     * (shot0.png, shot1.png, ...) and never overwrites an earlier file.
     */
    private static int shots;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from what resetAndLogin leaves for buyer1,
        // not from the orders that an earlier test took.
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    public void takePaidTaskAndFindItInTheLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity pick = start(click(main, R.id.paytask_t));
        assertTrue(rows(pick).get(0).startsWith(TaskDataUtil.getTaskTypeString(1) + "（剩余"));
        Activity task = openTask(pick, TaskDataUtil.getTaskTypeString(1));
        assertEquals(TaskTaoNewActivity.class, task.getClass());
        int id = task.getIntent().getIntExtra("taskID", 0);
        assertEquals(0, order(id).getIntValue("status"));

        main.switchToPosition(1);
        // Runs the work queued by the tab switch before the rows of that tab are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Row text is the item's toString, "#<id> ...", and the trailing space keeps #50 from
        // matching #506. The order just taken is expected at the top of the unfinished list.
        assertTrue(rows(start(click(main, R.id.ll_paytasks_unfinished))).get(0).startsWith("#" + id + " "));
        // These are fixed order ids that the server is expected to return after the reset in
        // setUp.
        assertTrue(rows(start(click(main, R.id.ll_paytasks_done))).get(0).startsWith("#506 "));
        assertTrue(rows(start(click(main, R.id.ll_paytasks_cancel))).get(0).startsWith("#507 "));
        assertTrue(rows(start(click(main, R.id.ll_flowtasks_unfinished))).get(0).startsWith("#505 "));
    }

    /** The rows of a list screen once the server has answered. */
    static List<String> rows(Activity list) {
        ListView view = (ListView) list.findViewById(R.id.lv_tasks);
        // Blocks until the server's answer fills the list, so a screen whose list stays empty
        // cannot be read with this helper.
        TestUtil.waitFor(() -> view.getCount() > 0);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < view.getCount(); i++) {
            rows.add(view.getItemAtPosition(i).toString());
        }
        return rows;
    }

    /** Taps the first row that starts with the prefix and builds the screen it opens. */
    static Activity tapRow(Activity list, String prefix) {
        List<String> rows = rows(list);
        int row = 0;
        // If no row matches, the index runs past the end and get throws IndexOutOfBoundsException.
        while (!rows.get(row).startsWith(prefix)) {
            row++;
        }
        // Drops the intents started earlier, so the wait below sees only the one this tap starts.
        shadowOf(list).clearNextStartedActivities();
        shadowOf((ListView) list.findViewById(R.id.lv_tasks)).performItemClick(row);
        TestUtil.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return start(shadowOf(list).getNextStartedActivity());
    }

    /** Taps a row that opens a task screen and waits for the order and the upload token. */
    static Activity openTask(Activity list, String prefix) {
        Activity task = tapRow(list, prefix);
        // Loading counts as done once the pop layout is gone and the isGetToken field, read by
        // reflection, is true. Renaming that field breaks this wait at run time.
        TestUtil.waitFor(() -> task.findViewById(R.id.poplayout).getVisibility() == View.GONE
                && (Boolean) ReflectionHelpers.getField(task, "isGetToken"));
        return task;
    }

    /** Opens an order from the tasks page: its list, then the order's row. */
    static Activity openOrder(int listRowId, int orderId) {
        return openTask(start(click(TestUtil.main(1), listRowId)), "#" + orderId + " ");
    }

    /** Picks screenshots for a batch button as ImageChooserActivity hands them back; times in minutes from now. */
    static List<String> pick(Activity task, int buttonId, int... minutes) throws Exception {
        // The returned chooser intent carries the viewid that tells the task which slot the images
        // belong to.
        Intent chooser = click(task, buttonId);
        ArrayList<ImageData> images = new ArrayList<ImageData>();
        List<String> paths = new ArrayList<String>();
        for (int m : minutes) {
            File file = shot(task, m);
            images.add(new ImageData(file.getPath(), new Date(file.lastModified())));
            paths.add(file.getPath());
        }
        // Stores the selection where the task reads it. The broadcast below then imitates the
        // chooser's result, using the same viewid.
        Util.saveSelectedImags(task, images);
        task.sendBroadcast(new Intent("com.bravonia.xwc.image_selected").putExtra("viewid",
                chooser.getIntExtra("viewid", 0)));
        shadowOf(Looper.getMainLooper()).idle();
        return paths;
    }

    /** A small real screenshot file, last changed the given minutes from now. */
    static File shot(Activity task, int minutes) throws Exception {
        File file = new File(task.getExternalFilesDir(null), "shot" + shots++ + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        // The 60000L keeps the product a long, because with int arithmetic any minutes beyond
        // 35791 would overflow. For example, minutes -5 marks the file as changed five minutes
        // ago, which is the age the task sees through ImageData's date.
        file.setLastModified(System.currentTimeMillis() + minutes * 60000L);
        return file;
    }

    /** Picks and waits until every picked screenshot is uploaded into its slot. */
    static void pickAndWait(Activity task, int buttonId, int... minutes) throws Exception {
        List<String> paths = pick(task, buttonId, minutes);
        TestUtil.waitFor(() -> {
            List<String> done = new ArrayList<String>();
            for (ImageData image : (ImageData[]) ReflectionHelpers.getField(task, "mImgList")) {
                if (image != null && image.getHttpPath() != null) {
                    done.add(image.getPath());
                }
            }
            // Empty slots are null, and a slot counts as uploaded once its HTTP path is set.
            // Images already sitting in other slots don't matter; only the picked paths must all
            // be uploaded.
            return done.containsAll(paths);
        });
    }

    static JSONObject order(int id) {
        // Reads the order back through the test server's orderbuy/info with the fixed userid 10001
        // credentials, and returns its orderbuy object.
        return JSON.parseObject(TestServer.get("orderbuy/info?id=" + id
                + "&userid=10001&pwd=14e1b600b1fd579f47433b88e8d85291")).getJSONObject("orderbuy");
    }
}
