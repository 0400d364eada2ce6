/*
 * Maps a layout resource id to the generated binding class for that layout, so the data binding
 * runtime can build a ViewDataBinding for an inflated view or for a set of root views. The
 * single-view lookup covers layouts bound through a static bind call and falls through to the
 * array lookup, which constructs bindings for the multi-root layouts. An id neither lookup knows
 * ends as null. getLayoutId turns a view tag back into a layout id by reflection on R.layout, and
 * convertBrIdToString turns a BR id back into its field name by scanning BR. The class keeps no
 * state, so its methods may be called in any order.
 */
package android.databinding;

import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.databinding.*;

import java.lang.reflect.Field;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    /**
     * Each case passes the view and component to that binding's static bind, which sets up the
     * binding for the one root. An id not listed here does not fail at once but goes on to the
     * multi-root lookup.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.layout_header:
                return LayoutHeaderBinding.bind(view, bindingComponent);
            case R.layout.view_goodcheck:
                return ViewGoodcheckBinding.bind(view, bindingComponent);
            case R.layout.view_task_detail_owntask_require_mvvm:
                return ViewTaskDetailOwntaskRequireMvvmBinding.bind(view, bindingComponent);
            case R.layout.view_taskinfo_collection_baseinfo:
                return ViewTaskinfoCollectionBaseinfoBinding.bind(view, bindingComponent);
            case R.layout.view_taskinfo_collection_shopnameinfo:
                return ViewTaskinfoCollectionShopnameinfoBinding.bind(view, bindingComponent);
            case R.layout.view_taskinfo_pay_baseinfo:
                return ViewTaskinfoPayBaseinfoBinding.bind(view, bindingComponent);
            case R.layout.view_taskinfo_pay_shopnameinfo:
                return ViewTaskinfoPayShopnameinfoBinding.bind(view, bindingComponent);
            case R.layout.layout_guide_dispatch:
                return LayoutGuideDispatchBinding.bind(view, bindingComponent);
            case R.layout.activity_bind_user:
                return ActivityBindUserBinding.bind(view, bindingComponent);
            case R.layout.activity_change_user_name_step1:
                return ActivityChangeUserNameStep1Binding.bind(view, bindingComponent);
            case R.layout.activity_change_user_name_step2:
                return ActivityChangeUserNameStep2Binding.bind(view, bindingComponent);
            case R.layout.activity_choose_task_account:
                return ActivityChooseTaskAccountBinding.bind(view, bindingComponent);
            case R.layout.activity_dispatch_task_new:
                return ActivityDispatchTaskNewBinding.bind(view, bindingComponent);
            case R.layout.activity_main_new:
                return ActivityMainNewBinding.bind(view, bindingComponent);
            case R.layout.activity_setting:
                return ActivitySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_task_detail_collection:
                return ActivityTaskDetailCollectionBinding.bind(view, bindingComponent);
            case R.layout.activity_task_detail_new:
                return ActivityTaskDetailNewBinding.bind(view, bindingComponent);
            case R.layout.activity_task_detail_pay_back:
                return ActivityTaskDetailPayBackBinding.bind(view, bindingComponent);
            case R.layout.activity_task_detail_special:
                return ActivityTaskDetailSpecialBinding.bind(view, bindingComponent);
            case R.layout.activity_task_detail_special_refund:
                return ActivityTaskDetailSpecialRefundBinding.bind(view, bindingComponent);
            case R.layout.activity_task_info:
                return ActivityTaskInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_task_info_collection:
                return ActivityTaskInfoCollectionBinding.bind(view, bindingComponent);
            case R.layout.activity_task_info_pay_back:
                return ActivityTaskInfoPayBackBinding.bind(view, bindingComponent);
            case R.layout.activity_task_tao_collection_new:
                return ActivityTaskTaoCollectionNewBinding.bind(view, bindingComponent);
            case R.layout.activity_task_tao_new:
                return ActivityTaskTaoNewBinding.bind(view, bindingComponent);
            case R.layout.activity_task_tao_pay_back:
                return ActivityTaskTaoPayBackBinding.bind(view, bindingComponent);
            case R.layout.activity_task_tao_special_flow:
                return ActivityTaskTaoSpecialFlowBinding.bind(view, bindingComponent);
            case R.layout.fragment_account_new:
                return FragmentAccountNewBinding.bind(view, bindingComponent);
            case R.layout.fragment_appeal_new:
                return FragmentAppealNewBinding.bind(view, bindingComponent);
            case R.layout.fragment_home_new:
                return FragmentHomeNewBinding.bind(view, bindingComponent);
            case R.layout.fragment_user_new:
                return FragmentUserNewBinding.bind(view, bindingComponent);
            case R.layout.actionbar_activity_main:
                return ActionbarActivityMainBinding.bind(view, bindingComponent);
            case R.layout.fragment_account:
                return FragmentAccountBinding.bind(view, bindingComponent);
            case R.layout.activity_task_tao_special_pay:
                return ActivityTaskTaoSpecialPayBinding.bind(view, bindingComponent);
            default:
                // A merge layout included with a single root arrives here as one view.
                return getDataBinder(bindingComponent, new View[]{view}, layoutId);
        }
    }

    /**
     * Builds the binding by handing the whole root array to its constructor. This null default is
     * also the final answer for an id that neither lookup knows, so callers of either overload
     * must handle null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        switch (layoutId) {
            case R.layout.view_taskinfo_collection_carenoteinfo:
                return new ViewTaskinfoCollectionCarenoteinfoBinding(bindingComponent, views);
            case R.layout.view_taskinfo_collection_findinfo:
                return new ViewTaskinfoCollectionFindinfoBinding(bindingComponent, views);
            case R.layout.view_taskinfo_pay_carenoteinfo:
                return new ViewTaskinfoPayCarenoteinfoBinding(bindingComponent, views);
            case R.layout.view_taskinfo_pay_findinfo:
                return new ViewTaskinfoPayFindinfoBinding(bindingComponent, views);
            case R.layout.view_taskinfo_payback_findinfo:
                return new ViewTaskinfoPaybackFindinfoBinding(bindingComponent, views);
            case R.layout.view_taskinfo_sellerrequireinfo:
                return new ViewTaskinfoSellerrequireinfoBinding(bindingComponent, views);
            default:
                return null;
        }
    }

    /**
     * Returns 0 as the no-layout value for a tag that is null, lacks the prefix or the suffix, or
     * names no R.layout field.
     */
    int getLayoutId(String tag) {
        // "layout/<name>_0" names the binding layout <name>.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Drops the 7-character "layout/" prefix and the 2-character "_0" suffix, so
            // "layout/activity_setting_0" becomes "activity_setting", then reads that static field
            // of R.layout by reflection.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Scans BR's public fields in turn and returns the name of the first one whose int value
     * equals id. It returns null when no field matches, and also as soon as any field cannot be
     * read.
     */
    String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads the value of a static field.
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
