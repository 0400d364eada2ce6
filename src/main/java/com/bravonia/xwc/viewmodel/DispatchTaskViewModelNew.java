/*
 * Backs a dispatch screen with four platform slots, each holding at most one account from the
 * latest TakeAccountsResult. setTakeAccountsResult copies the per-platform counters, empties every
 * slot, then routes each listed account to its slot by plat code. Each slot setter re-notifies the
 * bindings derived from that slot and rewrites that platform's persisted dispatch flag in
 * XwcApplication account data. Each platform gets three mutually exclusive panels: no account,
 * account present but unusable, and account ready. The ready panel's texts read the slot and the
 * shared isTaskDispatching flag, which also hides the switches and disables the panels while
 * dispatch runs.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.TakeAccountsData;
import com.bravonia.xwc.data.TakeAccountsResult;
import com.bravonia.xwc.utils.TaskDataUtil;

import java.util.List;

public class DispatchTaskViewModelNew extends BaseObservable {

    /**
     * Last result passed to setTakeAccountsResult. It stays null until then, and getRateString
     * turns that null into an empty string.
     */
    private TakeAccountsResult takeAccountsResult;

    /**
     * Account list of the last result. It is read only while sorting accounts into the four slots.
     */
    private List<TakeAccountsData> takeAccountList;
    /**
     * One slot per platform. A null slot means the platform has no account, so its no-account
     * panel is the one shown.
     */
    private TakeAccountsData tbData;
    private TakeAccountsData jdData;
    private TakeAccountsData mgjData;
    private TakeAccountsData mlsData;

    private int tbplatnum;
    private int jdplatnum;
    private int mgjplatnum;
    private int mlsplatnum;


    public TakeAccountsData getTbData() {
        return tbData;
    }

    public TakeAccountsData getJdData() {
        return jdData;
    }

    public TakeAccountsData getMlsData() {
        return mlsData;
    }

    public TakeAccountsData getMgjData() {
        return mgjData;
    }

    public int getTbplatnum() {
        return tbplatnum;
    }

    public int getJdplatnum() {
        return jdplatnum;
    }

    public int getMgjplatnum() {
        return mgjplatnum;
    }

    public int getMlsplatnum() {
        return mlsplatnum;
    }

    /**
     * A null tbData clears the account. Storing it also rewrites the persisted tb dispatch flag
     * from the account's own status, or turns it off when there is none.
     */
    public void setTbData(TakeAccountsData tbData) {
        this.tbData = tbData;
        // Binding ids of the properties that depend on tbData.
        notifyPropertyChanged(BR.tbFlSetVisibility);
        notifyPropertyChanged(BR.tbFlSetNoVisibility);
        notifyPropertyChanged(BR.tbFlSetGetVisibility);
        notifyPropertyChanged(BR.tbModeString);
        notifyPropertyChanged(BR.tbNumString);
        notifyPropertyChanged(BR.tbUserGetString);
        notifyPropertyChanged(BR.tbFlSetNoVisibility);
        notifyPropertyChanged(BR.tbCheckStatus);
        notifyPropertyChanged(BR.tbUserNoString);
        // Runs after the notifications and persists the flag. An account with status 0 turns
        // dispatch on, while any other status or a null account writes false. Clearing a slot
        // therefore also switches its platform off.
        setTbChecked(tbData != null && tbData.getStatus() == 0);
    }

    /**
     * Same contract as setTbData: null clears the account, and the jd flag is reset from the
     * account's status.
     */
    public void setJdData(TakeAccountsData jdData) {
        this.jdData = jdData;
        notifyPropertyChanged(BR.jdFlSetVisibility);
        notifyPropertyChanged(BR.jdFlSetNoVisibility);
        notifyPropertyChanged(BR.jdFlSetGetVisibility);
        notifyPropertyChanged(BR.jdModeString);
        notifyPropertyChanged(BR.jdNumString);
        notifyPropertyChanged(BR.jdUserGetString);
        notifyPropertyChanged(BR.jdFlSetNoVisibility);
        notifyPropertyChanged(BR.jdCheckStatus);
        notifyPropertyChanged(BR.jdUserNoString);
        setJdChecked(jdData != null && jdData.getStatus() == 0);
    }

    /**
     * Same pattern as setTbData for the mls slot, including the reset of the mls dispatch flag
     * from status 0.
     */
    public void setMlsData(TakeAccountsData mlsData) {
        this.mlsData = mlsData;
        notifyPropertyChanged(BR.mlsFlSetVisibility);
        notifyPropertyChanged(BR.mlsFlSetNoVisibility);
        notifyPropertyChanged(BR.mlsFlSetGetVisibility);
        notifyPropertyChanged(BR.mlsModeString);
        notifyPropertyChanged(BR.mlsNumString);
        notifyPropertyChanged(BR.mlsUserGetString);
        notifyPropertyChanged(BR.mlsFlSetNoVisibility);
        notifyPropertyChanged(BR.mlsCheckStatus);
        notifyPropertyChanged(BR.mlsUserNoString);
        setMlsChecked(mlsData != null && mlsData.getStatus() == 0);
    }

    /**
     * Same pattern as setTbData for the mgj slot. A null or non-zero status writes false to the
     * mgj flag.
     */
    public void setMgjData(TakeAccountsData mgjData) {
        this.mgjData = mgjData;
        notifyPropertyChanged(BR.mgjFlSetVisibility);
        notifyPropertyChanged(BR.mgjFlSetNoVisibility);
        notifyPropertyChanged(BR.mgjFlSetGetVisibility);
        notifyPropertyChanged(BR.mgjModeString);
        notifyPropertyChanged(BR.mgjNumString);
        notifyPropertyChanged(BR.mgjUserGetString);
        notifyPropertyChanged(BR.mgjFlSetNoVisibility);
        notifyPropertyChanged(BR.mgjCheckStatus);
        notifyPropertyChanged(BR.mgjUserNoString);
        setMgjChecked(mgjData != null && mgjData.getStatus() == 0);
    }


    /**
     * takeAccountsResult must be non-null, because its counters are read before any check. A null
     * or empty list just leaves every slot empty and every flag off.
     */
    public void setTakeAccountsResult(final TakeAccountsResult takeAccountsResult) {
        this.takeAccountsResult = takeAccountsResult;

        tbplatnum = takeAccountsResult.getTbplatnum();
        jdplatnum = takeAccountsResult.getJdplatnum();
        mlsplatnum = takeAccountsResult.getMlsplatnum();
        mgjplatnum = takeAccountsResult.getMgjplatnum();

        this.takeAccountList = takeAccountsResult.getList();

        // Accounts set by an earlier result are cleared first, so a platform missing from the new
        // list shows as not set and its flag is off.
        setTbData(null);
        setJdData(null);
        setMlsData(null);
        setMgjData(null);
        if (takeAccountList != null && takeAccountList.size() > 0) {
            // Set accounts.
            for (TakeAccountsData accountsData : takeAccountList) {
                // plat 1 goes to tb, 2 to mls, 3 to jd and 4 to mgj, and any other code is
                // skipped. If two entries share a code, the later one wins and its status decides
                // the flag. Example: plat 1 with status 0 plus plat 3 with status 2 leaves tb on
                // and jd off, while mls and mgj stay empty and off.
                int plat = accountsData.getPlat();
                switch (plat) {
                    case 1: {
                        setTbData(accountsData);
                    }
                    break;
                    case 2: {
                        setMlsData(accountsData);
                    }
                    break;
                    case 3: {
                        setJdData(accountsData);
                    }
                    break;
                    case 4: {
                        setMgjData(accountsData);
                    }
                    break;
                    default:
                        break;
                }
            }
        }
        // Rate depends only on the new result and the user id is re-read, so both are refreshed
        // once, after all slots are filled.
        notifyPropertyChanged(BR.rateString);
        notifyPropertyChanged(BR.userIdString);
    }

    /**
     * Empty until the first result arrives. After that the rate follows the prefix with a percent
     * sign, e.g. a rate of 85 yields 完成率:85%.
     */
    @Bindable
    public String getRateString() {
        if (takeAccountsResult == null) {
            return "";
        } else {
            return "完成率:" + takeAccountsResult.getRate() + "%";
        }
    }

    @Bindable
    public String getUserIdString() {
        // Read from XwcApplication account data under key_userid on every evaluation, not from the
        // result.
        return "ID:" + XwcApplication.getInstance().getAccountData("key_userid");
    }

    /**
     * First of the three tb panel states, VISIBLE only while the slot is empty. The No and Get
     * getters build on it, so exactly one of the three is VISIBLE.
     */
    @Bindable
    public int getTbFlSetVisibility() {
        return (tbData != null) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getTbFlSetNoVisibility() {
        if (getTbFlSetVisibility() == View.VISIBLE) {
            return View.GONE;
        }
        // tbData is non-null here, because an empty slot already returned above. For tb, account
        // statuses 0 and 1 count as usable, and any other value shows the unusable panel. Example:
        // accstatus 2 gives set GONE, no VISIBLE, get GONE.
        int status = tbData.getAccstatus();
        if (status == 0 || status == 1) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * The ready panel is the remaining case: an account whose status passed the check in
     * getTbFlSetNoVisibility. Every ready-panel getter below gates on this value, which also
     * ensures tbData is non-null wherever they dereference it.
     */
    @Bindable
    public int getTbFlSetGetVisibility() {
        if (getTbFlSetVisibility() == View.VISIBLE || getTbFlSetNoVisibility() == View.VISIBLE) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * In-memory switch value. It can differ from getTbCheckStatus, which reads the persisted flag
     * and is false whenever the ready panel is hidden.
     */
    @Bindable
    public boolean getIsTbChecked() {
        return isTbChecked;
    }

    @Bindable
    public String getTbModeString() {
        if (getTbFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return "淘宝任务模式:" + TaskDataUtil.getDispatchModeString(tbData);
        }
    }

    @Bindable
    public String getTbNumString() {
        if (getTbFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            // Only statuses 0 and 1 reach here. Status 0 reports just the flow counters, e.g. 3 of
            // 10 gives 今日已接浏览3/10单. Status 1 puts the day counters in front of the flow counters.
            if (tbData.getAccstatus() == 0) {
                return String.format("今日已接浏览%d/%d单", tbData.getDaynum_flow(), tbData.getLimit_day_flow());
            } else {
                return String.format("今日已接垫付%d/%d单,浏览%d/%d单", tbData.getDaynum(), tbData.getLimit_day(), tbData.getDaynum_flow(), tbData.getLimit_day_flow());
            }
        }
    }

    /**
     * Mirrored into the tb_dispatch_task_enabled account entry by setTbChecked. The other
     * platforms keep their own field and key.
     */
    private boolean isTbChecked;

    /**
     * Persists the value as the string true or false on every call, so this field and the stored
     * flag agree afterwards.
     */
    public void setTbChecked(boolean tbChecked) {
        isTbChecked = tbChecked;
        if (isTbChecked) {
            XwcApplication.getInstance().setAccountData("tb_dispatch_task_enabled",  "true");
        } else {
            XwcApplication.getInstance().setAccountData("tb_dispatch_task_enabled",  "false");
        }
        notifyPropertyChanged(BR.isTbChecked);
    }

    @Bindable
    public String getTbUserGetString() {
        if (getTbFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            // While dispatch runs, a switched-on account shows the 接单中 suffix whatever its status.
            // Otherwise status 1 shows the bare user name, and status 0 gets its status text from
            // TaskDataUtil.
            if (isTbChecked && isTaskDispatching) {
                return tbData.getTbuser() + "(接单中)";
            }
            switch (tbData.getAccstatus()) {
                case 1:
                    return tbData.getTbuser();
                default:
                    return tbData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(tbData.getAccstatus()) + ")";
            }
        }
    }

    /**
     * Returns the persisted flag rather than isTbChecked. When the ready panel is hidden it
     * returns false without reading storage.
     */
    @Bindable
    public boolean getTbCheckStatus() {
        if (getTbFlSetGetVisibility() == View.GONE) {
            return false;
        } else {
            String enabled = XwcApplication.getInstance().getAccountData("tb_dispatch_task_enabled");
            return "true".equals(enabled);
        }
    }

    /**
     * Gated on the unusable panel, so tbData is non-null here and its status is neither 0 nor 1.
     * The text pairs the user name with that status.
     */
    @Bindable
    public String getTbUserNoString() {
        if (getTbFlSetNoVisibility() == View.GONE) {
            return "";
        } else {
            return tbData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(tbData.getAccstatus()) + ")";
        }
    }


    /**
     * jd repeats the tb panel logic with one difference: only account status 1 is usable, so
     * status 0 falls into the unusable panel.
     */
    @Bindable
    public int getJdFlSetVisibility() {
        return (jdData != null) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getJdFlSetNoVisibility() {
        if (getJdFlSetVisibility() == View.VISIBLE) {
            return View.GONE;
        }
        int status = jdData.getAccstatus();
        if (status == 1) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public int getJdFlSetGetVisibility() {
        if (getJdFlSetVisibility() == View.VISIBLE || getJdFlSetNoVisibility() == View.VISIBLE) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public boolean getIsJdChecked() {
        return isJdChecked;
    }

    @Bindable
    public String getJdModeString() {
        if (getJdFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return "京东任务模式:" + TaskDataUtil.getDispatchModeString(jdData);
        }
    }

    /**
     * Reports only the day counters, in the same format as the front part of tb's status 1 text.
     */
    @Bindable
    public String getJdNumString() {
        if (getJdFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return String.format("今日已接垫付%d/%d单", jdData.getDaynum(), jdData.getLimit_day());
        }
    }

    /**
     * Backs the jd switch and is mirrored into jd_dispatch_task_enabled by setJdChecked.
     */
    private boolean isJdChecked;

    public void setJdChecked(boolean jdChecked) {
        isJdChecked = jdChecked;
        if (isJdChecked) {
            XwcApplication.getInstance().setAccountData("jd_dispatch_task_enabled",  "true");
        } else {
            XwcApplication.getInstance().setAccountData("jd_dispatch_task_enabled",  "false");
        }
        notifyPropertyChanged(BR.isJdChecked);
    }

    /**
     * Only status 1 reaches here, so without dispatch the bare user name carries no status text.
     */
    @Bindable
    public String getJdUserGetString() {
        if (getJdFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            if (isJdChecked && isTaskDispatching) {
                return jdData.getTbuser() + "(接单中)";
            }
            return jdData.getTbuser();
        }
    }

    /**
     * Like getTbCheckStatus, this reads the persisted jd flag, not isJdChecked.
     */
    @Bindable
    public boolean getJdCheckStatus() {
        if (getJdFlSetGetVisibility() == View.GONE) {
            return false;
        } else {
            String enabled = XwcApplication.getInstance().getAccountData("jd_dispatch_task_enabled");
            return "true".equals(enabled);
        }
    }

    /**
     * Shows any jd status other than 1, including 0, next to the user name.
     */
    @Bindable
    public String getJdUserNoString() {
        if (getJdFlSetNoVisibility() == View.GONE) {
            return "";
        } else {
            return jdData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(jdData.getAccstatus()) + ")";
        }
    }

    /**
     * mgj panels follow the jd rules, so only account status 1 is usable.
     */
    @Bindable
    public int getMgjFlSetVisibility() {
        return (mgjData != null) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getMgjFlSetNoVisibility() {
        if (getMgjFlSetVisibility() == View.VISIBLE) {
            return View.GONE;
        }
        int status = mgjData.getAccstatus();
        if (status == 1) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public int getMgjFlSetGetVisibility() {
        if (getMgjFlSetVisibility() == View.VISIBLE || getMgjFlSetNoVisibility() == View.VISIBLE) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public boolean getIsMgjChecked() {
        return isMgjChecked;
    }

    @Bindable
    public String getMgjModeString() {
        if (getMgjFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return "蘑菇街任务模式:" + TaskDataUtil.getDispatchModeString(mgjData);
        }
    }

    @Bindable
    public String getMgjNumString() {
        if (getMgjFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return String.format("今日已接垫付%d/%d单", mgjData.getDaynum(), mgjData.getLimit_day());
        }
    }

    private boolean isMgjChecked;

    /**
     * Persists under mgj_dispatch_task_enabled. setMgjData passes true only when the account's
     * status is 0.
     */
    public void setMgjChecked(boolean mgjChecked) {
        isMgjChecked = mgjChecked;
        if (isMgjChecked) {
            XwcApplication.getInstance().setAccountData("mgj_dispatch_task_enabled",  "true");
        } else {
            XwcApplication.getInstance().setAccountData("mgj_dispatch_task_enabled",  "false");
        }
        notifyPropertyChanged(BR.isMgjChecked);
    }

    @Bindable
    public String getMgjUserGetString() {
        if (getMgjFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            if (isMgjChecked && isTaskDispatching) {
                return mgjData.getTbuser() + "(接单中)";
            }
            return mgjData.getTbuser();
        }
    }

    @Bindable
    public boolean getMgjCheckStatus() {
        if (getMgjFlSetGetVisibility() == View.GONE) {
            return false;
        } else {
            String enabled = XwcApplication.getInstance().getAccountData("mgj_dispatch_task_enabled");
            return "true".equals(enabled);
        }
    }

    @Bindable
    public String getMgjUserNoString() {
        if (getMgjFlSetNoVisibility() == View.GONE) {
            return "";
        } else {
            return mgjData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(mgjData.getAccstatus()) + ")";
        }
    }

    /**
     * mls panels follow the jd rules as well, with status 1 as the only usable account status.
     */
    @Bindable
    public int getMlsFlSetVisibility() {
        return (mlsData != null) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getMlsFlSetNoVisibility() {
        if (getMlsFlSetVisibility() == View.VISIBLE) {
            return View.GONE;
        }
        int status = mlsData.getAccstatus();
        if (status == 1) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public int getMlsFlSetGetVisibility() {
        if (getMlsFlSetVisibility() == View.VISIBLE || getMlsFlSetNoVisibility() == View.VISIBLE) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public boolean getIsMlsChecked() {
        return isMlsChecked;
    }

    @Bindable
    public String getMlsModeString() {
        if (getMlsFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return "美丽说任务模式:" + TaskDataUtil.getDispatchModeString(mlsData);
        }
    }

    @Bindable
    public String getMlsNumString() {
        if (getMlsFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            return String.format("今日已接垫付%d/%d单", mlsData.getDaynum(), mlsData.getLimit_day());
        }
    }

    private boolean isMlsChecked;

    /**
     * Persists under mls_dispatch_task_enabled, mirroring the other three platforms.
     */
    public void setMlsChecked(boolean mlsChecked) {
        isMlsChecked = mlsChecked;
        if (isMlsChecked) {
            XwcApplication.getInstance().setAccountData("mls_dispatch_task_enabled",  "true");
        } else {
            XwcApplication.getInstance().setAccountData("mls_dispatch_task_enabled",  "false");
        }
        notifyPropertyChanged(BR.isMlsChecked);
    }

    @Bindable
    public String getMlsUserGetString() {
        if (getMlsFlSetGetVisibility() == View.GONE) {
            return "";
        } else {
            if (isMlsChecked && isTaskDispatching) {
                return mlsData.getTbuser() + "(接单中)";
            }
            return mlsData.getTbuser();
        }
    }

    @Bindable
    public boolean getMlsCheckStatus() {
        if (getMlsFlSetGetVisibility() == View.GONE) {
            return false;
        } else {
            String enabled = XwcApplication.getInstance().getAccountData("mls_dispatch_task_enabled");
            return "true".equals(enabled);
        }
    }

    @Bindable
    public String getMlsUserNoString() {
        if (getMlsFlSetNoVisibility() == View.GONE) {
            return "";
        } else {
            return mlsData.getTbuser() + "(" + TaskDataUtil.getBuyerStatusString(mlsData.getAccstatus()) + ")";
        }
    }


    /**
     * Shared by all four platforms. It adds the 接单中 suffix to switched-on ready accounts, hides
     * the switches and disables the panels.
     */
    private boolean isTaskDispatching;

    @Bindable
    public boolean getIsTaskDispatching() {
        return isTaskDispatching;
    }

    /**
     * Re-notifies every property that reads this flag, because those getters compute from it on
     * each call rather than caching.
     */
    public void setTaskDispatching(boolean taskDispatching) {
        isTaskDispatching = taskDispatching;
        notifyPropertyChanged(BR.isTaskDispatching);
        notifyPropertyChanged(BR.switchVisibility);
        notifyPropertyChanged(BR.tbUserGetString);
        notifyPropertyChanged(BR.jdUserGetString);
        notifyPropertyChanged(BR.mlsUserGetString);
        notifyPropertyChanged(BR.mgjUserGetString);
        notifyPropertyChanged(BR.tbFlSetEnabled);
        notifyPropertyChanged(BR.jdFlSetEnabled);
        notifyPropertyChanged(BR.mlsFlSetEnabled);
        notifyPropertyChanged(BR.mgjFlSetEnabled);
    }

    /**
     * Switches are GONE while dispatching, not merely disabled.
     */
    @Bindable
    public int getSwitchVisibility() {
        return isTaskDispatching ? View.GONE : View.VISIBLE;
    }

    /**
     * All four enabled flags are the same negation of isTaskDispatching. Each has its own binding
     * id, and setTaskDispatching notifies all four.
     */
    @Bindable
    public boolean getTbFlSetEnabled() {
        return !isTaskDispatching;
    }

    @Bindable
    public boolean getJdFlSetEnabled() {
        return !isTaskDispatching;
    }

    @Bindable
    public boolean getMlsFlSetEnabled() {
        return !isTaskDispatching;
    }

    @Bindable
    public boolean getMgjFlSetEnabled() {
        return !isTaskDispatching;
    }


}
