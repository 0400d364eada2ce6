/*
 * Lets the user complete extra details for a bound buyer account (sex, birth date with age, credit
 * level and one screenshot), then submit them for review or cancel a pending review. onCreate
 * reads id, hb_status, credit_status and, when credit_status is nonzero, a JSON BuyerData from the
 * Intent, fills the fields and decides what the save button does. Pickers are started with
 * startActivityForResult using the target view id as request code. onActivityResult writes back
 * the chosen text and the zero-based positions that submission turns into one-based codes. An
 * upload token is fetched at startup, and photos can be picked, compressed and uploaded only after
 * it arrives; the resulting URL is kept in img1Url for submission.
 */
package com.bravonia.xwc.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class BindBuyerDetailAdditionalActivity extends BaseActivity {

	private RelativeLayout mSexyLayout;
	private RelativeLayout mAgeLayout;
	private RelativeLayout mCreditLayout;
	private TextView mSexyText;
	private TextView mAgeText;
	private TextView mCreditText;
	private TextView mNoteView;
	private Button mSaveButton;
	private Button mExpButton;
	private ImageView mImg1View;
	/**
	 * Birth date string sent on submit; filled from the loaded record or the age picker, and
	 * required before submitting.
	 */
	private String birth;
	/**
	 * URL of the screenshot; while it is non-empty, tapping the image opens a viewer instead of
	 * the photo picker.
	 */
	private String img1Url;
	private int id;
	private int hb_status;
	private int credit_status;
	/**
	 * Becomes true only when getUptoken succeeds; it gates every photo pick.
	 */
	private boolean isGetToken;
	/**
	 * Forwarded to the image viewer as its canchangeimg flag.
	 */
	private boolean isEditable;
	private BuyerData data;
	/**
	 * Zero-based index of the chosen sex; a loaded sex code of 1 becomes index 0, and submission
	 * adds 1 back.
	 */
	private int sexyPosition;
	/**
	 * Zero-based index into the buyer_credit array; it stays 0 unless the credit picker returns,
	 * so submission then sends level 1.
	 */
	private int creditPosition;
	private OnClickListener mCancelBindListener;
	private OnClickListener mRequestBindListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bind_buyer_detail_additional);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);
		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("完善账号信息");
		mExpButton = (Button) findViewById(R.id.btn_exp);
		mExpButton.setOnClickListener(this);
		mNoteView = (TextView) findViewById(R.id.tv_total_note);
		mNoteView.setText(Html.fromHtml("平台为了完善任务及增加任务类型，要求用户相关的账号信息，请先点击下方黄色按钮查看要求，平台感谢您的使用及配合!"));
		mSaveButton = (Button) findViewById(R.id.btn_save);
		// This first handler routes through onClick to requestUpdateBindBuyer; the status branches
		// below may replace it.
		mSaveButton.setOnClickListener(this);
		mImg1View = (ImageView) findViewById(R.id.img1);
		mImg1View.setOnClickListener(this);

		mSexyText = (TextView) findViewById(R.id.tv_sexy);
		mAgeText = (TextView) findViewById(R.id.tv_age);
		mCreditText = (TextView) findViewById(R.id.tv_credit);

		mSexyLayout = (RelativeLayout) findViewById(R.id.layout_sexy);
		// The three rows pass the matching et_ view id as request code, which onActivityResult
		// switches on; setAttrEditable toggles whether they respond.
		mSexyLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				selectSexy(R.id.et_sexy);
			}
		});
		
		mAgeLayout = (RelativeLayout) findViewById(R.id.layout_age);
		mAgeLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				startSelectAgeActivity(R.id.et_age);
			}
		});
		
		mCreditLayout = (RelativeLayout) findViewById(R.id.layout_credit);
		mCreditLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				selectCredit(R.id.et_credit);
			}
		});

		// Must run before the status branches below, which attach these listeners to the save
		// button; earlier they would still be null.
		initCommitBtnListener();

		// An id of 0 means the extra is missing, so the screen closes at once.
		id = getIntent().getIntExtra("id", 0);
		hb_status = getIntent().getIntExtra("hb_status", 0);
		credit_status = getIntent().getIntExtra("credit_status", 0);
		if (id == 0) {
			Util.toastShortShow(getApplicationContext(), "请重试");
			finish();
			return;
		}
		// A nonzero status means a record already exists and must arrive as JSON; a missing or
		// unparsable record also closes the screen.
		if (credit_status != 0) {
			String dataString = getIntent().getStringExtra("data");

			if (TextUtils.isEmpty(dataString)) {
				Util.toastShortShow(getApplicationContext(), "请重试");
				finish();
				return;
			}
			try {
				data = JSON.parseObject(dataString, BuyerData.class);
			} catch (Exception e) {
				Util.toastShortShow(getApplicationContext(), "请重试");
				finish();
				return;
			}

			birth = data.getBirthday();
			String sexy;
			// Only code 1 shows the first label; any other value shows the second.
			if (data.getSex() == 1)
				sexy = "男";
			else
				sexy = "女";
			mSexyText.setText(sexy);
			mAgeText.setText(data.getAge() + "周岁");
			sexyPosition = data.getSex()-1;
			// Prefers the hb_img screenshot and otherwise falls back to the first entry of the
			// comma-separated audit_img list, so "a.jpg,b.jpg" yields "a.jpg"; any exception there
			// is swallowed and no image is shown.
			img1Url = data.getHb_img();
			if (!TextUtils.isEmpty(img1Url))
				ImageLoader.getInstance().displayImage(img1Url, mImg1View, ImageLoadOptions.LOADING_OPTIONS);
			else{
				try {
					img1Url = data.getAudit_img().split(",")[0];
					if (!TextUtils.isEmpty(img1Url))
						ImageLoader.getInstance().displayImage(img1Url, mImg1View, ImageLoadOptions.LOADING_OPTIONS);
				} catch (Exception e) {
				}
			}
				
			// Under review: fields are locked, and with hb_status 1 the button cancels instead,
			// while the credit label is taken at tblevel minus one, so level 2 shows items[1].
			if (credit_status == 1) { // 审核中
				setAttrEditable(false);
				if (hb_status == 1) {
					mSaveButton.setText("取消审核");
					mSaveButton.setOnClickListener(mCancelBindListener);
					String[] items = getResources().getStringArray(R.array.buyer_credit);
					mCreditText.setText(items[data.getTblevel()-1]);
				}
			} else if (credit_status == 3) {
				setAttrEditable(true);
				mSaveButton.setText("提交审核");
				mSaveButton.setOnClickListener(mRequestBindListener);
			}
		} else {
			// No record yet, so the form starts editable.
			setAttrEditable(true);
			mSaveButton.setText("提交审核");
			mSaveButton.setOnClickListener(mRequestBindListener);
		}

		// The token is requested whatever the status, since picking a photo waits on it.
		getUptoken();
	}

	private void initCommitBtnListener() {

		mCancelBindListener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				askCancelBindBuyer();
			}
		};

		mRequestBindListener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				requestUpdateBindBuyer(v);
			}
		};
	}

	/**
	 * Turns the three picker rows on or off; disabling also disables their value texts.
	 */
	private void setAttrEditable(boolean editable) {

		if (editable) {
			isEditable = true;
			mSexyLayout.setClickable(true);
			mAgeLayout.setClickable(true);
			mCreditLayout.setClickable(true);

		} else {
			isEditable = false;
			mSexyLayout.setClickable(false);
			mAgeLayout.setClickable(false);
			mCreditLayout.setClickable(false);
			
			mSexyText.setEnabled(false);
			mAgeText.setEnabled(false);
			mCreditText.setEnabled(false);
		}
	}

	private void selectSexy(int viewId) {

		String[] items = {"男", "女"};

		Intent myintent = new Intent(getApplicationContext(), ChooseItemActivity.class);
		myintent.putExtra("list", items);
		myintent.putExtra("title", "选择性别");
		// ChooseItemActivity is expected to return itemString and position, which onActivityResult
		// reads under this request code.
		startActivityForResult(myintent, viewId);
	}
	
	private void selectCredit(int viewId) {

		String[] items = getResources().getStringArray(R.array.buyer_credit);

		Intent myintent = new Intent(getApplicationContext(), ChooseItemActivity.class);
		myintent.putExtra("list", items);
		myintent.putExtra("title", "信誉等级");
		startActivityForResult(myintent, viewId);
	}

	private void startSelectAgeActivity(int viewId) {

		Intent intent = new Intent(getApplicationContext(), SelectAgeActivity.class);
		// Passes the current birth date, when known, so the age picker can start from it.
		if (birth != null) {
			intent.putExtra("birth", birth);
		}
		startActivityForResult(intent, viewId);
	}

	@Override
	public void onClick(View v) {

		super.onClick(v);
		if (v.getId() == R.id.et_sexy) {
			selectSexy(v.getId());
		} else if (v.getId() == R.id.et_age) {
			startSelectAgeActivity(v.getId());
		} else if (v.getId() == R.id.et_credit) {
			selectCredit(v.getId());
		} else if (v.getId() == R.id.btn_exp) {
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("url", "http://m.appsite.example/html/bindtbaccountpatch.html");
			intent.putExtra("title", "完善账号示例");
			startActivity(intent);
		} else if (v.getId() == R.id.img1) {
			// Once an image exists, or hb_status is 1, tapping only opens the viewer, and only
			// when a URL is present; otherwise a pick starts if the token has arrived.
			if (hb_status == 1 || !TextUtils.isEmpty(img1Url)) {
				if (!TextUtils.isEmpty(img1Url)) {
					Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
					intent.putExtra("currentPositionId", v.getId());
					// The viewer gets a single entry under key 0 and a one-element URL array.
					HashMap<Integer, ImgData> mAllImgMap = new HashMap<Integer, ImgData>();
					mAllImgMap.put(0, new ImgData(v.getId(), "图片1", "查看"));
					String[] mAllImgUris = { img1Url };
					intent.putExtra("imgdatas", mAllImgMap);
					intent.putExtra("urls", mAllImgUris);
					intent.putExtra("canchangeimg", isEditable);
					startActivity(intent);
				}
			} else {
				if (isGetToken) {
					pickOnePhoto(v.getId());
				} else {
					Util.toastShortShow(getApplicationContext(), "请稍后再试");
				}
			}
		} else if (v.getId() == R.id.btn_save) {

			requestUpdateBindBuyer(v);
		} 
	}

	private void requestCancelRepairBindBuyer() {

		showDialog("操作中", "请耐心等待...");

		// On success it broadcasts event_binding_change so listening screens can refresh, then
		// leaves this screen.
		OkHttpNetManager.getInstance().requestCancelRepairBuyerBind(id, new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {

				dismissDialog();
				onHeepException(e);
			}

			@Override
			public void onResponse(String response) {

				dismissDialog();

				BaseResult result = JSON.parseObject(response, BaseResult.class);
				if (result.isSuccess()) {
					sendBroadcast(new Intent("event_binding_change"));
					Util.toastShortShow(getApplicationContext(), "审核已取消");
					onBackPressed();
				} else {
					onHttpError(result);
				}
			}
		});
	}

	private void askCancelBindBuyer() {

		// Builds a yes/no dialog from a custom layout; both buttons share one listener and only
		// btn_enter sends the cancel request.
		View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);

		((TextView) view.findViewById(R.id.msg)).setText("确定取消该完善资料审核？取消后可以重新提交审核。");
		((TextView) view.findViewById(R.id.text)).setText("");

		final AlertDialog alert = new AlertDialog.Builder(this).create();

		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (v.getId() == R.id.btn_enter) {
					requestCancelRepairBindBuyer();
					alert.dismiss();
				} else {
					alert.dismiss();
				}
			}
		};

		Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
		enterBtn.setText("是");
		enterBtn.setOnClickListener(listener);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
		cancelBtn.setText("否");
		cancelBtn.setOnClickListener(listener);

		alert.setView(view, 0, 0, 0, 0);
		alert.show();
	}

	private void requestUpdateBindBuyer(final View v) {

		final String sexyString = mSexyText.getText().toString();
		final String creditString = mCreditText.getText().toString();

		// Checks sex, birth, credit and image in that order and shows a toast for only the first
		// missing one.
		if (TextUtils.isEmpty(sexyString)) {
			Util.toastShortShow(getBaseContext(), "请填写性别");
		} else if (TextUtils.isEmpty(birth)) {
			Util.toastShortShow(getBaseContext(), "请填写年龄");
		} else if (TextUtils.isEmpty(creditString)) {
			Util.toastShortShow(getBaseContext(), "请填写信誉等级");
		} else if (TextUtils.isEmpty(img1Url)) {
			Util.toastShortShow(getBaseContext(), "请上传信誉等级花呗截图");
		} else {

			// Positions are zero-based, so a sexyPosition of 1 is sent as 2.
			final int tbLevel = creditPosition +1;
			final int sexy = sexyPosition +1;
			
			showDialog("操作中", "请耐心等待...");

			// Disables the tapped button to block duplicate submissions; it is re-enabled on
			// error, while on success the screen closes.
			v.setEnabled(false);

			OkHttpNetManager.getInstance().requestRepairBuyerBind(id, sexy, birth, tbLevel, img1Url, new StringCallback() {

				@Override
				public void onError(Call call, Exception e) {

					dismissDialog();
					v.setEnabled(true);
					onHeepException(e);
				}

				@Override
				public void onResponse(String response) {

					dismissDialog();

					BaseResult result = JSON.parseObject(response, BaseResult.class);
					if (result.isSuccess()) {
						sendBroadcast(new Intent("event_binding_change"));
						Util.toastShortShow(getApplicationContext(), "提交成功");
						onBackPressed();
					} else {
						v.setEnabled(true);
						onHttpError(result);
					}
				}
			});
		}
	}

	private void pickOnePhoto(int viewid) {

		// The view id doubles as request code, so the result lands in the default branch of
		// onActivityResult.
		Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		Intent chooser = Intent.createChooser(intent, "选择图片");
		startActivityForResult(chooser, viewid);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only RESULT_OK is handled; a cancelled picker leaves every field as it was.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case R.id.et_sexy:
				String sexyName = data.getStringExtra("itemString");
				sexyPosition = data.getIntExtra("position", 0);
				if (!TextUtils.isEmpty(sexyName)) {
					mSexyText.setText(sexyName);
				}
				break;
			case R.id.et_age:
				String birthString = data.getStringExtra("birth");
				String age = data.getStringExtra("age");
				if (!TextUtils.isEmpty(age)) {
					mAgeText.setText(age);
				}
				if (!TextUtils.isEmpty(birthString)) {
					birth = birthString;
				}
				break;
			case R.id.et_credit:
				String credit = data.getStringExtra("itemString");
				creditPosition = data.getIntExtra("position", 0);
				if (!TextUtils.isEmpty(credit)) {
					mCreditText.setText(credit);
				}
				break;
			default:
				// picked image; the request code is the id of the target image view
				String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", requestCode);
				Uri selectedImageUri = data.getData();
				if (selectedImageUri != null) {
					try {
						// The picked image is resized and written to temppath through Util
						// helpers, then uploaded from that file; any failure shows an
						// upload-failed toast.
						Util.bitmapToFile(Util.resizeBitmap(Util.getFilePathByUri(getContentResolver(), selectedImageUri), 640, 640), temppath, 60);
						uploadImg(requestCode, temppath, null);
					} catch (Exception e) {
						e.printStackTrace();
						Util.toastShortShow(getBaseContext(), "图片上传失败");
					}
				}
				break;
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		super.onReceive(context, intent);
		// A change request for a task image carries the target view id in its extras and reopens
		// the picker, but only once the token exists.
		if (intent.getAction().equals("event_taskimg_change")) {
			int viewid = intent.getExtras().getInt("viewid");
			if (isGetToken) {
				pickOnePhoto(viewid);
			}
		}
	}

	public void uploadImg(int viewid, String path, ArrayList<ImageData> selImgs) {
		
		// Uploads the file at the path built from viewid, not the path argument.
		String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", viewid);
		String xwcId = XwcApplication.getInstance().getAccountData("key_userid");
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// The object key joins the user id and the current milliseconds, e.g. "42-" followed by
		// the timestamp and ".jpg".
		final String objectKey = String.format("%s-%s", xwcId, timeStamp) + ".jpg";
		String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");
		final ImageView iv = (ImageView) findViewById(viewid);
		// Shows an uploading placeholder until the completion callback replaces it.
		iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
		UploadManager uploadManager = UploadUtil.newUploadManager();
		uploadManager.put(temppath, objectKey, uptoken, new UpCompletionHandler() {

			@Override
			public void complete(String key, ResponseInfo info, JSONObject response) {
				
				// On success the public URL is AppConstant.SERVER plus "files/" plus the key, and
				// it becomes img1Url; on failure a failure image is shown and img1Url keeps its
				// old value.
				if (info.isOK()) {
					String uploadPath = AppConstant.SERVER + "files/" + objectKey;
					ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
					img1Url = uploadPath;
				} else {
					iv.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
				}
			}
		}, null);
	}
	
	private void getUptoken() {

		OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {

				onHeepException(e);
			}

			@Override
			public void onResponse(String response) {

				UptokenResult result = JSON.parseObject(response, UptokenResult.class);
				if (result.isSuccess()) {
					// Stored under key_uptoken_image, the same key uploadImg reads; if this fails,
					// isGetToken stays false and picking keeps showing the try-later toast.
					mApplication.setAccountData("key_uptoken_image", result.getUptoken());
					isGetToken = true;
				} else {
					onHttpError(result);
				}
			}
		});
	}
}
