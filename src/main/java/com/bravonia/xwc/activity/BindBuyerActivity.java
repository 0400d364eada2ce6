/*
 * Lists the user's buyer accounts for one platform and sends each tap to the right form.
 * loadBuyers fetches "buyer/list" for plat, keeps the parsed accounts in buyers and rebuilds the
 * adapter rows in the same order, so a row position indexes buyers directly. A tap picks one of
 * three screens by status and isAdditionalDue, passing the account either as separate extras or as
 * JSON. The add button opens an empty bind form, and an "event_binding_change" broadcast reloads
 * the list after an edit made elsewhere.
 */
package com.bravonia.xwc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's buyer accounts on one platform ("plat" 1..4). A row opens the bind form while the
 * account is under review or refused, the extra-information form while a Taobao account still
 * lacks it, and the read-only details once it is approved.
 */
public class BindBuyerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Platform number from the intent, 1 when the extra is missing. It drives the title, the list
     * request and which extras are passed on.
     */
    private int plat;
    /**
     * Kept in step with adapter: both are cleared and refilled together on every load, so list
     * positions map one to one onto this list.
     */
    private final List<BuyerData> buyers = new ArrayList<BuyerData>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        plat = getIntent().getIntExtra("plat", 1);
        mTitleButton.setText(String.format("%s账号", TaskDataUtil.getPlatString(plat)));
        findViewById(R.id.btn_add).setOnClickListener(this);

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) findViewById(R.id.lv_buyer);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadBuyers();
    }

    private void loadBuyers() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("plat", String.valueOf(plat));
        OkHttpNetManager.getInstance().get("buyer/list", params, new ResultCallback(this, false) {
            @Override
            protected void onSuccess(String s) {
                buyers.clear();
                // The response's "list" array is converted as a whole. The previous accounts are
                // dropped first so that a reload does not duplicate rows.
                buyers.addAll(JSON.parseObject(s).getJSONArray("list").toJavaList(BuyerData.class));
                adapter.clear();
                for (BuyerData b : buyers) {
                    // Each row shows the account name and its state. A status-1 Taobao account
                    // that still lacks extra information shows "待完善资料" instead of its status text.
                    adapter.add(b.getTbuser() + "    " + (isAdditionalDue(b) ? "待完善资料" : b.getStatusString()));
                }
            }
        });
    }

    /**
     * True only for platform 1 with status 1 and a level_status other than 2. For example, plat 1,
     * status 1, level_status 0 gives true, while the same account on plat 3 gives false.
     */
    private boolean isAdditionalDue(BuyerData b) {
        return plat == 1 && b.getStatus() == 1 && b.getLevel_status() != 2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BuyerData b = buyers.get(position);
        Intent intent;
        // Any status other than 1 reopens the bind form prefilled with the stored fields.
        // isfromnew false together with "id" marks it as an existing account.
        if (b.getStatus() != 1) {
            intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
            intent.putExtra("isfromnew", false);
            intent.putExtra("id", b.getId());
            intent.putExtra("buyerid", b.getTbuser());
            // The contact name falls back to cname when receivename is empty.
            intent.putExtra("person", TextUtils.isEmpty(b.getReceivename()) ? b.getCname() : b.getReceivename());
            intent.putExtra("mobile", b.getTel());
            intent.putExtra("province", b.getProvince());
            intent.putExtra("city", b.getCity());
            intent.putExtra("county", b.getCounty());
            intent.putExtra("address", b.getAddress());
            intent.putExtra("audit_img", b.getAudit_img());
            intent.putExtra("status", b.getStatus());
            intent.putExtra("img_status", 0);
            // Age, sex, credit level and birthday are only sent for platform 1.
            if (plat == 1) {
                intent.putExtra("age", b.getAge());
                intent.putExtra("sexy", b.getSex());
                intent.putExtra("credit", b.getTblevel());
                intent.putExtra("birth", b.getBirthday());
            }
        } else if (isAdditionalDue(b)) {
            intent = new Intent(getApplicationContext(), BindBuyerDetailAdditionalActivity.class);
            intent.putExtra("id", b.getId());
            intent.putExtra("hb_status", b.getHb_status());
            intent.putExtra("credit_status", b.getLevel_status());
            // The additional-information and read-only screens receive the whole account as JSON
            // rather than as separate extras.
            intent.putExtra("data", JSON.toJSONString(b));
        } else {
            intent = new Intent(getApplicationContext(), BindBuyerDetailReadActivity.class);
            intent.putExtra("data", JSON.toJSONString(b));
        }
        // Every branch receives plat, so the target screen knows which platform it works on.
        intent.putExtra("plat", plat);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_add) {
            Intent intent = new Intent(getApplicationContext(), BindBuyerDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("plat", plat);
            // isfromnew true and no id open the bind form for a new account.
            intent.putExtra("isfromnew", true);
            startActivity(intent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Other screens announce a changed binding with this action. The list is fetched again so
        // that the statuses shown stay current.
        if ("event_binding_change".equals(intent.getAction())) {
            loadBuyers();
        }
    }
}
