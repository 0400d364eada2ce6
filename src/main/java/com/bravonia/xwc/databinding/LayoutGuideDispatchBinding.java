/*
 * Gives typed access to the views of the layout_guide_dispatch layout: a root RelativeLayout with
 * four guide groups, each holding a guide image and a next image. There are no variables or
 * observed fields. The constructor maps 13 slots and stores the views, and each binding pass only
 * consumes the dirty flag without writing any view. Callers build instances through the static
 * inflate and bind factories, and bind checks that the root carries this layout's tag.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravonia.xwc.R;

public class LayoutGuideDispatchBinding extends ViewDataBinding  {

    /**
     * Null because the layout registers no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the twelve ids in slots 1–12. Slot 0 is the root, which mapBindings fills from its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_guide_1, 1);
        sViewsWithIds.put(R.id.iv_guide_1, 2);
        sViewsWithIds.put(R.id.iv_next_1, 3);
        sViewsWithIds.put(R.id.rl_guide_2, 4);
        sViewsWithIds.put(R.id.iv_guide_2, 5);
        sViewsWithIds.put(R.id.iv_next_2, 6);
        sViewsWithIds.put(R.id.rl_guide_3, 7);
        sViewsWithIds.put(R.id.iv_guide_3, 8);
        sViewsWithIds.put(R.id.iv_next_3, 9);
        sViewsWithIds.put(R.id.rl_guide_4, 10);
        sViewsWithIds.put(R.id.iv_guide_4, 11);
        sViewsWithIds.put(R.id.iv_next_4, 12);
    }
    // views
    public final ImageView ivGuide1;
    public final ImageView ivGuide2;
    public final ImageView ivGuide3;
    public final ImageView ivGuide4;
    public final ImageView ivNext1;
    public final ImageView ivNext2;
    public final ImageView ivNext3;
    public final ImageView ivNext4;
    public final RelativeLayout rlGuide;
    public final RelativeLayout rlGuide1;
    public final RelativeLayout rlGuide2;
    public final RelativeLayout rlGuide3;
    public final RelativeLayout rlGuide4;

    /**
     * Only bit 0x1 is used. It starts as -1L so hasPendingBindings reports true until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;
    public LayoutGuideDispatchBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        // 13 slots: the root plus the twelve mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivGuide1 = (ImageView) bindings[2];
        this.ivGuide2 = (ImageView) bindings[5];
        this.ivGuide3 = (ImageView) bindings[8];
        this.ivGuide4 = (ImageView) bindings[11];
        this.ivNext1 = (ImageView) bindings[3];
        this.ivNext2 = (ImageView) bindings[6];
        this.ivNext3 = (ImageView) bindings[9];
        this.ivNext4 = (ImageView) bindings[12];
        this.rlGuide = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has located it.
        this.rlGuide.setTag(null);
        this.rlGuide1 = (RelativeLayout) bindings[1];
        this.rlGuide2 = (RelativeLayout) bindings[4];
        this.rlGuide3 = (RelativeLayout) bindings[7];
        this.rlGuide4 = (RelativeLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, so this replaces whatever was pending.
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
        // There are no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the pending bits, which makes hasPendingBindings return false
            // afterwards. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutGuideDispatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which may attach the inflated view to root when attachToRoot
     * is true.
     */
    public static LayoutGuideDispatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutGuideDispatchBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guide_dispatch, root, attachToRoot, bindingComponent);
    }
    public static LayoutGuideDispatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGuideDispatchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.layout_guide_dispatch, null, false), bindingComponent);
    }
    public static LayoutGuideDispatchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGuideDispatchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from layout_guide_dispatch, including ones with no tag.
        if (!"layout/layout_guide_dispatch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGuideDispatchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
