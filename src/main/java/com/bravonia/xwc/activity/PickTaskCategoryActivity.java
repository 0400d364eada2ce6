/*
 * Lists the task kinds that have free slots, and takes a task when a kind is tapped. load fetches
 * task/categories into kinds and the adapter in the same order. onItemClick posts task/take for
 * the tapped kind, passes the returned order to MyUnfinishedPayTaskActivity.openOrder, and then
 * reloads the counts.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.network.OkHttpNetManager;

import java.util.HashMap;

/**
 * The open task kinds, paid (isPay 1) or free (isPay 0); picking one takes a task of that kind,
 * which becomes the user's order, and opens the order's task screen.
 */
public class PickTaskCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Without an extra this defaults to 1, the paid tasks.
     */
    private int isPay;
    /**
     * Starts empty so that the field is never null. load replaces it as a whole, keeping its
     * indices aligned with the adapter rows.
     */
    private JSONArray kinds = new JSONArray();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        isPay = getIntent().getIntExtra("isPay", 1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText(isPay == 1 ? "垫付任务" : "浏览任务");
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.lv_tasks);
        listView.setEmptyView(findViewById(R.id.tv_empty));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The server expects this key in lower case, "ispay", even though the extra is named
        // "isPay".
        params.put("ispay", String.valueOf(isPay));
        OkHttpNetManager.getInstance().get("task/categories", params, new ResultCallback(this, false) {
            @Override
            protected void onSuccess(String response) {
                kinds = JSON.parseObject(response).getJSONArray("list");
                adapter.clear();
                for (int i = 0; i < kinds.size(); i++) {
                    JSONObject kind = kinds.getJSONObject(i);
                    // Each row shows the kind name and its remaining count; for example, count 5
                    // is shown as "…（剩余5单）".
                    adapter.add(kind.getString("name") + "（剩余" + kind.getIntValue("count") + "单）");
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The kind is looked up by the tapped row's position, which only holds because kinds and
        // the adapter rows are filled in the same order.
        params.put("task_type", kinds.getJSONObject(position).getString("task_type"));
        params.put("ispay", String.valueOf(isPay));
        showDialog();
        OkHttpNetManager.getInstance().post("task/take", params, new ResultCallback(this, true) {
            @Override
            protected void onSuccess(String response) {
                // The answer's "orderbuy" object becomes a TaskData, and openOrder picks the
                // screen from its status and task_type.
                MyUnfinishedPayTaskActivity.openOrder(PickTaskCategoryActivity.this,
                        JSON.parseObject(response).getObject("orderbuy", TaskData.class));
                // Reloading afterwards refreshes the remaining counts once a slot has been taken.
                load();
            }
        });
    }
}
