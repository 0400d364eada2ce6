/*
 * Binds the activity_task_detail_new layout to a TaskDetailPayViewModel and to the TaskData that
 * view model exposes. It pushes strings, drawables, enabled flags and visibility values into a
 * fixed set of views. The constructor fills a 114-slot array with views found by tag, by id or by
 * include slot. setViewModel and the change callbacks from the objects in observable slots 0 to 2
 * set bits in a 48-bit dirty mask. executeBindings takes and clears that mask, reads only the
 * getters whose bits are set, writes only the matching views, and then flushes the included header
 * binding.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.AppComponent;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskDetailPayViewModel;

public class ActivityTaskDetailNewBinding extends ViewDataBinding {

    /**
     * Describes included layouts for the 114-slot bindings array; the only include recorded here
     * sits under the root at index 0 and is the header layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots, so
     * mapBindings can still place them in the array and the constructor can expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 114 to match the count passed to mapBindings in the constructor. Every slot
        // index used here and in sViewsWithIds must stay below that count and must not collide
        // with the tagged slots 0 to 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(114);
        // The root at index 0 holds one include tagged layout_header, whose binding lands in slot
        // 49 and becomes the layout field; moving it from 49 would also require changing the cast
        // in the constructor.
        sIncludes.setIncludes(0,
                new String[] { "layout_header" },
                new int[] { 49 },
                new int[] { R.layout.layout_header });
        // Slots 50 to 113 follow the tagged slots and the include slot. Each entry must agree with
        // the bindings index the constructor reads for the same field, or the cast there fails or
        // picks the wrong view.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.rl_step1, 82);
        sViewsWithIds.put(R.id.tv_hbsjti, 83);
        sViewsWithIds.put(R.id.gridLayout_step1, 84);
        sViewsWithIds.put(R.id.line4, 85);
        sViewsWithIds.put(R.id.rl_step2, 86);
        sViewsWithIds.put(R.id.tv_lldpti, 87);
        sViewsWithIds.put(R.id.gridLayout_step2, 88);
        sViewsWithIds.put(R.id.line5, 89);
        sViewsWithIds.put(R.id.rl_step3, 90);
        sViewsWithIds.put(R.id.tv_ltxdti, 91);
        sViewsWithIds.put(R.id.gridLayout_step3, 92);
        sViewsWithIds.put(R.id.rl_sjtkti, 93);
        sViewsWithIds.put(R.id.tv_sjtkti, 94);
        sViewsWithIds.put(R.id.rl_sjtk, 95);
        sViewsWithIds.put(R.id.tv_tkfsti, 96);
        sViewsWithIds.put(R.id.line7, 97);
        sViewsWithIds.put(R.id.tv_tkzhti, 98);
        sViewsWithIds.put(R.id.line8, 99);
        sViewsWithIds.put(R.id.tv_tkje, 100);
        sViewsWithIds.put(R.id.line11, 101);
        sViewsWithIds.put(R.id.rl_shhpti, 102);
        sViewsWithIds.put(R.id.tv_shhpti, 103);
        sViewsWithIds.put(R.id.rl_shhp, 104);
        sViewsWithIds.put(R.id.tv_pjjtti, 105);
        sViewsWithIds.put(R.id.iv_step5img_express, 106);
        sViewsWithIds.put(R.id.iv_step5msg, 107);
        sViewsWithIds.put(R.id.line12, 108);
        sViewsWithIds.put(R.id.rl_rwwcti, 109);
        sViewsWithIds.put(R.id.tv_rwwcti, 110);
        sViewsWithIds.put(R.id.rl_rwwc, 111);
        sViewsWithIds.put(R.id.tv_hdyjti, 112);
        sViewsWithIds.put(R.id.line13, 113);
    }
    // views
    public final android.widget.TextView btnConnect;
    /**
     * The buttons here and btnConnect are written by executeBindings: their enabled state, text or
     * visibility follow view-model getters, so a value set on them directly can be replaced by the
     * next binding pass.
     */
    public final android.widget.Button btnHurrymoney;
    public final android.widget.Button btnStep5;
    public final android.widget.Button btnTaskAction1;
    public final android.widget.Button btnTaskAction2;
    public final android.widget.Button btnTaskAction3;
    /**
     * The three grids, like every field filled from sViewsWithIds, are only exposed to callers;
     * executeBindings never writes them, so code that changes them by hand is not overridden.
     */
    public final android.widget.GridLayout gridLayoutStep1;
    public final android.widget.GridLayout gridLayoutStep2;
    public final android.widget.GridLayout gridLayoutStep3;
    public final android.widget.ImageView ibTaskinfo;
    public final android.widget.ImageView ivCom1product;
    public final android.widget.ImageView ivCom2product;
    /**
     * The icon views get only setEnabled from the step flags. Step1Enabled drives ivJsrwiconDd and
     * tvLineLeft1, Step2 ivDdfkiconDd and tvLineLeft2, Step3 ivSjtkiconDd and tvLineLeft3, Step4
     * ivShhpiconDd and tvLineLeft4, and Step5 only ivRwwciconDd.
     */
    public final android.widget.ImageView ivDdfkiconDd;
    public final android.widget.ImageView ivJsrwiconDd;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivRwwciconDd;
    public final android.widget.ImageView ivShhpiconDd;
    public final android.widget.ImageView ivSjtkiconDd;
    public final android.widget.ImageView ivStep5imgExpress;
    public final android.widget.ImageView ivStep5msg;
    /**
     * ivTaskplat and ivTasktype receive drawables through the binding component's image adapter
     * rather than a direct setter, which is why the constructor demands a component that supplies
     * that adapter.
     */
    public final android.widget.ImageView ivTaskplat;
    public final android.widget.ImageView ivTasktype;
    /**
     * Binding of the included header. invalidateAll, hasPendingBindings and executeBindings all
     * forward to it, so the header is refreshed in the same pass as this layout.
     */
    public final LayoutHeaderBinding layout;
    // variables
    private TaskDetailPayViewModel mViewModel;
    public final android.widget.LinearLayout linBtn;
    public final android.widget.TextView line;
    public final android.widget.TextView line1;
    public final android.widget.TextView line11;
    public final android.widget.TextView line12;
    public final android.widget.TextView line13;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line4;
    public final android.widget.TextView line5;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    /**
     * Root view at slot 0, held privately because no binding expression writes to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private text view at slot 1 that displays SellerIDString; no public field exposes it, so its
     * text can only change through the view model.
     */
    private final android.widget.TextView mboundView1;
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
    public final android.widget.RelativeLayout rlStep1;
    public final android.widget.RelativeLayout rlStep2;
    public final android.widget.RelativeLayout rlStep3;
    public final android.widget.RelativeLayout rlTaskinfo;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvCom1jshgg;
    /**
     * Texts for the two extra shop rows. Their containers rlComshop1 and rlComshop2 get visibility
     * from ComShop1Visibility and ComShop2Visibility, but these texts are set by their own bits,
     * so a hidden row still has its text updated.
     */
    public final android.widget.TextView tvCom1num;
    public final android.widget.TextView tvCom1price;
    public final android.widget.TextView tvCom1spjgti;
    public final android.widget.TextView tvCom2jshgg;
    public final android.widget.TextView tvCom2num;
    public final android.widget.TextView tvCom2price;
    public final android.widget.TextView tvCom2spjgti;
    public final android.widget.TextView tvConnecttext;
    /**
     * Displays the view model's GetTime value and is refreshed only when bit 0x20000 is set, that
     * is when BR.getTime is reported, or on a full refresh or a view-model replacement.
     */
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvDfkti;
    public final android.widget.TextView tvFjsp1ti;
    public final android.widget.TextView tvFjsp2ti;
    public final android.widget.TextView tvHbsjti;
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
    /**
     * Displays TaskData sname, not a view-model getter. It refreshes when the view model is
     * replaced, when its TaskData is replaced or changes as a whole, or when that TaskData reports
     * sname.
     */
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
    /**
     * Displays TaskData tbshopname, taken from the same TaskData object as tvProductname but under
     * its own dirty bit 0x200000000000.
     */
    public final android.widget.TextView tvTbshopname;
    public final android.widget.TextView tvTitleStep1buyer;
    public final android.widget.TextView tvTkfsti;
    public final android.widget.TextView tvTkje;
    public final android.widget.TextView tvTkzhti;
    public final android.widget.TextView tvZfjeti;
    // runtime variables
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed to the superclass is the number of observable slots: 0 for the view model, 1
     * for the header binding and 2 for the TaskData, matching the cases in onFieldChange. The
     * dirty mask starts at -1, but invalidateAll at the end replaces it.
     */
    public ActivityTaskDetailNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree once and fills a 114-entry array: tagged views at 0
        // to 48, the header binding at 49, and id-only views at 50 to 113.
        final Object[] bindings = mapBindings(bindingComponent, root, 114, sIncludes, sViewsWithIds);
        // Checks up front that the binding component supplies AppComponent.ImageAdapter, because
        // executeBindings calls mBindingComponent.getImageAdapter() for the two image views. A
        // missing component fails here instead of during the first binding pass.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnConnect = (android.widget.TextView) bindings[2];
        // Views driven by expressions have their lookup tag cleared once found; views reached only
        // by id keep whatever tag they have.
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
        this.gridLayoutStep1 = (android.widget.GridLayout) bindings[84];
        this.gridLayoutStep2 = (android.widget.GridLayout) bindings[88];
        this.gridLayoutStep3 = (android.widget.GridLayout) bindings[92];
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
        this.ivStep5imgExpress = (android.widget.ImageView) bindings[106];
        this.ivStep5msg = (android.widget.ImageView) bindings[107];
        this.ivTaskplat = (android.widget.ImageView) bindings[16];
        this.ivTaskplat.setTag(null);
        this.ivTasktype = (android.widget.ImageView) bindings[5];
        this.ivTasktype.setTag(null);
        this.layout = (LayoutHeaderBinding) bindings[49];
        this.linBtn = (android.widget.LinearLayout) bindings[69];
        this.line = (android.widget.TextView) bindings[51];
        this.line1 = (android.widget.TextView) bindings[74];
        this.line11 = (android.widget.TextView) bindings[101];
        this.line12 = (android.widget.TextView) bindings[108];
        this.line13 = (android.widget.TextView) bindings[113];
        this.line2 = (android.widget.TextView) bindings[76];
        this.line3 = (android.widget.TextView) bindings[78];
        this.line4 = (android.widget.TextView) bindings[85];
        this.line5 = (android.widget.TextView) bindings[89];
        this.line7 = (android.widget.TextView) bindings[97];
        this.line8 = (android.widget.TextView) bindings[99];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlComshop1 = (android.widget.RelativeLayout) bindings[10];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (android.widget.RelativeLayout) bindings[13];
        this.rlComshop2.setTag(null);
        this.rlDdfk = (android.widget.RelativeLayout) bindings[81];
        this.rlDdfkti = (android.widget.RelativeLayout) bindings[79];
        this.rlJsrw = (android.widget.RelativeLayout) bindings[72];
        this.rlJsrwti = (android.widget.RelativeLayout) bindings[70];
        this.rlRwwc = (android.widget.RelativeLayout) bindings[111];
        this.rlRwwcti = (android.widget.RelativeLayout) bindings[109];
        this.rlShhp = (android.widget.RelativeLayout) bindings[104];
        this.rlShhpti = (android.widget.RelativeLayout) bindings[102];
        this.rlShopname = (android.widget.RelativeLayout) bindings[50];
        this.rlSjtk = (android.widget.RelativeLayout) bindings[95];
        this.rlSjtkti = (android.widget.RelativeLayout) bindings[93];
        this.rlStatus = (android.widget.RelativeLayout) bindings[68];
        this.rlStep1 = (android.widget.RelativeLayout) bindings[82];
        this.rlStep2 = (android.widget.RelativeLayout) bindings[86];
        this.rlStep3 = (android.widget.RelativeLayout) bindings[90];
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
        this.tvHbsjti = (android.widget.TextView) bindings[83];
        this.tvHdyjti = (android.widget.TextView) bindings[112];
        this.tvJshgg = (android.widget.TextView) bindings[58];
        this.tvJsrwti = (android.widget.TextView) bindings[71];
        this.tvLineLeft1 = (android.widget.TextView) bindings[45];
        this.tvLineLeft1.setTag(null);
        this.tvLineLeft2 = (android.widget.TextView) bindings[46];
        this.tvLineLeft2.setTag(null);
        this.tvLineLeft3 = (android.widget.TextView) bindings[47];
        this.tvLineLeft3.setTag(null);
        this.tvLineLeft4 = (android.widget.TextView) bindings[48];
        this.tvLineLeft4.setTag(null);
        this.tvLldpti = (android.widget.TextView) bindings[87];
        this.tvLtxdti = (android.widget.TextView) bindings[91];
        this.tvMbsp = (android.widget.TextView) bindings[53];
        this.tvPjjtti = (android.widget.TextView) bindings[105];
        this.tvPlatmoney = (android.widget.TextView) bindings[6];
        this.tvPlatmoney.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvProductinfo = (android.widget.Button) bindings[54];
        this.tvProductname = (android.widget.TextView) bindings[7];
        this.tvProductname.setTag(null);
        this.tvProductnum = (android.widget.TextView) bindings[9];
        this.tvProductnum.setTag(null);
        this.tvRwbhti = (android.widget.TextView) bindings[73];
        this.tvRwwcti = (android.widget.TextView) bindings[110];
        this.tvShhpti = (android.widget.TextView) bindings[103];
        this.tvSjtkti = (android.widget.TextView) bindings[94];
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
        this.tvTkfsti = (android.widget.TextView) bindings[96];
        this.tvTkje = (android.widget.TextView) bindings[100];
        this.tvTkzhti = (android.widget.TextView) bindings[98];
        this.tvZfjeti = (android.widget.TextView) bindings[77];
        // Stores this binding on the root view so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Replaces the initial -1 mask with the single full-refresh bit and schedules the first
        // binding pass, so every bound view is filled even before a view model is set.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 47 alone rather than to all ones; every read and write mask in
     * executeBindings contains that bit, so the next pass refreshes each bound view. Example:
     * 0x800000000000 & 0x800000200001 is nonzero, so btnTaskAction1 is re-enabled from
     * Action1Enabled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending per-property bits, which add nothing
                // once bit 47 is set.
                mDirtyFlags = 0x800000000000L;
        }
        // The header binding keeps its own dirty state outside this mask, so it has to be
        // invalidated separately.
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's mask is set, or if the header binding has
     * pending work of its own; the header is checked outside this binding's lock.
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
     * Generic entry point keyed by BR id. Only BR.viewModel is accepted and passed to
     * setViewModel; any other id returns false and changes nothing. A value of another type under
     * BR.viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((TaskDetailPayViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Passing null skips every read, so texts become null, enabled flags false, and visibilities
     * 0, which is View.VISIBLE.
     */
    public void setViewModel(TaskDetailPayViewModel ViewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so property
        // callbacks from the old object stop reaching onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model read mask and both TaskData masks, so all views
            // that depend on the view model are re-read. Writes to mDirtyFlags happen under this
            // lock so they cannot interleave with the read-and-clear at the start of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is itself observable, so observers of this binding are told that its
        // viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass unless one is already pending, so several setViewModel calls before it
        // runs lead to a single pass over the combined bits.
        super.requestRebind();
    }
    public TaskDetailPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an object registered in one of the three slots reports a change, and the slot
     * number picks the handler. A true result makes the base class schedule a rebind; false, for
     * an unknown slot or property, schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Turns a view-model property id into its own dirty bit, so only the views fed by that
     * property are re-read and rewritten. Example: BR.action2Enabled sets 0x400000, which matches
     * only the read and write masks 0x800000400001, so just btnTaskAction2 is updated.
     */
    private boolean onChangeViewModel(TaskDetailPayViewModel ViewModel, int fieldId) {
        // Each property needs a bit that no other case uses, and the same bit must appear in both
        // the read mask and the write mask for its view in executeBindings.
        switch (fieldId) {
            // BR._all sets 0x1, the bit every view-model mask includes, so a whole-object change
            // refreshes every view-model-backed view and the TaskData texts.
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.action1Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            case BR.action2Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            case BR.action3Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            case BR.actionIDString :
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            case BR.actionTBPriceString :
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            case BR.actionTBUserString :
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            case BR.actionTimeString :
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            case BR.backMoneyModeString :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            case BR.buyCountString :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            case BR.buyMessageString :
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            case BR.buyPriceString :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            case BR.comShop1BuyNum :
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            case BR.comShop1Price :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            case BR.comShop1Visibility :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            case BR.comShop2BuyNum :
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            case BR.comShop2Price :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            case BR.comShop2Visibility :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            case BR.commentButtonEnabled :
                synchronized(this) {
                        mDirtyFlags |= 0x800000000L;
                }
                return true;
            case BR.commentButtonTextString :
                synchronized(this) {
                        mDirtyFlags |= 0x1000000000L;
                }
                return true;
            case BR.commentTimeString :
                synchronized(this) {
                        mDirtyFlags |= 0x400000000L;
                }
                return true;
            case BR.commentTypeString :
                synchronized(this) {
                        mDirtyFlags |= 0x2000000000L;
                }
                return true;
            case BR.connectViewVisibility :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.doneEarnString :
                synchronized(this) {
                        mDirtyFlags |= 0x8000000000L;
                }
                return true;
            case BR.doneTimeString :
                synchronized(this) {
                        mDirtyFlags |= 0x4000000000L;
                }
                return true;
            // BR.getTime is a property id here; its value is read through getGetTime and shown in
            // tvCountDown.
            case BR.getTime :
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            case BR.hurryMoneyButtonEnabled :
                synchronized(this) {
                        mDirtyFlags |= 0x200000000L;
                }
                return true;
            case BR.payTimeString :
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            case BR.platPic :
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            case BR.refundMoneyAccountString :
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            case BR.refundMoneyBankString :
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            case BR.refundMoneyString :
                synchronized(this) {
                        mDirtyFlags |= 0x100000000L;
                }
                return true;
            case BR.refundTimeString :
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            case BR.remarkString :
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            case BR.sellerIDString :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case BR.statusNoteString :
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            case BR.statusString :
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            case BR.step1Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x10000000000L;
                }
                return true;
            case BR.step2Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x20000000000L;
                }
                return true;
            case BR.step3Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x40000000000L;
                }
                return true;
            case BR.step4Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x80000000000L;
                }
                return true;
            case BR.step5Enabled :
                synchronized(this) {
                        mDirtyFlags |= 0x100000000000L;
                }
                return true;
            // Shares bit 0x4 with a TaskData-wide change, which makes executeBindings call
            // getTaskData again and move the slot-2 listener to the returned object.
            case BR.taskData :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case BR.taskTypePic :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // Property ids not listed are ignored, and no rebind is scheduled for them.
        return false;
    }
    /**
     * Only a whole-object change of the header sets 0x2. No read or write mask in executeBindings
     * contains that bit, so such a pass only reaches the header's executePendingBindings at its
     * end.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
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
    /**
     * Handles property changes from the TaskData in slot 2. BR._all sets 0x4 and refreshes both
     * texts. sname and tbshopname each set a bit that matches one write mask: sname sets
     * 0x400000000000, which meets 0xc00000000005 for tvProductname but not 0xa00000000005 for
     * tvTbshopname.
     */
    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.sname: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000000000L;
                }
                return true;
            }
            case BR.tbshopname: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in the pass scheduled by requestRebind. Each value is read under one mask and written
     * under the same mask, so a view is set only when its value was actually read; a write mask
     * wider than its read mask would push a default null, false or 0 into the view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means bits set by callbacks during this
        // pass stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value a view receives when the view model or TaskData is null:
        // null for texts and drawables, false for enabled flags, and 0 for visibility.
        java.lang.String viewModelStatusNoteString = null;
        android.graphics.drawable.Drawable viewModelPlatPic = null;
        boolean viewModelAction2Enabled = false;
        java.lang.String viewModelComShop2Price = null;
        java.lang.String viewModelRefundMoneyString = null;
        java.lang.String viewModelRefundTimeString = null;
        android.graphics.drawable.Drawable viewModelTaskTypePic = null;
        boolean viewModelStep1Enabled = false;
        int viewModelConnectViewVisibility = 0;
        java.lang.String tbshopname = null;
        java.lang.String viewModelGetTime = null;
        java.lang.String viewModelCommentTypeString = null;
        boolean viewModelStep4Enabled = false;
        boolean viewModelAction1Enabled = false;
        java.lang.String viewModelActionIDString = null;
        java.lang.String viewModelBuyCountString = null;
        boolean viewModelCommentButtonEnabled = false;
        boolean viewModelStep2Enabled = false;
        int viewModelComShop1Visibility = 0;
        java.lang.String viewModelRefundMoneyBankString = null;
        java.lang.String viewModelActionTimeString = null;
        boolean viewModelStep5Enabled = false;
        java.lang.String viewModelActionTBPriceString = null;
        java.lang.String viewModelPayTimeString = null;
        java.lang.String viewModelStatusString = null;
        java.lang.String viewModelCommentTimeString = null;
        // The field is read once, so the whole pass works on one view-model reference; a
        // setViewModel call made meanwhile sets 0x1 again and is handled in the next pass.
        TaskDetailPayViewModel viewModel = mViewModel;
        java.lang.String viewModelSellerIDString = null;
        java.lang.String viewModelComShop1Price = null;
        java.lang.String viewModelDoneEarnString = null;
        java.lang.String viewModelComShop2BuyNum = null;
        java.lang.String viewModelActionTBUserString = null;
        java.lang.String viewModelComShop1BuyNum = null;
        java.lang.String viewModelDoneTimeString = null;
        java.lang.String sname = null;
        boolean viewModelStep3Enabled = false;
        java.lang.String viewModelRefundMoneyAccountString = null;
        int viewModelComShop2Visibility = 0;
        java.lang.String viewModelBuyPriceString = null;
        java.lang.String viewModelRemarkString = null;
        java.lang.String viewModelBackMoneyModeString = null;
        boolean viewModelAction3Enabled = false;
        java.lang.String viewModelCommentButtonTextString = null;
        boolean viewModelHurryMoneyButtonEnabled = false;
        TaskData taskDataView = null;
        java.lang.String viewModelBuyMessageString = null;

        // 0xfffffffffffd is every bit except 0x2, so a change reported only by the header skips
        // all reads, and the writes below are skipped as well.
        if ((dirtyFlags & 0xfffffffffffdL) != 0) {
                // Each read mask combines bit 47 for a full refresh, bit 0 for a replaced or
                // wholly changed view model, and the property's own bit; a null view model leaves
                // the default in place.
                if ((dirtyFlags & 0x800000200001L) != 0 && viewModel != null) {
                    // read viewModel.Action1Enabled
                    viewModelAction1Enabled = viewModel.getAction1Enabled();
                }
                if ((dirtyFlags & 0x800020000001L) != 0 && viewModel != null) {
                    // read viewModel.RefundTimeString
                    viewModelRefundTimeString = viewModel.getRefundTimeString();
                }
                if ((dirtyFlags & 0x800000004001L) != 0 && viewModel != null) {
                    // read viewModel.ComShop2BuyNum
                    viewModelComShop2BuyNum = viewModel.getComShop2BuyNum();
                }
                if ((dirtyFlags & 0x800800000001L) != 0 && viewModel != null) {
                    // read viewModel.CommentButtonEnabled
                    viewModelCommentButtonEnabled = viewModel.getCommentButtonEnabled();
                }
                if ((dirtyFlags & 0x800400000001L) != 0 && viewModel != null) {
                    // read viewModel.CommentTimeString
                    viewModelCommentTimeString = viewModel.getCommentTimeString();
                }
                if ((dirtyFlags & 0x800100000001L) != 0 && viewModel != null) {
                    // read viewModel.RefundMoneyString
                    viewModelRefundMoneyString = viewModel.getRefundMoneyString();
                }
                if ((dirtyFlags & 0x800000040001L) != 0 && viewModel != null) {
                    // read viewModel.StatusNoteString
                    viewModelStatusNoteString = viewModel.getStatusNoteString();
                }
                if ((dirtyFlags & 0x800008000001L) != 0 && viewModel != null) {
                    // read viewModel.ActionTBPriceString
                    viewModelActionTBPriceString = viewModel.getActionTBPriceString();
                }
                // 0x900000000001 is 0x800000000000 plus 0x100000000000, the bit BR.step5Enabled
                // sets, plus 0x1.
                if ((dirtyFlags & 0x900000000001L) != 0 && viewModel != null) {
                    // read viewModel.Step5Enabled
                    viewModelStep5Enabled = viewModel.getStep5Enabled();
                }
                if ((dirtyFlags & 0x804000000001L) != 0 && viewModel != null) {
                    // read viewModel.DoneTimeString
                    viewModelDoneTimeString = viewModel.getDoneTimeString();
                }
                if ((dirtyFlags & 0x801000000001L) != 0 && viewModel != null) {
                    // read viewModel.CommentButtonTextString
                    viewModelCommentButtonTextString = viewModel.getCommentButtonTextString();
                }
                if ((dirtyFlags & 0x800000000101L) != 0 && viewModel != null) {
                    // read viewModel.BuyCountString
                    viewModelBuyCountString = viewModel.getBuyCountString();
                }
                if ((dirtyFlags & 0x800000001001L) != 0 && viewModel != null) {
                    // read viewModel.ComShop2Visibility
                    viewModelComShop2Visibility = viewModel.getComShop2Visibility();
                }
                if ((dirtyFlags & 0x800002000001L) != 0 && viewModel != null) {
                    // read viewModel.ActionIDString
                    viewModelActionIDString = viewModel.getActionIDString();
                }
                if ((dirtyFlags & 0x840000000001L) != 0 && viewModel != null) {
                    // read viewModel.Step3Enabled
                    viewModelStep3Enabled = viewModel.getStep3Enabled();
                }
                if ((dirtyFlags & 0x880000000001L) != 0 && viewModel != null) {
                    // read viewModel.Step4Enabled
                    viewModelStep4Enabled = viewModel.getStep4Enabled();
                }
                if ((dirtyFlags & 0x800000008001L) != 0 && viewModel != null) {
                    // read viewModel.PlatPic
                    viewModelPlatPic = viewModel.getPlatPic();
                }
                if ((dirtyFlags & 0x802000000001L) != 0 && viewModel != null) {
                    // read viewModel.CommentTypeString
                    viewModelCommentTypeString = viewModel.getCommentTypeString();
                }
                if ((dirtyFlags & 0x820000000001L) != 0 && viewModel != null) {
                    // read viewModel.Step2Enabled
                    viewModelStep2Enabled = viewModel.getStep2Enabled();
                }
                // 0x800000000009 adds bit 0x8, set by BR.sellerIDString, to the full-refresh and
                // replacement bits.
                if ((dirtyFlags & 0x800000000009L) != 0 && viewModel != null) {
                    // read viewModel.SellerIDString
                    viewModelSellerIDString = viewModel.getSellerIDString();
                }
                if ((dirtyFlags & 0x810000000001L) != 0 && viewModel != null) {
                    // read viewModel.Step1Enabled
                    viewModelStep1Enabled = viewModel.getStep1Enabled();
                }
                if ((dirtyFlags & 0x800001000001L) != 0 && viewModel != null) {
                    // read viewModel.ActionTimeString
                    viewModelActionTimeString = viewModel.getActionTimeString();
                }
                if ((dirtyFlags & 0x808000000001L) != 0 && viewModel != null) {
                    // read viewModel.DoneEarnString
                    viewModelDoneEarnString = viewModel.getDoneEarnString();
                }
                if ((dirtyFlags & 0x800000400001L) != 0 && viewModel != null) {
                    // read viewModel.Action2Enabled
                    viewModelAction2Enabled = viewModel.getAction2Enabled();
                }
                if ((dirtyFlags & 0x800010000001L) != 0 && viewModel != null) {
                    // read viewModel.PayTimeString
                    viewModelPayTimeString = viewModel.getPayTimeString();
                }
                if ((dirtyFlags & 0x800000000081L) != 0 && viewModel != null) {
                    // read viewModel.BuyPriceString
                    viewModelBuyPriceString = viewModel.getBuyPriceString();
                }
                if ((dirtyFlags & 0x800000000401L) != 0 && viewModel != null) {
                    // read viewModel.ComShop1Price
                    viewModelComShop1Price = viewModel.getComShop1Price();
                }
                if ((dirtyFlags & 0x800040000001L) != 0 && viewModel != null) {
                    // read viewModel.RefundMoneyBankString
                    viewModelRefundMoneyBankString = viewModel.getRefundMoneyBankString();
                }
                if ((dirtyFlags & 0x800004000001L) != 0 && viewModel != null) {
                    // read viewModel.ActionTBUserString
                    viewModelActionTBUserString = viewModel.getActionTBUserString();
                }
                if ((dirtyFlags & 0x800000010001L) != 0 && viewModel != null) {
                    // read viewModel.StatusString
                    viewModelStatusString = viewModel.getStatusString();
                }
                if ((dirtyFlags & 0x800080000001L) != 0 && viewModel != null) {
                    // read viewModel.RefundMoneyAccountString
                    viewModelRefundMoneyAccountString = viewModel.getRefundMoneyAccountString();
                }
                if ((dirtyFlags & 0x800000080001L) != 0 && viewModel != null) {
                    // read viewModel.RemarkString
                    viewModelRemarkString = viewModel.getRemarkString();
                }
                if ((dirtyFlags & 0x800000100001L) != 0 && viewModel != null) {
                    // read viewModel.BuyMessageString
                    viewModelBuyMessageString = viewModel.getBuyMessageString();
                }
                if ((dirtyFlags & 0x800000000801L) != 0 && viewModel != null) {
                    // read viewModel.ComShop1BuyNum
                    viewModelComShop1BuyNum = viewModel.getComShop1BuyNum();
                }
                if ((dirtyFlags & 0x800000000201L) != 0 && viewModel != null) {
                    // read viewModel.ComShop1Visibility
                    viewModelComShop1Visibility = viewModel.getComShop1Visibility();
                }
                if ((dirtyFlags & 0x800000800001L) != 0 && viewModel != null) {
                    // read viewModel.Action3Enabled
                    viewModelAction3Enabled = viewModel.getAction3Enabled();
                }
                if ((dirtyFlags & 0x800000000041L) != 0 && viewModel != null) {
                    // read viewModel.BackMoneyModeString
                    viewModelBackMoneyModeString = viewModel.getBackMoneyModeString();
                }
                if ((dirtyFlags & 0x800000000011L) != 0 && viewModel != null) {
                    // read viewModel.ConnectViewVisibility
                    viewModelConnectViewVisibility = viewModel.getConnectViewVisibility();
                }
                if ((dirtyFlags & 0x800000002001L) != 0 && viewModel != null) {
                    // read viewModel.ComShop2Price
                    viewModelComShop2Price = viewModel.getComShop2Price();
                }
                // TaskData is fetched again on a full refresh, a view-model replacement,
                // BR.taskData or a TaskData-wide change (0x4), or either of its own property bits
                // 0x200000000000 and 0x400000000000.
                if ((dirtyFlags & 0xe00000000005L) != 0) {
                    if (viewModel != null) {
                        // read com.bravonia.xwc.data.TaskData
                        taskDataView = viewModel.getTaskData();
                    }
                    // Called even when taskDataView is null, so the slot-2 listener leaves a
                    // previous TaskData; without that, an object no longer displayed would keep
                    // marking this binding dirty.
                    updateRegistration(2, taskDataView);
                    // 0xa00000000005 leaves out the sname bit and 0xc00000000005 leaves out the
                    // tbshopname bit, so a change to one field does not re-read the other.
                    if ((dirtyFlags & 0xa00000000005L) != 0 && taskDataView != null) {
                        // read taskDataView.tbshopname
                        tbshopname = taskDataView.getTbshopname();
                    }
                    if ((dirtyFlags & 0xc00000000005L) != 0 && taskDataView != null) {
                        // read taskDataView.sname
                        sname = taskDataView.getSname();
                    }
                }
                if ((dirtyFlags & 0x800000000021L) != 0 && viewModel != null) {
                    // read viewModel.TaskTypePic
                    viewModelTaskTypePic = viewModel.getTaskTypePic();
                }
                if ((dirtyFlags & 0x800000020001L) != 0 && viewModel != null) {
                    // read viewModel.GetTime
                    viewModelGetTime = viewModel.getGetTime();
                }
                if ((dirtyFlags & 0x800200000001L) != 0 && viewModel != null) {
                    // read viewModel.HurryMoneyButtonEnabled
                    viewModelHurryMoneyButtonEnabled = viewModel.getHurryMoneyButtonEnabled();
                }
        }
        // The write phase repeats the read masks. btnConnect and tvConnecttext share one
        // visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x800000000011L) != 0) {
            this.btnConnect.setVisibility(viewModelConnectViewVisibility);
            this.tvConnecttext.setVisibility(viewModelConnectViewVisibility);
        }
        if ((dirtyFlags & 0x800200000001L) != 0) {
            this.btnHurrymoney.setEnabled(viewModelHurryMoneyButtonEnabled);
        }
        if ((dirtyFlags & 0x800800000001L) != 0) {
            this.btnStep5.setEnabled(viewModelCommentButtonEnabled);
        }
        if ((dirtyFlags & 0x801000000001L) != 0) {
            TextViewBindingAdapter.setText(this.btnStep5, viewModelCommentButtonTextString);
        }
        if ((dirtyFlags & 0x800000200001L) != 0) {
            this.btnTaskAction1.setEnabled(viewModelAction1Enabled);
        }
        if ((dirtyFlags & 0x800000400001L) != 0) {
            this.btnTaskAction2.setEnabled(viewModelAction2Enabled);
        }
        if ((dirtyFlags & 0x800000800001L) != 0) {
            this.btnTaskAction3.setEnabled(viewModelAction3Enabled);
        }
        // Each step flag enables an icon and, for steps 1 to 4, a tvLineLeft view, under the same
        // mask used to read that flag.
        if ((dirtyFlags & 0x820000000001L) != 0) {
            this.ivDdfkiconDd.setEnabled(viewModelStep2Enabled);
            this.tvLineLeft2.setEnabled(viewModelStep2Enabled);
        }
        if ((dirtyFlags & 0x810000000001L) != 0) {
            this.ivJsrwiconDd.setEnabled(viewModelStep1Enabled);
            this.tvLineLeft1.setEnabled(viewModelStep1Enabled);
        }
        if ((dirtyFlags & 0x900000000001L) != 0) {
            this.ivRwwciconDd.setEnabled(viewModelStep5Enabled);
        }
        if ((dirtyFlags & 0x880000000001L) != 0) {
            this.ivShhpiconDd.setEnabled(viewModelStep4Enabled);
            this.tvLineLeft4.setEnabled(viewModelStep4Enabled);
        }
        if ((dirtyFlags & 0x840000000001L) != 0) {
            this.ivSjtkiconDd.setEnabled(viewModelStep3Enabled);
            this.tvLineLeft3.setEnabled(viewModelStep3Enabled);
        }
        // Drawables are applied through the image adapter taken from the binding component, so its
        // behavior, not ImageView.setImageDrawable, decides how the image is set.
        if ((dirtyFlags & 0x800000008001L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTaskplat, viewModelPlatPic);
        }
        if ((dirtyFlags & 0x800000000021L) != 0) {
            this.mBindingComponent.getImageAdapter().setImageDrawable(this.ivTasktype, viewModelTaskTypePic);
        }
        if ((dirtyFlags & 0x800000000009L) != 0) {
            // mboundView1 takes SellerIDString only under bit 0x8 or the broader bits, matching
            // the read above.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSellerIDString);
        }
        // The int from the view model is passed unchanged to setVisibility, so the getter has to
        // return one of the View visibility constants.
        if ((dirtyFlags & 0x800000000201L) != 0) {
            this.rlComshop1.setVisibility(viewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x800000001001L) != 0) {
            this.rlComshop2.setVisibility(viewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x800000000801L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1num, viewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x800000000401L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom1price, viewModelComShop1Price);
        }
        if ((dirtyFlags & 0x800000004001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2num, viewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x800000002001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCom2price, viewModelComShop2Price);
        }
        if ((dirtyFlags & 0x800000020001L) != 0) {
            // tvCountDown is rewritten each time BR.getTime is reported, independently of every
            // other text.
            TextViewBindingAdapter.setText(this.tvCountDown, viewModelGetTime);
        }
        if ((dirtyFlags & 0x800000000041L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlatmoney, viewModelBackMoneyModeString);
        }
        if ((dirtyFlags & 0x800000000081L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, viewModelBuyPriceString);
        }
        // tvProductname and tvTbshopname use the TaskData masks rather than view-model masks,
        // because their values come from taskDataView.
        if ((dirtyFlags & 0xc00000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductname, sname);
        }
        if ((dirtyFlags & 0x800000000101L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductnum, viewModelBuyCountString);
        }
        if ((dirtyFlags & 0x802000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvStep5msg, viewModelCommentTypeString);
        }
        if ((dirtyFlags & 0x800000100001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskMessage, viewModelBuyMessageString);
        }
        if ((dirtyFlags & 0x800000040001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskNote, viewModelStatusNoteString);
        }
        if ((dirtyFlags & 0x800000080001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskRemark, viewModelRemarkString);
        }
        if ((dirtyFlags & 0x800000010001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStatus, viewModelStatusString);
        }
        if ((dirtyFlags & 0x800004000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1buyer, viewModelActionTBUserString);
        }
        if ((dirtyFlags & 0x800002000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1id, viewModelActionIDString);
        }
        if ((dirtyFlags & 0x800008000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1price, viewModelActionTBPriceString);
        }
        if ((dirtyFlags & 0x800001000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep1time, viewModelActionTimeString);
        }
        if ((dirtyFlags & 0x800010000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep2time, viewModelPayTimeString);
        }
        if ((dirtyFlags & 0x800080000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3account, viewModelRefundMoneyAccountString);
        }
        if ((dirtyFlags & 0x800040000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3bank, viewModelRefundMoneyBankString);
        }
        if ((dirtyFlags & 0x800100000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3money, viewModelRefundMoneyString);
        }
        if ((dirtyFlags & 0x800020000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep3time, viewModelRefundTimeString);
        }
        if ((dirtyFlags & 0x800400000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep5time, viewModelCommentTimeString);
        }
        if ((dirtyFlags & 0x808000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6earn, viewModelDoneEarnString);
        }
        if ((dirtyFlags & 0x804000000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaskStep6time, viewModelDoneTimeString);
        }
        // With only bit 0x400000000000 set, this mask does not match, so tvTbshopname keeps its
        // current text while tvProductname is updated.
        if ((dirtyFlags & 0xa00000000005L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbshopname, tbshopname);
        }
        // Flushes the header binding in the same pass, including a pass triggered only by bit 0x2.
        layout.executePendingBindings();
    }

    /**
     * Uses the default binding component registered with DataBindingUtil. If none has been set,
     * the constructor's check for AppComponent.ImageAdapter fails.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout into root, attached or not as requested, and
     * returns its binding, which is cast to this type.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityTaskDetailNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_detail_new, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Uses the default binding component; the same requirement on AppComponent.ImageAdapter
     * applies.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout params are generated, then
     * binds the new tree through bind.
     */
    public static ActivityTaskDetailNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_detail_new, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static ActivityTaskDetailNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout marker string; a view from another layout,
     * or one without that tag, raises RuntimeException before any binding is built.
     */
    public static ActivityTaskDetailNewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_task_detail_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailNewBinding(bindingComponent, view);
    }
}
