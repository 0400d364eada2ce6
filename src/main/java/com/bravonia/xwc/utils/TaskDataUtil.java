/*
 * Maps the integer plat and task_type codes of tasks and buyer accounts to display text, drawables
 * and behaviour flags, and launches the matching platform app. A TaskData whose istmallflow is 1
 * overrides its plat in every task-based method, with its own drawable, label and app package.
 * storeFirstOpen and isImageOverTime work as a pair on account data: the first records when a task
 * was first opened, and the second later rejects screenshot files older than that moment.
 */
package com.bravonia.xwc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import com.bravonia.xwc.ApkFile;
import com.bravonia.xwc.AppInstallChecker;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.DispatchHabitData;
import com.bravonia.xwc.data.TakeAccountsData;
import com.bravonia.xwc.data.TaskData;

import java.io.File;

/**
 * Tables of platforms (1 淘宝, 2 美丽说, 3 京东, 4 蘑菇街) and task types (1..11). Types 4, 5, 6 and 11
 * are flow (browse) tasks, done with isflow 1; the others are pay tasks. Types 2, 5 and 9 are done
 * on a PC.
 */
public class TaskDataUtil {

    /**
     * Indexed directly by task type, so entry 0 is a placeholder and the order must match codes 1
     * to 11.
     */
    private static final String[] TASK_TYPES = {"", "手机任务", "电脑任务", "复购任务", "手机浏览任务",
            "电脑浏览任务", "收藏加购任务", "淘口令任务", "二维码任务", "直通车任务", "特殊垫付任务", "特殊浏览任务"};

    public static String getPlatString(int plat) {
        switch (plat) {
            case 1:
                return "淘宝";
            case 2:
                return "美丽说";
            case 3:
                return "京东";
            case 4:
                return "蘑菇街";
            default:
                // Unknown codes give an empty label, so getPlatTaskTypeString then shows only the
                // type text.
                return "";
        }
    }

    private static int platDrawableId(int plat) {
        switch (plat) {
            case 2:
                return R.drawable.zcrw_fzlj_meilishuo;
            case 3:
                return R.drawable.dakaijd;
            case 4:
                return R.drawable.dakaimogu;
            default:
                // Platform 1 and every unknown code share this default drawable.
                return R.drawable.taobao;
        }
    }

    public static Drawable getPlatDrawable(TaskData task) {
        // The istmallflow check comes before plat, so such a task shows its own icon whatever its
        // plat is.
        return ViewUtil.getDrawableResourceInteger(isTMallTask(task) ? R.drawable.kaitianmao : platDrawableId(task.getPlat()));
    }

    public static Drawable getPlatDrawableBindBuyer(int plat) {
        return ViewUtil.getDrawableResourceInteger(platDrawableId(plat));
    }

    public static Drawable getPlatDrawableRound(int plat) {
        return ViewUtil.getDrawableResourceInteger(platDrawableId(plat));
    }

    public static Drawable getTaskTypeDrawable(int taskType) {
        return ViewUtil.getDrawableResourceInteger(R.drawable.shoujirenwu);
    }

    public static String getTaskTypeString(int taskType) {
        // Both ends are guarded: 0, negatives and codes past 11 give the generic label instead of
        // an index error.
        return taskType > 0 && taskType < TASK_TYPES.length ? TASK_TYPES[taskType] : "任务";
    }

    public static String getPlatTaskTypeString(TaskData task) {
        // The platform label comes first, then the type text; e.g. plat 3 with type 2 gives the
        // plat-3 name followed by TASK_TYPES[2].
        return (isTMallTask(task) ? "天猫" : getPlatString(task.getPlat())) + getTaskTypeString(task.getTask_type());
    }

    public static Spanned getPositionString(int taskType, String sortmsg) {
        // The phone or PC prefix comes from isPCTask, and sortmsg is shown in orange by the font
        // tag.
        return Html.fromHtml((isPCTask(taskType) ? "电脑端" : "手机端") + "按<font color=\"#ff6600\">"
                + sortmsg + "</font>排序");
    }

    public static boolean isPCTask(int taskType) {
        return taskType == 2 || taskType == 5 || taskType == 9;
    }

    public static boolean isFlowTask(int taskType) {
        // Type 5 is both a flow task and a PC task.
        return taskType == 4 || taskType == 5 || taskType == 6 || taskType == 11;
    }

    public static boolean isCheckLinkUrl(int taskType) {
        // Only types 1, 2, 4, 5 and 9 return true; every other code, including unknown ones,
        // returns false.
        return taskType == 1 || taskType == 2 || taskType == 4 || taskType == 5 || taskType == 9;
    }

    public static boolean isTMallTask(TaskData task) {
        return task.getIstmallflow() == 1;
    }

    public static String getDispatchModeString(int plat, DispatchHabitData habit) {
        return plat == 1 ? "垫付+浏览" : "垫付";
    }

    public static String getDispatchModeString(TakeAccountsData account) {
        // Platforms other than 1 always get the pay-only label; for plat 1, accstatus 0 gives the
        // browse-only label and any other value gives both.
        if (account.getPlat() != 1) {
            return "垫付";
        }
        return account.getAccstatus() == 0 ? "仅浏览" : "垫付+浏览";
    }

    public static String getBuyerStatusString(int accstatus) {
        // Any code outside 0 to 4 gives the unavailable label.
        switch (accstatus) {
            case 0:
                return "仅限浏览单";
            case 1:
                return "正常";
            case 2:
                return "审核中";
            case 3:
                return "审核未通过";
            case 4:
                return "已冻结";
            default:
                return "不可用";
        }
    }

    public static void startAPPClientAndToast(Context context, TaskData task) {
        String pkg;
        // -1 marks the istmallflow case, so one switch handles it ahead of the plat codes; plat 1
        // and unknown plats fall to the default package.
        switch (isTMallTask(task) ? -1 : task.getPlat()) {
            case -1:
                pkg = "com.tmall.wireless";
                break;
            case 2:
                pkg = "com.meilishuo";
                break;
            case 3:
                pkg = "com.jingdong.app.mall";
                break;
            case 4:
                pkg = "com.mogujie";
                break;
            default:
                pkg = "com.taobao.taobao";
        }
        if (AppInstallChecker.isInstalled(context, pkg)) {
            ApkFile.startAnotherApp(context, pkg);
        } else {
            // The toast names the platform using the same istmallflow override as the package
            // choice.
            String name = isTMallTask(task) ? "天猫" : getPlatString(task.getPlat());
            Util.toastShortShow(context, "请先安装" + name + "客户端");
        }
    }

    /** Stores the first-open time that isImageOverTime reads, unless one is stored already. */
    public static void storeFirstOpen(int taskId, int isflow) {
        // The key is the decimal task id followed by isflow, e.g. task 12 with isflow 1 uses
        // "121". Only the first call stores a time, so reopening a task keeps the original start.
        if (!XwcApplication.getInstance().hasAccountData(String.valueOf(taskId) + isflow)) {
            XwcApplication.getInstance().setAccountData(String.valueOf(taskId) + isflow, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * True (reject) when the screenshot file was last changed before the task was first opened;
     * that time is stored under the key taskId followed by isflow.
     */
    public static boolean isImageOverTime(String path, int kind, int taskId, int isflow) {
        String opened = XwcApplication.getInstance().getAccountData(String.valueOf(taskId) + isflow);
        // Without a stored time there is nothing to compare against, so any file is accepted.
        if (opened == null) {
            return false;
        }
        // Both sides are cut to whole seconds, so a file from the same second as the opening
        // passes: opened at 1000500 ms and changed at 1000900 ms compares 1000 with 1000. A
        // missing file has lastModified 0 and is rejected.
        if (new File(path).lastModified() / 1000 < Long.parseLong(opened) / 1000) {
            Util.toastLongShow(XwcApplication.getInstance(), "请上传接任务之后的截图");
            return true;
        }
        return false;
    }
}
