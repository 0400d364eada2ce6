/*
 * Shows one private conversation and lets the user reply. The sender, receiver and optional bid
 * come from the intent. The thread is loaded into a plain list, with each row labelled by whether
 * the signed-in user sent it. Sending posts to the other side and then reloads the whole thread.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.R;
import com.bravonia.xwc.network.OkHttpNetManager;

import java.util.HashMap;

public class MessageDetailActivity extends BaseActivity {
    private ArrayAdapter<String> adapter;
    private EditText contentEdit;
    /**
     * The signed-in user's id, compared as a string with the ids in the thread.
     */
    private String me;
    private String sUserid;
    private String rUserid;
    private String bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        String shopname = getIntent().getStringExtra("shopname");
        mTitleButton.setText(shopname != null ? shopname : "私信");

        // The callers send the ids as int or as String.
        Bundle extras = getIntent().getExtras();
        sUserid = String.valueOf(extras.get("s_userid"));
        rUserid = String.valueOf(extras.get("r_userid"));
        // bid is sent with every reply. It is "0" when the caller gives none.
        bid = extras.containsKey("bid") ? String.valueOf(extras.get("bid")) : "0";
        me = mApplication.getAccountData("key_userid");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_messages)).setAdapter(adapter);
        contentEdit = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(this);
        loadThread();
    }

    private String otherSide() {
        // The reply goes to whoever is not the signed-in user. Example: with me "5", s_userid "5"
        // and r_userid "9", it goes to "9"; with s_userid "9", it also goes to "9".
        return sUserid.equals(me) ? rUserid : sUserid;
    }

    private void loadThread() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("s_userid", sUserid);
        params.put("r_userid", rUserid);
        OkHttpNetManager.getInstance().get("messages/thread", params, new ResultCallback(this, false) {
            @Override
            protected void onSuccess(String response) {
                JSONArray list = JSON.parseObject(response).getJSONArray("list");
                // Cleared first so each reload replaces the rows instead of appending a second
                // copy.
                adapter.clear();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject m = list.getJSONObject(i);
                    // Rows whose sender equals the signed-in id get one label, and all others get
                    // the second label.
                    adapter.add((me.equals(m.getString("s_userid")) ? "我" : "对方") + "  "
                            + m.getString("time") + "\n" + m.getString("content"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick gets every click first. Only the send button goes on to post.
        if (v.getId() != R.id.btn_send) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("r_userid", otherSide());
        params.put("content", contentEdit.getText().toString());
        params.put("bid", bid);
        showDialog();
        OkHttpNetManager.getInstance().post("messages/send", params, new ResultCallback(this, true) {
            @Override
            protected void onSuccess(String response) {
                // The input is cleared and the thread reloaded only after a successful send. On
                // failure, the typed text stays.
                contentEdit.setText("");
                loadThread();
            }
        });
    }
}
