/*
 * Binds the activity_task_info layout: a header include directly under the root, a LinearLayout
 * with five included task sections, and a ScrollView. A single TaskTaoBaseViewModel variable is
 * held here and handed down to the five section bindings but not to the header. Dirty bits are 1
 * for the view model, 2, 4, 8 and 16 for changes on local fields 1 to 4, and 32 for a full
 * invalidation. executeBindings pushes the model to the sections when bit 1 or 32 is set, then
 * always flushes all six nested bindings, so a model must go through setViewModel before a frame
 * can show it.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ActivityTaskInfoBinding extends ViewDataBinding {
    /**
     * Nine slots: root, LinearLayout, six nested bindings and the ScrollView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private TaskTaoBaseViewModel mViewModel;
    private long mDirtyFlags = -1;
    public final ScrollView scrollview;

    static {
        // The five section includes sit inside the slot-1 LinearLayout and take slots 3 to 7 in
        // this order; the constructor casts from the same indices.
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo"}, new int[]{3, 4, 5, 6, 7}, new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_pay_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo});
        // The header include sits directly inside the root (slot 0) and takes slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The ScrollView is the only plain view looked up by id; it takes the last slot, 8.
        sViewsWithIds.put(R.id.scrollview, 8);
    }

    public ActivityTaskInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed local fields, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layout = (LayoutHeaderBinding) bindings[2];
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[4];
        this.layoutFindinfo = (ViewTaskinfoPayFindinfoBinding) bindings[5];
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The two private nested bindings are set up the same way as the public ones; only their
        // visibility differs.
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding) bindings[3];
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        this.scrollview = (ScrollView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is the bit above the five field bits (1 to 16); executeBindings tests mask 33 (32
            // | 1), so a full invalidation also re-sends the view model.
            this.mDirtyFlags = 32;
        }
        // Each of the six nested bindings is invalidated so that all their views refresh along
        // with this one.
        this.layout.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView12.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work counts as pending here; the check stops at the
        // first one found.
        if (this.layout.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; a value of another type fails on the cast with a
        // ClassCastException.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TaskTaoBaseViewModel viewModel) {
        // Swaps observation to the new model under local field id 0, so its BR._all changes later
        // arrive at onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // For example, with flags 0 this gives 1; the next pass computes 1 & 33 = 1, which is
            // not 0, so all five sections receive the model.
            this.mDirtyFlags |= 1;
        }
        // Lets observers of this binding know the viewModel property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 map to the header and three public sections; changes from the two private
        // section bindings have no case and return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutBasein((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 3:
                return onChangeLayoutFindin((ViewTaskinfoPayFindinfoBinding) object, fieldId);
            case 4:
                return onChangeLayoutSeller((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a BR._all notification counts; for example, a specific property id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The header, baseinfo, findinfo and seller handlers set bits 2, 4, 8 and 16; none of these is
     * in mask 33, so they never re-send the model.
     */
    private boolean onChangeLayout(LayoutHeaderBinding layout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutBasein(ViewTaskinfoPayBaseinfoBinding layoutBasein, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutFindin(ViewTaskinfoPayFindinfoBinding layoutFindin, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutSeller(ViewTaskinfoSellerrequireinfoBinding layoutSeller, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // For example, a header change alone leaves flags 2, and 2 & 33 = 0, so only the flushes
        // below run.
        if ((dirtyFlags & 33) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        // The flushes run on every pass, whatever bits were set, so nested bindings that scheduled
        // their own work are brought up to date here too.
        this.layout.executePendingBindings();
        this.mboundView11.executePendingBindings();
        this.layoutBaseinfo.executePendingBindings();
        this.layoutFindinfo.executePendingBindings();
        this.mboundView12.executePendingBindings();
        this.layoutSellerrequireinfo.executePendingBindings();
    }

    public static ActivityTaskInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which builds this binding from
        // the layout id.
        return (ActivityTaskInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_task_info, null, false), bindingComponent);
    }

    public static ActivityTaskInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_task_info carries this tag; any other view, or one already
        // bound, ends in the RuntimeException below.
        if ("layout/activity_task_info_0".equals(view.getTag())) {
            return new ActivityTaskInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
