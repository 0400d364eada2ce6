/*
 * Binds a small layout holding one text view to a TaskTaoBaseViewModel, showing the tbshopname of
 * the view model's current TaskData. Slot 0 observes the view model and slot 1 the TaskData it
 * returns. Change callbacks only set dirty bits under the instance lock; executeBindings takes the
 * bits, reads the chain again and sets the text. The static inflate and bind methods build
 * instances from the layout resource or from an already inflated view.
 */
package com.bravonia.xwc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPayShopnameinfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so both views are located only through their binding tags.
        sViewsWithIds = null;
    }
    // variables
    private TaskTaoBaseViewModel mViewModel;

    public final android.widget.TextView tvTbshopname;
    private final android.widget.RelativeLayout mboundView0;

    public ViewTaskinfoPayShopnameinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The given view is the only root, and 2 is the number of observable slots.
        super(bindingComponent, root, 2);
        // Fills a two-element array: index 0 is the root RelativeLayout and index 1 the shop-name
        // text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[1];
        this.tvTbshopname.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x8, the full-refresh bit, replacing the all-ones initial value so the
        // first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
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

    public void setViewModel(TaskTaoBaseViewModel viewModel) {
        // Moves the slot-0 listener to the new view model; with null, the text is later set to
        // null.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeTaskDataView((com.bravonia.xwc.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * _all maps to 0x1 and a new taskData to 0x2. Any other view-model property returns false and
     * triggers no rebind, since this layout reads nothing else.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.taskData: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For the TaskData in slot 1, _all sets 0x2 and tbshopname sets 0x4.
     */
    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.tbshopname: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskDataTbshopname = null;
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        com.bravonia.xwc.data.TaskData viewModelTaskData = null;

        // 0xf covers every bit in use, so any dirty bit makes the whole chain be read again; with
        // one text view there is nothing to skip.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.taskData
                    viewModelTaskData = viewModel.getTaskData();
                }
                // Re-registers slot 1 on each pass, even with null, so tbshopname changes of a
                // replaced TaskData stop reaching this binding.
                updateRegistration(1, viewModelTaskData);


                if (viewModelTaskData != null) {
                    // read viewModel.taskData.tbshopname
                    viewModelTaskDataTbshopname = viewModelTaskData.getTbshopname();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, viewModelTaskDataTbshopname);
        }
    }
    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewTaskinfoPayShopnameinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_shopnameinfo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, then binds the resulting root.
     */
    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayShopnameinfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_taskinfo_pay_shopnameinfo, null, false), bindingComponent);
    }
    public static ViewTaskinfoPayShopnameinfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayShopnameinfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout's root, throwing a RuntimeException
        // that includes the tag found. The check must come before the constructor, which clears
        // that tag.
        if (!"layout/view_taskinfo_pay_shopnameinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskinfoPayShopnameinfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
