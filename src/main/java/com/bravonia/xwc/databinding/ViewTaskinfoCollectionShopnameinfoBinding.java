/*
 * Binds a layout with one text view to a TaskTaoBaseViewModel, showing the tbshopname of the
 * TaskData that the view model returns. Change callbacks from the view model (slot 0) and from the
 * TaskData (slot 1) set bits in mDirtyFlags, and executeBindings re-reads the chain and writes the
 * text. Every nonzero dirty state takes the same full path, so there are no per-property masks.
 * Instances come from inflate or bind, and bind checks the root view's layout tag first.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionShopnameinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view here carries a binding tag; none is found by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvTbshopname;
    // variables
    private TaskTaoBaseViewModel mViewModel;
    /**
     * Bits: 0x1 view model, 0x2 taskData, 0x4 tbshopname, 0x8 full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewTaskinfoCollectionShopnameinfoBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: the view model and its current TaskData.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[1];
        this.tvTbshopname.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel viewModel) {
        // Swaps the slot-0 listener to the new view model before storing it, so the old one no
        // longer triggers rebinds.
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

    /**
     * Slot 0 changes go to the view-model handler and slot 1 changes to the TaskData handler; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeTaskDataView((TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object or taskData change sets 0x2; other view-model properties return false because
     * this layout never reads them.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only tbshopname has its own bit; a whole-object change on the TaskData is treated like a new
     * taskData.
     */
    private boolean onChangeTaskDataView(TaskData taskDataViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tbshopname) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        java.lang.String taskDataTbshopname = null;
        com.bravonia.xwc.data.TaskData taskData = null;

        // Mask 0xf spans all four bits, so any pending change re-reads taskData and tbshopname;
        // for example, 0x4 alone still walks the whole chain.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.taskData
                    taskData = viewModel.getTaskData();
                }
                // Re-registers slot 1 on the current TaskData; with a null view model this is null
                // and the text below becomes null.
                updateRegistration(1, taskData);


                if (taskData != null) {
                    // read taskData.tbshopname
                    taskDataTbshopname = taskData.getTbshopname();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, taskDataTbshopname);
        }
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewTaskinfoCollectionShopnameinfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_taskinfo_collection_shopnameinfo, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent view and attaches nothing, then hands the root to bind for the tag
     * check.
     */
    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_taskinfo_collection_shopnameinfo, null, false), bindingComponent);
    }

    public static ViewTaskinfoCollectionShopnameinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag is not this layout's root marker with a RuntimeException that shows
     * the tag it found, so a view from another layout is never cast into these fields.
     */
    public static ViewTaskinfoCollectionShopnameinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_taskinfo_collection_shopnameinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskinfoCollectionShopnameinfoBinding(bindingComponent, view);
    }
}
