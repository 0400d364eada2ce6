/*
 * Prepares display strings and flags for a data-bound task detail screen where the buyer pays and
 * later requests a refund after a set number of days. setTaskData stores the task through the base
 * class, then notifies each bound getter. Getters fall back to empty or false while no task is
 * set, and status thresholds decide which steps and times show real values. A Handler started in
 * the constructor refreshes the submit countdown every second until stopTimer runs, and
 * setmAddDatas feeds up to two add-on item rows.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.data.AddData;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.widgets.loggerutil.L;

import java.util.Date;
import java.util.List;

public class TaskDetailSpecialRefundViewModel extends TaskDetailBaseViewModel {

    protected List<AddData> mAddDatas;

    /**
     * Posts to the constructing thread's Looper, so this view model must be built on a thread that
     * has one, normally the main thread.
     */
    Handler handler=new Handler();
    /**
     * Each run notifies the countdown and requeues itself one second later, so the loop never ends
     * by itself.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            setGetTime();
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 停止循环任务
     */
    public void stopTimer(){
        // Clearing every pending post here is the only thing that stops the one-second loop.
        handler.removeCallbacksAndMessages(null);
    }

    public TaskDetailSpecialRefundViewModel() {
        handler.post(runnable); // Starting the Runnable immediately
    }

    @Override
    public void setTaskData(TaskData data) {
        // The task must be stored before the notices, or bound views would read the old data.
        super.setTaskData(data);
        //通知绑定的属性刷新
        notifyPropertyChanged(BR.buyPriceString);
        notifyPropertyChanged(BR.buyCountString);
        notifyPropertyChanged(BR.buyMessageString);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.commentTypeString);
        notifyPropertyChanged(BR.commentButtonTextString);
        notifyPropertyChanged(BR.commentButtonEnabled);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.payTimeString);
        notifyPropertyChanged(BR.getTime);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.step4Enabled);
    }

    //获取提交倒计时
    @Bindable
    public String getGetTime() {
        String expiresTime = "";
        if (taskData == null) return expiresTime;
        // Only status 0 shows a countdown; no task or any other status gives an empty string.
        if (taskData.getStatus() != 0) return expiresTime;

        // A parse failure or any other exception is swallowed, and an expiry already past returns
        // early; both leave the text empty.
        try {
            Date expireDate = Util.parseDate(taskData.getExpirestime());
            long delt = expireDate.getTime() - System.currentTimeMillis();
            if (delt < 0) return expiresTime;
            L.d("msg","timerrun");
            expiresTime = "提交倒计时:" + Util.getTimeCountdown(delt);
        } catch (Exception e) {

        }
        return expiresTime;
    }

    public void setGetTime() {
        notifyPropertyChanged(BR.getTime);
    }



    //获取购买金额
    @Bindable
    public String getBuyPriceString() {
        if (taskData == null) return "";
        return String.valueOf(taskData.getPrice()) + "元";
    }

    //获取购买件数
    @Bindable
    public String getBuyCountString() {
        if (taskData == null) return "";
        return String.valueOf(taskData.getBuynum()) + "件";
    }

    //获取买家留言
    @Bindable
    public String getBuyMessageString() {
        if (taskData == null) return "";
        return TextUtils.isEmpty(taskData.getMessage1()) ? "订单留言：此订单无需留言" : "订单留言：" + taskData.getMessage1();
    }

    //垫款付款时间
    @Bindable
    public String getPayTimeString() {
        if (taskData == null) return "";
        return taskData.getStatus() < 1 ? "未完成" : taskData.getPaytime();
    }

    //收货时间
    @Bindable
    public String getCommentTimeString() {
        if (taskData == null) return "";
        return  taskData.getStatus() < 3 ? "未完成" : taskData.getMsgtime();
    }

    //退款说明
    @Bindable
    public String getCommentTypeString() {
        if (taskData == null) return "";
        // Builds the refund note from the task's refund-day count; for example, 7 yields the
        // sentence for seven days after payment.
        return String.format("付款后%d天去退款",taskData.getRefundday());
    }

    //退款按钮的文字
    @Bindable
    public String getCommentButtonTextString() {
        if (taskData == null) return "";
        // At status 3 the button shows the refund label, and from 4 on the screenshot label.
        return taskData.getStatus() <= 3 ? "去退款" : "查看截图";
    }

    //退款按钮是否可以用
    @Bindable
    public boolean getCommentButtonEnabled() {
        // Both conditions must hold: status 3 or more and a non-zero canrefund. With canrefund 0
        // the button stays disabled whatever its text.
        return taskData != null &&  taskData.getStatus() >= 3 && taskData.getCanrefund()!=0;
    }


    //获取第1部分是否可以用
    @Bindable
    public boolean getStep1Enabled() {
        return taskData != null &&  taskData.getStatus() >= 0;
    }

    //获取第2部分是否可以用
    @Bindable
    public boolean getStep2Enabled() {
        return taskData != null &&  taskData.getStatus() >= 1;
    }

    //获取第3部分是否可以用
    @Bindable
    public boolean getStep3Enabled() {
        // This screen has four steps with thresholds 0, 1, 4 and 5, so statuses 2 and 3 unlock no
        // new step.
        return taskData != null &&  taskData.getStatus() >= 4;
    }

    //获取第4部分是否可以用
    @Bindable
    public boolean getStep4Enabled() {
        return taskData != null &&  taskData.getStatus() >= 5;
    }


    //获取附加任务
    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    public void setmAddDatas(List<AddData> mAddDatas) {
        this.mAddDatas = mAddDatas;
        //通知绑定的属性刷新
        notifyPropertyChanged(BR.mAddDatas);
        // Every row getter reads the list, so all of them are notified when it is replaced.
        notifyPropertyChanged(BR.comShop1Visibility);
        notifyPropertyChanged(BR.comShop2Visibility);
        notifyPropertyChanged(BR.comShop1BuyNum);
        notifyPropertyChanged(BR.comShop2BuyNum);
        notifyPropertyChanged(BR.comShop1Price);
        notifyPropertyChanged(BR.comShop2Price);
    }

    //附加商品1是否可见
    @Bindable
    public int getComShop1Visibility() {
        return mAddDatas == null || mAddDatas.size() == 0 ? View.GONE : View.VISIBLE;
    }

    //附加商品1价格
    @Bindable
    public String getComShop1Price() {
        // The visibility check guards get(0), so a null or empty list yields an empty string
        // instead of an exception.
        return getComShop1Visibility() == View.GONE ? "" : mAddDatas.get(0).getPrice() + "元";
    }

    //附加商品1数量
    @Bindable
    public String getComShop1BuyNum() {
        return getComShop1Visibility() == View.GONE ? "" : mAddDatas.get(0).getBuynum() + "件";
    }

    //附加商品2是否可见
    @Bindable
    public int getComShop2Visibility() {
        // Row 2 needs exactly two entries; any other size hides it.
        return mAddDatas == null || mAddDatas.size() != 2 ? View.GONE : View.VISIBLE;
    }

    //附加商品2价格
    @Bindable
    public String getComShop2Price() {
        return getComShop2Visibility() == View.GONE ? "" : mAddDatas.get(1).getPrice() + "元";
    }

    //附加商品2数量
    @Bindable
    public String getComShop2BuyNum() {
        return getComShop2Visibility() == View.GONE ? "" : mAddDatas.get(1).getBuynum() + "件";
    }

}
