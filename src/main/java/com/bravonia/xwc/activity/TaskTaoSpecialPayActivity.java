/*
 * Collects payment screenshots and an entered pay amount for one task, uploads the screenshots,
 * and then submits them to the server to mark the task's order step as done. onCreate puts the
 * task id, task type and type from the intent into a view model and asks for an upload token in
 * the background. It then builds a grid of image slots from a resource array of view ids. Images
 * come in one at a time through onActivityResult, or as a batch through the image-selected
 * broadcast. Both paths fill mImgList through UploadUtil, indexed by mImgPosition.
 * updateTaskStatusClick sends only once every slot has a remote path, then broadcasts the status
 * change and pops two activities.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.galleno.imagechooser.utils.Util;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.databinding.ActivityTaskTaoSpecialPayBinding;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.viewmodel.TaskTaoSpecialViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class TaskTaoSpecialPayActivity extends BaseActivity {

    /**
     * Read from the "taskid" extra, default 0; used as the request code key for image age checks.
     */
    private int taskID;

    private int taskType;

    /**
     * Never changed in this class, so it stays 0; it is paired with the task id in storeFirstOpen,
     * the image age checks, the submit request and the account-data key removed on success.
     */
    private int isflow = 0;

    /**
     * Set only by a successful token response; until then tapping an image slot shows a retry
     * toast instead of opening the picker.
     */
    private boolean isGetToken;

    TaskTaoSpecialViewModel viewModel;
    /**
     * View ids of the step-one image slots; the same ids are the slot set for a bulk upload and
     * the keys of mImgPosition.
     */
    private int[] idStep1Array;
    /**
     * One entry per slot, filled by UploadUtil as uploads finish; submission is refused while any
     * entry, its local path or its remote path is null.
     */
    private ImageData[] mImgList;
    /**
     * Maps a slot's view id to its index in mImgList; built in initUpLoadView.
     */
    private HashMap<Integer, Integer> mImgPosition;

    /**
     * Replaced by a new handler on every bulk upload.
     */
    private UploadUtil.MyTaoHandler<TaskTaoSpecialPayActivity> myHandler;

    ActivityTaskTaoSpecialPayBinding binding;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_pay);
        ViewUtils.inject(this);
        // Must be loaded before initUpLoadView, which builds the grid and the position map from
        // it.
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_tasktaospecial_step1);

        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);

        viewModel = new TaskTaoSpecialViewModel();
        taskID = getIntent().getIntExtra("taskid", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        type = getIntent().getIntExtra("type", 0);
        mTitleButton.setText("操作任务");
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        TaskDataUtil.storeFirstOpen(taskID, isflow);
        binding.setViewModel(viewModel);

        // The token request returns later, so the grid is built at once and slot taps are gated by
        // isGetToken rather than by order.
        getUptoken();
        initUpLoadView();
    }

    @OnClick({
        R.id.btn_step1uploadall
    })
    public void uploadPicsClick(View v) {
        // The button's id is passed on, and uploadAllImg compares the "viewid" extra against it to
        // choose which slots to fill.
        UploadUtil.pickPhoto(this, v.getId(), 2);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent.getAction().equals("com.bravonia.xwc.image_selected")) {
            ArrayList<ImageData> selImgs = Util.getSeletedImages(getApplicationContext());

            if (selImgs != null) {
                for (ImageData image : selImgs) {
                    // One image failing the age check drops the whole batch, so no image in it is
                    // uploaded.
                    if (TaskDataUtil.isImageOverTime(image.getPath(), 2, viewModel.getTaskID(), isflow)) {
                        return;
                    }
                }

                // The path is passed as null because uploadAllImg returns at once when a path is
                // given.
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only an ImageView whose grandparent is a GridLayout counts as an upload slot; other
        // clicks get only the base class handling.
        if (v.getClass().equals(ImageView.class) && v.getParent().getParent().getClass().equals(GridLayout.class)) {
            if (isGetToken) {
                // The slot's view id is the request code, so onActivityResult gets it back and
                // knows which slot to fill.
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                com.bravonia.xwc.utils.Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The request code is the slot's view id, so each slot writes its own temp file; for
            // example id 2131 gives ".../bravonia/2131.jpg".
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/bravonia/%d.jpg", requestCode);
            Uri selectedImageUri = data.getData();

            if (null != selectedImageUri) {
                try {
                    String path = com.bravonia.xwc.utils.Util.getFilePathByUri(this.getContentResolver(),
                            selectedImageUri);

                    // Same age rule as the bulk path; a rejected image leaves the slot unchanged.
                    if (TaskDataUtil.isImageOverTime(path, 2, taskID, isflow)) {
                        return;
                    }

                    com.bravonia.xwc.utils.Util.bitmapToFile(
                            com.bravonia.xwc.utils.Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                    // The resized temp file is uploaded, but the original file's modification time
                    // is passed with it.
                    UploadUtil.uploadImg(this, requestCode, viewModel.getTaskID(), temppath, null,
                            new File(path).lastModified(), mImgList, mImgPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                    com.bravonia.xwc.utils.Util.toastShortShow(getBaseContext(), "图片上传失败");
                }
            }
        }
    }

    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // Needs a selection and no single path; either missing input ends the call without
        // touching any view.
        if (selImgs == null || path != null) {
            return;
        }

        int[] imgViews = null;

        // Only the step-one bulk button maps to slots; any other viewid leaves imgViews null for
        // the upload threads.
        if (viewid == R.id.btn_step1uploadall) {
            imgViews = idStep1Array;

            // Each slot shows an "uploading" placeholder until the handler fills it.
            for (int viewID : idStep1Array) {
                ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }

        myHandler = new UploadUtil.MyTaoHandler<TaskTaoSpecialPayActivity>(this, mImgList, mImgPosition);
        // One thread, so the selected images upload one after another in list order.
        ExecutorService pool = Executors.newFixedThreadPool(1);

        for (int i = 0; i < selImgs.size(); i++) {
            Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskID());
            pool.execute(myThread);
        }

        // Queued uploads still run after shutdown; a fresh pool is made on each call.
        pool.shutdown();
    }

    /**
     * 程序返回按钮监听
     */
    @Override
    public void onBackPressed() {
        // Leaving drops the uploaded screenshots, so a confirmation dialog is shown: the enter
        // button finishes the activity and any other button only dismisses the dialog.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.alert_picklistconfirm, null);
        TextView textView = (TextView) view.findViewById(R.id.msg);
        textView.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        TextView secondView = (TextView) view.findViewById(R.id.text);
        secondView.setText("");

        final AlertDialog alert = new AlertDialog.Builder(this).create();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_enter:
                        finish();
                        alert.dismiss();
                        break;

                    default:
                        alert.dismiss();
                }
            }
        };

        // 设置Button点击事件
        Button enterBtn = (Button) view.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);

        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        alert.setView(view, 0, 0, 0, 0);
        alert.show();
    }

    @OnClick({
        R.id.updateTaskStatus
    })
    public void updateTaskStatusClick(View v) {
        // This return happens only when the layout defines no slots, since initUpLoadView always
        // creates the array.
        if (mImgList == null || mImgList.length == 0) {
            return;
        }

        // Checks run per slot in order (no image, no local path, no remote path), and the first
        // failure stops the submit with its own toast.
        for (int i = 0; i < mImgList.length; i++) {
            ImageData item = mImgList[i];

            if (item == null) {
                com.bravonia.xwc.utils.Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }

            if (item.getPath() == null) {
                com.bravonia.xwc.utils.Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }

            if (item.getHttpPath() == null) {
                com.bravonia.xwc.utils.Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }

        String payMoney = binding.etPaymoney.getText().toString();
        double money = 0;

        try {
            // Text that is not a number, such as "12a" or an empty field, ends here with a toast.
            money = Double.parseDouble(payMoney);
        } catch (NumberFormatException e) {
            com.bravonia.xwc.utils.Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }

        // This step turns away amounts that parse but are zero or below, such as "0" or "-3.5".
        if (payMoney == null || payMoney.length() == 0 || money <= 0) {
            com.bravonia.xwc.utils.Util.toastShortShow(getBaseContext(), "请填写实际支付金额");
            return;
        }

        showDialog("操作中...", "");
        // Joins the first two slots' remote paths with a comma, for example "a.jpg,b.jpg", so the
        // grid must have at least two slots.
        String imageParams1 = String.format("%s,%s", mImgList[0].getHttpPath(), mImgList[1].getHttpPath());
        // The amount is sent as the text the user typed, not as the parsed double.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(viewModel.getTaskID(), isflow, 1, imageParams1, null, null, payMoney, null, new StringCallback() {

            @Override
            public void onError(Call call, Exception error) {
                dismissDialog();
                onHeepException(error);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response, BaseResult.class);

                if (result.isSuccess()) {
                    // The key is the task id followed by isflow, so task 1234 with isflow 0 gives
                    // "12340".
                    if (XwcApplication.getInstance().hasAccountData(String.valueOf(viewModel.getTaskID()) + isflow)) {
                        XwcApplication.getInstance().removeAccountData(String.valueOf(viewModel.getTaskID()) + isflow);
                    }

                    // Listeners learn that this task moved to status 1.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 1);
                    intent.putExtra("id", viewModel.getTaskID());
                    intent.putExtra("isflow", isflow);
                    sendBroadcast(intent);
                    com.bravonia.xwc.utils.Util.toastLongShow(getBaseContext(), result.getMsg());
                    // Called twice to leave both this screen and the one below it.
                    XwcApplication.getInstance().popActivity();
                    XwcApplication.getInstance().popActivity();
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    private void initUpLoadView() {
        mImgPosition = new HashMap<Integer, Integer>();
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_tasktaospecial_step1);
        // Each cell takes an equal share of the screen width; 1080 pixels over 3 columns gives
        // 360.
        int width = com.bravonia.xwc.utils.Util.getWidthPixels() / binding.gridLayoutStep1.getColumnCount();

        UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);

        UploadUtil.putViewPositionToMap(mImgPosition, idStep1Array);

        // Sized to the number of distinct slot ids, so duplicate ids in the resource array would
        // share one entry.
        mImgList = new ImageData[mImgPosition.size()];
    }

    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {

            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);

                if (result.isSuccess()) {
                    // The token is stored under "key_uptoken_image" before isGetToken is set, so
                    // it is in place by the time a slot tap is allowed.
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception error) {
                onHeepException(error);
            }
        });
    }

}
