/*
 * Binds the activity_dispatch_task_new layout to a DispatchTaskViewModelNew. It copies the model's
 * strings, visibility ints and booleans into text, visibility, enabled state and switch checks for
 * four parallel groups of views (tb, jd, mgj, mls), plus a user id line and a rate line. The
 * constructor maps the inflated tree into fixed slots, then invalidateAll marks everything dirty
 * and schedules a rebind. Property notices from the registered model arrive through onFieldChange,
 * which sets one bit per property in mDirtyFlags. executeBindings later takes a snapshot of those
 * bits, clears them and refreshes only the views whose bits are set, with every access to
 * mDirtyFlags made under the instance lock.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.DispatchTaskViewModelNew;

public class ActivityDispatchTaskNewBinding extends ViewDataBinding {
    /**
     * Records that slot 1 (linMain) holds an included actionbar_activity_main layout whose binding
     * goes into slot 48 of the 57-slot array; mapBindings uses this to build layoutHeader.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 49 to 56 for views that carry an id but no bound expression. These
     * are found by id rather than by tag, which is why the constructor does not reset their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public fields can be reached by other code. The private finals further down are touched only
     * by the constructor and executeBindings.
     */
    public final Button btnClose;
    public final Button btnDispatch;
    public final FlexboxLayout flSetJd;
    public final FlexboxLayout flSetJdGet;
    public final FlexboxLayout flSetJdNo;
    public final FlexboxLayout flSetMgj;
    public final FlexboxLayout flSetMgjGet;
    public final FlexboxLayout flSetMgjNo;
    public final FlexboxLayout flSetMls;
    public final FlexboxLayout flSetMlsGet;
    public final FlexboxLayout flSetMlsNo;
    public final FlexboxLayout flSetTb;
    public final FlexboxLayout flSetTbGet;
    public final FlexboxLayout flSetTbNo;
    public final ImageView ivCircleRoate;
    public final ImageView ivRule;
    /**
     * Binding of the included header layout. Each executeBindings pass ends by running its pending
     * bindings, and its pending state also counts in hasPendingBindings.
     */
    public final ActionbarActivityMainBinding layoutHeader;
    public final LinearLayout linMain;
    public final LinearLayout rlAction;
    public final RelativeLayout rlDispatch;
    public final SwitchCompat switchJd;
    public final SwitchCompat switchMgj;
    public final SwitchCompat switchMls;
    public final SwitchCompat switchTb;
    public final TextView tvTime;
    /**
     * Wraps the ViewStub from slot 56. Its inner binding exists only once the stub has been
     * inflated, so executeBindings checks for null before running it.
     */
    public final ViewStubProxy viewStub;
    /**
     * Current model, null until setViewModel is called. While it is null, every value in
     * executeBindings keeps its default (0, false or null) and those defaults are what get written
     * to the views.
     */
    private DispatchTaskViewModelNew mViewModel;
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    private final FrameLayout frameRoot;
    private final ImageView ivTbChecked;
    private final TextView tvTbUserGet;
    private final TextView tvTbNum;
    private final TextView tvTbMode;
    private final ImageView ivJd;
    private final TextView tvJd;
    private final TextView tvJdUserNo;
    private final TextView tvUserId;
    private final ImageView ivJdChecked;
    private final TextView tvJdUserGet;
    private final TextView tvJdNum;
    private final TextView tvJdMode;
    private final ImageView ivMgj;
    private final TextView tvMgj;
    private final TextView tvRate;
    private final TextView tvMgjUserNo;
    private final ImageView ivMgjChecked;
    private final TextView tvMgjUserGet;
    private final TextView tvMgjNum;
    private final TextView tvMgjMode;
    private final ImageView ivMls;
    private final TextView tvMls;
    private final TextView tvMlsUserNo;
    private final ImageView ivMlsChecked;
    private final TextView tvMlsUserGet;
    private final TextView tvMlsNum;
    private final TextView tvMlsMode;
    private final ImageView ivTb;
    private final TextView tvTb;
    private final TextView tvTbUserNo;
    /**
     * Bit set of pending changes. Bit 0 (0x1) marks a new model or a BR._all notice, bit 1 (0x2)
     * the header, bits 2 to 44 one model property each, and bit 45 (0x200000000000) a full
     * refresh. The constructor's invalidateAll overwrites the starting value before any pass reads
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 57 slots are 0 to 47 for the bound views of this layout, 48 for the include, and 49
        // to 56 for the id-only views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(57);
        sIncludes = includedLayouts;
        // The three arrays are parallel: include name, slot for its binding, and the layout
        // resource to inflate for it.
        includedLayouts.setIncludes(1, new String[] {"actionbar_activity_main"}, new int[] {48}, new int[] {R.layout.actionbar_activity_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 49);
        sViewsWithIds.put(R.id.tv_time, 50);
        sViewsWithIds.put(R.id.rl_dispatch, 51);
        sViewsWithIds.put(R.id.iv_circle_roate, 52);
        sViewsWithIds.put(R.id.btn_dispatch, 53);
        sViewsWithIds.put(R.id.btn_close, 54);
        sViewsWithIds.put(R.id.iv_rule, 55);
        sViewsWithIds.put(R.id.view_stub, 56);
    }

    public ActivityDispatchTaskNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of locally observed fields: id 0 for the view model and id 1 for the
        // header, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the tree once and returns views indexed by slot. Each cast below
        // relies on its slot holding that view type; a layout that puts another type there fails
        // here with ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[54];
        this.btnDispatch = (Button) bindings[53];
        // Slot numbers follow the layout's order: slots 4 to 14 belong to the tb group, 15 to 25
        // to jd, 26 to 36 to mgj and 37 to 47 to mls.
        this.flSetJd = (FlexboxLayout) bindings[15];
        // Views that mapBindings located by their tag get that tag reset to null. The id-only
        // views from slots 49 to 56 and the header are left as they are.
        this.flSetJd.setTag(null);
        this.flSetJdGet = (FlexboxLayout) bindings[20];
        this.flSetJdGet.setTag(null);
        this.flSetJdNo = (FlexboxLayout) bindings[18];
        this.flSetJdNo.setTag(null);
        this.flSetMgj = (FlexboxLayout) bindings[26];
        this.flSetMgj.setTag(null);
        this.flSetMgjGet = (FlexboxLayout) bindings[31];
        this.flSetMgjGet.setTag(null);
        this.flSetMgjNo = (FlexboxLayout) bindings[29];
        this.flSetMgjNo.setTag(null);
        this.flSetMls = (FlexboxLayout) bindings[37];
        this.flSetMls.setTag(null);
        this.flSetMlsGet = (FlexboxLayout) bindings[42];
        this.flSetMlsGet.setTag(null);
        this.flSetMlsNo = (FlexboxLayout) bindings[40];
        this.flSetMlsNo.setTag(null);
        this.flSetTb = (FlexboxLayout) bindings[4];
        this.flSetTb.setTag(null);
        this.flSetTbGet = (FlexboxLayout) bindings[9];
        this.flSetTbGet.setTag(null);
        this.flSetTbNo = (FlexboxLayout) bindings[7];
        this.flSetTbNo.setTag(null);
        this.ivCircleRoate = (ImageView) bindings[52];
        this.ivRule = (ImageView) bindings[55];
        // Slot 48 holds the binding object of the include, not a view, hence the cast to the
        // header binding type.
        this.layoutHeader = (ActionbarActivityMainBinding) bindings[48];
        this.linMain = (LinearLayout) bindings[1];
        this.linMain.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.ivTbChecked = (ImageView) bindings[10];
        this.ivTbChecked.setTag(null);
        this.tvTbUserGet = (TextView) bindings[11];
        this.tvTbUserGet.setTag(null);
        this.tvTbNum = (TextView) bindings[12];
        this.tvTbNum.setTag(null);
        this.tvTbMode = (TextView) bindings[14];
        this.tvTbMode.setTag(null);
        this.ivJd = (ImageView) bindings[16];
        this.ivJd.setTag(null);
        this.tvJd = (TextView) bindings[17];
        this.tvJd.setTag(null);
        this.tvJdUserNo = (TextView) bindings[19];
        this.tvJdUserNo.setTag(null);
        this.tvUserId = (TextView) bindings[2];
        this.tvUserId.setTag(null);
        this.ivJdChecked = (ImageView) bindings[21];
        this.ivJdChecked.setTag(null);
        this.tvJdUserGet = (TextView) bindings[22];
        this.tvJdUserGet.setTag(null);
        this.tvJdNum = (TextView) bindings[23];
        this.tvJdNum.setTag(null);
        this.tvJdMode = (TextView) bindings[25];
        this.tvJdMode.setTag(null);
        this.ivMgj = (ImageView) bindings[27];
        this.ivMgj.setTag(null);
        this.tvMgj = (TextView) bindings[28];
        this.tvMgj.setTag(null);
        this.tvRate = (TextView) bindings[3];
        this.tvRate.setTag(null);
        this.tvMgjUserNo = (TextView) bindings[30];
        this.tvMgjUserNo.setTag(null);
        this.ivMgjChecked = (ImageView) bindings[32];
        this.ivMgjChecked.setTag(null);
        this.tvMgjUserGet = (TextView) bindings[33];
        this.tvMgjUserGet.setTag(null);
        this.tvMgjNum = (TextView) bindings[34];
        this.tvMgjNum.setTag(null);
        this.tvMgjMode = (TextView) bindings[36];
        this.tvMgjMode.setTag(null);
        this.ivMls = (ImageView) bindings[38];
        this.ivMls.setTag(null);
        this.tvMls = (TextView) bindings[39];
        this.tvMls.setTag(null);
        this.tvMlsUserNo = (TextView) bindings[41];
        this.tvMlsUserNo.setTag(null);
        this.ivMlsChecked = (ImageView) bindings[43];
        this.ivMlsChecked.setTag(null);
        this.tvMlsUserGet = (TextView) bindings[44];
        this.tvMlsUserGet.setTag(null);
        this.tvMlsNum = (TextView) bindings[45];
        this.tvMlsNum.setTag(null);
        this.tvMlsMode = (TextView) bindings[47];
        this.tvMlsMode.setTag(null);
        this.ivTb = (ImageView) bindings[5];
        this.ivTb.setTag(null);
        this.tvTb = (TextView) bindings[6];
        this.tvTb.setTag(null);
        this.tvTbUserNo = (TextView) bindings[8];
        this.tvTbUserNo.setTag(null);
        this.rlAction = (LinearLayout) bindings[49];
        this.rlDispatch = (RelativeLayout) bindings[51];
        this.switchJd = (SwitchCompat) bindings[24];
        this.switchJd.setTag(null);
        this.switchMgj = (SwitchCompat) bindings[35];
        this.switchMgj.setTag(null);
        this.switchMls = (SwitchCompat) bindings[46];
        this.switchMls.setTag(null);
        this.switchTb = (SwitchCompat) bindings[13];
        this.switchTb.setTag(null);
        this.tvTime = (TextView) bindings[50];
        // Only the proxy is stored here; the stub's own binding appears only after the stub
        // inflates.
        this.viewStub = new ViewStubProxy((ViewStub) bindings[56]);
        // Names this binding as the owner of the stub proxy, so that link is in place before the
        // stub can inflate.
        this.viewStub.setContainingBinding(this);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Must come last, because it schedules the first pass, which reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 45 is enough to refresh everything, because every mask in
                // executeBindings includes it. Overwriting drops any earlier bits, but the full
                // pass covers them anyway.
                mDirtyFlags = 0x200000000000L;
        }
        // The header is invalidated as well, so its own views redraw on the next pass even though
        // bit 1 of this binding is not set.
        layoutHeader.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first. The header is asked after the
            // lock is released, so this lock is never held while calling into the other binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen, since this binding's
        // pass is what runs the header's bindings.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
            // value of the wrong type makes the cast throw ClassCastException.
            switch(variableId) {
                // viewModel
                case BR.viewModel :
                    setViewModel((DispatchTaskViewModelNew) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(DispatchTaskViewModelNew ViewModel) {
        // Registers the model as local field 0, so its property notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every refresh mask, so a new model makes the next pass re-read all 43
            // model-driven values.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable has changed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; the views change later, in executeBindings.
        super.requestRebind();
    }
    public DispatchTaskViewModelNew getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the source: 0 for the model and 1 for the header. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DispatchTaskViewModelNew) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((ActionbarActivityMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own bit, and a true return reports that a rebind is
     * needed. For example, a tbNumString notice sets 0x800, so the next pass re-reads only
     * getTbNumString and updates tvTbNum.
     */
    private boolean onChangeViewModel(DispatchTaskViewModelNew ViewModel, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed, so it sets bit 0, which every refresh
            // mask includes.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 20 (0x100000) drives the enabled state of both ivJdChecked and tvJdUserGet; the
            // same pattern holds for isMgjChecked, isMlsChecked and isTbChecked.
            case BR.isJdChecked: { // isJdChecked
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case BR.isMgjChecked: { // isMgjChecked
                synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case BR.isMlsChecked: { // isMlsChecked
                synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
            }
            // Bit 9 (0x200) drives the enabled state of both ivTbChecked and tvTbUserGet.
            case BR.isTbChecked: { // isTbChecked
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Bit 23 (0x800000) re-reads getJdCheckStatus and sets the checked state of switchJd.
            case BR.jdCheckStatus: { // jdCheckStatus
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            // Bit 16 (0x10000) drives the enabled state of both ivJd and tvJd.
            case BR.jdFlSetEnabled: { // jdFlSetEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case BR.jdFlSetGetVisibility: { // jdFlSetGetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case BR.jdFlSetNoVisibility: { // jdFlSetNoVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case BR.jdFlSetVisibility: { // jdFlSetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.jdModeString: { // jdModeString
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case BR.jdNumString: { // jdNumString
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case BR.jdUserGetString: { // jdUserGetString
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case BR.jdUserNoString: { // jdUserNoString
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case BR.mgjCheckStatus: { // mgjCheckStatus
                synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
            case BR.mgjFlSetEnabled: { // mgjFlSetEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case BR.mgjFlSetGetVisibility: { // mgjFlSetGetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case BR.mgjFlSetNoVisibility: { // mgjFlSetNoVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case BR.mgjFlSetVisibility: { // mgjFlSetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case BR.mgjModeString: { // mgjModeString
                synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
            }
            case BR.mgjNumString: { // mgjNumString
                synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
            case BR.mgjUserGetString: { // mgjUserGetString
                synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case BR.mgjUserNoString: { // mgjUserNoString
                synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case BR.mlsCheckStatus: { // mlsCheckStatus
                synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
                }
                return true;
            }
            case BR.mlsFlSetEnabled: { // mlsFlSetEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
            case BR.mlsFlSetGetVisibility: { // mlsFlSetGetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
            }
            case BR.mlsFlSetNoVisibility: { // mlsFlSetNoVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case BR.mlsFlSetVisibility: { // mlsFlSetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
            }
            case BR.mlsModeString: { // mlsModeString
                synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
                }
                return true;
            }
            case BR.mlsNumString: { // mlsNumString
                synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
            }
            case BR.mlsUserGetString: { // mlsUserGetString
                synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
            }
            case BR.mlsUserNoString: { // mlsUserNoString
                synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
            }
            // Bit 3 (0x8) re-reads getRateString into tvRate.
            case BR.rateString: { // rateString
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // One bit (0x2000) serves four views: it re-reads getSwitchVisibility and applies the
            // result to switchJd, switchMgj, switchMls and switchTb together.
            case BR.switchVisibility: { // switchVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.tbCheckStatus: { // tbCheckStatus
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.tbFlSetEnabled: { // tbFlSetEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.tbFlSetGetVisibility: { // tbFlSetGetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.tbFlSetNoVisibility: { // tbFlSetNoVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.tbFlSetVisibility: { // tbFlSetVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.tbModeString: { // tbModeString
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.tbNumString: { // tbNumString
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.tbUserGetString: { // tbUserGetString
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.tbUserNoString: { // tbUserNoString
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 2 (0x4) re-reads getUserIdString into tvUserId.
            case BR.userIdString: { // userIdString
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // A property id with no case here sets no bit and reports that no rebind is needed.
        return false;
    }
    /**
     * Handles only BR._all, which sets bit 1. executeBindings never tests that bit itself, but the
     * header still refreshes because the end of every pass runs its executePendingBindings.
     */
    private boolean onChangeLayoutHeader(ActionbarActivityMainBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Takes the snapshot and clears the flags under the lock. Notices that arrive during the
        // pass set fresh bits in mDirtyFlags and lead to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // replaces it in the meantime.
        DispatchTaskViewModelNew viewModel = mViewModel;
        // Defaults apply when a value is not re-read or the model is null: 0 for visibility ints,
        // false for booleans, null for strings. A visibility of 0 equals View.VISIBLE.
        int viewModelMgjFlSetNoVisibility = 0;
        int viewModelJdFlSetVisibility = 0;
        int viewModelMgjFlSetVisibility = 0;
        boolean viewModelIsJdChecked = false;
        String viewModelMgjModeString = null;
        String viewModelRateString = null;
        int viewModelTbFlSetVisibility = 0;
        boolean viewModelMlsCheckStatus = false;
        String viewModelJdUserNoString = null;
        boolean viewModelTbFlSetEnabled = false;
        String viewModelTbNumString = null;
        int viewModelMlsFlSetGetVisibility = 0;
        int viewModelTbFlSetGetVisibility = 0;
        String viewModelMlsModeString = null;
        String viewModelJdNumString = null;
        String viewModelMlsUserGetString = null;
        String viewModelTbModeString = null;
        int viewModelMgjFlSetGetVisibility = 0;
        boolean viewModelIsMgjChecked = false;
        boolean viewModelMgjCheckStatus = false;
        String viewModelTbUserNoString = null;
        String viewModelMgjNumString = null;
        boolean viewModelTbCheckStatus = false;
        int viewModelMlsFlSetNoVisibility = 0;
        String viewModelMlsUserNoString = null;
        int viewModelSwitchVisibility = 0;
        boolean viewModelJdCheckStatus = false;
        String viewModelJdUserGetString = null;
        String viewModelJdModeString = null;
        int viewModelTbFlSetNoVisibility = 0;
        String viewModelTbUserGetString = null;
        boolean viewModelMlsFlSetEnabled = false;
        boolean viewModelIsTbChecked = false;
        String viewModelMlsNumString = null;
        String viewModelMgjUserNoString = null;
        boolean viewModelJdFlSetEnabled = false;
        int viewModelMlsFlSetVisibility = 0;
        int viewModelJdFlSetGetVisibility = 0;
        String viewModelUserIdString = null;
        String viewModelMgjUserGetString = null;
        boolean viewModelIsMlsChecked = false;
        int viewModelJdFlSetNoVisibility = 0;
        boolean viewModelMgjFlSetEnabled = false;

        // 0x3ffffffffffd covers bits 0 to 45 except bit 1. A pass triggered only by the header
        // therefore skips every getter call.
        if ((dirtyFlags & 0x3ffffffffffdL) != 0) {
            // Each test combines bit 45 (full refresh), bit 0 (new model or _all) and the
            // property's own bit. For example, flags of 0x8000000 match 0x200008000001, while
            // 0x200002000001 for mgjFlSetVisibility does not, so only this getter runs.
            if ((dirtyFlags & 0x200008000001L) != 0 && viewModel != null) {
                viewModelMgjFlSetNoVisibility = viewModel.getMgjFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x200000008001L) != 0 && viewModel != null) {
                viewModelJdFlSetVisibility = viewModel.getJdFlSetVisibility();
            }
            if ((dirtyFlags & 0x200002000001L) != 0 && viewModel != null) {
                viewModelMgjFlSetVisibility = viewModel.getMgjFlSetVisibility();
            }
            if ((dirtyFlags & 0x200000100001L) != 0 && viewModel != null) {
                // Getters run only when the model is non-null; otherwise the default false stays
                // and the two views it feeds end up disabled.
                viewModelIsJdChecked = viewModel.getIsJdChecked();
            }
            if ((dirtyFlags & 0x200400000001L) != 0 && viewModel != null) {
                viewModelMgjModeString = viewModel.getMgjModeString();
            }
            if ((dirtyFlags & 0x200000000009L) != 0 && viewModel != null) {
                viewModelRateString = viewModel.getRateString();
            }
            if ((dirtyFlags & 0x200000000011L) != 0 && viewModel != null) {
                viewModelTbFlSetVisibility = viewModel.getTbFlSetVisibility();
            }
            if ((dirtyFlags & 0x280000000001L) != 0 && viewModel != null) {
                viewModelMlsCheckStatus = viewModel.getMlsCheckStatus();
            }
            if ((dirtyFlags & 0x200000040001L) != 0 && viewModel != null) {
                viewModelJdUserNoString = viewModel.getJdUserNoString();
            }
            if ((dirtyFlags & 0x200000000021L) != 0 && viewModel != null) {
                viewModelTbFlSetEnabled = viewModel.getTbFlSetEnabled();
            }
            if ((dirtyFlags & 0x200000000801L) != 0 && viewModel != null) {
                viewModelTbNumString = viewModel.getTbNumString();
            }
            if ((dirtyFlags & 0x208000000001L) != 0 && viewModel != null) {
                viewModelMlsFlSetGetVisibility = viewModel.getMlsFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x200000000101L) != 0 && viewModel != null) {
                viewModelTbFlSetGetVisibility = viewModel.getTbFlSetGetVisibility();
            }
            // The own bit of mlsModeString is bit 44 (0x100000000000), so its mask 0x300000000001
            // is bit 45, bit 44 and bit 0 together.
            if ((dirtyFlags & 0x300000000001L) != 0 && viewModel != null) {
                viewModelMlsModeString = viewModel.getMlsModeString();
            }
            if ((dirtyFlags & 0x200000400001L) != 0 && viewModel != null) {
                viewModelJdNumString = viewModel.getJdNumString();
            }
            if ((dirtyFlags & 0x220000000001L) != 0 && viewModel != null) {
                viewModelMlsUserGetString = viewModel.getMlsUserGetString();
            }
            if ((dirtyFlags & 0x200000004001L) != 0 && viewModel != null) {
                viewModelTbModeString = viewModel.getTbModeString();
            }
            if ((dirtyFlags & 0x200020000001L) != 0 && viewModel != null) {
                viewModelMgjFlSetGetVisibility = viewModel.getMgjFlSetGetVisibility();
            }
            if ((dirtyFlags & 0x200040000001L) != 0 && viewModel != null) {
                viewModelIsMgjChecked = viewModel.getIsMgjChecked();
            }
            if ((dirtyFlags & 0x200200000001L) != 0 && viewModel != null) {
                viewModelMgjCheckStatus = viewModel.getMgjCheckStatus();
            }
            if ((dirtyFlags & 0x200000000081L) != 0 && viewModel != null) {
                viewModelTbUserNoString = viewModel.getTbUserNoString();
            }
            if ((dirtyFlags & 0x200100000001L) != 0 && viewModel != null) {
                viewModelMgjNumString = viewModel.getMgjNumString();
            }
            if ((dirtyFlags & 0x200000001001L) != 0 && viewModel != null) {
                viewModelTbCheckStatus = viewModel.getTbCheckStatus();
            }
            if ((dirtyFlags & 0x202000000001L) != 0 && viewModel != null) {
                viewModelMlsFlSetNoVisibility = viewModel.getMlsFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x204000000001L) != 0 && viewModel != null) {
                viewModelMlsUserNoString = viewModel.getMlsUserNoString();
            }
            // One getter call here supplies the visibility of all four switches.
            if ((dirtyFlags & 0x200000002001L) != 0 && viewModel != null) {
                viewModelSwitchVisibility = viewModel.getSwitchVisibility();
            }
            if ((dirtyFlags & 0x200000800001L) != 0 && viewModel != null) {
                viewModelJdCheckStatus = viewModel.getJdCheckStatus();
            }
            if ((dirtyFlags & 0x200000200001L) != 0 && viewModel != null) {
                viewModelJdUserGetString = viewModel.getJdUserGetString();
            }
            if ((dirtyFlags & 0x200001000001L) != 0 && viewModel != null) {
                viewModelJdModeString = viewModel.getJdModeString();
            }
            if ((dirtyFlags & 0x200000000041L) != 0 && viewModel != null) {
                viewModelTbFlSetNoVisibility = viewModel.getTbFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x200000000401L) != 0 && viewModel != null) {
                viewModelTbUserGetString = viewModel.getTbUserGetString();
            }
            if ((dirtyFlags & 0x201000000001L) != 0 && viewModel != null) {
                viewModelMlsFlSetEnabled = viewModel.getMlsFlSetEnabled();
            }
            if ((dirtyFlags & 0x200000000201L) != 0 && viewModel != null) {
                viewModelIsTbChecked = viewModel.getIsTbChecked();
            }
            if ((dirtyFlags & 0x240000000001L) != 0 && viewModel != null) {
                viewModelMlsNumString = viewModel.getMlsNumString();
            }
            if ((dirtyFlags & 0x200010000001L) != 0 && viewModel != null) {
                viewModelMgjUserNoString = viewModel.getMgjUserNoString();
            }
            if ((dirtyFlags & 0x200000010001L) != 0 && viewModel != null) {
                viewModelJdFlSetEnabled = viewModel.getJdFlSetEnabled();
            }
            if ((dirtyFlags & 0x200800000001L) != 0 && viewModel != null) {
                viewModelMlsFlSetVisibility = viewModel.getMlsFlSetVisibility();
            }
            if ((dirtyFlags & 0x200000080001L) != 0 && viewModel != null) {
                viewModelJdFlSetGetVisibility = viewModel.getJdFlSetGetVisibility();
            }
            // Mask 0x200000000005 is bit 45, bit 2 (userIdString) and bit 0.
            if ((dirtyFlags & 0x200000000005L) != 0 && viewModel != null) {
                viewModelUserIdString = viewModel.getUserIdString();
            }
            if ((dirtyFlags & 0x200080000001L) != 0 && viewModel != null) {
                viewModelMgjUserGetString = viewModel.getMgjUserGetString();
            }
            if ((dirtyFlags & 0x210000000001L) != 0 && viewModel != null) {
                viewModelIsMlsChecked = viewModel.getIsMlsChecked();
            }
            if ((dirtyFlags & 0x200000020001L) != 0 && viewModel != null) {
                viewModelJdFlSetNoVisibility = viewModel.getJdFlSetNoVisibility();
            }
            if ((dirtyFlags & 0x200004000001L) != 0 && viewModel != null) {
                viewModelMgjFlSetEnabled = viewModel.getMgjFlSetEnabled();
            }
        }
        // The write phase reuses the exact masks of the reads, so a view is written only when its
        // value was just read. With a null model, the values written are the defaults.
        if ((dirtyFlags & 0x200000008001L) != 0) {
            this.flSetJd.setVisibility(viewModelJdFlSetVisibility);
        }
        if ((dirtyFlags & 0x200000080001L) != 0) {
            this.flSetJdGet.setVisibility(viewModelJdFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x200000020001L) != 0) {
            this.flSetJdNo.setVisibility(viewModelJdFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x200002000001L) != 0) {
            this.flSetMgj.setVisibility(viewModelMgjFlSetVisibility);
        }
        if ((dirtyFlags & 0x200020000001L) != 0) {
            this.flSetMgjGet.setVisibility(viewModelMgjFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x200008000001L) != 0) {
            this.flSetMgjNo.setVisibility(viewModelMgjFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x200800000001L) != 0) {
            this.flSetMls.setVisibility(viewModelMlsFlSetVisibility);
        }
        if ((dirtyFlags & 0x208000000001L) != 0) {
            this.flSetMlsGet.setVisibility(viewModelMlsFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x202000000001L) != 0) {
            this.flSetMlsNo.setVisibility(viewModelMlsFlSetNoVisibility);
        }
        if ((dirtyFlags & 0x200000000011L) != 0) {
            this.flSetTb.setVisibility(viewModelTbFlSetVisibility);
        }
        if ((dirtyFlags & 0x200000000101L) != 0) {
            this.flSetTbGet.setVisibility(viewModelTbFlSetGetVisibility);
        }
        if ((dirtyFlags & 0x200000000041L) != 0) {
            this.flSetTbNo.setVisibility(viewModelTbFlSetNoVisibility);
        }
        // One boolean sets the enabled state of two views; a change to tbUserGetString alone
        // leaves that state untouched.
        if ((dirtyFlags & 0x200000000201L) != 0) {
            this.ivTbChecked.setEnabled(viewModelIsTbChecked);
            this.tvTbUserGet.setEnabled(viewModelIsTbChecked);
        }
        // Text is set through TextViewBindingAdapter rather than directly on the TextView.
        if ((dirtyFlags & 0x200000000401L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbUserGet, viewModelTbUserGetString);
        }
        if ((dirtyFlags & 0x200000000801L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbNum, viewModelTbNumString);
        }
        if ((dirtyFlags & 0x200000004001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbMode, viewModelTbModeString);
        }
        // ivJd and tvJd share the jdFlSetEnabled value.
        if ((dirtyFlags & 0x200000010001L) != 0) {
            this.ivJd.setEnabled(viewModelJdFlSetEnabled);
            this.tvJd.setEnabled(viewModelJdFlSetEnabled);
        }
        if ((dirtyFlags & 0x200000040001L) != 0) {
            TextViewBindingAdapter.setText(this.tvJdUserNo, viewModelJdUserNoString);
        }
        // tvUserId sits in slot 2, outside the four groups, and changes only on bit 2, bit 0 or
        // bit 45.
        if ((dirtyFlags & 0x200000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserId, viewModelUserIdString);
        }
        if ((dirtyFlags & 0x200000100001L) != 0) {
            this.ivJdChecked.setEnabled(viewModelIsJdChecked);
            this.tvJdUserGet.setEnabled(viewModelIsJdChecked);
        }
        if ((dirtyFlags & 0x200000200001L) != 0) {
            TextViewBindingAdapter.setText(this.tvJdUserGet, viewModelJdUserGetString);
        }
        if ((dirtyFlags & 0x200000400001L) != 0) {
            TextViewBindingAdapter.setText(this.tvJdNum, viewModelJdNumString);
        }
        if ((dirtyFlags & 0x200001000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvJdMode, viewModelJdModeString);
        }
        if ((dirtyFlags & 0x200004000001L) != 0) {
            this.ivMgj.setEnabled(viewModelMgjFlSetEnabled);
            this.tvMgj.setEnabled(viewModelMgjFlSetEnabled);
        }
        // tvRate sits in slot 3, outside the four groups, and changes only on bit 3, bit 0 or bit
        // 45.
        if ((dirtyFlags & 0x200000000009L) != 0) {
            TextViewBindingAdapter.setText(this.tvRate, viewModelRateString);
        }
        if ((dirtyFlags & 0x200010000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMgjUserNo, viewModelMgjUserNoString);
        }
        if ((dirtyFlags & 0x200040000001L) != 0) {
            this.ivMgjChecked.setEnabled(viewModelIsMgjChecked);
            this.tvMgjUserGet.setEnabled(viewModelIsMgjChecked);
        }
        if ((dirtyFlags & 0x200080000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMgjUserGet, viewModelMgjUserGetString);
        }
        if ((dirtyFlags & 0x200100000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMgjNum, viewModelMgjNumString);
        }
        if ((dirtyFlags & 0x200400000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMgjMode, viewModelMgjModeString);
        }
        if ((dirtyFlags & 0x201000000001L) != 0) {
            this.ivMls.setEnabled(viewModelMlsFlSetEnabled);
            this.tvMls.setEnabled(viewModelMlsFlSetEnabled);
        }
        if ((dirtyFlags & 0x204000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMlsUserNo, viewModelMlsUserNoString);
        }
        if ((dirtyFlags & 0x210000000001L) != 0) {
            this.ivMlsChecked.setEnabled(viewModelIsMlsChecked);
            this.tvMlsUserGet.setEnabled(viewModelIsMlsChecked);
        }
        if ((dirtyFlags & 0x220000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMlsUserGet, viewModelMlsUserGetString);
        }
        if ((dirtyFlags & 0x240000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMlsNum, viewModelMlsNumString);
        }
        if ((dirtyFlags & 0x300000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvMlsMode, viewModelMlsModeString);
        }
        if ((dirtyFlags & 0x200000000021L) != 0) {
            this.ivTb.setEnabled(viewModelTbFlSetEnabled);
            this.tvTb.setEnabled(viewModelTbFlSetEnabled);
        }
        if ((dirtyFlags & 0x200000000081L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbUserNo, viewModelTbUserNoString);
        }
        // Checked state goes through CompoundButtonBindingAdapter.setChecked with the value read
        // this pass.
        if ((dirtyFlags & 0x200000800001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchJd, viewModelJdCheckStatus);
        }
        // All four switches always take the same visibility from the one value.
        if ((dirtyFlags & 0x200000002001L) != 0) {
            this.switchJd.setVisibility(viewModelSwitchVisibility);
            this.switchMgj.setVisibility(viewModelSwitchVisibility);
            this.switchMls.setVisibility(viewModelSwitchVisibility);
            this.switchTb.setVisibility(viewModelSwitchVisibility);
        }
        if ((dirtyFlags & 0x200200000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchMgj, viewModelMgjCheckStatus);
        }
        if ((dirtyFlags & 0x280000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchMls, viewModelMlsCheckStatus);
        }
        if ((dirtyFlags & 0x200000001001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchTb, viewModelTbCheckStatus);
        }
        // Runs the header's bindings after this layout's own views, on every pass whatever the
        // flags hold.
        layoutHeader.executePendingBindings();
        // The stub's binding exists only after inflation; until then this step is skipped.
        if (viewStub.getBinding() != null) {
            viewStub.getBinding().executePendingBindings();
        }
    }

    /**
     * Uses the default binding component; otherwise the same as the four-argument version.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with this layout's id; attachToRoot decides whether the new
     * tree is added to root.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDispatchTaskNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dispatch_task_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default binding component and no parent view.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then checks and wraps the new tree through
     * bind.
     */
    public static ActivityDispatchTaskNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dispatch_task_new, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component; otherwise the same as the two-argument version.
     */
    public static ActivityDispatchTaskNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDispatchTaskNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. Any other view, including a root from
        // a different layout, throws RuntimeException with the actual tag in the message.
        if (!"layout/activity_dispatch_task_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new ActivityDispatchTaskNewBinding(bindingComponent, view);
    }
}
