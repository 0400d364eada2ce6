/*
 * Lets the user upload a refund screenshot and submit it, or, with the isonlyshow extra, only
 * display an existing one. onCreate calls getUptoken, and only a successful token enables the
 * picker button. A picked image goes through onActivityResult, which writes a resized copy and
 * calls uploadImg; a finished upload sets mStep1Path1. The confirm button calls updateTaskStatus,
 * which needs mStep1Path1, sends it with status 4, broadcasts event_task_status_changed and closes
 * the screen.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class TaskRefundActivity extends BaseActivity {
    ImageButton mStep1Img1;
    /**
     * Stays null until an upload succeeds; updateTaskStatus refuses to submit while it is null.
     */
    String mStep1Path1;

    LinearLayout mShowLayout;
    RelativeLayout mUpLayout;
    private ImageView mExampleView , mCommentView;
    private boolean isOnlyShow;
    private String mShowImgUrl;

    private Button mConfirmButton;

    /**
     * Never changed in this class, so 0 is what goes into both the request and the broadcast.
     */
    private int isflow = 0;
    private int taskID;

    String drawableUrl = "drawable://" + R.drawable.refund_example;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_refund);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("上传截图收佣金");

        mStep1Img1 = (ImageButton) findViewById(R.id.btn_step1_img1);
        mStep1Img1.setOnClickListener(this);
        // Kept disabled until getUptoken stores a token, since uploadImg reads that stored token.
        mStep1Img1.setEnabled(false);

        mCommentView = (ImageView) findViewById(R.id.iv_comment);
        mCommentView.setOnClickListener(this);

        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);

        mShowLayout = (LinearLayout) findViewById(R.id.lin_shoimg);
        mUpLayout = (RelativeLayout) findViewById(R.id.rl_showimg);

        mExampleView = (ImageView) findViewById(R.id.iv_example);
        mExampleView.setOnClickListener(this);

        isOnlyShow = getIntent().getBooleanExtra("isonlyshow",false);
        taskID = getIntent().getIntExtra("taskid",0);

        if (isOnlyShow){
            // 只显示退款截图
            mShowImgUrl = getIntent().getStringExtra("showImgUrl");
            ImageLoader.getInstance().displayImage(mShowImgUrl,mCommentView,ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
            mConfirmButton.setVisibility(View.GONE);
            mShowLayout.setVisibility(View.VISIBLE);
            mUpLayout.setVisibility(View.GONE);
        }else{
            mConfirmButton.setVisibility(View.VISIBLE);
            mShowLayout.setVisibility(View.GONE);
            mUpLayout.setVisibility(View.VISIBLE);
        }

        getUptoken();
    }

    /**
     * The request code is the button's view id, which onActivityResult passes on to uploadImg to
     * find the button again.
     */
    private void pickPhoto(int requestCode){
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent,"选择图片");
        startActivityForResult(chooserIntent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick is ignored and leaves the current image as it is.
        if (resultCode == RESULT_OK) {
            // 选择图片成功
            int btnid = requestCode;
            // The processed copy goes into the "bravonia" folder on external storage, named by
            // the request code. That code is the button's view id, so each button reuses one file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", requestCode);
            // Only results that carry a Uri are handled. Any failure while reading, resizing or
            // writing is printed and the user told, and the previous image stays.
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {

                    String filePath = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // The 640, 640 bounds and quality 60 given to the Util helpers set the size of
                    // the copy that is uploaded in place of the original file.
                    Bitmap bitmap = Util.resizeBitmapByOptions(filePath, 640, 640);
                    Util.bitmapToFile(bitmap, temppath, 60);
                    uploadImg(temppath, btnid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片上传失败");
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm){

            // 上传图片信息

            updateTaskStatus();

        }else if (v.getId() == R.id.btn_step1_img1){
            // 上传截图
            pickPhoto(R.id.btn_step1_img1);
        }else if (v.getId() == R.id.iv_comment){
            // mShowImgUrl is set only in show-only mode, where this view's layout is the one
            // visible.
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<>();
            mStep5ImgDatas.put(0,new ImgData(R.id.iv_comment, "退款截图","图片"));
            intent.putExtra("imgdatas",mStep5ImgDatas);
            intent.putExtra("currentPositionId",v.getId());
            intent.putExtra("urls",new String[]{mShowImgUrl});
            startActivity(intent);
        }else if (v.getId() == R.id.iv_example){
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mExpImgDatas = new HashMap<>();
            mExpImgDatas.put(0,new ImgData(R.id.iv_example, "退款截图示例","图片"));
            intent.putExtra("imgdatas",mExpImgDatas);
            intent.putExtra("currentPositionId",v.getId());
            intent.putExtra("urls",new String[]{drawableUrl});
            startActivity(intent);
        }
    }

    private void updateTaskStatus() {
        // Final so the callback below can put the same value into the broadcast.
        final int status = 4;
        if(mStep1Path1 == null ){
            Util.toastShortShow(getBaseContext(),"请上传退款截图");
            return;
        }

        showDialog("操作中...", "");

        // Only the screenshot URL is sent; the four null arguments leave the request's other
        // fields empty.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, status, null, null, null, null, mStep1Path1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error closes the dialog and is reported. The screen stays open, so
                // confirm can be pressed again.
                dismissDialog();
                onHeepException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult baseResult = JSON.parseObject(response, BaseResult.class);
                if (baseResult.isSuccess()) {
                    // Other screens listening for this action receive the new status, isflow and
                    // task id without reloading.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status",status);
                    intent.putExtra("isflow",isflow);
                    intent.putExtra("id",taskID);
                    sendBroadcast(intent);

                    Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                    finish();
                } else {
                    // On a failed result the screen stays open, keeping the uploaded screenshot
                    // for another try.
                    onHttpError(baseResult);
                }
            }
        });
    }

    public void uploadImg(final String path, final int btnid) {

        final String userId = XwcApplication.getInstance().getAccountData("key_userid");
        final String taskId = String.valueOf(taskID);
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        // Object key is user id, task id and current millis, e.g. user "12", task 34, time t gives
        // "12-34-t.jpg", so repeated uploads for one task never share a key.
        final String root = String.format("%s-%s-%s", userId, taskId, timeStamp) + ".jpg";

        // Token saved earlier by getUptoken under this account key.
        String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");
        final ImageButton ib = (ImageButton) findViewById(btnid);
        // The button shows a placeholder drawable while uploading, and a different one is restored
        // if the upload fails.
        ib.setImageResource(R.drawable.fqss_tupianshangchuangzhong);

        UploadManager uploadManager = com.bravonia.xwc.utils.UploadUtil.newUploadManager();
        // 将文件上传至七牛
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only the step-1 button is handled; its public URL is the server base plus
                // "files/" plus the upload key, and it is what updateTaskStatus submits.
                if (info.isOK()) {
                    // 上传完成后显示图片

                    if (btnid == R.id.btn_step1_img1) {

                        mStep1Path1 = AppConstant.SERVER + "files/" + root ;
                        ImageLoader.getInstance().displayImage(mStep1Path1, mStep1Img1, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                    }

                } else {
                    // On failure mStep1Path1 keeps its previous value, so a prior successful
                    // upload can still be submitted.
                    ib.setImageResource(R.drawable.fqss_tianjiatupian);
                    Util.toastShortShow(getBaseContext(), "退款图片上传失败");
                }
            }
        }, null);
    }

    private void getUptoken(){
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult uptokenResult = JSON.parseObject(response, UptokenResult.class);
                // Success is judged by comparing the message text with the server's success string
                // rather than by a status flag.
                if (uptokenResult.getMsg().equals("成功")) {
                    mApplication.setAccountData("key_uptoken_image", uptokenResult.getUptoken());
                    mStep1Img1.setEnabled(true);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On error the picker button stays disabled, and nothing on this screen requests
                // the token again.
                Util.toastShortShow(getBaseContext(), "信息获取失败");
            }
        });
    }


}
