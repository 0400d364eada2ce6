/*
 * Each test inflates a real layout through data binding, with a plain Activity as host, and sets
 * the view model as the layout's viewModel variable. It then changes the model and flushes the
 * binding again before reading the views. Where no view shows the result, the test reads
 * property-change callbacks and account data saved in XwcApplication directly.
 */
package com.bravonia.xwc.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.TestUtil;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.AddData;
import com.bravonia.xwc.data.BindBuyerAccData;
import com.bravonia.xwc.data.BuyerData;
import com.bravonia.xwc.data.DispatchHabitData;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.TakeAccountsResult;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.databinding.ActivityBindUserBinding;
import com.bravonia.xwc.databinding.ViewTaskinfoPayFindinfoBinding;
import com.bravonia.xwc.utils.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The view models bound to their real layouts: a later change must reach the bound text. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelBindingTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own host activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends ViewDataBinding> T bind(int layout, Object viewModel) {
        // Inflated with no parent and not attached, so the views are reached only through the
        // binding.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        binding.setVariable(BR.viewModel, viewModel);
        // Applies the binding at once instead of on the next frame, so the views can be read
        // straight after.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void theBuyerStatusFollowsANewListWithoutATaobaoAccount() {
        AccountViewModel vm = new AccountViewModel();
        ActivityBindUserBinding binding = bind(R.layout.activity_bind_user, vm);
        TextView tb = binding.tvDetailTb;
        // A type 1 buyer with status 0 (under review) shows the review state.
        vm.setBuyerList(JSON.parseArray("[{\"type\":1,\"status\":0}]", BuyerData.class));
        binding.executePendingBindings();
        assertEquals("审核中", tb.getText().toString());
        // The new list replaces the old one. With no type 1 entry, the same field goes back to not
        // bound instead of keeping the earlier status.
        vm.setBuyerList(JSON.parseArray("[{\"type\":2,\"status\":1}]", BuyerData.class));
        binding.executePendingBindings();
        assertEquals("未绑定", tb.getText().toString());
    }

    @Test
    public void theDispatchModeFollowsTheBuyersPlatform() {
        DispatchTaskViewModel vm = new DispatchTaskViewModel();
        List<Integer> changed = new ArrayList<>();
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        vm.setHabitData(new DispatchHabitData());
        assertEquals("任务模式:垫付+浏览", vm.getModeString());
        // Cleared so that only the callbacks fired by setBuyerData are checked.
        changed.clear();
        // A plat 3 buyer narrows the mode to advance payment alone and notifies modeString, which
        // bound views rely on to refresh.
        vm.setBuyerData(JSON.parseObject("{\"plat\":3,\"tbuser\":\"jd_a\"}", BindBuyerAccData.class));
        assertEquals("任务模式:垫付", vm.getModeString());
        assertTrue(changed.contains(BR.modeString));
    }

    @Test
    public void aPlatformMissingFromARefreshedResultIsNoLongerShownOrSwitchedOn() {
        DispatchTaskViewModelNew vm = new DispatchTaskViewModelNew();
        ViewDataBinding binding = bind(R.layout.activity_dispatch_task_new, vm);
        vm.setTakeAccountsResult(JSON.parseObject(
                "{\"list\":[{\"plat\":1,\"status\":0,\"accstatus\":1,\"tbuser\":\"tb_a\"}]}", TakeAccountsResult.class));
        binding.executePendingBindings();
        assertTrue(TestUtil.texts(binding.getRoot()).contains("tb_a"));
        // The view model also saves the switch state in XwcApplication account data, which is read
        // back here.
        assertEquals("true", XwcApplication.getInstance().getAccountData("tb_dispatch_task_enabled"));
        // The refreshed list holds only plat 3, so the plat 1 account disappears and its saved
        // switch turns false.
        vm.setTakeAccountsResult(JSON.parseObject(
                "{\"list\":[{\"plat\":3,\"status\":1,\"accstatus\":1,\"tbuser\":\"jd_a\"}]}", TakeAccountsResult.class));
        binding.executePendingBindings();
        assertTrue(TestUtil.texts(binding.getRoot()).contains("jd_a"));
        assertFalse(TestUtil.texts(binding.getRoot()).contains("tb_a"));
        assertEquals("false", XwcApplication.getInstance().getAccountData("tb_dispatch_task_enabled"));
    }

    @Test
    public void theFindInfoShowsNewAddItemsAndAPositionWithoutSortMessage() {
        TaskTaoBaseViewModel vm = new TaskTaoBaseViewModel();
        ViewTaskinfoPayFindinfoBinding binding = bind(R.layout.view_taskinfo_pay_findinfo, vm);
        vm.setTaskData(JSON.parseObject("{\"task_type\":2,\"buynum\":1}", TaskData.class));
        vm.setKeywordData(JSON.parseObject("{\"keyword\":\"裙子\",\"position\":\"100\"}", KeywordData.class));
        // With no add items, the spec shows only the target item count. Position 100 yields the
        // paid-count text with no sort message.
        vm.setmAddDatas(Collections.<AddData>emptyList());
        binding.executePendingBindings();
        assertEquals("目标商品1件", binding.tvSpec.getText().toString());
        assertEquals("约100人付款", binding.tvPerson.getText().toString());
        // One add item with buynum 2 is appended after a comma as the first add item.
        vm.setmAddDatas(JSON.parseArray("[{\"price\":5,\"buynum\":2}]", AddData.class));
        binding.executePendingBindings();
        assertEquals("目标商品1件,附加商品一2件", binding.tvSpec.getText().toString());
    }

    @Test
    public void theSpecialStep2TitleFollowsTheType() {
        TaskTaoSpecialViewModel vm = new TaskTaoSpecialViewModel();
        ViewDataBinding binding = bind(R.layout.activity_task_tao_special_flow, vm);
        // Before setType is called, the layout shows the title of the default type.
        assertTrue(TestUtil.texts(binding.getRoot()).contains("增值任务"));
        vm.setType(4);
        binding.executePendingBindings();
        assertTrue(TestUtil.texts(binding.getRoot()).contains("收藏+购物车任务"));
    }

    @Test
    public void theStyledAlertColoursItsButtons() {
        AlertDialog dialog = ViewUtil.getMyStyleBaseAlert(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
            }
        }, null);
        // Shown and idled so the dialog's buttons exist, and its styling has run, before the
        // colour is read.
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ViewUtil.getColorResourceInteger(R.color.lightBlue),
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
    }
}
