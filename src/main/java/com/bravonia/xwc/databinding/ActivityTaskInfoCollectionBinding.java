/*
 * Binds the activity_task_info_collection layout: a root RelativeLayout holding an included
 * header, a LinearLayout holding five included info sections, and a scroll view. One
 * TaskTaoBaseViewModel, supplied through setViewModel or setVariable, is stored, observed, and
 * handed on to the five section bindings; the header binding never receives it. Setters and change
 * callbacks only raise bits in a dirty mask guarded by this object's lock, and executeBindings
 * later drains that mask and runs each included binding's pending work. Instances come from the
 * static inflate and bind methods, which require the root view to carry this layout's tag.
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

public class ActivityTaskInfoCollectionBinding extends ViewDataBinding {

    /**
     * Include table keyed by parent slot: slot 0 (the root) holds the header at slot 2, and slot 1
     * (the LinearLayout) holds five sections at slots 3 to 7, so mapBindings can place each child
     * binding in the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the scroll view's id to slot 8, the last of the nine slots, so mapBindings finds it by
     * id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 and 1 are the tagged containers, 2 to 7 the six included bindings, and 8
        // the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"layout_header"}, new int[]{2},
                new int[]{R.layout.layout_header});
        sIncludes.setIncludes(
                1, new String[]{"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo",
                        "view_taskinfo_collection_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.view_taskinfo_collection_shopnameinfo, R.layout.view_taskinfo_collection_baseinfo,
                        R.layout.view_taskinfo_collection_findinfo, R.layout.view_task_detail_owntask_require_mvvm,
                        R.layout.view_taskinfo_sellerrequireinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
    }

    /**
     * Dirty bits: 0x1 view model, 0x2 header, 0x4 base info, 0x8 find info, 0x10 seller
     * requirements, 0x20 full invalidation. The starting value of -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoCollectionFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewTaskinfoCollectionShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    public final ScrollView scrollview;

    private TaskTaoBaseViewModel mViewModel;

    public ActivityTaskInfoCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // Five local observable fields, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // The casts below depend on the slot positions declared in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layout = (LayoutHeaderBinding) bindings[2];
        this.layoutBaseinfo = (ViewTaskinfoCollectionBaseinfoBinding) bindings[4];
        this.layoutFindinfo = (ViewTaskinfoCollectionFindinfoBinding) bindings[5];
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once each container is placed in its slot, the binding tag that mapBindings read from it
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoCollectionShopnameinfoBinding) bindings[3];
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[6];
        this.scrollview = (ScrollView) bindings[8];
        // Tags the root with this binding so DataBindingUtil lookups on the view return it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier individual bits are dropped because
                // 0x20 alone passes the 0x21 test in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated too, so the next pass redraws all of them even if
        // the view model is unchanged.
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
            // Own bits are checked first under the lock; then each child is asked in turn,
            // stopping at the first that has work pending.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of another type fails the cast.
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
        // Registers the new model as local field 0 so its change notifications reach onFieldChange
        // case 0, replacing any registration of an earlier model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then a rebind is scheduled; that pass pushes
        // the model to the sections because bit 0x1 is set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which dirty bit to raise; ids outside 0 to 4 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBasein((ViewTaskinfoCollectionBaseinfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFindin((ViewTaskinfoCollectionFindinfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSeller((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the model dirty; a change to a single
            // property returns false here and raises no bit.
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
    private boolean onChangeLayoutBasein(ViewTaskinfoCollectionBaseinfoBinding LayoutBasein, int fieldId) {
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
    private boolean onChangeLayoutFindin(ViewTaskinfoCollectionFindinfoBinding LayoutFindin, int fieldId) {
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
        // The mask is copied and cleared in one locked step, so bits set by another thread during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = mViewModel;
        // 0x21 means the invalidation or view-model bit. Example: after setViewModel the mask is
        // 0x1, 0x1 & 0x21 = 0x1, so all five sections receive the model; if only the header
        // reported a change the mask is 0x2, 0x2 & 0x21 = 0, and nothing is reassigned.
        if ((dirtyFlags & 0x21L) != 0) {
                layoutBaseinfo.setViewModel(viewModel);
                layoutFindinfo.setViewModel(viewModel);
                layoutSellerrequireinfo.setViewModel(viewModel);
                mboundView11.setViewModel(viewModel);
                mboundView12.setViewModel(viewModel);
        }
        // Children run their own pending bindings whatever the mask held, so a change inside one
        // section still applies in this pass.
        layout.executePendingBindings();
        mboundView11.executePendingBindings();
        layoutBaseinfo.executePendingBindings();
        layoutFindinfo.executePendingBindings();
        mboundView12.executePendingBindings();
        layoutSellerrequireinfo.executePendingBindings();
    }
    public static ActivityTaskInfoCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form inflates through DataBindingUtil,
        // which builds this binding for the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTaskInfoCollectionBinding>inflate(inflater, com.bravonia.xwc.R.layout.activity_task_info_collection, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskInfoCollectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoCollectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, and then checks the tag through bind.
        return bind(inflater.inflate(com.bravonia.xwc.R.layout.activity_task_info_collection, null, false), bindingComponent);
    }
    public static ActivityTaskInfoCollectionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskInfoCollectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, raises
        // a RuntimeException naming the tag it found.
        if (!"layout/activity_task_info_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskInfoCollectionBinding(bindingComponent, view);
    }
}
