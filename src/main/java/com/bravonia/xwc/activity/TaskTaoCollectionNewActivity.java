/*
 * Runs one collection task on screen: it requests an upload token and the task details in
 * parallel, then builds grids of screenshot slots, shows the seller's remark images and the
 * product picture. Images come in one slot at a time (onClick, then onActivityResult) or in bulk
 * (onReceive, then uploadAllImg). Both paths hand the image, mImgList and mImgPosition to
 * UploadUtil, which fills mImgList as uploads finish. The confirm button requires every slot to
 * hold an uploaded URL and rejects head and tail screenshots taken less than two minutes apart. It
 * then posts the URLs to update the order. initUpLoadView creates mImgPosition and mImgList, so it
 * must run before any upload or submit.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnLongClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.OrderbuyInfoResult;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.databinding.ActivityTaskTaoCollectionNewBinding;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.TaskTaoFlowViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class TaskTaoCollectionNewActivity extends BaseActivity {
	TaskTaoFlowViewModel viewModel;
	ActivityTaskTaoCollectionNewBinding binding;

	/**
	 * Starts as the intent extra (0 when absent) and is replaced by the server's id once details
	 * load; chat, single-image age checks and the submit request all use it.
	 */
	int taskID;
	int taskType;
	/**
	 * Stays 1; it is sent with the task id to first-open storage, image age checks, the update
	 * request and the status broadcast, and is appended to the id to form the account-data key
	 * cleared on success.
	 */
	private int isflow = 1;
	private int[] idStep1Array;
	/**
	 * Built in initUpLoadView by joining the goods, cart and shop id arrays for each enabled
	 * collection step, in that order.
	 */
	private int[] idStep2Array;
	private String[] titleStep2Array;
	/**
	 * Set true only after a successful token response; until then tapping a single slot only shows
	 * a toast.
	 */
	private boolean isGetToken;
	/**
	 * One entry per upload slot, sized from mImgPosition in initUpLoadView; an entry with no HTTP
	 * path means that slot's upload has not finished.
	 */
	private ImageData[] mImgList;
	/**
	 * Filled from the step 1 ids and then the step 2 ids; its size fixes the length of mImgList.
	 */
	private HashMap<Integer, Integer> mImgPosition;
	/**
	 * Recreated for each bulk upload and given to every upload thread of that batch.
	 */
	private UploadUtil.MyTaoHandler<TaskTaoCollectionNewActivity> myHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded first because initUpLoadView and the bulk-upload button both read it.
		idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_step1);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_collection_new);
		// Binds the @OnClick and @OnLongClick methods below; it needs the content view set above
		// so the annotated views exist.
		ViewUtils.inject(this);

		mBackButton = (ImageButton) findViewById(R.id.btn_back);
		mBackButton.setOnClickListener(this);

		mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);

		mTitleButton = (Button) findViewById(R.id.tv_title);
		viewModel = new TaskTaoFlowViewModel();
		binding.setViewModel(viewModel);
		taskID = getIntent().getIntExtra("taskID", 0);
		taskType = getIntent().getIntExtra("taskType", 0);
		mTitleButton.setText("操作任务");

		setListener();

		// The two requests finish in any order; single-slot picking checks isGetToken, while the
		// task response builds the slots.
		getUptoken();

		getTaskInfo();

	}

	private void getTaskInfo() {
		showDialog("获取信息中...", "");
		OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				dismissDialog();
				onHeepException(e);
				// The screen cannot work without task data, so a network error closes it.
				finish();
			}

			@Override
			public void onResponse(String response) {
				dismissDialog();

				final OrderbuyInfoResult result;
				// A response that fastjson cannot parse closes the screen after a retry toast.
				try {
					result = JSON.parseObject(response, OrderbuyInfoResult.class);
				} catch (Exception e) {
					Util.toastShortShow(getApplicationContext(), "请重试~");
					finish();
					return;
				}
				if (result.isSuccess()) {
					final TaskData sellTask = result.getOrderbuy();
					if (sellTask == null) {
						Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
						finish();
						return;
					}
					viewModel.setTaskData(sellTask);

					KeywordData keywordData = result.getOrderbuy_keyword();
					viewModel.setKeywordData(keywordData);

					viewModel.setmAddDatas(result.getOrderselllist_com());
					viewModel.setTuwenData(result.getOrderselllist_tw());

					// The server's id and type overwrite the intent values, so every later request
					// uses them.
					taskID = sellTask.getId();
					taskType = sellTask.getTask_type();

					// Hiding this layer also changes back handling: onBackPressed asks for
					// confirmation only once it is gone.
					binding.poplayout.setVisibility(View.GONE);
					TaskDataUtil.storeFirstOpen(taskID, isflow);
					// Reads the task data set above; it must run before loadPic's views are used
					// and before any upload.
					initUpLoadView();
					loadPic();
				} else {
					onHttpError(result);
					finish();
				}
			}
		});

	}

	/**
	 * A long press copies the seller's extra requirements to the clipboard.
	 */
	@OnLongClick(R.id.tv_taskdnote2)
	public void copySellerRequireClick(View v) {
		String text = binding.getViewModel().getRemarkString();
		Util.clipString(getApplicationContext(), text);
		Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
	}

	@OnClick(R.id.btn_tao_keyword)
	public void goAPPClientClick(View v) {
		// The keyword is copied before the client app is launched, so the user can paste it there.
		Util.clipString(getBaseContext(), viewModel.getKeywordData().getKeyword());
		Util.toastShortShow(getBaseContext(), "关键词已复制");
		TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
	}

	@OnClick(R.id.btn_connect)
	public void goConnectActivityClick(View v) {
		Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
		intent.putExtra("bid", taskID);
		// The stored user id must be a numeric string; Integer.parseInt throws otherwise.
		intent.putExtra("s_userid",
				Integer.parseInt(XwcApplication.getInstance().getAccountData("key_userid")));
		intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
		intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
		startActivity(intent);
	}

	private void setListener() {
		// The filter runs on every insertion. Pasting "see http:xyz now" keeps only "http:xyz",
		// because \S* stops at the first whitespace. Text with no "http", such as one typed
		// letter, is inserted unchanged.
		binding.linCheckview.etCheck.setFilters(new InputFilter[] {
				// keeps only the URL part of pasted text
				new InputFilter() {
					@Override
					public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
							int dend) {
						String content = source.toString();
						Pattern pattern = Pattern.compile("http\\S*");
						Matcher matcher = pattern.matcher(content);
						if (matcher.find()) {
							return matcher.group();
						} else {
							return content;
						}

					}
				} });
		binding.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button is shown only while the field holds text.
				if (s.length() == 0) {
					binding.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
				} else {
					binding.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Emptying the field also fires the text watcher, which hides the clear button.
	 */
	@OnClick(R.id.btn_check_clear)
	public void clearCheckLayoutClick(View v) {
		binding.linCheckview.etCheck.setText("");
		binding.linCheckview.tvCheckresult.setText("");
	}

	@OnClick(R.id.btn_check_exp)
	public void goCheckExpActivityClick(View v) {
		Intent intent = new Intent(getApplicationContext(), WebActivity.class);
		intent.putExtra("title", "操作示例");
		// The task type goes in the type query parameter so the page shows the matching example.
		String url = String.format("%s?type=%d", "http://m.taskapp.example/static/howverifygoods.html", taskType);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	@OnClick(R.id.btn_check)
	public void checkGoodsIDClick(View v) {
		final String goodsID = viewModel.getTaskData().getGoodsid();
		final String goodsUrl = binding.linCheckview.etCheck.getText().toString().trim();
		if (TextUtils.isEmpty(goodsUrl)) {
			Util.toastShortShow(getApplicationContext(), "请输入商品地址再进行核对");
		} else if (TextUtils.isEmpty(goodsID)) {
			Util.toastShortShow(getApplicationContext(), "无法核对~");
		} else {
			if (!goodsUrl.startsWith("http") && !goodsUrl.startsWith("https")) {
				Util.toastShortShow(getApplicationContext(), "请输入有效的商品地址再进行核对");
			} else {
				// The keyboard is hidden only when some view holds focus, since that view supplies
				// the window token.
				if (getCurrentFocus() != null) {
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
				}
				binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
				binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
				binding.linCheckview.tvCheckresult.setText("正在核对，请稍等~");
				OkHttpNetManager.getInstance().requestCheckGoodsId(goodsUrl, new StringCallback() {

					@Override
					public void onResponse(String response) {
						// A match means the goods id appears anywhere in the raw response text.
						if (response.contains(goodsID)) {
							binding.linCheckview.tvCheckresult.setTextColor(
									getResources().getColor(R.color.textcolor_checkgoodsid_blue));
							binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");

						} else {
							binding.linCheckview.tvCheckresult.setTextColor(
									getResources().getColor(R.color.textcolor_checkgoodsid_red));
							// If the response names one of the two marketplaces, the page loaded
							// but the id differed, so the result is "may be wrong"; anything else
							// counts as a failed check.
							if(!TextUtils.isEmpty(response) && (response.contains("taobao") || response.contains("tmall"))) {
								binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
							} else {
								binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
							}
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						binding.linCheckview.tvCheckresult.setTextColor(
								getResources().getColor(R.color.textcolor_checkgoodsid_red));
						binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");
					}
				});
			}
		}
	}

	@OnClick({ R.id.tv_example1, R.id.tv_example2 })
	public void goExampleActivityClick(View v) {
		// Stays 1 if the click comes from any other view id.
		int type = 1;
		switch (v.getId()) {
		case R.id.tv_example1:
			type = 1;
			break;

		case R.id.tv_example2:
			type = 2;
			break;
		}
		// 教程
		String exuri = String.format("%s?task_type=%d&type=%d&step=%d", "http://m.taskapp.example/inspage!takeOrderExample.htm",
				taskType, viewModel.getTaskData().getType(), type);
		Intent intent = new Intent(getApplicationContext(), WebActivity.class);
		intent.putExtra("title", "操作示例");
		intent.putExtra("url", exuri);
		startActivity(intent);
	}

	@OnClick({ R.id.btn_step1uploadall, R.id.btn_step2uploadall })
	public void uploadPicsClick(View v) {
		// The pick limit is the number of slots in that step, so one bulk pick gives at most one
		// image per slot.
		if (v.getId() == R.id.btn_step1uploadall) {
			UploadUtil.pickPhoto(this, v.getId(), idStep1Array.length);
		} else {
			UploadUtil.pickPhoto(this, v.getId(), idStep2Array.length);
		}
	}

	@OnClick(R.id.iv_product)
	public void loadProductBigPicClick(View v) {
		@SuppressWarnings("serial")
		HashMap<Integer, ImgData> mProductDatas = new HashMap<Integer, ImgData>();
		// The viewer gets one URL, and map key 0 ties it to the product view id so it opens on
		// that image.
		final String picUrl = viewModel.getTaskData().getPic();
		mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
		Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
		intent.putExtra("imgdatas", mProductDatas);
		intent.putExtra("currentPositionId", v.getId());
		intent.putExtra("urls", new String[] { picUrl });
		startActivity(intent);
	}

	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// Handles the broadcast sent after a bulk image choice.
		if (intent.getAction().equals("com.bravonia.xwc.image_selected")) {
			ArrayList<ImageData> selImgs = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
			if (selImgs != null) {
				for (ImageData data : selImgs) {
					// If any chosen image fails the age check, the whole batch is dropped before
					// any upload starts.
					if (TaskDataUtil.isImageOverTime(data.getPath(), 1, viewModel.getTaskData().getId(), isflow)) {
						return;
					}
				}
				// The "viewid" extra names the bulk button that started the pick and decides which
				// step's slots receive the images.
				uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only an ImageView whose grandparent is a GridLayout counts as an upload slot; other
		// clicks are handled by the base class.
		if (v.getClass().equals(ImageView.class) && v.getParent().getParent().getClass().equals(GridLayout.class)) {
			if (isGetToken) {
				// The slot's view id serves as the request code and comes back to onActivityResult
				// as requestCode.
				UploadUtil.pickOnePhoto(this, v.getId());
			} else {
				Util.toastShortShow(getBaseContext(), "请稍后再试");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// The temp file is named after the slot id, so re-picking a slot overwrites its
			// earlier temp image.
			String temppath = String.format(
					Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", requestCode);
			Uri selectedImageUri = data.getData();
			if (selectedImageUri != null) {
				try {
					String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
					// The image is uploaded only if this age check returns false; otherwise
					// nothing happens here.
					if (!TaskDataUtil.isImageOverTime(path, 1, taskID, isflow)) {
						// The image is shrunk to fit 640x640 and saved at quality 65 before
						// upload. The original file's modification time is passed as the image's
						// creation time. A failure here is logged and the user told.
						Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
						// The slot id is passed as requestCode so the upload result lands in that
						// slot's place in mImgList.
						UploadUtil.uploadImg(this, requestCode, viewModel.getTaskData().getId(), temppath, null,
								new File(path).lastModified(), mImgList, mImgPosition);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Util.toastShortShow(getBaseContext(), "图片上传失败");
				}
			}
		}
	}

	public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
		// Acts only on a bulk selection: a non-null list and a null path.
		if (selImgs != null && path == null) {
			int[] imgViews = null;
			if (viewid == R.id.btn_step1uploadall) {
				imgViews = idStep1Array;
				// Every slot of the chosen step first shows the "uploading" image.
				for (int viewID : idStep1Array) {
					((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
				}
			} else if (viewid == R.id.btn_step2uploadall) {
				imgViews = idStep2Array;
				for (int viewID : idStep2Array) {
					((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
				}
			}
			myHandler = new UploadUtil.MyTaoHandler<>(this, mImgList, mImgPosition);
			// A single-thread pool runs the uploads one at a time in selection order; shutdown
			// lets the queued uploads finish but accepts no new ones.
			ExecutorService pool = Executors.newFixedThreadPool(1);
			// The loop runs once per selected image; the pick count keeps that within the step's views.
			for (int i = 0; i < selImgs.size(); i++) {
				// Each thread gets its index i, the whole selection and the step's slot ids, and
				// reports through the shared handler.
				Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
				pool.execute(myThread);
			}
			pool.shutdown();
		}
	}

	@Override
	public void onBackPressed() {
		// While the loading layer is still shown, nothing has been uploaded, so back closes the
		// screen at once.
		if (binding.poplayout.getVisibility() == View.VISIBLE) {
			finish();
		} else {
			// Otherwise a dialog warns that uploaded screenshots will be lost; only the enter
			// button closes the screen.
			View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
			((TextView) view.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
			((TextView) view.findViewById(R.id.text)).setText("");
			final AlertDialog alert = new AlertDialog.Builder(this).create();
			View.OnClickListener listener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.btn_enter) {
						finish();
						alert.dismiss();
					} else {
						alert.dismiss();
					}
				}
			};
			Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
			enterBtn.setOnClickListener(listener);
			Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
			cancelBtn.setOnClickListener(listener);
			alert.setView(view, 0, 0, 0, 0);
			alert.show();
		}
	}

	@OnClick(R.id.btn_confirm)
	public void updateTaskStatusClick(View v) {
		// Before initUpLoadView runs, or with no slots, the click does nothing.
		if (mImgList == null || mImgList.length == 0) {
			return;
		}
		final long[] imgCreateTimes = new long[mImgList.length];

		// Slots are checked in order. The first null entry or entry without a local path asks for
		// an upload; one with no HTTP path asks the user to wait.
		for (int i = 0; i < mImgList.length; i++) {
			ImageData item = mImgList[i];
			if (item == null) {
				Util.toastShortShow(getBaseContext(), "请先上传截图");
				return;
			} else if (item.getPath() == null) {
				Util.toastShortShow(getBaseContext(), "请先上传截图");
				return;
			} else if (item.getHttpPath() == null) {
				Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
				return;
			} else {
				imgCreateTimes[i] = item.getCreateTime();
			}
		}
		// Slots 1 and 2 hold the head and tail screenshots; their creation times are in
		// milliseconds, and Math.abs makes their order irrelevant. Times 1,000,000 and 1,090,000
		// differ by 90,000, which is under 120,000, so the submit is refused.
		long time = Math.abs(mImgList[2].getCreateTime() - mImgList[1].getCreateTime());

		if (time >= 0 && time < 120000) {
			Util.toastLongShow(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足两分钟，请重新浏览并截取目标商品尾部图片上传");
			return;
		}
		String imageParams1;
		String imageParams2;
		imageParams1 = imageParams2 = "";
		int mType = viewModel.getTaskData().getType();
		showDialog();
		// The first three slots' URLs, joined by commas, form the first image parameter.
		imageParams1 = String.format("%s,%s,%s", mImgList[0].getHttpPath(), mImgList[1].getHttpPath(),
				mImgList[2].getHttpPath());
		// Only for type 4 are the slots from index 3 on joined into the second parameter; five
		// slots give "u3,u4". Other types send an empty string.
		if (mType == 4) {
			for (int i = 3; i < mImgList.length; i++) {
				if (i != mImgList.length - 1) {
					imageParams2 += mImgList[i].getHttpPath() + ",";
				} else {
					imageParams2 += mImgList[i].getHttpPath();
				}
			}
		}
		OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1,
				imageParams1, imageParams2, null, null, null, new StringCallback() {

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
							// The key is the task id followed by isflow, so id 57 gives "571".
							if (XwcApplication.getInstance().hasAccountData(String.valueOf(taskID) + isflow)) {
								XwcApplication.getInstance().removeAccountData(String.valueOf(taskID) + isflow);
							}
							// Status 4 is broadcast with isflow and the id so other screens can
							// update this task.
							Intent intent = new Intent("event_task_status_changed");
							intent.putExtra("status", 4);
							intent.putExtra("isflow", isflow);
							intent.putExtra("id", taskID);
							sendBroadcast(intent);
							Util.toastShortShow(getBaseContext(), result.getMsg());
							finish();
						} else {
							onHttpError(result);
						}
					}
				});
	}

	private void loadPic() {

		// The remark images arrive as one comma-separated string; at most three are shown.
		String remarkPicString = viewModel.getTaskData().getRemark_img();
		if (TextUtils.isEmpty(remarkPicString)) {
			binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
		} else {
			binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
			@SuppressWarnings("serial")
			final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<Integer, ImgData>();
			final String[] requirePicStrings = remarkPicString.split(",");
			// The click listener is shared: the viewer gets every remark URL, even those past the
			// third, and opens on the clicked view.
			View.OnClickListener onClickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
					intent.putExtra("imgdatas", mRequirePicsMap);
					intent.putExtra("currentPositionId", v.getId());
					intent.putExtra("urls", requirePicStrings);
					startActivity(intent);
				}
			};
			ImageView[] requireImageViews = { binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3 };
			int size = requirePicStrings.length;
			if (size > 3) {
				size = 3;
			}
			for (int i = 0; i < size; i++) {
				requireImageViews[i].setVisibility(View.VISIBLE);
				// Map keys 0 to size-1 pair each shown view id with its title for the viewer.
				mRequirePicsMap.put(i, new ImgData(requireImageViews[i].getId(), "图片" + (i + 1), "商家备注"));
				ImageLoader.getInstance().displayImage(requirePicStrings[i], requireImageViews[i], ImageLoadOptions.LOADING_OPTIONS);
				requireImageViews[i].setOnClickListener(onClickListener);
			}

		}

		// The keyword button is hidden for PC tasks and shown for the rest.
		if (TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())) {
			binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
		} else {
			binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
		}
		if ((viewModel.getTaskData() != null) && (viewModel.getTaskData().getPic() != null)) {
			ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
		} else {
			binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
		}
		binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
	}

	private void initUpLoadView() {
		mImgPosition = new HashMap<Integer, Integer>();
		String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_step1);
		// Each cell is the screen width minus 30dp, split by step 1's column count; step 2 reuses
		// this width.
		final int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep1.getColumnCount();
		UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);
		UploadUtil.putViewPositionToMap(mImgPosition, idStep1Array);
		// Step 2 slots are built only when the attach-task section is visible.
		if (viewModel.getAttachTaskVisibility() == View.VISIBLE) {
			// nothing selected means all three collection steps are required
			if (viewModel.getTaskData().getIs_fav_goods() == 0 && viewModel.getTaskData().getIs_fav_cart() == 0
					&& viewModel.getTaskData().getIs_fav_shop() == 0) {
				viewModel.getTaskData().setIs_fav_goods(1);
				viewModel.getTaskData().setIs_fav_cart(1);
				viewModel.getTaskData().setIs_fav_shop(1);
			}
			// Starting from empty arrays, each enabled step appends its ids and titles in the
			// order goods, cart, shop, and mImgList indexes follow that order.
			idStep2Array = new int[0];
			titleStep2Array = new String[0];
			if (viewModel.getTaskData().getIs_fav_goods() == 1) {
				int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
				String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
				idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd1);
				titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd1);
			}
			if (viewModel.getTaskData().getIs_fav_cart() == 1) {
				int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
				String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
				idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd2);
				titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd2);
			}
			if (viewModel.getTaskData().getIs_fav_shop() == 1) {
				int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
				String[] titleStep2ArrayAdd3 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
				idStep2Array = Util.arrayConcat(idStep2Array, idStep2ArrayAdd3);
				titleStep2Array = Util.arrayConcat(titleStep2Array, titleStep2ArrayAdd3);
			}

			UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);
			UploadUtil.putViewPositionToMap(mImgPosition, idStep2Array);
			// The bulk button label shows how many step 2 images one upload takes.
			binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
		}
		// Sized by the number of distinct ids in the map; every entry starts null until its upload
		// completes.
		mImgList = new ImageData[mImgPosition.size()];
	}

	private void getUptoken() {
		OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

			@Override
			public void onResponse(String response) {
				UptokenResult result;
				try {
					result = JSON.parseObject(response, UptokenResult.class);
				} catch (Exception e) {
					Util.toastShortShow(getApplicationContext(), "请重试~");
					return;
				}
				if (result.isSuccess()) {
					// The token is kept in application account data under "key_uptoken_image";
					// only a successful response sets isGetToken.
					mApplication.setAccountData("key_uptoken_image", result.getUptoken());
					isGetToken = true;
				} else {
					onHttpError(result);
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				// A network failure leaves isGetToken false, so single-slot picks keep showing the
				// retry toast.
				onHeepException(e);
			}
		});
	}
}
