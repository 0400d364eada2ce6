/*
 * Adds a step-2 title to the base task bindings and overrides setTaskData so the title refreshes
 * each time a task is set.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.Bindable;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.data.TaskData;

public class TaskTaoFlowViewModel extends TaskTaoBaseViewModel {
    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);
        notifyPropertyChanged(BR.step2TitleString);
    }

    @Bindable
    public String getStep2TitleString() {
        // For example, type 4 with all three flags 0 gives 收藏+购物车任务, goods 1 with cart 1 gives the
        // same text, and any other type gives 增值任务.
        return taskData == null ? ""
                : taskData.getType() == 4 ?
                (taskData.getIs_fav_goods() == 0 && taskData.getIs_fav_cart() == 0 && taskData.getIs_fav_shop() == 0 ? "收藏+购物车任务" : (taskData.getIs_fav_goods() == 1 || taskData.getIs_fav_shop() == 1 ? "收藏" : "") + (taskData.getIs_fav_cart() == 1 ? (taskData.getIs_fav_goods() == 1 || taskData.getIs_fav_shop() == 1 ? "+购物车" : "购物车") : "") + "任务") : "增值任务";
    }

}
