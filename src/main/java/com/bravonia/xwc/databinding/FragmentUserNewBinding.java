/*
 * Binds the fragment_user_new layout to an AccountViewModel and keeps four text views in step with
 * its user ID, user name, level and rate strings. The constructor collects the views into a slot
 * array through mapBindings, stores them in fields and calls invalidateAll to schedule the first
 * pass. setViewModel and onChangeViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, calls only the getters
 * whose bits are set, and writes the results with TextViewBindingAdapter.setText. The static
 * inflate and bind factories build instances, and bind rejects any root whose tag is not this
 * layout's tag.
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

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.AccountViewModel;

public class FragmentUserNewBinding extends ViewDataBinding  {

    /**
     * Stays null because this layout registers no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the array built by mapBindings. Slots 5–26 are plain
     * id lookups. Slots 0–4 are absent here; they are the root and the four text views that carry
     * bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.rl_username, 6);
        sViewsWithIds.put(R.id.rl_userlevel, 7);
        sViewsWithIds.put(R.id.rl_binding, 8);
        sViewsWithIds.put(R.id.icon_binding, 9);
        sViewsWithIds.put(R.id.tv_bind_title, 10);
        sViewsWithIds.put(R.id.iv_point_bind, 11);
        sViewsWithIds.put(R.id.rl_setting, 12);
        sViewsWithIds.put(R.id.icon_setting, 13);
        sViewsWithIds.put(R.id.tv_bind_setting, 14);
        sViewsWithIds.put(R.id.rl_donerate, 15);
        sViewsWithIds.put(R.id.icon_donerate, 16);
        sViewsWithIds.put(R.id.tv_bind_donerate, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.rl_newteach, 19);
        sViewsWithIds.put(R.id.icon_newteach, 20);
        sViewsWithIds.put(R.id.rl_promote, 21);
        sViewsWithIds.put(R.id.icon_promote, 22);
        sViewsWithIds.put(R.id.rl_help, 23);
        sViewsWithIds.put(R.id.icon_help, 24);
        sViewsWithIds.put(R.id.rl_version, 25);
        sViewsWithIds.put(R.id.icon_vsrsion, 26);
    }
    // views
    public final ImageView iconBinding;
    public final ImageView iconDonerate;
    public final ImageView iconHelp;
    public final ImageView iconNewteach;
    public final ImageView iconPromote;
    public final ImageView iconSetting;
    public final ImageView iconVsrsion;
    public final ImageView ivArrow;
    public final ImageView ivAvatar;
    public final ImageView ivPointBind;
    /**
     * Root view (slot 0), kept private because no binding writes to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed text view (slot 3) that shows levelString.
     */
    private final android.widget.TextView mboundView3;
    public final RelativeLayout rlBinding;
    public final RelativeLayout rlDonerate;
    public final RelativeLayout rlHelp;
    public final RelativeLayout rlNewteach;
    public final RelativeLayout rlPromote;
    public final RelativeLayout rlSetting;
    public final LinearLayout rlUserlevel;
    public final LinearLayout rlUsername;
    public final RelativeLayout rlVersion;
    public final TextView tvBindDonerate;
    public final TextView tvBindSetting;
    public final TextView tvBindTitle;
    public final TextView tvDonerate;
    public final TextView tvUserid;
    public final TextView tvUsername;
    // variables
    private AccountViewModel mViewModel;

    /**
     * Pending-change bits, read and written only inside synchronized(this). 0x1 = viewModel, 0x2 =
     * userIDString, 0x4 = userNameString, 0x8 = levelString, 0x10 = rateString, 0x20 =
     * invalidate-all. The initial -1L marks everything pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) and case 0 of
        // onFieldChange both use.
        super(bindingComponent, root, 1);
        // 27 is the slot count, so index 26 is the highest value the id map may use.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.iconBinding = (ImageView) bindings[9];
        this.iconDonerate = (ImageView) bindings[16];
        this.iconHelp = (ImageView) bindings[24];
        this.iconNewteach = (ImageView) bindings[20];
        this.iconPromote = (ImageView) bindings[22];
        this.iconSetting = (ImageView) bindings[13];
        this.iconVsrsion = (ImageView) bindings[26];
        this.ivArrow = (ImageView) bindings[18];
        this.ivAvatar = (ImageView) bindings[5];
        this.ivPointBind = (ImageView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views (slots 0–4). The unbound views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlBinding = (RelativeLayout) bindings[8];
        this.rlDonerate = (RelativeLayout) bindings[15];
        this.rlHelp = (RelativeLayout) bindings[23];
        this.rlNewteach = (RelativeLayout) bindings[19];
        this.rlPromote = (RelativeLayout) bindings[21];
        this.rlSetting = (RelativeLayout) bindings[12];
        this.rlUserlevel = (LinearLayout) bindings[7];
        this.rlUsername = (LinearLayout) bindings[6];
        this.rlVersion = (RelativeLayout) bindings[25];
        this.tvBindDonerate = (TextView) bindings[17];
        this.tvBindSetting = (TextView) bindings[14];
        this.tvBindTitle = (TextView) bindings[10];
        this.tvDonerate = (TextView) bindings[4];
        this.tvDonerate.setTag(null);
        this.tvUserid = (TextView) bindings[1];
        this.tvUserid.setTag(null);
        this.tvUsername = (TextView) bindings[2];
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four texts, even before a
        // view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x20 is part of every mask in
                // executeBindings (0x3f, 0x23, 0x25, 0x29, 0x31), so any bits it replaces would
                // have been redone anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel. Passing an object that is not an AccountViewModel
        // for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel : // viewModel
                setViewModel((AccountViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AccountViewModel ViewModel) {
        // Registers the model in observable slot 0, so its property-change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all four per-view masks, so a new view model, or a null one, refreshes all
            // four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own bit, so the next pass touches only that view. For
     * example, a levelString change sets 0x8. Only the mask 0x29 (0x8|0x1|0x20) then matches, so
     * getLevelString runs and only mboundView3 is rewritten. Returning true tells the base class
     * the binding is dirty.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.levelString: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.rateString: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.userIDString: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.userNameString: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Property ids other than the four strings and BR._all are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A change that arrives while the views
            // are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String levelStringViewModel = null;
        String rateStringViewModel = null;
        com.bravonia.xwc.viewmodel.AccountViewModel viewModel = mViewModel;
        java.lang.String userIDStringViewModel = null;
        java.lang.String userNameStringViewModel = null;

        // 0x3f covers all six bits, so the getters are skipped entirely when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the value's own bit plus 0x1 (model replaced) and 0x20
            // (invalidate-all); here 0x31 = 0x10|0x1|0x20. With a null model the string stays null
            // and the view is still given null.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                // read viewModel.rateString
                rateStringViewModel = viewModel.getRateString();
            }
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                // read viewModel.levelString
                levelStringViewModel = viewModel.getLevelString();
            }
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                // read viewModel.getUserNameString()
                userNameStringViewModel = viewModel.getUserNameString();
            }
            if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                // read viewModel.getUserIDString()
                userIDStringViewModel = viewModel.getUserIDString();
            }
        }
        // The write step repeats the read masks, so a view is updated exactly when its getter was
        // called or the model is null.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, levelStringViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDonerate, rateStringViewModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserid, userIDStringViewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userNameStringViewModel);
        }
    }
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate and bind the layout,
     * optionally attaching it to root.
     */
    public static FragmentUserNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentUserNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_user_new, null, false), bindingComponent);
    }
    public static FragmentUserNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. A missing tag also fails, and the
        // message then shows null.
        if (!"layout/fragment_user_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userIDString
        flag 2 (0x4L): viewModel.userNameString
        flag 3 (0x8L): viewModel.levelString
        flag 4 (0x10L): viewModel.rateString
        flag 5 (0x20L): null
    flag mapping end*/
}
