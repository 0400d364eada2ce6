/*
 * Ties the root RelativeLayout of the action bar layout to a ViewDataBinding that has no variables
 * and no observed fields. The constructor maps the root, clears its tag and calls invalidateAll,
 * which only raises one flag. The next flush calls executeBindings, and all that does is clear
 * that flag. bind checks the layout tag before building an instance.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding for actionbar_activity_main, the bar included by the new home, appeal and dispatch
 * layouts. It has no variables; its parents only invalidate and flush it.
 */
public class ActionbarActivityMainBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no includes and no views with ids, so only the root is
     * mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;

    /**
     * All bits are set until the constructor calls invalidateAll, which narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActionbarActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of size 1 because the root, at index 0, is the only mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag marks the view as bound, so it is not bound a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; hasPendingBindings reports it until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arise.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    public static ActionbarActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; any other tag, including null, throws before a
        // binding is built.
        if (!"layout/actionbar_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionbarActivityMainBinding(bindingComponent, view);
    }
}
