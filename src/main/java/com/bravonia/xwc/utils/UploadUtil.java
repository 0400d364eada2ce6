/*
 * Lays out picture slots in a GridLayout, opens pickers for them, and uploads chosen pictures
 * through the upload SDK to the app's server, keeping results in an ImageData array. Each slot's
 * ImageView is given a view ID, and putViewPositionToMap turns those IDs into array indices that
 * both upload paths use to store or clear a result. uploadImg uploads the file as given and
 * updates the view from the upload callback. UploadPicThread instead runs uploadImgAndSend, which
 * shrinks the picture first and reports through a Handler message that MyTaoHandler applies to the
 * activity. Both paths name the stored object from the user ID, task ID and current time.
 */
package com.bravonia.xwc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.GridLayout;
import android.widget.GridLayout.LayoutParams;
import android.widget.GridLayout.Spec;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.galleno.imagechooser.utils.ConfigUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.activity.BaseActivity;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.image.ImageLoadOptions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 对上传图片进行二次封装
 * 
 */
public class UploadUtil {
	/**
	 * The what codes of the messages that uploadImgAndSend sends and MyTaoHandler reads.
	 */
	public static final int UPLOAD_SUCESS = 1;
	public static final int UPLOAD_FAILED = 0;

	/**
	 * An UploadManager whose form uploads go to the host and port of AppConstant.SERVER, with the
	 * SDK's own upload log (sent to its maker's host) turned off.
	 */
	public static UploadManager newUploadManager() {
		// These are static flags, so the change applies to every UploadManager in the process, not
		// only the one returned here.
		com.qiniu.android.collect.Config.isRecord = false;
		com.qiniu.android.collect.Config.isUpload = false;
		return new UploadManager(new Configuration.Builder().useHttps(false)
				.zone(new FixedZone(new String[] { Uri.parse(AppConstant.SERVER).getAuthority() })).build());
	}

	/**
	 * 创建导航栏GridLayout布局
	 * 
	 * @param context
	 * @param myGridLayout
	 * @param withdp
	 */
	public static void createGridLayoutItemWithRightGravity(Context context,
			GridLayout myGridLayout, int withdp, int[] imageIDs) {
		int columnSum = myGridLayout.getColumnCount();
		// This is the number of pictures in a short last row: 5 IDs over 3 columns give 2, and 0
		// means the last row is full. The column count must be above zero, since it is the
		// divisor.
		int imageRemCount = imageIDs.length % columnSum;
		for (int i = 0; i < imageIDs.length; i++) {
			View viewGroup = LayoutInflater.from(context).inflate(
					R.layout.view_imageview_taskdetail, null);
			ImageView myImageView = (ImageView) viewGroup
					.findViewById(R.id.iv);
			// The context is cast to both listener types, so it must implement OnClickListener and
			// OnLongClickListener, or this throws ClassCastException.
			myImageView.setOnClickListener((OnClickListener) context);
			myImageView.setOnLongClickListener((OnLongClickListener) context);
			// The given ID replaces the layout's own, so later findViewById calls with it, as in
			// uploadImg, find this ImageView, and click handlers can tell the slots apart.
			myImageView.setId(imageIDs[i]);
			Spec rowSpec = GridLayout.spec(i / columnSum);
			Spec columnSpec = null;
			if (imageRemCount > 0
					&& imageIDs.length - i <= imageRemCount) {
				// Tracing 5 IDs over 3 columns: i=3 has 2 left and goes to column 1, and i=4 has 1
				// left and goes to column 2, both on row 1, so the short row sits at the right.
				columnSpec = GridLayout.spec(columnSum
						- (imageIDs.length - i));// 只适用于展现ImageView不足列数的最后一排在右侧展示
			} else
				columnSpec = GridLayout.spec((i % columnSum));// 其余按列顺序从左往右排列

			LayoutParams lp = new LayoutParams(rowSpec, columnSpec);
			// LayoutParams width is in pixels, and the value is set exactly as passed, with no
			// conversion here.
			lp.width = withdp;
			lp.setGravity(Gravity.FILL);

			myGridLayout.addView(viewGroup, lp);
		}
	}

	/**
	 * 创建导航栏GridLayout布局
	 * 
	 * @param context
	 * @param myGridLayout
	 * @param withdp
	 */
	public static void createGridLayoutItem(Context context,
			GridLayout myGridLayout, int withdp, int[] imageIDs,
			String[] tagStrings) {
		// Unlike the right-aligned variant, every row fills from column 0, and tagStrings needs at
		// least as many entries as imageIDs.
		int columnSum = myGridLayout.getColumnCount();
		for (int i = 0; i < imageIDs.length; i++) {
			View viewGroup = LayoutInflater.from(context).inflate(
					R.layout.view_imageview_tasktao, null);
			ImageView myImageView = (ImageView) viewGroup.findViewById(R.id.iv);
			// Only a click listener is set here, so the context needs to implement OnClickListener
			// alone.
			myImageView.setOnClickListener((OnClickListener) context);
			TextView tagView = (TextView) viewGroup.findViewById(R.id.tv);
			myImageView.setId(imageIDs[i]);
			tagView.setText(tagStrings[i]);
			Spec rowSpec = GridLayout.spec(i / columnSum);
			Spec columnSpec = GridLayout.spec(i % columnSum);

			LayoutParams lp = new LayoutParams(rowSpec, columnSpec);
			lp.width = withdp;
			lp.setGravity(Gravity.FILL);

			myGridLayout.addView(viewGroup, lp);
		}
	}

	/**
	 * 存储View的ID与一位数组的关系
	 * 
	 * @param imgMap
	 * @param arrayView
	 */
	public static void putViewPositionToMap(HashMap imgMap,
			int arrayView[]) {
		for (int i = 0; i < arrayView.length; i++) {
			// Each ID maps to the map's size at that moment, so indices continue after existing
			// entries: an empty map given {a, b, c} yields 0, 1, 2, and a later call with {d}
			// yields 3. A repeated ID is overwritten with the current size without growing the
			// map, so it and the next ID share one index.
			imgMap.put(arrayView[i], imgMap.size());
		}
	}

	/**
	 * 当点击某个图片的时候弹出获取图像的窗口
	 * 
	 * @param activity
	 * @param viewid
	 */
	public static void pickOnePhoto(Activity activity, int viewid) {
		Intent albumIntent = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		albumIntent.setType("image/*");
		Intent wrapperIntent = Intent.createChooser(albumIntent, "选择图片");

		// The view ID is the request code, so the activity's onActivityResult can tell which slot
		// the picked picture belongs to.
		activity.startActivityForResult(wrapperIntent, viewid);
	}

	/**
	 * 集中处理上传文件
	 * 
	 * @param activity
	 * @param viewid
	 * @param taskID
	 * @param filepath
	 * @param createtime
	 * @param imgs
	 */
	public static void uploadImg(final Activity activity, final int viewid,
			final int taskID, final String filepath,
			ArrayList<ImageData> selImgs, final long createtime,
			final ImageData[] imgs, HashMap<Integer, Integer> imgMap) {

		final ImageData data = new ImageData();
		data.setPath(filepath);
		data.setCreateTime(createtime);

		final String xwcId = XwcApplication.getInstance().getAccountData(
				"key_userid");
		final String taskId = String.valueOf(taskID);
		final String timeStamp = String.valueOf(System.currentTimeMillis());
		// This is the object key on the server: user "u1", task 7 and time 1700 give
		// "u1-7-1700.jpg". Uploads made at different milliseconds therefore get different keys.
		final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp)
				+ ".jpg";
		String uptoken = XwcApplication.getInstance().getAccountData(
				"key_uptoken_image");

		// The slot shows the in-progress picture until the callback replaces it with the uploaded
		// image or the failure picture.
		final ImageView iv = (ImageView) activity.findViewById(viewid);
		iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

		UploadManager uploadManager = newUploadManager();

		// The file at filepath is uploaded as is, with no resizing, unlike in uploadImgAndSend.
		uploadManager.put(filepath, root, uptoken, new UpCompletionHandler() {
			@Override
			public void complete(String key, ResponseInfo info,
					JSONObject response) {
				if (info.isOK()) {
					// The public address is the server root plus files/ plus the key, so
					// AppConstant.SERVER must end with a slash for the pieces to join into a valid
					// path.
					String uploadPath = AppConstant.SERVER + "files/"
							+ root;
					data.setHttpPath(uploadPath);

					// imgMap must hold viewid, as filled by putViewPositionToMap, or unboxing the
					// missing index throws NullPointerException.
					imgs[imgMap.get(viewid)] = data;

					ImageLoader.getInstance().displayImage(uploadPath, iv,
							ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
				} else {
					// The slot is emptied, so an earlier upload's picture is not submitted for it.
					imgs[imgMap.get(viewid)] = null;
					iv.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
					// Only status 400 adds a toast; every other failure shows just the failure
					// picture.
					if (info.statusCode == 400) {
						Util.toastShortShow(activity, "如一直无法上传，请尝试切换手机数据网络接入点");
					}
				}
			}
		}, null);
	}

	/**
	 * 清空之前的选择并打开图片选择器
	 * 
	 * @param activity
	 * @param viewid
	 * @param picnum
	 */
	public static void pickPhoto(final Activity activity, final int viewid,
			final int picnum) {
		// 清空之前的图片选择器数据
		ConfigUtil.getInstance(activity.getApplicationContext()).remove(
				ConfigUtil.C_SELECTED_IMAGES);

		// The stored selection is removed first, so the chooser starts with nothing preselected;
		// picnum and viewid are passed along as extras.
		Intent it = new Intent(activity.getApplicationContext(),
				ImageChooserActivity.class);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		it.putExtra("picnum", picnum);
		it.putExtra("viewid", viewid);
		activity.startActivity(it);
	}

	/**
	 * 上传图片并通知Handler
	 * 
	 * @param wHandler
	 * @param selImgs
	 * @param imgViews
	 * @param taskID
	 * @param position
	 */
	public static void uploadImgAndSend(final Handler wHandler,
			ArrayList<ImageData> selImgs, final int[] imgViews,
			final int taskID, final int position) {

		// Results refer back to the slot through imgViews[position], so position must be valid in
		// both selImgs and imgViews.
		final String mpath = selImgs.get(position).getPath();
		// There is one temp file per view ID under external storage, so a new upload for the same
		// slot overwrites the previous temp file.
		String temppath = String.format(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ "/bravonia/%d.jpg", imgViews[position]);
		// This shrunk copy is what gets uploaded, not the original at mpath; the message still
		// reports mpath as the local path.
		Util.bitmapToFile(Util.resizeBitmapByOptions(mpath, 640, 640),
				temppath, 65);

		final String xwcId = XwcApplication.getInstance().getAccountData(
				"key_userid");
		final String taskId = String.valueOf(taskID);
		final String timeStamp = String.valueOf(System.currentTimeMillis());
		final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp)
				+ ".jpg";
		String uptoken = XwcApplication.getInstance().getAccountData(
				"key_uptoken_image");

		UploadManager uploadManager = newUploadManager();
		uploadManager.put(temppath, root, uptoken, new UpCompletionHandler() {
			@Override
			public void complete(String key, ResponseInfo info,
					JSONObject response) {
				if (info.isOK()) {
					// The address follows the same rule as in uploadImg: the server root plus
					// files/ plus the object key.
					String uploadPath = AppConstant.SERVER + "files/"
							+ key;
					Message msg = new Message();
					msg.what = UPLOAD_SUCESS;
					ImageData data = new ImageData();
					data.setHttpPath(uploadPath);
					data.setPath(mpath);
					// The creation time comes from the original file's modification time, not from
					// the time of upload.
					data.setCreateTime(new File(mpath).lastModified());
					Bundle bundle = new Bundle();
					// ImageData is sent as a fastjson string under "imagedata", and MyTaoHandler
					// parses it back under the same key, so the two key names must stay in step.
					bundle.putString("imagedata", JSON.toJSONString(data));
					bundle.putInt("imgviewid", imgViews[position]);
					msg.setData(bundle);
					wHandler.sendMessage(msg);
				} else {
					Message msg = new Message();
					// A failure carries only the view ID, enough for the handler to empty the
					// slot and show the failure image.
					msg.what = UPLOAD_FAILED;
					Bundle bundle = new Bundle();
					bundle.putInt("imgviewid", imgViews[position]);
					msg.setData(bundle);
					wHandler.sendMessage(msg);
				}
			}
		}, null);
	}

	/**
	 * 
	 * 用于上传图片的线程
	 * {@link #uploadImgAndSend(Handler, ArrayList, int[], int, int)}
	 * 
	 */
	public static class UploadPicThread extends Thread {
		/**
		 * The thread only holds the arguments it forwards to uploadImgAndSend; selImgs and
		 * imgViews are shared with the caller by reference, not copied.
		 */
		int mPosition;
		int mTaskID;
		int[] mImgViews;
		ArrayList<ImageData> mSelImgs;
		Handler mHandler;

		/**
		 * 二次封装类
		 * 
		 * @param handler
		 * @param selimgs
		 * @param position
		 * @param imgviews
		 * @param taskID
		 */
		public UploadPicThread(Handler handler, ArrayList<ImageData> selimgs,
				int position, int[] imgviews, int taskID) {
			this.mPosition = position;
			this.mSelImgs = selimgs;
			this.mImgViews = imgviews;
			this.mTaskID = taskID;
			this.mHandler = handler;
		}

		/**
		 * 上传图片
		 */
		@Override
		public void run() {
			// Running here keeps the bitmap resize, the file write and the upload call off the
			// thread that calls start(); results reach the views only through mHandler.
			uploadImgAndSend(mHandler, mSelImgs, mImgViews, mTaskID, mPosition);
		}
	}

	/**
	 * 
	 * {@link #uploadImgAndSend(Handler, ArrayList, int[], int, int)}<br>
	 * 用于图片上传
	 */
	public static class MyTaoHandler<T extends BaseActivity> extends Handler {
		/**
		 * The activity is held weakly, so queued upload messages do not keep a finished activity
		 * alive; messages that arrive after it is collected are dropped.
		 */
		private WeakReference<T> mActivity;
		private ImageData mImgList[];
		private HashMap<Integer, Integer> mImgPosition;

		/**
		 * 构造函数，防止内存泄漏
		 * 
		 * @param activity
		 *            将要操作的Activity
		 * @param imgList
		 *            要展现的图片列表
		 */
		public MyTaoHandler(T activity, ImageData imgList[],
				HashMap<Integer, Integer> mapping) {
			// The implicit Handler() super call binds to the looper of the constructing thread, so
			// this must be built on the main thread for the view updates below to run there.
			mActivity = new WeakReference<T>(activity);
			// The array and map are kept by reference, so handled messages write straight into the
			// caller's ImageData array.
			mImgPosition = mapping;
			mImgList = imgList;
		}

		/**
		 * 消息机制更新
		 */
		@Override
		public void handleMessage(Message msg) {
			T activity = mActivity.get();
			// 引用没被清空，Activity未被销毁
			if (activity != null) {
				if (msg.what == UPLOAD_SUCESS) {
					ImageData data = JSON.parseObject(msg.getData().getString(
							"imagedata"), ImageData.class);
					int imgviewid = msg.getData().getInt("imgviewid");

					// imgviewid must be a key in the mapping, or unboxing throws
					// NullPointerException, and the activity must contain a view with that ID.
					mImgList[mImgPosition.get(imgviewid)] = data;

					ImageLoader.getInstance().displayImage(
							data.getHttpPath(),
							(ImageView) activity.findViewById(msg.getData()
									.getInt("imgviewid")),
							ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
				}
				// These are two separate checks, so a what code other than the two constants
				// changes nothing.
				if (msg.what == UPLOAD_FAILED) {
					// The slot is emptied, so an earlier upload's picture is not submitted for it.
					mImgList[mImgPosition.get(msg.getData().getInt("imgviewid"))] = null;
					((ImageView) activity.findViewById(msg.getData().getInt(
							"imgviewid")))
							.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
				}
			}
		}
	}
}
