/*
 * Binds the second change-user-name screen, which has the new-name, verification-code and password
 * fields, to public final view fields. The included header binding is the only observed child. The
 * mDirtyFlags bits set by invalidateAll and by header notifications are read by hasPendingBindings
 * and cleared by executeBindings. All access to them happens under a lock on this. The static
 * factories either inflate the layout or wrap an existing view, and the view's tag must match this
 * layout.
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

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class ActivityChangeUserNameStep2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total: slot 0 is the root, which includes layout_header, and that
        // header's binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        // Resource id to slot, 2 through 7. The username field sits at 2 and the confirm button at
        // 7, and these numbers are the indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_username_new, 2);
        sViewsWithIds.put(R.id.layout_mobile, 3);
        sViewsWithIds.put(R.id.btn_mobile_send, 4);
        sViewsWithIds.put(R.id.et_verify, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public final Button btnConfirm;
    public final Button btnMobileSend;
    public final EditText etPassword;
    public final EditText etUsernameNew;
    public final EditText etVerify;
    public final LayoutHeaderBinding layout;
    public final RelativeLayout layoutMobile;
    private final LinearLayout mboundView0;
    /**
     * -1L means all bits are dirty at construction. Afterwards 0x1 is a header change and 0x2 is a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeUserNameStep2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the tree from root once and fills the 8-slot array. A slot whose view
        // is missing stays null, and the cast below it still succeeds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[7];
        this.btnMobileSend = (Button) bindings[4];
        this.etPassword = (EditText) bindings[6];
        this.etUsernameNew = (EditText) bindings[2];
        this.etVerify = (EditText) bindings[5];
        this.layout = (LayoutHeaderBinding) bindings[1];
        this.layoutMobile = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag now that the root view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier 0x1 header bit is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        // Schedules a pass that ends in executeBindings. Before that pass runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so any id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header, the only observed field declared by the super call
                // with a count of 1.
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(LayoutHeaderBinding layout, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification sets 0x1. Other field ids return false, which
            // tells the caller that no rebind is needed.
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
            // The snapshot and the reset to 0 happen together under the lock, so a concurrent
            // onChangeLayout cannot be erased half-way through.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the header's pending bindings after this binding's own flags are cleared.
        layout.executePendingBindings();
    }

    public static ActivityChangeUserNameStep2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserNameStep2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag through to DataBindingUtil, which looks up the
        // binding for this layout resource.
        return (ActivityChangeUserNameStep2Binding)DataBindingUtil.<ActivityChangeUserNameStep2Binding>inflate(inflater, R.layout.activity_change_user_name_step2, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangeUserNameStep2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserNameStep2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and passes the result through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_change_user_name_step2, null, false), bindingComponent);
    }
    public static ActivityChangeUserNameStep2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeUserNameStep2Binding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag gives false and throws instead of a
        // NullPointerException.
        if (!"layout/activity_change_user_name_step2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeUserNameStep2Binding(bindingComponent, view);
    }
}
