/*
 * Turns a task record, its keyword data, its picture-and-text data and up to two attached products
 * into display strings, Spanned text, drawables and View visibility constants for data binding.
 * Four setters store the source objects and fire notifyPropertyChanged for each derived property.
 * Each @Bindable getter recomputes its value from the current fields on every read and returns
 * empty text or GONE when its source is null. Several getters build on others: the limit strings
 * consult their own visibility getter, and the add-on price and count getters check the add-on
 * visibility before indexing the list. The four note getters share one rule lookup on the
 * application singleton and apply similar text substitutions.
 */
package com.bravonia.xwc.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.AddData;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.RulemsgResult;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.data.TuwenData;
import com.bravonia.xwc.utils.TaskDataUtil;
import com.bravonia.xwc.utils.Util;
import com.bravonia.xwc.utils.ViewUtil;

import java.util.List;

public class TaskTaoBaseViewModel extends BaseObservable {
    /**
     * Source objects start null until their setters run; the getters below test for null before
     * reading them.
     */
    protected TaskData taskData;
    protected KeywordData keywordData;
    protected TuwenData tuwenData;
    //附加商品
    protected List<AddData> mAddDatas;

    @Bindable
    public TaskData getTaskData() {
        return taskData;
    }

    public void setTaskData(TaskData taskData) {
        // Any getter that reads taskData needs its BR id in the list below; otherwise bound views
        // keep their old values after a new task is set.
        this.taskData = taskData;
        // data-binding ids of every property derived from taskData
        notifyPropertyChanged(BR.taskData);
        notifyPropertyChanged(BR.searchPrice);
        notifyPropertyChanged(BR.tbshopname);
        notifyPropertyChanged(BR.sname);
        notifyPropertyChanged(BR.priceRange);
        notifyPropertyChanged(BR.taoKeyPic);
        notifyPropertyChanged(BR.taoKeyVisibility);
        notifyPropertyChanged(BR.city);
        notifyPropertyChanged(BR.spec1);
        notifyPropertyChanged(BR.taskTypeStringDetailString);
        notifyPropertyChanged(BR.actionExampleVisibility);
        notifyPropertyChanged(BR.ownTaskRequireVisibility);
        notifyPropertyChanged(BR.limitAgeVisibility);
        notifyPropertyChanged(BR.limitAgeString);
        notifyPropertyChanged(BR.limitCollectionVisibility);
        notifyPropertyChanged(BR.limitCollectionString);
        notifyPropertyChanged(BR.limitHBVisibility);
        notifyPropertyChanged(BR.limitHBString);
        notifyPropertyChanged(BR.limitLevelVisibility);
        notifyPropertyChanged(BR.limitLevelString);
        notifyPropertyChanged(BR.limitPlaceVisibility);
        notifyPropertyChanged(BR.limitPlaceString);
        notifyPropertyChanged(BR.limitSexVisibility);
        notifyPropertyChanged(BR.limitSexString);
        notifyPropertyChanged(BR.limitBackVisibility);
        notifyPropertyChanged(BR.limitBackString);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.noteString);
        notifyPropertyChanged(BR.step1NoteString);
        notifyPropertyChanged(BR.step2NoteString);
        notifyPropertyChanged(BR.attachTaskVisibility);
        notifyPropertyChanged(BR.dealPrice);
        notifyPropertyChanged(BR.buyNumString);
        notifyPropertyChanged(BR.buyNumSpec1String);
        notifyPropertyChanged(BR.message1String);
        notifyPropertyChanged(BR.typeString);
        notifyPropertyChanged(BR.step3NoteString);
        notifyPropertyChanged(BR.allPayMoneyString);
        notifyPropertyChanged(BR.checkLayoutVisibility);
        notifyPropertyChanged(BR.sellerWangWangString);
    }

    @Bindable

    public KeywordData getKeywordData() {
        return keywordData;
    }

    public void setKeywordData(KeywordData keywordData) {
        this.keywordData = keywordData;

        // positionString and personNumberString also read taskData, but both return empty text
        // until keywordData and taskData are set.
        notifyPropertyChanged(BR.keywordData);
        notifyPropertyChanged(BR.positionString);
        notifyPropertyChanged(BR.personNumberString);
        notifyPropertyChanged(BR.keyword);
    }

    @Bindable
    public TuwenData getTuwenData() {
        return tuwenData;
    }

    public void setTuwenData(TuwenData tuwenData) {
        this.tuwenData = tuwenData;

        notifyPropertyChanged(BR.tuwenData);
        notifyPropertyChanged(BR.tuwenSpec1String);

    }

    @Bindable
    public List<AddData> getmAddDatas() {
        return mAddDatas;
    }

    public void setmAddDatas(List<AddData> mAddDatas) {
        this.mAddDatas = mAddDatas;
        // buyNumSpec1String is also notified in setTaskData because it combines the task count
        // with the add-on counts.
        notifyPropertyChanged(BR.mAddDatas);
        notifyPropertyChanged(BR.comShop1Visibility);
        notifyPropertyChanged(BR.comShop2Visibility);
        notifyPropertyChanged(BR.comShop1BuyNum);
        notifyPropertyChanged(BR.comShop2BuyNum);
        notifyPropertyChanged(BR.comShop1Price);
        notifyPropertyChanged(BR.comShop2Price);
        notifyPropertyChanged(BR.comNoteVisibility);
        notifyPropertyChanged(BR.buyNumSpec1String);
    }

    @Bindable
    public String getSearchPrice() {
        return taskData == null ? "" : taskData.getTbprice() + "元";
    }

    @Bindable
    public String getDealPrice() {
        return taskData == null ? "" : taskData.getPrice() + "元";
    }

    @Bindable
    public String getBuyNumString() {
        return taskData == null ? "" : taskData.getBuynum() + "件";
    }

    @Bindable
    public String getBuyNumSpec1String() {
        // Builds the target count and then optional add-on segments. For example, buynum 2 with
        // one add-on whose count is 1 gives 目标商品2件,附加商品一1件. getComShop1BuyNum already ends in 件
        // and is empty when there is no add-on, so a missing add-on adds nothing.
        return taskData == null ? "" : String.format("目标商品%s件%s%s",
                        String.valueOf(taskData.getBuynum()),
                        TextUtils.isEmpty(getComShop1BuyNum()) ? "" : ",附加商品一" + getComShop1BuyNum(),
                        TextUtils.isEmpty(getComShop2BuyNum()) ? "" : ",附加商品二" + getComShop2BuyNum());
    }

    @Bindable
    public String getTuwenSpec1String() {
        // A null spec and an empty spec both become an empty string, so the view never receives
        // null.
        return tuwenData == null ? ""
                : TextUtils.isEmpty(tuwenData.getSpec1()) ? "" : tuwenData.getSpec1();
    }

    @Bindable
    public String getMessage1String() {
        // A null message becomes an empty string rather than null.
        return taskData == null ? ""
                : taskData.getMessage1() != null ? taskData.getMessage1() : "";
    }


    @Bindable
    public String getTypeString() {
        // A refund type of 1 hides the type text entirely; any other refund type shows the type
        // string, with null mapped to empty.
        return taskData == null ? ""
                : taskData.getIs_refundtype() == 1 ? "" :
                taskData.getTypeString() != null ? taskData.getTypeString() : "";
    }

    @Bindable
    public String getAllPayMoneyString() {
        // String.valueOf inserts allprice unchanged into a fixed hint sentence.
        return taskData == null ? "" :
                String.format("应垫付金额参考：%s元 (请按实际垫付金额填写)", String.valueOf(taskData.getAllprice()));
    }

    @Bindable
    public String getPriceRange() {
        // The filter counts as absent when the range runs from 0 or below up to 99999 or more, or
        // when max is 0. For example, min 0 and max 99999 gives 无需筛选价格, while min 10 and max 50
        // joins both values, each formatted by Util.doubleTrans, with a tilde.
        return taskData == null ? ""
                : (taskData.getMinprice() <= 0 && taskData.getMaxprice() >= 99999) || (taskData.getMaxprice() == 0) ? "无需筛选价格"
                :Util.doubleTrans(taskData.getMinprice()) + "~" + Util.doubleTrans(taskData.getMaxprice());
    }

    @Bindable
    public String getTaskTypeStringDetailString() {
        return taskData == null ? "" : TaskDataUtil.getPlatTaskTypeString(taskData);
    }


    @Bindable
    public Spanned getPositionString() {
        // A missing keyword, a missing task or an empty sort message each yields an empty Spanned
        // instead of null; otherwise TaskDataUtil formats the text from the task type and the sort
        // message.
        return keywordData == null ? Html.fromHtml("") :
                taskData == null ? Html.fromHtml("") :
                TextUtils.isEmpty(keywordData.getSortmsg()) ? Html.fromHtml("") :
                        TaskDataUtil.getPositionString(taskData.getTask_type(), keywordData.getSortmsg());
    }

    @Bindable
    public String getPersonNumberString() {
        // Checks run in this order. A PC task sorted by 直通车 with no position sends the user to the
        // merchant's extra requirements. An empty position gives empty text. Tasks where
        // isTMallTask is true use the 月销 wording, types 10 and 11 show the raw position, a 销量 sort
        // uses 收货 wording, and anything else uses 付款 wording. For example, position 300 sorted by
        // 销量 on a non-Tmall task of type 1 gives 约300人收货.
        return keywordData == null ? "" :
                taskData == null ? "" :
                        TaskDataUtil.isPCTask(taskData.getTask_type()) && "直通车".equals(keywordData.getSortmsg()) && TextUtils.isEmpty(keywordData.getPosition()) ? "请查看商家额外要求" :
                                TextUtils.isEmpty(keywordData.getPosition()) ? "" :
                                        TaskDataUtil.isTMallTask(taskData) ? String.format("月销约%s笔", keywordData.getPosition()) :
                                                taskData.getTask_type() == 10 || taskData.getTask_type() == 11 ? keywordData.getPosition() :
                                                        "销量".equals(keywordData.getSortmsg()) ? String.format("约%s人收货", keywordData.getPosition()) : String.format("约%s人付款", keywordData.getPosition());
    }

    @Bindable
    public Drawable getTaoKeyPic() {
        // The isTMallTask test wins over the plat value. Plat 2, 3 and 4 each select their own
        // drawable, and both a null task and any other plat fall back to the same default
        // drawable.
        return taskData == null ? ViewUtil.getDrawableResourceInteger(R.drawable.zcrw_fuzhilianjie) :
                TaskDataUtil.isTMallTask(taskData) ? ViewUtil.getDrawableResourceInteger(R.drawable.kaitianmao) :
                        taskData.getPlat() == 2 ? ViewUtil.getDrawableResourceInteger(R.drawable.zcrw_fzlj_meilishuo) :
                                taskData.getPlat() == 3 ? ViewUtil.getDrawableResourceInteger(R.drawable.dakaijd) :
                                        taskData.getPlat() == 4 ? ViewUtil.getDrawableResourceInteger(R.drawable.dakaimogu) :
                                                ViewUtil.getDrawableResourceInteger(R.drawable.zcrw_fuzhilianjie);
    }

    @Bindable
    public int getTaoKeyVisibility() {
        // Shown only for a non-null task whose type TaskDataUtil does not classify as PC.
        return taskData != null &&
                !TaskDataUtil.isPCTask(taskData.getTask_type()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getOwnTaskRequireVisibility() {
        // Each limit visibility below requires a nonzero is_add plus its own nonzero flag, so an
        // is_add of 0 hides every limit row at once.
        return taskData != null && taskData.getIs_add() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getLimitPlaceVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_province() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitPlaceString() {
        // The limit string getters repeat the null and is_add checks and then consult the matching
        // visibility getter, so each text is empty exactly when its row is hidden.
        return taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitPlaceVisibility() == View.GONE ? "" : "除" + taskData.getLimit_province() + "外可接单";
    }

    @Bindable
    public int getLimitAgeVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_age() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitAgeString() {
        // Age flags 1, 2 and 3 map to fixed ranges. Any other nonzero flag still shows the row,
        // but with an empty range, which gives 限可接单.
        return taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitAgeVisibility() == View.GONE ? "" : "限" + (taskData.getIs_limit_age() == 1 ? "18-25岁" :
                                taskData.getIs_limit_age() == 2 ? "26-35岁" :
                                        taskData.getIs_limit_age() == 3 ? "35岁以上" : "") + "可接单";
    }

    @Bindable
    public int getLimitSexVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_sex() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitSexString() {
        // Only flag 1 selects the male text; every other nonzero flag shows the female text.
        return taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitSexVisibility() == View.GONE ? "" :
                                taskData.getIs_limit_sex() == 1 ? "限男性可接单" : "限女性可接单";
    }

    @Bindable
    public int getLimitHBVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_hb() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitHBString() {
        return  taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitHBVisibility() == View.GONE ? "" : "限花呗用户可接单";
    }

    @Bindable
    public int getLimitLevelVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_tblevel() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitLevelString() {
        return  taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitLevelVisibility() == View.GONE ? "" : "限钻号接单";
    }

    @Bindable
    public int getLimitCollectionVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_fav() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitCollectionString() {
        return  taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitCollectionVisibility() == View.GONE ? "" : "限收藏或加购过该商品的账号接单";
    }

    @Bindable
    public String getRemarkString() {
        // A null or empty remark falls back to a fixed message, so a non-null task never produces
        // empty text here.
        return taskData == null ? "" :
                taskData.getRemark() != null && taskData.getRemark().length() > 0 ?
                        taskData.getRemark() : "此商家没有额外要求";
    }

    @Bindable
    public int getLimitBackVisibility() {
        return taskData != null && taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getLimitBackString() {
        // Integer.valueOf boxes the day count for the %s placeholder; for example, 30 gives
        // 距上次购买该商品30天后的用户可以接手.
        return taskData == null ? "" :
                taskData.getIs_add() == 0 ? "" :
                        getLimitBackVisibility() == View.GONE ? "" : String.format("距上次购买该商品%s天后的用户可以接手", Integer.valueOf(taskData.getLimit_backdays()));
    }

    @Bindable
    public int getActionExampleVisibility() {
        // Types 10 and 11 hide the example; these are the same types that show a raw position in
        // getPersonNumberString.
        return taskData != null && taskData.getTask_type() != 10 && taskData.getTask_type() != 11 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getNoteString() {
        // Uses message 1 of a rule. The lookup key is 99 when is_add and is_limit_back are both
        // nonzero and the task type otherwise; the three step getters repeat this choice, so all
        // four notes come from the same rule.
        String noteString;
        if (taskData == null) {
            noteString = "";
        } else {
            RulemsgResult rule = null;
            if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
                rule = XwcApplication.getInstance().getRuleResult(99);
            } else {
                rule = XwcApplication.getInstance().getRuleResult(taskData.getTask_type());
            }
            if (rule == null || rule.getMsg1() == null) {
                noteString = "";
            } else {
                try {
                    // The regex matches a literal backslash followed by n, and the replacement
                    // produces a real newline, so escaped line breaks in the rule text become
                    // actual line breaks.
                    noteString = rule.getMsg1().replaceAll("\\\\n", "\\\n");
                } catch (NullPointerException e) {
                    noteString = rule.getMsg1();
                }
                // When istmallflow is 1, every 淘宝 in the note becomes 天猫; any other value leaves
                // the text as it is.
                if (taskData.getIstmallflow() == 1) {
                    if (noteString.contains("淘宝")) {
                        noteString = noteString.replaceAll("淘宝", "天猫");
                    }
                }
            }
        }
        return noteString;
    }

    @Bindable
    public Spanned getStep1NoteString() {
        // Step 1 text goes through Html.fromHtml, so escaped newlines become <br> instead of
        // newline characters; a null task or a missing message yields a Spanned holding a single
        // space.
        Spanned noteString;
        if (taskData == null) {
            noteString = Html.fromHtml(" ");
        } else {
            RulemsgResult rule = null;
            if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
                rule = XwcApplication.getInstance().getRuleResult(99);
            } else {
                rule = XwcApplication.getInstance().getRuleResult(taskData.getTask_type());
            }
            if (rule == null || rule.getMsg2() == null) {
                noteString = Html.fromHtml(" ");
            } else {
                String noteStr;
                try {
                    noteStr = rule.getMsg2().replaceAll("\\\\n", "<br>");
                } catch (NullPointerException e) {
                    noteStr = rule.getMsg2();
                }
                // The buyer placeholder becomes the task's tbuser value inside a colored font tag,
                // which Html.fromHtml renders as colored text.
                if (noteStr.contains("#buyerid#")) {
                    noteStr = noteStr.replaceAll("#buyerid#",
                            "<font color='#ff5722'>" + taskData.getTbuser() + "</font>");
                }
                if (taskData.getIstmallflow() == 1) {
                    if (noteStr.contains("淘宝")) {
                        noteStr = noteStr.replaceAll("淘宝", "天猫");
                    }
                }
                noteString = Html.fromHtml(noteStr);
            }
        }
        return noteString;
    }

    @Bindable
    public String getStep2NoteString() {
        // Works like getNoteString but reads message 3 and replaces the buyer placeholder with the
        // plain tbuser value, without markup.
        String noteString;
        if (taskData == null) {
            noteString = "";
        } else {
            RulemsgResult rule = null;
            if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
                rule = XwcApplication.getInstance().getRuleResult(99);
            } else {
                rule = XwcApplication.getInstance().getRuleResult(taskData.getTask_type());
            }
            if (rule == null || rule.getMsg3() == null) {
                noteString = "";
            } else {
                try {
                    noteString = rule.getMsg3().replaceAll("\\\\n", "\\\n");
                } catch (NullPointerException e) {
                    noteString = rule.getMsg3();
                }
                if (noteString.contains("#buyerid#")) {
                    noteString = noteString.replaceAll("#buyerid#", taskData.getTbuser());
                }

                if (taskData.getIstmallflow() == 1) {
                    if (noteString.contains("淘宝")) {
                        noteString = noteString.replaceAll("淘宝", "天猫");
                    }
                }
            }
        }
        return noteString;
    }

    @Bindable
    public String getStep3NoteString() {
        // Same steps as the step 2 note, but with message 4 of the same rule.
        String noteString;
        if (taskData == null) {
            noteString = "";
        } else {
            RulemsgResult rule = null;
            if (taskData.getIs_add() != 0 && taskData.getIs_limit_back() != 0) {
                rule = XwcApplication.getInstance().getRuleResult(99);
            } else {
                rule = XwcApplication.getInstance().getRuleResult(taskData.getTask_type());
            }
            if (rule == null || rule.getMsg4() == null) {
                noteString = "";
            } else {
                try {
                    noteString = rule.getMsg4().replaceAll("\\\\n", "\\\n");
                } catch (NullPointerException e) {
                    noteString = rule.getMsg4();
                }
                if (noteString.contains("#buyerid#")) {
                    noteString = noteString.replaceAll("#buyerid#", taskData.getTbuser());
                }
                if (taskData.getIstmallflow() == 1) {
                    if (noteString.contains("淘宝")) {
                        noteString = noteString.replaceAll("淘宝", "天猫");
                    }
                }
            }
        }
        return noteString;
    }

    @Bindable
    public int getAttachTaskVisibility() {
        // Type 4 is the only value that shows the attached-task section.
        return taskData == null ? View.GONE
                : taskData.getType() == 4 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getComShop1Visibility() {
        // Any non-empty list shows the first add-on row; the add-on note reuses this visibility.
        return mAddDatas == null ? View.GONE :
                        mAddDatas.size() == 0 ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getComShop1Price() {
        // Index 0 is read only after the visibility check has confirmed a non-null, non-empty
        // list.
        return getComShop1Visibility() == View.GONE ? "" : mAddDatas.get(0).getPrice() + "元";
    }

    @Bindable
    public String getComShop1BuyNum() {
        return getComShop1Visibility() == View.GONE ? "" : mAddDatas.get(0).getBuynum() + "件";
    }

    @Bindable
    public int getComShop2Visibility() {
        // The second row appears only when the list holds exactly two entries; lists of one or
        // three entries hide it.
        return mAddDatas == null ? View.GONE :
                mAddDatas.size() == 2 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getComShop2Price() {
        // Index 1 is read only after the visibility check has confirmed exactly two entries.
        return getComShop2Visibility() == View.GONE ? "" : mAddDatas.get(1).getPrice() + "元";
    }

    @Bindable
    public String getComShop2BuyNum() {
        return getComShop2Visibility() == View.GONE ? "" : mAddDatas.get(1).getBuynum() + "件";
    }

    @Bindable
    public int getComNoteVisibility() {
        return getComShop1Visibility();
    }

    @Bindable
    public int getCheckLayoutVisibility() {
        // Shown only for task types that TaskDataUtil.isCheckLinkUrl accepts.
        return taskData == null ? View.GONE :
                TaskDataUtil.isCheckLinkUrl(taskData.getTask_type()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getSellerWangWangString() {
        // The visibility check also makes sure taskData is non-null before it is read. An empty
        // seller name falls back to a pointer to step two.
        return getCheckLayoutVisibility() == View.GONE ? "" :
                (!TextUtils.isEmpty(taskData.getSelltbuser()) ? "商家旺旺名:" + taskData.getSelltbuser() : "请看第二步");
    }



}
