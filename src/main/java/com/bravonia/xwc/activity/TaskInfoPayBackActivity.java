/*
 * Shows the details of one task loaded from the server. onCreate reads taskID and taskType from
 * the intent, binds a TaskTaoBaseViewModel to the layout and calls getTaskinfo. A successful
 * response fills the view model, and only then does loadPic fill the images from it. A network
 * error, a failed result or a missing task closes the screen. Image taps open ViewPagerActivity
 * with an ImgData map plus URLs, and the connect button opens MessageDetailActivity with the task
 * and user ids.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.AddData;
import com.bravonia.xwc.data.ImgData;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.OrderbuyInfoResult;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.databinding.ActivityTaskInfoPayBackBinding;
import com.bravonia.xwc.image.ImageLoadOptions;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class TaskInfoPayBackActivity extends BaseActivity {

    ActivityTaskInfoPayBackBinding binding;
    /**
     * Shared state: getTaskinfo fills it, and loadPic and both click handlers read it, so they
     * assume the task has already loaded.
     */
    TaskTaoBaseViewModel viewModel;

    /**
     * Start as intent extras (0 when absent) and are replaced by the loaded task's id and type,
     * which the connect button and the task-type icon then use.
     */
    int taskID;
    int taskType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_info_pay_back);
        View v = binding.getRoot();
        // Wires the @OnClick methods below to their views, so it must run after setContentView has
        // inflated the layout.
        ViewUtils.inject(this);

        mBackButton = (ImageButton) v.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) v.findViewById(R.id.btn_chat);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) v.findViewById(R.id.tv_title);

        viewModel = new TaskTaoBaseViewModel();

        binding.setViewModel(viewModel);

        taskID = getIntent().getIntExtra("taskID",0);
        taskType = getIntent().getIntExtra("taskType",0);

        // Title is the task-type label followed by the "details" suffix, built from the intent's
        // taskType before the server answers.
        mTitleButton.setText(TaskDataUtil.getTaskTypeString(taskType)+"详情");

        getTaskinfo();
    }

    private void getTaskinfo() {

        showDialog("获取信息中...","");

        OkHttpNetManager.getInstance().requestOrderBuyinfo(taskID,taskType,new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                onHeepException(e);
                // With nothing to show, the screen closes instead of staying empty.
                finish();
            }

            @Override
            public void onResponse(String response) {
                dismissDialog();
                OrderbuyInfoResult result = JSON.parseObject(response,OrderbuyInfoResult.class);

                if (result.isSuccess()){
                    TaskData sellTask = result.getOrderbuy();
                    // A success flag with no task object is treated like a failure: toast, then
                    // close.
                    if (sellTask == null){
                        Util.toastShortShow(getBaseContext(),"获取任务详情失败，请重试");
                        finish();
                    }else{
                        viewModel.setTaskData(sellTask);
                        KeywordData keywordData = result.getOrderbuy_keyword();
                        viewModel.setKeywordData(keywordData);
                        viewModel.setmAddDatas(result.getOrderselllist_com());
                        viewModel.setTuwenData(result.getOrderselllist_tw());
                        // Overwrite the intent values with the server's so later actions use the
                        // task actually returned.
                        taskID = sellTask.getId();
                        taskType = sellTask.getTask_type();
                        // Must come after the setters above, because loadPic reads the task and
                        // added-item list from the view model.
                        loadPic();
                    }
                }else{
                    onHttpError(result);
                    finish();
                }
            }});
    }

    private void loadPic(){

        // 要求界面图片读取
        String remarkPicString = viewModel.getTaskData().getRemark_img();
        // Remark images arrive as one comma-separated URL string; an empty string hides the whole
        // block.
        if (TextUtils.isEmpty(remarkPicString)){
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.GONE);
        }else {
            binding.layoutSellerrequireinfo.linRequirepic.setVisibility(View.VISIBLE);
            // Keys 0..n-1 map each shown image to its view id and caption for the viewer.
            final HashMap<Integer, ImgData> mRequirePicsMap = new HashMap<>();

            final String[] requirePicStrings = remarkPicString.split(",") ;
            // One listener serves all three views; the tapped view's id becomes currentPositionId
            // so the viewer can start on the matching ImgData.
            View.OnClickListener requireImageListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                    intent.putExtra("imgdatas",mRequirePicsMap);
                    intent.putExtra("currentPositionId",v.getId());
                    intent.putExtra("urls",requirePicStrings);
                    startActivity(intent);
                }
            };
            ImageView[] requireImageViews = new ImageView[]{binding.layoutSellerrequireinfo.ivRequire1,binding.layoutSellerrequireinfo.
                    ivRequire2, binding.layoutSellerrequireinfo.ivRequire3};
            // At most three views exist, so extra URLs are not shown: "a,b,c,d" gives size 3, yet
            // all four strings still go to the viewer as urls.
            int size = requirePicStrings.length > 3 ? 3 : requirePicStrings.length;
            for (int i = 0; i < size; i++) {
                requireImageViews[i].setVisibility(View.VISIBLE);
                mRequirePicsMap.put(i,new ImgData(requireImageViews[i].getId(), "图片"+(i+1),"商家备注"));
                ImageLoader.getInstance().displayImage(requirePicStrings[i], requireImageViews[i], ImageLoadOptions.LOADING_OPTIONS);
                requireImageViews[i].setOnClickListener(requireImageListener);
            }

        }

        if (viewModel.getTaskData() != null && viewModel.getTaskData().getPic() != null){
            ImageLoader.getInstance().displayImage(viewModel.getTaskData().getPic(),binding.layoutBaseinfo.ivProduct, ImageLoadOptions.LOADING_OPTIONS);
        }else {
            binding.layoutBaseinfo.ivProduct.setImageResource(R.drawable.icon_file_default);
        }
        // The view model decides whether each added item is visible; when it is, index 0 or 1 of
        // mAddDatas is read, so the list must hold that many entries.
        if (viewModel.getComShop1Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(0).getPic(), binding.layoutBaseinfo.ivCom1product, ImageLoadOptions.LOADING_OPTIONS);
        }
        if (viewModel.getComShop2Visibility() == View.VISIBLE) {
            ImageLoader.getInstance().displayImage(viewModel.getmAddDatas().get(1).getPic(), binding.layoutBaseinfo.ivCom2product, ImageLoadOptions.LOADING_OPTIONS);
        }

        binding.layoutBaseinfo.ivTasktype.setImageDrawable(TaskDataUtil.getTaskTypeDrawable(taskType));
    }

    /**
     * Each tap opens a one-image viewer; the final else branch covers iv_com2product.
     */
    @OnClick({R.id.iv_product,R.id.iv_com1product,R.id.iv_com2product})
    public void loadProductBigPicClick(View view){
        String url;
        HashMap<Integer, ImgData> mProductDatas = new HashMap<>();
        if (view.getId() == R.id.iv_product){
            url = viewModel.getTaskData().getPic();
            mProductDatas.put(0,new ImgData(view.getId(), "商品图片","操作任务"));
        }else if (view.getId() == R.id.iv_com1product){
            url = viewModel.getmAddDatas().get(0).getPic();
            mProductDatas.put(0,new ImgData(view.getId(), "附加商品图片1","操作任务"));
        }else{
            url = viewModel.getmAddDatas().get(1).getPic();
            mProductDatas.put(0,new ImgData(view.getId(), "附加商品图片2","操作任务"));
        }
        Intent intent = new Intent(getApplicationContext(), ViewPagerActivity.class);
        intent.putExtra("imgdatas",mProductDatas);
        intent.putExtra("currentPositionId",view.getId());
        intent.putExtra("urls",new String[]{url});
        startActivity(intent);
    }

    @OnClick(R.id.btn_connect)
    public void goConnectActivityClick(View view){
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("bid",taskID);
        // The stored user id is parsed as an int; a missing or non-numeric value makes
        // Integer.parseInt throw before the screen opens.
        intent.putExtra("s_userid",Integer.parseInt(XwcApplication.getInstance().getAccountData("key_userid")));
        intent.putExtra("r_userid",viewModel.getTaskData().getSelluserid());
        intent.putExtra("tasktype",viewModel.getTaskData().getTask_type());
        startActivity(intent);
    }
}
