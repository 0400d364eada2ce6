/*
 * Binds a task-detail screen's views to a TaskDetailPayViewModel, to the TaskData object that
 * model exposes, and to an included header binding. The constructor pulls every view out of the
 * inflated tree by index. setViewModel then registers a listener, and each property-change
 * callback from the view model or the task data sets one bit in a long dirty mask. executeBindings
 * snapshots and clears that mask under a lock, calls only the getters whose bits are set, and
 * pushes the results into text, enabled state, visibility and images. The static inflate and bind
 * methods are the entry points that build an instance from the layout resource.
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
import com.bravonia.xwc.viewmodel.TaskDetailPayViewModel;
import com.bravonia.xwc.widgets.NoScrollGridView;

/**
 * Dirty bit layout: bit 0 is the whole view model, bit 1 the header, bit 2 the task data object,
 * bits 3 to 43 one view-model property each, bits 44 and 45 the task data's tbshopname and sname,
 * and bit 46 a full refresh that every update mask includes.
 */
public class ActivityTaskDetailSpecialBinding extends ViewDataBinding {
    /**
     * Sized 103, the same count passed to mapBindings. The static block records that slot 0, the
     * root, hosts the header include at binding index 48.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(103);
    /**
     * Maps view ids to binding indexes 49 to 102 for views that are kept as fields but have no
     * bound expression. It is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views taken from indexes 1 to 47 receive values in executeBindings. Index 0 is the root, 48
     * is the included header, and 49 to 102 are id-only views exposed as fields for other code.
     */
    public final TextView btnConnect;
    public final Button btnHurrymoney;
    public final Button btnStep5;
    public final Button btnTaskAction1;
    public final Button btnTaskAction2;
    public final Button btnTaskAction3;
    public final NoScrollGridView gvImgSpecial;
    public final ImageView ibTaskinfo;
    public final ImageView ivCom1product;
    public final ImageView ivCom2product;
    public final ImageView ivDdfkiconDd;
    public final ImageView ivJsrwiconDd;
    public final ImageView ivProduct;
    public final ImageView ivRwwciconDd;
    public final ImageView ivShhpiconDd;
    public final ImageView ivSjtkiconDd;
    public final ImageView ivStep5imgExpress;
    public final ImageView ivStep5msg;
    public final ImageView ivTaskplat;
    public final ImageView ivTasktype;
    /**
     * Child binding for the include at index 48. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it, so the header refreshes together with this binding.
     */
    public final LayoutHeaderBinding layout;
    public final LinearLayout linBtn;
    public final TextView line;
    public final TextView line1;
    public final TextView line11;
    public final TextView line12;
    public final TextView line13;
    public final TextView line2;
    public final TextView line3;
    public final TextView line7;
    public final TextView line8;
    /**
     * Holds one bit per bindable input, as laid out in the class comment. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with the single full-refresh bit 46.
     * Every read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags = -1;
    /**
     * Last model passed to setViewModel and may be null. With null, executeBindings writes
     * defaults: null text, false enabled state and visibility 0.
     */
    private TaskDetailPayViewModel mViewModel;
    /**
     * The layout's root LinearLayout at index 0. Nothing in this class writes to it beyond
     * clearing its tag.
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
    public final RelativeLayout rlSjtk;
    public final RelativeLayout rlSjtkti;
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
    public final TextView tvLineLeft4;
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
    public final TextView tvSjtkti;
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
    public final TextView tvTaskStep3account;
    public final TextView tvTaskStep3bank;
    public final TextView tvTaskStep3money;
    public final TextView tvTaskStep3time;
    public final TextView tvTaskStep5time;
    public final TextView tvTaskStep6earn;
    public final TextView tvTaskStep6time;
    public final TextView tvTbshopname;
    public final TextView tvTitleStep1buyer;
    public final TextView tvTkfsti;
    public final TextView tvTkje;
    public final TextView tvTkzhti;
    public final TextView tvZfjeti;

    /**
     * Builds the binding over an already inflated root. The tree must carry the binding tags this
     * class expects, which bind checks before it calls here.
     */
    public ActivityTaskDetailSpecialBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observer slots for local field ids 0, 1 and 2, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3);
        // Walks the tree once and returns 103 entries: tagged views at their tag index, id-only
        // views at the index from sViewsWithIds, and the header binding at 48 via sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds);
        // Image updates in executeBindings go through mBindingComponent.getImageAdapter(). This
        // check makes construction fail at once when no component was supplied, rather than at the
        // first image bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (TextView) bindings[2];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free. Every view taken by tag index gets the same treatment.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (Button) bindings[33];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (Button) bindings[35];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (Button) bindings[21];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (Button) bindings[22];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (Button) bindings[23];
        this.btnTaskAction3.setTag(null);
        // Views located through sViewsWithIds were found by id rather than by tag, so their tags
        // are left untouched.
        this.gvImgSpecial = (NoScrollGridView) bindings[81];
        this.ibTaskinfo = (ImageView) bindings[57];
        this.ivCom1product = (ImageView) bindings[59];
        this.ivCom2product = (ImageView) bindings[63];
        this.ivDdfkiconDd = (ImageView) bindings[40];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (ImageView) bindings[39];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (ImageView) bindings[54];
        this.ivRwwciconDd = (ImageView) bindings[43];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (ImageView) bindings[42];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (ImageView) bindings[41];
        this.ivSjtkiconDd.setTag(null);
        this.ivStep5imgExpress = (ImageView) bindings[95];
        this.ivStep5msg = (ImageView) bindings[96];
        this.ivTaskplat = (ImageView) bindings[16];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // The include is stored as its own binding object rather than a view. Changes it reports
        // arrive through onFieldChange case 1.
        this.layout = (LayoutHeaderBinding) bindings[48];
        this.linBtn = (LinearLayout) bindings[67];
        this.line = (TextView) bindings[50];
        this.line1 = (TextView) bindings[72];
        this.line11 = (TextView) bindings[90];
        this.line12 = (TextView) bindings[97];
        this.line13 = (TextView) bindings[102];
        this.line2 = (TextView) bindings[74];
        this.line3 = (TextView) bindings[76];
        this.line7 = (TextView) bindings[86];
        this.line8 = (TextView) bindings[88];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlComshop1 = (RelativeLayout) bindings[10];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (RelativeLayout) bindings[13];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (RelativeLayout) bindings[79];
        this.rlDdfkti = (RelativeLayout) bindings[77];
        this.rlJsrw = (RelativeLayout) bindings[70];
        this.rlJsrwti = (RelativeLayout) bindings[68];
        this.rlRwwc = (RelativeLayout) bindings[100];
        this.rlRwwcti = (RelativeLayout) bindings[98];
        this.rlShhp = (RelativeLayout) bindings[93];
        this.rlShhpti = (RelativeLayout) bindings[91];
        this.rlShopname = (RelativeLayout) bindings[49];
        this.rlSjtk = (RelativeLayout) bindings[84];
        this.rlSjtkti = (RelativeLayout) bindings[82];
        this.rlStatus = (RelativeLayout) bindings[66];
        this.rlTaskinfo = (RelativeLayout) bindings[53];
        this.rlTop = (RelativeLayout) bindings[51];
        this.tvCom1jshgg = (TextView) bindings[61];
        this.tvCom1num = (TextView) bindings[12];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (TextView) bindings[11];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (TextView) bindings[60];
        this.tvCom2jshgg = (TextView) bindings[65];
        this.tvCom2num = (TextView) bindings[15];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (TextView) bindings[14];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (TextView) bindings[64];
        this.tvConnecttext = (TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvDdfkSpecialti = (TextView) bindings[80];
        this.tvDfkti = (TextView) bindings[78];
        this.tvFjsp1ti = (TextView) bindings[58];
        this.tvFjsp2ti = (TextView) bindings[62];
        this.tvHdyjti = (TextView) bindings[101];
        this.tvJshgg = (TextView) bindings[56];
        this.tvJsrwti = (TextView) bindings[69];
        this.tvLineLeft1 = (TextView) bindings[44];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (TextView) bindings[45];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (TextView) bindings[46];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (TextView) bindings[47];
        this.tvLineLeft4.setTag(null);
        this.tvMbsp = (TextView) bindings[52];
        this.tvPjjtti = (TextView) bindings[94];
        this.tvPlatmoney = (TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvProductname = (TextView) bindings[7];
        this.tvProductname.setTag(null);
        this.tvProductnum = (TextView) bindings[9];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (TextView) bindings[71];
        this.tvRwwcti = (TextView) bindings[99];
        this.tvSellerid = (TextView) bindings[1];
        this.tvSellerid.setTag(null);
        this.tvShhpti = (TextView) bindings[92];
        this.tvSjtkti = (TextView) bindings[83];
        this.tvSpjgti = (TextView) bindings[55];
        this.tvStep5msg = (TextView) bindings[36];
        this.tvStep5msg.setTag(null);
        this.tvTaskMessage = (TextView) bindings[20];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (TextView) bindings[18];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (TextView) bindings[19];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (TextView) bindings[17];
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
        this.tvTaskStep3account = (TextView) bindings[31];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (TextView) bindings[30];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money = (TextView) bindings[32];
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3time = (TextView) bindings[29];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (TextView) bindings[34];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (TextView) bindings[38];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (TextView) bindings[37];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (TextView) bindings[73];
        this.tvTkfsti = (TextView) bindings[85];
        this.tvTkje = (TextView) bindings[89];
        this.tvTkzhti = (TextView) bindings[87];
        this.tvZfjeti = (TextView) bindings[75];
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views are filled once
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 70368744177664 is 2^46, bit 46, and every mask in executeBindings includes it, so
            // the next pass rereads every getter. Plain assignment drops any earlier bits, which
            // is harmless because bit 46 covers them all.
            this.mDirtyFlags = 70368744177664L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        this.layout.invalidateAll();
        // Schedules a later executeBindings rather than running it inline, so several
        // invalidations can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pass still owed, including header bit 1 and the initial
            // full-refresh bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock because the header guards its own flags.
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskDetailPayViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves the slot-0 listener to the new model, dropping the one on any previous model, so
        // this model's property changes reach onChangeViewModel through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is part of every read mask, so setting it alone makes the next pass call every
            // view-model getter and re-fetch the task data.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskDetailPayViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskDetailPayViewModel) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeTaskDataView((TaskData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a view-model property id into its dirty bit, and each bit matches exactly one read
     * block and one apply block in executeBindings. BR._all, a whole-object notification, maps to
     * bit 0 and rereads every getter.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Example: action1Enabled sets 1048576 = 2^20. In executeBindings the mask
            // 0x400000100001 (bits 46, 20 and 0) then matches, so only getAction1Enabled is called
            // and only btnTaskAction1 changes.
            case BR.action1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            // action2Enabled and action3Enabled take the next two bits, 2^21 and 2^22, and feed
            // btnTaskAction2 and btnTaskAction3.
            case BR.action2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case BR.action3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            // The step-1 texts use bits 23 to 26: time 2^23, ID 2^24, user 2^25 and price 2^26.
            // The user bit sits below the price bit even though the user case comes later here.
            case BR.actionIDString:
                synchronized (this) {
                    this.mDirtyFlags |= 16777216;
                }
                return true;
            case BR.actionTBPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 67108864;
                }
                return true;
            case BR.actionTBUserString:
                synchronized (this) {
                    this.mDirtyFlags |= 33554432;
                }
                return true;
            case BR.actionTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            // backMoneyModeString sets 64 = 2^6 and ends up in tvPlatmoney.
            case BR.backMoneyModeString:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.buyCountString:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.buyMessageString:
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            // buyPriceString (128 = 2^7) feeds tvPrice, and buyCountString (256 = 2^8) feeds
            // tvProductnum.
            case BR.buyPriceString:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            // The first companion shop uses bits 9 to 11 (visibility, price, buy count) and the
            // second uses bits 12 to 14 in the same order.
            case BR.comShop1BuyNum:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case BR.comShop1Price:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case BR.comShop1Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case BR.comShop2BuyNum:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case BR.comShop2Price:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case BR.comShop2Visibility:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            // Bits from 2^31 upward need long literals because they exceed the int range. Here
            // 17179869184L is 2^34, which enables btnStep5.
            case BR.commentButtonEnabled:
                synchronized (this) {
                    this.mDirtyFlags |= 17179869184L;
                }
                return true;
            case BR.commentButtonTextString:
                synchronized (this) {
                    this.mDirtyFlags |= 34359738368L;
                }
                return true;
            case BR.commentTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 8589934592L;
                }
                return true;
            case BR.commentTypeString:
                synchronized (this) {
                    this.mDirtyFlags |= 68719476736L;
                }
                return true;
            // connectViewVisibility is 16 = 2^4, matched by 0x400000000011 for both connect views.
            case BR.connectViewVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.doneEarnString:
                synchronized (this) {
                    this.mDirtyFlags |= 274877906944L;
                }
                return true;
            case BR.doneTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 137438953472L;
                }
                return true;
            // 4294967296L is 2^32 and drives only btnHurrymoney's enabled state.
            case BR.hurryMoneyButtonEnabled:
                synchronized (this) {
                    this.mDirtyFlags |= 4294967296L;
                }
                return true;
            case BR.payTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 134217728;
                }
                return true;
            case BR.platPic:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            // The refund step uses bits 28 to 31 for time, bank, account and money. The money bit,
            // 2147483648L = 2^31, is the first that already needs a long.
            case BR.refundMoneyAccountString:
                synchronized (this) {
                    this.mDirtyFlags |= 1073741824;
                }
                return true;
            case BR.refundMoneyBankString:
                synchronized (this) {
                    this.mDirtyFlags |= 536870912;
                }
                return true;
            case BR.refundMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 2147483648L;
                }
                return true;
            case BR.refundTimeString:
                synchronized (this) {
                    this.mDirtyFlags |= 268435456;
                }
                return true;
            case BR.remarkString:
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            // sellerIDString is bit 3 (8), so its mask 0x400000000009 is bits 46, 3 and 0.
            case BR.sellerIDString:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.statusNoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case BR.statusString:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            // The five step flags occupy bits 39 to 43, and each one enables its step's icon in
            // executeBindings.
            case BR.step1Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 549755813888L;
                }
                return true;
            case BR.step2Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 1099511627776L;
                }
                return true;
            case BR.step3Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 2199023255552L;
                }
                return true;
            case BR.step4Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 4398046511104L;
                }
                return true;
            case BR.step5Enabled:
                synchronized (this) {
                    this.mDirtyFlags |= 8796093022208L;
                }
                return true;
            // A new TaskData object sets bit 2, the same bit as a whole-object change on the task
            // data itself. executeBindings then re-fetches it, moves the slot-2 listener to it and
            // rereads both of its names.
            case BR.taskData:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // taskTypePic is 32 = 2^5 and is drawn into ivTasktype through the image adapter.
            case BR.taskTypePic:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                // Unlisted ids return false, so no rebind is requested for them.
                return false;
        }
    }

    /**
     * The header reports only whole-object changes. Bit 1 makes hasPendingBindings true but is
     * left out of every read mask, so a header-only change skips all view-model reads here; the
     * header's views refresh through layout.executePendingBindings.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles changes on the TaskData that executeBindings registered in slot 2. Only its two
     * names are tracked, and every other TaskData property id returns false.
     */
    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // sname is bit 45 (35184372088832 = 2^45) and is read only under mask 0x600000000005,
            // together with bits 46, 2 and 0.
            case BR.sname:
                synchronized (this) {
                    this.mDirtyFlags |= 35184372088832L;
                }
                return true;
            // tbshopname is bit 44 (17592186044416 = 2^44), tested by mask 0x500000000005.
            case BR.tbshopname:
                synchronized (this) {
                    this.mDirtyFlags |= 17592186044416L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags inside one lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Locals start as false, null or 0, so they hold defaults when the model is null or a bit
        // is unset. The apply blocks reuse the read masks, so a default reaches a view only when
        // that view was due a refresh.
        boolean action1EnabledViewMo = false;
        String refundTimeStringView = null;
        String comShop2BuyNumViewMo = null;
        String tbshopnameTaskDataVi = null;
        boolean commentButtonEnabled = false;
        String commentTimeStringVie = null;
        String snameTaskDataViewMod = null;
        String refundMoneyStringVie = null;
        String statusNoteStringView = null;
        String actionTBPriceStringV = null;
        boolean step5EnabledViewMode = false;
        String doneTimeStringViewMo = null;
        String commentButtonTextStr = null;
        String buyCountStringViewMo = null;
        int comShop2VisibilityVi = 0;
        String actionIDStringViewMo = null;
        boolean step3EnabledViewMode = false;
        boolean step4EnabledViewMode = false;
        Drawable platPicViewModel = null;
        String commentTypeStringVie = null;
        boolean step2EnabledViewMode = false;
        String sellerIDStringViewMo = null;
        boolean step1EnabledViewMode = false;
        // Read once into a local so the whole pass works with one model, even if setViewModel
        // replaces the field meanwhile.
        TaskDetailPayViewModel viewModel = this.mViewModel;
        String actionTimeStringView = null;
        String doneEarnStringViewMo = null;
        boolean action2EnabledViewMo = false;
        String payTimeStringViewMod = null;
        String buyPriceStringViewMo = null;
        String comShop1PriceViewMod = null;
        String refundMoneyBankStrin = null;
        String actionTBUserStringVi = null;
        String statusStringViewMode = null;
        String refundMoneyAccountSt = null;
        String remarkStringViewMode = null;
        String buyMessageStringView = null;
        String comShop1BuyNumViewMo = null;
        int comShop1VisibilityVi = 0;
        boolean action3EnabledViewMo = false;
        String backMoneyModeStringV = null;
        int connectViewVisibilit = 0;
        String comShop2PriceViewMod = null;
        TaskData taskDataViewModel = null;
        Drawable taskTypePicViewModel = null;
        boolean hurryMoneyButtonEnab = false;
        // 0x7ffffffffffd covers bits 0 to 46 except bit 1, so all reads are skipped when only the
        // header is dirty.
        if ((dirtyFlags & 0x7ffffffffffdL) != 0) {
            // Every read mask is bit 46, plus the property's own bit, plus bit 0, so a full
            // refresh, a new model or that single property each trigger the getter.
            if ((dirtyFlags & 0x400000100001L) != 0 && viewModel != null) {
                action1EnabledViewMo = viewModel.getAction1Enabled();
            }
            if ((dirtyFlags & 0x400010000001L) != 0 && viewModel != null) {
                refundTimeStringView = viewModel.getRefundTimeString();
            }
            if ((dirtyFlags & 0x400000004001L) != 0 && viewModel != null) {
                comShop2BuyNumViewMo = viewModel.getComShop2BuyNum();
            }
            if ((dirtyFlags & 0x400400000001L) != 0 && viewModel != null) {
                commentButtonEnabled = viewModel.getCommentButtonEnabled();
            }
            if ((dirtyFlags & 0x400200000001L) != 0 && viewModel != null) {
                commentTimeStringVie = viewModel.getCommentTimeString();
            }
            if ((dirtyFlags & 0x400080000001L) != 0 && viewModel != null) {
                refundMoneyStringVie = viewModel.getRefundMoneyString();
            }
            if ((dirtyFlags & 0x400000020001L) != 0 && viewModel != null) {
                statusNoteStringView = viewModel.getStatusNoteString();
            }
            if ((dirtyFlags & 0x400004000001L) != 0 && viewModel != null) {
                actionTBPriceStringV = viewModel.getActionTBPriceString();
            }
            if ((dirtyFlags & 0x480000000001L) != 0 && viewModel != null) {
                step5EnabledViewMode = viewModel.getStep5Enabled();
            }
            if ((dirtyFlags & 0x402000000001L) != 0 && viewModel != null) {
                doneTimeStringViewMo = viewModel.getDoneTimeString();
            }
            if ((dirtyFlags & 0x400800000001L) != 0 && viewModel != null) {
                commentButtonTextStr = viewModel.getCommentButtonTextString();
            }
            if ((dirtyFlags & 0x400000000101L) != 0 && viewModel != null) {
                buyCountStringViewMo = viewModel.getBuyCountString();
            }
            if ((dirtyFlags & 0x400000001001L) != 0 && viewModel != null) {
                comShop2VisibilityVi = viewModel.getComShop2Visibility();
            }
            if ((dirtyFlags & 0x400001000001L) != 0 && viewModel != null) {
                actionIDStringViewMo = viewModel.getActionIDString();
            }
            if ((dirtyFlags & 0x420000000001L) != 0 && viewModel != null) {
                step3EnabledViewMode = viewModel.getStep3Enabled();
            }
            if ((dirtyFlags & 0x440000000001L) != 0 && viewModel != null) {
                step4EnabledViewMode = viewModel.getStep4Enabled();
            }
            if ((dirtyFlags & 0x400000008001L) != 0 && viewModel != null) {
                platPicViewModel = viewModel.getPlatPic();
            }
            if ((dirtyFlags & 0x401000000001L) != 0 && viewModel != null) {
                commentTypeStringVie = viewModel.getCommentTypeString();
            }
            if ((dirtyFlags & 0x410000000001L) != 0 && viewModel != null) {
                step2EnabledViewMode = viewModel.getStep2Enabled();
            }
            if ((dirtyFlags & 0x400000000009L) != 0 && viewModel != null) {
                sellerIDStringViewMo = viewModel.getSellerIDString();
            }
            if ((dirtyFlags & 0x408000000001L) != 0 && viewModel != null) {
                step1EnabledViewMode = viewModel.getStep1Enabled();
            }
            if ((dirtyFlags & 0x400000800001L) != 0 && viewModel != null) {
                actionTimeStringView = viewModel.getActionTimeString();
            }
            if ((dirtyFlags & 0x404000000001L) != 0 && viewModel != null) {
                doneEarnStringViewMo = viewModel.getDoneEarnString();
            }
            if ((dirtyFlags & 0x400000200001L) != 0 && viewModel != null) {
                action2EnabledViewMo = viewModel.getAction2Enabled();
            }
            if ((dirtyFlags & 0x400008000001L) != 0 && viewModel != null) {
                payTimeStringViewMod = viewModel.getPayTimeString();
            }
            if ((dirtyFlags & 0x400000000081L) != 0 && viewModel != null) {
                buyPriceStringViewMo = viewModel.getBuyPriceString();
            }
            if ((dirtyFlags & 0x400000000401L) != 0 && viewModel != null) {
                comShop1PriceViewMod = viewModel.getComShop1Price();
            }
            if ((dirtyFlags & 0x400020000001L) != 0 && viewModel != null) {
                refundMoneyBankStrin = viewModel.getRefundMoneyBankString();
            }
            if ((dirtyFlags & 0x400002000001L) != 0 && viewModel != null) {
                actionTBUserStringVi = viewModel.getActionTBUserString();
            }
            if ((dirtyFlags & 0x400000010001L) != 0 && viewModel != null) {
                statusStringViewMode = viewModel.getStatusString();
            }
            if ((dirtyFlags & 0x400040000001L) != 0 && viewModel != null) {
                refundMoneyAccountSt = viewModel.getRefundMoneyAccountString();
            }
            if ((dirtyFlags & 0x400000040001L) != 0 && viewModel != null) {
                remarkStringViewMode = viewModel.getRemarkString();
            }
            if ((dirtyFlags & 0x400000080001L) != 0 && viewModel != null) {
                buyMessageStringView = viewModel.getBuyMessageString();
            }
            if ((dirtyFlags & 0x400000000801L) != 0 && viewModel != null) {
                comShop1BuyNumViewMo = viewModel.getComShop1BuyNum();
            }
            if ((dirtyFlags & 0x400000000201L) != 0 && viewModel != null) {
                comShop1VisibilityVi = viewModel.getComShop1Visibility();
            }
            if ((dirtyFlags & 0x400000400001L) != 0 && viewModel != null) {
                action3EnabledViewMo = viewModel.getAction3Enabled();
            }
            if ((dirtyFlags & 0x400000000041L) != 0 && viewModel != null) {
                backMoneyModeStringV = viewModel.getBackMoneyModeString();
            }
            if ((dirtyFlags & 0x400000000011L) != 0 && viewModel != null) {
                connectViewVisibilit = viewModel.getConnectViewVisibility();
            }
            if ((dirtyFlags & 0x400000002001L) != 0 && viewModel != null) {
                comShop2PriceViewMod = viewModel.getComShop2Price();
            }
            // 0x700000000005 covers bits 0, 2, 44, 45 and 46: a new model, a new or wholly changed
            // task data object, a change to either name, or a full refresh.
            if ((dirtyFlags & 0x700000000005L) != 0) {
                // With a null model, taskDataViewModel stays null, and the registration below then
                // clears slot 2.
                if (viewModel != null) {
                    taskDataViewModel = viewModel.getTaskData();
                }
                // Points slot 2 at the current task data, replacing the listener on any earlier
                // object, so later sname and tbshopname changes come from this object.
                updateRegistration(2, taskDataViewModel);
                // 0x500000000005 adds bit 44 and 0x600000000005 adds bit 45 to bits 46, 2 and 0. A
                // tbshopname-only change (bit 44) therefore re-fetches the object and rereads
                // tbshopname but leaves sname and tvProductname alone.
                if ((dirtyFlags & 0x500000000005L) != 0 && taskDataViewModel != null) {
                    tbshopnameTaskDataVi = taskDataViewModel.getTbshopname();
                }
                if ((dirtyFlags & 0x600000000005L) != 0 && taskDataViewModel != null) {
                    snameTaskDataViewMod = taskDataViewModel.getSname();
                }
            }
            if ((dirtyFlags & 0x400000000021L) != 0 && viewModel != null) {
                taskTypePicViewModel = viewModel.getTaskTypePic();
            }
            if ((dirtyFlags & 0x400100000001L) != 0 && viewModel != null) {
                hurryMoneyButtonEnab = viewModel.getHurryMoneyButtonEnabled();
            }
        }
        // One visibility value drives both the connect button and its text. With no model the
        // default 0 (View.VISIBLE) is applied, and the same holds for the two shop rows below.
        if ((dirtyFlags & 0x400000000011L) != 0) {
            this.btnConnect.setVisibility(connectViewVisibilit);
            this.tvConnecttext.setVisibility(connectViewVisibilit);
        }
        if ((dirtyFlags & 0x400100000001L) != 0) {
            this.btnHurrymoney.setEnabled(hurryMoneyButtonEnab);
        }
        if ((dirtyFlags & 0x400400000001L) != 0) {
            // btnStep5 takes its enabled state from commentButtonEnabled and its text from
            // commentButtonTextString, each under its own bit.
            this.btnStep5.setEnabled(commentButtonEnabled);
        }
        if ((dirtyFlags & 0x400800000001L) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, commentButtonTextStr);
        }
        if ((dirtyFlags & 0x400000100001L) != 0) {
            this.btnTaskAction1.setEnabled(action1EnabledViewMo);
        }
        if ((dirtyFlags & 0x400000200001L) != 0) {
            this.btnTaskAction2.setEnabled(action2EnabledViewMo);
        }
        if ((dirtyFlags & 0x400000400001L) != 0) {
            this.btnTaskAction3.setEnabled(action3EnabledViewMo);
        }
        // Each step flag enables that step's icon and, for steps 1 to 4, its matching left line as
        // well. Step 5 has only an icon.
        if ((dirtyFlags & 0x410000000001L) != 0) {
            this.ivDdfkiconDd.setEnabled(step2EnabledViewMode);
            this.tvLineLeft2.setEnabled(step2EnabledViewMode);
        }
        if ((dirtyFlags & 0x408000000001L) != 0) {
            this.ivJsrwiconDd.setEnabled(step1EnabledViewMode);
            this.tvLineLeft1.setEnabled(step1EnabledViewMode);
        }
        if ((dirtyFlags & 0x480000000001L) != 0) {
            this.ivRwwciconDd.setEnabled(step5EnabledViewMode);
        }
        if ((dirtyFlags & 0x440000000001L) != 0) {
            this.ivShhpiconDd.setEnabled(step4EnabledViewMode);
            this.tvLineLeft4.setEnabled(step4EnabledViewMode);
        }
        if ((dirtyFlags & 0x420000000001L) != 0) {
            this.ivSjtkiconDd.setEnabled(step3EnabledViewMode);
            this.tvLineLeft3.setEnabled(step3EnabledViewMode);
        }
        if ((dirtyFlags & 0x400000008001L) != 0) {
            // Drawables go through the component's image adapter rather than straight to the view.
            // A null drawable from a missing model is handed on as is.
            mBindingComponent.getImageAdapter().setImageDrawable(this.ivTaskplat, platPicViewModel);
        }
        if ((dirtyFlags & 0x400000000021L) != 0) {
            mBindingComponent.getImageAdapter().setImageDrawable(this.ivTasktype, taskTypePicViewModel);
        }
        if ((dirtyFlags & 0x400000000201L) != 0) {
            this.rlComshop1.setVisibility(comShop1VisibilityVi);
        }
        if ((dirtyFlags & 0x400000001001L) != 0) {
            this.rlComshop2.setVisibility(comShop2VisibilityVi);
        }
        if ((dirtyFlags & 0x400000000801L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, comShop1BuyNumViewMo);
        }
        if ((dirtyFlags & 0x400000000401L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, comShop1PriceViewMod);
        }
        if ((dirtyFlags & 0x400000004001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, comShop2BuyNumViewMo);
        }
        if ((dirtyFlags & 0x400000002001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, comShop2PriceViewMod);
        }
        if ((dirtyFlags & 0x400000000041L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, backMoneyModeStringV);
        }
        if ((dirtyFlags & 0x400000000081L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, buyPriceStringViewMo);
        }
        // tvProductname shows the task data's sname and tvTbshopname its tbshopname. Both are set
        // to null when the model or the task data is null.
        if ((dirtyFlags & 0x600000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, snameTaskDataViewMod);
        }
        if ((dirtyFlags & 0x400000000101L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, buyCountStringViewMo);
        }
        if ((dirtyFlags & 0x400000000009L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerid, sellerIDStringViewMo);
        }
        if ((dirtyFlags & 0x401000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, commentTypeStringVie);
        }
        if ((dirtyFlags & 0x400000080001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, buyMessageStringView);
        }
        if ((dirtyFlags & 0x400000020001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, statusNoteStringView);
        }
        if ((dirtyFlags & 0x400000040001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, remarkStringViewMode);
        }
        if ((dirtyFlags & 0x400000010001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, statusStringViewMode);
        }
        // The step rows show view-model strings. Step 1 shows buyer, id, price and time from the
        // action strings, step 2 the pay time, step 3 the refund strings, step 5 the comment time,
        // and step 6 the done time and earnings.
        if ((dirtyFlags & 0x400002000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, actionTBUserStringVi);
        }
        if ((dirtyFlags & 0x400001000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, actionIDStringViewMo);
        }
        if ((dirtyFlags & 0x400004000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, actionTBPriceStringV);
        }
        if ((dirtyFlags & 0x400000800001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, actionTimeStringView);
        }
        if ((dirtyFlags & 0x400008000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, payTimeStringViewMod);
        }
        if ((dirtyFlags & 0x400040000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, refundMoneyAccountSt);
        }
        if ((dirtyFlags & 0x400020000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, refundMoneyBankStrin);
        }
        if ((dirtyFlags & 0x400080000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3money, refundMoneyStringVie);
        }
        if ((dirtyFlags & 0x400010000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, refundTimeStringView);
        }
        if ((dirtyFlags & 0x400200000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, commentTimeStringVie);
        }
        if ((dirtyFlags & 0x404000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, doneEarnStringViewMo);
        }
        if ((dirtyFlags & 0x402000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, doneTimeStringViewMo);
        }
        if ((dirtyFlags & 0x500000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, tbshopnameTaskDataVi);
        }
        // The header's pending changes are flushed after this binding's own views, in the same
        // pass.
        this.layout.executePendingBindings();
    }

    /**
     * Uses the app-wide default component. If none was set, that component is null and the
     * constructor's check throws.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout resource and returns its binding, which is cast to this
     * class. root and attachToRoot follow the usual LayoutInflater rules.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailSpecialBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_special, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then validates and binds the resulting root
     * through bind.
     */
    public static ActivityTaskDetailSpecialBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_detail_special, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    public static ActivityTaskDetailSpecialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailSpecialBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout's root. Any other view throws a
        // RuntimeException that names the tag it found.
        if ("layout/activity_task_detail_special_0".equals(view.getTag())) {
            return new ActivityTaskDetailSpecialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot 0, the root, holds one include, layout_header, whose binding is placed at index 48.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{48}, new int[]{R.layout.layout_header});
        // Each entry places the view with that id at the given index of the bindings array. The
        // constructor casts from the same indexes, so an index changed here must also be changed
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 49);
        sViewsWithIds.put(R.id.line, 50);
        sViewsWithIds.put(R.id.rl_top, 51);
        sViewsWithIds.put(R.id.tv_mbsp, 52);
        sViewsWithIds.put(R.id.rl_taskinfo, 53);
        sViewsWithIds.put(R.id.iv_product, 54);
        sViewsWithIds.put(R.id.tv_spjgti, 55);
        sViewsWithIds.put(R.id.tv_jshgg, 56);
        sViewsWithIds.put(R.id.ib_taskinfo, 57);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 58);
        sViewsWithIds.put(R.id.iv_com1product, 59);
        sViewsWithIds.put(R.id.tv_com1spjgti, 60);
        sViewsWithIds.put(R.id.tv_com1jshgg, 61);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 62);
        sViewsWithIds.put(R.id.iv_com2product, 63);
        sViewsWithIds.put(R.id.tv_com2spjgti, 64);
        sViewsWithIds.put(R.id.tv_com2jshgg, 65);
        sViewsWithIds.put(R.id.rl_status, 66);
        sViewsWithIds.put(R.id.lin_btn, 67);
        sViewsWithIds.put(R.id.rl_jsrwti, 68);
        sViewsWithIds.put(R.id.tv_jsrwti, 69);
        sViewsWithIds.put(R.id.rl_jsrw, 70);
        sViewsWithIds.put(R.id.tv_rwbhti, 71);
        sViewsWithIds.put(R.id.line1, 72);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 73);
        sViewsWithIds.put(R.id.line2, 74);
        sViewsWithIds.put(R.id.tv_zfjeti, 75);
        sViewsWithIds.put(R.id.line3, 76);
        sViewsWithIds.put(R.id.rl_ddfkti, 77);
        sViewsWithIds.put(R.id.tv_dfkti, 78);
        sViewsWithIds.put(R.id.rl_ddfk, 79);
        sViewsWithIds.put(R.id.tv_ddfk_specialti, 80);
        sViewsWithIds.put(R.id.gv_img_special, 81);
        sViewsWithIds.put(R.id.rl_sjtkti, 82);
        sViewsWithIds.put(R.id.tv_sjtkti, 83);
        sViewsWithIds.put(R.id.rl_sjtk, 84);
        sViewsWithIds.put(R.id.tv_tkfsti, 85);
        sViewsWithIds.put(R.id.line7, 86);
        sViewsWithIds.put(R.id.tv_tkzhti, 87);
        sViewsWithIds.put(R.id.line8, 88);
        sViewsWithIds.put(R.id.tv_tkje, 89);
        sViewsWithIds.put(R.id.line11, 90);
        sViewsWithIds.put(R.id.rl_shhpti, 91);
        sViewsWithIds.put(R.id.tv_shhpti, 92);
        sViewsWithIds.put(R.id.rl_shhp, 93);
        sViewsWithIds.put(R.id.tv_pjjtti, 94);
        sViewsWithIds.put(R.id.iv_step5img_express, 95);
        sViewsWithIds.put(R.id.iv_step5msg, 96);
        sViewsWithIds.put(R.id.line12, 97);
        sViewsWithIds.put(R.id.rl_rwwcti, 98);
        sViewsWithIds.put(R.id.tv_rwwcti, 99);
        sViewsWithIds.put(R.id.rl_rwwc, 100);
        sViewsWithIds.put(R.id.tv_hdyjti, 101);
        sViewsWithIds.put(R.id.line13, 102);
    }
}
