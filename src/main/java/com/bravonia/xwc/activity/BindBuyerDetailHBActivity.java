/*
 * Lets the user upload one screenshot and submit it for review, or cancel a review that is already
 * pending. onCreate reads a record id and status from the launching intent: status 1 shows the
 * stored image and wires the save button to a cancel confirmation dialog, and any other status
 * wires it to submission. An upload token is fetched at start, and isGetToken gates photo picking.
 * A picked photo is resized to a local file named after the view id, uploaded, and its server URL
 * kept in img1Url, which submission sends. Successful submit or cancel broadcasts
 * "event_binding_change" and calls popActivity twice.
 */
package com.bravonia.xwc.activity;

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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 绑定买家
 */
public class BindBuyerDetailHBActivity extends BaseActivity {
    private TextView mNoteView;
    private Button mExpButton;

    private Button mSaveButton;

    private ImageView mImg1View;

    /**
     * Server URL of the single image. While empty, tapping the image starts a pick instead of the
     * viewer, and submission is refused with a toast.
     */
    private String img1Url;

    /**
     * Record id from the intent extra "id" (0 when absent), sent with both the submit and the
     * cancel request.
     */
    private int id;

    /**
     * Status from the launching intent; only the value 1 selects the read-only cancel mode.
     */
    private int hb_status;

    /**
     * Becomes true only after the token request succeeds; until then both tap-to-pick and
     * broadcast-driven picks do nothing useful.
     */
    private boolean isGetToken;
    /**
     * Passed to the image viewer as "canchangeimg"; false only in status 1.
     */
    private boolean isEditable;

    /**
     * Built in initCommitBtnListener and attached to the save button in status 1.
     */
    private View.OnClickListener mCancelBindListener;

    /**
     * Built in initCommitBtnListener and attached to the save button for every status other than
     * 1.
     */
    private View.OnClickListener mRequestBindListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_buyer_detail_hb);
        this.mBackButton = (ImageButton) findViewById(R.id.btn_back);
        this.mBackButton.setOnClickListener(this);

        this.mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        this.mTitleButton = (Button) findViewById(R.id.tv_title);
        this.mTitleButton.setText("完善花呗信息");

        this.mExpButton = (Button) findViewById(R.id.btn_exp);
        mExpButton.setOnClickListener(this);

        this.mNoteView = (TextView) findViewById(R.id.tv_total_note);
        this.mNoteView.setText(Html.fromHtml("按下方要求上传正确的花呗图片"));

        this.mSaveButton = (Button) findViewById(R.id.btn_save);
        // This listener is replaced below by one of the two status listeners, so a save click runs
        // that listener rather than onClick.
        mSaveButton.setOnClickListener(this);

        this.mImg1View = (ImageView) findViewById(R.id.img1);
        mImg1View.setOnClickListener(this);

        // Must run before the status branch, which assigns these listener fields to the save
        // button; otherwise a null listener would be set.
        initCommitBtnListener();

        id = getIntent().getIntExtra("id", 0);
        // A missing extra defaults to 0, which takes the editable submit branch.
        hb_status = getIntent().getIntExtra("hb_status", 0);

        if(hb_status == 1){
            isEditable = false;

            mSaveButton.setText("取消审核");
            mSaveButton.setOnClickListener(mCancelBindListener);

            // In review mode the image URL comes from the intent; an empty URL leaves the
            // placeholder and img1Url empty.
            img1Url = getIntent().getStringExtra("imgurl");
            if (!TextUtils.isEmpty(img1Url)){
                ImageLoader.getInstance().displayImage(img1Url, mImg1View, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
            }
        }else{
            isEditable = true;

            mSaveButton.setText("提交审核");
            mSaveButton.setOnClickListener(mRequestBindListener);
        }

        // Requested in both modes; completion arrives asynchronously and only flips isGetToken.
        getUptoken();
    }

    private void initCommitBtnListener(){
        mCancelBindListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                askCancelBindBuyer();
            }
        };

        mRequestBindListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestBindBuyerHB(v);
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Opens an in-app web page showing an example of the expected screenshot.
        if(v.getId() == R.id.btn_exp){
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "http://m.site.example/html/bindtbaccountpatch.html");
            intent.putExtra("title", "完善账号示例");
            startActivity(intent);
        }else if(v.getId() == R.id.img1){
            // No image yet: picking starts only once a token is held; otherwise the user is asked
            // to retry later.
            if(TextUtils.isEmpty(img1Url)){
                if (isGetToken){
                    pickOnePhoto(v.getId());
                }else{
                    Util.toastShortShow(getApplicationContext(),"请稍后再试");
                }
            }else{
                // An image exists: the viewer gets a one-entry map keyed 0 and a one-element URL
                // array, with the tapped view id as the current position.
                Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                intent.putExtra("currentPositionId", v.getId());
                HashMap<Integer, ImgData> mAllImgMap = new HashMap<>();

                mAllImgMap.put(0,new ImgData(v.getId(), "图片1", "查看"));
                final String[] mAllImgUris= {img1Url};

                intent.putExtra("imgdatas", mAllImgMap);
                intent.putExtra("urls", mAllImgUris);
                intent.putExtra("canchangeimg", isEditable);


                startActivity(intent);
            }
        }else if(v.getId() == R.id.btn_save){
            requestBindBuyerHB(v);
        }
    }

    /**
     * Disables the tapped view while the request is in flight so repeated taps cannot send
     * duplicates. It is re-enabled on server or network failure; on success it stays disabled
     * because the screen is closed.
     */
    private void requestBindBuyerHB(final View v){
        if(TextUtils.isEmpty(img1Url)){
            Util.toastShortShow(getBaseContext(),"请上传信誉等级与花呗信息截图");
        }else {
            v.setEnabled(false);
            OkHttpNetManager.getInstance().requestBindHBImg(id, img1Url, new StringCallback() {
                @Override
                public void onResponse(String s) {
                    dismissDialog();
                    // The reply is parsed as a BaseResult; anything other than success goes to
                    // onHttpError with the button usable again.
                    BaseResult result = JSON.parseObject(s, BaseResult.class);
                    if (result.isSuccess()) {
                        sendBroadcast(new Intent("event_binding_change"));
                        Util.toastShortShow(getApplicationContext(), "提交成功");
                        XwcApplication.getInstance().popActivity();
                        XwcApplication.getInstance().popActivity();
                    } else {
                        v.setEnabled(true);
                        onHttpError(result);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    v.setEnabled(true);
                    onHeepException(e);
                }
            });
        }
    }

    /**
     * Sent only after the user confirms in askCancelBindBuyer; unlike submission, no button is
     * disabled while it runs.
     */
    private void requestCancelBindBuyerHB(){

        OkHttpNetManager.getInstance().requestCancelBindHBImg(id, new StringCallback() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                BaseResult result = JSON.parseObject(s, BaseResult.class);
                if(result.isSuccess()){
                    sendBroadcast(new Intent("event_binding_change"));
                    Util.toastShortShow(getApplicationContext(),"审核已取消");
                    XwcApplication.getInstance().popActivity();
                    XwcApplication.getInstance().popActivity();
                }else{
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
     * Shows a custom yes/no dialog whose two buttons share one listener, told apart by view id.
     * "是" sends the cancel request and dismisses; the other button only dismisses.
     */
    private void askCancelBindBuyer(){
        View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView)view.findViewById(R.id.msg)).setText("确定取消该花呗图片审核？取消后可以重新提交审核。");
        ((TextView)view.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(BindBuyerDetailHBActivity.this).create();
        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(view.getId() == R.id.btn_enter){
                    requestCancelBindBuyerHB();
                    alert.dismiss();
                }else{
                    alert.dismiss();
                }
            }
        };
        Button   button = (Button)view.findViewById(R.id.btn_enter);
        button.setText("是");
        button.setOnClickListener(listener );
        button = (Button)view.findViewById(R.id.btn_cancel);
        button.setText("否");
        button.setOnClickListener(listener);

        //可消除黑色边框
        alert.setView(view, 0, 0, 0, 0);
        alert.show();

    }

    /**
     * On success the token is stored under "key_uptoken_image", the key uploadImg reads back. On
     * failure isGetToken stays false and no retry is made here.
     */
    private void getUptoken(){
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
                if (result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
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
    
    /**
     * The view id doubles as the request code, so onActivityResult can name the temp file and
     * uploadImg can find the target ImageView from it.
     */
    private void pickOnePhoto(int viewid) {
        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "选择图片");
        startActivityForResult(chooser, viewid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and picks with no data URI do nothing, leaving the current image in
        // place.
        if (resultCode == RESULT_OK) {
            // The file name comes from the request code. For example, request code 7 gives
            // "<external storage>/bravonia/7.jpg". A later pick for the same view overwrites
            // it.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/" + "%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    // The image is resized with 640 x 640 as the bounds and written at quality 60.
                    // On any exception the trace is printed, a toast tells of it and nothing is
                    // uploaded, so img1Url keeps its old value.
                    Util.bitmapToFile(Util.resizeBitmap(Util.getFilePathByUri(getContentResolver(), selectedImageUri), 640, 640),
                            temppath, 60);
                    uploadImg(requestCode, temppath, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片上传失败");
                }
            }
        }
    }

    /**
     * Rebuilds the temp path from viewid with the same formula as onActivityResult, so it points
     * at the file just written. The object key is the stored user id, a dash and the current
     * millisecond time: user "42" at 1700000000000 gives "42-1700000000000.jpg". An uploading
     * placeholder is shown first.
     */
    public void uploadImg(int viewid, String path, final ArrayList<ImageData> selImgs) {
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/" + "%d.jpg", viewid);
        String xwcId = XwcApplication.getInstance().getAccountData("key_userid");
        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String objectKey = String.format("%s-%s", xwcId, timeStamp) + ".jpg";
        String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");
        final ImageView iv = (ImageView) findViewById(viewid);
        iv.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        UploadManager uploadManager = UploadUtil.newUploadManager();
        uploadManager.put(temppath, objectKey, uptoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject result) {
                // On success the view loads the image from AppConstant.SERVER plus "files/" plus
                // the key, and img1Url takes that URL whatever view id was used. On failure a
                // failure drawable is shown and img1Url keeps its old value.
                if (info.isOK()) {
                    String uploadPath =  AppConstant.SERVER + "files/" + objectKey;
                    ImageLoader.getInstance().displayImage(uploadPath, iv, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                    img1Url = uploadPath;
                } else {
                    iv.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
                }
            }
        }, null);

    }

    @Override
    public void onReceive(Context context,Intent intent){
        super.onReceive(context, intent);

        // Another screen asks for a new photo for the view id in the extras; when no token is held
        // yet, the request is silently dropped.
        if (intent.getAction().equals("event_taskimg_change")){
            int viewid = intent.getExtras().getInt("viewid");
            if (isGetToken){
                pickOnePhoto(viewid);
            }
        }
    }
}
