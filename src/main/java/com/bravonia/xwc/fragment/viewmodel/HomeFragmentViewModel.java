/*
 * Exposes notice, message and count data to a data-binding layout as observable properties. Each
 * setter stores its data and raises change events for exactly the bindable getters that read that
 * data, so the layout re-queries only those. Every visibility getter also writes "GONE" or a
 * visible marker into account data through XwcApplication on each read, so other code can see what
 * the home screen shows. Null data yields an empty string or View.GONE.
 */
package com.bravonia.xwc.fragment.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.CountResult;
import com.bravonia.xwc.data.MessageHomeData;
import com.bravonia.xwc.data.NoticeData;
import com.bravonia.xwc.utils.Util;

public class HomeFragmentViewModel extends BaseObservable{

    private MessageHomeData messageData;
    private NoticeData noticeData;
    private CountResult countResult;

    public void setNoticeData(NoticeData noticeData){
        this.noticeData = noticeData;
        notifyPropertyChanged(BR.layoutNoticeVisibility);
        notifyPropertyChanged(BR.noticeString);
    }

    public void setMessageData(MessageHomeData messageData){
        this.messageData = messageData;
        notifyPropertyChanged(BR.layoutMsgVisibility);
        notifyPropertyChanged(BR.noticeMsgString);
    }

    /**
     * Notifies all seven properties derived from countResult. The teach visibility reads the level
     * from account data, not from countResult, so a level change only shows up after a new count
     * result arrives.
     */
    public void setCountResult(CountResult countResult){
        this.countResult = countResult;

        notifyPropertyChanged(BR.getMoneyString);
        notifyPropertyChanged(BR.reMoneyString);

        notifyPropertyChanged(BR.layoutNewHandVisibility);
        notifyPropertyChanged(BR.newHandCountString);

        notifyPropertyChanged(BR.layoutTeachVisibility);

        notifyPropertyChanged(BR.moneyTodayString);
        notifyPropertyChanged(BR.moneyPromoteString);
    }

    /**
     * Runs on each binding read, so the stored marker reflects the latest evaluation rather than
     * the last setter call.
     */
    @Bindable
    public int getLayoutNoticeVisibility() {
        int noticeVisibility;
        if (noticeData == null) {
            noticeVisibility = View.GONE;
            XwcApplication.getInstance().setAccountData("notice_visibility","GONE");
        } else {
            noticeVisibility = View.VISIBLE;
            XwcApplication.getInstance().setAccountData("notice_visibility","VISIBILE");
        }
        return noticeVisibility;
    }

    @Bindable
    public String getNoticeString() {
        return noticeData == null ? "" : noticeData.getTitle();
    }

    @Bindable
    public String getNoticeMsgString() {
        return messageData == null ? "" : messageData.getLastcontent();
    }

    @Bindable
    public int getLayoutMsgVisibility() {
        int msgVisibility;
        if (messageData == null) {
            msgVisibility = View.GONE;
            XwcApplication.getInstance().setAccountData("mymessageview_visibility","GONE");
        } else {
            // A status of 1 hides the message layout; any other status, such as 0, shows it.
            if (messageData.getStatus() == 1){
                msgVisibility = View.GONE;
                XwcApplication.getInstance().setAccountData("mymessageview_visibility","GONE");
            } else {
                msgVisibility = View.VISIBLE;
                XwcApplication.getInstance().setAccountData("mymessageview_visibility","VISIBILE");
            }
        }
        return msgVisibility;
    }

    /**
     * The doubled "Get" makes the binding property name getMoneyString, which matches the
     * BR.getMoneyString event raised in setCountResult.
     */
    @Bindable
    public String getGetMoneyString() {
        return countResult == null ? "" : Util.doubleTrans(countResult.getGold());
    }

    @Bindable
    public String getReMoneyString() {
        return countResult == null ? "" : Util.doubleTrans(countResult.getMoney());
    }

    @Bindable
    public String getNewHandCountString() {
        // For a task count of 3 this yields "(3)".
        return countResult == null ? "" :
                "(" + String.valueOf(countResult.getUsertaskcount()) + ")";
    }

    @Bindable
    public int getLayoutNewHandVisibility() {
        int newhandVisibility;
        if (countResult == null) {
            newhandVisibility = View.GONE;
            XwcApplication.getInstance().setAccountData("newhand_visibility","GONE");
        } else {
            // A count of zero or below hides the layout; a count of 1 or more shows it.
            if (countResult.getUsertaskcount() > 0) {
                newhandVisibility = View.VISIBLE;
                XwcApplication.getInstance().setAccountData("newhand_visibility","VISIBILE");
            } else {
                newhandVisibility = View.GONE;
                XwcApplication.getInstance().setAccountData("newhand_visibility","GONE");
            }
        }
        return newhandVisibility;
    }

    @Bindable
    public int getLayoutTeachVisibility() {
        int teachVisibility;
        if (countResult == null) {
            teachVisibility = View.GONE;
            XwcApplication.getInstance().setAccountData("newhandteachview_visibility",
                    "GONE");
        } else {
            // The level comes from account data, not from countResult. Levels 0 and 1 show the
            // teaching layout; levels 2 and up hide it.
            if (Integer.valueOf(XwcApplication.getInstance().getAccountData("key_level")) > 1) {
                teachVisibility = View.GONE;
                XwcApplication.getInstance().setAccountData("newhandteachview_visibility",
                        "GONE");
            } else {
                teachVisibility = View.VISIBLE;
                XwcApplication.getInstance().setAccountData("newhandteachview_visibility",
                        "VISIBILE");
            }
        }
        return teachVisibility;
    }



    @Bindable
    public String getMoneyTodayString() {
        // Wraps the formatted today-income value in a fixed label and unit. The promote string
        // below follows the same pattern.
        return countResult == null ? "" :
                "任务收入 " + Util.doubleTrans(countResult.getTodaymoney()) + "金";
    }

    @Bindable
    public String getMoneyPromoteString() {
        return countResult == null ? "" :
                "推广奖励 " + Util.doubleTrans(countResult.getTeachermoney()) + "金";
    }
}
