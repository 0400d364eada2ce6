/*
 * Shows the beginner task list: one request to "novice" fills a plain list, with each row showing
 * the title, a done or not-done mark and the note.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.network.OkHttpNetManager;

public class NoviceListActivity extends BaseActivity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_list);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("新手任务");

        // The rows are plain strings; the adapter is never cleared, so the list is filled once for
        // each creation of this screen.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_novice)).setAdapter(adapter);

        // The dialog is opened before the request; ResultCallback closes it because it is created
        // with dialog true.
        showDialog();
        OkHttpNetManager.getInstance().get("novice", null, new ResultCallback(this, true) {
            @Override
            protected void onSuccess(String response) {
                JSONArray list = JSON.parseObject(response).getJSONArray("list");
                for (int i = 0; i < list.size(); i++) {
                    JSONObject n = list.getJSONObject(i);
                    // getIntValue gives 0 when "done" is missing, so such an entry shows as not
                    // done.
                    adapter.add(n.getString("title") + "  " + (n.getIntValue("done") == 1 ? "已完成" : "未完成")
                            + "\n" + n.getString("note"));
                }
            }
        });
    }
}
