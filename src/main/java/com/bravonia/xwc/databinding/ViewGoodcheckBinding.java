/*
 * Binds the view_goodcheck layout to a TaskTaoBaseViewModel, copying two of its properties onto
 * the screen: the root LinearLayout's visibility and tvSellerwangwang's text. setViewModel,
 * onChangeViewModel and invalidateAll record what changed as bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and writes only the views whose bits are set. Instances come
 * from the static inflate and bind methods.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewGoodcheckBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no bound value. Slots 0 and 1 of the mapBindings array
     * are taken by the root and tvSellerwangwang, which executeBindings writes, so these start at
     * slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_check_exp, 2);
        sViewsWithIds.put(R.id.rl_check, 3);
        sViewsWithIds.put(R.id.iv_num2, 4);
        sViewsWithIds.put(R.id.btn_check, 5);
        sViewsWithIds.put(R.id.btn_check_clear, 6);
        sViewsWithIds.put(R.id.et_check, 7);
        sViewsWithIds.put(R.id.tv_checkresult, 8);
    }
    // views
    public final android.widget.TextView btnCheck;
    public final android.widget.ImageButton btnCheckClear;
    public final android.widget.TextView btnCheckExp;
    public final android.widget.EditText etCheck;
    public final android.widget.ImageView ivNum2;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlCheck;
    public final android.widget.TextView tvCheckresult;
    public final android.widget.TextView tvSellerwangwang;
    // variables
    private TaskTaoBaseViewModel mViewModel;

    public ViewGoodcheckBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; the view model is field 0, matching
        // updateRegistration(0, ...) and onFieldChange. The 9 given to mapBindings is the array
        // size, slots 0 to 8.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCheck = (android.widget.TextView) bindings[5];
        this.btnCheckClear = (android.widget.ImageButton) bindings[6];
        this.btnCheckExp = (android.widget.TextView) bindings[2];
        this.etCheck = (android.widget.EditText) bindings[7];
        this.ivNum2 = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCheck = (android.widget.RelativeLayout) bindings[3];
        this.tvCheckresult = (android.widget.TextView) bindings[8];
        this.tvSellerwangwang = (android.widget.TextView) bindings[1];
        this.tvSellerwangwang.setTag(null);
        setRootTag(root);
        // No view model is set yet, so the first pass writes the defaults: visibility 0, which is
        // View.VISIBLE, and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies in both masks 0xd and 0xb, so the next pass rewrites both
                // views. Assigning instead of OR-ing drops any bits that were pending.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        switch (variableId) {
            // viewModel
            case BR.viewModel :
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Registers this binding as the listener for the new view model as local field 0, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in both masks, so a new view model, null included, rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit and returns true only for the property ids this layout shows, and a true
     * result makes the base class schedule a rebind. Any other property returns false and causes
     * no work.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // checkLayoutVisibility
        else if (fieldId == BR.checkLayoutVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // sellerWangWangString
        else if (fieldId == BR.sellerWangWangString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock the setters use. A change that arrives
        // while the views are written therefore sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSellerWangWangString = null;
        int viewModelCheckLayoutVisibility = 0;
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;

        // Example: a change to sellerWangWangString leaves dirtyFlags at 0x4. 0x4 & 0xd is nonzero
        // and 0x4 & 0xb is zero, so only the text is read and written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sellerWangWangString
                        viewModelSellerWangWangString = viewModel.getSellerWangWangString();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkLayoutVisibility
                        viewModelCheckLayoutVisibility = viewModel.getCheckLayoutVisibility();
                    }
            }
        }
        // Each write uses the same mask as its read, so a default never reaches a view unless that
        // value was due.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setVisibility(viewModelCheckLayoutVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvSellerwangwang, viewModelSellerWangWangString);
        }
    }

    public static ViewGoodcheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGoodcheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewGoodcheckBinding) DataBindingUtil.inflate(inflater, R.layout.view_goodcheck, root, attachToRoot, bindingComponent);
    }

    public static ViewGoodcheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGoodcheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_goodcheck, null, false), bindingComponent);
    }

    public static ViewGoodcheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGoodcheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws.
        if (!"layout/view_goodcheck_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGoodcheckBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.checkLayoutVisibility
        flag 2 (0x4L): viewModel.sellerWangWangString
        flag 3 (0x8L): null
    flag mapping end*/
}
