/*
 * Binds the task-detail screen's views to a TaskDetailFlowViewModel and to the TaskData it
 * exposes, tracking stale values in one 64-bit dirty mask. The constructor finds the 63 view slots
 * once. After that, change callbacks from the view model (slot 0), the included header binding
 * (slot 1) and the current TaskData (slot 2) set bits in mDirtyFlags through onFieldChange.
 * executeBindings later takes and clears that mask, re-reads only the getters whose bits are set,
 * writes the results into the matching views, and then flushes the header binding. Every read and
 * write of mDirtyFlags happens under this object's lock.
 */
package com.bravonia.xwc.databinding;

public class ActivityTaskDetailCollectionBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout. The root slot 0 holds layout_header, and that header's
     * binding lands in slot 28 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slot numbers (29 to 62) so that mapBindings can find views that
     * carry no binding tag. These views are only exposed as fields and are never written by
     * executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 63 must match the slot count passed to mapBindings in the constructor. Indices
        // run from 0 to 62.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(63);
        // The three parallel arrays pair a layout name, its slot index and its resource id for
        // each include. Slot 28 is where the constructor later reads the LayoutHeaderBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_header"},
            new int[] {28},
            new int[] { com.bravonia.xwc.R.layout.layout_header});
        // Slots 1 to 27 are absent from this map because those views are found by their binding
        // tags instead of by id. Any new id-only view needs a unique slot at 63 or above, and both
        // 63 counts must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_shopname, 29);
        sViewsWithIds.put(com.bravonia.xwc.R.id.line, 30);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_top, 31);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_mbsp, 32);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_platmoney, 33);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_productinfo, 34);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_taskinfo, 35);
        sViewsWithIds.put(com.bravonia.xwc.R.id.iv_product, 36);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_spjgti, 37);
        sViewsWithIds.put(com.bravonia.xwc.R.id.ib_taskinfo, 38);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_status, 39);
        sViewsWithIds.put(com.bravonia.xwc.R.id.lin_btn, 40);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_jsrwti, 41);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_jsrwti, 42);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_jsrw, 43);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_rwbhti, 44);
        sViewsWithIds.put(com.bravonia.xwc.R.id.line1, 45);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_title_step1buyer, 46);
        sViewsWithIds.put(com.bravonia.xwc.R.id.line2, 47);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_ddfkti, 48);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_dfkti, 49);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_ddfk, 50);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_step1, 51);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_hbsjti, 52);
        sViewsWithIds.put(com.bravonia.xwc.R.id.gridLayout_step1, 53);
        sViewsWithIds.put(com.bravonia.xwc.R.id.line4, 54);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_step2, 55);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_ltxdti, 56);
        sViewsWithIds.put(com.bravonia.xwc.R.id.gridLayout_step2, 57);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_rwwcti, 58);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_rwwcti, 59);
        sViewsWithIds.put(com.bravonia.xwc.R.id.rl_rwwc, 60);
        sViewsWithIds.put(com.bravonia.xwc.R.id.tv_hdyjti, 61);
        sViewsWithIds.put(com.bravonia.xwc.R.id.line13, 62);
    }
    // views
    public final android.widget.TextView btnConnect;
    public final android.widget.Button btnTaskAction1;
    public final android.widget.Button btnTaskAction2;
    public final android.widget.Button btnTaskAction3;
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.ImageView ibTaskinfo;
    public final android.widget.ImageView ivDdfkiconDd;
    public final android.widget.ImageView ivJsrwiconDd;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRwwciconDd;
    public final android.widget.ImageView ivTaskplat;
    public final android.widget.ImageView ivTasktype;
    /**
     * Binding for the included header. The constructor invalidates it together with this binding,
     * and executeBindings flushes it at the end of every pass, so its pending changes are applied
     * in the same frame.
     */
    public final com.bravonia.xwc.databinding.LayoutHeaderBinding layout;
    public final android.widget.RelativeLayout linAttachtask;
    public final android.widget.LinearLayout linBtn;
    public final android.widget.TextView line;
    public final android.widget.TextView line1;
    public final android.widget.TextView line13;
    public final android.widget.TextView line2;
    public final android.widget.TextView line4;
    /**
     * Root LinearLayout from slot 0. It is kept only so that its binding tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 1 that shows the view model's sellerIDString. It is private because no
     * public id exposes it.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.RelativeLayout rlDdfk;
    public final android.widget.RelativeLayout rlDdfkti;
    public final android.widget.RelativeLayout rlJsrw;
    public final android.widget.RelativeLayout rlJsrwti;
    public final android.widget.RelativeLayout rlRwwc;
    public final android.widget.RelativeLayout rlRwwcti;
    public final android.widget.RelativeLayout rlShopname;
    public final android.widget.RelativeLayout rlStatus;
    public final android.widget.RelativeLayout rlStep1;
    public final android.widget.RelativeLayout rlStep2;
    public final android.widget.RelativeLayout rlTaskinfo;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvDfkti;
    public final android.widget.TextView tvHbsjti;
    public final android.widget.TextView tvHdyjti;
    public final android.widget.TextView tvJsrwti;
    public final android.widget.TextView tvLineLeft1;
    public final android.widget.TextView tvLineLeft2;
    public final android.widget.TextView tvLtxdti;
    public final android.widget.TextView tvMbsp;
    public final android.widget.TextView tvPlatmoney;
    public final android.widget.TextView tvPrice;
    public final android.widget.Button tvProductinfo;
    public final android.widget.TextView tvProductname;
    public final android.widget.TextView tvRwbhti;
    public final android.widget.TextView tvRwwcti;
    public final android.widget.TextView tvSpjgti;
    public final android.widget.TextView tvTaskNote;
    public final android.widget.TextView tvTaskRemark;
    public final android.widget.TextView tvTaskStatus;
    public final android.widget.TextView tvTaskStep1buyer;
    public final android.widget.TextView tvTaskStep1id;
    public final android.widget.TextView tvTaskStep1time;
    public final android.widget.TextView tvTaskStep2time;
    public final android.widget.TextView tvTaskStep3earn;
    public final android.widget.TextView tvTaskStep3time;
    public final android.widget.TextView tvTbshopname;
    public final android.widget.TextView tvTitleStep1buyer;
    // variables
    private com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel mViewModel;
    /**
     * Dirty bits, one for each bound source. Bit 0x1 is the view model as a whole, 0x2 the header,
     * 0x4 taskData, and 0x8 to 0x4000000 are single properties. Bit 0x8000000 means everything,
     * and every mask in executeBindings includes it. The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Use inflate or bind to create instances. Both of them validate the root view's tag before
     * reaching this constructor.
     */
    public ActivityTaskDetailCollectionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observable slots this binding can register listeners on: 0 for
        // the view model, 1 for the header, 2 for TaskData. onFieldChange switches on those same
        // numbers.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array in which each entry is either a view or
        // the included header binding, indexed by slot. Entries 29 to 62 are resolved through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getImageAdapter() for the two image views, so
        // the component must offer ImageAdapter. This check fails at construction instead of on
        // the first bind.
        ensureBindingComponentIsNotNull(com.bravonia.xwc.AppComponent.ImageAdapter.class);
        this.btnConnect = (android.widget.TextView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view. The same step follows
        // each view that is written by executeBindings, while views found by id are left
        // untouched.
        this.btnConnect.setTag(null);
        this.btnTaskAction1 = (android.widget.Button) bindings[13];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (android.widget.Button) bindings[14];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (android.widget.Button) bindings[15];
        this.btnTaskAction3.setTag(null);
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[53];
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[57];
        this.ibTaskinfo = (android.widget.ImageView) bindings[38];
        this.ivDdfkiconDd = (android.widget.ImageView) bindings[24];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (android.widget.ImageView) bindings[23];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[36];
        this.ivRwwciconDd = (android.widget.ImageView) bindings[25];
        this.ivRwwciconDd.setTag(null);
        this.ivTaskplat = (android.widget.ImageView) bindings[8];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (android.widget.ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // The header binding is taken from slot 28, matching sIncludes, and is cast rather than
        // treated as a View.
        this.layout = (com.bravonia.xwc.databinding.LayoutHeaderBinding) bindings[28];
        this.linAttachtask = (android.widget.RelativeLayout) bindings[20];
        this.linAttachtask.setTag(null);
        this.linBtn = (android.widget.LinearLayout) bindings[40];
        this.line = (android.widget.TextView) bindings[30];
        this.line1 = (android.widget.TextView) bindings[45];
        this.line13 = (android.widget.TextView) bindings[62];
        this.line2 = (android.widget.TextView) bindings[47];
        this.line4 = (android.widget.TextView) bindings[54];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDdfk = (android.widget.RelativeLayout) bindings[50];
        this.rlDdfkti = (android.widget.RelativeLayout) bindings[48];
        this.rlJsrw = (android.widget.RelativeLayout) bindings[43];
        this.rlJsrwti = (android.widget.RelativeLayout) bindings[41];
        this.rlRwwc = (android.widget.RelativeLayout) bindings[60];
        this.rlRwwcti = (android.widget.RelativeLayout) bindings[58];
        this.rlShopname = (android.widget.RelativeLayout) bindings[29];
        this.rlStatus = (android.widget.RelativeLayout) bindings[39];
        this.rlStep1 = (android.widget.RelativeLayout) bindings[51];
        this.rlStep2 = (android.widget.RelativeLayout) bindings[55];
        this.rlTaskinfo = (android.widget.RelativeLayout) bindings[35];
        this.rlTop = (android.widget.RelativeLayout) bindings[31];
        this.tvConnecttext = (android.widget.TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCountDown = (android.widget.TextView) bindings[10];
        this.tvCountDown.setTag(null);
        this.tvDfkti = (android.widget.TextView) bindings[49];
        this.tvHbsjti = (android.widget.TextView) bindings[52];
        this.tvHdyjti = (android.widget.TextView) bindings[61];
        this.tvJsrwti = (android.widget.TextView) bindings[42];
        this.tvLineLeft1 = (android.widget.TextView) bindings[26];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (android.widget.TextView) bindings[27];
        this.tvLineLeft2.setTag(null);
        this.tvLtxdti = (android.widget.TextView) bindings[56];
        this.tvMbsp = (android.widget.TextView) bindings[32];
        this.tvPlatmoney = (android.widget.TextView) bindings[33];
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (android.widget.Button) bindings[34];
        this.tvProductname = (android.widget.TextView) bindings[6];
        this.tvProductname.setTag(null);
        this.tvRwbhti = (android.widget.TextView) bindings[44];
        this.tvRwwcti = (android.widget.TextView) bindings[59];
        this.tvSpjgti = (android.widget.TextView) bindings[37];
        this.tvTaskNote = (android.widget.TextView) bindings[11];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (android.widget.TextView) bindings[12];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (android.widget.TextView) bindings[9];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (android.widget.TextView) bindings[18];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (android.widget.TextView) bindings[17];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1time = (android.widget.TextView) bindings[16];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (android.widget.TextView) bindings[19];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3earn = (android.widget.TextView) bindings[22];
        this.tvTaskStep3earn.setTag(null);
        this.tvTaskStep3time = (android.widget.TextView) bindings[21];
        this.tvTaskStep3time.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (android.widget.TextView) bindings[46];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks every value as stale and schedules the first full bind, so the views show the view
        // model's state as soon as one is set.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR, is enough here because bit 0x8000000 appears in every read and
     * write mask in executeBindings. Any pending single-property bits are therefore covered. The
     * header is invalidated separately because this mask holds no bit for its own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // The header has its own dirty state. Without this call, a full invalidate would refresh
        // this layout but not the included header.
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the included header still has unapplied changes. The
     * header is checked outside the lock because its state is held in its own object.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the view model when the id is BR.viewModel. For any other id it returns false, telling
     * the caller that this layout declares no such variable. A wrong type passed for viewModel
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case com.bravonia.xwc.BR.viewModel :
                setViewModel((com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering on slot 0 moves the property listener from the previous view model to the new
     * one, and a null argument only removes the old listener. Setting bit 0x1 refreshes every
     * view-model-backed view, because each view-model mask includes 0x1.
     */
    public void setViewModel(com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that its viewModel variable changed. This step is
        // separate from scheduling the rebind.
        notifyPropertyChanged(com.bravonia.xwc.BR.viewModel);
        super.requestRebind();
    }
    public com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observed object in one of the three slots reports a change. Returning true
     * asks for a rebind. An unknown slot or field returns false, and the change is then ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel) object, fieldId);
            case 1 :
                return onChangeLayout((com.bravonia.xwc.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTaskDataView((com.bravonia.xwc.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one view-model property id into one dirty bit, so only the views that depend on that
     * property are rewritten. For example, BR.statusString sets 0x100, which matches only the
     * 0x8000101 masks, so only getStatusString is read and only tvTaskStatus is set.
     */
    private boolean onChangeViewModel(com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A change notice that names no single property marks the whole view model dirty,
            // which reloads every view-model-backed view.
            case com.bravonia.xwc.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.action1Enabled: { // action1Enabled
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.action2Enabled: { // action2Enabled
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.action3Enabled: { // action3Enabled
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.actionIDString: { // actionIDString
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.actionTBUserString: { // actionTBUserString
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.actionTimeString: { // actionTimeString
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.attachLayoutVisibility: { // attachLayoutVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.confirmTimeString: { // confirmTimeString
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.connectViewVisibility: { // connectViewVisibility
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.doneEarnString: { // doneEarnString
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.doneTimeString: { // doneTimeString
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.getTime: { // getTime
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.platPic: { // platPic
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.remarkString: { // remarkString
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.searchPrice: { // searchPrice
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.sellerIDString: { // sellerIDString
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.statusNoteString: { // statusNoteString
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.statusString: { // statusString
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.step1Enabled: { // step1Enabled
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.step2Enabled: { // step2Enabled
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.step3Enabled: { // step3Enabled
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            // Setting bit 0x4 makes executeBindings fetch taskData again and re-register the
            // listener on the new instance. Without that, the screen would keep listening to the
            // old TaskData.
            case com.bravonia.xwc.BR.taskData: { // taskData
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case com.bravonia.xwc.BR.taskTypePic: { // taskTypePic
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Ids this layout does not bind, such as properties used only elsewhere, cause no rebind.
        return false;
    }
    /**
     * The only header change handled here is a full change (BR._all). It sets bit 0x2, which the
     * read guard in executeBindings leaves out, so that case only reaches the header flush.
     */
    private boolean onChangeLayout(com.bravonia.xwc.databinding.LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case com.bravonia.xwc.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles changes on the TaskData currently registered in slot 2. Its two bound fields get
     * bits of their own, so a shop-name change does not rewrite the product name.
     */
    private boolean onChangeTaskDataView(com.bravonia.xwc.data.TaskData TaskDataView, int fieldId) {
        switch (fieldId) {
            case com.bravonia.xwc.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x4000000 matches masks 0xe000005 and 0xc000005 but not 0xa000005, so only
            // tvProductname is rewritten.
            case com.bravonia.xwc.BR.sname: { // sname
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            // Bit 0x2000000 matches masks 0xe000005 and 0xa000005, so only tvTbshopname is
            // rewritten.
            case com.bravonia.xwc.BR.tbshopname: { // tbshopname
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it reads values for the set bits, then writes to each
     * view whose mask matches. A view is written only when its mask hits, so the defaults left in
     * unread locals never reach the screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change that arrives during the rest
        // of this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that the whole pass uses one view-model reference even if setViewModel
        // runs concurrently.
        com.bravonia.xwc.viewmodel.TaskDetailFlowViewModel viewModel = mViewModel;
        // These defaults are what the views receive when viewModel is null: null text, enabled
        // false, visibility 0, and a null drawable.
        java.lang.String actionTimeStringView = null;
        java.lang.String doneEarnStringViewMo = null;
        boolean action1EnabledViewMo = false;
        java.lang.String confirmTimeStringVie = null;
        java.lang.String tbshopnameTaskDataVi = null;
        boolean action2EnabledViewMo = false;
        java.lang.String snameTaskDataViewMod = null;
        java.lang.String actionTBUserStringVi = null;
        java.lang.String statusStringViewMode = null;
        java.lang.String statusNoteStringView = null;
        java.lang.String remarkStringViewMode = null;
        java.lang.String doneTimeStringViewMo = null;
        java.lang.String searchPriceViewModel = null;
        java.lang.String actionIDStringViewMo = null;
        boolean step3EnabledViewMode = false;
        android.graphics.drawable.Drawable platPicViewModel = null;
        int attachLayoutVisibili = 0;
        boolean step2EnabledViewMode = false;
        boolean action3EnabledViewMo = false;
        int connectViewVisibilit = 0;
        java.lang.String sellerIDStringViewMo = null;
        com.bravonia.xwc.data.TaskData taskDataViewModel = null;
        android.graphics.drawable.Drawable taskTypePicViewModel = null;
        java.lang.String getTimeViewModel = null;
        boolean step1EnabledViewMode = false;

        // The mask 0xffffffd is every bit except 0x2. A change that touches only the header skips
        // all of these reads.
        if ((dirtyFlags & 0xffffffdL) != 0) {
            // Each read guard is 0x8000000 for a full refresh, plus 0x1 for a new or wholly
            // changed view model, plus that property's own bit. Here the own bit is 0x8000 for
            // actionTimeString.
            if (((dirtyFlags & 0x8008001L) != 0) && viewModel != null) {
                // read viewModel.actionTimeString
                actionTimeStringView = viewModel.getActionTimeString();
            }
            if (((dirtyFlags & 0x8200001L) != 0) && viewModel != null) {
                // read viewModel.doneEarnString
                doneEarnStringViewMo = viewModel.getDoneEarnString();
            }
            if (((dirtyFlags & 0x8001001L) != 0) && viewModel != null) {
                // read viewModel.action1Enabled
                action1EnabledViewMo = viewModel.getAction1Enabled();
            }
            if (((dirtyFlags & 0x8040001L) != 0) && viewModel != null) {
                // read viewModel.confirmTimeString
                confirmTimeStringVie = viewModel.getConfirmTimeString();
            }
            if (((dirtyFlags & 0x8002001L) != 0) && viewModel != null) {
                // read viewModel.action2Enabled
                action2EnabledViewMo = viewModel.getAction2Enabled();
            }
            if (((dirtyFlags & 0x8020001L) != 0) && viewModel != null) {
                // read viewModel.actionTBUserString
                actionTBUserStringVi = viewModel.getActionTBUserString();
            }
            if (((dirtyFlags & 0x8000101L) != 0) && viewModel != null) {
                // read viewModel.statusString
                statusStringViewMode = viewModel.getStatusString();
            }
            if (((dirtyFlags & 0x8000401L) != 0) && viewModel != null) {
                // read viewModel.statusNoteString
                statusNoteStringView = viewModel.getStatusNoteString();
            }
            if (((dirtyFlags & 0x8000801L) != 0) && viewModel != null) {
                // read viewModel.remarkString
                remarkStringViewMode = viewModel.getRemarkString();
            }
            if (((dirtyFlags & 0x8100001L) != 0) && viewModel != null) {
                // read viewModel.doneTimeString
                doneTimeStringViewMo = viewModel.getDoneTimeString();
            }
            if (((dirtyFlags & 0x8000041L) != 0) && viewModel != null) {
                // read viewModel.searchPrice
                searchPriceViewModel = viewModel.getSearchPrice();
            }
            if (((dirtyFlags & 0x8010001L) != 0) && viewModel != null) {
                // read viewModel.actionIDString
                actionIDStringViewMo = viewModel.getActionIDString();
            }
            // step3Enabled's own bit is 0x1000000, which makes this mask start with 9 rather than
            // 8.
            if (((dirtyFlags & 0x9000001L) != 0) && viewModel != null) {
                // read viewModel.step3Enabled
                step3EnabledViewMode = viewModel.getStep3Enabled();
            }
            if (((dirtyFlags & 0x8000081L) != 0) && viewModel != null) {
                // read viewModel.platPic
                platPicViewModel = viewModel.getPlatPic();
            }
            if (((dirtyFlags & 0x8080001L) != 0) && viewModel != null) {
                // read viewModel.attachLayoutVisibility
                attachLayoutVisibili = viewModel.getAttachLayoutVisibility();
            }
            if (((dirtyFlags & 0x8800001L) != 0) && viewModel != null) {
                // read viewModel.step2Enabled
                step2EnabledViewMode = viewModel.getStep2Enabled();
            }
            if (((dirtyFlags & 0x8004001L) != 0) && viewModel != null) {
                // read viewModel.action3Enabled
                action3EnabledViewMo = viewModel.getAction3Enabled();
            }
            if (((dirtyFlags & 0x8000011L) != 0) && viewModel != null) {
                // read viewModel.connectViewVisibility
                connectViewVisibilit = viewModel.getConnectViewVisibility();
            }
            if (((dirtyFlags & 0x8000009L) != 0) && viewModel != null) {
                // read viewModel.sellerIDString
                sellerIDStringViewMo = viewModel.getSellerIDString();
            }
            // 0xe000005 combines a full refresh, a new view model (0x1), a new taskData (0x4), and
            // the sname (0x4000000) and tbshopname (0x2000000) bits. Each of these needs the
            // current TaskData fetched again before its fields can be read.
            if ((dirtyFlags & 0xe000005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskData
                    taskDataViewModel = viewModel.getTaskData();
                }
                // Runs even when taskData is null, in which case it just drops the listener on the
                // old TaskData. Slot 2 therefore always follows the instance now shown, and its
                // changes reach onChangeTaskDataView.
                updateRegistration(2, taskDataViewModel);
                // The shop name is read only for the bits that affect it. An sname-only change
                // (0x4000000) leaves this local null, but tvTbshopname is then skipped as well.
                if (((dirtyFlags & 0xa000005L) != 0) && taskDataViewModel != null) {
                    // read viewModel.taskData.tbshopname
                    tbshopnameTaskDataVi = taskDataViewModel.getTbshopname();
                }
                if (((dirtyFlags & 0xc000005L) != 0) && taskDataViewModel != null) {
                    // read viewModel.taskData.sname
                    snameTaskDataViewMod = taskDataViewModel.getSname();
                }
            }
            if (((dirtyFlags & 0x8000021L) != 0) && viewModel != null) {
                // read viewModel.taskTypePic
                taskTypePicViewModel = viewModel.getTaskTypePic();
            }
            if (((dirtyFlags & 0x8000201L) != 0) && viewModel != null) {
                // read viewModel.getTime
                getTimeViewModel = viewModel.getGetTime();
            }
            if (((dirtyFlags & 0x8400001L) != 0) && viewModel != null) {
                // read viewModel.step1Enabled
                step1EnabledViewMode = viewModel.getStep1Enabled();
            }
        }
        // The two views share one visibility value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x8000011L) != 0) {
            this.btnConnect.setVisibility(connectViewVisibilit);
            this.tvConnecttext.setVisibility(connectViewVisibilit);
        }
        if ((dirtyFlags & 0x8001001L) != 0) {
            this.btnTaskAction1.setEnabled(action1EnabledViewMo);
        }
        if ((dirtyFlags & 0x8002001L) != 0) {
            this.btnTaskAction2.setEnabled(action2EnabledViewMo);
        }
        if ((dirtyFlags & 0x8004001L) != 0) {
            this.btnTaskAction3.setEnabled(action3EnabledViewMo);
        }
        // step2Enabled drives both the step-2 icon and its left line, and step1 and step3 follow
        // the same pattern below. With a null view model, all three steps show as disabled.
        if ((dirtyFlags & 0x8800001L) != 0) {
            this.ivDdfkiconDd.setEnabled(step2EnabledViewMode);
            this.tvLineLeft2.setEnabled(step2EnabledViewMode);
        }
        if ((dirtyFlags & 0x8400001L) != 0) {
            this.ivJsrwiconDd.setEnabled(step1EnabledViewMode);
            this.tvLineLeft1.setEnabled(step1EnabledViewMode);
        }
        if ((dirtyFlags & 0x9000001L) != 0) {
            this.ivRwwciconDd.setEnabled(step3EnabledViewMode);
        }
        // Images are set through the component's ImageAdapter rather than directly, which is why
        // the constructor demands that adapter.
        if ((dirtyFlags & 0x8000081L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTaskplat, platPicViewModel);
        }
        if ((dirtyFlags & 0x8000021L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTasktype, taskTypePicViewModel);
        }
        // The value is passed straight to setVisibility, so the view model must supply one of the
        // View visibility constants.
        if ((dirtyFlags & 0x8080001L) != 0) {
            this.linAttachtask.setVisibility(attachLayoutVisibili);
        }
        if ((dirtyFlags & 0x8000009L) != 0) {
            // Goes through TextViewBindingAdapter.setText rather than TextView.setText, as do all
            // the text writes below. The 0x8 bit set by sellerIDString changes lands here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sellerIDStringViewMo);
        }
        if ((dirtyFlags & 0x8000201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, getTimeViewModel);
        }
        if ((dirtyFlags & 0x8000041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, searchPriceViewModel);
        }
        // Uses the same 0xc000005 mask as the sname read, so this write happens only when a fresh
        // value was loaded.
        if ((dirtyFlags & 0xc000005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, snameTaskDataViewMod);
        }
        if ((dirtyFlags & 0x8000401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, statusNoteStringView);
        }
        if ((dirtyFlags & 0x8000801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, remarkStringViewMode);
        }
        if ((dirtyFlags & 0x8000101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, statusStringViewMode);
        }
        if ((dirtyFlags & 0x8020001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, actionTBUserStringVi);
        }
        if ((dirtyFlags & 0x8010001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, actionIDStringViewMo);
        }
        if ((dirtyFlags & 0x8008001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, actionTimeStringView);
        }
        if ((dirtyFlags & 0x8040001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, confirmTimeStringVie);
        }
        if ((dirtyFlags & 0x8200001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3earn, doneEarnStringViewMo);
        }
        if ((dirtyFlags & 0x8100001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, doneTimeStringViewMo);
        }
        // Uses the same 0xa000005 mask as the tbshopname read. A new view model or TaskData (0x1
        // or 0x4) reaches both this write and the product-name write.
        if ((dirtyFlags & 0xa000005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, tbshopnameTaskDataVi);
        }
        // Flushes the header's own pending changes in this same pass, so the header and the body
        // never show different states after one bind.
        layout.executePendingBindings();
    }
    /**
     * Uses the default binding component, which must supply ImageAdapter or the constructor's
     * check fails.
     */
    public static com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding. Whether the result is attached
     * to root follows attachToRoot.
     */
    public static com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding)android.databinding.DataBindingUtil.<ActivityTaskDetailCollectionBinding>inflate(inflater, com.bravonia.xwc.R.layout.activity_task_detail_collection, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent by way of the component-taking overload below.
     */
    public static com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so the root's layout parameters from the XML are
     * not applied. The result is then passed through bind, including its tag check.
     */
    public static com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bravonia.xwc.R.layout.activity_task_detail_collection, null, false), bindingComponent);
    }
    /**
     * Binds an already-inflated view using the default component.
     */
    public static com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the root of this exact layout. Any other view, including one with a null tag,
     * throws a RuntimeException that names the tag it found.
     */
    public static com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_task_detail_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.bravonia.xwc.databinding.ActivityTaskDetailCollectionBinding(bindingComponent, view);
    }
}
