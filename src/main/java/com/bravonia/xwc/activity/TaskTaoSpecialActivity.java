/*
 * Collects two screenshots and a paid amount for a task, uploads the screenshots to Qiniu storage,
 * then submits them to the server. onCreate requests an upload token and builds two image slots.
 * Images arrive one at a time from the system picker (onActivityResult, then uploadImg) or as a
 * batch from ImageChooserActivity announced by broadcast (onReceive, uploadAllImg, UploadThread,
 * MyTaoSpecHandler). A slot's status is set to 1 while uploading, 2 with a URL on success and 3 on
 * failure. updateTaskStatus submits only when every slot has a finished upload, then broadcasts
 * the change and pops two activities.
 */
package com.bravonia.xwc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.galleno.imagechooser.utils.ConfigUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.adapter.UpLoadImgListAdapter;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.UpLoadImgData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.widgets.NoScrollGridView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskTaoSpecialActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	
	int taskid;
	/**
	 * Sent with the update request and joined with taskid into an account-data key; this class
	 * never sets it to anything but 0.
	 */
	int isflow=0;
	Button mConfirmButton;
	
	EditText mEditText;
	
	//上传图片
	Button mUpLoadAllBtn;
	NoScrollGridView mGridView;
    UpLoadImgListAdapter mAdapter;
    /**
     * Becomes true only after a successful token response; until then both picking paths ignore
     * clicks.
     */
    boolean isGetToken;
    /**
     * One entry per required screenshot; its index is the slot position used as picker request
     * code, temp-file suffix and handler message position.
     */
    ArrayList<UpLoadImgData> mImgList;
    /**
     * Equals the slot count (2 here) and is passed to the chooser as picnum.
     */
    int mUploadImgCount;
    
    /**
     * Replaced by each batch in uploadAllImg; batch upload callbacks post their results here.
     */
    Handler myHandler;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_tao_special);
		mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
		mChatButton.setOnClickListener(this);
		
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("操作任务");
        
        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);
        
        mEditText = (EditText)findViewById(R.id.et_paymoney);
        
        Bundle extras = this.getIntent().getExtras();
        // Used in upload keys, image time checks and the update request.
        taskid = extras.getInt("taskid");
                
        // Asynchronous; while the response is pending isGetToken stays false, so early taps do
        // nothing.
        getUptoken(); 
		 
		mImgList = new ArrayList<UpLoadImgData>();
        UpLoadImgData imgdata1 = new UpLoadImgData();
        imgdata1.setTitle("目标商品");
        UpLoadImgData imgdata2 = new UpLoadImgData();
        imgdata2.setTitle("订单详情");
        mImgList.add(imgdata1);
        mImgList.add(imgdata2);
        
        //上传按钮
        mUploadImgCount = mImgList.size();
        mUpLoadAllBtn = (Button)findViewById(R.id.btn_step1uploadall);
        mUpLoadAllBtn.setOnClickListener(this);
        // With two slots the label reads "一次上传2张图片".
        mUpLoadAllBtn.setText("一次上传"+mUploadImgCount+"张图片");
                 
        mAdapter = new UpLoadImgListAdapter(getApplicationContext());
        mGridView = (NoScrollGridView)findViewById(R.id.gv_upload);
        //点击单项时选择图片
        mGridView.setOnItemClickListener(this);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mGridView.setAdapter(mAdapter);
        mAdapter.setData(mImgList); 
        
	}

		
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Without a token the upload-all click is dropped silently.
		if(v.getId()==R.id.btn_step1uploadall && isGetToken){
			pickPhoto(v.getId(),mUploadImgCount);
		} else if(v.getId()==R.id.btn_confirm){
			updateTaskStatus();
		} 
	}
	
    /**
     * Slots are checked in order and the first bad one stops submission: null, status 0 or 3 asks
     * for an upload, status 1 or a missing URL asks to wait. Good URLs are joined with commas and
     * no trailing comma, e.g. "u1" and "u2" give "u1,u2".
     */
    private void updateTaskStatus()
    {
    	StringBuffer urlString=new StringBuffer();
    	UpLoadImgData imgData;
    	int count=mImgList.size();
    	for(int i=0;i<count;i++){
    		imgData = mImgList.get(i);
    		if(imgData == null || imgData.getStatus() == 0 || imgData.getStatus() == 3) {
            	Util.toastShortShow(getBaseContext(), "请先上传截图");
            	return;
            } else if(imgData.getStatus() == 1 || imgData.getUrl() == null) {
            	Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
            	return;
            } else {
            	if(i<count-1)
            	{
            		urlString.append(imgData.getUrl());
            		urlString.append(",");
            	}
            	else
            	{
            		urlString.append(imgData.getUrl());
            	}
            }
    	}
    	
    	String payMoney = mEditText.getText().toString();
    	//验证支付金额是否为数字
        double money;
        try
        {
            // An empty field also lands in the catch because parseDouble rejects "", so the next
            // test in practice only rejects values such as "0" or "-5".
            money = Double.parseDouble(payMoney);
        }
        catch(NumberFormatException exception)
        {
        	Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        if(payMoney==null||payMoney.length()==0||money<=0)
        {
        	Util.toastShortShow(getBaseContext(), "请填写实际支付金额");
            return;
        }
        
        showDialog("操作中...", "");
        
        String imageParams = urlString.toString();
        // The amount is sent as the typed text, not the parsed double.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskid,isflow,1, imageParams, null, null, payMoney, null, new StringCallback() {
			
            @Override
            public void onError(Call call, Exception e) {
            	dismissDialog();
            	onHeepException(e);
            }
            
			@Override
			public void onResponse(String response) {
				dismissDialog();
				BaseResult data = JSON.parseObject(response, BaseResult.class);
                if(data.isSuccess()) {
                    // The key is string concatenation, e.g. task 57 with flow 0 gives "570".
                    if(XwcApplication.getInstance().hasAccountData(String.valueOf(taskid)+isflow)) {
                        XwcApplication.getInstance().removeAccountData(String.valueOf(taskid)+isflow);
                    }
                    //发送更改成功广播
            		Intent intent=new Intent("event_task_status_changed");
                    intent.putExtra("status", 1);
                    intent.putExtra("id", taskid);
                    intent.putExtra("isflow", isflow);
                    sendBroadcast(intent);
                    
                    Util.toastLongShow(getBaseContext(), data.getMsg());
                    // Called twice, so two activities are popped from the application's stack.
                    XwcApplication.getInstance().popActivity();
                    XwcApplication.getInstance().popActivity();
                }else {
                	onHttpError(data);
                }
			}
		});
       
    }

	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		if(isGetToken){
			// The tapped cell's position becomes the request code that onActivityResult uses as
			// the slot index.
			pickOnePhoto(position);
		}
	}
    
	private void pickOnePhoto(int position){
		Intent pickIntent =
			    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		pickIntent.setType("image/*");
		Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
		startActivityForResult(chooserIntent,position); 
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode==RESULT_OK){
    		// The file name depends only on the slot, so the batch thread writes the same file for
    		// the same slot.
    		String temppath=String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/specialtask_%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
        	if (null != selectedImageUri) {
					try {
						String path = Util.getFilePathByUri(getContentResolver(),selectedImageUri);
						//检查图片时间是否符合要求
						if(!TaskDataUtil.isImageOverTime(path, 2, taskid, isflow)){
							// Downscales to fit 640x640 and re-encodes at quality 65 before
							// upload.
							Bitmap mBitmap=Util.resizeBitmapByOptions(path, 640, 640);
				    		Util.bitmapToFile(mBitmap, temppath,65);
				    		uploadImg(requestCode, temppath, null);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Util.toastShortShow(getBaseContext(), "图片上传失败");
					}
        	}
    	}
	}
	
	//截图上传
    public void uploadImg(int position,String path,ArrayList<ImageData> selImgs)
	{
		//上传图片 
		String xwcId = XwcApplication.getInstance().getAccountData("key_userid");
		String taskId = String.valueOf(taskid);
		String timeStamp = String.valueOf(System.currentTimeMillis());
  		// Object key is user id, task id and current milliseconds, e.g. "42-7-1000.jpg"; the
  		// public URL is built later from this same name.
  		final String root = String.format("%s-%s-%s", xwcId,taskId,timeStamp) + ".jpg";
  		String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");
  		
        // Marked uploading before the request starts so a submit in the meantime is told to wait.
        final UpLoadImgData imgdata = mImgList.get(position);
        imgdata.setStatus(1);
        mAdapter.notifyDataSetChanged();
        
        UploadManager uploadManager = com.bravonia.xwc.utils.UploadUtil.newUploadManager();
        
        uploadManager.put(path, root, uptoken,new UpCompletionHandler(){
          	 
		@Override
		public void complete(String key, ResponseInfo info, JSONObject response) { 
			if (info.isOK()) {
				// The stored URL is AppConstant.SERVER followed by "files/" and the object key.
				String uploadPath = AppConstant.SERVER + "files/" + root;
				imgdata.setUrl(uploadPath);
				imgdata.setStatus(2);
				mAdapter.notifyDataSetChanged(); 
			} else { 
				imgdata.setStatus(3);
				mAdapter.notifyDataSetChanged();
				// A 400 response adds a hint about switching the network access point.
				if(info.statusCode == 400)
				{
					Util.toastShortShow(getBaseContext(), "如一直无法上传，请尝试切换手机数据网络接入点");
				}
			} 
		}
        
        },null);  
    }
	
	/**
	 * Clears the stored selection so stale choices are not read back, then opens the chooser;
	 * viewid comes back in the selection broadcast. Starting from the application context needs
	 * FLAG_ACTIVITY_NEW_TASK.
	 */
	private void pickPhoto(int viewid,int picnum){
		ConfigUtil.getInstance(this.getApplicationContext()).remove(ConfigUtil.C_SELECTED_IMAGES);
		Intent intent =new Intent(this.getApplicationContext(),ImageChooserActivity.class);
		intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("picnum", picnum);
		intent.putExtra("viewid", viewid);
		startActivity(intent);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
       
		if(intent.getAction().equals("com.bravonia.xwc.image_selected")){
			ArrayList<ImageData> selImgs = com.galleno.imagechooser.utils.Util.getSeletedImages(this.getApplicationContext());
			if(selImgs!=null) {
				//图片过滤
				for(ImageData data:selImgs){
					// One over-time image cancels the whole batch, and no slot is changed.
					if(TaskDataUtil.isImageOverTime(data.getPath(), 2, taskid,isflow)){
						return;
					}
				}
				// viewid defaults to 0 when the extra is missing, in which case slots are not
				// pre-marked as uploading.
				uploadAllImg(intent.getIntExtra("viewid",0),null,selImgs);
			}
		}
		
	}

	//一次上传所有图片
	public void uploadAllImg(int viewid,String path,ArrayList<ImageData> selImgs){
		// Runs only for a chooser selection; a non-null path makes the call do nothing.
		if(selImgs!=null&&path==null){
			// Marks every slot the batch fills uploading up front, so no submit can happen while
			// the batch is still in progress.
			if(viewid==R.id.btn_step1uploadall){
				for(int i=0;i<selImgs.size();i++){
					mImgList.get(i).setStatus(1);
				}
			} 
			// The handler binds to the Looper of the calling thread, where its slot updates run.
			myHandler=new MyTaoSpecHandler(this);
            //创建线程池
      		ExecutorService pool = Executors.newFixedThreadPool(1);
      		for(int i=0;i<selImgs.size();i++)
      		{
      			//创建任务
      			Thread uploadThread=new UploadThread(selImgs,i);
      			//运行任务
      			pool.execute(uploadThread);
      		}
      		// shutdown lets queued tasks finish but accepts no new ones, so the worker thread ends
      		// after the last image.
      		pool.shutdown();
		}
	}
	
	/**
	 * Extends Thread but is only handed to the pool as a Runnable, so run executes on the pool's
	 * worker thread.
	 */
	public class UploadThread extends Thread
	 {
		 int mPosition;
		 ArrayList<ImageData> mSelImgs;
		 
		 public UploadThread(ArrayList<ImageData> selimgs,int position) {
			 mPosition=position;
			 mSelImgs=selimgs;
         }
		 
		 @Override
		 public void run() {
				 String mpath=mSelImgs.get(mPosition).getPath();
				 // Same temp naming as the single-pick path, keyed by the selection index.
				 String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/specialtask_%d.jpg", mPosition);
				 Bitmap mBitmap=Util.resizeBitmapByOptions(mpath, 640, 640);
				 Util.bitmapToFile(mBitmap, temppath,65);
				 //上传图片
				 String xwcId = XwcApplication.getInstance().getAccountData("key_userid");
				 String taskId = String.valueOf(taskid);
				 String timeStamp = String.valueOf(System.currentTimeMillis());
				 final String root = String.format("%s-%s-%s", xwcId,taskId,timeStamp) + ".jpg";
				 String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");
				 UploadManager uploadManager = com.bravonia.xwc.utils.UploadUtil.newUploadManager();
				 uploadManager.put(temppath, root, uptoken,new UpCompletionHandler(){
					 
					@Override
					public void complete(String key, ResponseInfo info, JSONObject response) {
						Bundle bundle = new Bundle(); 
						bundle.putInt("position", mPosition);
						if (info.isOK()) {
							// Builds the URL from the key returned by the callback.
							String uploadPath = AppConstant.SERVER + "files/" + key;
							Message message=Message.obtain();
							message.what=2;
							bundle.putString("httppath", uploadPath);
							message.setData(bundle);
							// Message code 2 carries position and httppath, code 3 carries only
							// the position; MyTaoSpecHandler maps them to slot statuses 2 and 3.
							myHandler.sendMessage(message);
						} else {
							Message message=Message.obtain();
						    message.what=3;
						    message.setData(bundle);
						    myHandler.sendMessage(message);
						}
					}	 
				 },null);
		 }
			 
	 } 
	
	//获取token
	private void getUptoken() { 
		// A successful response stores the token under "key_uptoken_image", which both upload
		// paths read.
		OkHttpNetManager.getInstance().requestUptoken(new StringCallback() { 
			
			@Override
			public void onResponse(String response) {
				UptokenResult data = JSON.parseObject(response, UptokenResult.class);
                if(data.isSuccess()) {
                	mApplication.setAccountData("key_uptoken_image", data.getUptoken());
                	isGetToken = true;
                } else {
                	// On failure isGetToken stays false and this class makes no retry.
                	onHttpError(data);
                }
			} 
			@Override
			public void onError(Call call, Exception e) {
				onHeepException(e);	
			} 
		});
	}
	
	//处理批量上传的结果
		public static class MyTaoSpecHandler extends Handler
		{
			/**
			 * Held weakly so queued messages do not keep a finished activity alive; once it is
			 * collected, messages are dropped.
			 */
			private WeakReference<TaskTaoSpecialActivity> mActivity;
			
			public MyTaoSpecHandler(TaskTaoSpecialActivity activity) {
				mActivity = new WeakReference<TaskTaoSpecialActivity>(activity);
			}
			
			@Override
			public void handleMessage(Message msg) {
				TaskTaoSpecialActivity activity = mActivity.get();
		        if(activity != null) {
		        	int position=msg.getData().getInt("position");
		        	UpLoadImgData imgdata = activity.mImgList.get(position);
		        	// Mirrors uploadImg's callback: code 2 records the URL and status 2, code 3
		        	// records failure.
		        	if (msg.what == 2) {
		        		String path=msg.getData().getString("httppath");
		        		imgdata.setUrl(path);
						imgdata.setStatus(2);
						activity.mAdapter.notifyDataSetChanged(); 
		        	} else if (msg.what == 3) {
		        		imgdata.setStatus(3);
						activity.mAdapter.notifyDataSetChanged(); 
		        	}
		        }
		    }
		}
}
