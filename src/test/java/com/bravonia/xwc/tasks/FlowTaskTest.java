/*
 * Robolectric test that takes flow order 504 from the unfinished flow-task list through the goods
 * check, two batches of screenshots and confirm. It then reads the order back from the test server
 * and checks the last status broadcast, using helpers from TaskListsTest and PayTaskTest.
 */
package com.bravonia.xwc.tasks;

import static com.bravonia.xwc.tasks.TaskListsTest.openOrder;
import static com.bravonia.xwc.tasks.TaskListsTest.order;
import static com.bravonia.xwc.tasks.TaskListsTest.pickAndWait;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestServer;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.activity.TaskTaoCollectionNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowTaskTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.resetAndLogin("buyer1", "123456");
    }

    @Test
    public void flowTaskToSubmission() throws Exception {
        Activity task = openOrder(R.id.ll_flowtasks_unfinished, 504);
        assertEquals(TaskTaoCollectionNewActivity.class, task.getClass());
        ((EditText) task.findViewById(R.id.et_check)).setText(TestServer.start() + "item?id=600100000104");
        task.findViewById(R.id.btn_check).performClick();
        TextView result = (TextView) task.findViewById(R.id.tv_checkresult);
        TestUtil.waitFor(() -> result.getText().toString().equals("核对结果:商品正确"));

        // Three step-1 pictures and two step-2 pictures match the img1 and img2 url counts
        // asserted after submit.
        pickAndWait(task, R.id.btn_step1uploadall, 1, 1, 4);
        pickAndWait(task, R.id.btn_step2uploadall, 4, 4);
        task.findViewById(R.id.btn_confirm).performClick();
        TestUtil.waitFor(task::isFinishing);
        JSONObject order = order(504);
        assertEquals(4, order.getIntValue("status"));
        assertEquals(3, order.getString("img1").split(",").length);
        assertEquals(2, order.getString("img2").split(",").length);
        Intent changed = PayTaskTest.lastStatusBroadcast();
        assertEquals(4, changed.getIntExtra("status", 0));
        // The broadcast must mark the change as coming from a flow order with isflow 1.
        assertEquals(1, changed.getIntExtra("isflow", 0));
    }
}
