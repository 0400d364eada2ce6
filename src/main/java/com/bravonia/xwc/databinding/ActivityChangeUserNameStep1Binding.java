/*
 * Holds the views of the first change-user-name screen in public final fields and passes rebinding
 * on to the included header binding. The constructor walks the inflated view tree once and fills
 * every field from a slot array. The only mutable state is mDirtyFlags, which is guarded by
 * synchronizing on this. invalidateAll and header change callbacks set its bits,
 * hasPendingBindings reads them, and executeBindings clears them before it flushes the header.
 * Instances come from the static inflate and bind factories, which check the root view's tag
 * before constructing.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class ActivityChangeUserNameStep1Binding extends ViewDataBinding {

    /**
     * Slot 0, the root LinearLayout, contains one include of layout_header whose binding is placed
     * in slot 1. The 8 is the total slot count, and it must equal the size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot, 2 through 7, so mapBindings knows where to store
     * that view; the order of the put calls does not matter, only the slot values.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_userid, 2);
        sViewsWithIds.put(R.id.tv_userid, 3);
        sViewsWithIds.put(R.id.layout_mobile, 4);
        sViewsWithIds.put(R.id.btn_mobile_send, 5);
        sViewsWithIds.put(R.id.et_verify, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public final Button btnConfirm;
    public final Button btnMobileSend;
    public final EditText etVerify;
    public final LayoutHeaderBinding layout;
    public final RelativeLayout layoutMobile;
    public final RelativeLayout layoutUserid;
    public final TextView tvUserid;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1L so every bit reads dirty until the constructor's invalidateAll runs. Bit 0x1
     * marks a header change and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeUserNameStep1Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the header binding is local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Returns an array indexed by slot, for example the confirm button at 7 and the header
        // binding at 1, so each cast below must match the slot set in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.btnMobileSend = (Button) bindings[5];
        this.etVerify = (EditText) bindings[6];
        this.layout = (LayoutHeaderBinding) bindings[1];
        this.layoutMobile = (RelativeLayout) bindings[4];
        this.layoutUserid = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserid = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending header bit is dropped: a header change
            // followed by invalidateAll leaves 0x2, not 0x3.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so the flush in executeBindings redraws it too.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays true while the header has its own unflushed changes, even after this binding's
        // flags are cleared.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks this binding dirty, for example turning 0x2 into 0x3. Any
     * other field id returns false and schedules nothing.
     */
    private boolean onChangeLayout(LayoutHeaderBinding layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a change that arrives during the
            // flush sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is flushed outside the lock, so its own work does not hold this binding's
        // monitor.
        layout.executePendingBindings();
    }

    public static ActivityChangeUserNameStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserNameStep1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangeUserNameStep1Binding)DataBindingUtil.<ActivityChangeUserNameStep1Binding>inflate(inflater, R.layout.activity_change_user_name_step1, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeUserNameStep1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserNameStep1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_change_user_name_step1, null, false), bindingComponent);
    }
    public static ActivityChangeUserNameStep1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserNameStep1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with no tag, fails equals and throws with the tag
        // it found, for example "view tag isn't correct on view:null".
        if (!"layout/activity_change_user_name_step1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeUserNameStep1Binding(bindingComponent, view);
    }
}
