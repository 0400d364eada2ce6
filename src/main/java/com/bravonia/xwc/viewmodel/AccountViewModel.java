/*
 * Turns the account's user, bank-card and buyer-account records into the display strings, colours,
 * tags and visibility flags that data-bound views read. Each setter stores its record and then
 * notifies every derived property that reads it, so bound views query the getters again. The
 * getters compute from the stored record on each call, and a null record gives an empty or default
 * value. Buyer status is the one cached value: setBuyerList recomputes buyerStatusDetailInteger
 * before notifying, and three getters switch on it. The MELISHUO, JD and MGJ getters scan the list
 * themselves for types 2, 3 and 4.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.BankData;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.utils.ViewUtil;

import java.util.List;

public class AccountViewModel extends BaseObservable {

    /**
     * Values compared against UserData.getIstatus() by the ID-card getters.
     */
    public static final int IDCARD_UNCOMMIT = 0;
    public static final int IDCARD_UNAUDITED = 1;
    public static final int IDCARD_UNAPPROVED = 2;
    public static final int IDCARD_APPROVED = 3;
    private UserData userData;
    private BankData bankData;
    private List<BuyerData> buyerList;

    // 0：审核中；1：未通过；2：待完善；3：已绑定；4：未绑定
    private int buyerStatusDetailInteger = 4;

    @Bindable
    public UserData getUserData() {
        return userData;
    }

    /**
     * Bound views refresh only through these notifications, so any new getter that reads userData
     * must be added to this list.
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
        notifyPropertyChanged(BR.userData);
        notifyPropertyChanged(BR.userIDString);
        notifyPropertyChanged(BR.levelString);
        notifyPropertyChanged(BR.userNameString);
        notifyPropertyChanged(BR.iDCardDetailString);
        notifyPropertyChanged(BR.iDCardStatusDetailColor);
        notifyPropertyChanged(BR.iDCardTagString);
        notifyPropertyChanged(BR.qQDetailString);
        notifyPropertyChanged(BR.qQTagColor);
        notifyPropertyChanged(BR.qQTagString);
        notifyPropertyChanged(BR.qQDetailColor);
        notifyPropertyChanged(BR.rateString);
    }

    @Bindable
    public BankData getBankData() {
        return bankData;
    }

    /**
     * Every bank getter reads bankData on each call, so each one must be notified here or its view
     * keeps the old value.
     */
    public void setBankData(BankData bankData) {
        this.bankData = bankData;
        notifyPropertyChanged(BR.bankData);
        notifyPropertyChanged(BR.bankNameString);
        notifyPropertyChanged(BR.bankTagString);
        notifyPropertyChanged(BR.bankStatusDetailColor);
        notifyPropertyChanged(BR.bankDetailString);
        notifyPropertyChanged(BR.bankTextString);
        notifyPropertyChanged(BR.bankNameViewVisibility);
    }

    @Bindable
    public List<BuyerData> getBuyerList() {
        return buyerList;
    }

    public void setBuyerList(List<BuyerData> buyerList) {
        this.buyerList = buyerList;
        // Must run before the notifications below, because three of them read the cached
        // buyerStatusDetailInteger; notifying first would show the previous list's status.
        setBuyerStatusDetailInteger();
        notifyPropertyChanged(BR.buyerList);
        notifyPropertyChanged(BR.buyerStatusDetailString);
        notifyPropertyChanged(BR.buyerTagString);
        notifyPropertyChanged(BR.buyerStatusDetailColor);
        notifyPropertyChanged(BR.mELISHUOBuyerStatusDetailColor);
        notifyPropertyChanged(BR.mELISHUOBuyerStatusDetailString);
        notifyPropertyChanged(BR.jDBuyerStatusDetailColor);
        notifyPropertyChanged(BR.jDBuyerStatusDetailString);
        notifyPropertyChanged(BR.mGJBuyerStatusDetailColor);
        notifyPropertyChanged(BR.mGJBuyerStatusDetailString);
    }

    /**
     * Derives the cached type-1 buyer status from buyerList without notifying anyone, so a caller
     * that reruns it after changing the list in place must send the buyer notifications itself.
     */
    public void setBuyerStatusDetailInteger() {
        // Null and empty lists, and lists with no type-1 entry, count as unbound (4), so an earlier
        // status is not kept.
        buyerStatusDetailInteger = 4;
        if (buyerList == null || buyerList.size() == 0) {
            return;
        }
        boolean hasRefuse = false;
        boolean hasTodo = false;
        // Only type-1 entries count, and the result depends on their order: a complete entry wins
        // at once, a refusal sets 1 and blocks later incomplete entries, an incomplete entry sets
        // 2 and blocks later pending ones, and a pending entry sets 0 otherwise.
        for (int i = 0; i < buyerList.size(); i++) {
            BuyerData tmp = buyerList.get(i);
            if (tmp.getType() == 1) {
                // Status 1 with level_status 2 and hb_status 2 ends the scan at 3, whatever the
                // earlier or later entries hold.
                if (tmp.getStatus() == 1 && tmp.getLevel_status() == 2 && tmp.getHb_status() == 2) {
                    buyerStatusDetailInteger = 3;
                    return;
                }
                if (tmp.getStatus() == 2) {
                    hasRefuse = true;
                    buyerStatusDetailInteger = 1;
                    continue;
                }
                if (tmp.getStatus() == 1 && (tmp.getLevel_status() != 2 || tmp.getHb_status() != 2)) {
                    if (hasRefuse) {
                        continue;
                    }
                    hasTodo = true;
                    buyerStatusDetailInteger = 2;
                }
                // Example: for [status 2, status 0] the result is 0, because hasTodo is still
                // false; for [status 1 incomplete, status 0] it stays 2.
                if (tmp.getStatus() == 0) {
                    if (!hasTodo)
                        buyerStatusDetailInteger = 0;
                }
            }
        }
    }

    /**
     * 3 and any value outside 0 to 4 both give an empty string.
     */
    @Bindable
    public String getBuyerStatusDetailString() {
        switch (buyerStatusDetailInteger) {
            case 0:
                return "审核中";
            case 1:
                return "未通过";
            case 2:
                return "待完善";
            case 3:
                return "";
            case 4:
                return "未绑定";
        }
        return "";
    }

    /**
     * Only the unbound state (4) shows the required tag.
     */
    @Bindable
    public String getBuyerTagString() {
        switch (buyerStatusDetailInteger) {
            case 0:
            case 1:
            case 2:
            case 3:
                return "";
            case 4:
                return "必填";
        }
        return "";
    }

    /**
     * Pending is grey, refused and incomplete are red, bound is transparent, and unbound is light
     * red to match the required tag.
     */
    @Bindable
    public int getBuyerStatusDetailColor() {
        switch (buyerStatusDetailInteger) {
            case 0:
                return ViewUtil.getColorResourceInteger(R.color.text_grey);
            case 1:
                return ViewUtil.getColorResourceInteger(R.color.red);
            case 2:
                return ViewUtil.getColorResourceInteger(R.color.red);
            case 3:
                return ViewUtil.getColorResourceInteger(R.color.transparent);
            case 4:
                return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        }
        return ViewUtil.getColorResourceInteger(R.color.transparent);
    }

    /**
     * Uses only the first type-2 entry. A null or empty list, or no type-2 entry, reads as
     * unbound, and statuses other than 0, 1 and 2 give an empty string.
     */
    @Bindable
    public String getMELISHUOBuyerStatusDetailString() {
        if (buyerList == null || buyerList.size() == 0)
            return "未绑定";
        BuyerData buyer = null;
        for (BuyerData tmp : buyerList) {
            if (tmp.getType() == 2) {
                buyer = tmp;
                break;
            }
        }
        if (buyer == null)
            return "未绑定";
        switch (buyer.getStatus()) {
            case 0:
                return "审核中";
            case 1:
                return "";
            case 2:
                return "未通过";
        }
        return "";
    }

    /**
     * Colours follow the same cases as the string getter above: light red for unbound, grey for
     * pending, transparent for status 1 and unknown values, red for status 2.
     */
    @Bindable
    public int getMELISHUOBuyerStatusDetailColor() {
        if (buyerList == null || buyerList.size() == 0)
            return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        BuyerData buyer = null;
        for (BuyerData tmp : buyerList) {
            if (tmp.getType() == 2) {
                buyer = tmp;
                break;
            }
        }
        if (buyer == null)
            return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        switch (buyer.getStatus()) {
            case 0:
                return ViewUtil.getColorResourceInteger(R.color.text_grey);
            case 1:
                return ViewUtil.getColorResourceInteger(R.color.transparent);
            case 2:
                return ViewUtil.getColorResourceInteger(R.color.red);
        }
        return ViewUtil.getColorResourceInteger(R.color.transparent);
    }

    /**
     * Same rules as the MELISHUO string getter, applied to the first type-3 entry.
     */
    @Bindable
    public String getJDBuyerStatusDetailString() {
        if (buyerList == null || buyerList.size() == 0)
            return "未绑定";
        BuyerData buyer = null;
        for (BuyerData tmp : buyerList) {
            if (tmp.getType() == 3) {
                buyer = tmp;
                break;
            }
        }
        if (buyer == null)
            return "未绑定";
        switch (buyer.getStatus()) {
            case 0:
                return "审核中";
            case 1:
                return "";
            case 2:
                return "未通过";
        }
        return "";
    }

    /**
     * Same colour rules as the MELISHUO getter, for the first type-3 entry.
     */
    @Bindable
    public int getJDBuyerStatusDetailColor() {
        if (buyerList == null || buyerList.size() == 0)
            return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        BuyerData buyer = null;
        for (BuyerData tmp : buyerList) {
            if (tmp.getType() == 3) {
                buyer = tmp;
                break;
            }
        }
        if (buyer == null)
            return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        switch (buyer.getStatus()) {
            case 0:
                return ViewUtil.getColorResourceInteger(R.color.text_grey);
            case 1:
                return ViewUtil.getColorResourceInteger(R.color.transparent);
            case 2:
                return ViewUtil.getColorResourceInteger(R.color.red);
        }
        return ViewUtil.getColorResourceInteger(R.color.transparent);
    }

    /**
     * Same rules as the MELISHUO string getter, applied to the first type-4 entry.
     */
    @Bindable
    public String getMGJBuyerStatusDetailString() {
        if (buyerList == null || buyerList.size() == 0)
            return "未绑定";
        BuyerData buyer = null;
        for (BuyerData tmp : buyerList) {
            if (tmp.getType() == 4) {
                buyer = tmp;
                break;
            }
        }
        if (buyer == null)
            return "未绑定";
        switch (buyer.getStatus()) {
            case 0:
                return "审核中";
            case 1:
                return "";
            case 2:
                return "未通过";
        }
        return "";
    }

    /**
     * Same colour rules as the MELISHUO getter, for the first type-4 entry.
     */
    @Bindable
    public int getMGJBuyerStatusDetailColor() {
        if (buyerList == null || buyerList.size() == 0)
            return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        BuyerData buyer = null;
        for (BuyerData tmp : buyerList) {
            if (tmp.getType() == 4) {
                buyer = tmp;
                break;
            }
        }
        if (buyer == null)
            return ViewUtil.getColorResourceInteger(R.color.text_red_light);
        switch (buyer.getStatus()) {
            case 0:
                return ViewUtil.getColorResourceInteger(R.color.text_grey);
            case 1:
                return ViewUtil.getColorResourceInteger(R.color.transparent);
            case 2:
                return ViewUtil.getColorResourceInteger(R.color.red);
        }
        return ViewUtil.getColorResourceInteger(R.color.transparent);
    }

    /**
     * Hides the bank-name view until a card is set, matching the empty name that getBankNameString
     * returns for null.
     */
    @Bindable
    public int getBankNameViewVisibility() {
        return bankData == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Light red when there is no card or the branch name is empty, pairing with the unbound and
     * to-complete texts of getBankDetailString; grey otherwise.
     */
    @Bindable
    public int getBankStatusDetailColor() {
        return bankData == null ? ViewUtil.getColorResourceInteger(R.color.text_red_light) :
                (TextUtils.isEmpty(bankData.getBranchname()) ? ViewUtil.getColorResourceInteger(R.color.text_red_light) : ViewUtil.getColorResourceInteger(R.color.text_grey));
    }

    @Bindable
    public String getBankNameString() {
        return bankData == null ? "" : bankData.getBankname();
    }

    @Bindable
    public String getBankDetailString() {
        // Three states: no card, a card without a branch name, and a complete card that offers an
        // edit action.
        return bankData == null ? "未绑定" : (TextUtils.isEmpty(bankData.getBranchname()) ? "待完善" : "修改");
    }

    @Bindable
    public String getBankTagString() {
        return bankData == null ? "必填" : "";
    }

    /**
     * When bankData is set, getBindaccount() must be non-null, since its length is read.
     */
    @Bindable
    public String getBankTextString() {
        String bankText = "";
        if (bankData != null) {
            String bindAccount = bankData.getBindaccount();
            String name = bankData.getCname();
            int spaceCount = 0;
            int numCount = 0;
            // 卡号每四位插入一个空格
            StringBuffer spaceBank = new StringBuffer();
            // spaceCount is the output position and numCount the input index. At output positions
            // 4, 9, 14 and 19 a space is written without using a digit, so 1234567890123456
            // becomes 1234 5678 9012 3456, and from the 21st digit on the digits run together.
            while (numCount < bindAccount.length()) {
                if (spaceCount == 4 || spaceCount == 9 || spaceCount == 14 || spaceCount == 19) {
                    spaceBank.append(" ");
                } else {
                    spaceBank.append(bindAccount.substring(numCount, numCount + 1));
                    numCount++;
                }
                spaceCount++;
            }
            bankText = name + " " + spaceBank;
        }
        return bankText;
    }

    @Bindable
    public String getIDCardDetailString() {
        // Status 3, 1 and 0 map to bound, under review and unbound; any other value,
        // IDCARD_UNAPPROVED included, shows the not-approved text.
        return userData == null ? "" : (userData.getIstatus() == IDCARD_APPROVED ? "已绑定" : (userData.getIstatus() == IDCARD_UNAUDITED ? "审核中" : (userData.getIstatus() == IDCARD_UNCOMMIT ? "未绑定" : "审核不通过")));
    }

    @Bindable
    public String getIDCardTagString() {
        // Only an uncommitted ID card gets the required tag; a null user gets none.
        return userData == null ? "" : (userData.getIstatus() == IDCARD_UNCOMMIT ? "必填" : "");
    }

    @Bindable
    public int getIDCardStatusDetailColor() {
        // Unaudited and unapproved are both red, uncommitted and a null user are light red, and
        // approved or any other value is grey.
        return userData == null ? ViewUtil.getColorResourceInteger(R.color.text_red_light) : (userData.getIstatus() == IDCARD_UNCOMMIT ? ViewUtil.getColorResourceInteger(R.color.text_red_light) : (userData.getIstatus() == IDCARD_UNAPPROVED ? ViewUtil.getColorResourceInteger(R.color.red) : (userData.getIstatus() == IDCARD_UNAUDITED ? ViewUtil.getColorResourceInteger(R.color.red) : ViewUtil.getColorResourceInteger(R.color.text_grey))));
    }

    @Bindable
    public String getQQDetailString() {
        // A null user gives an empty string; an empty QQ gives the unbound text, and a set one
        // offers an edit.
        String qqDetail = "";
        if (userData != null) {
            String qq = userData.getQq();
            qqDetail = TextUtils.isEmpty(qq) ? "未绑定" : "修改";
        }
        return qqDetail;
    }

    /**
     * When a QQ number is set, the tag shows the number itself; otherwise it shows the required
     * text.
     */
    @Bindable
    public String getQQTagString() {
        String qqTag = "";
        if (userData != null) {
            qqTag = userData.getQq();
            if (TextUtils.isEmpty(qqTag))
                qqTag = "必填";
        }
        return qqTag;
    }

    /**
     * Transparent while userData is null; red pairs with the required tag, and grey with a shown
     * QQ number.
     */
    @Bindable
    public int getQQTagColor() {
        return userData == null ? ViewUtil.getColorResourceInteger(R.color.transparent) : (TextUtils.isEmpty(userData.getQq()) ? ViewUtil.getColorResourceInteger(R.color.red) : ViewUtil.getColorResourceInteger(R.color.text_grey));
    }

    /**
     * Light red marks the unbound text for an empty QQ; grey goes with the edit text.
     */
    @Bindable
    public int getQQDetailColor() {
        return userData == null ? ViewUtil.getColorResourceInteger(R.color.transparent) : (TextUtils.isEmpty(userData.getQq()) ? ViewUtil.getColorResourceInteger(R.color.text_red_light) : ViewUtil.getColorResourceInteger(R.color.text_grey));
    }

    @Bindable
    public String getUserIDString() {
        String userID = "";
        if (userData != null) {
            // Example: a userid of 1024 gives ID:1024.
            userID = "ID:" + String.valueOf(userData.getUserid());
        }
        return userID;
    }

    @Bindable
    public String getUserNameString() {
        String userName = "";
        if (userData != null) {
            userName = String.valueOf(userData.getUsername());
        }
        return userName;
    }

    @Bindable
    public String getLevelString() {
        // Example: a ulevel of 3 gives 小差事等级 L3.
        return userData == null ? "" : ("小差事等级 L" + userData.getUlevel());
    }

    @Bindable
    public String getRateString() {
        // Example: a rate of 98 gives 98%.
        return userData == null ? "" : (userData.getRate() + "%");
    }
}
