/*
 * Shows a money history list whose kind comes from the "type" extra (default 2), which also picks
 * the title. It fetches "money/history" once, when the screen is created, and appends one row per
 * entry: the note, a signed amount, and the time.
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
import com.bravonia.xwc.utils.Util;

import java.util.HashMap;

public class MoneyHistoryActivity extends BaseActivity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_history);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        // Any value other than 2 gets the second title, but it is still sent unchanged as "type".
        int type = getIntent().getIntExtra("type", 2);
        mTitleButton.setText(type == 2 ? "金币明细" : "现金明细");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.lv_history);
        listView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows, including before the reply
        // arrives.
        listView.setEmptyView(findViewById(R.id.tv_empty));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(type));
        showDialog();
        OkHttpNetManager.getInstance().get("money/history", params, new ResultCallback(this, true) {
            @Override
            protected void onSuccess(String response) {
                JSONArray list = JSON.parseObject(response).getJSONArray("list");
                // Rows are appended without clearing, which is fine because the load runs once, in
                // onCreate.
                for (int i = 0; i < list.size(); i++) {
                    JSONObject h = list.getJSONObject(i);
                    double amount = h.getDoubleValue("amount");
                    // A "+" is added only when the amount is above zero. Example: 5 shows as "+"
                    // followed by doubleTrans(5), while 0 and negative amounts get no added sign.
                    adapter.add(h.getString("note") + "  " + (amount > 0 ? "+" : "")
                            + Util.doubleTrans(amount) + "\n" + h.getString("time"));
                }
            }
        });
    }
}
