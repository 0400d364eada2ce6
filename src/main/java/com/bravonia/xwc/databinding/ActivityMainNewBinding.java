/*
 * Gives the code direct references to the views of the activity_main_new layout: a bottom bar
 * whose radio group holds five tab buttons, four RelativeLayouts named rlPoint*, and a FrameLayout
 * content container. The static inflate and bind methods either inflate the layout or wrap a view
 * that is already inflated. The constructor then looks up each view with mapBindings, using the
 * slot table built in the static block. The layout declares no variables, so setVariable and
 * onFieldChange reject everything and executeBindings only clears the dirty flag.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bravonia.xwc.R;

public class ActivityMainNewBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so no slots are reserved for nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is kept for the root,
     * so the ids use slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout content;
    public final RadioButton rbBarAppeal;
    public final RadioButton rbBarHome;
    public final RadioButton rbBarMessage;
    public final RadioButton rbBarTask;
    public final RadioButton rbBarUser;
    public final RadioGroup rgBottomBar;
    public final RelativeLayout rlBottomBar;
    public final RelativeLayout rlPointAppeal;
    public final RelativeLayout rlPointMsg;
    public final RelativeLayout rlPointTask;
    public final RelativeLayout rlPointUser;
    private final RelativeLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending; -1 sets every bit until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each slot number here must match the index that the constructor casts from; a mismatch
        // gives the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.rl_bottom_bar, 1);
        sViewsWithIds.put(R.id.rg_bottom_bar, 2);
        sViewsWithIds.put(R.id.rb_bar_home, 3);
        sViewsWithIds.put(R.id.rb_bar_task, 4);
        sViewsWithIds.put(R.id.rb_bar_appeal, 5);
        sViewsWithIds.put(R.id.rb_bar_message, 6);
        sViewsWithIds.put(R.id.rb_bar_user, 7);
        sViewsWithIds.put(R.id.rl_point_task, 8);
        sViewsWithIds.put(R.id.rl_point_appeal, 9);
        sViewsWithIds.put(R.id.rl_point_msg, 10);
        sViewsWithIds.put(R.id.rl_point_user, 11);
        sViewsWithIds.put(R.id.content, 12);
    }

    public ActivityMainNewBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields, zero because nothing in this
        // layout is observed.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 13-slot array (12 ids plus the root in slot
        // 0).
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag held the layout marker string that bind checks, so after this line a
        // second bind on the same root throws.
        this.mboundView0.setTag(null);
        this.rbBarAppeal = (RadioButton) bindings[5];
        this.rbBarHome = (RadioButton) bindings[3];
        this.rbBarMessage = (RadioButton) bindings[6];
        this.rbBarTask = (RadioButton) bindings[4];
        this.rbBarUser = (RadioButton) bindings[7];
        this.rgBottomBar = (RadioGroup) bindings[2];
        this.rlBottomBar = (RelativeLayout) bindings[1];
        this.rlPointAppeal = (RelativeLayout) bindings[9];
        this.rlPointMsg = (RelativeLayout) bindings[10];
        this.rlPointTask = (RelativeLayout) bindings[8];
        this.rlPointUser = (RelativeLayout) bindings[11];
        // Stores this binding on the root view so DataBindingUtil can look it up again from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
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

    /**
     * This layout has no variables, so every id is refused and false tells the caller nothing was
     * set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flags is what makes hasPendingBindings
     * report false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityMainNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under the given parent and builds this binding through
     * its registry.
     */
    public static ActivityMainNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_main_new, null, false), bindingComponent);
    }

    public static ActivityMainNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_main_new carries this tag; any other view, or a root already
        // bound once, ends in the RuntimeException below.
        if ("layout/activity_main_new_0".equals(view.getTag())) {
            return new ActivityMainNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
