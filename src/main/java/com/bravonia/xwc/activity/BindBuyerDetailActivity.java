/*
 * Lets the user bind a shopping account for the platform chosen by the "plat" extra: they fill in
 * account, contact, region and address fields, upload one or two screenshots, and submit them for
 * manual review, or cancel a review already in progress. onCreate reads the intent, chooses the
 * screen's mode (new, editable or read-only) and snapshots the old values so an unchanged
 * resubmission can be rejected. Chooser screens are started with the tapped view's id as the
 * request code, and onActivityResult routes each result back by that id. Any code that is not a
 * picker field's id is treated as a photo pick: the image is shrunk, saved, then uploaded with the
 * upload token that getUptoken fetched at start. requestBindBuyer validates the form and commit
 * sends it; both the cancel and update calls broadcast "event_binding_change" on success and leave
 * the screen.
 */
package com.bravonia.xwc.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class BindBuyerDetailActivity extends BaseActivity {

	private Button mSaveButton;
	private ImageView mImg1View;
	private ImageView mImg2View;
	private LinearLayout mImg2Layout;

	private EditText mBuyeridText;
	private EditText mPersonText;
	private EditText mMobileText;
	private EditText mCityText;
	private EditText mAddressText;

	private RelativeLayout mLayoutAddress;

	private TextView mNoteView;
	private TextView mImg1Title;
	private Button mExpButton;

	/**
	 * Values of an existing binding as passed in the intent; they are only read when mIsfromnew is
	 * false.
	 */
	private String mOldBuyerid;
	private String mOldPerson;
	private String mOldMobile;
	private String mOldAddress;
	/**
	 * True when the screen creates a new binding, in which case no old id or old values are read
	 * and the screen always offers submission.
	 */
	private boolean mIsfromnew = false;
	/**
	 * Review status and image review status of an existing binding; together they decide whether
	 * the save button submits or cancels and which fields stay editable.
	 */
	private int mStatus;
	private int mImgStatus;

	/**
	 * Id of the existing binding, sent with both the cancel and update requests; for a new binding
	 * it is never set from the intent and stays 0 unless restored from saved state.
	 */
	private int mOldid;

	/**
	 * mOldSb is built once in onCreate from the old values, and mNewSb from the current form on
	 * submit; equal strings mean nothing changed.
	 */
	StringBuilder mOldSb;
	StringBuilder mNewSb;

	/**
	 * Platform code; platform 1 needs two screenshots plus age, sex and credit level, and every
	 * other code needs one screenshot only.
	 */
	private int mPlat = 1;

	/**
	 * Server URLs of the uploaded screenshots, filled from the intent or by a successful upload;
	 * an empty value makes a tap on the image pick a photo instead of showing it.
	 */
	private String img1Url;
	private String img2Url;
	/**
	 * Screenshot URL(s) as sent to the server: "img1,img2" for platform 1, img1Url alone
	 * otherwise.
	 */
	private String imgAllUrl;
	/**
	 * Set once the upload token has been stored; picking a photo is refused until then because the
	 * upload reads that token.
	 */
	private boolean isGetToken;

	/**
	 * Region parts; processExtraData overwrites these defaults with the intent extras, so they can
	 * become null and then fail the region check on submit.
	 */
	private String province = "浙江省";
	private String city = "杭州市";
	private String county = "西湖区";

	private LinearLayout mAttrLayout;
	private EditText mAgeText;
	private EditText mSexyText;
	private EditText mCreditText;
	/**
	 * sexy and credit are 1-based positions in their chooser lists (0 means unset), sent as
	 * strings; birth comes back from the age chooser and is passed to it again to preselect.
	 */
	private String birth;
	private int age;
	private int sexy;
	private int credit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_buyer_detail_new);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		mTitleButton.setText("绑定账号");

		mExpButton = (Button) findViewById(R.id.btn_exp);
		mExpButton.setOnClickListener(this);

		mNoteView = (TextView) findViewById(R.id.tv_total_note);
		mNoteView.setText(Html.fromHtml("账号审核时间<font color=red>周一至周五9:30-18:00</font>，账号提交后5个工作日内完成审核，如遇周末或节假日顺延，审核工作人工进行，用户请耐心等待，新手务必查看下方<font color=red>审核要求</font>！"));
		mNoteView.setOnClickListener(this);

		mAttrLayout = (LinearLayout) findViewById(R.id.lin_attribute);

		mImg1View = (ImageView) findViewById(R.id.img1);
		mImg1View.setOnClickListener(this);

		mImg2View = (ImageView) findViewById(R.id.img2);
		mImg2View.setOnClickListener(this);

		mImg1Title = (TextView) findViewById(R.id.tv_img1title);

		mLayoutAddress = (RelativeLayout) findViewById(R.id.layout_select_address);
		mLayoutAddress.setOnClickListener(this);

		mBuyeridText = (EditText) findViewById(R.id.et_buyerid);
		mPersonText = (EditText) findViewById(R.id.et_person);
		mMobileText = (EditText) findViewById(R.id.et_mobile);
		mAddressText = (EditText) findViewById(R.id.et_detail_address);

		mCityText = (EditText) findViewById(R.id.et_city);
		// TYPE_NULL keeps the soft keyboard from opening, so this field only displays the value
		// picked on the chooser screen.
		mCityText.setInputType(InputType.TYPE_NULL);
		mCityText.setOnClickListener(this);
		mSaveButton = (Button) findViewById(R.id.btn_save);
		mSaveButton.setOnClickListener(this);

		// Focus opens the chooser as well as a click, so reaching the field by focus alone still
		// leads to a selection.
		mCityText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					selectCity();
				}
			}
		});

		mSexyText = (EditText) findViewById(R.id.et_sexy);
		mSexyText.setInputType(InputType.TYPE_NULL);
		mSexyText.setOnClickListener(this);

		mSexyText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					selectSexy(v.getId());
				}
			}
		});

		mAgeText = (EditText) findViewById(R.id.et_age);
		mAgeText.setInputType(InputType.TYPE_NULL);
		mAgeText.setOnClickListener(this);

		mAgeText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					startSelectAgeActivity(v.getId());
				}
			}

		});

		mCreditText = (EditText) findViewById(R.id.et_credit);
		mCreditText.setInputType(InputType.TYPE_NULL);
		mCreditText.setOnClickListener(this);

		mCreditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					selectCredit(v.getId());
				}
			}
		});

		// Read before the layout is adjusted, since the platform decides which image and attribute
		// sections are shown.
		mPlat = getIntent().getExtras().getInt("plat");

		// For platform 1 the stored screenshots come as "url1,url2"; for other platforms this is a
		// single URL.
		String url = getIntent().getExtras().getString("audit_img");

		mImg2Layout = (LinearLayout) findViewById(R.id.lin_img2);

		mTitleButton.setText(String.format("绑定%s账号",TaskDataUtil.getPlatString(mPlat)));
		mBuyeridText.setHint(String.format("请输入%s账号",TaskDataUtil.getPlatString(mPlat)));

		if (mPlat == 1) {
			mImg2Layout.setVisibility(View.VISIBLE);
			mAttrLayout.setVisibility(View.VISIBLE);

			mImg1Title.setText("信誉等级与花呗");

			if (!Util.isEmptyOrNull(url)) {
				try {
					// Only a comma-separated value is split. For "u1," split drops the trailing
					// empty part and gives ["u1"], so img1Url is set and shown, and reading index
					// 1 throws, which the catch absorbs, leaving img2Url unset.
					boolean contains = url.contains(",");
					if (contains) {
						String[] tb_url = url.split(",");
						img1Url = tb_url[0];
						ImageLoader.getInstance().displayImage(img1Url, mImg1View, ImageLoadOptions.LOADING_OPTIONS);

						img2Url = tb_url[1];
						ImageLoader.getInstance().displayImage(img2Url, mImg2View, ImageLoadOptions.LOADING_OPTIONS);
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		} else {
			mImg2Layout.setVisibility(View.GONE);
			mAttrLayout.setVisibility(View.GONE);

			mImg1Title.setText("账号截图");

			// Other platforms take the whole string as the single screenshot URL.
			if (!Util.isEmptyOrNull(url)) {
				img1Url = url;
				ImageLoader.getInstance().displayImage(img1Url, mImg1View, ImageLoadOptions.LOADING_OPTIONS);
			}
		}

		mStatus = getIntent().getExtras().getInt("status");
		mImgStatus = getIntent().getExtras().getInt("img_status");
		mIsfromnew = getIntent().getExtras().getBoolean("isfromnew");

		// Asynchronous; until its response arrives isGetToken stays false and tapping an empty
		// image only shows a retry message.
		getUptoken();

		// 设置默认焦点
		mNoteView.setFocusable(true);
		// Giving the note view the initial focus keeps any picker field, whose focus listener
		// opens a chooser, from taking focus when the screen opens.
		mNoteView.setFocusableInTouchMode(true);
		mNoteView.requestFocus();


		// Editing an existing binding: load its old values, build the comparison snapshot and set
		// the mode from the two status values.
		if (!mIsfromnew) {
			mOldid = getIntent().getExtras().getInt("id");
			mOldBuyerid = getIntent().getExtras().getString("buyerid");
			mOldPerson = getIntent().getExtras().getString("person");
			mOldMobile = getIntent().getExtras().getString("mobile");

			province = getIntent().getExtras().getString("province");
			city = getIntent().getExtras().getString("city");
			county = getIntent().getExtras().getString("county");
			mOldAddress = getIntent().getExtras().getString("address");

			// The order here must match mNewSb in requestBindBuyer: account, person, province,
			// city, county, address, mobile, image string, then age, sex and credit text, or the
			// duplicate check never matches.
			mOldSb = new StringBuilder();
			mOldSb.append(mOldBuyerid).append(mOldPerson).append(province)
					.append(city).append(county).append(mOldAddress)
					.append(mOldMobile).append(url);

			if (mPlat == 1) {

				age = getIntent().getExtras().getInt("age", 0);
				sexy = getIntent().getExtras().getInt("sexy", 0);
				credit = getIntent().getExtras().getInt("credit", 0);
				birth = getIntent().getExtras().getString("birth");

				// Only attributes that are set (nonzero) are shown and appended to the snapshot.
				if (age != 0) {
					mAgeText.setText(age + "周岁");
					mOldSb.append(mAgeText.getText().toString());
				}
				if (sexy != 0) {
					mSexyText.setText(sexy == 1 ? "男" : "女");
					mOldSb.append(mSexyText.getText().toString());
				}
				if (credit != 0) {
					String[] items = getResources().getStringArray(
							R.array.buyer_credit);
					// credit is 1-based, so credit 1 shows items[0], the first entry of the
					// credit-level list.
					mCreditText.setText(items[credit - 1]);
					mOldSb.append(mCreditText.getText().toString());
				}
			}

			mBuyeridText.setText(mOldBuyerid);
			mPersonText.setText(mOldPerson);
			mMobileText.setText(mOldMobile);
			mAddressText.setText(mOldAddress);

			// Submit mode unless the review status is 0 or the image status is 1; the same
			// condition in onClick sends the save button to the cancel dialog instead.
			if (mStatus != 0 && mImgStatus != 1) {
				mSaveButton.setText("提交审核");

				mCreditText.setEnabled(true);
				mSexyText.setEnabled(true);
				mAgeText.setEnabled(true);

				// With status 1 and image status 0 only the age, sex and credit pickers stay
				// editable; account, contact and address are locked.
				if (mStatus == 1 && mImgStatus == 0) {
					mBuyeridText.setEnabled(false);
					mPersonText.setEnabled(false);
					mMobileText.setEnabled(false);
					mAddressText.setEnabled(false);
					mCityText.setEnabled(false);
					mLayoutAddress.setEnabled(false);
				} else {
					mBuyeridText.setEnabled(true);
					mPersonText.setEnabled(true);
					mMobileText.setEnabled(true);
					mAddressText.setEnabled(true);
					mCityText.setEnabled(true);
					mLayoutAddress.setEnabled(true);

				}

			} else {
				// Cancel mode: every field is locked and the button asks to cancel the review.
				mSaveButton.setText("取消审核");

				mBuyeridText.setEnabled(false);
				mPersonText.setEnabled(false);
				mMobileText.setEnabled(false);
				mAddressText.setEnabled(false);
				mCityText.setEnabled(false);

				mCreditText.setEnabled(false);
				mSexyText.setEnabled(false);
				mAgeText.setEnabled(false);

				mLayoutAddress.setEnabled(false);
			}

		} else {
			// New binding: the account field is made fully editable and focusable.
			mSaveButton.setText("提交审核");
			mBuyeridText.setEnabled(true);
			mBuyeridText.setCursorVisible(true);
			mBuyeridText.setFocusable(true);
			mBuyeridText.setFocusableInTouchMode(true);
		}

		// processExtraData runs before restoreFromSave, so region values from saved state win over
		// intent extras after a recreation.
		processExtraData();
		restoreFromSave(savedInstanceState);
	}

	/**
	 * The view id doubles as the request code; onActivityResult stores the chosen position plus
	 * one in sexy.
	 */
	private void selectSexy(int viewId) {

		String[] items = new String[] { "男", "女" };
		Intent myintent = new Intent(getApplicationContext(),
				ChooseItemActivity.class);
		myintent.putExtra("list", items);
		myintent.putExtra("title", "选择性别");
		startActivityForResult(myintent, viewId);
	}

	/**
	 * Offers the same credit-level array used to display credit in onCreate, so list positions and
	 * stored values line up.
	 */
	private void selectCredit(int viewId) {

		String[] items = getResources().getStringArray(R.array.buyer_credit);
		Intent myintent = new Intent(getApplicationContext(),
				ChooseItemActivity.class);
		myintent.putExtra("list", items);
		myintent.putExtra("title", "信誉等级");
		startActivityForResult(myintent, viewId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);

		// Region result from the place chooser arrives as a broadcast, not an activity result; the
		// text is shown only when all three parts are present, though the fields are overwritten
		// even with nulls.
		if (intent.getAction().equals("com.bravonia.xwc.place_received")) {

			province = intent.getStringExtra("province");
			city = intent.getStringExtra("city");
			county = intent.getStringExtra("county");

			if (province != null && city != null && county != null) {
				mCityText.setText(String.format("%s%s%s", province, city,county));
			}
		}else if (intent.getAction().equals("event_taskimg_change")) {
			// Another screen asks to replace the image of the given view; a new photo is picked
			// only once the upload token is ready.
			int viewid = intent.getExtras().getInt("viewid");
			if (isGetToken) {
				pickOnePhoto(viewid);
			}
		}
	}

	/**
	 * Restores the form fields, region parts, sexy, credit and birth written by
	 * onSaveInstanceState; it does nothing when there is no saved state.
	 */
	private void restoreFromSave(Bundle save) {
		if (save != null) {
			mOldid = save.getInt("id");
			mBuyeridText.setText(save.getString("buyerid"));
			mPersonText.setText(save.getString("person"));
			mMobileText.setText(save.getString("mobile"));
			mAddressText.setText(save.getString("address"));
			province = save.getString("province");
			city = save.getString("city");
			county = save.getString("county");

			String ageString = save.getString("age");
			String sexyString = save.getString("sexy");
			String creditString = save.getString("credit");
			sexy = save.getInt("sexyvalue");
			credit = save.getInt("creditvalue");
			birth = save.getString("birth");

			if (!TextUtils.isEmpty(ageString)) {
				mAgeText.setText(ageString);
			}

			if (!TextUtils.isEmpty(sexyString)) {
				mSexyText.setText(sexyString);
			}

			if (!TextUtils.isEmpty(creditString)) {
				mCreditText.setText(creditString);
			}

			if (province != null && city != null && county != null) {
				mCityText.setText(String.format("%s%s%s", province, city,county));
			}
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle save) {
		restoreFromSave(save);
		super.onRestoreInstanceState(save);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The keys written here must match those read in restoreFromSave; the picker texts are
		// saved as text and their values as numbers.
		outState.putInt("id", mOldid);
		outState.putString("buyerid", mBuyeridText.getText().toString());
		outState.putString("person", mPersonText.getText().toString());
		outState.putString("mobile", mMobileText.getText().toString());
		outState.putString("address", mAddressText.getText().toString());
		outState.putString("province", province);
		outState.putString("city", city);
		outState.putString("county", county);

		outState.putString("age", mAgeText.getText().toString());
		outState.putString("sexy", mSexyText.getText().toString());
		outState.putString("credit", mCreditText.getText().toString());
		outState.putInt("sexyvalue", sexy);
		outState.putInt("creditvalue", credit);
		outState.putString("birth", birth);

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	/**
	 * Replaces the region parts with the intent extras; any missing extra leaves that part null
	 * and the city text unchanged.
	 */
	private void processExtraData() {
		province = getIntent().getStringExtra("province");
		city = getIntent().getStringExtra("city");
		county = getIntent().getStringExtra("county");

		if (province != null && city != null && county != null) {
			mCityText.setText(String.format("%s%s%s", province, city,county));
		}
	}

	/**
	 * The place is delivered back through the place-received broadcast handled in onReceive;
	 * FLAG_ACTIVITY_NEW_TASK is set because the activity is started from the application context.
	 */
	private void selectCity() {
		Intent intent = new Intent(getApplicationContext(),
				SelectPlaceActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("type", 0);
		startActivity(intent);
	}
	
	/**
	 * Asks for confirmation first; only the enter button calls cancelBindBuyer, and both buttons
	 * close the dialog.
	 */
	private void askCancelBindBuyer() {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.alert_picklistconfirm, null);
		TextView msgView = (TextView) view.findViewById(R.id.msg);
		msgView.setText("确定要取消账号审核吗？如取消审核必须修改提交的信息后再重新提交。");
		TextView textView = (TextView) view.findViewById(R.id.text);
		textView.setText("");
		final AlertDialog alert = (new AlertDialog.Builder(this)).create();

		OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View button) {
				if (button.getId() == R.id.btn_enter) {
					cancelBindBuyer();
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

	/**
	 * Cancels the review of mOldid while a progress dialog is shown; the dialog is closed on both
	 * response and error.
	 */
	private void cancelBindBuyer() {
		showDialog("操作中", "请耐心等待...");

		OkHttpNetManager.getInstance().requestCancelBindBuyer(mOldid,
				new StringCallback() {
					@Override
					public void onResponse(String s) {
						dismissDialog();
						BaseResult result = JSON.parseObject(s,
								BaseResult.class);
						// On success other screens are told the binding changed, and this screen
						// closes.
						if (result.isSuccess()) {
							sendBroadcast(new Intent("event_binding_change"));
							Util.toastShortShow(getApplicationContext(),"审核已取消");
							onBackPressed();
						} else {
							onHttpError(result);
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						onHeepException(e);
					}
				});
	}
	
	/**
	 * Validates in a fixed order and stops at the first failure with a message; only a fully
	 * valid, changed form reaches commit, directly or through the confirmation dialog.
	 */
	private void requestBindBuyer(final View saveButton) {
		

		final String tbuser = mBuyeridText.getText().toString().trim();
		final String cname = mPersonText.getText().toString().trim();
		final String tel = mMobileText.getText().toString().trim();
		// Copies into finals so the dialog listener can pass the same values to commit.
		final String fprovince = province;
		final String fcity = city;
		final String fcounty = county;
		final String address = mAddressText.getText().toString().trim();

		Log.d("msg", address);

		if (tbuser == null || tbuser.length() == 0) {
			Util.toastShortShow(getBaseContext(), "账号不能为空");
			return;
		}
		
		if (Util.isContainEmoji(tbuser)) {
			Util.toastShortShow(getBaseContext(), "请填写正确的淘宝账号");
			return;
		}

		if (tel == null || tel.length() == 0) {
			Util.toastShortShow(getBaseContext(), "收货人手机不能为空");
			return;
		}

		// Eleven digits starting with 1: "12345678901" is 1, then "23", then eight more digits, so
		// it passes, while ten digits fail.
		if (!tel.matches("^[1]([0-9][0-9])[0-9]{8}$")) {
			Util.toastShortShow(getBaseContext(), "请填写正确的手机号码");
			return;
		}

		if (cname == null || cname.length() == 0) {
			Util.toastShortShow(getBaseContext(), "联系人不能为空");
			return;
		}

		// Any part still null after the intent or the place broadcast blocks submission.
		if (fprovince == null || fcity == null || fcounty == null) {
			Util.toastShortShow(getBaseContext(), "地区不能为空");
			return;
		}

		if (address == null || address.length() == 0) {
			Util.toastShortShow(getBaseContext(), "详细地址不能为空");
			return;
		}

		String sexyString = "";
		String creditString = "";
		String ageString = "";

		if (mPlat == 1) {

			if (tbuser.matches("^[1]([0-9][0-9])[0-9]{8}$")
					|| tbuser.matches("^[\\w_-]+@[\\w_-]+(\\.[\\w_-]+)+")) {
				Util.toastShortShow(getBaseContext(), "请输入正确的淘宝用户名（非手机号码、非邮箱地址）");
				return;
			}

			sexyString = mSexyText.getText().toString();
			creditString = mCreditText.getText().toString();
			ageString = mAgeText.getText().toString();

			if (TextUtils.isEmpty(sexyString)) {
				Util.toastShortShow(getBaseContext(), "请填写性别");
				return;
			}

			if (TextUtils.isEmpty(ageString)) {
				Util.toastShortShow(getBaseContext(), "请填写年龄");
				return;
			}

			if (TextUtils.isEmpty(creditString)) {
				Util.toastShortShow(getBaseContext(), "请填写信誉等级");
				return;
			}
		}

		// Platform 1 needs both screenshots, joined with a comma in the same format onCreate
		// splits.
		if (mPlat == 1) {
			if (Util.isEmptyOrNull(img1Url) || Util.isEmptyOrNull(img2Url)) {
				Util.toastShortShow(getApplicationContext(), "请先上传截图");
				return;
			}

			imgAllUrl = img1Url + "," + img2Url;
		} else {
			if (Util.isEmptyOrNull(img1Url)) {
				Util.toastShortShow(getApplicationContext(), "请先上传截图");
				return;
			}

			imgAllUrl = img1Url;
		}

		// Only existing bindings are compared; a new binding has no snapshot.
		if (!mIsfromnew) {
			mNewSb = new StringBuilder();
			mNewSb.append(tbuser).append(cname).append(fprovince).append(fcity)
					.append(fcounty).append(address).append(tel)
					.append(imgAllUrl);
			if (mPlat == 1) {
				mNewSb.append(ageString).append(sexyString)
						.append(creditString);
			}

			// Example: unchanged fields and unchanged "u1,u2" images give equal strings, so the
			// submission is refused.
			if (mNewSb.toString().equals(mOldSb.toString())) {
				Util.toastShortShow(getApplicationContext(), "请勿重复提交");
				return;
			}
		}

		// Platform 1 asks the user to confirm before commit; other platforms commit at once.
		if (mPlat == 1) {

			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.alert_picklistconfirm, null);
			TextView msgView = (TextView) view.findViewById(R.id.msg);
			msgView.setText("请确定你需要绑定的淘宝账号不是卖家号，否则小差事一律不予通过。");
			TextView textView = (TextView) view.findViewById(R.id.text);
			textView.setText("");
			final AlertDialog alert = (new AlertDialog.Builder(this)).create();

			OnClickListener listener = new OnClickListener() {
				@Override
				public void onClick(View button) {
					if (button.getId() == R.id.btn_enter) {
						alert.dismiss();
						commit(saveButton, tbuser, cname, fprovince, fcity, fcounty,
								address, tel);
					} else {
						alert.dismiss();
					}
				}
			};

			Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
			enterBtn.setText("确定");
			enterBtn.setOnClickListener(listener);

			Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
			cancelBtn.setText("取消");
			cancelBtn.setOnClickListener(listener);

			alert.setView(view, 0, 0, 0, 0);
			alert.show();

		} else {
			commit(saveButton, tbuser, cname, fprovince, fcity, fcounty, address, tel);
		}
	}
	
	/**
	 * Sends the update using imgAllUrl as set by requestBindBuyer, plus sexy, birth and credit,
	 * which are sent as "0" and null when unset.
	 */
	private void commit(final View saveButton, String tbuser, String cname,
			String fprovince, String fcity, String fcounty, String address,
			String tel) {

		showDialog("操作中", "请耐心等待...");
		// The button stays disabled while the request is in flight to block double submission, and
		// is re-enabled on any failure.
		saveButton.setEnabled(false);

		Log.d("msg", "commitsexy: "+sexy);
		
		OkHttpNetManager.getInstance().requestBuyerupdate(
				mOldid, mPlat, tbuser, cname, fprovince, fcity, fcounty,
				address, tel, imgAllUrl, String.valueOf(sexy), birth,
				String.valueOf(credit), new StringCallback() {
					@Override
					public void onResponse(String s) {
						dismissDialog();
						BaseResult result = JSON.parseObject(s,BaseResult.class);
						if (result.isSuccess()) {
							sendBroadcast(new Intent("event_binding_change"));
							Util.toastShortShow(getApplicationContext(),"提交成功");
							onBackPressed();
						} else {
							saveButton.setEnabled(true);
							onHttpError(result);
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						dismissDialog();
						saveButton.setEnabled(true);
						onHeepException(e);
					}
				});
	}

	/**
	 * The view id is the request code, which onActivityResult's default branch takes as the target
	 * image view.
	 */
	private void pickOnePhoto(int viewid) {
		Intent intent = new Intent("android.intent.action.PICK",
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		Intent chooser = Intent.createChooser(intent, "选择图片");
		startActivityForResult(chooser, viewid);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed choosers are ignored, leaving field values unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			case R.id.et_sexy: {
				String sexyName = data.getStringExtra("itemString");
				int sexyPosition = data.getIntExtra("position", 0);

				if (!TextUtils.isEmpty(sexyName)) {
					mSexyText.setText(sexyName);
					// Stores the 1-based position: the first item, position 0, gives sexy = 1,
					// which onCreate displays as the first option.
					sexy = sexyPosition + 1;
				}
			}
				break;
			// Only the displayed age text and birth are updated; the int age field is not changed
			// here.
			case R.id.et_age: {
				String birthString = data.getStringExtra("birth");
				String age = data.getStringExtra("age");
				if (!TextUtils.isEmpty(age)) {
					mAgeText.setText(age);
					birth = birthString;
				}
			}
				break;
			case R.id.et_credit: {
				String creditString = data.getStringExtra("itemString");
				int creditPosition = data.getIntExtra("position", 0);
				if (!TextUtils.isEmpty(creditString)) {
					mCreditText.setText(creditString);
					// 1-based like sexy: position 2 gives credit 3, shown later as items[2].
					credit = creditPosition + 1;
				}
			}
				break;

			// The photo is shrunk to 640x640, written as JPEG at quality 60 under the external
			// storage "bravonia" folder named after the view id, then uploaded; any exception ends
			// in a failure message.
			default: {
				// any other request code is the id of the image view a photo was picked for
				String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/bravonia/" + "%d.jpg", requestCode);
				Uri selectedImageUri = data.getData();
				if (null != selectedImageUri) {
					try {
						Bitmap bm = Util.resizeBitmap(Util.getFilePathByUri(getContentResolver(), selectedImageUri), 640,640);
						Util.bitmapToFile(bm, temppath, 60);
						uploadImg(requestCode, temppath, null);
					} catch (Exception e) {
						e.printStackTrace();
						Util.toastShortShow(getBaseContext(), "图片上传失败");
					}
				}
			}
				break;
			}
		}
	}

	/**
	 * Uploads the saved file with the stored token and, on success, shows it and stores its server
	 * URL for img1 or img2 by view id; the path and selImgs arguments are not read, since the path
	 * is rebuilt from viewid.
	 */
	public void uploadImg(final int viewid, String path,
			final ArrayList<ImageData> selImgs) {

		String temppath = String.format(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ "/bravonia/" + "%d.jpg", viewid);
		String xwcId = XwcApplication.getInstance().getAccountData(
				"key_userid");
		String timeStamp = String.valueOf(System.currentTimeMillis());
		// A unique key of user id and time, e.g. user "u" at 1000 ms gives "u-1000.jpg", which
		// becomes the "files/" path on the server.
		final String objectKey = String.format("%s-%s", xwcId, timeStamp) + ".jpg";
		String uptoken = XwcApplication.getInstance().getAccountData(
				"key_uptoken_image");

		final ImageView iv = (ImageView) findViewById(viewid);
		// Shows an uploading placeholder until the completion handler sets the result or a failure
		// image.
		iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

		UploadManager uploadManager = UploadUtil.newUploadManager();
		uploadManager.put(temppath, objectKey, uptoken, new UpCompletionHandler() {

			@Override
			public void complete(String key, ResponseInfo info,
					JSONObject result) {
				// Only a successful upload changes img1Url or img2Url, so a failed one leaves the
				// old URL or none.
				if (info.isOK()) {
					String uploadPath = AppConstant.SERVER + "files/"
							+ objectKey;
					ImageLoader.getInstance().displayImage(uploadPath,
							iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
					if (viewid == R.id.img1) {
						img1Url = uploadPath;
					} else if (viewid == R.id.img2) {
						img2Url = uploadPath;
					}
				} else {
					iv.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
				}
			}
		}, null);
	}

	/**
	 * Stores the image upload token in account data, where uploadImg reads it, and sets isGetToken
	 * so photo picking is allowed.
	 */
	private void getUptoken() {
		OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
			@Override
			public void onResponse(String s) {
				UptokenResult result = JSON.parseObject(s, UptokenResult.class);
				if (result.isSuccess()) {
					mApplication.setAccountData("key_uptoken_image",result.getUptoken());
					isGetToken = true;
				} else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				onHeepException(e);
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Picker fields open their chooser on click as well as on focus.
		if (v.getId() == R.id.et_city) {
			selectCity();
		} else if (v.getId() == R.id.et_sexy) {
			selectSexy(v.getId());
		} else if (v.getId() == R.id.et_age) {
			startSelectAgeActivity(v.getId());
		} else if (v.getId() == R.id.et_credit) {
			selectCredit(v.getId());
		} else if (v.getId() == R.id.tv_total_note) {
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			HashMap<String, String> params = OkHttpNetManager.getInstance()
					.getLoginParams();
			params.put("type", String.valueOf(mPlat));
			String url = OkHttpNetManager.getInstance().urlWithParams(
					"https://m.buyer-portal.example/inspage!buyerBindBuyAccountRule.htm", params);

			 intent.putExtra("url", url);
			intent.putExtra("title", "注意事项");
			startActivity(intent);
		} else if (v.getId() == R.id.btn_exp) {
			Intent intent = new Intent(getApplicationContext(), WebActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			String url = getBindExample(mPlat);
			intent.putExtra("url", url);
			intent.putExtra("title", "绑定账号示例");
			startActivity(intent);
		} else if (v.getId() == R.id.img1) {
			// Without an uploaded image a tap picks one; with one it opens the viewer.
			if (img1Url == null || img1Url.length() == 0) {
				if (isGetToken) {
					pickOnePhoto(v.getId());
				} else {
					Util.toastShortShow(getApplicationContext(), "请稍后再试");
				}
			} else {
				Intent intent = new Intent(getApplicationContext(),
						ViewPagerActivity.class);
				intent.putExtra("currentPositionId", v.getId());

				HashMap<Integer, ImgData> mAllImgMap = new HashMap<Integer, ImgData>();
				mAllImgMap.put(0, new ImgData(v.getId(), "图片1", "查看"));

				String mAllImgUris[] = { img1Url };
				intent.putExtra("imgdatas", mAllImgMap);
				intent.putExtra("urls", mAllImgUris);

				// The viewer may replace the image only when the binding is editable, the opposite
				// of the cancel-mode condition.
				if ((mStatus == 0 && !mIsfromnew) || mImgStatus == 1) {
					intent.putExtra("canchangeimg", false);

				} else {
					intent.putExtra("canchangeimg", true);
				}

				startActivity(intent);
			}
		} else if (v.getId() == R.id.img2) {
			if (img2Url == null || img2Url.length() == 0) {
				if (isGetToken) {
					pickOnePhoto(v.getId());
				} else {
					Util.toastShortShow(getApplicationContext(), "请稍后再试");
				}
			} else {
				Intent intent = new Intent(getApplicationContext(),
						ViewPagerActivity.class);
				intent.putExtra("currentPositionId", v.getId());

				HashMap<Integer, ImgData> mAllImgMap = new HashMap<Integer, ImgData>();
				mAllImgMap.put(0, new ImgData(v.getId(), "图片2", "查看"));

				String mAllImgUris[] = { img2Url };
				intent.putExtra("imgdatas", mAllImgMap);
				intent.putExtra("urls", mAllImgUris);

				if ((mStatus == 0 && !mIsfromnew) || mImgStatus == 1) {
					intent.putExtra("canchangeimg", false);
				} else {
					intent.putExtra("canchangeimg", true);
				}
				startActivity(intent);
			}
		} else if (v.getId() == R.id.btn_save) {
			// Same condition as the button's cancel label in onCreate: an existing binding with
			// status 0 or image status 1 is cancelled, anything else is submitted.
			if(!mIsfromnew && (mStatus == 0 || mImgStatus==1)){
				askCancelBindBuyer();
			}else{
				requestBindBuyer(v);
			}
		}  
	}

	/**
	 * Picks the example page for platform codes 1 to 4; any other code falls back to the page for
	 * code 1.
	 */
	private String getBindExample(int plat) {
		String s = null;
		switch (plat) {
		case 1:
			s = "http://m.buyer-portal.example/html/bindtbaccountexp.html";
			break;
		case 2:
			s = "http://m.buyer-portal.example/html/bindmlsaccountexp.html";
			break;
		case 3:
			s = "http://m.buyer-portal.example/html/bindjdaccountexp.html";
			break;
		case 4:
			s = "http://m.buyer-portal.example/html/bindmgjaccountexp.html";
			break;
		default:
			s = "http://m.buyer-portal.example/html/bindtbaccountexp.html";
			break;
		}

		return s;
	}

	/**
	 * Passes the current birth, if any, so the age chooser can start from it; the result comes
	 * back by view id to onActivityResult.
	 */
	private void startSelectAgeActivity(int viewId) {
		Intent intent = new Intent(getApplicationContext(),
				SelectAgeActivity.class);
		if (birth != null) {
			intent.putExtra("birth", birth);
		}
		startActivityForResult(intent, viewId);
	}
}
