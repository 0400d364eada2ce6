/*
 * Exposes one TaskData to a task detail layout as bindable display values. setTaskData stores the
 * task and re-notifies each derived binding id, and every getter recomputes from the stored task
 * on each call. With no task, each getter falls back to an empty string, false, INVISIBLE or a
 * default drawable, so the layout can bind before data arrives. Subclasses read the protected
 * taskData and add their own properties on top.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.ViewUtil;

public class TaskDetailBaseViewModel extends BaseObservable {
    /**
     * Null until setTaskData runs. setTaskData also accepts null, which returns every getter to
     * its empty value.
     */
    protected TaskData taskData;

    @Bindable
    public TaskData getTaskData() {
        return taskData;
    }

    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
        // Binding ids of the properties that depend on taskData.
        notifyPropertyChanged(BR.taskData);
        notifyPropertyChanged(BR.tbshopname);
        notifyPropertyChanged(BR.sname);
        notifyPropertyChanged(BR.searchPrice);
        notifyPropertyChanged(BR.taskTypePic);
        notifyPropertyChanged(BR.platPic);
        notifyPropertyChanged(BR.statusString);
        notifyPropertyChanged(BR.statusNoteString);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.sellerIDString);
        notifyPropertyChanged(BR.doneTimeString);
        notifyPropertyChanged(BR.doneEarnString);
        notifyPropertyChanged(BR.confirmTimeString);
        notifyPropertyChanged(BR.actionIDString);
        notifyPropertyChanged(BR.actionTBPriceString);
        notifyPropertyChanged(BR.actionTBUserString);
        notifyPropertyChanged(BR.actionTimeString);
        notifyPropertyChanged(BR.action1Enabled);
        notifyPropertyChanged(BR.action2Enabled);
        notifyPropertyChanged(BR.action3Enabled);
        notifyPropertyChanged(BR.connectViewVisibility);
    }

    /**
     * Produces the same text as getActionTBPriceString: the tbprice value followed by 元.
     */
    @Bindable
    public String getSearchPrice() {
        if (taskData == null) {
            return "";
        } else {
            return "" + taskData.getTbprice() + "元";
        }
    }

    @Bindable
    public String getSellerIDString() {
        if (taskData == null) {
            return "";
        } else {
            return "商家ID:" + taskData.getSelluserid();
        }
    }

    /**
     * Without a task, the R.drawable.shoujirenwu and R.drawable.taobao defaults are shown. With a
     * task, both images are chosen by TaskDataUtil.
     */
    @Bindable
    public Drawable getTaskTypePic() {
        if (taskData == null) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
        } else {
            return TaskDataUtil.getTaskTypeDrawable(taskData.getTask_type());
        }
    }

    @Bindable
    public Drawable getPlatPic() {
        if (taskData == null) {
            return ViewUtil.getDrawableResourceInteger(R.drawable.taobao);
        } else {
            return TaskDataUtil.getPlatDrawable(taskData);
        }
    }

    @Bindable
    public String getStatusString() {
        if (taskData == null) {
            return "";
        } else {
            return String.format("任务状态:%s", taskData.getStatusString());
        }
    }

    @Bindable
    public String getStatusNoteString() {
        if (taskData == null) {
            return "";
        } else {
            return String.format("提示:%s", taskData.getStatusNote());
        }
    }

    /**
     * TextUtils.isEmpty treats a null remark and an empty one alike. Both get the fixed fallback
     * text after the 商家要求 prefix.
     */
    @Bindable
    public String getRemarkString() {
        if (taskData == null) {
            return "";
        } else {
            String result = "";
            String remark = taskData.getRemark();
            if (TextUtils.isEmpty(remark)) {
                result = "商家要求：" + "此商家没有额外要求";
            } else {
                result = "商家要求：" + taskData.getRemark();
            }
            return result;
        }
    }

    /**
     * Status thresholds drive the timeline. Below 5, the done time reads 未完成 and the earnings are
     * blank; below 4, the confirm time reads 未完成 too. Example: status 4 shows the pay time as
     * confirm time while the done time still reads 未完成.
     */
    @Bindable
    public String getDoneTimeString() {
        if (taskData == null) {
            return "";
        } else {
            if (taskData.getStatus() < 5) {
                return "未完成";
            } else {
                return taskData.getEndtime();
            }
        }
    }

    @Bindable
    public String getDoneEarnString() {
        if (taskData == null) {
            return "";
        } else {
            if (taskData.getStatus() < 5) {
                return "";
            } else {
                return String.format("获得佣金:%s金", String.valueOf(taskData.getUsergetcommission()));
            }
        }
    }

    @Bindable
    public String getConfirmTimeString() {
        if (taskData == null) {
            return "";
        } else {
            if (taskData.getStatus() < 4) {
                return "未完成";
            } else {
                return taskData.getPaytime();
            }
        }
    }

    @Bindable
    public String getActionTimeString() {
        if (taskData == null) {
            return "";
        } else {
            return taskData.getGettime();
        }
    }

    @Bindable
    public String getActionIDString() {
        if (taskData == null) {
            return "";
        } else {
            return String.valueOf(taskData.getId());
        }
    }

    @Bindable
    public String getActionTBPriceString() {
        if (taskData == null) {
            return "";
        } else {
            return String.valueOf(taskData.getTbprice()) + "元";
        }
    }

    @Bindable
    public String getActionTBUserString() {
        if (taskData == null) {
            return "";
        } else {
            return taskData.getTbuser();
        }
    }

    /**
     * Action 1 needs status 0 and a taskstatus other than 4. Action 3 needs status 0 alone, and
     * action 2 only needs isappeal to be 0.
     */
    @Bindable
    public boolean getAction1Enabled() {
        if (taskData == null) {
            return false;
        } else {
            return taskData.getTaskstatus() != 4 && taskData.getStatus() == 0;
        }
    }

    @Bindable
    public boolean getAction2Enabled() {
        if (taskData == null) {
            return false;
        } else {
            return taskData.getIsappeal() == 0;
        }
    }

    @Bindable
    public boolean getAction3Enabled() {
        if (taskData == null) {
            return false;
        } else {
            return taskData.getStatus() == 0;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the view's space in the layout. Only status 5, or having no
     * task, hides it.
     */
    @Bindable
    public int getConnectViewVisibility() {
        if (taskData == null) {
            return View.INVISIBLE;
        }
        return taskData.getStatus() != 5 ? View.VISIBLE : View.INVISIBLE;
    }
}
