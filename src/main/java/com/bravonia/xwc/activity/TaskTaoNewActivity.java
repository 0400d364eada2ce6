/*
 * Drives one purchase task from loading to submission: on creation it asks for an upload token and
 * the task details in parallel, and when the details arrive it fills the view model, builds three
 * grids of screenshot slots and loads the product and seller-remark images. Screenshots come in
 * one slot at a time (a grid tap, the system picker, then onActivityResult) or a whole step at
 * once (a step button, a selection broadcast, then uploadAllImg). Both paths hand the shared
 * mImgList and mImgPosition to the upload helpers. The confirm button checks that every slot has
 * an uploaded URL, the timing of two slots and the paid amount, then submits the URLs in three
 * comma-joined groups. A separate check field fetches a pasted product URL and looks for the
 * task's goods id in the reply.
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
import com.bravonia.xwc.databinding.ActivityTaskTaoNewBinding;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * tao新建版的操作任务activity
 */
public class TaskTaoNewActivity extends BaseActivity {
    /**
     * Set to true only when the upload-token request succeeds; onClick refuses single-slot picks
     * until then, so a failed token request blocks those picks for the life of the screen.
     */
    private boolean isGetToken;
    TaskTaoBaseViewModel viewModel;
    ActivityTaskTaoNewBinding binding;
    int taskID;
    int taskType;
    /**
     * Private and only ever read here, so it stays 0; it still forms part of the keys for
     * storeFirstOpen, isImageOverTime and the account-data entry removed after a successful
     * submit.
     */
    private int isflow = 0;
    private UploadUtil.MyTaoHandler<TaskTaoNewActivity> myHandler;
    /**
     * Slot view ids for the three upload steps, read from resources in initUpLoadView; they are
     * null until the task details arrive, and their lengths set the photo limit for batch picks
     * and the counts on the step buttons.
     */
    private int[] idStep1Array, idStep2Array, idStep3Array;
    /**
     * Step-two titles after the add-on titles have been appended; it stays index-aligned with
     * idStep2Array because both are concatenated in the same order.
     */
    private String[] titleStep2Array;
    /**
     * Built in initUpLoadView from step one, then step two, then step three ids, in that order;
     * its size fixes the length of mImgList, and it is handed to every upload helper together with
     * mImgList.
     */
    private HashMap<Integer, Integer> mImgPosition;
    /**
     * One entry per screenshot slot, all null when created; the confirm step requires every entry
     * to be non-null with both a local path and an uploaded HTTP path before it submits.
     */
    private ImageData[] mImgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data-binding layout must be set before ViewUtils.inject, because injection wires the
        // @OnClick and @OnLongClick methods below to views that exist only after this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_tao_new);
        ViewUtils.inject(this);
        mBackButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) binding.getRoot().findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) binding.getRoot().findViewById(R.id.tv_title);
        viewModel = new TaskTaoBaseViewModel();
        binding.setViewModel(viewModel);
        // Both values default to 0 when the intent lacks them, and both are replaced by the
        // server's values once the task details load.
        taskID = getIntent().getIntExtra("taskID", 0);
        taskType = getIntent().getIntExtra("taskType",0);
        mTitleButton.setText("操作任务");
        setListener();
        // The token and the task details are requested at the same time, so a slot tap can arrive
        // before the token and is then refused in onClick.
        getUptoken();
        getTaskInfo();
    }

    private void setListener() {
        binding.linCheckview.etCheck.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String content = source.toString();
                Pattern pattern = Pattern.compile("http\\S*");
                Matcher matcher = pattern.matcher(content);
                if(matcher.find()){
                    content = matcher.group();
                }
                return content;
            }
        }});

        binding.linCheckview.etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the field holds text, so it disappears after
                // clearCheckLayoutClick empties the field.
                if(editable.length() == 0){
                    binding.linCheckview.btnCheckClear.setVisibility(View.INVISIBLE);
                }else{
                    binding.linCheckview.btnCheckClear.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    @OnLongClick(R.id.tv_taskdnote2)
    public void copySellerRequireClick(View view){
        // A long press on the seller note copies the remark text from the view model to the
        // clipboard.
        String text = binding.getViewModel().getRemarkString();
        Util.clipString(getApplicationContext(),text);
        Util.toastShortShow(getApplicationContext(),"商家额外要求已复制");
    }

    @OnClick(R.id.btn_check_clear)
    public void clearCheckLayoutClick(View view){
        // Empties both the URL field and the previous check result, which also hides the clear
        // button through the text watcher.
        binding.linCheckview.etCheck.setText("");
        binding.linCheckview.tvCheckresult.setText("");
    }

    @OnClick(R.id.btn_check_exp)
    public void goCheckExpActivityClick(View view){
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        // The task type becomes the page's type parameter, e.g. task type 2 gives
        // "...howverifygoods.html?type=2".
        String url = String.format("%s?type=%d", "http://m.taskapp.example/static/howverifygoods.html",taskType);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    @OnClick(R.id.btn_check)
    public void checkGoodsIDClick(View view){
        // The guards run in order: an empty URL, then a missing goods id, then a URL not starting
        // with "http" (which also covers https); any of them shows a toast and no request is made.
        final String goodsID = viewModel.getTaskData().getGoodsid();
        final String goodsUrl = binding.linCheckview.etCheck.getText().toString().trim();

        if(TextUtils.isEmpty(goodsUrl)){
            Util.toastShortShow(getApplicationContext(), "请输入商品地址再进行核对");
            return;
        }
        if(TextUtils.isEmpty(goodsID)){
            Util.toastShortShow(getApplicationContext(), "无法核对~");
            return;
        }
        if(!goodsUrl.startsWith("http") && ! goodsUrl.startsWith("https")){
            Util.toastShortShow(getApplicationContext(), "请输入有效的商品地址再进行核对");
            return;
        }

        // The keyboard is hidden only when some view has focus, because the window token is taken
        // from that view.
        if(getCurrentFocus() != null){
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The red "checking" text is shown first and is then replaced with the outcome by the
        // callback below.
        binding.linCheckview.tvCheckresult.setVisibility(View.VISIBLE);
        binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
        binding.linCheckview.tvCheckresult.setText("正在核对，请稍等~");
        OkHttpNetManager.getInstance().requestCheckGoodsId(goodsUrl, new StringCallback() {
            @Override
            public void onResponse(String response) {
                // A plain substring test: with goods id "12345", any reply containing "12345"
                // counts as correct; otherwise a reply mentioning taobao or tmall means the wrong
                // product, and anything else, including an empty reply, means the check failed.
                if (response.contains(goodsID)) {
                    binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_blue));
                    binding.linCheckview.tvCheckresult.setText("核对结果:商品正确");
                } else {
                    binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                    if (!TextUtils.isEmpty(response) && (response.contains("taobao") || response.contains("tmall"))) {
                        binding.linCheckview.tvCheckresult.setText("核对结果:商品可能不正确哦~");
                    } else {
                        binding.linCheckview.tvCheckresult.setText("核对结果:核对失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.linCheckview.tvCheckresult.setTextColor(getResources().getColor(R.color.textcolor_checkgoodsid_red));
                binding.linCheckview.tvCheckresult.setText("核对结果:核对失败,请确认网址是否输入正确");
            }
        });

    }


    private void getTaskInfo(){
        // The loading dialog is dismissed on every callback path; a network error also closes the
        // screen, since nothing can be shown without the task.
        showDialog("获取信息中...", "");
        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID,taskType,new StringCallback() {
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
                    Util.toastShortShow(getApplicationContext(),"请重试");
                    return;
                }
                if (result.isSuccess()) {
                    TaskData sellTask = result.getOrderbuy();
                    if (sellTask == null) {
                        Util.toastShortShow(getBaseContext(), "获取任务详情失败，请重试");
                        finish();
                        return;
                    }
                    // The view model must hold the task, keyword, image-text and add-on data
                    // before initUpLoadView and loadPic run, because both read the add-on list and
                    // the task from it.
                    viewModel.setTaskData(sellTask);
                    KeywordData keywordData = result.getOrderbuy_keyword();
                    TuwenData tuwen = result.getOrderselllist_tw();
                    viewModel.setKeywordData(keywordData);
                    viewModel.setTuwenData(tuwen);
                    viewModel.setmAddDatas(result.getOrderselllist_com());
                    // The ids from the server replace the intent extras, so later requests, keys
                    // and example URLs use the server's values.
                    taskID = sellTask.getId();
                    taskType = sellTask.getTask_type();
                    // Hiding the overlay marks the task as loaded; onBackPressed checks it and
                    // exits without asking while it is still visible.
                    binding.poplayout.setVisibility(View.GONE);
                    TaskDataUtil.storeFirstOpen(taskID, isflow);
                    // initUpLoadView has to run before loadPic, because loadPic reads the lengths
                    // of the id arrays that initUpLoadView fills.
                    initUpLoadView();
                    loadPic();
                }else{
                    onHttpError(result);
                    finish();

                }
            }
        });

    }


/**=============================================================================================================================事件handler区域=========================================================================开始**/


    @OnClick(R.id.btn_tao_keyword)
    public void goAPPClientClick(View view) {
        // Copies the search keyword before launching the shopping client, so the user can paste it
        // straight into the client's search box.
        Util.clipString(getBaseContext(), viewModel.getKeywordData().getKeyword());
        Util.toastShortShow(getBaseContext(), "关键词已复制");
        TaskDataUtil.startAPPClientAndToast(getApplicationContext(), viewModel.getTaskData());
    }


    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View view) {//填写跳转过来所需要的信息
        Intent intent = new Intent(getApplicationContext(),MessageDetailActivity.class );
        intent.putExtra("bid", taskID);
        // The sender id is parsed from the stored account string, so it must be numeric or
        // parseInt throws.
        intent.putExtra("s_userid", Integer.parseInt(XwcApplication.getInstance().getAccountData("key_userid")));
        intent.putExtra("r_userid", viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype",viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }


    @OnClick({R.id.tv_example1,R.id.tv_example2,R.id.tv_example3,R.id.tv_example4})
    public void goExampleActivityClick(View view) {
        // Each example link maps to its step number, 1 to 4; 1 is the fallback for any other view.
        int type = 1;//1,2,3,4
        switch (view.getId()) {
            case R.id.tv_example1:
                type = 1;
                break;
            case R.id.tv_example2:
                type = 2;
                break;
            case R.id.tv_example3:
                type = 3;
                break;
            case R.id.tv_example4:
                type = 4;
                break;
        }
        // For example, task type 2, task sub-type 1 and the third example link give
        // "...takeOrderExample.htm?task_type=2&type=1&step=3".
        String exuri = String.format("%s?task_type=%d&type=%d&step=%d", "http://m.taskapp.example/inspage!takeOrderExample.htm", taskType,viewModel.getTaskData().getType(), type);
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        intent.putExtra("title", "操作示例");
        intent.putExtra("url", exuri);
        startActivity(intent);
    }


    @OnClick({R.id.btn_step1uploadall,R.id.btn_step2uploadall,R.id.btn_step3uploadall,})
    public void uploadPicsClick(View view) {
        // The photo limit for the picker equals the slot count of the tapped step; any view other
        // than the step-one and step-two buttons falls through to step three.
        int picNum;
        if(view.getId() == R.id.btn_step1uploadall){
            picNum = idStep1Array.length;
        }else if(view.getId() == R.id.btn_step2uploadall){
            picNum = idStep2Array.length;
        }else{
            picNum = idStep3Array.length;
        }
        UploadUtil.pickPhoto(this, view.getId(), picNum);
    }


    @OnClick({R.id.iv_product,R.id.iv_com1product,R.id.iv_com2product})
    public void loadProductBigPicClick(View view) {
        String picUrl;
        HashMap<Integer,ImgData> mProductDatas = new HashMap<>();
        // The viewer gets a one-entry map at position 0 and a one-element URL array; the two
        // add-on images read entries 0 and 1 of the add-on list.
        if(view.getId() == R.id.iv_product){
            picUrl = viewModel.getTaskData().getPic();
            mProductDatas.put(0,new ImgData(view.getId(),"商品图片","操作任务"));
        }else if(view.getId() == R.id.iv_com1product){
            picUrl = viewModel.getmAddDatas().get(0).getPic();
            mProductDatas.put(0,new ImgData(view.getId(),"附加商品图片1","操作任务"));
        }else{
            picUrl = viewModel.getmAddDatas().get(1).getPic();
            mProductDatas.put(0,new ImgData(view.getId(),"附加商品图片2","操作任务"));
        }
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas", mProductDatas);
        intent.putExtra("currentPositionId", view.getId());
        intent.putExtra("urls",new String[]{picUrl});
        startActivity(intent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        //接受图片选择完成后回传的广播
        if (intent.getAction().equals("com.bravonia.xwc.image_selected")) {
            ArrayList<ImageData> selImgs = com.galleno.imagechooser.utils.Util.getSeletedImages(getApplicationContext());
            if (selImgs != null) {
                for (ImageData imgdata : selImgs) {
                    // If any selected image fails the age check, the whole batch is dropped and
                    // nothing is uploaded.
                    if (TaskDataUtil.isImageOverTime(imgdata.getPath(), 2,taskID,isflow)) {
                        return;
                    }
                }
                uploadAllImg(intent.getIntExtra("viewid", 0), null, selImgs);
            }
        }
    }

    public void uploadAllImg(int viewid, String path, ArrayList<ImageData> selImgs) {
        // Only batch uploads are handled here: a null selection or a non-null single path returns
        // at once.
        if (selImgs == null || path != null) {
            return;
        }
        // Stays null when viewid matches none of the three step buttons; the slot images of the
        // matched step are switched to the uploading placeholder first.
        int[] imgViews = null;
        if (viewid == R.id.btn_step1uploadall) {
            imgViews = idStep1Array;
            for (int viewID : idStep1Array) {
                ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }else if(viewid == R.id.btn_step2uploadall) {
            imgViews = idStep2Array;
            for (int viewID : idStep2Array) {
                ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }else if(viewid == R.id.btn_step3uploadall) {
            imgViews = idStep3Array;
            for (int viewID : idStep3Array) {
                ((ImageView) findViewById(viewID)).setImageResource(R.drawable.zcrw_tupianshangchuangzhong);
            }
        }

        // A new handler is made for each batch, but all of them write into the same mImgList and
        // mImgPosition.
        myHandler = new UploadUtil.MyTaoHandler<>(this, mImgList, mImgPosition);
        // A pool with one thread runs the uploads one at a time in selection order; the Thread
        // objects are used only as Runnables, and shutdown lets queued uploads finish while
        // accepting no new ones.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        for (int i = 0; i < selImgs.size(); i++) {
            Thread myThread = new UploadUtil.UploadPicThread(myHandler, selImgs, i, imgViews, viewModel.getTaskData().getId());
            pool.execute(myThread);
        }
        pool.shutdown();
    }


    /**************************************************拍照和结果判断************************************************************************************************************************/
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // A cancelled or failed pick leaves the slot as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The request code serves both as the position passed to uploadImg and as the temporary
        // file name.
        // For example, request code 7 writes to <external storage>/bravonia/7.jpg. A later pick
        // with the same code overwrites that file.
        String temppath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bravonia/%d.jpg", requestCode);
        // Only a result that carries a content Uri is handled; a result without data.getData() is
        // ignored silently.
        Uri selectedImageUri = data.getData();
        if (selectedImageUri != null) {
            try {
                String path = Util.getFilePathByUri(getContentResolver(), selectedImageUri);
                // A screenshot that fails the age check is rejected before any resizing or upload.
                if (TaskDataUtil.isImageOverTime(path, 2,taskID,isflow)) {
                    return;
                }
                // The picked image is scaled with 640 by 640 bounds and written to the temporary
                // file, so the upload sends that copy and not the original file.
                Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), temppath, 65);
                // The original file's modification time is passed along, not the temporary copy's
                // time, together with the shared slot list and position map.
                UploadUtil.uploadImg(this, requestCode, viewModel.getTaskData().getId(), temppath, null, new File(path).lastModified(), mImgList, mImgPosition);
            } catch (Exception e) {
                e.printStackTrace();
                Util.toastShortShow(getBaseContext(), "图片上传失败");
            }
        }
    }
/************************************************************上传任务状态部分*************************************************************************************************************/

    @OnClick(R.id.btn_confirm)
    public void updateTaskStatusClick(View view){
        // An empty or missing slot list means the grids were never built, so nothing can be
        // submitted.
        if(mImgList == null || mImgList.length == 0){
            Util.toastShortShow(getApplicationContext(),"请确认上传全部截图");
            return;
        }

        // For each slot the checks run in order: not started, then no local path, then still
        // uploading with no HTTP path.
        for(ImageData image : mImgList){
            if(image == null){
                Util.toastShortShow(getApplicationContext(),"请先上传截图");
                return;
            }

            if(image.getPath() == null){
                Util.toastShortShow(getApplicationContext(),"请先上传截图");
                return;
            }

            if(image.getHttpPath() == null){
                Util.toastShortShow(getApplicationContext(),"请等待截图上传完成后再提交任务");
                return;
            }
        }

        // Slots 5 and 6 must be taken at least three minutes apart in either order; times 150000
        // ms apart are refused, since 150000 is less than the 180000 ms limit.
        long time = Math.abs(mImgList[6].getCreateTime() - mImgList[5 ].getCreateTime());
        if(time >= 0 && time < (1000 * 60 * 3)){
            Util.toastLongShow(getApplicationContext(),"你的目标商品头部和尾部截图时间的间隔不足三分钟，请重新浏览并截取目标商品尾部图片上传");
            return;
        }

        String paymoney = binding.etPaymoney.getText().toString().trim();
        double money;
        try{
            // An empty or non-numeric amount throws here and gets the number toast; a parsed value
            // of 0 or below, such as "-5", is refused just after.
            money = Double.parseDouble(paymoney);
        }catch (NumberFormatException e){
            Util.toastShortShow(getApplicationContext(),"请输入正确的金额数字");
            return;
        }
        if(paymoney == null || paymoney.length() == 0 || money <= 0){
            Util.toastShortShow(getApplicationContext(),"请输入实际付款金额");
            return;
        }

        List<AddData> mAddDatas = viewModel.getmAddDatas();
        String imageParams1,imageParams2,imageParams3;
        imageParams2 = "";
        // The first group is always entries 0 to 2; the second group is entries 3 to 6 with no
        // add-ons, 3 to 8 with one and 3 to 10 with two, and stays empty for any other count.
        imageParams1 = String.format("%s,%s,%s",mImgList[0].getHttpPath(), mImgList[1].getHttpPath(),mImgList[2].getHttpPath());
        if(mAddDatas == null || mAddDatas.size() == 0){
            imageParams2 = String.format("%s,%s,%s,%s",mImgList[3].getHttpPath(), mImgList[4].getHttpPath(),mImgList[5].getHttpPath(), mImgList[6].getHttpPath());
        }else if(mAddDatas.size() == 1){
            imageParams2 = String.format("%s,%s,%s,%s,%s,%s",mImgList[3].getHttpPath(), mImgList[4].getHttpPath(),mImgList[5].getHttpPath(), mImgList[6].getHttpPath(),mImgList[7].getHttpPath(), mImgList[8].getHttpPath());
        }else if(mAddDatas.size() == 2){
            imageParams2 = String.format("%s,%s,%s,%s,%s,%s,%s,%s",mImgList[3].getHttpPath(), mImgList[4].getHttpPath(),mImgList[5].getHttpPath(), mImgList[6].getHttpPath(),mImgList[7].getHttpPath(), mImgList[8].getHttpPath(),mImgList[9].getHttpPath(), mImgList[10].getHttpPath());
        }

        // The third group is always the last two entries, whatever the add-on count.
        imageParams3 = String.format("%s,%s",mImgList[mImgList.length-2].getHttpPath(), mImgList[mImgList.length - 1].getHttpPath());

        showDialog();
        // The entered amount is sent as the trimmed text, with status 1 and the current isflow.
        OkHttpNetManager.getInstance().requestUpdateOrderBuy(taskID, isflow, 1, imageParams1, imageParams2, imageParams3, paymoney,null,
                new StringCallback() {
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
                            // The saved progress key is the task id followed by isflow, e.g. task
                            // 88 with isflow 0 gives "880"; it is removed only after a successful
                            // submit.
                            if (XwcApplication.getInstance().hasAccountData(String.valueOf(taskID) + isflow)) {
                                XwcApplication.getInstance().removeAccountData(String.valueOf(taskID) + isflow);
                            }
                            // Other screens listening for "event_task_status_changed" receive the
                            // new status 1, isflow and the task id before this screen closes.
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
        // Only an exact ImageView whose grandparent is a GridLayout counts as a slot tap;
        // subclasses and other views get only the base class handling.
        if(v.getClass().equals(ImageView.class) && v.getParent().getParent().getClass().equals(GridLayout.class)){
            if(isGetToken){
                // The tapped view's id becomes the request code, which onActivityResult then uses
                // as the slot position and the temporary file name.
                UploadUtil.pickOnePhoto(this, v.getId());
            }else {
                Util.toastShortShow(getBaseContext(),"请稍后再试");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While the overlay is still visible the task never loaded, so there is nothing to lose
        // and the screen closes without asking.
        if(binding.poplayout.getVisibility() == View.VISIBLE){
            finish();
            return;
        }
        View contentView = getLayoutInflater().inflate(R.layout.alert_picklistconfirm, null);
        ((TextView) contentView.findViewById(R.id.msg)).setText("返回后将不保存所做操作,下次需要重新上传截图哦,确定要返回吗？");
        ((TextView) contentView.findViewById(R.id.text)).setText("");
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button closes the screen; any other click just dismisses the
                // dialog.
                if (v.getId() == R.id.btn_enter) {
                    finish();
                    alert.dismiss();
                } else {
                    alert.dismiss();
                }
            }};
        Button enterBtn = (Button)contentView.findViewById(R.id.btn_enter);
        enterBtn.setOnClickListener(listener);
        Button cancelBtn  = (Button)contentView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(listener);
        alert.setView(contentView,0,0,0,0);
        alert.show();
    }

    private void initUpLoadView(){
        // A fresh map is built on each task load, so slot positions always follow the current step
        // layout.
        mImgPosition = new HashMap<>();
        //截图上传1
        String[] titleStep1Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step1);
        idStep1Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step1);
        // One cell width is shared by all three grids: the screen width minus 30dp, divided by
        // step one's column count; e.g. 1080 px minus 90 px (30dp at density 3) over 3 columns
        // gives 330 px.
        int width = (Util.getWidthPixels() - Util.dp2px(getApplicationContext(), 30)) / binding.gridLayoutStep1.getColumnCount();
        UploadUtil.createGridLayoutItem(this,binding.gridLayoutStep1,width,idStep1Array,titleStep1Array);
        UploadUtil.putViewPositionToMap(mImgPosition,idStep1Array);

        //截图上传2
        String[] titleStep2ArrayNoadd = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_noadd);
        int[] idStep2ArrayNoadd = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_noadd);
        String[] titleStep2ArrayAdd1 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_add1);
        int[] idStep2ArrayAdd1 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add1);
        String[] titleStep2ArrayAdd2 = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step2_add2);
        int[] idStep2ArrayAdd2 = getResources().getIntArray(R.array.uploadImageViewID_pay_step2_add2);
        // The base step-two slots are always used; the first add-on set is appended for one or two
        // add-ons and the second set only for exactly two.
        idStep2Array = idStep2ArrayNoadd;
        titleStep2Array = titleStep2ArrayNoadd;

        List<AddData> addDatas = viewModel.getmAddDatas();
        if(addDatas != null && addDatas.size() > 0){
            titleStep2Array = Util.arrayConcat(titleStep2Array,titleStep2ArrayAdd1);
            idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd1);
            if(addDatas.size() == 2){
                titleStep2Array = Util.arrayConcat(titleStep2Array,titleStep2ArrayAdd2);
                idStep2Array = Util.arrayConcat(idStep2Array,idStep2ArrayAdd2);
            }
        }

        UploadUtil.createGridLayoutItem(this,binding.gridLayoutStep2,width,idStep2Array,titleStep2Array);
        // Positions are registered step by step after each grid, and the index groups read by
        // updateTaskStatusClick depend on this step-one, step-two, step-three order.
        UploadUtil.putViewPositionToMap(mImgPosition,idStep2Array);

        //截图上传3
        String[] titleStep3Array = getResources().getStringArray(R.array.uploadImageViewTitle_pay_step3);
        idStep3Array = getResources().getIntArray(R.array.uploadImageViewID_pay_step3);
        UploadUtil.createGridLayoutItem(this,binding.gridLayoutStep3,width,idStep3Array,titleStep3Array);
        UploadUtil.putViewPositionToMap(mImgPosition,idStep3Array);

        // Every slot starts as null, which the confirm step treats as not uploaded.
        mImgList = new ImageData[mImgPosition.size()];
    }

    private void loadPic(){
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        if(TextUtils.isEmpty(remarkPicString)){
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        }else{
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            final HashMap<Integer,ImgData> mRequirePicsMap = new HashMap<>();
            // Remark images arrive as one comma-separated URL string; at most three are shown, but
            // the viewer always receives the full URL array.
            final String[] requirePicStrings = remarkPicString.split(",");
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas", mRequirePicsMap);
                    intent.putExtra("currentPositionId", v.getId());
                    intent.putExtra("urls",requirePicStrings);
                    startActivity(intent);
                }
            };

            ImageView[] requireImageViews = {binding.layoutSellerrequireinfo.ivRequire1,binding.layoutSellerrequireinfo.ivRequire2,binding.layoutSellerrequireinfo.ivRequire3};
            int size = requirePicStrings.length;
            if(size > 3){
                size = 3;
            }
            for(int i = 0; i < size; i++){
                requireImageViews[i].setVisibility(View.VISIBLE);
                // Each shown image gets a viewer entry at its own index, labelled "图片1", "图片2" and
                // so on.
                mRequirePicsMap.put(i,new ImgData(requireImageViews[i].getId(),"图片" + (i+1),"商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i],requireImageViews[i], ImageLoadOptions.LOADING_OPTIONS);
                requireImageViews[i].setOnClickListener(onClickListener);
            }

        }

        // The keyword-and-open-client button is hidden for PC tasks.
        if(TaskDataUtil.isPCTask(viewModel.getTaskData().getTask_type())){
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.GONE);
        }else{
            binding.layoutFindinfo.btnTaoKeyword.setVisibility(View.VISIBLE);
        }

        // Without a task picture the default file icon is shown in its place.
        if(viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null){
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(), binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        }else{
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }

        // The add-on images load only when the view model reports those sections visible, which
        // keeps get(0) and get(1) on the add-on list in range.
        if(viewModel.getComShop1Visibility() == View.VISIBLE){
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }

        if(viewModel.getComShop2Visibility() == View.VISIBLE){
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }

        //不同的任务类型显示不同的图片
        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));

        // Each step button shows that step's slot count, the same number uploadPicsClick uses as
        // the photo limit.
        binding.btnStep1uploadall.setText("一次上传" + idStep1Array.length + "张图片");
        binding.btnStep2uploadall.setText("一次上传" + idStep2Array.length + "张图片");
        binding.btnStep3uploadall.setText("一次上传" + idStep3Array.length + "张图片");
    }


    private void getUptoken(){
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // On success the token is stored under "key_uptoken_image" in the account data,
                // and single-slot picks are allowed from then on.
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if(result.isSuccess()) {
                    mApplication.setAccountData("key_uptoken_image",result.getUptoken());
                    isGetToken = true;
                }else{
                    onHttpError(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                onHeepException(e);
            }
        });

    }

}
