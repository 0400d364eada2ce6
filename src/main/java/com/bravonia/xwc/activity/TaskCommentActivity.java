/*
 * Drives the screen where a buyer confirms receipt and leaves a good review for a task. It either
 * shows two screenshots submitted earlier or collects and uploads two new ones. Task details
 * arrive as JSON intent extras and fill the keyword and sample-photo area. Each new screenshot is
 * resized into a local file named after its slot button id, uploaded with the token fetched at
 * start, and its server URL is stored in mStep1Path1 or mStep1Path2. Images come either one at a
 * time from the system picker through onActivityResult, or in a batch from the chooser broadcast,
 * which resizes on a worker thread and hands back to MyHandler before uploading; confirming sends
 * both URLs, comma-joined, and broadcasts the status change.
 */
package com.bravonia.xwc.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galleno.imagechooser.ui.ImageChooserActivity;
import com.galleno.imagechooser.utils.ConfigUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.bravonia.xwc.ApkFile;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.data.TuwenData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class TaskCommentActivity extends BaseActivity implements View.OnLongClickListener {

    // buttons
    Button mConfirmButton;
    /**
     * Slot buttons for the review screenshot and the logistics screenshot. They start disabled in
     * onCreate and are enabled only once getUptoken succeeds, so single picks through them wait
     * for the token.
     */
    ImageButton mStep1Img1;
    ImageButton mStep1Img2;

    // imgaes
    String mStep1Path1;
    String mStep1Path2;

    /**
     * Flow flag sent with the status update and echoed in the success broadcast; nothing in this
     * class changes it from 0.
     */
    int isflow = 0;

    /**
     * mShowLayout holds the read-only screenshots and mUpLayout the upload controls; onCreate
     * makes exactly one of them visible depending on the isonlyshow extra.
     */
    LinearLayout mShowLayout;
    RelativeLayout mUpLayout;
    ImageView mCommentView;
    ImageView mExpressView;
    Button mUploadAllBtn;
    Button mPhotoButton;
    TextView mKeywordView;
    ImageView mPhoto1View;
    ImageView mPhoto2View;
    ImageView mPhoto3View;
    LinearLayout mLayoutPhoto;
    TextView mPhotoNone;

    /**
     * Comma-separated URLs of already submitted screenshots, read only in show mode.
     */
    private String mShowImgUrl;
    /**
     * Result of splitting mShowImgUrl: index 0 is the review shot and index 1 the logistics shot,
     * the same order updateTaskStatus joins them in. It stays null in upload mode or when the
     * string has no comma, and it is passed as is to the viewer.
     */
    private String[] mStep5Imgs;
    private boolean isOnlyShow;
    // task data
    private TaskData mTask;
    /**
     * Sample text and up to three image paths for type 2 tasks; null when the tuwen extra is
     * absent.
     */
    private TuwenData mTuwen;
    /**
     * Keyword text for type 1 tasks, shown and copied without change.
     */
    private String mWenzi;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_comment_new);

        // The back, chat and title views are fields of the base class; the back and chat clicks
        // reach onClick through super.onClick.
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("确认收货并好评");

        mStep1Img1 = (ImageButton) findViewById(R.id.btn_step1_img1);
        mStep1Img1.setOnClickListener(this);
        mStep1Img1.setEnabled(false);
        mStep1Img2 = (ImageButton) findViewById(R.id.btn_step1_img2);
        mStep1Img2.setOnClickListener(this);
        mStep1Img2.setEnabled(false);

        mShowLayout = (LinearLayout) findViewById(R.id.lin_shoimg);
        mUpLayout = (RelativeLayout) findViewById(R.id.rl_showimg);
        mCommentView = (ImageView) findViewById(R.id.iv_comment);
        mCommentView.setOnClickListener(this);
        mExpressView = (ImageView) findViewById(R.id.iv_express);
        mExpressView.setOnClickListener(this);
        mConfirmButton = (Button) findViewById(R.id.btn_confirm);
        mConfirmButton.setOnClickListener(this);

        mUploadAllBtn = (Button) findViewById(R.id.btn_uploadall);
        mUploadAllBtn.setOnClickListener(this);
        mPhotoButton = (Button) findViewById(R.id.btn_download);
        mPhotoButton.setOnClickListener(this);

        mKeywordView = (TextView) findViewById(R.id.tv_keyword);
        mKeywordView.setOnClickListener(this);
        mKeywordView.setOnLongClickListener(this);

        mPhoto1View = (ImageView) findViewById(R.id.iv_photo1);
        mPhoto2View = (ImageView) findViewById(R.id.iv_photo2);
        mPhoto3View = (ImageView) findViewById(R.id.iv_photo3);
        mLayoutPhoto = (LinearLayout) findViewById(R.id.layout_photo);
        mPhotoNone = (TextView) findViewById(R.id.tv_photo_none);
        // In show mode the confirm button and the upload area are hidden and the stored
        // screenshots are displayed instead.
        isOnlyShow = getIntent().getBooleanExtra("isonlyshow", false);
        if (isOnlyShow) {
            mShowImgUrl = getIntent().getStringExtra("showImgUrl");
            // A string containing a comma is treated as two URLs; for example "a.jpg,b.jpg" shows
            // a.jpg in the review view and b.jpg in the logistics view. Without a comma both views
            // are hidden, so a single URL is not displayed at all.
            if (mShowImgUrl.contains(",")) {
                // 0 是评论，1是物流
                mStep5Imgs = mShowImgUrl.split(",");
                ImageLoader.getInstance().displayImage(mStep5Imgs[0], mCommentView,
                        ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                ImageLoader.getInstance().displayImage(mStep5Imgs[1], mExpressView,
                        ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
            } else {
                mCommentView.setVisibility(View.GONE);
                mExpressView.setVisibility(View.GONE);
            }
            mConfirmButton.setVisibility(View.GONE);
            mShowLayout.setVisibility(View.VISIBLE);
            mUpLayout.setVisibility(View.GONE);
        } else {
            mConfirmButton.setVisibility(View.VISIBLE);
            mShowLayout.setVisibility(View.GONE);
            mUpLayout.setVisibility(View.VISIBLE);
        }
        String json = getIntent().getStringExtra("task");
        // Without a task the view is not filled and the screen closes. The upload token is still
        // requested.
        if (json != null && json.length() > 0) {
            mTask = JSON.parseObject(json, TaskData.class);
            mWenzi = getIntent().getStringExtra("wenzi");
            String tuwen = getIntent().getStringExtra("tuwen");
            if (tuwen != null) {
                mTuwen = JSON.parseObject(tuwen, TuwenData.class);
            }
            updateView();
        } else {
            Util.toastShortShow(getApplicationContext(), "加载失败");
            finish();
        }
        getUptoken();
    }

    /**
     * Resets all three sample photos to invisible and hides the download button, then lets the
     * task type decide what appears. Type 1 shows keyword text only, type 2 shows the tuwen text
     * and images, and any other type shows a disabled placeholder keyword with the no-photo note.
     * Each image found makes its own view and the download button visible again.
     */
    private void updateView() {
        mPhoto1View.setVisibility(View.INVISIBLE);
        mPhoto2View.setVisibility(View.INVISIBLE);
        mPhoto3View.setVisibility(View.INVISIBLE);
        mPhotoButton.setVisibility(View.GONE);
        if (mTask.getType() == 1) {
            mPhotoNone.setVisibility(View.VISIBLE);
            // When mWenzi is null the keyword view keeps its layout text and state.
            if (mWenzi != null) {
                mKeywordView.setEnabled(true);
                mKeywordView.setText(mWenzi);
            }
        } else if (mTask.getType() == 2) {
            mPhotoNone.setVisibility(View.GONE);
            if (mTuwen != null) {
                String keywordText = mTuwen.getMessage_tw();
                // Empty or null sample text leaves the keyword view unchanged. The three image
                // paths are checked independently, so a missing first image does not hide the
                // second or third.
                if (!TextUtils.isEmpty(keywordText)) {
                    mKeywordView.setEnabled(true);
                    mKeywordView.setText(keywordText);
                }
                if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mPhoto1View,
                            ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto1View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
                if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mPhoto2View,
                            ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto2View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
                if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mPhoto3View,
                            ImageLoadOptions.LOADING_NOCACHE_OPTIONS);
                    mPhoto3View.setVisibility(View.VISIBLE);
                    mPhotoButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mKeywordView.setText("无");
            mKeywordView.setEnabled(false);
            mPhotoNone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Submits only when both slots have uploaded, checking the review shot first so its message is
     * shown when both are missing. The URLs are sent as "review,logistics", the same order show
     * mode later splits back into mStep5Imgs.
     */
    private void updateTaskStatus() {
        if (mStep1Path1 == null) {
            Util.toastShortShow(getBaseContext(), "请上传评论截图");
        } else if (mStep1Path2 == null) {
            Util.toastShortShow(getBaseContext(), "请上传物流截图");
        } else {
            showDialog("操作中...", "");
            // The status value 4, isflow and the task id sent here are repeated in the
            // event_task_status_changed broadcast on success.
            OkHttpNetManager.getInstance().requestUpdateOrderBuy(mTask.getId(), isflow, 4, null, null, null, null,
                    mStep1Path1 + "," + mStep1Path2, new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network error the dialog closes and the error is reported. The
                            // screen stays open and the paths are kept for another try.
                            dismissDialog();
                            onHeepException(e);
                        }

                        @Override
                        public void onResponse(String response) {

                            dismissDialog();
                            // A successful result broadcasts the change, shows a toast and closes
                            // the screen. Any other result goes to onHttpError and leaves both
                            // paths in place for another try.
                            BaseResult result = JSON.parseObject(response, BaseResult.class);
                            if (result.isSuccess()) {
                                Intent intent = new Intent("event_task_status_changed");
                                intent.putExtra("status", 4);
                                intent.putExtra("isflow", isflow);
                                intent.putExtra("id", mTask.getId());
                                sendBroadcast(intent);
                                Util.toastShortShow(getApplicationContext(), "任务操作成功！");
                                finish();
                            } else {
                                onHttpError(result);
                            }
                        }
                    });
        }
    }

    /**
     * Clears the chooser's stored selection first, so onReceive cannot read back images from an
     * earlier pick. picnum is 2 for the upload-all button, one image per slot, and viewid records
     * which button started the pick.
     */
    private void pickPhoto(int viewid, int picnum) {
        ConfigUtil.getInstance(getApplicationContext()).remove(ConfigUtil.C_SELECTED_IMAGES);
        Intent intent = new Intent(getApplicationContext(), ImageChooserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("picnum", picnum);
        intent.putExtra("viewid", viewid);
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Handles the selection broadcast. The viewid extra defaults to 0 when absent; 0 is never
        // a resource id, so uploadAllImg ignores such a broadcast because it only acts on
        // btn_uploadall. A null selection does nothing.
        if (intent.getAction().equals("com.bravonia.xwc.image_selected")) {
            ArrayList<ImageData> selImgs = com.galleno.imagechooser.utils.Util
                    .getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }

        }
    }

    /**
     * A long press on the keyword copies it just like a tap. Returning true consumes the event, so
     * the click handler does not fire as well.
     */
    @Override
    public boolean onLongClick(View v) {
        Util.clipString(getApplicationContext(), mKeywordView.getText().toString());
        Util.toastShortShow(getApplicationContext(), "关键词已复制");
        return true;
    }

    /**
     * Created fresh in uploadAllImg on the calling thread's looper before any ResizeThread is
     * queued, so every message from a worker is handled back on that thread.
     */
    Handler myHandler;

    /**
     * Resizes one selected image and asks myHandler to upload it. It is submitted to the pool as a
     * plain task, so its run method executes on the pool thread and the Thread object itself is
     * never started.
     */
    public class ResizeThread extends Thread {
        /**
         * mPosition indexes both mSelImgs and mImgViews, pairing the nth selected image with the
         * nth slot button.
         */
        int mPosition;

        ArrayList<ImageData> mSelImgs;

        Integer[] mImgViews;

        public ResizeThread(ArrayList<ImageData> selimgs, int position, Integer[] imgViews) {
            mPosition = position;
            mSelImgs = selimgs;
            mImgViews = imgViews;

        }

        public void run() {
            String mpath = mSelImgs.get(mPosition).getPath();
            int btnid = mImgViews[mPosition];
            // The temp file is named after the slot's button id. A later image for the same slot,
            // from either pick path, therefore overwrites the same file.
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/bravonia/%d.jpg", mImgViews[mPosition]);
            // Uses the same 640 by 640 bound and 60 argument as onActivityResult, so batch and
            // single picks produce files the same way.
            Util.bitmapToFile(Util.resizeBitmapByOptions(mpath, 640, 640), temppath, 60);
            // The upload is not started here. The path and button id travel in a bundle so that
            // uploadImg, which changes views, runs on myHandler's thread.
            Message message = Message.obtain();
            message.what = UPLOAD_SUCESS;
            Bundle bundle = new Bundle();
            bundle.putString("temppath", temppath);
            bundle.putInt("btnid", btnid);
            message.setData(bundle);
            myHandler.sendMessage(message);
        }
    }

    /**
     * Acts only for the upload-all button with a non-null selection and no path; any other call
     * does nothing. A single-thread pool resizes the images one after another in selection order,
     * so the first selected image goes to the review slot and the second to the logistics slot.
     * shutdown lets the queued tasks finish but accepts no new ones.
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {

        if (selImgs != null && path == null && viewid == R.id.btn_uploadall) {
            Integer[] imgViews = {R.id.btn_step1_img1, R.id.btn_step1_img2};
            myHandler = new MyHandler(this);
            ExecutorService pool = Executors.newFixedThreadPool(1);
            for (int i = 0; i < selImgs.size(); i++) {
                Thread resizeThread = new ResizeThread(selImgs, i, imgViews);
                pool.execute(resizeThread);
            }
            pool.shutdown();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Slot buttons open the system picker with their own id as the request code. The
        // upload-all button opens the chooser for two images.
        if (v.getId() == R.id.btn_confirm) {
            updateTaskStatus();
        } else if (v.getId() == R.id.btn_step1_img1) {
            pickPhoto(R.id.btn_step1_img1);
        } else if (v.getId() == R.id.btn_step1_img2) {
            pickPhoto(R.id.btn_step1_img2);
        } else if (v.getId() == R.id.btn_uploadall) {
            pickPhoto(v.getId(), 2);
        } else if (v.getId() == R.id.iv_express || v.getId() == R.id.iv_comment) {
            Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
            HashMap<Integer, ImgData> mStep5ImgDatas = new HashMap<Integer, ImgData>();

            mStep5ImgDatas.put(0, new ImgData(R.id.iv_comment, "评价截图", "收货好评"));
            mStep5ImgDatas.put(1, new ImgData(R.id.iv_express, "物流截图", "收货好评"));

            intent.putExtra("imgdatas", mStep5ImgDatas);
            intent.putExtra("currentPositionId", v.getId());
            intent.putExtra("urls", mStep5Imgs);

            startActivity(intent);

        } else if (v.getId() == R.id.tv_keyword) {
            Util.clipString(getApplicationContext(), mKeywordView.getText().toString());
            Util.toastShortShow(getApplicationContext(), "关键词已复制");
        } else if (v.getId() == R.id.btn_tao_keyword) {
            // Copies the type 1 keyword using the clipboard API that suits the running platform
            // version. It then launches another app by its package name whether or not anything
            // was copied.
            if (mTask.getType() == 1 && mWenzi != null) {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getBaseContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("", mWenzi);
                    clipboardManager.setPrimaryClip(clipData);
                } else {
                    android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) getBaseContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(mWenzi);
                }
                Util.toastShortShow(getBaseContext(), "关键词已复制");
            }
            ApkFile.startAnotherApp(getBaseContext(), "com.taobao.taobao");
        } else if (v.getId() == R.id.btn_download) {
            // Saves each present type 2 sample image at full size. The original is reloaded into
            // its view; on completion it is written under the bravonia folder, inserted into the
            // media store and announced to the media scanner. The file name is mTuwen's string
            // form followed by _1, _2 or _3, and each listener closes the shared progress dialog
            // on both success and failure.
            if (mTask.getType() == 2 && mTuwen != null) {
                showDialog("下载中...", "");
                if (mTuwen.getImgpath1() != null && mTuwen.getImgpath1().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath1(), mPhoto1View,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(final String imageUri, View view,
                                                              final Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/bravonia/" + mTuwen + "_1.jpg", 100, false);
                                    try {

                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment
                                                .getExternalStorageDirectory().getAbsolutePath()
                                                + "/bravonia/"
                                                + mTuwen + "_1.jpg", mTuwen + "_1", null);
                                    } catch (FileNotFoundException e) {
                                        // A failed media-store insert is only logged; the scan
                                        // broadcast and the success toast still follow.
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                                            + Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/" + mTuwen
                                            + "_1.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    dismissDialog();
                                }
                            });
                }
                if (mTuwen.getImgpath2() != null && mTuwen.getImgpath2().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath2(), mPhoto2View,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(final String imageUri, View view,
                                                              final Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/bravonia/" + mTuwen + "_2.jpg", 100, false);
                                    try {

                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment
                                                .getExternalStorageDirectory().getAbsolutePath()
                                                + "/bravonia/"
                                                + mTuwen + "_2.jpg", mTuwen + "_2", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                                            + Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/" + mTuwen
                                            + "_2.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    dismissDialog();
                                }
                            });
                }
                if (mTuwen.getImgpath3() != null && mTuwen.getImgpath3().length() > 0) {
                    ImageLoader.getInstance().displayImage(mTuwen.getImgpath3(), mPhoto3View,
                            ImageLoadOptions.LOADING_ORIGIN_OPTIONS, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                                    Util.bitmapToFile(loadedImage, Environment.getExternalStorageDirectory()
                                            .getAbsolutePath() + "/bravonia/" + mTuwen + "_3.jpg", 100, false);
                                    try {

                                        MediaStore.Images.Media.insertImage(getContentResolver(), Environment
                                                .getExternalStorageDirectory().getAbsolutePath()
                                                + "/bravonia/"
                                                + mTuwen + "_3.jpg", mTuwen + "_3", null);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                                            + Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/" + mTuwen
                                            + "_3.jpg")));
                                    dismissDialog();
                                    Util.toastShortShow(getBaseContext(), "图片已下载");
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    dismissDialog();
                                }
                            });
                }
            }
        }
    }

    /**
     * Opens a chooser over the system image picker. The request code is the slot button id, which
     * onActivityResult uses both to find the target button and to name the temp file.
     */
    private void pickPhoto(int requestCode) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(pickIntent, "选择图片");
        startActivityForResult(chooserIntent, requestCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick, changes nothing, and a result
        // without a data URI is ignored as well.
        if (resultCode == RESULT_OK) {
            int btnid = requestCode;
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/bravonia/%d.jpg", requestCode);

            Uri selectedImageUri = data.getData();
            if (null != selectedImageUri) {
                // A failure while resolving the path, resizing or starting the upload is caught,
                // logged and reported with a toast.
                try {
                    Util.bitmapToFile(
                            Util.resizeBitmapByOptions(Util.getFilePathByUri(getContentResolver(), selectedImageUri),
                                    640, 640), temppath, 60);
                    uploadImg(temppath, btnid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片上传失败");
                }
            }
        }
    }

    /**
     * Fetches the upload token once each time the screen is created. A network failure only shows
     * a toast, and the slot buttons stay disabled. A response whose message does not match the
     * expected text is ignored silently, with the same result.
     */
    private void getUptoken() {

        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Util.toastShortShow(getBaseContext(), "信息获取失败");
            }

            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.getMsg().equals("成功")) {
                    // Stored under key_uptoken_image, the key uploadImg reads back; only after
                    // this are the slot buttons unlocked.
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    mStep1Img1.setEnabled(true);
                    mStep1Img2.setEnabled(true);
                }
            }
        });
    }

    /**
     * Uploads the local file at path for the slot whose button id is btnid. The button shows an
     * in-progress image until the completion handler swaps it for the uploaded image or the
     * add-image picture.
     */
    public void uploadImg(String path, final int btnid) {
        String xwcId = XwcApplication.getInstance().getAccountData("key_userid");
        String taskId = String.valueOf(mTask.getId());
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The key joins user id, task id and the current time in milliseconds. For user 17, task
        // 305 and a reading of 1500, the key is 17-305-1500.jpg, so repeated uploads for the same
        // slot get different keys.
        final String root = String.format("%s-%s-%s", xwcId, taskId, timeStamp) + ".jpg";
        String uptoken = XwcApplication.getInstance().getAccountData("key_uptoken_image");

        final ImageButton ib = (ImageButton) findViewById(btnid);
        ib.setImageResource(R.drawable.fqss_tupianshangchuangzhong);

        UploadManager uploadManager = com.bravonia.xwc.utils.UploadUtil.newUploadManager();

        // The final argument passes no extra upload options.
        uploadManager.put(path, root, uptoken, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {

                // On success the slot's URL is the server base plus files/ plus the key, and that
                // URL is loaded back into the button. A btnid matching neither slot records
                // nothing. On failure the button reverts to its add-image picture and any earlier
                // URL for that slot is kept.
                if (info.isOK()) {
                    if (btnid == R.id.btn_step1_img1) {
                        mStep1Path1 = AppConstant.SERVER + "files/" + root;
                        ImageLoader.getInstance().displayImage(mStep1Path1, mStep1Img1,
                                ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                    } else if (btnid == R.id.btn_step1_img2) {
                        mStep1Path2 = AppConstant.SERVER + "files/" + root;
                        ImageLoader.getInstance().displayImage(mStep1Path2, mStep1Img2,
                                ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                    }
                } else {
                    ib.setImageResource(R.drawable.fqss_tianjiatupian);
                    Util.toastShortShow(getBaseContext(), "评论图片上传失败");
                }
            }
        }, null);

    }

    /**
     * Holds the activity only through a weak reference, so a pending message does not keep a
     * closed screen alive. When the activity is gone, the message is dropped and the resized file
     * is not uploaded.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<TaskCommentActivity> mActivity;

        public MyHandler(TaskCommentActivity activity) {
            mActivity = new WeakReference<TaskCommentActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TaskCommentActivity activity = mActivity.get();
            if (activity != null) {
                // Only UPLOAD_SUCESS triggers an upload; the bundle carries the resized file path
                // and the target slot button id.
                if (msg.what == UPLOAD_SUCESS) {
                    String temppath = msg.getData().getString("temppath");
                    int btnid = msg.getData().getInt("btnid");
                    activity.uploadImg(temppath, btnid);
                }
            }
        }
    }

    /**
     * Message codes for MyHandler; ResizeThread sends UPLOAD_SUCESS after writing its file, and
     * handleMessage reacts to no other code.
     */
    public static final int UPLOAD_FAILED = 0;
    public static final int UPLOAD_SUCESS = 1;
}
