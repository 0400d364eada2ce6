/*
 * Home dashboard showing balance, gold, task counts and entry tiles to other screens, with
 * pull-to-refresh. onCreateView wires the click targets, loads a cached GIF ad, restores three
 * tile visibilities from stored strings and requests counts. onResume requests user info. Count
 * data is rendered in onReceive on the count_received action: it reads the application-held
 * CountResult, fills the texts, recomputes and stores tile visibility, and ends the refresh
 * spinner. A money-change broadcast triggers a full refresh. Clicks map view ids to activity
 * launches or to opening the host's menu.
 */
package com.bravonia.xwc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.AdPromoteTaskResult;
import com.bravonia.xwc.data.CountResult;
import com.bravonia.xwc.utils.CommonUtils;
import com.bravonia.xwc.api.ApiClient;
import com.bravonia.xwc.image.ImageLoader;
import com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout;
import com.bravonia.xwc.widgets.myswiperefreshlayout.OnRefreshListener;

import pl.droidsonroids.gif.GifImageView;

public class MainFragment extends BaseFragment implements OnClickListener,
		OnRefreshListener {

	private RelativeLayout payTaskLayout;
	private RelativeLayout freeTaskLayout;

	private LinearLayout goldHistoryLayout;
	private RelativeLayout moneyHistoryLayout;
	private RelativeLayout promoteLayout;
	RelativeLayout noticeLayout;
	private RelativeLayout adTaskLayout;
	private RelativeLayout noviceLayout;
	private RelativeLayout teachLayout;

	private TextView moneyText;
	private TextView goldText;
	private TextView taskCountText;
	private TextView flowTaskCountText;
	private TextView userTaskCountText;
	private TextView promoteRewardText;
	private TextView taskIncomeText;
	TextView noticeText;
	private RelativeLayout balanceLayout;
	/**
	 * onClick reads this view's tag as an AdPromoteTaskResult. Until a tag with a link is set,
	 * taps on the ad do nothing.
	 */
	GifImageView adImage;
	/**
	 * Its spinner is turned off only in the count_received branch of onReceive.
	 */
	private MySwipeRefreshLayout swipeRefreshLayout;

	public MainFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main, container, false);

		// menuButton, rightButton and placeholderView are not declared in this class; they come
		// from BaseFragment.
		menuButton = (ImageButton) view.findViewById(R.id.imagebutton_left);
		menuButton.setOnClickListener(this);

		rightButton = (ImageButton) view.findViewById(R.id.imagebutton_right);
		rightButton.setOnClickListener(this);

		payTaskLayout = (RelativeLayout) view.findViewById(R.id.paytask_t);
		payTaskLayout.setOnClickListener(this);
		freeTaskLayout = (RelativeLayout) view.findViewById(R.id.freetask_t);
		freeTaskLayout.setOnClickListener(this);

		balanceLayout = (RelativeLayout) view.findViewById(R.id.myUsableMoney_t);
		balanceLayout.setOnClickListener(this);
		moneyText = (TextView) view.findViewById(R.id.money_number);

		moneyHistoryLayout = (RelativeLayout) view
				.findViewById(R.id.moneyHistory_t);
		moneyHistoryLayout.setOnClickListener(this);
		goldText = (TextView) view.findViewById(R.id.gold_number);
		goldHistoryLayout = (LinearLayout) view
				.findViewById(R.id.goldHistory_t);
		goldHistoryLayout.setOnClickListener(this);

		promoteLayout = (RelativeLayout) view.findViewById(R.id.popularize_t);
		promoteLayout.setOnClickListener(this);

		taskCountText = (TextView) view
				.findViewById(R.id.community_free_task_number2);
		flowTaskCountText = (TextView) view
				.findViewById(R.id.community_flow_task_number);
		taskIncomeText = ((TextView) view.findViewById(R.id.send_gold_tv));
		promoteRewardText = ((TextView) view
				.findViewById(R.id.popularize_tv_two));

		userTaskCountText = ((TextView) view
				.findViewById(R.id.community_help_task_number2));

		adTaskLayout = (RelativeLayout) view.findViewById(R.id.adtask_t);
		adTaskLayout.setOnClickListener(this);

		adImage = (GifImageView) view.findViewById(R.id.gif_mainpage_ad);
		adImage.setOnClickListener(this);
		// 取出缓存路径，然后加载缓存的GIF
		if (XwcApplication.getInstance().contains("path_main_gif")) {
			String path = XwcApplication.getInstance().getString("path_main_gif");
			ImageLoader.loadGif(adImage, path);
		}

		swipeRefreshLayout = (MySwipeRefreshLayout) view
				.findViewById(R.id.swipe_container);
		swipeRefreshLayout.setOnRefreshListener(this);// 刷新
		swipeRefreshLayout
				.setColorSchemeResources(android.R.color.holo_blue_bright,
						android.R.color.holo_green_light,
						android.R.color.holo_orange_light,
						android.R.color.holo_red_light);

		noticeLayout = (RelativeLayout) view.findViewById(R.id.gonggao_t);
		noticeLayout.setOnClickListener(this);

		noviceLayout = (RelativeLayout) view.findViewById(R.id.xinshou_t);
		noviceLayout.setOnClickListener(this);

		teachLayout = (RelativeLayout) view.findViewById(R.id.xinshoujiaoxue_t);
		teachLayout.setOnClickListener(this);
		noticeText = (TextView) view.findViewById(R.id.gonggao_tv_three);
		placeholderView = (ImageView) view.findViewById(R.id.placeholder);
		placeholderView.setVisibility(View.INVISIBLE);

		// 缓存新手教学布局是否显示
		if (XwcApplication.getInstance().contains("newhandteachview_visibility")) {
			if ((XwcApplication.getInstance().getString("newhandteachview_visibility"))
					.equals("VISIBILE")) {
				teachLayout.setVisibility(View.VISIBLE);
			} else {
				teachLayout.setVisibility(View.GONE);
			}
		}
		// 缓存新手任务是否显示
		if (XwcApplication.getInstance().contains("newhand_visibility")) {
			if ((XwcApplication.getInstance().getString("newhand_visibility"))
					.equals("VISIBILE")) {
				noviceLayout.setVisibility(View.VISIBLE);
			} else {
				noviceLayout.setVisibility(View.GONE);
			}
		}
		// 缓存公告是否显示
		if (XwcApplication.getInstance().contains("notice_visibility")) {
			if ((XwcApplication.getInstance().getString("notice_visibility"))
					.equals("VISIBILE")) {
				noticeLayout.setVisibility(View.VISIBLE);
			} else {
				noticeLayout.setVisibility(View.GONE);
			}
		}
		// This only starts the request. The views are filled later, when onReceive handles
		// count_received.
		loadCount();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// User info is reloaded on every resume. Counts are reloaded only on view creation and on
		// refresh.
		XwcApplication.getInstance().isLoggedIn();
		loadUserData();
	}

	@Override
	public void onClick(View v) {
		// A detached fragment has no activity, and every branch below needs it for a context or a
		// cast.
		if (this.getActivity() == null) {
			return;
		}
		if (v.getId() == R.id.imagebutton_left) {
			// 打开菜单
			MainActivity activity = (MainActivity) getActivity();
			if (activity != null)
				activity.showMenu();
		}
		// 侦查任务
		else if (v.getId() == R.id.imagebutton_right) {
			// Intents here are built from the application context and carry NEW_TASK.
			Intent intent = new Intent(getActivity().getApplicationContext(),
					CheckActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		// 付费任务
		else if (v.getId() == R.id.paytask_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					PickTaskCategoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The same screen serves paid and free tasks. The isPay extra tells them apart: 1 for
			// paid, 0 for free.
			intent.putExtra("isPay", 1);
			startActivity(intent);
		}
		// 免费任务
		else if (v.getId() == R.id.freetask_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					PickTaskCategoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("isPay", 0);
			startActivity(intent);
		}
		// 「收入统计」金币
		else if (v.getId() == R.id.moneyHistory_t || v.getId() == R.id.goldHistory_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					MoneyHistoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Both the money-history and gold tiles open the history with type 2. The cash balance
			// tile uses type 0.
			intent.putExtra("type", 2);
			startActivity(intent);
		}
		// 「收入统计」现金
		else if (v.getId() == R.id.myUsableMoney_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					MoneyHistoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("type", 0);
			startActivity(intent);
		}
		// 「推广管理」
		else if (v.getId() == R.id.popularize_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					PromoteActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}

		// This is a second, separate if-chain. Its ids do not overlap with the first chain's, so
		// one click starts at most one activity.
		if (v.getId() == R.id.gonggao_t || v.getId() == R.id.gonggao_tv_three) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("url",
					"http://m.taskapp.example/msg!appnotice.htm?type=0");
			intent.putExtra("title", "公告");
			startActivity(intent);
		} else if (v.getId() == R.id.xinshou_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					NoviceListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else if (v.getId() == R.id.xinshoujiaoxue_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("title", "新手教学");
			intent.putExtra("url",
					"http://m.taskapp.example/inspage!buyerGuide.htm");
			startActivity(intent);
		} else if (v.getId() == R.id.adtask_t) {
			Intent intent = new Intent(getActivity().getApplicationContext(),
					ADTaskCategaryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else if (v.getId() == R.id.gif_mainpage_ad) {
			// The tag may be null, and the ad needs a non-empty link. The title falls back to the
			// fixed notice title when the ad name is empty. For example, an ad with a link but a
			// blank name opens WebActivity titled with that fallback.
			AdPromoteTaskResult ad = (AdPromoteTaskResult) v.getTag();
			if (ad != null && ad.getData() != null) {
				String linkUrl = ad.getData().getLinkurl();
				if (!TextUtils.isEmpty(linkUrl)) {
					String title;
					if (!TextUtils.isEmpty(ad.getData().getAdname())) {
						title = ad.getData().getAdname();
					} else {
						title = "公告";
					}
					Intent intent = new Intent(getActivity()
							.getApplicationContext(), WebActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("title", title);
					intent.putExtra("url", linkUrl);
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (intent.getAction().equals("com.bravonia.xwc.count_received")) {

			CountResult countData = XwcApplication.getInstance().getCountResult();
			goldText.setText(CommonUtils.formatMoney(countData.getGold()));
			moneyText.setText(CommonUtils.formatMoney(countData.getMoney()));
			// A count appears in parentheses only when it is non-null, non-empty and not "0". For
			// example, "5" becomes " (5)", while "0" or "" clears the text. The user task count
			// below is always shown, even as " (0)".
			if (countData.getTaskcount() != null
					&& countData.getTaskcount().length() > 0
					&& !countData.getTaskcount().equals("0")) {
				taskCountText.setText(" (" + countData.getTaskcount() + ")");
			} else {
				taskCountText.setText("");
			}
			if (countData.getTaskcount_flow() != null
					&& countData.getTaskcount_flow().length() > 0
					&& !countData.getTaskcount_flow().equals("0")) {
				flowTaskCountText.setText(" (" + countData.getTaskcount_flow()
						+ ")");
			} else {
				flowTaskCountText.setText("");
			}
			userTaskCountText.setText(" ("
					+ String.valueOf(countData.getUsertaskcount()) + ")");

			// 根据用户的新手任务数显示新手任务布局，并缓存其可见性
			if (countData.getUsertaskcount() > 0) {
				noviceLayout.setVisibility(View.VISIBLE);
				XwcApplication.getInstance()
						.putString("newhand_visibility", "VISIBILE");
			} else {
				noviceLayout.setVisibility(View.GONE);
				XwcApplication.getInstance().putString("newhand_visibility",
						"GONE");
			}
			// The stored level is parsed as an int. A level of 0 or below is treated as a new user
			// and shows the teaching tile.
			int level = Integer.valueOf(XwcApplication.getInstance().getString("key_level"));
			// 判断用户是否是新手，是则显示新手教学布局
			if (level <= 0) {
				teachLayout.setVisibility(View.VISIBLE);
				XwcApplication.getInstance().putString(
						"newhandteachview_visibility", "VISIBILE");
			} else {
				teachLayout.setVisibility(View.GONE);
				XwcApplication.getInstance().putString(
						"newhandteachview_visibility", "GONE");
			}
			taskIncomeText.setText("任务收入 "
					+ CommonUtils.formatMoney(countData
							.getTodaymoney()) + "金");
			promoteRewardText.setText("推广奖励 "
					+ CommonUtils.formatMoney(countData
							.getTeachermoney()) + "金");
			// The pull-to-refresh spinner stops only here, once counts have been rendered.
			swipeRefreshLayout.setRefreshing(false);

		}
		// This check is separate from the one above. A money change reloads both user data and
		// counts through onRefresh.
		if (intent.getAction().equals("event_money_change")) {
			onRefresh();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onRefresh() {
		XwcApplication.getInstance().isLoggedIn();
		loadUserData();
		loadCount();
	}

	public void loadCount() {
		// The callback receives this fragment.
		ApiClient.getInstance().requestCount(new CountCallback(this));
	}

	private void loadUserData() {
		ApiClient.getInstance().requestUserInfo(new AccountCallback(this));
	}
}
