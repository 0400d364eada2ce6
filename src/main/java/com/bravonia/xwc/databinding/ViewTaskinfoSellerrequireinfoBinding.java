/*
 * Binds a layout whose root is a LinearLayout to a TaskTaoBaseViewModel, showing the model's
 * remark string in the one data-bound TextView, tvTaskdnote2. setViewModel registers the model as
 * observed field 0; its change callbacks set bits in mDirtyFlags, and executeBindings clears the
 * bits under the object lock and rewrites the text when any bit was set. The image views, the
 * picture row and the title are only exposed as fields for callers to use. Instances are created
 * through the inflate methods.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoSellerrequireinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 hold views reached by id; slot 0 is the root and slot 1 the bound TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIconSjyq;
    public final ImageView ivRequire1;
    public final ImageView ivRequire2;
    public final ImageView ivRequire3;
    public final LinearLayout linRequirepic;
    /**
     * Bits: 1 model replaced or all properties changed, 2 remarkString, 4 full invalidation; mask
     * 7 in executeBindings covers all three.
     */
    private long mDirtyFlags;
    private TaskTaoBaseViewModel mViewModel;
    private final LinearLayout mboundView0;
    public final TextView tvTaskdnote2;
    public final TextView tvTitleSjyq;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_sjyq, 2);
        sViewsWithIds.put(R.id.tv_title_sjyq, 3);
        sViewsWithIds.put(R.id.lin_requirepic, 4);
        sViewsWithIds.put(R.id.iv_require1, 5);
        sViewsWithIds.put(R.id.iv_require2, 6);
        sViewsWithIds.put(R.id.iv_require3, 7);
    }

    public ViewTaskinfoSellerrequireinfoBinding(DataBindingComponent bindingComponent, View[] root) {
        // The 1 reserves one observed-field slot, used by setViewModel as local field id 0.
        super(bindingComponent, root[0], 1);
        this.mDirtyFlags = -1;
        // 8 is the array size for slots 0 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivIconSjyq = (ImageView) bindings[2];
        this.ivRequire1 = (ImageView) bindings[5];
        this.ivRequire2 = (ImageView) bindings[6];
        this.ivRequire3 = (ImageView) bindings[7];
        this.linRequirepic = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskdnote2 = (TextView) bindings[1];
        // Bound views have their tags reset once mapBindings has used them to fill their slots.
        this.tvTaskdnote2.setTag(null);
        this.tvTitleSjyq = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which sets null text while no model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside mask 7, so a full invalidation rewrites the remark text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Moves observer slot 0 to the new model so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field id 0 is the model; a true result makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only _all and remarkString matter here; other property ids return false because no view
     * depends on them.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.remarkString:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String remarkStringViewMode = null;
        // Zeroing the flags under the lock lets a change reported during binding set new bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // Every dirty bit needs the remark text, so fetch and write share mask 7; with a null
        // model the TextView receives null text.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                remarkStringViewMode = viewModel.getRemarkString();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskdnote2, remarkStringViewMode);
        }
    }

    public static ViewTaskinfoSellerrequireinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoSellerrequireinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on view_taskinfo_sellerrequireinfo being mapped to this binding class.
        return (ViewTaskinfoSellerrequireinfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_sellerrequireinfo, root, attachToRoot, bindingComponent);
    }
}
