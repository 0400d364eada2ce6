/*
 * Shows one task's details, collects the screenshots and paid amount the task needs, and submits
 * them to mark the task done. onCreate starts two asynchronous requests: an upload token, which
 * gates single-photo picks, and the task info, which fills the view model, builds the two upload
 * grids and loads images. Picked images come back through onActivityResult for one slot or the
 * image_selected broadcast for a batch, and UploadUtil uploads them and records results in
 * mImgList at the index mImgPosition gives each view id. Submission needs every slot to have both
 * a local and a remote path, then joins the remote paths into comma-separated parameters. A
 * per-task record keyed by taskID plus isflow is created on first load, passed to the image time
 * checks, and removed after a successful submit.
 */
package com.bravonia.xwc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnLongClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.AddData;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.ImageData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.OrderbuyInfoResult;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.data.TuwenData;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.databinding.ActivityTaskTaoPayBackBinding;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.UploadUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

public class TaskTaoPayBackActivity extends BaseActivity{

    ActivityTaskTaoPayBackBinding binding;

    /**
     * Holds the task, keyword, graphic and additional-product data; the layout binds to it and the
     * methods below read the task and additional products from it.
     */
    TaskTaoBaseViewModel viewModel;

    /**
     * Set to true only by a successful getUptoken response; onClick checks it before opening the
     * single-photo picker, so picks are refused until the token has arrived.
     */
    private boolean isGetToken; //上传token获取标记

    /**
     * Starts as the intent extra (0 if absent) and is replaced by the id from the server response;
     * it is part of the account-data key and is sent on submit.
     */
    int taskID;

    int taskType;

    /**
     * Sized in initUpLoadView to one entry per upload slot, all null at first; UploadUtil fills
     * entries, and submit rejects any null entry or entry without a remote path.
     */
    private ImageData[] mImgList; // 记录上传的图片信息

    /**
     * Maps each upload view id to its slot index in mImgList; step one ids are added first, so
     * step two slots follow the step one slots.
     */
    private HashMap<Integer, Integer> mImgPosition;

    /**
     * Stays 0 in this activity; it is appended to taskID for the account-data key and sent with
     * the submit request.
     */
    private int isflow = 0;

    /**
     * Built in initUpLoadView from resource arrays, so it is null until the task info has loaded;
     * its length sets how many photos step one may pick at once.
     */
    private int[] idStep1Array;

    private int[] idStep2Array;

    private String[] titleStep1Array;

    /**
     * Recreated for each batch upload and shared by all upload threads of that batch.
     */
    private UploadUtil.MyTaoHandler<TaskTaoPayBackActivity> myHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ViewUtils.inject, which wires the @OnClick and
        // @OnLongClick methods below to views that must already exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_pay_back);
        ViewUtils.inject(this);

        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        // The back and chat buttons use this activity as listener; onClick passes them to the
        // superclass first.
        mBackButton.setOnClickListener(this);

        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);

        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);

        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);

        taskID = getIntent().getIntExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
        mTitleButton.setText("操作任务");

        // Both requests run asynchronously with no guaranteed order, which is why single-photo
        // picking waits on isGetToken instead of assuming the token is ready.
        getUptoken();//获取图片上传的token
        getTaskInfo();//获取页面信息
    }

    /***长按复制商家额外要求*/
    @OnLongClick(R.id.tv_taskdnote2)
    public void copySellerRequireClick(View v){
        String text =  binding.getViewModel().getRemarkString();
        Util.clipString(getApplicationContext(), text);
        Util.toastShortShow(getApplicationContext(), "商家额外要求已复制");
    }

    private void getTaskInfo() {
        // On a network error the activity closes; on unparsable JSON it only shows a retry toast
        // and stays open with the popup layer still visible.
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID, taskType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHeepException(e);
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result;
                try {
                    result = JSON.parseObject(response, OrderbuyInfoResult.class);
                } catch (JSONException e) {
                    Util.toastShortShow(getApplicationContext(), "请重试");
                    return;
                }
                if (result.isSuccess()) {
                    TaskData sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                    } else {
                        //获取基础任务对象
                        viewModel.setTaskData(sellTask);
                        //获取关键词和图文
                        KeywordData keywordData = result.getOrderbuy_keyword();
                        TuwenData tuwen = result.getOrderselllist_tw();
                        viewModel.setKeywordData(keywordData);
                        viewModel.setTuwenData(tuwen);
                        //获取附加数据
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        //获取任务id和任务类型
                        taskID = sellTask.getId();
                        // The server's id and type replace the intent values, so everything after
                        // this, including the record key and the submit request, uses the server's
                        // values.
                        taskType = sellTask.getTask_type();

                        //隐藏弹出层
                        binding.poplayout.setVisibility(View.GONE);

                        //如果再次进入时还没保存记录则新建
                        if (!XwcApplication.getInstance().hasAccountData(taskID + "" + isflow)) {
                            XwcApplication.getInstance().setAccountData(taskID + "" + isflow, String.valueOf(System.currentTimeMillis()));
                        }

                        //初始化上传图片页面
                        initUpLoadView();
                        //加载图片
                        loadPic();
                    }
                } else {
                    onHttpError(result);
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View v){
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid", taskID);
        // The sender id is stored as a string in account data and parsed here; the receiver id and
        // type come from the loaded task.
        intent.putExtra("s_userid", Integer.parseInt(XwcApplication.getInstance().getAccountData("key_userid")));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype", viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }

    /***跳示例图*/
    @OnClick({R.id.tv_example1,  R.id.tv_example2, R.id.tv_example3})
    public void goExampleActivityClick(View v){
        // Each example label picks a step for the example page query, e.g. tv_example2 gives
        // "?step=2".
        int type = 1;
        switch (v.getId()){
            case R.id.tv_example1:
                type = 1;
                break;
            case R.id.tv_example2:
                type = 2;
                break;
            case R.id.tv_example3:
                type = 3;
                break;
        }

        String exuri = String.format("%s?step=%s", "http://m.shopapp.example/inspage!rebuyExample.html", type);
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }

    /***上传图片*/
    @OnClick({R.id.btn_step1uploadall, R.id.btn_step2uploadall})
    public void uploadPicsClick(View v){
        int picNum;
        // The picker limit equals the slot count of the step the button belongs to, e.g. five
        // slots in step one allow up to five photos.
        if (v.getId() == R.id.btn_step1uploadall){
            picNum = idStep1Array.length;
        } else {
            picNum = idStep2Array.length;
        }

        // The button id is passed along so the batch can later be matched to its grid in
        // uploadAllImg.
        UploadUtil.pickPhoto(this, v.getId(), picNum);
    }

    /***加载商品大图*/
    @OnClick({R.id.iv_product, R.id.iv_com1product, R.id.iv_com2product})
    public void loadProductBigPicClick(View v){
        String picUrl;
        // The viewer gets a single URL, so the map has one entry at key 0 with the title for the
        // tapped image.
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>();

        if (v.getId() == R.id.iv_product){
            picUrl = viewModel.getTaskData().getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "商品图片", "操作任务"));
        } else if (v.getId() == R.id.iv_com1product) {
            // The first and second additional products are read by index 0 and 1 of the view
            // model's additional data list.
            picUrl = viewModel.getmAddDatas().get(0).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片1", "操作任务"));
        } else {
            picUrl = viewModel.getmAddDatas().get(1).getPic();
            mProductDatas.put(0, new ImgData(v.getId(), "附加商品图片2", "操作任务"));
        }

        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", mProductDatas);
        intent.putExtra("currentPositionId", v.getId());
        intent.putExtra("urls", new String[]{picUrl});
        startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Handles the batch-selection broadcast: the chosen images are read back from the image
        // chooser, and the "viewid" extra tells uploadAllImg which grid to mark.
        if (intent.getAction().equals("com.bravonia.xwc.image_selected")){
            ArrayList<ImageData> selImgs = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                // If any selected image fails the time check the method returns at once, so none
                // of the batch is uploaded.
                for (ImageData image : selImgs) {
                    // 判断图片是否在有效期内
                    if (TaskDataUtil.isImageOverTime(image.getPath(), 2, taskID, isflow)) {
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }
        }
    }

    /**
     * 批量上传选择的图片，并把对应的view设置为上传中
     *
     * @param selImgs 所有上传的图片信息
     * @param viewid  一键全部上传时对应的id
     * @param path    为null时才进行批量上传
     */
    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // Only a non-null list with a null path starts a batch; any other call does nothing.
        if (selImgs != null && path == null) {
            // If viewid matches neither upload-all button, imgViews stays null and no slot is set
            // to the uploading image.
            int[] imgViews = null;
            // 如果是全部上传  则全部的viewid全部设置转圈圈
            if (viewid == R.id.btn_step1uploadall) {
                imgViews = idStep1Array;
                for (int viewID : idStep1Array){
                    ((ImageView)findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            } else if (viewid == R.id.btn_step2uploadall) {
                imgViews = idStep2Array;
                for (int viewID : idStep2Array){
                    ((ImageView)findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
                }
            }

            // 初始化handler
            myHandler = new UploadUtil.MyTaoHandler<>(this, mImgList, mImgPosition);
            // 启动一条线程池来上传所有选择的图片
            ExecutorService pool = Executors.newFixedThreadPool(1);
            for (int i = 0; i < selImgs.size(); i++) {
                // Each task gets the shared handler, the whole list, its own index i, the grid's
                // view ids and the task id.
                Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
                pool.execute(myThread);
            }

            pool.shutdown();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The request code serves both as the slot position and as the temp file name. For
            // example, code 5 gives .../bravonia/5.jpg, so different slots do not overwrite
            // each other's files.
            //压缩后图片的保存路径
            String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", requestCode);
            // This path handles one slot; the request code is the tapped image view's id that
            // onClick passed to pickOnePhoto.
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                    // An image that fails the time check ends the method quietly, leaving the slot
                    // unchanged.
                    if (TaskDataUtil.isImageOverTime(path, 2, taskID, isflow)){
                        return;
                    }
                    // 将图片按照上传大小要求等比压缩，转成文件
                    Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                    // 上传到服务器
                    UploadUtil.uploadImg(this, requestCode, viewModel.getTaskData().getId(), temppath, null, new File(path).lastModified(), mImgList, mImgPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastShortShow(getBaseContext(), "图片上传失败");
                }
            }
        }
    }

    /***提交信息*/
    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View v){
        //判断图片是否全部上传的校验
        if (mImgList == null || mImgList.length == 0){
            Util.toastShortShow(getApplicationContext(), "请确认上传全部截图");
            return;
        }
        // A null entry means the slot was never filled, a null path means no local image, and a
        // null remote path means its upload has not finished.
        for (ImageData image : mImgList) {
            if (image == null) {
                Util.toastShortShow(getApplicationContext(), "请先上传截图");
                return;
            }
            if (image.getPath() == null) {
                Util.toastShortShow(getApplicationContext(), "请先上传截图");
                return;
            }
            if (image.getHttpPath() == null) {
                Util.toastShortShow(getApplicationContext(), "请等待截图上传完成后再提交任务");
                return;
            }
        }
        //头部和尾部截图的时间间隔需满三分钟
        long time = Math.abs(mImgList[2].getCreateTime() - mImgList[1].getCreateTime());
        if (time >= 0 && time < 1000 * 60 * 3) {
            Util.toastLongShow(getApplicationContext(), "你的目标商品头部和尾部截图时间的间隔不足三分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        }
        String paymoney = binding.etPaymoney.getText().toString().trim();
        double money;
        try {
            // An empty field makes parseDouble throw, so empty input gets the number-format toast
            // before the check below.
            money = Double.parseDouble(paymoney);
        } catch (NumberFormatException e) {
            Util.toastShortShow(getApplicationContext(), "请输入正确的金额数字");
            return;
        }
        // Zero or negative amounts are refused; the trimmed text, not the parsed number, is what
        // gets sent.
        if (paymoney == null || paymoney.length() == 0 || money <= 0) {
            Util.toastShortShow(getApplicationContext(), "请输入实际付款金额");
            return;
        }

        //填充参数
        int mPlat = viewModel.getTaskData().getPlat();
        List<AddData> mAddDatas = viewModel.getmAddDatas();

        String imageParams1 = "";
        String imageParams2 = "";
        String imageParams3 = ""; // 图片参数，各个图片之间用逗号分隔

        //根据平台和有无附加商品来创建参数字符串
        if (mPlat == 1 || mPlat == 2) {
            // Step one has 3, 5 or 7 slots for zero, one or two additional products, so the count
            // of joined paths follows the additional data size.
            if (mAddDatas == null || mAddDatas.size() == 0) {
                imageParams1 = String.format("%s,%s,%s", mImgList[0].getHttpPath(), mImgList[1].getHttpPath(), mImgList[2].getHttpPath());
            } else if (mAddDatas.size() == 1) {
                imageParams1 = String.format("%s,%s,%s,%s,%s", mImgList[0].getHttpPath(), mImgList[1].getHttpPath(), mImgList[2].getHttpPath(), mImgList[3].getHttpPath(), mImgList[4].getHttpPath());
            } else if (mAddDatas.size() == 2) {
                imageParams1 = String.format("%s,%s,%s,%s,%s,%s,%s", mImgList[0].getHttpPath(), mImgList[1].getHttpPath(), mImgList[2].getHttpPath(), mImgList[3].getHttpPath(), mImgList[4].getHttpPath(), mImgList[5].getHttpPath(), mImgList[6].getHttpPath());
            }
            // The last two slots are the step two images, since mImgPosition places them after
            // step one.
            imageParams2 = String.format("%s,%s", mImgList[mImgList.length - 2].getHttpPath(), mImgList[mImgList.length - 1].getHttpPath());
        }

        //请求网络
        showDialog();
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, imageParams3, paymoney,
                null, new StringCallback() {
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
                            // 删除保存的对应任务id和isflow记录
                            if (XwcApplication.getInstance().hasAccountData(taskID + "" + isflow)) {
                                XwcApplication.getInstance().removeAccountData(taskID + "" + isflow);
                            }
                            // 通知刷新上个界面
                            Intent intent = new Intent("event_task_status_changed");
                            intent.putExtra("status", 1);
                            intent.putExtra("isflow", isflow);
                            intent.putExtra("id", taskID);
                            sendBroadcast(intent);
                            Util.toastShortShow(getApplicationContext(), result.getMsg());
                            finish();
                        } else {
                            onHttpError(result);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Upload slots are recognized by exact class ImageView with a GridLayout grandparent,
        // which is how the grid items are nested; subclasses of ImageView do not match.
        if (v.getClass().equals(ImageView.class) && v.getParent().getParent().getClass().equals(GridLayout.class)) {
            if (isGetToken) {
                UploadUtil.pickOnePhoto(this, v.getId());
            } else {
                Util.toastShortShow(getBaseContext(), "请稍后再试");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A visible popup layer means task info never loaded, so there is nothing to lose and the
        // activity closes without asking.
        if (binding.poplayout.getVisibility() == View.VISIBLE){
            finish();
        } else {
            View view = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
            TextView textView = (TextView) view.findViewById(R.id.msg);
            textView.setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
            ((TextView) view.findViewById(R.id.text)).setText("");

            // 提示对话框
            final AlertDialog alert = new AlertDialog.Builder(this).create();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the confirm button closes the activity; the other button just dismisses
                    // the dialog.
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

    private void initUpLoadView() {
        //初始化上传图片的存储
        mImgPosition = new HashMap<>();
        //动态创建上传布局
        // 图片宽度
        int imageWidth = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep1.getColumnCount();
        //上传1布置的初始化
        String[] titleStep1ArrayNoadd = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_noadd);
        int[] idStep1ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_noadd);
        String[] titleStep1ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add1);
        int[] idStep1ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add1);
        String[] titleStep1ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step1_add2);
        int[] idStep1ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_payback_step1_add2);
        //判断是否含有附加商品信息，如果有则加入对应的view
        idStep1Array = idStep1ArrayNoadd;
        titleStep1Array = titleStep1ArrayNoadd;
        List<AddData> addDatas = viewModel.getmAddDatas();
        if (addDatas != null && addDatas.size() > 0) {
            titleStep1Array = Util.arrayConcat(titleStep1Array, titleStep1ArrayAdd1);
            idStep1Array = Util.arrayConcat(idStep1Array, idStep1ArrayAdd1);
            //如果有两个,累加布置
            if (addDatas.size() == 2) {
                titleStep1Array = Util.arrayConcat(titleStep1Array, titleStep1ArrayAdd2);
                idStep1Array = Util.arrayConcat(idStep1Array, idStep1ArrayAdd2);
            }
        }
        //动态创建上传布局
        UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep1, imageWidth, idStep1Array, titleStep1Array);
        //将viewid对应的position保存在mImgPosition
        UploadUtil.putViewPositionToMap(mImgPosition, idStep1Array);

        //上传2布置的初始化
        String[] titleStep2Array = getResources().getStringArray(R.array.uploadImageViewTitle_payback_step2);
        idStep2Array = getResources().getIntArray(R.array.uploadImageViewID_payback_step2);
        //动态创建上传布局
        UploadUtil.createGridLayoutItem(this, binding.gridLayoutStep2, imageWidth, idStep2Array, titleStep2Array);
        //将viewid对应的position保存在mImgPosition
        UploadUtil.putViewPositionToMap(mImgPosition, idStep2Array);

        //初始化图片记录
        mImgList = new ImageData[mImgPosition.size()];
    }

    /***图片加载*/
    private void loadPic() {
        /***加载商家备注图片的字符串*/
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        //商家备注图片的显示
        if (TextUtils.isEmpty(remarkPicString)){
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        } else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();
            // Up to three images are shown, but the viewer receives every comma-separated URL.
            final String[] requirePicStrings = remarkPicString.split(",");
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
            ImageView[] requireImageViews = {binding.layoutSellerrequireinfo.ivRequire1, binding.layoutSellerrequireinfo.ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length;
            //最多加载三个图片
            if (size > 3) size = 3;
            //布置图片
            for (int i = 0; i < size; i++) {
                requireImageViews[i].setVisibility(View.VISIBLE);
                //保存点击图片对应的信息
                mRequirePicsMap.put(i, new ImgData(requireImageViews[i].getId(), "图片" + (i + 1), "商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], requireImageViews[i], ImageLoadOptions.LOADING_OPTIONS);
                requireImageViews[i].setOnClickListener(onClickListener);
            }
        }

        //加载基础商品图
        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null) {
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        } else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        //加载附加商品
        if (viewModel.getComShop1Visibility() == View.VISIBLE){
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }
        if (viewModel.getComShop2Visibility() == View.VISIBLE){
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }
        //加载任务类型
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

        //加载上传说明
        binding.btnStep1uploadall.setText("一次上传" + idStep1Array.length + "张图片");
        binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");

    }

    /***获取图片上传的Token*/
    private void getUptoken() {
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    // The token is kept in application account data under "key_uptoken_image" and
                    // the flag opens single-photo picking.
                    mApplication.setAccountData("key_uptoken_image", result.getUptoken());
                    isGetToken = true;
                } else {
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On error the flag stays false, so every single-slot tap keeps showing the
                // try-later toast.
                onHeepException(e);
            }
        });
    }

}
