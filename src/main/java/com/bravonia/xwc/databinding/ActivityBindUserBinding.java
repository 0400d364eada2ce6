/*
 * Binds the activity_bind_user layout to an AccountViewModel. It finds the layout's views once,
 * watches the view model for property changes, and writes the changed texts, text colors and one
 * visibility onto those views. Each observed property sets its own bit in mDirtyFlags through
 * onChangeViewModel; setViewModel sets bit 0 and invalidateAll sets bit 23, and every update mask
 * contains both bits. executeBindings takes and clears the flags under the lock, reads only the
 * getters whose bits are set, applies them, and then runs the included header binding. Instances
 * come from the static inflate and bind methods, which require the root view to carry this
 * layout's tag.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class ActivityBindUserBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout: at root index 0, layout_header fills binding slot 14 of
     * the 36 slots that mapBindings allocates.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 35. These views have ids but no bound expressions, so
     * they are only looked up and exposed as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 must match the slot count passed to mapBindings in the constructor. Slots 0
        // to 13 are the bound views, 14 is the header and 15 to 35 come from sViewsWithIds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {14},
            new int[] {com.bravonia.xwc.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravonia.xwc.R.id.swipe_container, 15);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_account, 16);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_idcard, 17);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_sfzxx, 18);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_bind_bank, 19);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_bank, 20);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_qq, 21);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_qqhao, 22);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_buyert, 23);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_tb, 24);
        sViewsWithIds.put(com.bravonia.xwc.R.id.icon_tb, 25);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_title_tb, 26);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_mls, 27);
        sViewsWithIds.put(com.bravonia.xwc.R.id.icon_mls, 28);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_title_mls, 29);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_jd, 30);
        sViewsWithIds.put(com.bravonia.xwc.R.id.icon_jd, 31);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_title_jd, 32);
        sViewsWithIds.put(com.bravonia.xwc.R.id.layout_mgj, 33);
        sViewsWithIds.put(com.bravonia.xwc.R.id.icon_mgj, 34);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_title_mgj, 35);
    }
    public final android.widget.ImageView iconJd;
    public final android.widget.ImageView iconMgj;
    public final android.widget.ImageView iconMls;
    public final android.widget.ImageView iconTb;
    public final android.widget.LinearLayout layoutAccount;
    public final android.widget.RelativeLayout layoutBindBank;
    public final android.widget.LinearLayout layoutBuyert;
    /**
     * Child binding for the included header. It is observed in slot 1, and it is invalidated and
     * executed together with this binding.
     */
    public final com.bravonia.xwc.databinding.LayoutHeaderBinding layoutHeader;
    public final android.widget.RelativeLayout layoutIdcard;
    public final android.widget.RelativeLayout layoutJd;
    public final android.widget.RelativeLayout layoutMgj;
    public final android.widget.RelativeLayout layoutMls;
    public final android.widget.RelativeLayout layoutQq;
    public final android.widget.RelativeLayout layoutTb;
    /**
     * One bit per observed source, as listed in the flag mapping at the end of the class. It
     * starts with every bit set, and the constructor's call to invalidateAll replaces that with
     * bit 23 alone before any pass runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The current view model. It may be null, in which case every bound view receives its default
     * value.
     */
    private com.bravonia.xwc.viewmodel.AccountViewModel mViewModel;
    /**
     * Root LinearLayout in slot 0. It is kept private because no expression targets it directly;
     * it is held so its layout tag can be cleared.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * The only view whose visibility is bound. It is driven by bankNameViewVisibility under mask
     * 0x800101.
     */
    private final android.widget.RelativeLayout layoutBankName;
    public final com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout swipeContainer;
    public final android.widget.TextView tvBank;
    public final android.widget.TextView tvBankAccount;
    public final android.widget.TextView tvBankBankname;
    public final android.widget.TextView tvBanktag;
    public final android.widget.TextView tvDetailBank;
    public final android.widget.TextView tvDetailIdcard;
    public final android.widget.TextView tvDetailJd;
    public final android.widget.TextView tvDetailMgj;
    public final android.widget.TextView tvDetailMls;
    public final android.widget.TextView tvDetailQq;
    public final android.widget.TextView tvDetailTb;
    public final android.widget.TextView tvIdcardtag;
    public final android.widget.TextView tvQq;
    public final android.widget.TextView tvQqhao;
    public final android.widget.TextView tvSfzxx;
    public final android.widget.TextView tvTitleJd;
    public final android.widget.TextView tvTitleMgj;
    public final android.widget.TextView tvTitleMls;
    public final android.widget.TextView tvTitleTb;

    /**
     * Builds the binding over an already inflated root: it resolves every slot, stores each view
     * in a typed field, and schedules a first full pass.
     */
    public ActivityBindUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 is the view model and slot 1 is the
        // header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns one entry per slot. Each index below must agree with the layout's tags and with
        // sIncludes and sViewsWithIds, or the casts will fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.iconJd = (android.widget.ImageView) bindings[31];
        this.iconMgj = (android.widget.ImageView) bindings[34];
        this.iconMls = (android.widget.ImageView) bindings[28];
        this.iconTb = (android.widget.ImageView) bindings[25];
        this.layoutAccount = (android.widget.LinearLayout) bindings[16];
        this.layoutBindBank = (android.widget.RelativeLayout) bindings[19];
        this.layoutBuyert = (android.widget.LinearLayout) bindings[23];
        this.layoutHeader = (com.bravonia.xwc.databinding.LayoutHeaderBinding) bindings[14];
        this.layoutIdcard = (android.widget.RelativeLayout) bindings[17];
        this.layoutJd = (android.widget.RelativeLayout) bindings[30];
        this.layoutMgj = (android.widget.RelativeLayout) bindings[33];
        this.layoutMls = (android.widget.RelativeLayout) bindings[27];
        this.layoutQq = (android.widget.RelativeLayout) bindings[21];
        this.layoutTb = (android.widget.RelativeLayout) bindings[24];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Bound views have their layout tags cleared once they are mapped. Views that are only
        // looked up by id, such as tvBank, keep theirs.
        this.rootLayout.setTag(null);
        this.layoutBankName = (android.widget.RelativeLayout) bindings[5];
        this.layoutBankName.setTag(null);
        this.swipeContainer = (com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[15];
        this.tvBank = (android.widget.TextView) bindings[20];
        this.tvBankAccount = (android.widget.TextView) bindings[7];
        this.tvBankAccount.setTag(null);
        this.tvBankBankname = (android.widget.TextView) bindings[6];
        this.tvBankBankname.setTag(null);
        this.tvBanktag = (android.widget.TextView) bindings[3];
        this.tvBanktag.setTag(null);
        this.tvDetailBank = (android.widget.TextView) bindings[4];
        this.tvDetailBank.setTag(null);
        this.tvDetailIdcard = (android.widget.TextView) bindings[2];
        this.tvDetailIdcard.setTag(null);
        this.tvDetailJd = (android.widget.TextView) bindings[12];
        this.tvDetailJd.setTag(null);
        this.tvDetailMgj = (android.widget.TextView) bindings[13];
        this.tvDetailMgj.setTag(null);
        this.tvDetailMls = (android.widget.TextView) bindings[11];
        this.tvDetailMls.setTag(null);
        this.tvDetailQq = (android.widget.TextView) bindings[9];
        this.tvDetailQq.setTag(null);
        this.tvDetailTb = (android.widget.TextView) bindings[10];
        this.tvDetailTb.setTag(null);
        this.tvIdcardtag = (android.widget.TextView) bindings[1];
        this.tvIdcardtag.setTag(null);
        this.tvQq = (android.widget.TextView) bindings[8];
        this.tvQq.setTag(null);
        this.tvQqhao = (android.widget.TextView) bindings[22];
        this.tvSfzxx = (android.widget.TextView) bindings[18];
        this.tvTitleJd = (android.widget.TextView) bindings[32];
        this.tvTitleMgj = (android.widget.TextView) bindings[35];
        this.tvTitleMls = (android.widget.TextView) bindings[29];
        this.tvTitleTb = (android.widget.TextView) bindings[26];
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(root);
        // Without this first invalidate no values would be written until the view model changed;
        // bit 23 makes the next pass apply every expression.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and the header. Setting the flags to exactly 0x800000
     * is enough, because every mask in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately; otherwise a
        // full refresh here would leave it unchanged.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or the included header still has work queued. Flags are
     * checked under the lock, and the header is asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by the library. It accepts only BR.viewModel and returns false for any
     * other id, leaving state untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel: {
                // A value of another type throws ClassCastException here. Null is accepted and
                // clears the view model.
                setViewModel((com.bravonia.xwc.viewmodel.AccountViewModel) variable);
            }
            break;
            default:
            {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }

    /**
     * Swaps the observed view model and schedules a rebind of everything that depends on it.
     */
    public void setViewModel(com.bravonia.xwc.viewmodel.AccountViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one, so later property
        // changes arrive in onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 sits in every view model mask, so all 21 view model expressions are re-read on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.bravonia.xwc.viewmodel.AccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change from an observed slot to its handler. A true result tells the base class to
     * schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bravonia.xwc.viewmodel.AccountViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.bravonia.xwc.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one view model property change into a single dirty bit. Example: a change to
     * BR.qQDetailString sets 0x4000, and executeBindings then matches only the mask 0x804001, so
     * getQQDetailString is read and written to tvDetailQq while every other view is left alone.
     */
    private boolean onChangeViewModel(com.bravonia.xwc.viewmodel.AccountViewModel ViewModel, int fieldId) {
        // BR._all means that any or all properties changed, so this sets bit 0, which every view
        // model mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bankDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bankNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bankNameViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bankStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bankTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bankTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.buyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.buyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.jDBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.jDBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.mELISHUOBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.mELISHUOBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.mGJBuyerStatusDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.mGJBuyerStatusDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.qQDetailColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.qQDetailString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.qQTagColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.qQTagString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Properties not bound in this layout are ignored and cause no rebind.
        return false;
    }
    /**
     * Only a whole-object change on the header marks bit 1. No update mask in executeBindings
     * tests that bit, so the header's own content is refreshed by its executePendingBindings call
     * at the end of each pass.
     */
    private boolean onChangeLayoutHeader(com.bravonia.xwc.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass on the values queued since the last pass. Each local stays at its
     * default (null, or 0 for colors and visibility) unless its mask matches and a view model is
     * present. A null view model therefore writes null texts, 0 colors and visibility 0, which is
     * View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankTextString = null;
        java.lang.String viewModelBankNameString = null;
        java.lang.String viewModelBankTagString = null;
        int viewModelBankStatusDetailColor = 0;
        java.lang.String viewModelBankDetailString = null;
        java.lang.String viewModelIDCardTagString = null;
        int viewModelQQDetailColor = 0;
        int viewModelBankNameViewVisibility = 0;
        java.lang.String viewModelIDCardDetailString = null;
        int viewModelIDCardStatusDetailColor = 0;
        java.lang.String viewModelMGJBuyerStatusDetailString = null;
        java.lang.String viewModelQQTagString = null;
        java.lang.String viewModelJDBuyerStatusDetailString = null;
        // Read once into a local so the whole pass uses the same instance even if setViewModel
        // runs on another thread meanwhile.
        com.bravonia.xwc.viewmodel.AccountViewModel viewModel = mViewModel;
        int viewModelQQTagColor = 0;
        java.lang.String viewModelMELISHUOBuyerStatusDetailString = null;
        java.lang.String viewModelQQDetailString = null;
        int viewModelMELISHUOBuyerStatusDetailColor = 0;
        int viewModelJDBuyerStatusDetailColor = 0;
        int viewModelBuyerStatusDetailColor = 0;
        java.lang.String viewModelBuyerStatusDetailString = null;
        int viewModelMGJBuyerStatusDetailColor = 0;

        // 0xfffffd covers bits 0 to 23 except bit 1. A pass triggered only by the header therefore
        // reads no view model getters.
        if ((dirtyFlags & 0xfffffdL) != 0) {
            // each value is read only when its own flag, the view model or a full invalidate is dirty
            if ((dirtyFlags & 0x800005L) != 0 && viewModel != null) {
                viewModelIDCardTagString = viewModel.getIDCardTagString();
            }
            if ((dirtyFlags & 0x880001L) != 0 && viewModel != null) {
                viewModelJDBuyerStatusDetailColor = viewModel.getJDBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x810001L) != 0 && viewModel != null) {
                viewModelBuyerStatusDetailString = viewModel.getBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0xc00001L) != 0 && viewModel != null) {
                viewModelMGJBuyerStatusDetailString = viewModel.getMGJBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x820001L) != 0 && viewModel != null) {
                viewModelMELISHUOBuyerStatusDetailColor = viewModel.getMELISHUOBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x840001L) != 0 && viewModel != null) {
                viewModelMELISHUOBuyerStatusDetailString = viewModel.getMELISHUOBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x900001L) != 0 && viewModel != null) {
                viewModelJDBuyerStatusDetailString = viewModel.getJDBuyerStatusDetailString();
            }
            if ((dirtyFlags & 0x800201L) != 0 && viewModel != null) {
                viewModelBankNameString = viewModel.getBankNameString();
            }
            if ((dirtyFlags & 0x801001L) != 0 && viewModel != null) {
                viewModelQQTagColor = viewModel.getQQTagColor();
            }
            if ((dirtyFlags & 0x800021L) != 0 && viewModel != null) {
                viewModelBankTagString = viewModel.getBankTagString();
            }
            if ((dirtyFlags & 0x802001L) != 0 && viewModel != null) {
                viewModelQQDetailColor = viewModel.getQQDetailColor();
            }
            if ((dirtyFlags & 0x800081L) != 0 && viewModel != null) {
                viewModelBankDetailString = viewModel.getBankDetailString();
            }
            if ((dirtyFlags & 0x804001L) != 0 && viewModel != null) {
                viewModelQQDetailString = viewModel.getQQDetailString();
            }
            if ((dirtyFlags & 0x808001L) != 0 && viewModel != null) {
                viewModelBuyerStatusDetailColor = viewModel.getBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0xa00001L) != 0 && viewModel != null) {
                viewModelMGJBuyerStatusDetailColor = viewModel.getMGJBuyerStatusDetailColor();
            }
            if ((dirtyFlags & 0x800801L) != 0 && viewModel != null) {
                viewModelQQTagString = viewModel.getQQTagString();
            }
            if ((dirtyFlags & 0x800041L) != 0 && viewModel != null) {
                viewModelBankStatusDetailColor = viewModel.getBankStatusDetailColor();
            }
            if ((dirtyFlags & 0x800009L) != 0 && viewModel != null) {
                viewModelIDCardDetailString = viewModel.getIDCardDetailString();
            }
            if ((dirtyFlags & 0x800401L) != 0 && viewModel != null) {
                viewModelBankTextString = viewModel.getBankTextString();
            }
            if ((dirtyFlags & 0x800101L) != 0 && viewModel != null) {
                viewModelBankNameViewVisibility = viewModel.getBankNameViewVisibility();
            }
            if ((dirtyFlags & 0x800011L) != 0 && viewModel != null) {
                viewModelIDCardStatusDetailColor = viewModel.getIDCardStatusDetailColor();
            }
        }
        // Writes use the same masks as the reads above, so a view is touched only when its value
        // was just read. Views whose bits are clear keep whatever they last showed.
        if ((dirtyFlags & 0x800101L) != 0) {
            this.layoutBankName.setVisibility(viewModelBankNameViewVisibility);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            // The library's TextViewBindingAdapter.setText is used instead of calling setText
            // directly, so unchanged text is not set again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccount, viewModelBankTextString);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankBankname, viewModelBankNameString);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBanktag, viewModelBankTagString);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            // tvDetailBank gets its color and its text from two separate properties, under masks
            // 0x800041 and 0x800081, so either one can change without rewriting the other.
            this.tvDetailBank.setTextColor(viewModelBankStatusDetailColor);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBank, viewModelBankDetailString);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailIdcard, viewModelIDCardDetailString);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            this.tvDetailIdcard.setTextColor(viewModelIDCardStatusDetailColor);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            this.tvDetailJd.setTextColor(viewModelJDBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailJd, viewModelJDBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            this.tvDetailMgj.setTextColor(viewModelMGJBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMgj, viewModelMGJBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            this.tvDetailMls.setTextColor(viewModelMELISHUOBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMls, viewModelMELISHUOBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            this.tvDetailQq.setTextColor(viewModelQQDetailColor);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailQq, viewModelQQDetailString);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            this.tvDetailTb.setTextColor(viewModelBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTb, viewModelBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardtag, viewModelIDCardTagString);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, viewModelQQTagString);
        }
        // tvQq's text and color are also split, under bits 11 and 12 of the flag mapping.
        if ((dirtyFlags & 0x801001L) != 0) {
            this.tvQq.setTextColor(viewModelQQTagColor);
        }
        // Runs last so the included header applies its own pending changes in the same pass as
        // this layout.
        layoutHeader.executePendingBindings();
    }

    /**
     * Inflates the layout under the given parent using the default binding component.
     */
    public static ActivityBindUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches to root only when attachToRoot is true, and it returns
        // the binding for the inflated layout, cast here to this class.
        return (ActivityBindUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_user, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent using the default component.
     */
    public static ActivityBindUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached view whose root
        // layout params are not applied. The view is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_bind_user, null, false), bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ActivityBindUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks the view as inflated from this layout. Any other view, or one whose
        // tag has already been cleared, is rejected with a RuntimeException before any casts run.
        if (!"layout/activity_bind_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding, which calls invalidateAll, so binding the same view
        // twice gives two separate bindings, each with its own pending pass.
        return new ActivityBindUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): viewModel.iDCardTagString
        flag 3 (0x8L): viewModel.iDCardDetailString
        flag 4 (0x10L): viewModel.iDCardStatusDetailColor
        flag 5 (0x20L): viewModel.bankTagString
        flag 6 (0x40L): viewModel.bankStatusDetailColor
        flag 7 (0x80L): viewModel.bankDetailString
        flag 8 (0x100L): viewModel.bankNameViewVisibility
        flag 9 (0x200L): viewModel.bankNameString
        flag 10 (0x400L): viewModel.bankTextString
        flag 11 (0x800L): viewModel.qQTagString
        flag 12 (0x1000L): viewModel.qQTagColor
        flag 13 (0x2000L): viewModel.qQDetailColor
        flag 14 (0x4000L): viewModel.qQDetailString
        flag 15 (0x8000L): viewModel.buyerStatusDetailColor
        flag 16 (0x10000L): viewModel.buyerStatusDetailString
        flag 17 (0x20000L): viewModel.mELISHUOBuyerStatusDetailColor
        flag 18 (0x40000L): viewModel.mELISHUOBuyerStatusDetailString
        flag 19 (0x80000L): viewModel.jDBuyerStatusDetailColor
        flag 20 (0x100000L): viewModel.jDBuyerStatusDetailString
        flag 21 (0x200000L): viewModel.mGJBuyerStatusDetailColor
        flag 22 (0x400000L): viewModel.mGJBuyerStatusDetailString
        flag 23 (0x800000L): null
    flag mapping end*/
}
