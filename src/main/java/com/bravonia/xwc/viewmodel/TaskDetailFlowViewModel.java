/*
 * Adds a submission countdown and three step flags to the task detail bindings. A Handler tied to
 * the constructing thread's looper re-posts a runnable every second. Each tick only notifies
 * getTime, so the binding recomputes the remaining time from the task's expiry. The loop starts in
 * the constructor and runs until stopTimer clears the handler.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.utils.Util;

import java.util.Date;

public class TaskDetailFlowViewModel extends TaskDetailBaseViewModel {
    /**
     * new Handler() needs a Looper on the constructing thread, so this view model must be created
     * on such a thread.
     */
    Handler handler = new Handler();

    // Refreshes the countdown once per second.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setGetTime();
            handler.postDelayed(this, 1000);
        }
    };

    public TaskDetailFlowViewModel() {
        handler.post(runnable);
    }

    /**
     * Passing null removes every pending callback and message, which ends the self-reposting loop.
     * Without this call, the runnable keeps posting itself.
     */
    public void stopTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    @Bindable
    public String getGetTime() {
        if (taskData == null) {
            return "";
        } else {
            if (taskData.getStatus() != 0) {
                return "";
            } else {
                // Example: an expiry 90 seconds ahead gives a timeLeft of 90000 ms for
                // Util.getTimeCountdown. A past expiry, or any exception from parsing or
                // formatting, yields an empty string.
                try {
                    Date date = Util.parseDate(taskData.getExpirestime());
                    long timeLeft = date.getTime() - (System.currentTimeMillis());
                    if (timeLeft < 0) {
                        return "";
                    } else {
                        return "提交倒计时:" + Util.getTimeCountdown(timeLeft);
                    }
                } catch (Exception e) {
                    return "";
                }
            }
        }
    }

    public void setGetTime() {
        notifyPropertyChanged(BR.getTime);
    }

    /**
     * Steps unlock cumulatively by status. At status 4, steps 1 and 2 are enabled, and step 3
     * waits for status 5.
     */
    @Bindable
    public boolean getStep1Enabled() {
        if (taskData == null) {
            return false;
        } else {
            return taskData.getStatus() >= 0;
        }
    }

    @Bindable
    public boolean getStep2Enabled() {
        if (taskData == null) {
            return false;
        } else {
            return taskData.getStatus() >= 4;
        }
    }

    @Bindable
    public boolean getStep3Enabled() {
        if (taskData == null) {
            return false;
        } else {
            return taskData.getStatus() >= 5;
        }
    }

    @Override
    public void setTaskData(TaskData taskData) {
        super.setTaskData(taskData);
        notifyPropertyChanged(BR.step1Enabled);
        notifyPropertyChanged(BR.step2Enabled);
        notifyPropertyChanged(BR.step3Enabled);
        notifyPropertyChanged(BR.attachLayoutVisibility);
        notifyPropertyChanged(BR.getTime);
    }

    @Bindable
    public int getAttachLayoutVisibility() {
        if (taskData == null) {
            return View.GONE;
        }

        if (taskData.getType() == 3) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }
}
