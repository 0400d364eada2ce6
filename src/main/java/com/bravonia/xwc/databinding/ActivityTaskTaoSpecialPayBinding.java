/*
 * Maps the special pay layout into four slots: the root, the included header binding, the step-1
 * grid and the money EditText. invalidateAll and executeBindings pass on to the header binding, so
 * one flush of this binding also flushes the header. hasPendingBindings is true when either this
 * binding or the header has work pending.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoSpecialViewModel;

/**
 * Binding for the special pay task screen: the header include, the step-1 upload grid and the
 * paid-amount field. The view model is held for the screen; no view reads it.
 */
public class ActivityTaskTaoSpecialPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etPaymoney;
    public final GridLayout gridLayoutStep1;
    public final LayoutHeaderBinding layout;
    private final LinearLayout mboundView0;
    private TaskTaoSpecialViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the header include, 2 the grid and 3 the EditText.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0) and is placed in slot 1 as a
        // LayoutHeaderBinding built from R.layout.layout_header.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The grid and the EditText are found by their ids and stored at indices 2 and 3.
        sViewsWithIds.put(R.id.gridLayout_step1, 2);
        sViewsWithIds.put(R.id.et_paymoney, 3);
    }

    public ActivityTaskTaoSpecialPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etPaymoney = (EditText) bindings[3];
        this.gridLayoutStep1 = (GridLayout) bindings[2];
        // mapBindings places the binding of the include in this slot, not a plain View, which is
        // why the cast works.
        this.layout = (LayoutHeaderBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; no other bit is used, since the view model drives no
            // view.
            this.mDirtyFlags = 2;
        }
        // The header is invalidated as well, so the next flush rebinds it too.
        this.layout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking the header as well means a caller that waits for this to turn false also waits
        // for the header.
        return this.layout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // viewModel is the only variable accepted; any other id returns false so the caller
            // can tell it was not taken.
            case BR.viewModel:
                setViewModel((TaskTaoSpecialViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TaskTaoSpecialViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning the model changes nothing
        // on screen.
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the super constructor was given 0 slots), so this never
        // fires.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding has nothing of its own to bind; flushing the header is its only effect.
        this.layout.executePendingBindings();
    }

    public static ActivityTaskTaoSpecialPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout builds a binding; any other tag throws.
        if ("layout/activity_task_tao_special_pay_0".equals(view.getTag())) {
            return new ActivityTaskTaoSpecialPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
