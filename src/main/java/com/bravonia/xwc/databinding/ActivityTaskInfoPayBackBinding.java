/*
 * Binds the activity_task_info_pay_back layout: a RelativeLayout root with an included header, a
 * LinearLayout holding five included sections, and a scroll view. One TaskTaoBaseViewModel is held
 * and observed here and passed down to those five sections, but not to the header. Setters and
 * change callbacks only raise bits in a dirty mask guarded by this object's lock; executeBindings
 * consumes the mask and then flushes every included binding. The static inflate and bind entry
 * points build instances after checking the root's layout tag.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ActivityTaskInfoPayBackBinding extends ViewDataBinding {

    /**
     * Include table keyed by parent slot: slot 1 is filled first, with five sections at slots 3 to
     * 7, and then slot 0, with the header at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total, with slot 8 left for the scroll view, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo",
                        "view_taskinfo_payback_findinfo", "view_task_detail_owntask_require_mvvm",
                        "view_taskinfo_sellerrequireinfo"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo,
                        R.layout.view_taskinfo_payback_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                        R.layout.view_taskinfo_sellerrequireinfo});
        sIncludes.setIncludes(
                0, new String[]{"layout_header"}, new int[]{2},
                new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
    }

    /**
     * Bit meanings: 0x1 model, 0x2 header, 0x4 base info, 0x8 find info, 0x10 seller requirements,
     * 0x20 everything. The constructor replaces the starting value of -1 with 0x20.
     */
    private long mDirtyFlags = -1;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPaybackFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    public final ScrollView scrollview;

    private TaskTaoBaseViewModel mViewModel;

    public ActivityTaskInfoPayBackBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots for onFieldChange, ids 0 to 4.
        super(bindingComponent, root, 5);
        // mapBindings walks the view tree and returns the nine objects at the slot positions
        // declared above; the casts rely on those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layout = (LayoutHeaderBinding) bindings[2];
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[4];
        this.layoutFindinfo = (ViewTaskinfoPaybackFindinfoBinding) bindings[5];
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once a container is placed in its slot, its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding) bindings[3];
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        this.scrollview = (ScrollView) bindings[8];
        // Stores this binding on the root view before the first invalidation schedules a full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask; the single 0x20 bit is enough to make executeBindings
                // reassign the model and refresh every child.
                mDirtyFlags = 0x20L;
        }
        layout.invalidateAll();
        mboundView11.invalidateAll();
        layoutBaseinfo.invalidateAll();
        layoutFindinfo.invalidateAll();
        mboundView12.invalidateAll();
        layoutSellerrequireinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding or any of the six included bindings still has work;
            // the children are checked only if the own mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFindinfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (layoutSellerrequireinfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than BR.viewModel, leaving them to other bindings.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Observes the model under local id 0, dropping any observation of an earlier model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings hand this model, even a null one, to every
            // section.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id to the handler that raises the matching bit: 0 model, 1 header, 2
        // base info, 3 find info, 4 seller requirements.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBasein((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFindin((ViewTaskinfoPaybackFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSeller((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts; other property ids leave the mask unchanged and return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBasein(ViewTaskinfoPayBaseinfoBinding LayoutBasein, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutFindin(ViewTaskinfoPaybackFindinfoBinding LayoutFindin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSeller(ViewTaskinfoSellerrequireinfoBinding LayoutSeller, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps any change made while the bindings run
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = mViewModel;
        // Example: a full invalidation leaves 0x20, and 0x20 & 0x21 = 0x20, so the five sections
        // get the model; a lone base-info change leaves 0x4, 0x4 & 0x21 = 0, and nothing is
        // reassigned.
        if ((dirtyFlags & 0x21L) != 0) {
                layoutBaseinfo.setViewModel(viewModel);
                layoutFindinfo.setViewModel(viewModel);
                layoutSellerrequireinfo.setViewModel(viewModel);
                mboundView11.setViewModel(viewModel);
                mboundView12.setViewModel(viewModel);
        }
        // Every child is flushed in this fixed order on each pass, including the header, which
        // never receives the model.
        layout.executePendingBindings();
        mboundView11.executePendingBindings();
        layoutBaseinfo.executePendingBindings();
        layoutFindinfo.executePendingBindings();
        mboundView12.executePendingBindings();
        layoutSellerrequireinfo.executePendingBindings();
    }
    public static ActivityTaskInfoPayBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoPayBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the pay-back layout and constructs this binding, attaching it
        // to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityTaskInfoPayBackBinding>inflate(inflater, com.bravonia.xwc.R.layout.activity_task_info_pay_back, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskInfoPayBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoPayBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind, which checks the tag.
        return bind(inflater.inflate(com.bravonia.xwc.R.layout.activity_task_info_pay_back, null, false), bindingComponent);
    }
    public static ActivityTaskInfoPayBackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoPayBackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise a RuntimeException reports the
        // tag actually present.
        if (!"layout/activity_task_info_pay_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskInfoPayBackBinding(bindingComponent, view);
    }
}
