/*
 * Shows a task screen with a fixed title. The shared back and chat buttons inherited from
 * BaseActivity send their clicks to this activity's click handling.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.bravonia.xwc.R;

public class CheckActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("侦查任务");
    }
}
