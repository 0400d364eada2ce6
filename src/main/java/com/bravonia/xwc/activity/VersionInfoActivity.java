/*
 * Shows a fixed version-information screen: the title bar, the version name passed in the "name"
 * extra, and four bundled images.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravonia.xwc.R;

public class VersionInfoActivity extends BaseActivity {

	TextView mVersionTitleView;
	TextView mVersionNowView;
	String name;
	ImageView versionPicView1;
	ImageView versionPicView2;
	ImageView versionPicView3;
	ImageView versionPicView4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version_info);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("版本信息");
		// The launching intent must carry extras; the name itself may be absent, and
		// getVersionInfo handles that.
		name = getIntent().getExtras().getString("name");
		mVersionNowView = (TextView) findViewById(R.id.tv_version_now);
		versionPicView1 = (ImageView) findViewById(R.id.iv_versionpic1);
		versionPicView2 = (ImageView) findViewById(R.id.iv_versionpic2);
		versionPicView3 = (ImageView) findViewById(R.id.iv_versionpic3);
		versionPicView4 = (ImageView) findViewById(R.id.iv_versionpic4);
		getVersionInfo();


	}

	private void getVersionInfo() {
		// Without a name, the current-version text keeps whatever the layout gives it.
		if (name != null) {
			mVersionNowView.setText("当前版本  " + name);
		}
		versionPicView1.setImageResource(R.drawable.banbenxinxi_1);
		versionPicView2.setImageResource(R.drawable.banbenxinxi_2);
		versionPicView3.setImageResource(R.drawable.banbenxinxi_3);
		versionPicView4.setImageResource(R.drawable.banbenxinxi_4);

	}
	/**
	 * onStart and onStop only call through to the base class.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
