/*
 * Edits the bank card on file. Four text fields are filled from the card passed in, and on save
 * each trimmed value is checked and then posted to "bank/update". KEYS, NAMES and mTexts are
 * parallel arrays indexed alike, so field i is sent under KEYS[i] and reported as NAMES[i] when it
 * is empty. Posting and the success toast are left to SaveCallback.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BankData;
import com.bravonia.xwc.utils.Util;

import java.util.HashMap;
import java.util.Map;

/** Shows the bank card on file ("bankdata", null when none) and saves the edited card. */
public class BindBankDetailActivity extends BaseActivity {

    /**
     * Server parameter names, in the same order as NAMES and as the views stored in mTexts.
     * Reordering or adding an entry means changing all three arrays together.
     */
    private static final String[] KEYS = {"bankname", "branchname", "bindaccount", "cname"};
    private static final String[] NAMES = {"开户银行", "开户支行", "银行卡号", "开户人姓名"};
    private final EditText[] mTexts = new EditText[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_detail);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("绑定银行卡");
        mTexts[0] = (EditText) findViewById(R.id.et_bankname);
        mTexts[1] = (EditText) findViewById(R.id.et_branchname);
        mTexts[2] = (EditText) findViewById(R.id.et_bindaccount);
        mTexts[3] = (EditText) findViewById(R.id.et_cname);
        findViewById(R.id.btn_save).setOnClickListener(this);

        // With no card on file the fields stay empty, and the user enters a new card from scratch.
        BankData bank = (BankData) getIntent().getSerializableExtra("bankdata");
        if (bank != null) {
            mTexts[0].setText(bank.getBankname());
            mTexts[1].setText(bank.getBranchname());
            mTexts[2].setText(bank.getBindaccount());
            mTexts[3].setText(bank.getCname());
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the header buttons; only the save button goes on to validation.
        super.onClick(v);
        if (v.getId() != R.id.btn_save) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < KEYS.length; i++) {
            String value = mTexts[i].getText().toString().trim();
            // Validation stops at the first empty field. For example, an empty branch stops the
            // loop at i = 1 and nothing is posted, even when the later fields are filled.
            if (value.length() == 0) {
                Util.toastShortShow(getApplicationContext(), NAMES[i] + "不能为空");
                return;
            }
            params.put(KEYS[i], value);
        }
        new SaveCallback(this, "保存成功").post("bank/update", params);
    }
}
