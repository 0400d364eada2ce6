/*
 * Hosts the main screen: a sliding side menu plus a content frame that shows one of eight
 * fragments from a fixed list. onCreate builds the list, installs the first fragment and the menu,
 * and registers a broadcast receiver. It then reads intent extras to jump to a position and queues
 * rule-fetch tasks on one worker thread. Broadcasts and activity results are passed to the current
 * fragment; broadcasts also go to the menu. Back presses go to the current fragment unless it is
 * the home fragment, where two presses within two seconds end the process.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.lidroid.xutils.exception.HttpException;
import com.tendcloud.tenddata.TCAgent;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.XwcBroadcastReceiver;
import com.bravonia.xwc.ResultListener;
import com.bravonia.xwc.common.FragmentInteractionListener;
import com.bravonia.xwc.utils.CommonUtils;
import com.bravonia.xwc.api.ApiClient;
import com.bravonia.xwc.data.BaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends SlidingFragmentActivity implements
		FragmentInteractionListener, ResultListener {
	/**
	 * The fragment last placed in contentFrame. Back presses, broadcasts and activity results are
	 * dispatched to it.
	 */
	private Fragment currentFragment;

	/**
	 * Index order is the position scheme used by the menu broadcasts and switchToPosition: 0 home,
	 * 1 task category, 2 account, 3 appeal, 4 messages, 5 novice teaching, 6 help, 7 settings.
	 */
	private List<Fragment> fragments;
	/**
	 * The window in which a second back press on the home fragment exits.
	 */
	long exitIntervalMillis = 2000;

	/**
	 * Starts at 0, so the first back press always falls outside the window and only shows the
	 * toast.
	 */
	long lastBackPressMillis = 0;
	private MenuFragment menuFragment;

	XwcBroadcastReceiver receiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The order of the adds defines the positions. Inserting a fragment shifts every index
		// used below and by callers of switchToPosition.
		fragments = new ArrayList<Fragment>();
		final Fragment mainfragment = new MainFragment();
		fragments.add(mainfragment);

		final Fragment taskcategoryfragment = new MyTaskCategoryFragment();
		fragments.add(taskcategoryfragment);

		new AppealFragment();

		final Fragment accountFragment = new AccountFragment();
		fragments.add(accountFragment);

		final Fragment appealFragment = new AppealFragment();
		fragments.add(appealFragment);

		final Fragment myMessageFragment = new MyMessageFragment();
		fragments.add(myMessageFragment);

		final Fragment newHandTeachFragment = new NewHandTeachFragment();
		fragments.add(newHandTeachFragment);

		Fragment helpFragment = new HelpFragment();
		fragments.add(helpFragment);

		Fragment settingFragment = new SettingsFragment();
		fragments.add(settingFragment);

		// This must come after the list is built, because initLayout reads fragments.get(0).
		initLayout(savedInstanceState);
		// Paired with removeResultListener in onDestroy.
		XwcApplication.getInstance().addResultListener(this);

		// 注册广播
		receiver = new XwcBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.bravonia.xwc.place_received");
		intentFilter.addAction("com.bravonia.xwc.count_received");
		intentFilter.addAction("com.bravonia.xwc.appeal_changed");
		intentFilter.addAction("com.bravonia.xwc.appeal_list_changed");
		intentFilter.addAction("com.bravonia.xwc.task_changed");
		intentFilter.addAction("com.bravonia.xwc.avatar_changed");
		intentFilter.addAction("event_money_change");
		intentFilter.addAction("menu_position_changed");
		intentFilter.addAction("event_task_status_changed");
		// Priority only affects delivery order of ordered broadcasts.
		intentFilter.setPriority(3);
		// Unregistered in onDestroy. This receiver also listens for "menu_position_changed", which
		// the jumps below send themselves.
		registerReceiver(receiver, intentFilter);

		if (this.getIntent().getBooleanExtra("isfreeze", false) == true) {
			// 冻结提示框
			AlertDialog freezeDialog = new AlertDialog.Builder(
					MainActivity.this).create();
			// The dialog is only created here, not shown. It is handed to the callback together
			// with this activity.
			ApiClient.getInstance().requestFreezeInfo(
					new FreezeDialogCallback(MainActivity.this, freezeDialog));
		}

		// Each jump broadcasts its index so the menu can sync its selection, then swaps the
		// content. The checks are independent and run in order, so the last matching flag wins.
		// For example, goAccFrag and goHelpFrg both true end on position 6.
		if (this.getIntent().getBooleanExtra("goAccFrag", false) == true) {
			Intent intent = new Intent("menu_position_changed");
			intent.putExtra("position", 2);
			sendBroadcast(intent);
			this.switchFragment(fragments.get(2));
		}

		if (this.getIntent().getBooleanExtra("goAppealFrg", false) == true) {
			Intent intent = new Intent("menu_position_changed");
			intent.putExtra("position", 3);
			sendBroadcast(intent);
			this.switchFragment(fragments.get(3));
		}

		if (this.getIntent().getBooleanExtra("isfirstlogin", false) == true) {
			Intent intent = new Intent("menu_position_changed");
			intent.putExtra("position", 5);
			sendBroadcast(intent);
			this.switchFragment(fragments.get(5));
		}

		// 「如果消息是通过推送跳转过来的,显示“我的消息”这个页面」
		if (this.getIntent().getBooleanExtra("ismessagepush", false) == true) {
			Intent intent = new Intent("menu_position_changed");
			intent.putExtra("position", 4);
			sendBroadcast(intent);
			this.switchFragment(fragments.get(4));
		}

		// 「点击帮助」
		if (this.getIntent().getBooleanExtra("goHelpFrg", false) == true) {
			Intent intent = new Intent("menu_position_changed");
			intent.putExtra("position", 6);
			sendBroadcast(intent);
			this.switchFragment(fragments.get(6));
		}

		String userId = XwcApplication.getInstance().getString("key_userid");
		String pwd = XwcApplication.getInstance().getString("key_password");
		CommonUtils.md5(CommonUtils.md5(pwd));
		// 单线程依次执行 12 个任务，最后一个任务的编号为 99
		int ruleTaskCount = 12;
		// With a single thread the tasks run one at a time in submission order: ids 1 to 11, then
		// 99. Id 12 is never used.
		ExecutorService threadPool = Executors.newFixedThreadPool(1);
		for (int i = 1; i <= ruleTaskCount; i++) {
			RuleFetchTask task = null;
			if (i == ruleTaskCount) {
				task = new RuleFetchTask(this, 99);
			} else {
				task = new RuleFetchTask(this, i);
			}
			threadPool.execute(task);
		}
		// Stops accepting new tasks but lets the queued ones finish. onCreate does not wait for
		// them.
		threadPool.shutdown();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts reach the current fragment only if it is a BaseFragment. The menu always gets
		// them once it exists.
		if (currentFragment != null && currentFragment instanceof BaseFragment)
			((BaseFragment) currentFragment).onReceive(context, intent);
		if (menuFragment != null)
			menuFragment.handleBroadcast(context, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are passed to the current fragment before super handles them.
		if (this.currentFragment != null
				&& (this.currentFragment instanceof BaseFragment))
			currentFragment.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		XwcApplication.getInstance().removeResultListener(this);
		// Mirrors the two registrations made in onCreate.
		unregisterReceiver(receiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The analytics session is started here and paired with the call in onPause.
		TCAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	@SuppressLint("NewApi")
	private void initLayout(Bundle savedInstanceState) {
		this.setContentView(R.layout.activity_main);
		// commitAllowingStateLoss lets the transaction go through even after state has been saved.
		// The change may then be lost if the activity is restored.
		getFragmentManager().beginTransaction()
				.replace(R.id.contentFrame, fragments.get(0))
				.commitAllowingStateLoss();
		this.currentFragment = fragments.get(0);

		this.setBehindContentView(R.layout.menu_frame);
		this.menuFragment = new MenuFragment();
		getFragmentManager().beginTransaction()
				.replace(R.id.menuFrame, menuFragment).commitAllowingStateLoss();
		SlidingMenu menu = this.getSlidingMenu();
		Point size = new Point(0, 0);
		// getSize needs API 13. Older devices read width and height directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			getWindowManager().getDefaultDisplay().getSize(size);
		} else {
			size.x = getWindowManager().getDefaultDisplay().getWidth();
			size.y = getWindowManager().getDefaultDisplay().getHeight();
		}
		// Keeps 20% of the screen width of content visible when the menu is open. For example,
		// 1080 px wide gives an offset of 216 px.
		menu.setBehindOffset((int) (size.x * 0.2));
		menu.setFadeDegree(0.35f);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		if (this.currentFragment instanceof MainFragment) {
			long currentTimeMillis = System.currentTimeMillis();
			// For example, presses at 10000 ms and 11500 ms differ by 1500 < 2000, so the app
			// exits. A second press at 12500 ms would instead show the toast again and reset the
			// timestamp.
			if (currentTimeMillis - lastBackPressMillis < exitIntervalMillis) {
				System.exit(0);
			} else {
				CommonUtils.showToast(getBaseContext(), "再按一次退出小旺财");
				lastBackPressMillis = currentTimeMillis;
			}
		} else {
			// The cast requires every non-home fragment to extend BaseFragment. A true result only
			// resets the menu selection; the content is not switched here.
			if (((BaseFragment) this.currentFragment).onBackPressed()) {
				menuFragment.setSelectedPosition(0);
			}
		}
	}

	public void handleResult(BaseResult result) {
		// A toast with the server message is shown for every result, before the status check.
		CommonUtils.showToast(getApplicationContext(), result.getMsg());
		// Status "102" clears the login and opens the login screen. NEW_TASK is needed because the
		// intent is started with the application context.
		if (result.getStatus().equals("102")) {
			XwcApplication.getInstance().logout();
			Intent intent = new Intent(getApplicationContext(),
					LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	public void onNetworkError(HttpException error) {
		CommonUtils.showToast(getApplicationContext(), "网络请求失败");
	}

	/**
	 * currentFragment is updated before the commit so dispatch targets the new fragment at once.
	 * The menu is then closed to reveal it.
	 */
	public void switchFragment(Fragment fragment) {
		currentFragment = fragment;
		getFragmentManager().beginTransaction()
				.replace(R.id.contentFrame, fragment).commitAllowingStateLoss();
		getSlidingMenu().showContent();
	}

	/**
	 * The position indexes the fragments list. A value outside 0 to 7 throws
	 * IndexOutOfBoundsException.
	 */
	public void switchToPosition(int position) {
		this.switchFragment(fragments.get(position));
	}
}
