/*
 * Keeps the special-refund task detail screen in step with a TaskDetailSpecialRefundViewModel and
 * its nested TaskData, using Android data binding. Change callbacks for the view model (local
 * field id 0), the included header binding (id 1) and the nested TaskData (id 2) each set one bit
 * in the shared mDirtyFlags mask, while setViewModel and invalidateAll set catch-all bits.
 * executeBindings later takes and clears that mask under the object lock, calls only the getters
 * whose bits are set, and writes only the matching views. It then flushes the header binding. The
 * static inflate and bind methods build an instance from the layout and check its root tag before
 * use.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.AppComponent;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskDetailSpecialRefundViewModel;
import com.bravonia.xwc.widgets.NoScrollGridView;

/**
 * The mapped view array has 86 slots. Slot 0 is the root, slots 1 to 40 are views with bound
 * expressions, slot 41 is the included header, and slots 42 to 85 are views reached only by
 * resource id.
 */
public class ActivityTaskDetailSpecialRefundBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, layout_header, which sits inside root slot 0 and lands in
     * slot 41 of the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 42 to 85 for views that have no bound expression but still get a
     * public field.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Button btnConnect;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    public final NoScrollGridView gvImgSpecial;
    public final ImageView ibTaskinfo;
    public final ImageView ivCom1product;
    public final ImageView ivCom2product;
    public final ImageView ivDd1;
    public final ImageView ivDd2;
    public final ImageView ivDd3;
    public final ImageView ivDd4;
    public final ImageView ivProduct;
    public final ImageView ivStep5imgExpress;
    public final ImageView ivTaskplat;
    public final ImageView ivTasktype;
    /**
     * Header binding taken from slot 41. It is invalidated together with this binding, is checked
     * by hasPendingBindings, and is flushed at the end of every executeBindings pass.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line13;
    public final TextView line2;
    public final TextView line3;
    /**
     * Root LinearLayout from slot 0, kept private because nothing is bound to it beyond clearing
     * its tag.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlComshop1;
    public final RelativeLayout rlComshop2;
    public final RelativeLayout rlDdfk;
    public final RelativeLayout rlDdfkti;
    public final RelativeLayout rlJsrw;
    public final RelativeLayout rlJsrwti;
    public final RelativeLayout rlRwwc;
    public final RelativeLayout rlRwwcti;
    public final RelativeLayout rlShhp;
    public final RelativeLayout rlShhpti;
    public final RelativeLayout rlShopname;
    public final RelativeLayout rlStatus;
    public final RelativeLayout rlTaskinfo;
    public final RelativeLayout rlTop;
    public final TextView tvCom1jshgg;
    public final TextView tvCom1num;
    public final TextView tvCom1price;
    public final TextView tvCom1spjgti;
    public final TextView tvCom2jshgg;
    public final TextView tvCom2num;
    public final TextView tvCom2price;
    public final TextView tvCom2spjgti;
    public final TextView tvConnecttext;
    public final TextView tvCountDown;
    public final TextView tvDdfkSpecialti;
    public final TextView tvDfkti;
    public final TextView tvFjsp1ti;
    public final TextView tvFjsp2ti;
    public final TextView tvHdyjti;
    public final TextView tvJshgg;
    public final TextView tvJsrwti;
    public final TextView tvLineLeft1;
    public final TextView tvLineLeft2;
    public final TextView tvLineLeft3;
    public final TextView tvMbsp;
    public final TextView tvPjjtti;
    public final TextView tvPlatmoney;
    public final TextView tvPrice;
    public final TextView tvProductname;
    public final TextView tvProductnum;
    public final TextView tvRwbhti;
    public final TextView tvRwwcti;
    public final TextView tvSellerid;
    public final TextView tvShhpti;
    public final TextView tvSpjgti;
    public final TextView tvStep5msg;
    public final TextView tvTaskMessage;
    public final TextView tvTaskNote;
    public final TextView tvTaskRemark;
    public final TextView tvTaskStatus;
    public final TextView tvTaskStep1buyer;
    public final TextView tvTaskStep1id;
    public final TextView tvTaskStep1price;
    public final TextView tvTaskStep1time;
    public final TextView tvTaskStep2time;
    public final TextView tvTaskStep5time;
    public final TextView tvTaskStep6earn;
    public final TextView tvTaskStep6time;
    public final TextView tvTbshopname;
    public final TextView tvTitleStep1buyer;
    public final TextView tvZfjeti;
    /**
     * May be null. Every getter call in executeBindings is guarded, so a null view model leaves
     * the bound views at default values.
     */
    private TaskDetailSpecialRefundViewModel mViewModel;

    /**
     * One bit per tracked property; bit 40 marks a full refresh. It starts with every bit set, but
     * the constructor's invalidateAll replaces that with bit 40 alone. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 86 is the total slot count that mapBindings in the constructor must match.
        sIncludes = new IncludedLayouts(86);
        sIncludes.setIncludes(0,
                new String[]{"layout_header"},
                new int[]{41},
                new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 42);
        sViewsWithIds.put(R.id.line, 43);
        sViewsWithIds.put(R.id.rl_top, 44);
        sViewsWithIds.put(R.id.tv_mbsp, 45);
        sViewsWithIds.put(R.id.tv_platmoney, 46);
        sViewsWithIds.put(R.id.rl_taskinfo, 47);
        sViewsWithIds.put(R.id.iv_product, 48);
        sViewsWithIds.put(R.id.tv_spjgti, 49);
        sViewsWithIds.put(R.id.tv_jshgg, 50);
        sViewsWithIds.put(R.id.ib_taskinfo, 51);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 52);
        sViewsWithIds.put(R.id.iv_com1product, 53);
        sViewsWithIds.put(R.id.tv_com1spjgti, 54);
        sViewsWithIds.put(R.id.tv_com1jshgg, 55);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 56);
        sViewsWithIds.put(R.id.iv_com2product, 57);
        sViewsWithIds.put(R.id.tv_com2spjgti, 58);
        sViewsWithIds.put(R.id.tv_com2jshgg, 59);
        sViewsWithIds.put(R.id.rl_status, 60);
        sViewsWithIds.put(R.id.lin_btn, 61);
        sViewsWithIds.put(R.id.rl_jsrwti, 62);
        sViewsWithIds.put(R.id.tv_jsrwti, 63);
        sViewsWithIds.put(R.id.rl_jsrw, 64);
        sViewsWithIds.put(R.id.tv_rwbhti, 65);
        sViewsWithIds.put(R.id.line1, 66);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 67);
        sViewsWithIds.put(R.id.line2, 68);
        sViewsWithIds.put(R.id.tv_zfjeti, 69);
        sViewsWithIds.put(R.id.line3, 70);
        sViewsWithIds.put(R.id.rl_ddfkti, 71);
        sViewsWithIds.put(R.id.tv_dfkti, 72);
        sViewsWithIds.put(R.id.rl_ddfk, 73);
        sViewsWithIds.put(R.id.tv_ddfk_specialti, 74);
        sViewsWithIds.put(R.id.gv_img_special, 75);
        sViewsWithIds.put(R.id.rl_shhpti, 76);
        sViewsWithIds.put(R.id.tv_shhpti, 77);
        sViewsWithIds.put(R.id.rl_shhp, 78);
        sViewsWithIds.put(R.id.tv_pjjtti, 79);
        sViewsWithIds.put(R.id.iv_step5img_express, 80);
        sViewsWithIds.put(R.id.rl_rwwcti, 81);
        sViewsWithIds.put(R.id.tv_rwwcti, 82);
        sViewsWithIds.put(R.id.rl_rwwc, 83);
        sViewsWithIds.put(R.id.tv_hdyjti, 84);
        sViewsWithIds.put(R.id.line13, 85);
    }

    public ActivityTaskDetailSpecialRefundBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree under root once and fills each slot by binding tag, include position
        // or resource id, using the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getImageAdapter() for the two image views, so
        // this check makes a binding built without a suitable component fail here rather than on
        // its first bind.
        this.ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (Button) bindings[2];
        // Views found through a binding tag have that tag cleared after mapping. Views found only
        // by id, such as gvImgSpecial below, keep whatever tag they had.
        this.btnConnect.setTag(null);
        this.btnStep5 = (Button) bindings[30];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[21];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[22];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[23];
        this.btnTaskAction3.setTag(null);
        this.gvImgSpecial = (NoScrollGridView) bindings[75];
        this.ibTaskinfo = (ImageView) bindings[51];
        this.ivCom1product = (ImageView) bindings[53];
        this.ivCom2product = (ImageView) bindings[57];
        this.ivDd1 = (ImageView) bindings[34];
        this.ivDd1.setTag(null);
        this.ivDd2 = (ImageView) bindings[35];
        this.ivDd2.setTag(null);
        this.ivDd3 = (ImageView) bindings[36];
        this.ivDd3.setTag(null);
        this.ivDd4 = (ImageView) bindings[37];
        this.ivDd4.setTag(null);
        this.ivProduct = (ImageView) bindings[48];
        this.ivStep5imgExpress = (ImageView) bindings[80];
        this.ivTaskplat = (ImageView) bindings[15];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // The include is stored already bound as a LayoutHeaderBinding, not as a raw view.
        this.layout = (LayoutHeaderBinding) bindings[41];
        this.linBtn = (LinearLayout) bindings[61];
        this.line = (TextView) bindings[43];
        this.line1 = (TextView) bindings[66];
        this.line13 = (TextView) bindings[85];
        this.line2 = (TextView) bindings[68];
        this.line3 = (TextView) bindings[70];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[9];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[12];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[73];
        this.rlDdfkti = (RelativeLayout) bindings[71];
        this.rlJsrw = (RelativeLayout) bindings[64];
        this.rlJsrwti = (RelativeLayout) bindings[62];
        this.rlRwwc = (RelativeLayout) bindings[83];
        this.rlRwwcti = (RelativeLayout) bindings[81];
        this.rlShhp = (RelativeLayout) bindings[78];
        this.rlShhpti = (RelativeLayout) bindings[76];
        this.rlShopname = (RelativeLayout) bindings[42];
        this.rlStatus = (RelativeLayout) bindings[60];
        this.rlTaskinfo = (RelativeLayout) bindings[47];
        this.rlTop = (RelativeLayout) bindings[44];
        this.tvCom1jshgg = (TextView) bindings[55];
        this.tvCom1num = (TextView) bindings[11];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[10];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[54];
        this.tvCom2jshgg = (TextView) bindings[59];
        this.tvCom2num = (TextView) bindings[14];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[13];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[58];
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCountDown = (TextView) bindings[17];
        this.tvCountDown.setTag(null);
        this.tvDdfkSpecialti = (TextView) bindings[74];
        this.tvDfkti = (TextView) bindings[72];
        this.tvFjsp1ti = (TextView) bindings[52];
        this.tvFjsp2ti = (TextView) bindings[56];
        this.tvHdyjti = (TextView) bindings[84];
        this.tvJshgg = (TextView) bindings[50];
        this.tvJsrwti = (TextView) bindings[63];
        this.tvLineLeft1 = (TextView) bindings[38];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[39];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[40];
        this.tvLineLeft3.setTag(null);
        this.tvMbsp = (TextView) bindings[45];
        this.tvPjjtti = (TextView) bindings[79];
        this.tvPlatmoney = (TextView) bindings[46];
        this.tvPrice = (TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvProductname = (TextView) bindings[6];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[8];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[65];
        this.tvRwwcti = (TextView) bindings[82];
        this.tvSellerid = (TextView) bindings[1];
        this.tvSellerid.setTag(null);
        this.tvShhpti = (TextView) bindings[77];
        this.tvSpjgti = (TextView) bindings[49];
        this.tvStep5msg = (TextView) bindings[31];
        this.tvStep5msg.setTag(null);
        this.tvTaskMessage = (TextView) bindings[20];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (TextView) bindings[18];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (TextView) bindings[19];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (TextView) bindings[16];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (TextView) bindings[26];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (TextView) bindings[25];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1price = (TextView) bindings[27];
        this.tvTaskStep1price.setTag(null);
        this.tvTaskStep1time = (TextView) bindings[24];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (TextView) bindings[28];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[29];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[33];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[32];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[67];
        this.tvZfjeti = (TextView) bindings[69];
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. No view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because bit 40 (0x10000000000) is part of every mask in
            // executeBindings, so it alone refreshes every view. For example, 0x10000000000 &
            // 0x10000008001 is non-zero, so the status text is read and written.
            mDirtyFlags = 1099511627776L;
        }
        // The header keeps its own dirty state, so a full refresh must be passed down to it
        // explicitly.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits under the lock first, then falls back to the header's
            // pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the object must be a TaskDetailSpecialRefundViewModel
        // or the cast throws. Any other id returns false without touching state.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskDetailSpecialRefundViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TaskDetailSpecialRefundViewModel ViewModel) {
        // Moves the property-change listener in local slot 0 from the previous view model to this
        // one. Passing null only drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is in every view-model mask, so a new view model causes every getter to be
            // called again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property changed, then
        // schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskDetailSpecialRefundViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch by the slot number used in updateRegistration. Returning true means a bit was
        // set and a rebind is wanted; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskDetailSpecialRefundViewModel) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeTaskDataView((TaskData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view-model property id into its dirty bit. BR._all maps to bit 0, which refreshes
     * everything from the view model, and unknown ids return false so no rebind is requested.
     */
    private boolean onChangeViewModel(TaskDetailSpecialRefundViewModel ViewModel, int fieldId) {
        long flag;
        switch (fieldId) {
            case BR._all:
                flag = 0x1L;
                break;
            case BR.action1Enabled:
                flag = 0x100000L;
                break;
            case BR.action2Enabled:
                flag = 0x200000L;
                break;
            case BR.action3Enabled:
                flag = 0x400000L;
                break;
            case BR.actionIDString:
                flag = 0x1000000L;
                break;
            case BR.actionTBPriceString:
                flag = 0x4000000L;
                break;
            case BR.actionTBUserString:
                flag = 0x2000000L;
                break;
            case BR.actionTimeString:
                flag = 0x800000L;
                break;
            // Each bit links one property to one view. For example, buyCountString sets 0x80,
            // which only the 0x10000000081L mask picks up, so only tvProductnum is re-read and
            // rewritten.
            case BR.buyCountString:
                flag = 0x80L;
                break;
            case BR.buyMessageString:
                flag = 0x80000L;
                break;
            case BR.buyPriceString:
                flag = 0x40L;
                break;
            case BR.comShop1BuyNum:
                flag = 0x400L;
                break;
            case BR.comShop1Price:
                flag = 0x200L;
                break;
            case BR.comShop1Visibility:
                flag = 0x100L;
                break;
            case BR.comShop2BuyNum:
                flag = 0x2000L;
                break;
            case BR.comShop2Price:
                flag = 0x1000L;
                break;
            case BR.comShop2Visibility:
                flag = 0x800L;
                break;
            case BR.commentButtonEnabled:
                flag = 0x20000000L;
                break;
            case BR.commentButtonTextString:
                flag = 0x40000000L;
                break;
            case BR.commentTimeString:
                flag = 0x10000000L;
                break;
            case BR.commentTypeString:
                flag = 0x80000000L;
                break;
            case BR.connectViewVisibility:
                flag = 0x10L;
                break;
            case BR.doneEarnString:
                flag = 0x200000000L;
                break;
            case BR.doneTimeString:
                flag = 0x100000000L;
                break;
            case BR.getTime:
                flag = 0x10000L;
                break;
            case BR.payTimeString:
                flag = 0x8000000L;
                break;
            case BR.platPic:
                flag = 0x4000L;
                break;
            case BR.remarkString:
                flag = 0x40000L;
                break;
            case BR.sellerIDString:
                flag = 0x8L;
                break;
            case BR.statusNoteString:
                flag = 0x20000L;
                break;
            case BR.statusString:
                flag = 0x8000L;
                break;
            case BR.step1Enabled:
                flag = 0x400000000L;
                break;
            case BR.step2Enabled:
                flag = 0x800000000L;
                break;
            case BR.step3Enabled:
                flag = 0x1000000000L;
                break;
            case BR.step4Enabled:
                flag = 0x2000000000L;
                break;
            // Shares bit 0x4 with a whole-object change of TaskData. Either event re-fetches the
            // nested object and re-reads both the shop name and the product name.
            case BR.taskData:
                flag = 0x4L;
                break;
            case BR.taskTypePic:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Only a whole-object header change is tracked, as bit 0x2. The executeBindings gate
     * 0x1fffffffffdL leaves out bit 0x2, so this bit alone calls no view-model getter, while the
     * header is still flushed at the end of the pass.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nested TaskData changes: BR._all sets bit 2, sname sets bit 39 (0x8000000000) and tbshopname
     * sets bit 38 (0x4000000000). Any other property returns false.
     */
    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.sname) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        } else if (fieldId == BR.tbshopname) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the pending bits and clears them in the same locked step. A change
        // that arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or task data is null: null text and
        // drawables, false for enabled, and 0 for visibility, which is View.VISIBLE.
        boolean viewModelBtnTaskAction1Enabled = false;
        String viewModelComShop2BuyNum = null;
        String taskDataViewTbshopname = null;
        boolean viewModelCommentButtonEnabled = false;
        String viewModelCommentTimeString = null;
        String taskDataViewSname = null;
        String viewModelStatusNoteString = null;
        String viewModelActionTBPriceString = null;
        String viewModelDoneTimeString = null;
        String viewModelCommentButtonTextString = null;
        String viewModelBuyCountString = null;
        int viewModelComShop2Visibility = 0;
        String viewModelActionIDString = null;
        boolean viewModelStep3Enabled = false;
        boolean viewModelStep4Enabled = false;
        Drawable viewModelPlatPic = null;
        String viewModelCommentTypeString = null;
        boolean viewModelStep2Enabled = false;
        String viewModelSellerIDString = null;
        boolean viewModelStep1Enabled = false;
        // Read once so every getter call in this pass uses the same view-model instance.
        TaskDetailSpecialRefundViewModel viewModel = mViewModel;
        String viewModelActionTimeString = null;
        String viewModelDoneEarnString = null;
        boolean viewModelBtnTaskAction2Enabled = false;
        String viewModelPayTimeString = null;
        String viewModelBuyPriceString = null;
        String viewModelComShop1Price = null;
        String viewModelActionTBUserString = null;
        String viewModelStatusString = null;
        String viewModelRemarkString = null;
        String viewModelBuyMessageString = null;
        String viewModelComShop1BuyNum = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelBtnTaskAction3Enabled = false;
        int viewModelConnectViewVisibility = 0;
        String viewModelComShop2Price = null;
        TaskData taskDataView = null;
        Drawable viewModelTaskTypePic = null;
        String viewModelGetTime = null;

        // Matches any bit from 0 to 40 except bit 1, so a header-only change skips the view-model
        // read phase entirely.
        if ((dirtyFlags & 0x1fffffffffdL) != 0) {
            // Each mask is bit 40 (full refresh) OR bit 0 (new or wholly changed view model) OR
            // the property's own bit. Here 0x100000 is action1Enabled.
            if ((dirtyFlags & 0x10000100001L) != 0) {
                if (viewModel != null) {
                    viewModelBtnTaskAction1Enabled = viewModel.getAction1Enabled();
                }
            }
            if ((dirtyFlags & 0x10000002001L) != 0) {
                if (viewModel != null) {
                    viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                }
            }
            if ((dirtyFlags & 0x10020000001L) != 0) {
                if (viewModel != null) {
                    viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x10010000001L) != 0) {
                if (viewModel != null) {
                    viewModelCommentTimeString = viewModel.getCommentTimeString();
                }
            }
            if ((dirtyFlags & 0x10000020001L) != 0) {
                if (viewModel != null) {
                    viewModelStatusNoteString = viewModel.getStatusNoteString();
                }
            }
            if ((dirtyFlags & 0x10004000001L) != 0) {
                if (viewModel != null) {
                    viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                }
            }
            if ((dirtyFlags & 0x10100000001L) != 0) {
                if (viewModel != null) {
                    viewModelDoneTimeString = viewModel.getDoneTimeString();
                }
            }
            if ((dirtyFlags & 0x10040000001L) != 0) {
                if (viewModel != null) {
                    viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                }
            }
            if ((dirtyFlags & 0x10000000081L) != 0) {
                if (viewModel != null) {
                    viewModelBuyCountString = viewModel.getBuyCountString();
                }
            }
            if ((dirtyFlags & 0x10000000801L) != 0) {
                if (viewModel != null) {
                    viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                }
            }
            if ((dirtyFlags & 0x10001000001L) != 0) {
                if (viewModel != null) {
                    viewModelActionIDString = viewModel.getActionIDString();
                }
            }
            if ((dirtyFlags & 0x11000000001L) != 0) {
                if (viewModel != null) {
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
            }
            if ((dirtyFlags & 0x12000000001L) != 0) {
                if (viewModel != null) {
                    viewModelStep4Enabled = viewModel.getStep4Enabled();
                }
            }
            if ((dirtyFlags & 0x10000004001L) != 0) {
                if (viewModel != null) {
                    viewModelPlatPic = viewModel.getPlatPic();
                }
            }
            if ((dirtyFlags & 0x10080000001L) != 0) {
                if (viewModel != null) {
                    viewModelCommentTypeString = viewModel.getCommentTypeString();
                }
            }
            if ((dirtyFlags & 0x10800000001L) != 0) {
                if (viewModel != null) {
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
            }
            if ((dirtyFlags & 0x10000000009L) != 0) {
                if (viewModel != null) {
                    viewModelSellerIDString = viewModel.getSellerIDString();
                }
            }
            if ((dirtyFlags & 0x10400000001L) != 0) {
                if (viewModel != null) {
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
            }
            if ((dirtyFlags & 0x10000800001L) != 0) {
                if (viewModel != null) {
                    viewModelActionTimeString = viewModel.getActionTimeString();
                }
            }
            if ((dirtyFlags & 0x10200000001L) != 0) {
                if (viewModel != null) {
                    viewModelDoneEarnString = viewModel.getDoneEarnString();
                }
            }
            if ((dirtyFlags & 0x10000200001L) != 0) {
                if (viewModel != null) {
                    viewModelBtnTaskAction2Enabled = viewModel.getAction2Enabled();
                }
            }
            if ((dirtyFlags & 0x10008000001L) != 0) {
                if (viewModel != null) {
                    viewModelPayTimeString = viewModel.getPayTimeString();
                }
            }
            if ((dirtyFlags & 0x10000000041L) != 0) {
                if (viewModel != null) {
                    viewModelBuyPriceString = viewModel.getBuyPriceString();
                }
            }
            if ((dirtyFlags & 0x10000000201L) != 0) {
                if (viewModel != null) {
                    viewModelComShop1Price = viewModel.getComShop1Price();
                }
            }
            if ((dirtyFlags & 0x10002000001L) != 0) {
                if (viewModel != null) {
                    viewModelActionTBUserString = viewModel.getActionTBUserString();
                }
            }
            if ((dirtyFlags & 0x10000008001L) != 0) {
                if (viewModel != null) {
                    viewModelStatusString = viewModel.getStatusString();
                }
            }
            if ((dirtyFlags & 0x10000040001L) != 0) {
                if (viewModel != null) {
                    viewModelRemarkString = viewModel.getRemarkString();
                }
            }
            if ((dirtyFlags & 0x10000080001L) != 0) {
                if (viewModel != null) {
                    viewModelBuyMessageString = viewModel.getBuyMessageString();
                }
            }
            if ((dirtyFlags & 0x10000000401L) != 0) {
                if (viewModel != null) {
                    viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                }
            }
            if ((dirtyFlags & 0x10000000101L) != 0) {
                if (viewModel != null) {
                    viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                }
            }
            if ((dirtyFlags & 0x10000400001L) != 0) {
                if (viewModel != null) {
                    viewModelBtnTaskAction3Enabled = viewModel.getAction3Enabled();
                }
            }
            if ((dirtyFlags & 0x10000000011L) != 0) {
                if (viewModel != null) {
                    viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                }
            }
            if ((dirtyFlags & 0x10000001001L) != 0) {
                if (viewModel != null) {
                    viewModelComShop2Price = viewModel.getComShop2Price();
                }
            }
            // Matches bit 40, bit 39 (sname), bit 38 (tbshopname), bit 2 (task data) or bit 0. The
            // nested object is fetched again even when only one of its names changed.
            if ((dirtyFlags & 0x1c000000005L) != 0) {
                if (viewModel != null) {
                    taskDataView = viewModel.getTaskData();
                }
                // the task data is observed separately under local field id 2
                updateRegistration(2, taskDataView);

                // The shop name is read when the task data object changed or its tbshopname fired,
                // but not for an sname change (bit 39 is absent).
                if ((dirtyFlags & 0x14000000005L) != 0) {
                    if (taskDataView != null) {
                        taskDataViewTbshopname = taskDataView.getTbshopname();
                    }
                }
                // Mirror of the shop-name check: bit 39 for sname is present and bit 38 is absent.
                if ((dirtyFlags & 0x18000000005L) != 0) {
                    if (taskDataView != null) {
                        taskDataViewSname = taskDataView.getSname();
                    }
                }
            }
            if ((dirtyFlags & 0x10000000021L) != 0) {
                if (viewModel != null) {
                    viewModelTaskTypePic = viewModel.getTaskTypePic();
                }
            }
            if ((dirtyFlags & 0x10000010001L) != 0) {
                if (viewModel != null) {
                    viewModelGetTime = viewModel.getGetTime();
                }
            }
        }

        // Each write below reuses the mask of its read above, so a view is only written in a pass
        // where its value was fetched.
        if ((dirtyFlags & 0x10000000011L) != 0) {
            // One visibility value drives both the connect button and its caption, so they always
            // appear and disappear together.
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x10020000001L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x10040000001L) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x10000100001L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelBtnTaskAction1Enabled);
        }
        if ((dirtyFlags & 0x10000200001L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelBtnTaskAction2Enabled);
        }
        if ((dirtyFlags & 0x10000400001L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelBtnTaskAction3Enabled);
        }
        // Steps 1 to 3 each enable a dot image and the line beside it. Step 4 below has only a
        // dot.
        if ((dirtyFlags & 0x10400000001L) != 0) {
            this.ivDd1.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x10800000001L) != 0) {
            this.ivDd2.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x11000000001L) != 0) {
            this.ivDd3.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x12000000001L) != 0) {
            this.ivDd4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x10000004001L) != 0) {
            // Drawables go through the component's image adapter rather than straight to the
            // ImageView. This is why the constructor requires that adapter.
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x10000000021L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x10000000101L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x10000000801L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x10000000401L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x10000000201L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x10000002001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x10000001001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x10000010001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x10000000041L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The product name comes from the nested TaskData's sname, not from a view-model getter.
        if ((dirtyFlags & 0x18000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, taskDataViewSname);
        }
        if ((dirtyFlags & 0x10000000081L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x10000000009L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerid, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x10080000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x10000080001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x10000020001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x10000040001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x10000008001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x10002000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x10001000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x10004000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x10000800001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x10008000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x10010000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x10200000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x10100000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        if ((dirtyFlags & 0x14000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, taskDataViewTbshopname);
        }
        // Runs on every pass, whatever bits were set, so pending header changes are always applied
        // after this layout's own updates.
        layout.executePendingBindings();
    }

    /**
     * Uses the app-wide default binding component. That component must supply the image adapter or
     * construction fails.
     */
    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout resource to this binding class.
        return (ActivityTaskDetailSpecialRefundBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_task_detail_special_refund, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailSpecialRefundBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached and has no parent layout parameters,
        // and then binds it directly.
        return bind(inflater.inflate(R.layout.activity_task_detail_special_refund, null, false), bindingComponent);
    }

    public static ActivityTaskDetailSpecialRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailSpecialRefundBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies this layout, so binding any other view throws rather than
        // reading the wrong slots.
        if (!"layout/activity_task_detail_special_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailSpecialRefundBinding(bindingComponent, view);
    }
}
