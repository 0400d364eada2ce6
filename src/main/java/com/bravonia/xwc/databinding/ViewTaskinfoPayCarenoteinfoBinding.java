/*
 * Binds the layout view_taskinfo_pay_carenoteinfo to a TaskTaoBaseViewModel so that tvTaskdnote
 * shows the view model's noteString. The view model is observed in slot 0; changes to the whole
 * object or to noteString set bits in mDirtyFlags, and executeBindings reads the note and sets the
 * text when any bit is set. The constructor takes the layout's root views as an array.
 */
package com.bravonia.xwc.databinding;

import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class ViewTaskinfoPayCarenoteinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 hold views found by id that have no binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_zysx, 2);
        sViewsWithIds.put(R.id.tv_title_zysx, 3);
    }
    // views
    public final android.widget.ImageView ivIconZysx;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvTaskdnote;
    public final android.widget.TextView tvTitleZysx;
    // variables
    private com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel mViewModel;

    /**
     * roots[0] becomes the binding's root view, while mapBindings searches every root for the 4
     * views; the 1 passed to super means one observed object, the view model.
     */
    public ViewTaskinfoPayCarenoteinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 1);
        final Object[] bindings = mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds);
        this.ivIconZysx = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskdnote = (android.widget.TextView) bindings[1];
        this.tvTaskdnote.setTag(null);
        this.tvTitleZysx = (android.widget.TextView) bindings[3];
        // Tags each root view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 and 0x2 it forms the mask 0x7
                // used in executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // Listener slot 0 moves to the new view model, and bit 0x1 then makes the next pass read
        // the note again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object changes set 0x1 and noteString changes set 0x2; other property ids return false
     * because nothing here depends on them.
     */
    private boolean onChangeViewModel(com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.noteString: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNoteString = null;
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel ViewModel = mViewModel;

        // Every bit leads to the same single read, so any change rewrites the note; with a null
        // view model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.noteString
                    ViewModelNoteString = ViewModel.getNoteString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskdnote, ViewModelNoteString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; with attachToRoot true the tree is added to root.
     */
    public static ViewTaskinfoPayCarenoteinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayCarenoteinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root views.
        return android.databinding.DataBindingUtil.<ViewTaskinfoPayCarenoteinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_carenoteinfo, root, attachToRoot, bindingComponent);
    }
}
