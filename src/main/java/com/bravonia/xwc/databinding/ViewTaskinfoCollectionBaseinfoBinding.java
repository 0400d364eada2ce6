/*
 * Binds a view model's search price and its task data's name into two text views of a single
 * layout, updating only the text whose inputs changed. The view model is observed on slot 0 and
 * its current TaskData on slot 1. Their property-change callbacks set bits in mDirtyFlags, and a
 * rebind is requested. executeBindings then takes and clears those bits and rewrites each text
 * view whose bit mask they touch. A view is bound only after bind has checked its tag against this
 * layout's root tag.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionBaseinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 3–9 in the bindings
     * array. Slot 0 is the root, slot 1 the name view and slot 2 the price view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnConnect;
    public final ImageView ivProduct;
    public final ImageView ivTasktype;
    /**
     * Bits: 1 is a new view model or all of its properties; 2 is taskData; 4 is searchPrice; 8 is
     * sname of the current TaskData; 16 is a full refresh. Every read and write of this field
     * happens under the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private TaskTaoBaseViewModel mViewModel;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlTop;
    public final TextView tvConnecttext;
    public final TextView tvMbspti;
    public final TextView tvSearchPrice;
    public final TextView tvSname;
    public final TextView tvSszsjgti;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tv_mbspti, 4);
        sViewsWithIds.put(R.id.iv_tasktype, 5);
        sViewsWithIds.put(R.id.btn_connect, 6);
        sViewsWithIds.put(R.id.tv_connecttext, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_sszsjgti, 9);
    }

    public ViewTaskinfoCollectionBaseinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable slots: slot 0 for the view model and slot 1 for its
        // TaskData.
        super(bindingComponent, root, 2);
        // Sets every bit, but the invalidateAll call at the end of the constructor replaces the
        // value with 16.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConnect = (TextView) bindings[6];
        this.ivProduct = (ImageView) bindings[8];
        this.ivTasktype = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.rlTop = (RelativeLayout) bindings[3];
        this.tvConnecttext = (TextView) bindings[7];
        this.tvMbspti = (TextView) bindings[4];
        this.tvSearchPrice = (TextView) bindings[2];
        this.tvSearchPrice.setTag((Object) null);
        this.tvSname = (TextView) bindings[1];
        this.tvSname.setTag((Object) null);
        this.tvSszsjgti = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 16 lies inside both masks 21 and 27, so the next pass
            // rewrites both texts.
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                this.setViewModel((TaskTaoBaseViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable TaskTaoBaseViewModel ViewModel) {
        // Registers the new model on slot 0 before storing it, so that its property changes reach
        // onFieldChange.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Any other slot reports no
     * change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewModel((TaskTaoBaseViewModel)object, fieldId);
                break;
            case 1:
                changed = this.onChangeTaskDataView((TaskData)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            case BR.searchPrice:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            // Bit 2 makes executeBindings call getTaskData again and re-register slot 1 on the
            // result, so the sname listener follows the current TaskData.
            case BR.taskData:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            case BR.sname:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that lands during the pass sets
        // new bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TaskTaoBaseViewModel viewModel = this.mViewModel;
        String viewModelSearchPrice = null;
        TaskData taskDataViewModel = null;
        String taskDataViewModelSname = null;
        // 31 is the union of all five bits, so with no pending bits nothing is read.
        if ((31L & dirtyFlags) != 0L) {
            // Mask 21 is 1, 4 and 16. With only searchPrice changed, the flags are 4: 4 & 21 = 4
            // rewrites the price, while 4 & 27 = 0 leaves the name and the slot 1 registration
            // untouched.
            if ((21L & dirtyFlags) != 0L && viewModel != null) {
                viewModelSearchPrice = viewModel.getSearchPrice();
            }

            // Mask 27 is 1, 2, 8 and 16, so a new view model, a new TaskData or a new sname each
            // re-read the name.
            if ((27L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    taskDataViewModel = viewModel.getTaskData();
                }

                this.updateRegistration(1, taskDataViewModel);
                if (taskDataViewModel != null) {
                    taskDataViewModelSname = taskDataViewModel.getSname();
                }
            }
        }

        // With no view model the value stays null, and null is still written to the view.
        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSearchPrice, viewModelSearchPrice);
        }

        if ((27L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSname, taskDataViewModelSname);
        }

    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ViewTaskinfoCollectionBaseinfoBinding)DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_collection_baseinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.view_taskinfo_collection_baseinfo, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionBaseinfoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted. Any other tag, or none,
        // throws.
        if (!"layout/view_taskinfo_collection_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewTaskinfoCollectionBaseinfoBinding(bindingComponent, view);
        }
    }
}
