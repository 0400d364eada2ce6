/*
 * Connects the task-detail layout to a TaskDetailPayViewModel and the TaskData it holds, using
 * Android data binding. The constructor resolves all 110 views in one mapBindings pass and keeps
 * them as fields. setViewModel registers the model as an observable. Each property notification
 * lands in onChangeViewModel or onChangeTaskDataView, which set one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the object lock, calls only the getters whose
 * bits are set, and writes the values into text, visibility, enabled state and images. The
 * included header binding is invalidated and flushed together with this one.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.AppComponent;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskDetailPayViewModel;

/**
 * One instance belongs to one inflated root view. The view fields are fixed once the constructor
 * returns. Afterwards only mViewModel and mDirtyFlags change, and mDirtyFlags is always read or
 * written inside synchronized(this), so a bit set by a notification during a binding pass is never
 * lost.
 */
public class ActivityTaskDetailPayBackBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the header layout included inside the root view. Its binding object takes slot 49
     * of the bindings array and is later cast to LayoutHeaderBinding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slots 50 to 109 are filled this way, slots 0 to 48 come from binding tags in
     * the layout, and slot 49 comes from the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 110 must equal the count passed to mapBindings in the constructor: one slot
        // per tagged, included or id-carrying view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(110);
        // Entry 0 is the root LinearLayout, which hosts the include named layout_header. The three
        // parallel arrays give the include's tag, its target slot (49) and its layout resource,
        // and must stay the same length.
        sIncludes.setIncludes(0,
            new String[] {"layout_header"},
            new int[] {49},
            new int[] {R.layout.layout_header});
        // The slot numbers here must agree with the casts in the constructor. A view moved to
        // another slot without both places changing would be cast to the wrong widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_shopname, 50);
        sViewsWithIds.put(R.id.line, 51);
        sViewsWithIds.put(R.id.rl_top, 52);
        sViewsWithIds.put(R.id.tv_mbsp, 53);
        sViewsWithIds.put(R.id.tv_productinfo, 54);
        sViewsWithIds.put(R.id.rl_taskinfo, 55);
        sViewsWithIds.put(R.id.iv_product, 56);
        sViewsWithIds.put(R.id.tv_spjgti, 57);
        sViewsWithIds.put(R.id.tv_jshgg, 58);
        sViewsWithIds.put(R.id.ib_taskinfo, 59);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 60);
        sViewsWithIds.put(R.id.iv_com1product, 61);
        sViewsWithIds.put(R.id.tv_com1spjgti, 62);
        sViewsWithIds.put(R.id.tv_com1jshgg, 63);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 64);
        sViewsWithIds.put(R.id.iv_com2product, 65);
        sViewsWithIds.put(R.id.tv_com2spjgti, 66);
        sViewsWithIds.put(R.id.tv_com2jshgg, 67);
        sViewsWithIds.put(R.id.rl_status, 68);
        sViewsWithIds.put(R.id.lin_btn, 69);
        sViewsWithIds.put(R.id.rl_jsrwti, 70);
        sViewsWithIds.put(R.id.tv_jsrwti, 71);
        sViewsWithIds.put(R.id.rl_jsrw, 72);
        sViewsWithIds.put(R.id.tv_rwbhti, 73);
        sViewsWithIds.put(R.id.line1, 74);
        sViewsWithIds.put(R.id.tv_title_step1buyer, 75);
        sViewsWithIds.put(R.id.line2, 76);
        sViewsWithIds.put(R.id.tv_zfjeti, 77);
        sViewsWithIds.put(R.id.line3, 78);
        sViewsWithIds.put(R.id.rl_ddfkti, 79);
        sViewsWithIds.put(R.id.tv_dfkti, 80);
        sViewsWithIds.put(R.id.rl_ddfk, 81);
        sViewsWithIds.put(R.id.rl_step2, 82);
        sViewsWithIds.put(R.id.tv_lldpti, 83);
        sViewsWithIds.put(R.id.gridLayout_step1, 84);
        sViewsWithIds.put(R.id.line5, 85);
        sViewsWithIds.put(R.id.rl_step3, 86);
        sViewsWithIds.put(R.id.tv_ltxdti, 87);
        sViewsWithIds.put(R.id.gridLayout_step2, 88);
        sViewsWithIds.put(R.id.rl_sjtkti, 89);
        sViewsWithIds.put(R.id.tv_sjtkti, 90);
        sViewsWithIds.put(R.id.rl_sjtk, 91);
        sViewsWithIds.put(R.id.tv_tkfsti, 92);
        sViewsWithIds.put(R.id.line7, 93);
        sViewsWithIds.put(R.id.tv_tkzhti, 94);
        sViewsWithIds.put(R.id.line8, 95);
        sViewsWithIds.put(R.id.tv_tkje, 96);
        sViewsWithIds.put(R.id.line11, 97);
        sViewsWithIds.put(R.id.rl_shhpti, 98);
        sViewsWithIds.put(R.id.tv_shhpti, 99);
        sViewsWithIds.put(R.id.rl_shhp, 100);
        sViewsWithIds.put(R.id.tv_pjjtti, 101);
        sViewsWithIds.put(R.id.iv_step5img_express, 102);
        sViewsWithIds.put(R.id.iv_step5msg, 103);
        sViewsWithIds.put(R.id.line12, 104);
        sViewsWithIds.put(R.id.rl_rwwcti, 105);
        sViewsWithIds.put(R.id.tv_rwwcti, 106);
        sViewsWithIds.put(R.id.rl_rwwc, 107);
        sViewsWithIds.put(R.id.tv_hdyjti, 108);
        sViewsWithIds.put(R.id.line13, 109);
    }
    /**
     * The current model, possibly null. With a null model executeBindings leaves every local at
     * its fallback, so bound views get null text, false enabled state, 0 visibility and null
     * drawables.
     */
    private TaskDetailPayViewModel mViewModel;
    /**
     * Bit set of pending changes: bit 0 (0x1) is the whole view model, bit 1 (0x2) the header, bit
     * 2 (0x4) the TaskData object, bits 3 to 44 single view-model properties, bits 45 and 46 the
     * two TaskData fields, and bit 47 (0x800000000000) a full invalidation. The -1 start value is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shown or hidden together with tvConnecttext from connectViewVisibility; its own text is not
     * bound.
     */
    public final android.widget.TextView btnConnect;
    public final android.widget.Button btnHurrymoney;
    public final android.widget.Button btnStep5;
    public final android.widget.Button btnTaskAction1;
    public final android.widget.Button btnTaskAction2;
    public final android.widget.Button btnTaskAction3;
    /**
     * The two grid layouts and the other views filled from the id table are never written in
     * executeBindings; they are exposed only so code holding the binding can reach them.
     */
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.ImageView ibTaskinfo;
    public final android.widget.ImageView ivCom1product;
    public final android.widget.ImageView ivCom2product;
    public final android.widget.ImageView ivDdfkiconDd;
    public final android.widget.ImageView ivJsrwiconDd;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRwwciconDd;
    public final android.widget.ImageView ivShhpiconDd;
    public final android.widget.ImageView ivSjtkiconDd;
    public final android.widget.ImageView ivStep5imgExpress;
    public final android.widget.ImageView ivStep5msg;
    public final android.widget.ImageView ivTaskplat;
    public final android.widget.ImageView ivTasktype;
    /**
     * Binding of the included header. hasPendingBindings consults it, and it is flushed at the end
     * of every executeBindings pass.
     */
    public final LayoutHeaderBinding layout;
    public final android.widget.LinearLayout linBtn;
    public final android.widget.TextView line;
    public final android.widget.TextView line1;
    public final android.widget.TextView line11;
    public final android.widget.TextView line12;
    public final android.widget.TextView line13;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line5;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    /**
     * Slot 0, the outer view that hosts the header include. It stays private because callers reach
     * it through getRoot.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private because only the binding writes it, from sellerIDString.
     */
    private final android.widget.TextView sellerIdText;
    public final android.widget.RelativeLayout rlComshop1;
    public final android.widget.RelativeLayout rlComshop2;
    public final android.widget.RelativeLayout rlDdfk;
    public final android.widget.RelativeLayout rlDdfkti;
    public final android.widget.RelativeLayout rlJsrw;
    public final android.widget.RelativeLayout rlJsrwti;
    public final android.widget.RelativeLayout rlRwwc;
    public final android.widget.RelativeLayout rlRwwcti;
    public final android.widget.RelativeLayout rlShhp;
    public final android.widget.RelativeLayout rlShhpti;
    public final android.widget.RelativeLayout rlShopname;
    public final android.widget.RelativeLayout rlSjtk;
    public final android.widget.RelativeLayout rlSjtkti;
    public final android.widget.RelativeLayout rlStatus;
    public final android.widget.RelativeLayout rlStep2;
    public final android.widget.RelativeLayout rlStep3;
    public final android.widget.RelativeLayout rlTaskinfo;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvCom1jshgg;
    public final android.widget.TextView tvCom1num;
    public final android.widget.TextView tvCom1price;
    public final android.widget.TextView tvCom1spjgti;
    public final android.widget.TextView tvCom2jshgg;
    public final android.widget.TextView tvCom2num;
    public final android.widget.TextView tvCom2price;
    public final android.widget.TextView tvCom2spjgti;
    public final android.widget.TextView tvConnecttext;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvDfkti;
    public final android.widget.TextView tvFjsp1ti;
    public final android.widget.TextView tvFjsp2ti;
    public final android.widget.TextView tvHdyjti;
    public final android.widget.TextView tvJshgg;
    public final android.widget.TextView tvJsrwti;
    public final android.widget.TextView tvLineLeft1;
    public final android.widget.TextView tvLineLeft2;
    public final android.widget.TextView tvLineLeft3;
    public final android.widget.TextView tvLineLeft4;
    public final android.widget.TextView tvLldpti;
    public final android.widget.TextView tvLtxdti;
    public final android.widget.TextView tvMbsp;
    public final android.widget.TextView tvPjjtti;
    public final android.widget.TextView tvPlatmoney;
    public final android.widget.TextView tvPrice;
    public final android.widget.Button tvProductinfo;
    public final android.widget.TextView tvProductname;
    public final android.widget.TextView tvProductnum;
    public final android.widget.TextView tvRwbhti;
    public final android.widget.TextView tvRwwcti;
    public final android.widget.TextView tvShhpti;
    public final android.widget.TextView tvSjtkti;
    public final android.widget.TextView tvSpjgti;
    public final android.widget.TextView tvStep5msg;
    public final android.widget.TextView tvTaskMessage;
    public final android.widget.TextView tvTaskNote;
    public final android.widget.TextView tvTaskRemark;
    public final android.widget.TextView tvTaskStatus;
    public final android.widget.TextView tvTaskStep1buyer;
    public final android.widget.TextView tvTaskStep1id;
    public final android.widget.TextView tvTaskStep1price;
    public final android.widget.TextView tvTaskStep1time;
    public final android.widget.TextView tvTaskStep2time;
    public final android.widget.TextView tvTaskStep3account;
    public final android.widget.TextView tvTaskStep3bank;
    public final android.widget.TextView tvTaskStep3money;
    public final android.widget.TextView tvTaskStep3time;
    public final android.widget.TextView tvTaskStep5time;
    public final android.widget.TextView tvTaskStep6earn;
    public final android.widget.TextView tvTaskStep6time;
    public final android.widget.TextView tvTbshopname;
    public final android.widget.TextView tvTitleStep1buyer;
    public final android.widget.TextView tvTkfsti;
    public final android.widget.TextView tvTkje;
    public final android.widget.TextView tvTkzhti;
    public final android.widget.TextView tvZfjeti;

    /**
     * The 3 passed to super is the number of observable slots that updateRegistration and
     * onFieldChange use: 0 for the view model, 1 for the header binding and 2 for the TaskData.
     */
    public ActivityTaskDetailPayBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree once and fills each slot from a view's binding tag, the
        // include table or the id table. The casts below hold only while those slot numbers match
        // the layout resource.
        final Object[] bindings = mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds);
        // Throws when no binding component was supplied, naming ImageAdapter. executeBindings
        // calls getImageAdapter on that component for ivTaskplat and ivTasktype, so a missing
        // component fails here rather than on the first pass.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (android.widget.TextView) bindings[2];
        // Views in slots 0 to 48 are found through binding tags. setTag(null) clears each tag once
        // the view has been picked up, leaving the tag free for app code.
        this.btnConnect.setTag(null);
        this.btnHurrymoney = (android.widget.Button) bindings[34];
        this.btnHurrymoney.setTag(null);
        this.btnStep5 = (android.widget.Button) bindings[36];
        this.btnStep5.setTag(null);
        this.btnTaskAction1 = (android.widget.Button) bindings[22];
        this.btnTaskAction1.setTag(null);
        this.btnTaskAction2 = (android.widget.Button) bindings[23];
        this.btnTaskAction2.setTag(null);
        this.btnTaskAction3 = (android.widget.Button) bindings[24];
        this.btnTaskAction3.setTag(null);
        // Views from the id table carry no binding tag, so no setTag call follows them.
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[84];
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[88];
        this.ibTaskinfo = (android.widget.ImageView) bindings[59];
        this.ivCom1product = (android.widget.ImageView) bindings[61];
        this.ivCom2product = (android.widget.ImageView) bindings[65];
        this.ivDdfkiconDd = (android.widget.ImageView) bindings[41];
        this.ivDdfkiconDd.setTag(null);
        this.ivJsrwiconDd = (android.widget.ImageView) bindings[40];
        this.ivJsrwiconDd.setTag(null);
        this.ivProduct = (android.widget.ImageView) bindings[56];
        this.ivRwwciconDd = (android.widget.ImageView) bindings[44];
        this.ivRwwciconDd.setTag(null);
        this.ivShhpiconDd = (android.widget.ImageView) bindings[43];
        this.ivShhpiconDd.setTag(null);
        this.ivSjtkiconDd = (android.widget.ImageView) bindings[42];
        this.ivSjtkiconDd.setTag(null);
        this.ivStep5imgExpress = (android.widget.ImageView) bindings[102];
        this.ivStep5msg = (android.widget.ImageView) bindings[103];
        this.ivTaskplat = (android.widget.ImageView) bindings[16];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (android.widget.ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        // The include slot holds a binding object rather than a View, so this cast yields the
        // header's own binding with its separate dirty flags.
        this.layout = (LayoutHeaderBinding) bindings[49];
        this.linBtn = (android.widget.LinearLayout) bindings[69];
        this.line = (android.widget.TextView) bindings[51];
        this.line1 = (android.widget.TextView) bindings[74];
        this.line11 = (android.widget.TextView) bindings[97];
        this.line12 = (android.widget.TextView) bindings[104];
        this.line13 = (android.widget.TextView) bindings[109];
        this.line2 = (android.widget.TextView) bindings[76];
        this.line3 = (android.widget.TextView) bindings[78];
        this.line5 = (android.widget.TextView) bindings[85];
        this.line7 = (android.widget.TextView) bindings[93];
        this.line8 = (android.widget.TextView) bindings[95];
        // The root's binding tag is cleared like the other tagged views. setRootTag below then
        // attaches this binding to the same view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerIdText = (android.widget.TextView) bindings[1];
        this.sellerIdText.setTag(null);
        this.rlComshop1 = (android.widget.RelativeLayout) bindings[10];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (android.widget.RelativeLayout) bindings[13];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (android.widget.RelativeLayout) bindings[81];
        this.rlDdfkti = (android.widget.RelativeLayout) bindings[79];
        this.rlJsrw = (android.widget.RelativeLayout) bindings[72];
        this.rlJsrwti = (android.widget.RelativeLayout) bindings[70];
        this.rlRwwc = (android.widget.RelativeLayout) bindings[107];
        this.rlRwwcti = (android.widget.RelativeLayout) bindings[105];
        this.rlShhp = (android.widget.RelativeLayout) bindings[100];
        this.rlShhpti = (android.widget.RelativeLayout) bindings[98];
        this.rlShopname = (android.widget.RelativeLayout) bindings[50];
        this.rlSjtk = (android.widget.RelativeLayout) bindings[91];
        this.rlSjtkti = (android.widget.RelativeLayout) bindings[89];
        this.rlStatus = (android.widget.RelativeLayout) bindings[68];
        this.rlStep2 = (android.widget.RelativeLayout) bindings[82];
        this.rlStep3 = (android.widget.RelativeLayout) bindings[86];
        this.rlTaskinfo = (android.widget.RelativeLayout) bindings[55];
        this.rlTop = (android.widget.RelativeLayout) bindings[52];
        this.tvCom1jshgg = (android.widget.TextView) bindings[63];
        this.tvCom1num = (android.widget.TextView) bindings[12];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (android.widget.TextView) bindings[11];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (android.widget.TextView) bindings[62];
        this.tvCom2jshgg = (android.widget.TextView) bindings[67];
        this.tvCom2num = (android.widget.TextView) bindings[15];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (android.widget.TextView) bindings[14];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (android.widget.TextView) bindings[66];
        this.tvConnecttext = (android.widget.TextView) bindings[3];
        this.tvConnecttext.setTag(null);
        this.tvCountDown = (android.widget.TextView) bindings[18];
        this.tvCountDown.setTag(null);
        this.tvDfkti = (android.widget.TextView) bindings[80];
        this.tvFjsp1ti = (android.widget.TextView) bindings[60];
        this.tvFjsp2ti = (android.widget.TextView) bindings[64];
        this.tvHdyjti = (android.widget.TextView) bindings[108];
        this.tvJshgg = (android.widget.TextView) bindings[58];
        this.tvJsrwti = (android.widget.TextView) bindings[71];
        // The four tvLineLeft views are tagged because executeBindings toggles their enabled state
        // along with the step icons.
        this.tvLineLeft1 = (android.widget.TextView) bindings[45];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (android.widget.TextView) bindings[46];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (android.widget.TextView) bindings[47];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (android.widget.TextView) bindings[48];
        this.tvLineLeft4.setTag(null);
        this.tvLldpti = (android.widget.TextView) bindings[83];
        this.tvLtxdti = (android.widget.TextView) bindings[87];
        this.tvMbsp = (android.widget.TextView) bindings[53];
        this.tvPjjtti = (android.widget.TextView) bindings[101];
        this.tvPlatmoney = (android.widget.TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvPrice.setTag(null);
        // A Button found only by id: no expression writes to it, so it keeps its tag.
        this.tvProductinfo = (android.widget.Button) bindings[54];
        this.tvProductname = (android.widget.TextView) bindings[7];
        this.tvProductname.setTag(null);
        this.tvProductnum = (android.widget.TextView) bindings[9];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (android.widget.TextView) bindings[73];
        this.tvRwwcti = (android.widget.TextView) bindings[106];
        this.tvShhpti = (android.widget.TextView) bindings[99];
        this.tvSjtkti = (android.widget.TextView) bindings[90];
        this.tvSpjgti = (android.widget.TextView) bindings[57];
        this.tvStep5msg = (android.widget.TextView) bindings[37];
        this.tvStep5msg.setTag(null);
        this.tvTaskMessage = (android.widget.TextView) bindings[21];
        this.tvTaskMessage.setTag(null);
        this.tvTaskNote = (android.widget.TextView) bindings[19];
        this.tvTaskNote.setTag(null);
        this.tvTaskRemark = (android.widget.TextView) bindings[20];
        this.tvTaskRemark.setTag(null);
        this.tvTaskStatus = (android.widget.TextView) bindings[17];
        this.tvTaskStatus.setTag(null);
        this.tvTaskStep1buyer = (android.widget.TextView) bindings[27];
        this.tvTaskStep1buyer.setTag(null);
        this.tvTaskStep1id = (android.widget.TextView) bindings[26];
        this.tvTaskStep1id.setTag(null);
        this.tvTaskStep1price = (android.widget.TextView) bindings[28];
        this.tvTaskStep1price.setTag(null);
        this.tvTaskStep1time = (android.widget.TextView) bindings[25];
        this.tvTaskStep1time.setTag(null);
        this.tvTaskStep2time = (android.widget.TextView) bindings[29];
        this.tvTaskStep2time.setTag(null);
        this.tvTaskStep3account = (android.widget.TextView) bindings[32];
        this.tvTaskStep3account.setTag(null);
        this.tvTaskStep3bank = (android.widget.TextView) bindings[31];
        this.tvTaskStep3bank.setTag(null);
        this.tvTaskStep3money = (android.widget.TextView) bindings[33];
        this.tvTaskStep3money.setTag(null);
        this.tvTaskStep3time = (android.widget.TextView) bindings[30];
        this.tvTaskStep3time.setTag(null);
        this.tvTaskStep5time = (android.widget.TextView) bindings[35];
        this.tvTaskStep5time.setTag(null);
        this.tvTaskStep6earn = (android.widget.TextView) bindings[39];
        this.tvTaskStep6earn.setTag(null);
        this.tvTaskStep6time = (android.widget.TextView) bindings[38];
        this.tvTaskStep6time.setTag(null);
        this.tvTbshopname = (android.widget.TextView) bindings[4];
        this.tvTbshopname.setTag(null);
        this.tvTitleStep1buyer = (android.widget.TextView) bindings[75];
        this.tvTkfsti = (android.widget.TextView) bindings[92];
        this.tvTkje = (android.widget.TextView) bindings[96];
        this.tvTkzhti = (android.widget.TextView) bindings[94];
        this.tvZfjeti = (android.widget.TextView) bindings[77];
        // setRootTag stores this binding on the root view, so DataBindingUtil can find it from
        // that view later. invalidateAll then sets the full-invalidation bit and schedules the
        // first binding pass, so the views are not filled until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every mask tested in
                // executeBindings includes bit 47. The next pass therefore reads every getter and
                // rewrites every bound view.
                mDirtyFlags = 0x800000000000L;
        }
        // The header keeps its own flags, so it needs its own invalidation; without this line a
        // full refresh would leave the header showing old values.
        layout.invalidateAll();
        // Only schedules the pass. A caller that needs the views filled immediately must call
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the header-only bit 1 and the initial
            // full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the header guards its own flags with its own monitor.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel, so a caller setting a variable this
        // layout does not declare can see that nothing happened; a wrong object type for viewModel
        // fails at the cast instead.
        boolean variableSet = true;
        // 189 is the BR id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((TaskDetailPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TaskDetailPayViewModel viewModel) {
        // Moves observable slot 0 to the new model. Its later property changes arrive in
        // onFieldChange with localFieldId 0, the replaced model stops notifying this binding, and
        // passing null removes the listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        // Bit 0 is in every mask of executeBindings, so a new model, or the same one set again,
        // rereads all of its getters on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed,
        // separately from the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the framework
        // schedule a rebind; false, for an unknown slot or an unhandled property, leaves the views
        // as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskDetailPayViewModel) object, fieldId);
            case 1 :
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTaskDataView((TaskData) object, fieldId);
        }
        return false;
    }
    // fieldId is a BR property id; each changed property marks its own dirty bit
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets bit 0, the same bit setViewModel
        // uses. Example: notifyPropertyChanged(BR.statusString) sets 0x10000 further down; in
        // executeBindings only the statusString read and the tvTaskStatus write test that bit, so
        // exactly one view is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.action1Enabled) {
            // The three action flags map to bits 21, 22 and 23, each guarding the enabled state of
            // one of btnTaskAction1 to btnTaskAction3.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.action2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.action3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTBPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTBUserString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.actionTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.backMoneyModeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.buyCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.buyMessageString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.buyPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1BuyNum) {
            // The comShop properties come in two groups of three: visibility, price and buy count
            // for each companion product. Each property has its own bit, so a price change does
            // not reset that product row's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.comShop1Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2BuyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Price) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.comShop2Visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonEnabled) {
            // commentButtonEnabled and commentButtonTextString both drive btnStep5 but use
            // separate bits, so enabling the button does not rewrite its text.
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentButtonTextString) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.commentTypeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.connectViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.doneEarnString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.doneTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.getTime) {
            // getTime is an ordinary property here; a change to it alone rewrites only
            // tvCountDown.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.hurryMoneyButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.payTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.platPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyAccountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyBankString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundMoneyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.refundTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.remarkString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.sellerIDString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.statusNoteString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.statusString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.step1Enabled) {
            // The five step flags use bits 40 to 44. Each guards one progress icon and, for steps
            // 1 to 4, its tvLineLeft view.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step2Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step3Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step4Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.step5Enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            // A new TaskData object on the model sets bit 2, the same bit TaskData's own BR._all
            // uses. Both shop-name fields are then read again and slot 2 is re-registered on the
            // new object.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.taskTypePic) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised property ids return false, so properties this layout does not show never
        // schedule a rebind.
        return false;
    }
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        // Only BR._all from the header is handled. Its bit 0x2 lies outside the outer guard of
        // executeBindings, so such a pass skips every view-model getter and only reaches
        // layout.executePendingBindings at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        // Handles notifications from the TaskData in slot 2. BR._all sets bit 2 and rereads both
        // fields; sname (bit 46) and tbshopname (bit 45) each refresh only their own TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sname) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == BR.tbshopname) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A property that changes while views are
        // being written sets a fresh bit for the next pass instead of being erased when this pass
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its fallback: null for text and drawables, false for enabled state,
        // 0 for visibility (View.VISIBLE). When the model is null these fallbacks are what the
        // selected views receive.
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelRefundTimeString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String taskDataViewModelTbshopname = null;
        boolean viewModelCommentButtonEnabled = false;
        java.lang.String viewModelCommentTimeString = null;
        java.lang.String taskDataViewSname = null;
        java.lang.String viewModelRefundMoneyString = null;
        java.lang.String viewModelStatusNoteString = null;
        java.lang.String viewModelActionTBPriceString = null;
        boolean viewModelStep5Enabled = false;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String viewModelCommentButtonTextString = null;
        java.lang.String viewModelBuyCountString = null;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelActionIDString = null;
        boolean viewModelStep3Enabled = false;
        boolean viewModelStep4EnabledViewMode = false;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        java.lang.String viewModelCommentTypeString = null;
        boolean viewModelStep2EnabledViewMode = false;
        java.lang.String viewModelSellerIDString = null;
        boolean viewModelStep1EnabledViewMode = false;
        // Read once into a local so every getter in this pass runs against the same model, even if
        // setViewModel replaces it partway through.
        TaskDetailPayViewModel viewModel = mViewModel;
        java.lang.String viewModelActionTimeString = null;
        java.lang.String viewModelDoneEarnString = null;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelPayTimeString = null;
        java.lang.String viewModelBuyPriceString = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelRefundMoneyBankString = null;
        java.lang.String viewModelActionTBUserString = null;
        java.lang.String viewModelStatusString = null;
        java.lang.String viewModelRefundMoneyAccountString = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelBuyMessageString = null;
        java.lang.String viewModelComShop1BuyNum = null;
        int viewModelComShop1Visibility = 0;
        boolean viewModelAction3EnabledViewMode = false;
        java.lang.String viewModelBackMoneyModeString = null;
        int viewModelConnectViewVisibility = 0;
        java.lang.String viewModelComShop2Price = null;
        TaskData taskDataView = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        java.lang.String viewModelGetTime = null;
        boolean viewModelHurryMoneyButtonEnabled = false;

        // The guard excludes only bit 1, the header bit, so a pass caused just by the header skips
        // every getter call.
        if ((dirtyFlags & 0xfffffffffffdL) != 0) {


            // Each read tests its own property bit plus bit 0 (whole model) and bit 47 (full
            // invalidation); here 0x200000 is action1Enabled. The identical mask guards the
            // matching view write below, so a value is read only when it is about to be written.
            if ((dirtyFlags & 0x800000200001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action1Enabled
                        viewModelAction1Enabled = viewModel.getAction1Enabled();
                    }
            }
            if ((dirtyFlags & 0x800020000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundTimeString
                        viewModelRefundTimeString = viewModel.getRefundTimeString();
                    }
            }
            if ((dirtyFlags & 0x800000004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2BuyNum
                        viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                    }
            }
            if ((dirtyFlags & 0x800800000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentButtonEnabled
                        viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x800400000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTimeString
                        viewModelCommentTimeString = viewModel.getCommentTimeString();
                    }
            }
            if ((dirtyFlags & 0x800100000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyString
                        viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                    }
            }
            if ((dirtyFlags & 0x800000040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusNoteString
                        viewModelStatusNoteString = viewModel.getStatusNoteString();
                    }
            }
            if ((dirtyFlags & 0x800008000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTBPriceString
                        viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                    }
            }
            // 0x900000000001 combines bit 47, bit 44 (step5Enabled) and bit 0; the leading 9 is
            // bits 47 and 44 together.
            if ((dirtyFlags & 0x900000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step5Enabled
                        viewModelStep5Enabled = viewModel.getStep5Enabled();
                    }
            }
            if ((dirtyFlags & 0x804000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneTimeString
                        viewModelDoneTimeString = viewModel.getDoneTimeString();
                    }
            }
            if ((dirtyFlags & 0x801000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentButtonTextString
                        viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                    }
            }
            if ((dirtyFlags & 0x800000000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyCountString
                        viewModelBuyCountString = viewModel.getBuyCountString();
                    }
            }
            if ((dirtyFlags & 0x800000001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Visibility
                        viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                    }
            }
            if ((dirtyFlags & 0x800002000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionIDString
                        viewModelActionIDString = viewModel.getActionIDString();
                    }
            }
            if ((dirtyFlags & 0x840000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step3Enabled
                        viewModelStep3Enabled = viewModel.getStep3Enabled();
                    }
            }
            if ((dirtyFlags & 0x880000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step4Enabled
                        viewModelStep4EnabledViewMode = viewModel.getStep4Enabled();
                    }
            }
            if ((dirtyFlags & 0x800000008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platPic
                        viewModelPlatPic = viewModel.getPlatPic();
                    }
            }
            if ((dirtyFlags & 0x802000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTypeString
                        viewModelCommentTypeString = viewModel.getCommentTypeString();
                    }
            }
            if ((dirtyFlags & 0x820000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step2Enabled
                        viewModelStep2EnabledViewMode = viewModel.getStep2Enabled();
                    }
            }
            // 0x...9 is bit 0 plus bit 3, the sellerIDString bit set in onChangeViewModel.
            if ((dirtyFlags & 0x800000000009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerIDString
                        viewModelSellerIDString = viewModel.getSellerIDString();
                    }
            }
            if ((dirtyFlags & 0x810000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step1Enabled
                        viewModelStep1EnabledViewMode = viewModel.getStep1Enabled();
                    }
            }
            if ((dirtyFlags & 0x800001000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTimeString
                        viewModelActionTimeString = viewModel.getActionTimeString();
                    }
            }
            if ((dirtyFlags & 0x808000000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneEarnString
                        viewModelDoneEarnString = viewModel.getDoneEarnString();
                    }
            }
            if ((dirtyFlags & 0x800000400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action2Enabled
                        viewModelAction2Enabled = viewModel.getAction2Enabled();
                    }
            }
            if ((dirtyFlags & 0x800010000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTimeString
                        viewModelPayTimeString = viewModel.getPayTimeString();
                    }
            }
            if ((dirtyFlags & 0x800000000081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyPriceString
                        viewModelBuyPriceString = viewModel.getBuyPriceString();
                    }
            }
            if ((dirtyFlags & 0x800000000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Price
                        viewModelComShop1Price = viewModel.getComShop1Price();
                    }
            }
            if ((dirtyFlags & 0x800040000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyBankString
                        viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                    }
            }
            if ((dirtyFlags & 0x800004000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTBUserString
                        viewModelActionTBUserString = viewModel.getActionTBUserString();
                    }
            }
            if ((dirtyFlags & 0x800000010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusString
                        viewModelStatusString = viewModel.getStatusString();
                    }
            }
            if ((dirtyFlags & 0x800080000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refundMoneyAccountString
                        viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                    }
            }
            if ((dirtyFlags & 0x800000080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkString
                        viewModelRemarkString = viewModel.getRemarkString();
                    }
            }
            if ((dirtyFlags & 0x800000100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyMessageString
                        viewModelBuyMessageString = viewModel.getBuyMessageString();
                    }
            }
            if ((dirtyFlags & 0x800000000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1BuyNum
                        viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                    }
            }
            if ((dirtyFlags & 0x800000000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop1Visibility
                        viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                    }
            }
            if ((dirtyFlags & 0x800000800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.action3Enabled
                        viewModelAction3EnabledViewMode = viewModel.getAction3Enabled();
                    }
            }
            if ((dirtyFlags & 0x800000000041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backMoneyModeString
                        viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                    }
            }
            if ((dirtyFlags & 0x800000000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectViewVisibility
                        viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x800000002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comShop2Price
                        viewModelComShop2Price = viewModel.getComShop2Price();
                    }
            }
            // Bit 2 (the object) and bits 45 and 46 (its fields) all force the TaskData to be
            // fetched again, because the field reads need the current object. Example: an sname
            // change sets 0x400000000000; this mask matches, 0xc00000000005 matches and getSname
            // runs, while 0xa00000000005 misses, so tbshopname is neither read nor rewritten.
            if ((dirtyFlags & 0xe00000000005L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taskData
                        taskDataView = viewModel.getTaskData();
                    }
                    // Re-registers slot 2 on whatever TaskData the model now holds, so field
                    // changes from a replaced object stop arriving. When the model or its TaskData
                    // is null the slot is cleared and both field locals stay null.
                    updateRegistration(2, taskDataView);


                    // 0xa00000000005 is bits 47, 45, 2 and 0: tbshopname is reread on a full
                    // refresh, a new model, a new TaskData or its own change, but not on an sname
                    // change.
                    if ((dirtyFlags & 0xa00000000005L) != 0) {

                            if (taskDataView != null) {
                                // read viewModel.taskData.tbshopname
                                taskDataViewModelTbshopname = taskDataView.getTbshopname();
                            }
                    }
                    if ((dirtyFlags & 0xc00000000005L) != 0) {

                            if (taskDataView != null) {
                                // read viewModel.taskData.sname
                                taskDataViewSname = taskDataView.getSname();
                            }
                    }
            }
            // Drawables read here go to the ImageAdapter below rather than straight to the
            // ImageView.
            if ((dirtyFlags & 0x800000000021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskTypePic
                        viewModelTaskTypePic = viewModel.getTaskTypePic();
                    }
            }
            if ((dirtyFlags & 0x800000020001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTime
                        viewModelGetTime = viewModel.getGetTime();
                    }
            }
            if ((dirtyFlags & 0x800200000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hurryMoneyButtonEnabled
                        viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                    }
            }
        }

        // View writes reuse the masks of the reads above, so each setter runs only with a value
        // read in this pass. The int is passed to setVisibility unchanged and must be one of
        // View's visibility constants; both the button and its label follow it.
        if ((dirtyFlags & 0x800000000011L) != 0) {

            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x800200000001L) != 0) {

            // Enabled states are written as read; with a null model every button in this group
            // ends up disabled.
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x800800000001L) != 0) {

            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x801000000001L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the call when they match, so a full refresh does not trigger needless layout work.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x800000200001L) != 0) {

            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x800000400001L) != 0) {

            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x800000800001L) != 0) {

            this.btnTaskAction3.setEnabled(viewModelAction3EnabledViewMode);
        }
        // Each progress step enables its icon and its tvLineLeft view together from a single flag;
        // step 5 drives only ivRwwciconDd.
        if ((dirtyFlags & 0x820000000001L) != 0) {

            this.ivDdfkiconDd.setEnabled(viewModelStep2EnabledViewMode);
            this.tvLineLeft2.setEnabled(viewModelStep2EnabledViewMode);
        }
        if ((dirtyFlags & 0x810000000001L) != 0) {

            this.ivJsrwiconDd.setEnabled(viewModelStep1EnabledViewMode);
            this.tvLineLeft1.setEnabled(viewModelStep1EnabledViewMode);
        }
        if ((dirtyFlags & 0x900000000001L) != 0) {

            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x880000000001L) != 0) {

            this.ivShhpiconDd.setEnabled(viewModelStep4EnabledViewMode);
            this.tvLineLeft4.setEnabled(viewModelStep4EnabledViewMode);
        }
        if ((dirtyFlags & 0x840000000001L) != 0) {

            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        if ((dirtyFlags & 0x800000008001L) != 0) {

            // Goes through the binding component's ImageAdapter, which is why the constructor
            // insists on that component. A null drawable from a missing model is passed on
            // unchanged.
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x800000000021L) != 0) {

            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x800000000009L) != 0) {

            // sellerIdText has no public field, so this write is the only path that changes its
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerIdText, viewModelSellerIDString);
        }
        if ((dirtyFlags & 0x800000000201L) != 0) {

            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x800000001001L) != 0) {

            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x800000000801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x800000000401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x800000004001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x800000002001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x800000020001L) != 0) {

            // Updated by the getTime bit (0x20000) alone, so the countdown can change without
            // touching any other view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x800000000041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x800000000081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // The product name comes from the TaskData, not the model directly, so its mask carries
        // bit 2 and bit 46 instead of a view-model property bit.
        if ((dirtyFlags & 0xc00000000005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductname, taskDataViewSname);
        }
        if ((dirtyFlags & 0x800000000101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x802000000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x800000100001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x800000040001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x800000080001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x800000010001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x800004000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x800002000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x800008000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x800001000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x800010000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x800080000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x800040000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x800100000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x800020000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x800400000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x808000000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x804000000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // Shop name from the TaskData; null whenever the model or its TaskData is absent.
        if ((dirtyFlags & 0xa00000000005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbshopname, taskDataViewModelTbshopname);
        }
        // Flushes the header at the end of every pass, including passes caused only by bit 1, so
        // the header is bound in the same pass as this layout.
        this.layout.executePendingBindings();
    }
    /**
     * Uses the default component set on DataBindingUtil. If none was set, construction fails in
     * ensureBindingComponentIsNotNull, because images need its ImageAdapter.
     */
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates against root, attaching only when attachToRoot is true,
        // and returns the binding for that layout. The cast holds because the layout resource maps
        // to this class.
        return (ActivityTaskDetailPayBackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_detail_pay_back, root, attachToRoot, bindingComponent);
    }
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailPayBackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is detached and its layout_ attributes are
        // not resolved against a container; the result is then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.activity_task_detail_pay_back, null, false), bindingComponent);
    }
    /**
     * For a view inflated without binding support, such as from a plain LayoutInflater or
     * setContentView, still relying on the default component.
     */
    public static ActivityTaskDetailPayBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTaskDetailPayBackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from. A view from another layout would
        // map the wrong slots, so any mismatch, a null tag included, throws with the tag that was
        // found.
        if (!"layout/activity_task_detail_pay_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // No existing binding on the view is looked up here, so each call builds a new binding and
        // resolves the views again.
        return new ActivityTaskDetailPayBackBinding(bindingComponent, view);
    }
}
