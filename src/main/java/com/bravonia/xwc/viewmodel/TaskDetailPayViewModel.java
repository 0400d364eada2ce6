/*
 * Turns one task's fields into display strings and flags for a data-bound detail screen of an
 * advance-payment order, and keeps a submit countdown ticking. setTaskData stores the task through
 * the base class, then sends a change notice for each bound getter so the layout reads them again.
 * Every getter returns an empty string or false while no task is set. As the status number rises,
 * steps, times and refund details change from placeholders to real values. A Handler loop started
 * in the constructor refreshes the countdown each second until stopTimer runs, and setmAddDatas
 * drives up to two extra-item rows.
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

public class TaskDetailPayViewModel extends TaskDetailBaseViewModel {

     /**
      * Extra items for the two add-on rows. Only the first two entries are read, and null means no
      * rows are shown.
      */
     protected List<AddData> mAddDatas;

    /**
     * Built with no Looper argument, so it posts to the thread that constructs this view model.
     * That thread must have a Looper, normally the main thread.
     */
    Handler handler=new Handler();
    /**
     * Reschedules itself after each run, so the countdown refreshes once a second from
     * construction until stopTimer clears the queue.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            setGetTime();
            L.d("msg","timerrun");
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 停止循环任务
     */
    public void stopTimer(){
        // Null removes every pending post of this handler, which breaks the self-rescheduling
        // loop; call it when the screen goes away.
        handler.removeCallbacksAndMessages(null);
    }

    public TaskDetailPayViewModel() {
        // post only queues the first tick, so it runs on a later loop pass and not inside the
        // constructor.
        handler.post(runnable); // Starting the Runnable immediately
    }

    @Override
    public void setTaskData(TaskData data) {
        // The base class stores the task first, so the notices below make the bound views read the
        // new data.
        super.setTaskData(data);
        //通知绑定的属性刷新
        notifyPropertyChanged(BR.buyPriceString);
        notifyPropertyChanged(BR.buyCountString);
        notifyPropertyChanged(BR.buyMessageString);
        notifyPropertyChanged(BR.backMoneyModeString);
        notifyPropertyChanged(BR.hurryMoneyButtonEnabled);
        notifyPropertyChanged(BR.payTimeString);
        notifyPropertyChanged(BR.refundMoneyBankString);
        notifyPropertyChanged(BR.refundMoneyAccountString);
        notifyPropertyChanged(BR.refundTimeString);
        notifyPropertyChanged(BR.refundMoneyString);
        notifyPropertyChanged(BR.commentTimeString);
        notifyPropertyChanged(BR.commentTypeString);
        notifyPropertyChanged(BR.commentButtonTextString);
        notifyPropertyChanged(BR.commentButtonEnabled);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.step4Enabled);
        notifyPropertyChanged(BR.step5Enabled);
        notifyPropertyChanged(BR.getTime);
    }

    //获取提交倒计时
    @Bindable
    public String getGetTime() {
        String expiresTime = "";
        if (taskData == null) return expiresTime;
        // The countdown shows only while status is 0; any other status gives an empty string.
        if (taskData.getStatus() != 0) return expiresTime;

        try {
            // A parse failure or any other exception is swallowed and leaves the string empty.
            Date expireDate = Util.parseDate(taskData.getExpirestime());
            // Example: an expiry 90 seconds ahead gives delt = 90000 ms for Util.getTimeCountdown.
            // An expiry already past gives a negative value and an empty string.
            long delt = expireDate.getTime() - System.currentTimeMillis();
            if (delt < 0) return expiresTime;
            L.d("msg","timerrun");
            expiresTime = "提交倒计时:" + Util.getTimeCountdown(delt);
        } catch (Exception e) {

        }
        return expiresTime;
    }

    /**
     * The timer calls this each second; it only notifies getTime, so the bound text reads the clock
     * again.
     */
    public void setGetTime() {
        notifyPropertyChanged(BR.getTime);
    }


    //获取第1部分是否可以用
    @Bindable
    public boolean getStep1Enabled() {
        // Steps unlock at status 0, 1, 3, 4 and 5, and status 2 unlocks none. So a task at status
        // 3 enables steps 1 to 3.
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
        return taskData != null &&  taskData.getStatus() >= 3;
    }

    //获取第4部分是否可以用
    @Bindable
    public boolean getStep4Enabled() {
        return taskData != null &&  taskData.getStatus() >= 4;
    }

    //获取第5部分是否可以用
    @Bindable
    public boolean getStep5Enabled() {
        return taskData != null &&  taskData.getStatus() >= 5;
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

    //获取这边垫款的方式, 就是商家返款还是平台返款
    @Bindable
    public String getBackMoneyModeString() {
        if (taskData == null) return "";
        // Only mode 1 gives the platform label; every other value, 0 included, gives the merchant
        // label.
        return taskData.getBackmoneymode() == 1 ? "平台返款" : "商家返款";
    }

    /**
     * Any non-zero canhurry enables the button.
     */
    @Bindable
    public boolean getHurryMoneyButtonEnabled() {
        //催款按钮是否可用
        return taskData != null && taskData.getCanhurry() != 0;
    }

    //垫款付款时间
    @Bindable
    public String getPayTimeString() {
        if (taskData == null) return "";
        // Status 0 shows the unfinished placeholder. From status 1 the stored pay time is shown
        // unchanged.
        return taskData.getStatus() < 1 ? "未完成" : taskData.getPaytime();
    }

    //垫款返款帐户
    @Bindable
    public String getRefundMoneyBankString() {
        if (taskData == null) return "";
        // Before status 2 no refund account is shown. From then on, mode 1 shows a fixed platform
        // label instead of the task's bank.
        if (taskData.getStatus() < 2) {
            return "";
        } else if (taskData.getBackmoneymode() == 1) {
            return "平台返款";
        } else {
            return taskData.getRefundbank();
        }
    }

    //垫款返款账号
    @Bindable
    public String getRefundMoneyAccountString() {
        if (taskData == null) return "";
        if (taskData.getStatus() < 2) {
            return "";
        } else if (taskData.getBackmoneymode() == 1) {
            return "小差事本金账户";
        } else {
            // Only merchant refunds show the task's own account, passed through
            // Util.spiltBankAccount for display.
            return Util.spiltBankAccount(taskData.getRefundaccount());
        }
    }

    //垫款返款时间
    @Bindable
    public String getRefundTimeString() {
        if (taskData == null) return "";
        return taskData.getStatus() < 2 ? "未完成" : taskData.getRefundtime();
    }

    //垫款返款金额
    @Bindable
    public String getRefundMoneyString() {
        if (taskData == null) return "";
        // Below status 2 this is blank rather than the placeholder; from then on the stored price
        // gets the unit suffix.
        return taskData.getStatus() < 2 ? "" : taskData.getRefundprice() + "元";
    }

    //收货时间
    @Bindable
    public String getCommentTimeString() {
        if (taskData == null) return "";
        return  taskData.getStatus() < 3 ? "未完成" : taskData.getMsgtime();
    }

    //收货类型
    @Bindable
    public String getCommentTypeString() {
        if (taskData == null) return "";
        return "此单为" + taskData.getTypeString();
    }

    //收货按钮的文字
    @Bindable
    public String getCommentButtonTextString() {
        if (taskData == null) return "";
        // Text and enabled state overlap. Below status 3 the button is disabled, at status 3 it is
        // enabled with the first label, and from 4 on it shows the second.
        return taskData.getStatus() <= 3 ? "去收货" : "查看评价";
    }

    //收货按钮是否可以用
    @Bindable
    public boolean getCommentButtonEnabled() {
        return taskData != null &&  taskData.getStatus() >= 3;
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
        // The visibility, price and count getters all read the list, so each one is notified when
        // the list is replaced.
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
        // Row 1 shows for any non-empty list.
        return mAddDatas == null || mAddDatas.size() == 0 ? View.GONE : View.VISIBLE;
    }

    //附加商品1价格
    @Bindable
    public String getComShop1Price() {
        // The visibility check runs first, so get(0) is never reached on a null or empty list.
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
        // Row 2 shows only when the list has exactly two entries. A three-entry list hides it
        // while row 1 stays visible.
        return mAddDatas == null || mAddDatas.size() != 2 ? View.GONE : View.VISIBLE;
    }

    //附加商品2价格
    @Bindable
    public String getComShop2Price() {
        // The exact-size check means get(1) only runs on a two-entry list.
        return getComShop2Visibility() == View.GONE ? "" : mAddDatas.get(1).getPrice() + "元";
    }

    //附加商品2数量
    @Bindable
    public String getComShop2BuyNum() {
        return getComShop2Visibility() == View.GONE ? "" : mAddDatas.get(1).getBuynum() + "件";
    }
}
