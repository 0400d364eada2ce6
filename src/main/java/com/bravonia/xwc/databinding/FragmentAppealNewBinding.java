/*
 * Binds the views of the fragment_appeal_new layout to public fields, so callers reach the sort
 * controls, the point image and the list without looking them up by ID. The constructor resolves
 * every view once through mapBindings, using the two static tables. The included action bar layout
 * gets its own nested binding. The layout has no bound variables, so a binding pass only clears
 * the dirty state and forwards pending work to the header binding. Instances come from the static
 * inflate and bind factories, and these accept only a root view carrying this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quentindommerc.superlistview.SuperListview;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class FragmentAppealNewBinding extends ViewDataBinding {
    /**
     * Describes the single include: the root at slot 0 contains actionbar_activity_main, whose
     * binding is stored at index 1 of the nine-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2 to 8 of the bindings array; the casts in the constructor rely on
     * these exact slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivPointAppeal;
    public final ActionbarActivityMainBinding layoutHeader;
    public final LinearLayout layoutSort;
    public final RelativeLayout layoutSort1;
    public final RelativeLayout layoutSort2;
    public final SuperListview listview;
    /**
     * Bit value 1 marks a full change reported by the header binding, and bit value 2 marks a full
     * invalidation; 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView tvSort1;
    public final TextView tvSort2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"actionbar_activity_main"}, new int[]{1}, new int[]{R.layout.actionbar_activity_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sort, 2);
        sViewsWithIds.put(R.id.layout_sort1, 3);
        sViewsWithIds.put(R.id.tv_sort1, 4);
        sViewsWithIds.put(R.id.layout_sort2, 5);
        sViewsWithIds.put(R.id.tv_sort2, 6);
        sViewsWithIds.put(R.id.iv_point_appeal, 7);
        sViewsWithIds.put(R.id.listview, 8);
    }

    public FragmentAppealNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only slot 0, the header binding, is
        // watched, and onFieldChange handles it.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivPointAppeal = (ImageView) bindings[7];
        this.layoutHeader = (ActionbarActivityMainBinding) bindings[1];
        this.layoutSort = (LinearLayout) bindings[2];
        this.layoutSort1 = (RelativeLayout) bindings[3];
        this.layoutSort2 = (RelativeLayout) bindings[5];
        this.listview = (SuperListview) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag has already served mapBindings, so it is cleared before setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvSort1 = (TextView) bindings[4];
        this.tvSort2 = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with the full-invalidation bit, invalidates the nested header too,
     * and then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included header still
     * has pending bindings of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variable id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((ActionbarActivityMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutHeader(ActionbarActivityMainBinding layoutHeader, int fieldId) {
        switch (fieldId) {
            // A full change in the header sets bit 1 and returns true, which makes the base class
            // request a rebind; other field ids are ignored.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are read and reset under the lock, so a change that arrives during the pass sets
     * fresh bits; the only real work is driving the header's pending bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.layoutHeader.executePendingBindings();
    }

    public static FragmentAppealNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAppealNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAppealNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_new, root, attachToRoot, bindingComponent);
    }

    public static FragmentAppealNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAppealNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the view's tag through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_appeal_new, null, false), bindingComponent);
    }

    public static FragmentAppealNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAppealNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException that shows the tag found.
        if ("layout/fragment_appeal_new_0".equals(view.getTag())) {
            return new FragmentAppealNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
