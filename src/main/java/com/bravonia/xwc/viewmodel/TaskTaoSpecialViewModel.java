/*
 * Holds a task's favorite flags and type codes as bindable ints; each setter notifies its own
 * property and every derived property that reads it. The attached-task visibility and the step-2
 * title are recomputed from the current fields on each read, so the setters can run in any order.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.bravonia.xwc.BR;

public class TaskTaoSpecialViewModel extends BaseObservable {

    /**
     * In the title only the value 1 counts for a favorite flag, but any nonzero value in one flag
     * is enough to skip the all-zero default text.
     */
    private int is_fav_goods;

    private int is_fav_cart;

    private int is_fav_shop;

    /**
     * takType and taskID are only stored and notified; no getter here derives anything from them.
     */
    private int takType;

    private int taskID;

    private int type;

    @Bindable
    public int getIs_fav_goods() {
        return is_fav_goods;
    }

    /**
     * Each flag setter also notifies step2TitleString, because the step-2 title reads all three flags.
     */
    public void setIs_fav_goods(int is_fav_goods) {
        this.is_fav_goods = is_fav_goods;
        notifyPropertyChanged(BR.is_fav_goods);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getIs_fav_cart() {
        return is_fav_cart;
    }

    public void setIs_fav_cart(int is_fav_cart) {
        this.is_fav_cart = is_fav_cart;
        notifyPropertyChanged(BR.is_fav_cart);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(int is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
        notifyPropertyChanged(BR.is_fav_shop);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getTakType() {
        return takType;
    }

    public void setTakType(int takType) {
        this.takType = takType;
        notifyPropertyChanged(BR.takType);
    }

    @Bindable
    public int getTaskID() {
        return taskID;
    }

    public void setTaskID(int taskID) {
        this.taskID = taskID;
        notifyPropertyChanged(BR.taskID);
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * Both derived getters read type, so both are notified along with type itself.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.attachTaskVisibility);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public int getAttachTaskVisibility() {
        return type == 4 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getStep2TitleString() {
        String step2Title = "";
        // For type 4, all flags 0 gives 收藏+购物车. Otherwise, goods 1 or shop 1 gives 收藏, and cart 1
        // adds 购物车, with a plus sign when 收藏 is already present. 任务 is then appended in every
        // type-4 case. For example, shop 1 with cart 1 gives 收藏+购物车任务, and cart 1 alone gives
        // 购物车任务. Any other type gives 增值任务.
        if (type == 4) {
            if (is_fav_goods == 0 && is_fav_cart == 0 && is_fav_shop == 0) {
                step2Title = "收藏+购物车";
            } else {
                if (is_fav_goods == 1 || is_fav_shop == 1) {
                    step2Title = "收藏";
                }
                if (is_fav_cart == 1) {
                    if (TextUtils.isEmpty(step2Title)) {
                        step2Title = "购物车";
                    } else {
                        step2Title += "+购物车";
                    }
                }
            }
            step2Title += "任务";
        } else {
            step2Title = "增值任务";
        }
        return step2Title;
    }


}
