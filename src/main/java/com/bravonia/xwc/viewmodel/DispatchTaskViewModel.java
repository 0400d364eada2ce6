/*
 * Holds the buyer account, completion rate and dispatch-habit settings for a task-dispatch screen,
 * and exposes them to data-bound views as strings, a platform icon and visibility flags. Each
 * setter notifies only the properties that read its value. setBuyerData also refreshes the mode
 * string, because that text depends on the platform. The platform is taken as 1 while no buyer
 * account is set, so the platform-1 views and icon show by default.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.data.BindBuyerAccData;
import com.bravonia.xwc.data.DispatchHabitData;
import com.bravonia.xwc.utils.TaskDataUtil;

public class DispatchTaskViewModel extends BaseObservable {

    private int rate;
    private BindBuyerAccData buyerAccData;
    private DispatchHabitData habitData;

    /**
     * Only the rate text reads this value. Example: 95 gives 完成率95%.
     */
    public void setRate(int rate) {
        this.rate = rate;
        notifyPropertyChanged(BR.rateString);
    }

    public BindBuyerAccData getBuyerAccData() {
        return buyerAccData;
    }

    /**
     * Only the mode text depends on habitData.
     */
    public void setHabitData(DispatchHabitData habitData) {
        this.habitData = habitData;
        notifyPropertyChanged(BR.modeString);
    }

    public DispatchHabitData getHabitData() {
        return habitData;
    }

    public void setBuyerData(BindBuyerAccData buyerAccData) {
        this.buyerAccData = buyerAccData;
        notifyPropertyChanged(BR.tbUserString);
        notifyPropertyChanged(BR.platIconDrawable);
        notifyPropertyChanged(BR.buyerInfoString);
        notifyPropertyChanged(BR.deviceTypeViewVisibility);
        notifyPropertyChanged(BR.payTypeViewVisibility);
        notifyPropertyChanged(BR.tbPlatViewVisibility);
        notifyPropertyChanged(BR.modeString);
    }

    /**
     * Not bindable itself, so the platform-dependent getters are refreshed through setBuyerData's
     * notifications.
     */
    public int getPlat() {
        return buyerAccData == null ? 1 : buyerAccData.getPlat();
    }

    @Bindable
    public String getTbUserString() {
        return buyerAccData == null ? "" : buyerAccData.getTbuser();
    }

    @Bindable
    public Drawable getPlatIconDrawable() {
        return TaskDataUtil.getPlatDrawableRound(getPlat());
    }

    @Bindable
    public String getBuyerInfoString() {
        // Platform 1 adds the browse counts. Example: daynum 2 of 5 and flow 1 of 3 give
        // 今日已接垫付2/5单,浏览1/3单.
        return buyerAccData == null ? "" : (buyerAccData.getPlat() == 1 ? String.format("今日已接垫付%d/%d单,浏览%d/%d单", buyerAccData.getDaynum(), buyerAccData.getLimit_daynum(), buyerAccData.getDaynum_flow(), buyerAccData.getLimit_daynum_flow()) : String.format("今日已接垫付%d/%d单", buyerAccData.getDaynum(), buyerAccData.getLimit_daynum()));
    }

    @Bindable
    public String getRateString() {
        return "完成率" + rate + "%";
    }

    @Bindable
    public String getModeString() {
        // Without habit data a fixed default text is shown; otherwise TaskDataUtil builds the text
        // from the platform and the habits.
        return habitData == null ? "任务模式:系统默认全选" : ("任务模式:" + TaskDataUtil.getDispatchModeString(getPlat(), habitData));
    }

    /**
     * This and the two getters below show their views only on platform 1, the default when no
     * buyer account is set.
     */
    @Bindable
    public int getDeviceTypeViewVisibility() {
        return getPlat() == 1 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getTbPlatViewVisibility() {
        return getPlat() == 1 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getPayTypeViewVisibility() {
        return getPlat() == 1 ? View.VISIBLE : View.GONE;
    }
}
