/*
 * Shows the user's invite statistics and lets them share an invite link, open detail pages, or
 * chat with the person who invited them. onCreate binds the views and restores the inviter row's
 * last known visibility from account data, then calls onRefresh. onRefresh fetches the invite data
 * and fills the counters and the four radio-button labels. Tapping a radio button opens a
 * WebActivity page built from the login parameters. onResume clears both groups so the same button
 * can be tapped again, and the isFromBack flag makes the next check-change callback do nothing.
 * The invite button builds a long link, asks for a short form of it, and always copies a share
 * message to the clipboard.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.InviteResult;
import com.bravonia.xwc.data.SinaUrlResult;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class PromoteActivity extends BaseActivity implements
		MySwipeRefreshLayout.OnRefreshListener,
		RadioGroup.OnCheckedChangeListener {
	private TextView mMoneyView;
	private TextView mTotalView;
	private Button mInviteButton;
	private RadioGroup mBuyerRadioGroup;
	private RadioGroup mSellerRadioGroup;
	private MySwipeRefreshLayout mSwipeLayout;
	RelativeLayout mTotalInviteLayout;
	RelativeLayout mMyInviterLayout;
	private RadioButton mBuyerRb1, mBuyerRb2;
	private RadioButton mSellerRb1, mSellerRb2;
	/**
	 * Set just before each clearCheck in onResume and reset by the next onCheckedChanged call, so
	 * clearing the groups from code does not launch a detail page.
	 */
	private boolean isFromBack;
	private TextView mMyInviterView;
	private Button mInviteChatButton;// 与邀请人聊天

	/**
	 * -1 means there is no inviter. The value comes from the invite response, and the chat click
	 * checks it so a chat only starts with a known inviter ID.
	 */
	int mMyInviterId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_promote_new);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("推广赚金");

		mTotalInviteLayout = (RelativeLayout) findViewById(R.id.layout_totalinvite);
		mTotalInviteLayout.setOnClickListener(this);

		mMyInviterLayout = (RelativeLayout) findViewById(R.id.layout_myinviter);
		mMyInviterLayout.setOnClickListener(this);
		mInviteChatButton = (Button) findViewById(R.id.btn_myinviter_chat);
		mInviteChatButton.setOnClickListener(this);
		mMyInviterView = (TextView) findViewById(R.id.tv_myinviter_detail);
		
		mTotalView = (TextView) findViewById(R.id.tv_totalinvite);
		mMoneyView = (TextView) findViewById(R.id.tv_rewordmoney);

		mInviteButton = (Button) findViewById(R.id.btn_invite);
		mInviteButton.setOnClickListener(this);

		mBuyerRadioGroup = (RadioGroup) findViewById(R.id.rg_buyer);
		mSellerRadioGroup = (RadioGroup) findViewById(R.id.rg_seller);
		mBuyerRadioGroup.setOnCheckedChangeListener(this);
		mSellerRadioGroup.setOnCheckedChangeListener(this);

		mBuyerRb1 = (RadioButton) findViewById(R.id.rb_buyer_rb1);
		mBuyerRb2 = (RadioButton) findViewById(R.id.rb_buyer_rb3);
		mSellerRb1 = (RadioButton) findViewById(R.id.rb_seller_rb1);
		mSellerRb2 = (RadioButton) findViewById(R.id.rb_seller_rb3);

		mSwipeLayout = (MySwipeRefreshLayout) findViewById(R.id.swipe_container);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorScheme(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		// Applies the visibility saved by the last successful refresh, so the inviter row is
		// already shown or hidden before the network reply arrives. The stored value is compared
		// with the same literal that onRefresh writes. If nothing is stored, the layout's own
		// default visibility stays.
		if (XwcApplication.getInstance().hasAccountData("myinviterview_visibility")){
			if (XwcApplication.getInstance().getAccountData("myinviterview_visibility").equals("VISIBILE")){
				mMyInviterLayout.setVisibility(View.VISIBLE);
			}else{
				mMyInviterLayout.setVisibility(View.GONE);
			}
		}
		// Loads the data on first display. The swipe gesture calls the same method again later.
		onRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();

		isFromBack = true;
		// A RadioGroup only reports a change of the checked item, so the groups are cleared here
		// to let a user returning from a detail page tap the same button again.
		mBuyerRadioGroup.clearCheck();
		isFromBack = true;
		mSellerRadioGroup.clearCheck();
	}

	@Override
	public void onRefresh() {
		// Both callbacks stop the refresh spinner first, so it never keeps spinning after a
		// failure.
		OkHttpNetManager.getInstance().requestInvite(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				mSwipeLayout.setRefreshing(false);
				onHeepException(e);
			}

			@Override
			public void onResponse(String response) {
				mSwipeLayout.setRefreshing(false);

				InviteResult invite = JSON.parseObject(response,
						InviteResult.class);
				if (invite.isSuccess()) {
					// If the response has no invitedata, the first access throws. The catch then
					// ends the update, and all remaining views keep their earlier text.
					try {
						// For example, myinviter 1024 shows the row with "ID:1024" and saves the
						// visible state. A value of -1 hides the row and saves "GONE", so the next
						// onCreate starts with it hidden.
						mMyInviterId = invite.getInvitedata().getMyinviter();
						if (mMyInviterId != -1) {
							mMyInviterLayout.setVisibility(View.VISIBLE);
							mMyInviterView.setText("ID:" + mMyInviterId);
							XwcApplication.getInstance().setAccountData(
									"myinviterview_visibility", "VISIBILE");
						} else {
							mMyInviterLayout.setVisibility(View.GONE);
							XwcApplication.getInstance().setAccountData(
									"myinviterview_visibility", "GONE");
						}

						// Each count is null-checked on its own, so a missing field shows 0 rather
						// than the text "null". For example, a takecount of 5 puts 5 into the
						// first buyer button's label.
						if (invite.getInvitedata().getInvitecount() != null)
							mTotalView.setText(String.valueOf(invite
									.getInvitedata().getInvitecount()));
						else
							mTotalView.setText("0");
						if (invite.getInvitedata().getTakecount() != null)
							mBuyerRb1
									.setText("已接单"
											+ invite.getInvitedata()
													.getTakecount() + "人");
						else
							mBuyerRb1.setText("已接单0人");

						if (invite.getInvitedata().getActivationbuy() != null)
							mBuyerRb2.setText("已完成"
									+ invite.getInvitedata().getActivationbuy()
									+ "人");
						else
							mBuyerRb2.setText("已完成0人");

						if (invite.getInvitedata().getSendcount() != null)
							mSellerRb1.setText("已发单"
									+ invite.getInvitedata().getSendcount()
									+ "人");
						else
							mSellerRb1.setText("已发单0人");

						if (invite.getInvitedata().getActivationsell() != null)
							mSellerRb2.setText("已完成"
									+ invite.getInvitedata()
											.getActivationsell() + "人");
						else
							mSellerRb2.setText("已完成0人");

						// The reward total is turned into a double and formatted by
						// Util.doubleTrans. A missing total shows "0".
						if (invite.getInvitedata().getAllinvitemoney() != null)
							mMoneyView.setText(Util.doubleTrans(invite
									.getInvitedata().getAllinvitemoney().doubleValue()));
						else
							mMoneyView.setText("0");
					} catch (NullPointerException e) {
					}

				} else
					onHttpError(invite);
			}
		});
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v.getId() == R.id.btn_invite) {
			getPromoteUrlAndClip();
		} else if (v.getId() == R.id.layout_totalinvite) {
			Intent intent = new Intent(getApplicationContext(),
					WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The login parameters are appended to the page link so the web page opens for the
			// current user.
			String url = OkHttpNetManager.getInstance().urlWithParams(
					"https://m.invite-portal.example/insinvite.htm",
					OkHttpNetManager.getInstance().getLoginParams());
			intent.putExtra("title", "推广的用户");
			intent.putExtra("url", url);
			startActivity(intent);
		} else if (v.getId() == R.id.btn_myinviter_chat) {
			if (mMyInviterId != -1) {
				Intent intent = new Intent(getApplicationContext(),
						MessageDetailActivity.class);
				// The sender ID is read back as a string from account data. Integer.parseInt
				// throws if that string is missing or not numeric.
				intent.putExtra(
						"s_userid",
						Integer.parseInt(XwcApplication.getInstance()
								.getAccountData("key_userid")));
				intent.putExtra("r_userid", mMyInviterId);
				intent.putExtra("shopname", "与邀请人聊天中");
				startActivity(intent);
			}
		}

	}

	/**
	 * Builds the long invite link from the stored user ID and channel, shows a progress dialog,
	 * and asks for a short link. On a network error, an unreadable reply, or success, the method
	 * dismisses the dialog and copies the share message. Only a successful parse uses the short
	 * link; every other path uses the long one.
	 */
	private void getPromoteUrlAndClip() {
		String uid = XwcApplication.getInstance().getAccountData("key_userid");
		String channel = XwcApplication.getInstance().getMetaData("CHANNEL");
		// When the CHANNEL meta-data is absent, a fixed default channel goes into the link, so the
		// query never carries the text "null".
		if (channel == null) {
			channel = "xiaochaishi";
		}
		final String url = String.format(
				"http://m.invite-portal.example/?uid=%s&channel=%s", uid, channel);
		showDialog("", "");
		OkHttpNetManager.getInstance().requestShortUrl(url, new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				onHeepException(e);
				clipToboard(String
						.format("小差事，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的id:%s可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~",
								uid, url));
			}

			@Override
			public void onResponse(String response) {
				dismissDialog();
				try {
					// The reply is read as a JSON array, and the first element's short URL is
					// used. An empty array or a malformed body throws and lands in the catch
					// below.
					List<SinaUrlResult> sinaUrlResults = JSON.parseArray(
							response, SinaUrlResult.class);
					clipToboard(String
							.format("小差事，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的id:%s可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~",
									uid, sinaUrlResults.get(0).getUrl_short()));
				} catch (Exception e) {
					clipToboard(String
							.format("小差事，轻松赚零花，随时随地，简单安全，记得注册时邀请填我的id:%s可领3元奖励哦! %s 请复制链接后粘贴到自带浏览器中打开并下载应用~",
									uid, url));
				}
			}
		});
	}

	private void clipToboard(String url) {
		// Devices older than Honeycomb only have the text-based clipboard. Newer ones take a
		// ClipData with an empty label.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager cm = (android.text.ClipboardManager) getBaseContext()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(url);
		} else {
			ClipboardManager cm = (ClipboardManager) getBaseContext()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData cd = ClipData.newPlainText("", url);
			cm.setPrimaryClip(cd);
		}

		// The toast appears after either clipboard path, whichever link was copied.
		Util.toastShortShow(getBaseContext(), "推广链接已复制，可以分享给微信、QQ和微博好友哦");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// clearCheck() in onResume triggers this callback; skip that one
		if (isFromBack) {
			isFromBack = false;
			return;
		}

		String title = "";
		String url = "";
		XwcApplication.getInstance().getAccountData("key_userid");

		// -1 means no button is checked, which happens when a group is cleared, so there is no
		// page to open.
		if (checkedId == -1)
			return;

		// The group picks the title. In each group the first button opens the received or sent
		// detail page, and the other button opens the completed detail page.
		if (group.getId() == R.id.rg_buyer) {
			title = "激活用户";

			if (checkedId == R.id.rb_buyer_rb1)
				url = OkHttpNetManager
						.getInstance()
						.urlWithParams(
								"https://m.invite-portal.example/inspage!inviteTakedDetail.htm",
								OkHttpNetManager.getInstance().getLoginParams());
			else
				url = OkHttpNetManager
						.getInstance()
						.urlWithParams(
								"https://m.invite-portal.example/inspage!inviteBuyerActedDetail.htm",
								OkHttpNetManager.getInstance().getLoginParams());
		} else if (group.getId() == R.id.rg_seller) {
			title = "激活商家";

			if (checkedId == R.id.rb_seller_rb1)
				url = OkHttpNetManager
						.getInstance()
						.urlWithParams(
								"https://m.invite-portal.example/inspage!inviteSendDetail.htm",
								OkHttpNetManager.getInstance().getLoginParams());
			else
				url = OkHttpNetManager
						.getInstance()
						.urlWithParams(
								"https://m.invite-portal.example/inspage!inviteSellerActedDetail.htm",
								OkHttpNetManager.getInstance().getLoginParams());

		}

		// Uses the same "url" and "title" extra keys and the same NEW_TASK flag as the
		// total-invite click.
		Intent intent = new Intent(getApplicationContext(), WebActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		startActivity(intent);
	}
}
