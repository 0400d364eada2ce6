/*
 * Gives typed access to the views of the layout_header layout: a RelativeLayout root holding a
 * title, a right-hand text and four buttons. There are no variables or observed fields. The
 * constructor maps 7 slots and stores the views, and executeBindings only clears the dirty flag.
 * The static inflate and bind factories create instances, and bind checks the root's layout tag
 * first.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.R;

public class LayoutHeaderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the six child ids in slots 1–6. Slot 0 is the root layoutHeader.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_chat, 2);
        sViewsWithIds.put(R.id.btn_other, 3);
        sViewsWithIds.put(R.id.btn_search_header, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }
    // views
    public final ImageButton btnBack;
    public final ImageButton btnChat;
    public final Button btnOther;
    public final ImageButton btnSearchHeader;
    public final RelativeLayout layoutHeader;
    public final TextView tvRight;
    public final Button tvTitle;

    /**
     * Single bit 0x1. It starts at -1L so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since no object is registered for change callbacks.
        super(bindingComponent, root, 0);
        // 7 slots: the root plus six child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[5];
        this.btnChat = (ImageButton) bindings[2];
        this.btnOther = (Button) bindings[3];
        this.btnSearchHeader = (ImageButton) bindings[4];
        this.layoutHeader = (RelativeLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.tvRight = (TextView) bindings[6];
        // tvTitle and btnOther are cast to Button, so the layout's views at those ids must be
        // Buttons or subclasses, or the constructor throws ClassCastException.
        this.tvTitle = (Button) bindings[1];
        // Ties the root view to this binding after its binding tag was cleared.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only flag and schedules a pass through requestRebind.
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flag is the whole pass. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_header, root, attachToRoot, bindingComponent);
    }
    public static LayoutHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_header, null, false), bindingComponent);
    }
    public static LayoutHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only roots tagged from layout_header pass. Other or missing tags throw RuntimeException.
        if (!"layout/layout_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
