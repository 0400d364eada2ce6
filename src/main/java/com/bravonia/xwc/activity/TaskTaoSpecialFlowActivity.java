/*
 * Runs the screenshot-upload step of a task. Task parameters arrive in the launching intent and
 * set up the view model. Grids of image slots are then built from resource arrays, and an upload
 * token is requested in the background. Single picks come back through onActivityResult and batch
 * picks through a broadcast to onReceive; both hand mImgList and mImgPosition to UploadUtil
 * helpers. Confirm reads the ImageData entries from mImgList, checks that each slot has an
 * uploaded URL and that screenshots 1 and 2 are at least two minutes apart, then posts the URLs,
 * broadcasts the status change and pops two activities.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.databinding.ActivityTaskTaoSpecialFlowBinding;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.TaskTaoSpecialViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class TaskTaoSpecialFlowActivity extends BaseActivity {
    ActivityTaskTaoSpecialFlowBinding binding;
    TaskTaoSpecialViewModel viewModel;
    /**
     * View ids of the step-one slots, read from a resource int array. Its length is also the
     * maximum number of photos a step-one batch pick may select.
     */
    private int[] idStep1Array;
    private int[] idStep2Array;
    private String[] titleStep2Array;
    /**
     * Maps each slot view id to a position, filled from the step-one ids first and then the
     * step-two ids. Its final size decides how long mImgList is.
     */
    private HashMap<Integer, Integer> mImgPosition;
    /**
     * One ImageData per slot, null until an upload helper fills it. Confirm refuses to submit
     * until every entry has both a local path and an httpPath.
     */
    private ImageData[] mImgList;
    private UploadUtil.MyTaoHandler<TaskTaoSpecialFlowActivity> myHandler;
    /**
     * Always 1 here. It goes into storeFirstOpen, isImageOverTime, the submit request, the
     * account-data key and the status broadcast.
     */
    private int isflow=1;
    private int taskID;
    private int taskType;
    private int type,is_fav_goods,is_fav_shop,is_fav_cart;
    /**
     * Set to true only after a successful token response. Until then, tapping a single slot shows
     * a retry toast instead of opening the picker.
     */
    private boolean isGetToken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_special_flow);
        ViewUtils.inject(this);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_collection_tasktaospecial_step1);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        viewModel = new TaskTaoSpecialViewModel();
        taskID = getIntent().getIntExtra("taskid", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        type = getIntent().getIntExtra("type", 0);
        is_fav_goods = getIntent().getIntExtra("is_fav_goods", 0);
        is_fav_cart = getIntent().getIntExtra("is_fav_cart", 0);
        is_fav_shop = getIntent().getIntExtra("is_fav_shop", 0);
        // For type 4, having none of the three favourite flags set is treated as all three set.
        // For example, type 4 with goods, cart and shop all 0 becomes all 1, so step two shows the
        // goods, cart and shop slots.
        if(type == 4&& is_fav_cart == 0 &&(is_fav_shop == 0&&is_fav_goods == 0)){
            is_fav_goods = is_fav_cart = is_fav_shop = 1;
        }
        mTitleButton.setText("操作任务");
        viewModel.setType(type);
        viewModel.setTakType(taskType);
        viewModel.setTaskID(taskID);
        TaskDataUtil.storeFirstOpen(taskID, isflow);
        viewModel.setIs_fav_shop(is_fav_shop);
        viewModel.setIs_fav_cart(is_fav_cart);
        viewModel.setIs_fav_goods(is_fav_goods);
        binding.setViewModel(viewModel);
        // The token request is asynchronous and initUpLoadView runs straight away, so the grids
        // appear before isGetToken can be true.
        getUptoken();
        initUpLoadView();
    }

    /**
     * 初始化上传控件
     */
    private void initUpLoadView(){
        mImgPosition = new HashMap<>();
        //1.创建第一步第一行的GridLayout图片上传部分
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_collection_tasktaospecial_step1);
        // Each cell gets an equal share of the screen width. For example, 1080 px across 3 columns
        // gives 360 px per cell, and step two reuses the same width.
        int width =  Util.getWidthPixels()/binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep1, width, idStep1Array, titleStep1Array);
        UploadUtil.putViewPositionToMap(mImgPosition, idStep1Array);

        // Step-two ids and titles start empty and are concatenated in the fixed order goods, cart,
        // shop. The slot order and the mImgPosition entries follow that order.
        if(viewModel.getAttachTaskVisibility() == View.VISIBLE){//创建第二步第二行的图片上传部分--
            idStep2Array = new int[]{};
            titleStep2Array = new String[]{};
            if(is_fav_goods == 1){
                int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_collection_goods);
                String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_goods);
                idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd1);
                titleStep2Array = Util.arrayConcat(titleStep2Array,titleStep2ArrayAdd1);
            }
            if(is_fav_cart == 1){
                int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_collection_cart);
                String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_cart);
                idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd2);
                titleStep2Array = Util.arrayConcat(titleStep2Array,titleStep2ArrayAdd2);
            }
            if(is_fav_shop == 1){
                int[] idStep2ArrayAdd3 = getResources().getIntArray(R.array.uploadImageViewID_collection_shop);
                String[] titleStep2ArrayAdd3 = getResources().getStringArray(R.array.uploadImageViewTitle_collection_shop);
                idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd3);
                titleStep2Array = Util.arrayConcat(titleStep2Array,titleStep2ArrayAdd3);
            }
            UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep2, width, idStep2Array, titleStep2Array);
            UploadUtil.putViewPositionToMap(mImgPosition, idStep2Array);
            // The label counts every step-two slot. If the goods and cart arrays held 2 and 1 ids,
            // it would read 3 images.
            binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length +"张图片");
        }
        // Sized only after both steps are registered, so it holds exactly one entry per slot
        // shown. If step one had 3 slots and step two had 3, it would hold 6 entries.
        mImgList = new ImageData[mImgPosition.size()];
    }

    private void getUptoken(){
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onHeepException(e);
            }

            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response,UptokenResult.class);
                if(result.isSuccess()){
                    // The token is kept in the application's account data under
                    // "key_uptoken_image" before the flag is raised. A failed result leaves
                    // isGetToken false.
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }
        });
    }

    /**
     * Batch buttons pass their own view id to the picker along with the number of slots in their
     * step as the selection limit.
     */
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v){
        if(v.getId() == R.id.btn_step1uploadall){
            UploadUtil.pickPhoto(this, v.getId(), idStep1Array.length);
        } else{
            UploadUtil.pickPhoto(this, v.getId(), idStep2Array.length);
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
       // The broadcast carries the id of the batch button in "viewid". If any selected image fails
       // the isImageOverTime check, the whole batch is dropped before any upload starts.
       if(intent.getAction().equals("com.bravonia.xwc.image_selected")){
            ArrayList<ImageData> selImgs = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                for(ImageData data : selImgs){
                    if(TaskDataUtil.isImageOverTime(data.getPath(), 1, viewModel.getTaskID(), isflow)){
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only ImageViews whose grandparent is a GridLayout, meaning the slot images built by
        // UploadUtil, open the single-photo picker. All other clicks are left to the base class.
        if (v.getClass().equals(ImageView.class)  && v.getParent().getParent().getClass().equals(GridLayout.class)) {
            if(isGetToken){
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data){
        // A cancelled or failed pick returns here and leaves the slot untouched.
        if(resultCode != RESULT_OK ){
            return;
        }
        // The request code is the slot's view id, since pickOnePhoto is called with v.getId().
        // Each slot gets its own temp file named after its id, so picking the same slot again
        // overwrites that file.
        final String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", requestCode);
        Uri selectedImageUri = data.getData();
        if(selectedImageUri != null){
            try{
                String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                //判断截图是否已超时
                if(TaskDataUtil.isImageOverTime(path, 1, taskID, isflow)){
                    return;
                }
                //压缩后保存到本地临时文件,准备上传
                Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640),temppath, 65);
                //上传图片
                UploadUtil.uploadImg(this,requestCode, viewModel.getTaskID(),temppath,null, new File(path).lastModified(),mImgList, mImgPosition);
            } catch (Exception e){
                // On failure the user is told and the slot is left as it was.
                e.printStackTrace();
                Util.toastShortShow(getBaseContext(), "图片上传失败");
            }
        }
    }

    /**
     * Acts only on a batch, that is when selImgs is non-null and path is null. The viewid chooses
     * which step's slots receive the uploading placeholder and the images. Image i is handed to
     * UploadPicThread together with that step's slot id array.
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs){
        if(selImgs != null && path == null){
            int[] imgViews = null;
            if(viewid == R.id.btn_step1uploadall){
                for(int viewID : idStep1Array){
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
                imgViews = idStep1Array;
            } else if(viewid == R.id.btn_step2uploadall){
                for(int viewID : idStep2Array){
                    ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
                imgViews = idStep2Array;
            }
            // A new handler is created for each batch, but every handler shares the same mImgList
            // and mImgPosition, so results from all batches land in one array.
            myHandler = new UploadUtil.MyTaoHandler<>(this,mImgList, mImgPosition);
            // 创建线程池执行上传任务
            ExecutorService pool = Executors.newFixedThreadPool(1);
            for (int i = 0; i < selImgs.size(); i++) {
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskID());
                pool.execute(myThread);
            }
            // 关闭线程池
            pool.shutdown();
        }

    }

    @Override
    public void onBackPressed() {
        // Back first asks for confirmation, because leaving discards the slots. Only btn_enter
        // finishes the activity, while cancel just closes the dialog.
        View outerView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) outerView.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) outerView.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_enter) {
                    finish();
                    alert.dismiss();
                } else{
                    alert.dismiss();
                }
            }
        };
        Button btn = (Button) outerView.findViewById(R.id.btn_enter);
        btn.setOnClickListener(listener);
        btn =(Button) outerView.findViewById(R.id.btn_cancel);
        btn.setOnClickListener(listener);
        alert.setView(outerView,0,0,0,0);
        alert.show();
    }

    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View v){
        // An activity with no slots has nothing to submit, so confirm does nothing.
        if(mImgList == null || mImgList.length == 0){
            return;
        }
        long[] imgCreateTimes = new long[mImgList.length];
        // Stops at the first incomplete slot. The toast tells apart a slot never picked from one
        // whose upload has not yet returned a URL.
        for(int i = 0; i < mImgList.length; i++){
            ImageData item = mImgList[i];
            if(item == null){
                Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }
            if(item.getPath() == null){
                Util.toastShortShow(getBaseContext(), "请先上传截图");
                return;
            }
            if(item.getHttpPath() == null){
                Util.toastShortShow(getBaseContext(), "请等待截图上传完成后再提交任务");
                return;
            }
            imgCreateTimes[i] = item.getCreateTime();
        }
        // Compares the create times of slots 1 and 2, which are the head and tail screenshots
        // according to the message. For example, a gap of 90000 ms is under two minutes and is
        // rejected, while 150000 ms passes.
        long timeDiff = Math.abs(mImgList[2].getCreateTime() - mImgList[1].getCreateTime());
        if(timeDiff >= 0 && timeDiff < 120000){
            Util.toastLongShow(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足两分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        }
        int mType = viewModel.getType();
        showDialog();
        String imageParams2 = "";
        // The first three slots, which are the step-one images when that step has three slots, are
        // always sent as one comma-joined string in slot order.
        String imageParams1 = String.format("%s,%s,%s", mImgList[0].getHttpPath(),mImgList[1].getHttpPath(), mImgList[2].getHttpPath());
        // For type 4 the remaining slots are joined from index 3 onward with no trailing comma.
        // For example, URLs u3, u4 and u5 become "u3,u4,u5"; any other type sends an empty string.
        if(mType == 4){
            for(int i = 3; i < mImgList.length; i++){
                if(i != mImgList.length - 1){
                    imageParams2 += mImgList[i].getHttpPath() + ",";
                } else{
                    imageParams2 += mImgList[i].getHttpPath();
                }
            }
        }
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID,isflow, 1, imageParams1, imageParams2, null, null, null, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHeepException(e);
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                BaseResult result = JSON.parseObject(response,BaseResult.class);
                if(result.isSuccess()){

                    // Clears the per-task account data stored under the task id followed by
                    // isflow. For example, task 57 uses the key "571".
                    if(XwcApplication.getInstance().hasAccountData(String.valueOf(taskID) + isflow)){
                        XwcApplication.getInstance().removeAccountData(String.valueOf(taskID) + isflow);
                    }
                    // Tells any listening screen that this task moved to status 4, with the task
                    // id and isflow included in the broadcast.
                    Intent intent = new Intent("event_task_status_changed");
                    intent.putExtra("status", 4);
                    intent.putExtra("isflow", isflow);
                    intent.putExtra("id", taskID);
                    sendBroadcast(intent);
                    Util.toastShortShow(getBaseContext(), result.getMsg());
                    // Two pops are made, one for this screen and one for the screen beneath it in
                    // the application's activity stack.
                    XwcApplication.getInstance().popActivity();
                    XwcApplication.getInstance().popActivity();
                } else {
                    dismissDialog();
                    onHttpError(result);
                }
            }
        });
    }
}
