/*
 * Checks TaskDataUtil's lookup tables for platform and task-type labels, and its check of whether
 * a screenshot is older than the moment the task was opened. Robolectric supplies the application
 * whose account data that check reads.
 */
package com.bravonia.xwc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.TaskData;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDataUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void platformTable() {
        assertEquals("淘宝", TaskDataUtil.getPlatString(1));
        assertEquals("美丽说", TaskDataUtil.getPlatString(2));
        assertEquals("京东", TaskDataUtil.getPlatString(3));
        assertEquals("蘑菇街", TaskDataUtil.getPlatString(4));
        // An unknown platform code gives an empty label, not null or an exception.
        assertEquals("", TaskDataUtil.getPlatString(9));
    }

    @Test
    public void taskTypeTable() {
        for (int type : new int[]{4, 5, 6, 11}) {
            assertTrue(TaskDataUtil.isFlowTask(type));
        }
        for (int type : new int[]{1, 2, 3, 10}) {
            assertFalse(TaskDataUtil.isFlowTask(type));
        }
        assertTrue(TaskDataUtil.isPCTask(2));
        assertFalse(TaskDataUtil.isPCTask(1));
        assertEquals("手机任务", TaskDataUtil.getTaskTypeString(1));
        // An unknown type falls back to a generic label instead of failing.
        assertEquals("任务", TaskDataUtil.getTaskTypeString(42));

        TaskData task = new TaskData();
        task.setPlat(1);
        task.setTask_type(2);
        assertEquals("淘宝电脑任务", TaskDataUtil.getPlatTaskTypeString(task));
        // istmallflow 1 changes only the platform part of the label; the PC-task part stays the
        // same.
        task.setIstmallflow(1);
        assertTrue(TaskDataUtil.isTMallTask(task));
        assertEquals("天猫电脑任务", TaskDataUtil.getPlatTaskTypeString(task));

        String pc = TaskDataUtil.getPositionString(2, "销量").toString();
        // The position text names the PC side and the sort word, and it holds no raw font markup.
        assertTrue(pc.contains("电脑端") && pc.contains("销量") && !pc.contains("<font"));
        assertTrue(TaskDataUtil.getPositionString(1, "综合").toString().contains("手机端"));
    }

    @Test
    public void screenshotAgeCheck() throws Exception {
        long opened = System.currentTimeMillis();
        // Records the opening time under key 1230, which the calls below reach as task 123 with
        // isflow 0.
        XwcApplication.getInstance().setAccountData("1230", String.valueOf(opened));
        File before = tmp.newFile("before.jpg");
        // The result is asserted because a file system that ignores the new time would make the
        // age checks below meaningless.
        assertTrue(before.setLastModified(opened - 60000));
        File after = tmp.newFile("after.jpg");
        assertTrue(after.setLastModified(opened + 5000));

        // A file changed one minute before the opening is over time; a file changed five seconds
        // after it is not.
        assertTrue(TaskDataUtil.isImageOverTime(before.getPath(), 2, 123, 0));
        assertFalse(TaskDataUtil.isImageOverTime(after.getPath(), 2, 123, 0));
        // Another isflow is another task opening, which was never recorded.
        assertFalse(TaskDataUtil.isImageOverTime(before.getPath(), 1, 123, 1));
    }
}
