/*
 * Shows a view model's note string in one text view of a single layout. The view model is the only
 * observed object, on slot 0. Its property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and rewrites the note from the view model. Unlike the other
 * bindings, the constructor takes an array of root views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionCarenoteinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIconZysx;
    /**
     * Bits: 1 is a new view model or all of its properties, 2 is noteString, and 4 is a full
     * refresh. Every access happens under the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private TaskTaoBaseViewModel mViewModel;
    private final RelativeLayout mboundView0;
    public final TextView tvTaskdnote;
    public final TextView tvTitleZysx;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_zysx, 2);
        sViewsWithIds.put(R.id.tv_title_zysx, 3);
    }

    public ViewTaskinfoCollectionCarenoteinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The first root view serves as the binding's root, and mapBindings scans every view in
        // the array for 4 slots. The 1 is the single observable slot.
        super(bindingComponent, root[0], 1);
        // Every bit is set here, but invalidateAll at the end of the constructor overwrites the
        // value with 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIconZysx = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvTaskdnote = (TextView) bindings[1];
        this.tvTaskdnote.setTag((Object) null);
        this.tvTitleZysx = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 replaces any pending bits. Mask 7 still covers it, so the note is
            // rewritten.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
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
        // The new model is registered on slot 0 before it is stored, so that its noteString
        // changes arrive through onFieldChange.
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
     * Only slot 0 is ever registered, so any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeViewModel((TaskTaoBaseViewModel)object, fieldId);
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
            case BR.noteString:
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TaskTaoBaseViewModel viewModel = this.mViewModel;
        String viewModelNoteString = null;
        // Mask 7 spans all three bits, so any pending change re-reads the note. For example, a
        // noteString change sets 2, and 2 & 7 = 2 triggers getNoteString.
        if ((dirtyFlags & 7L) != 0L && viewModel != null) {
            viewModelNoteString = viewModel.getNoteString();
        }

        // A null view model leaves the value null, and that null is still written to the text
        // view.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTaskdnote, viewModelNoteString);
        }

    }

    @NonNull
    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskinfoCollectionCarenoteinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout to this binding class.
        return (ViewTaskinfoCollectionCarenoteinfoBinding)DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_collection_carenoteinfo, root, attachToRoot, bindingComponent);
    }
}
