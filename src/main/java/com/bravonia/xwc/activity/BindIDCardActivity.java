/*
 * Lets the user submit a real name and an ID picture for review. onCreate shows the status passed
 * in, then either locks the form or enables it and fetches an upload token in the background.
 * Picking the picture is a round trip: a tap opens the image chooser, the chooser answers with a
 * broadcast handled in onReceive, and upload sends the file with the stored token and sets picUrl
 * on success. submit then posts the name together with picUrl.
 */
package com.bravonia.xwc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.R;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.AccountViewModel;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the ID card on file ("idCardStatus", "idCardName", "idCardPic") and, unless it is under
 * review or approved, submits the real name with a picture picked and uploaded here.
 */
public class BindIDCardActivity extends BaseActivity {

    /**
     * Labels indexed by the status value, 0 to 3.
     */
    private static final String[] STATUS = {"未认证", "审核中", "审核未通过", "已认证"};

    private EditText mNameText;
    private ImageView mPicView;
    /**
     * Starts as the picture already on file and is replaced only after a successful upload. submit
     * requires it to be non-empty.
     */
    private String picUrl;
    /**
     * Set once the token request succeeds. Until then, tapping the picture only asks the user to
     * retry, because uploads need the stored token.
     */
    private boolean isGetToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_idcard);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("身份认证");
        mNameText = (EditText) findViewById(R.id.et_cname);
        mPicView = (ImageView) findViewById(R.id.iv_idcard);
        Button saveButton = (Button) findViewById(R.id.btn_save);

        int status = getIntent().getIntExtra("idCardStatus", 0);
        ((TextView) findViewById(R.id.tv_status)).setText("认证状态：" + STATUS[status >= 0 && status < 4 ? status : 2]);
        mNameText.setText(getIntent().getStringExtra("idCardName"));
        picUrl = getIntent().getStringExtra("idCardPic");
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.getInstance().displayImage(picUrl, mPicView, ImageLoadOptions.LOADING_OPTIONS);
        }
        // In these two states the name is read-only and the save button is hidden. Neither the
        // picture tap nor the token request is wired up, so nothing can be resubmitted.
        if (status == AccountViewModel.IDCARD_UNAUDITED || status == AccountViewModel.IDCARD_APPROVED) {
            mNameText.setEnabled(false);
            saveButton.setVisibility(View.GONE);
            return;
        }
        mPicView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        OkHttpNetManager.getInstance().requestUptoken(new ResultCallback(this, false) {
            @Override
            protected void onSuccess(String s) {
                UptokenResult result = JSON.parseObject(s, UptokenResult.class);
                // The token is stored under "key_uptoken_image" in the application's account data,
                // which is where upload reads it back.
                mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                isGetToken = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_idcard) {
            if (!isGetToken) {
                Util.toastShortShow(getApplicationContext(), "请稍后再试");
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ImageChooserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Exactly one picture is requested. viewid is echoed back so that onReceive can ignore
            // selections meant for other views.
            intent.putExtra("picnum", 1);
            intent.putExtra("viewid", R.id.iv_idcard);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_save) {
            String cname = mNameText.getText().toString().trim();
            // The name is checked before the picture. A failed upload leaves picUrl at its
            // previous value, so a picture already on file still passes the second check.
            if (cname.length() == 0) {
                Util.toastShortShow(getApplicationContext(), "真实姓名不能为空");
            } else if (TextUtils.isEmpty(picUrl)) {
                Util.toastShortShow(getApplicationContext(), "请上传身份证照片");
            } else {
                submit(cname);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("com.bravonia.xwc.image_selected".equals(intent.getAction())
                && intent.getIntExtra("viewid", 0) == R.id.iv_idcard) {
            ArrayList<ImageData> images = com.galleno.imagechooser.utils.Util.getSeletedImages(this);
            if (!images.isEmpty()) {
                upload(images.get(0).getPath());
            }
        }
    }

    private void upload(String path) {
        // The object key joins the user id and the current time in milliseconds, so each upload
        // gets its own key. For example, user 42 at 123456 ms gives "42-123456.jpg".
        final String key = String.format("%s-%s.jpg", mApplication.getAccountData("key_userid"),
                System.currentTimeMillis());
        // A placeholder image shows while the upload runs. It is then replaced by the uploaded
        // picture or by a failure image.
        mPicView.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
        UploadUtil.newUploadManager().put(path, key, mApplication.getAccountData("key_uptoken_image"),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String k, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            // The picture address is built from the server base, "files/" and the
                            // same key; nothing is read from the upload response.
                            picUrl = AppConstant.SERVER + "files/" + key;
                            ImageLoader.getInstance().displayImage(picUrl, mPicView,
                                    ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                        } else {
                            mPicView.setImageResource(R.drawable.zcrw_tupianshangchuangshibai);
                        }
                    }
                }, null);
    }

    private void submit(String cname) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cname", cname);
        params.put("idcardpic", picUrl);
        // SaveCallback posts to "user/idcard" and shows the given message on success.
        new SaveCallback(this, "提交成功，请等待审核").post("user/idcard", params);
    }
}
