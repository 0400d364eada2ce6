/*
 * Binds the view_task_detail_owntask_require_mvvm layout to a TaskTaoBaseViewModel. The layout
 * holds a root container and seven limit rows (place, age, sex, level, HB, collection, back), each
 * a LinearLayout plus a TextView. Fifteen view model values drive these views: the root's
 * visibility, and each row's visibility and text. Each value owns one bit in mDirtyFlags, set by
 * setViewModel, onChangeViewModel or invalidateAll. executeBindings takes and clears the bits,
 * calls only the getters whose bits are set and writes only the matching views. Instances come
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

public class ViewTaskDetailOwntaskRequireMvvmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon and the title have ids with nothing bound, at slots 15 and 16. Slots 0 to 14
     * hold the root and the seven row pairs, each LinearLayout at an odd slot and its TextView at
     * the next even one; for example, place is 1 and 2 and back is 13 and 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_zsrwyd, 15);
        sViewsWithIds.put(R.id.tv_title_zsrwyd, 16);
    }
    // views
    public final android.widget.ImageView ivIconZsrwyd;
    public final android.widget.LinearLayout linLimitAge;
    public final android.widget.LinearLayout linLimitBack;
    public final android.widget.LinearLayout linLimitCollection;
    public final android.widget.LinearLayout linLimitHb;
    public final android.widget.LinearLayout linLimitLevel;
    public final android.widget.LinearLayout linLimitPlace;
    public final android.widget.LinearLayout linLimitSex;
    public final android.widget.LinearLayout linOwntaskRequire;
    public final android.widget.TextView tvLimitAge;
    public final android.widget.TextView tvLimitBack;
    public final android.widget.TextView tvLimitCollection;
    public final android.widget.TextView tvLimitHb;
    public final android.widget.TextView tvLimitLevel;
    public final android.widget.TextView tvLimitPlace;
    public final android.widget.TextView tvLimitSex;
    public final android.widget.TextView tvTitleZsrwyd;
    // variables
    private TaskTaoBaseViewModel mViewModel;

    public ViewTaskDetailOwntaskRequireMvvmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, the view model as field 0; mapBindings fills 17 slots, 0 to
        // 16.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivIconZsrwyd = (android.widget.ImageView) bindings[15];
        this.linLimitAge = (android.widget.LinearLayout) bindings[3];
        // Views that executeBindings writes have their tags cleared here. The icon and title,
        // which nothing here writes, keep theirs.
        this.linLimitAge.setTag(null);
        this.linLimitBack = (android.widget.LinearLayout) bindings[13];
        this.linLimitBack.setTag(null);
        this.linLimitCollection = (android.widget.LinearLayout) bindings[11];
        this.linLimitCollection.setTag(null);
        this.linLimitHb = (android.widget.LinearLayout) bindings[9];
        this.linLimitHb.setTag(null);
        this.linLimitLevel = (android.widget.LinearLayout) bindings[7];
        this.linLimitLevel.setTag(null);
        this.linLimitPlace = (android.widget.LinearLayout) bindings[1];
        this.linLimitPlace.setTag(null);
        this.linLimitSex = (android.widget.LinearLayout) bindings[5];
        this.linLimitSex.setTag(null);
        this.linOwntaskRequire = (android.widget.LinearLayout) bindings[0];
        this.linOwntaskRequire.setTag(null);
        this.tvLimitAge = (android.widget.TextView) bindings[4];
        this.tvLimitAge.setTag(null);
        this.tvLimitBack = (android.widget.TextView) bindings[14];
        this.tvLimitBack.setTag(null);
        this.tvLimitCollection = (android.widget.TextView) bindings[12];
        this.tvLimitCollection.setTag(null);
        this.tvLimitHb = (android.widget.TextView) bindings[10];
        this.tvLimitHb.setTag(null);
        this.tvLimitLevel = (android.widget.TextView) bindings[8];
        this.tvLimitLevel.setTag(null);
        this.tvLimitPlace = (android.widget.TextView) bindings[2];
        this.tvLimitPlace.setTag(null);
        this.tvLimitSex = (android.widget.TextView) bindings[6];
        this.tvLimitSex.setTag(null);
        this.tvTitleZsrwyd = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // No view model is set yet, so the first pass writes defaults to all fifteen views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is part of every mask in executeBindings, so the next pass
                // rewrites all fifteen views. Assigning discards any bits that were pending.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing, and a value of
        // the wrong type fails the cast.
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
        // Registers this binding with the new view model as local field 0, so that its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask, so a new view model, null included, refreshes all fifteen
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not of the view model, that its viewModel variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, exists; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its bit. The two values of a row take adjacent bits with visibility
     * the lower, for example limitAgeVisibility 0x10 and limitAgeString 0x20, and
     * ownTaskRequireVisibility takes 0x2. BR._all sets bit 0, which refreshes everything. A true
     * result makes the base class schedule a rebind; an unlisted id returns false and causes no
     * work.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // limitAgeString
        else if (fieldId == BR.limitAgeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // limitAgeVisibility
        else if (fieldId == BR.limitAgeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // limitBackString
        else if (fieldId == BR.limitBackString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // limitBackVisibility
        else if (fieldId == BR.limitBackVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // limitCollectionString
        else if (fieldId == BR.limitCollectionString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // limitCollectionVisibility
        else if (fieldId == BR.limitCollectionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // limitHBString
        else if (fieldId == BR.limitHBString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // limitHBVisibility
        else if (fieldId == BR.limitHBVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // limitLevelString
        else if (fieldId == BR.limitLevelString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // limitLevelVisibility
        else if (fieldId == BR.limitLevelVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // limitPlaceString
        else if (fieldId == BR.limitPlaceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // limitPlaceVisibility
        else if (fieldId == BR.limitPlaceVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // limitSexString
        else if (fieldId == BR.limitSexString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // limitSexVisibility
        else if (fieldId == BR.limitSexVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // ownTaskRequireVisibility
        else if (fieldId == BR.ownTaskRequireVisibility) {
            // The root container's visibility has the single bit 0x2 and its own mask 0x10003.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock the setters use. A change arriving while views
        // are written sets a new bit and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, and 0 is View.VISIBLE. Without a view model, each
        // refreshed row and the root become visible with null text.
        java.lang.String viewModelLimitCollectionString = null;
        java.lang.String viewModelLimitHBString = null;
        java.lang.String viewModelLimitPlaceString = null;
        java.lang.String viewModelLimitSexString = null;
        java.lang.String viewModelLimitBackString = null;
        int viewModelLimitLevelVisibility = 0;
        java.lang.String viewModelLimitAgeString = null;
        int viewModelLimitSexVisibility = 0;
        int viewModelLimitCollectionVisibility = 0;
        java.lang.String viewModelLimitLevelString = null;
        int viewModelOwnTaskRequireVisibility = 0;
        int viewModelLimitHBVisibility = 0;
        int viewModelLimitAgeVisibility = 0;
        int viewModelLimitBackVisibility = 0;
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        int viewModelLimitPlaceVisibility = 0;

        // 0x1ffff covers bits 0 to 16, so this block runs whenever any bit is set. Each inner mask
        // is bit 0 plus bit 16 plus the value's own bit; for example, 0x12001 is 0x10000 | 0x2000
        // | 0x1 for limitCollectionString.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if ((dirtyFlags & 0x12001L) != 0) {

                    // Each getter is skipped when there is no view model, leaving the local at its
                    // default.
                    if (viewModel != null) {
                        // read ViewModel.limitCollectionString
                        viewModelLimitCollectionString = viewModel.getLimitCollectionString();
                    }
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitCollectionVisibility
                        viewModelLimitCollectionVisibility = viewModel.getLimitCollectionVisibility();
                    }
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitPlaceString
                        viewModelLimitPlaceString = viewModel.getLimitPlaceString();
                    }
            }
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitLevelString
                        viewModelLimitLevelString = viewModel.getLimitLevelString();
                    }
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitBackString
                        viewModelLimitBackString = viewModel.getLimitBackString();
                    }
            }
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitPlaceVisibility
                        viewModelLimitPlaceVisibility = viewModel.getLimitPlaceVisibility();
                    }
            }
            // Example: after only limitAgeString changes, dirtyFlags is 0x20. Of all the masks
            // only 0x10021 shares a bit with it, so getLimitAgeString is the one getter called and
            // tvLimitAge the one view written.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitAgeString
                        viewModelLimitAgeString = viewModel.getLimitAgeString();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitSexVisibility
                        viewModelLimitSexVisibility = viewModel.getLimitSexVisibility();
                    }
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitHBVisibility
                        viewModelLimitHBVisibility = viewModel.getLimitHBVisibility();
                    }
            }
            // 0x10003 adds bit 1, the root container's visibility, to bits 0 and 16.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ownTaskRequireVisibility
                        viewModelOwnTaskRequireVisibility = viewModel.getOwnTaskRequireVisibility();
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitSexString
                        viewModelLimitSexString = viewModel.getLimitSexString();
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitAgeVisibility
                        viewModelLimitAgeVisibility = viewModel.getLimitAgeVisibility();
                    }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitBackVisibility
                        viewModelLimitBackVisibility = viewModel.getLimitBackVisibility();
                    }
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitLevelVisibility
                        viewModelLimitLevelVisibility = viewModel.getLimitLevelVisibility();
                    }
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.limitHBString
                        viewModelLimitHBString = viewModel.getLimitHBString();
                    }
            }
        }
        // Each write below tests the same mask as its read above, so a local still at its default
        // is never written to a view whose value was not refreshed.
        if ((dirtyFlags & 0x11001L) != 0) {

            // Visibility ints go to setVisibility unchanged, so the view model's values are read
            // as View.VISIBLE, INVISIBLE or GONE.
            this.linLimitCollection.setVisibility(viewModelLimitCollectionVisibility);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitPlace, viewModelLimitPlaceString);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitLevel, viewModelLimitLevelString);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitCollection, viewModelLimitCollectionString);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            this.linLimitBack.setVisibility(viewModelLimitBackVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.linLimitLevel.setVisibility(viewModelLimitLevelVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitBack, viewModelLimitBackString);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            this.linLimitPlace.setVisibility(viewModelLimitPlaceVisibility);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitSex, viewModelLimitSexString);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.linLimitAge.setVisibility(viewModelLimitAgeVisibility);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitAge, viewModelLimitAgeString);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // The root's visibility applies on top of each row's own, so hiding the root hides
            // every row at once.
            this.linOwntaskRequire.setVisibility(viewModelOwnTaskRequireVisibility);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimitHb, viewModelLimitHBString);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.linLimitSex.setVisibility(viewModelLimitSexVisibility);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            this.linLimitHb.setVisibility(viewModelLimitHBVisibility);
        }
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root; attachToRoot
        // decides whether that root joins the given parent.
        return (ViewTaskDetailOwntaskRequireMvvmBinding) DataBindingUtil.inflate(inflater, R.layout.view_task_detail_owntask_require_mvvm, root, attachToRoot, bindingComponent);
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller adds the root to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.view_task_detail_owntask_require_mvvm, null, false), bindingComponent);
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskDetailOwntaskRequireMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag,
        // throws before any binding is built.
        if (!"layout/view_task_detail_owntask_require_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskDetailOwntaskRequireMvvmBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.ownTaskRequireVisibility
        flag 2 (0x4L): viewModel.limitPlaceVisibility
        flag 3 (0x8L): viewModel.limitPlaceString
        flag 4 (0x10L): viewModel.limitAgeVisibility
        flag 5 (0x20L): viewModel.limitAgeString
        flag 6 (0x40L): viewModel.limitSexVisibility
        flag 7 (0x80L): viewModel.limitSexString
        flag 8 (0x100L): viewModel.limitLevelVisibility
        flag 9 (0x200L): viewModel.limitLevelString
        flag 10 (0x400L): viewModel.limitHBVisibility
        flag 11 (0x800L): viewModel.limitHBString
        flag 12 (0x1000L): viewModel.limitCollectionVisibility
        flag 13 (0x2000L): viewModel.limitCollectionString
        flag 14 (0x4000L): viewModel.limitBackVisibility
        flag 15 (0x8000L): viewModel.limitBackString
        flag 16 (0x10000L): null
    flag mapping end*/
}
