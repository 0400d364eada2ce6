/*
 * Edits a buyer account's delivery address, or withdraws a change that is still pending. onCreate
 * parses the account from the "data" JSON and fills the form. When recaddr_status is non-zero, it
 * locks the fields and turns the button into a revoke action. The region comes from
 * SelectPlaceActivity by broadcast into province, city and county, which are sent separately.
 * submit posts to "buyer/address" and announces success with "event_binding_change" so that the
 * buyer list reloads.
 */
package com.bravonia.xwc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the delivery address of a buyer account ("data", BuyerData JSON) for review, or
 * revokes a change that is still under review.
 */
public class ChangeAddressActivity extends BaseActivity {

    private BuyerData data;
    private EditText mPersonText;
    private EditText mMobileText;
    private EditText mCityText;
    private EditText mAddressText;
    /**
     * Region parts are kept apart from the displayed text. They start from the account and change
     * only on a place broadcast, so the city field's text is never parsed.
     */
    private String province;
    private String city;
    private String county;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_address);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("更换收货信息");

        mPersonText = (EditText) findViewById(R.id.et_person);
        mMobileText = (EditText) findViewById(R.id.et_mobile);
        mCityText = (EditText) findViewById(R.id.et_city);
        // Tapping the city field opens the place picker; the field is not meant to be typed into.
        mCityText.setOnClickListener(this);
        mAddressText = (EditText) findViewById(R.id.et_detail_address);
        Button saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

        data = JSON.parseObject(getIntent().getStringExtra("data"), BuyerData.class);
        province = data.getProvince();
        city = data.getCity();
        county = data.getCounty();
        mPersonText.setText(TextUtils.isEmpty(data.getReceivename()) ? data.getCname() : data.getReceivename());
        mMobileText.setText(data.getTel());
        // The three parts are shown joined. For example, province "A", city "B" and county "C"
        // appear as "ABC".
        mCityText.setText(String.format("%s%s%s", province, city, county));
        mAddressText.setText(data.getAddress());

        // Any non-zero recaddr_status counts as a change under review.
        boolean pending = data.getRecaddr_status() != 0;
        ((TextView) findViewById(R.id.tv_status)).setText(pending
                ? "收货信息修改审核中，可撤销后重新提交" : "修改后的收货信息需人工审核");
        mPersonText.setEnabled(!pending);
        mMobileText.setEnabled(!pending);
        mCityText.setEnabled(!pending);
        mAddressText.setEnabled(!pending);
        saveButton.setText(pending ? "撤销信息修改" : "提交修改");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.et_city) {
            Intent intent = new Intent(getApplicationContext(), SelectPlaceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_save) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", String.valueOf(data.getId()));
            // The choice uses the status loaded at start. A pending change is only cancelled,
            // sending "cancel" "1" with the account id, and the form values are not sent.
            if (data.getRecaddr_status() != 0) {
                params.put("cancel", "1");
            } else {
                String person = mPersonText.getText().toString().trim();
                String tel = mMobileText.getText().toString().trim();
                String address = mAddressText.getText().toString().trim();
                if (person.length() == 0) {
                    Util.toastShortShow(getApplicationContext(), "联系人不能为空");
                    return;
                }
                // The mobile number must be 11 digits starting with 1. For example, "12345678901"
                // passes, while a 10-digit number or one starting with 2 fails.
                if (!tel.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
                    Util.toastShortShow(getApplicationContext(), "请填写正确的手机号码");
                    return;
                }
                if (address.length() == 0) {
                    Util.toastShortShow(getApplicationContext(), "详细地址不能为空");
                    return;
                }
                params.put("receivename", person);
                params.put("tel", tel);
                params.put("province", province);
                params.put("city", city);
                params.put("county", county);
                params.put("address", address);
            }
            // The button is passed along so that submit can disable it while the request runs.
            submit(v, params);
        }
    }

    private void submit(final View v, Map<String, String> params) {
        // Disabled to stop repeat submits while the request is in flight. Only onFailure enables
        // it again.
        v.setEnabled(false);
        // The success text depends on whether this submit was a cancel.
        new SaveCallback(this, params.containsKey("cancel") ? "已撤销修改" : "提交成功") {
            @Override
            protected void onSaved() {
                sendBroadcast(new Intent("event_binding_change"));
            }

            @Override
            protected void onFailure() {
                v.setEnabled(true);
            }
        }.post("buyer/address", params);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The picker's reply replaces all three parts at once and refreshes the displayed field.
        if ("com.bravonia.xwc.place_received".equals(intent.getAction())) {
            province = intent.getStringExtra("province");
            city = intent.getStringExtra("city");
            county = intent.getStringExtra("county");
            mCityText.setText(String.format("%s%s%s", province, city, county));
        }
    }
}
