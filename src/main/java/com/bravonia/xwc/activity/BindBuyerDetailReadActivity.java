/*
 * Shows a read-only detail screen for one bound buyer account, which arrives as a JSON string in
 * the launching Intent. onCreate binds the views, reads the platform code and parses the JSON into
 * a BuyerData, then hands off to initView. initView fills the text fields, shows or hides the
 * platform-specific sections, and loads up to three images. It also builds a position-to-image map
 * and a matching URL array that onClick later passes to the full-screen image viewer. Clicks on
 * other views open the red-packet review screen or the address change flow, which receives the
 * same buyer data re-serialized as JSON.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class BindBuyerDetailReadActivity extends BaseActivity {


	/**
	 * Platform code from the "plat" extra, defaulting to 1; only 1 shows the pick counts,
	 * attributes and red-packet status.
	 */
	private int plat=1;

	private TextView 
	mSexyText,
	mAgeText,
	mCreditText, 
	mBuyerNameText,
	mStatusText,
	mPersonText,
	mMobileText,
	mAdressText;

	private ImageView 
	mImg1View,
	mImg2View,
	mImg3View,
	mIconView,
	mArrowView;

	private LinearLayout mImag2Layout, 
	mImag3Layout,
	mPickNumLayout,
	mAttrLayout;


	/**
	 * Both statuses are copied from the parsed data in onCreate, before initView runs, because
	 * initView, setAddressButton and onClick all branch on them.
	 */
	private int hbStatus;
	private int addressStatus;

	private String img1Url,
	img2Url,
	img3Url;

	private TextView mHbStatusView;
	private RelativeLayout mHbLayout;
	private Button mChangeAddressButton;
	/**
	 * Keys run 0, 1, 2 with no gaps in the order images were found, so each key also indexes the
	 * same image's URL in mAllImgUris.
	 */
	private HashMap<Integer, ImgData> mAllImgMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_buyer_detail_read);

		this.mBackButton = (ImageButton)findViewById(R.id.btn_back);
		this.mBackButton.setOnClickListener(this);

		this.mChatButton = (ImageButton)findViewById(R.id.btn_chat);
		this.mChatButton.setOnClickListener(this);

		this.mTitleButton = (Button)findViewById(R.id.tv_title);
		this.mTitleButton.setText("账号详情");


		mSexyText = (TextView) findViewById(R.id.tv_sexy);
		mAgeText = (TextView) findViewById(R.id.tv_age);
		mCreditText = (TextView) findViewById(R.id.tv_credit);
		mBuyerNameText = (TextView) findViewById(R.id.tv_buyer_name);
		mStatusText = (TextView) findViewById(R.id.tv_buyer_status);
		mPersonText = (TextView) findViewById(R.id.tv_person);
		mMobileText = (TextView) findViewById(R.id.tv_mobile);
		mAdressText = (TextView) findViewById(R.id.tv_address);


		mImg1View = (ImageView) findViewById(R.id.img1);
		mImg1View.setOnClickListener(this);
		mImg2View = (ImageView) findViewById(R.id.img2);
		mImg2View.setOnClickListener(this);
		mImg3View = (ImageView) findViewById(R.id.img3);
		mImg3View.setOnClickListener(this);

		mImag2Layout = (LinearLayout) findViewById(R.id.lin_img2);
		mImag3Layout = (LinearLayout) findViewById(R.id.lin_img3);

		mIconView = (ImageView) findViewById(R.id.iv_icon);

		mHbStatusView = (TextView) findViewById(R.id.tv_status_hb);
		mHbLayout = (RelativeLayout) findViewById(R.id.rl_hb);
		mArrowView = (ImageView) findViewById(R.id.ib_arrow);
		mHbLayout.setOnClickListener(this);

		mPickNumLayout = (LinearLayout) findViewById(R.id.lin_picknum);

		mChangeAddressButton = (Button) findViewById(R.id.btn_change_address);
		mChangeAddressButton.setOnClickListener(this);

		mAttrLayout = (LinearLayout) findViewById(R.id.rl_attr);


		plat = this.getIntent().getIntExtra("plat", 1);

		// An empty or missing payload ends the activity before initView runs, because every later
		// step dereferences data.
		String dataString = this.getIntent().getStringExtra("data");
		if(TextUtils.isEmpty(dataString)){
			Util.toastShortShow(getApplicationContext(), "请重试");
			BindBuyerDetailReadActivity.this.finish();
			return;
		}
		try{
			// Reading the statuses inside the try means a parse that yields no object fails here
			// and takes the same toast-and-finish path.
			data = JSON.parseObject(dataString, BuyerData.class);

			hbStatus = data.getHb_status();
			addressStatus = data.getRecaddr_status();

		}catch(Exception e){
			Util.toastShortShow(getApplicationContext(), "请重试");
			BindBuyerDetailReadActivity.this.finish();
			return;
		}


		initView();

	}


	private BuyerData data;

	/**
	 * Must run after data, plat and hbStatus are set, because every branch reads them.
	 */
	private void initView(){
		mIconView.setImageDrawable(TaskDataUtil.getPlatDrawableBindBuyer(plat));
		if(plat ==1){
			//淘宝
			mPickNumLayout.setVisibility(View.VISIBLE);
			TextView dayView = (TextView) findViewById(R.id.tv_daynum);
			dayView.setText(String.valueOf(data.getDaynum()));

			TextView weekView = (TextView) findViewById(R.id.tv_weeknum);
			weekView.setText(String.valueOf(data.getWeeknum()));

			TextView monthView = (TextView) findViewById(R.id.tv_monthnum);
			monthView.setText(String.valueOf(data.getMouthnum()));

			mAttrLayout.setVisibility(View.VISIBLE);
			String sexy;
			if(data.getSex() ==1){
				sexy="男";
			}else{
				sexy="女";
			}
			mSexyText.setText(sexy);
			mAgeText.setText(String.valueOf(data.getAge()));
			String[] items =getResources().getStringArray(R.array.buyer_credit);
			// The credit level is 1-based and maps to the resource array index minus one, so
			// tblevel 3 shows items[2].
			mCreditText.setText(items[data.getTblevel()-1]);

			// Statuses 1 (pending) and 3 (rejected) keep the row clickable with an arrow so the
			// review screen can be opened, while 2 (passed) locks it; any other value leaves the
			// layout's defaults.
			if(hbStatus == 1){
				mHbStatusView.setText("审核中");
				mHbStatusView.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
				mArrowView.setVisibility(View.VISIBLE);
				mHbLayout.setClickable(true);
			}else if(hbStatus==2){
				mHbStatusView.setText("审核通过");
				mArrowView.setVisibility(View.GONE);
				mHbStatusView.setTextColor(getResources().getColor(R.color.textcolor_verifed_item_bindbuyer));
				mHbLayout.setClickable(false);
			}else if(hbStatus==3){
				mHbStatusView.setText("未通过");
				mArrowView.setVisibility(View.VISIBLE);
				mHbStatusView.setTextColor(getResources().getColor(R.color.textcolor_verifing_item_bindbuyer));
				mHbLayout.setClickable(true);
			}

		}else{

			// The second and third image rows are hidden here, but the image block below makes
			// them visible again when their URLs are non-empty.
			mPickNumLayout.setVisibility(View.GONE);
			mAttrLayout.setVisibility(View.GONE);
			mImag2Layout.setVisibility(View.GONE);
			mImag3Layout.setVisibility(View.GONE);

		}



		// 审核图片以逗号分隔，红包图片单独给出
		String imgUrls = data.getAudit_img();
		// Only the first two comma-separated audit URLs are used, and the third slot is always the
		// red-packet image.
		img3Url = data.getHb_img();
		img1Url = "";
		img2Url = "";
		try{
			// With a single URL, "a.jpg" splits to one element, so reading imgArr[1] throws and
			// img1Url falls back to the whole string while img2Url stays empty; with "a,b,c", "c"
			// is ignored.
			String[] imgArr = imgUrls.split(",");
			img1Url = imgArr[0];
			img2Url = imgArr[1];
		}catch(ArrayIndexOutOfBoundsException e){
			img1Url = imgUrls;
			e.printStackTrace();
		}

		String buyerName = data.getTbuser();
		mBuyerNameText.setText(buyerName);

		String status = data.getStatusString();
		mStatusText.setText(status);

		String person;
		// The receiver name takes priority, and the account's cname is shown only when no receiver
		// name is set.
		if(TextUtils.isEmpty(data.getReceivename())){
			person = data.getCname();
		}else{
			person = data.getReceivename();
		}

		mPersonText.setText(person);

		String mobile = data.getTel();
		mMobileText.setText(mobile);

		String address = String.format("%s%s%s%s", data.getProvince(),data.getCity(),data.getCounty(),data.getAddress());

		mAdressText.setText(address);

		setAddressButton();

		//显示审核图片
		int i=0;
		// The counter i only advances for images that exist, so when img1 is empty and img2 is
		// present, img2 gets key 0 and the label number 1.
		mAllImgMap = new HashMap<Integer, ImgData>();
		ArrayList<String> list = new ArrayList<String>();
		if(!TextUtils.isEmpty(img1Url)){
			// 设置图片
			ImageLoader.getInstance().displayImage(img1Url, mImg1View,ImageLoadOptions.LOADING_OPTIONS);
			// The first image always gets label 1, because i is still 0 at this point.
			mAllImgMap.put(i, new ImgData(mImg1View.getId(), "图片"+(1), "查看"));
			list.add(img1Url);
			i++;
		}
		if(!TextUtils.isEmpty(img2Url)){
			//设置图片
			mImag2Layout.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(img2Url, mImg2View,ImageLoadOptions.LOADING_OPTIONS);
			mAllImgMap.put(i, new ImgData(mImg2View.getId(), "图片"+(i+1), "查看"));
			list.add(img2Url);
			i++;
		}
		if(!TextUtils.isEmpty(img3Url)){
			//设置图片
			mImag3Layout.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(img3Url, mImg3View,ImageLoadOptions.LOADING_OPTIONS);
			mAllImgMap.put(i, new ImgData(mImg3View.getId(), "图片"+(i+1), "查看"));
			list.add(img3Url);
		}else{
			mImag3Layout.setVisibility(View.GONE);
		}

		// When no image exists, mAllImgUris stays null, and the guard in onClick then ignores
		// image taps.
		if(!list.isEmpty()){
			mAllImgUris = list.toArray(new String[list.size()]);
		}

	}



	/**
	 * An addressStatus of 0 means no change is pending, so the button offers a change; any other
	 * value offers to revoke the pending change, with an orange background.
	 */
	private void setAddressButton(){
		if(addressStatus ==0){
			mChangeAddressButton.setText("更换收货信息");
			mChangeAddressButton.setBackgroundResource(R.drawable.shape_green_corner);
		}else{
			mChangeAddressButton.setText("撤销信息修改");
			mChangeAddressButton.setBackgroundResource(R.drawable.shape_orange_corner);
		}
	}

	String[] mAllImgUris;
	@Override
	public void onClick(View v) {
		// The base class handles its own views first, so this method only adds cases for this
		// screen's views.
		super.onClick(v);

		if(v.getId() == R.id.rl_hb){
			Intent intent = new Intent(getApplicationContext(), BindBuyerDetailHBActivity.class);
			intent.putExtra("imgurl", data.getHb_img());
			intent.putExtra("hb_status", data.getHb_status());
			intent.putExtra("id", data.getId());
			startActivity(intent);
		}else if(v.getId() == R.id.btn_change_address){
			// A new address change goes through a confirmation dialog first, while revoking a
			// pending change opens the change screen directly.
			if (addressStatus == 0) {
				//更换收货信息
				showDialogGoChangeAddressActivity();
			} else {
				goChangeAddressActivity();
			}

		}else if(v.getId() == R.id.img1||v.getId() == R.id.img2||v.getId() == R.id.img3){
			//查看大图
			if (mAllImgMap != null && !mAllImgMap.isEmpty() && mAllImgUris != null && mAllImgUris.length != 0 && mAllImgMap.size() == mAllImgUris.length) {
				Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
				// The viewer receives the tapped view's id rather than an index; each ImgData
				// stores its view id, so the viewer can locate the starting image in the map.
				intent.putExtra("currentPositionId", v.getId());
				intent.putExtra("imgdatas", mAllImgMap);
				intent.putExtra("urls", mAllImgUris);
				// Passing false opens the viewer in view-only mode, matching this read-only
				// screen.
				intent.putExtra("canchangeimg", false);
				startActivity(intent);
			}
		}
	}

	/**
	 * Builds a custom-layout dialog warning that address changes need manual review; confirming
	 * opens the change screen.
	 */
	private void showDialogGoChangeAddressActivity(){
		View view = this.getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);

		TextView textView =(TextView) view.findViewById(R.id.msg);
		textView.setText("修改收货信息需要进行人工审核，审核期间只能接浏览任务，如需紧急处理可在工作时间联系在线客服。");

		TextView msgView =(TextView) view.findViewById(R.id.text);
		// The secondary text view in the shared layout is cleared because this dialog only needs
		// the message.
		msgView.setText("");

		final AlertDialog alert = new AlertDialog.Builder(BindBuyerDetailReadActivity.this).create();

		// One listener serves both buttons: Enter navigates and then dismisses, and any other
		// button only dismisses.
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(v.getId() == R.id.btn_enter){
					goChangeAddressActivity();
					alert.dismiss();
				}else{
					alert.dismiss();
				}
			}
		};

		Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
		enterBtn.setOnClickListener(listener);
		Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
		cancelBtn.setOnClickListener(listener);

		// Zero spacing lets the inflated layout fill the dialog without the default padding.
		alert.setView(view,0, 0, 0, 0);
		alert.show();
	}

	private void goChangeAddressActivity(){
		Intent intent = new Intent(getApplicationContext(), ChangeAddressActivity.class);
		// The full record is re-serialized under the same "data" key this activity reads, so the
		// change screen can parse it the same way.
		intent.putExtra("data", JSON.toJSONString(data));
		startActivity(intent);
	}



}
