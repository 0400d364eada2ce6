/*
 * Lists the user's orders for one isflow value and one state, and sends a tapped order to the
 * screen that fits it. onCreate reads isflow, sets the title and calls load, which fetches
 * orderbuy/list and fills orders and the adapter in the same order. onReceive reloads when a
 * task's status changes. The static openOrder routes a single order and is also called from the
 * category picker once a task is taken.
 */
package com.bravonia.xwc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's orders of one kind (isflow) and state; the flow, done and cancelled lists are this
 * screen with other values. A tap opens what the order's kind and status call for.
 */
public class MyUnfinishedPayTaskActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Starts at 0 and is then overridden by the "isflow" extra; with no extra, the value a
     * subclass set is kept.
     */
    protected int isflow;
    /**
     * Subclasses replace this value before onCreate runs, because onCreate reads it to build both
     * the title and the request.
     */
    protected String state = "unfinished";
    private final List<TaskData> orders = new ArrayList<TaskData>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        isflow = getIntent().getIntExtra("isflow", isflow);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        // The title is made of two parts: "done" or "cancel" picks the first part, and any other
        // state falls back to the unfinished text; isflow 1 picks the browse wording, and any
        // other value picks the pay wording.
        mTitleButton.setText(("done".equals(state) ? "已完成" : "cancel".equals(state) ? "已取消" : "未完成")
                + (isflow == 1 ? "浏览任务" : "垫付任务"));
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.lv_tasks);
        listView.setEmptyView(findViewById(R.id.tv_empty));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("isflow", String.valueOf(isflow));
        params.put("state", state);
        // No progress dialog is shown for this call (dialog false), so a reload triggered by a
        // broadcast does not block the screen.
        OkHttpNetManager.getInstance().get("orderbuy/list", params, new ResultCallback(this, false) {
            @Override
            protected void onSuccess(String response) {
                // The list is cleared and refilled in the same order as the adapter rows, so a
                // row's position is the index into orders that onItemClick uses.
                orders.clear();
                orders.addAll(JSON.parseObject(response).getJSONArray("list").toJavaList(TaskData.class));
                adapter.clear();
                for (TaskData t : orders) {
                    // One row per order, for example "#12 <type>  <sname>" on the first line and
                    // "<status>：<note>" on the second.
                    adapter.add(String.format("#%d %s  %s\n%s：%s", t.getId(), TaskDataUtil.getPlatTaskTypeString(t),
                            t.getSname(), t.getStatusString(), t.getStatusNote()));
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super runs first so that BaseActivity still handles its own actions; only this action
        // triggers a reload.
        if ("event_task_status_changed".equals(intent.getAction())) {
            load();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows in the cancelled list ignore taps.
        if (!"cancel".equals(state)) {
            openOrder(this, orders.get(position));
        }
    }

    /**
     * Status 0 opens the task screen of the order's kind; status 3 (ready to confirm) opens the
     * review or, for a special pay task, the refund screenshot; a pay-back order otherwise shows
     * its details.
     */
    static void openOrder(BaseActivity activity, TaskData t) {
        int kind = t.getTask_type();
        Intent intent;
        // The branches are tested top to bottom, so the kind 10 and kind 11 checks must stay ahead
        // of the general status 0 case. These two screens take the id as "taskid", while the
        // general screens take "taskID".
        if (t.getStatus() == 0 && kind == 10) {
            intent = new Intent(activity, TaskTaoSpecialPayActivity.class).putExtra("taskid", t.getId())
                    .putExtra("taskType", kind).putExtra("type", t.getType());
        } else if (t.getStatus() == 0 && kind == 11) {
            intent = new Intent(activity, TaskTaoSpecialFlowActivity.class).putExtra("taskid", t.getId())
                    .putExtra("taskType", kind).putExtra("type", t.getType())
                    .putExtra("is_fav_goods", t.getIs_fav_goods()).putExtra("is_fav_cart", t.getIs_fav_cart())
                    .putExtra("is_fav_shop", t.getIs_fav_shop());
        } else if (t.getStatus() == 0) {
            // Kind 3 goes to the pay-back screen, flow kinds go to the collection screen, and all
            // other kinds go to the plain task screen.
            Class<?> screen = kind == 3 ? TaskTaoPayBackActivity.class
                    : TaskDataUtil.isFlowTask(kind) ? TaskTaoCollectionNewActivity.class : TaskTaoNewActivity.class;
            intent = new Intent(activity, screen).putExtra("taskID", t.getId()).putExtra("taskType", kind);
        } else if (t.getStatus() == 3 && kind == 10) {
            intent = new Intent(activity, TaskRefundActivity.class).putExtra("taskid", t.getId());
        } else if (t.getStatus() == 3 && !TaskDataUtil.isFlowTask(kind)) {
            openComment(activity, t);
            return;
        } else if (kind == 3) {
            intent = new Intent(activity, TaskInfoPayBackActivity.class).putExtra("taskID", t.getId())
                    .putExtra("taskType", kind);
        } else {
            // Any other combination, for example status 2 with kind 5, only shows the order's
            // status note.
            Util.toastShortShow(activity, t.getStatusNote());
            return;
        }
        activity.startActivity(intent);
    }

    private static void openComment(final BaseActivity activity, TaskData t) {
        // The dialog opened here is closed by ResultCallback, because the callback is created with
        // dialog true.
        activity.showDialog();
        OkHttpNetManager.getInstance().requestOrderBuyinfo(t.getId(), t.getTask_type(), new ResultCallback(activity, true) {
            @Override
            protected void onSuccess(String response) {
                JSONObject info = JSON.parseObject(response);
                // This object may be missing from the answer; in that case the review screen
                // receives only the "task" extra.
                JSONObject tuwen = info.getJSONObject("orderselllist_tw");
                Intent intent = new Intent(activity, TaskCommentActivity.class);
                intent.putExtra("task", info.getString("orderbuy"));
                if (tuwen != null) {
                    intent.putExtra("wenzi", tuwen.getString("message_tw"));
                    // The whole object is passed on as a JSON string, next to its message_tw text
                    // in "wenzi".
                    intent.putExtra("tuwen", tuwen.toJSONString());
                }
                activity.startActivity(intent);
            }
        });
    }
}
