/*
 * Binds the task-account picker screen to public final fields, covering its FlexboxLayout
 * sections, radio groups and buttons for task, device, platform, pay and payback filters, the text
 * labels and a MyRangeSeekBar. The included layout_header is exposed as header and is the only
 * observed child. The constructor fills 36 slots in one tree walk. mDirtyFlags, locked on this,
 * records whether the header or the whole binding needs a rebind. executeBindings clears it and
 * flushes only the header, because no view here takes bound values. The static factories inflate
 * or wrap a view whose tag names this layout.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.widgets.rangeseekbar.MyRangeSeekBar;

public class ActivityChooseTaskAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 36 slots: slot 0 is the root LinearLayout, slot 1 is the included header binding, and
        // slots 2 to 35 are the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The root at slot 0 includes layout_header, and the header's own binding object, not a
        // View, is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        // Each put maps a view id to a slot, which is the index the constructor reads for that
        // view. For example, myseekbar is 30 and the last payback button is 35, one less than the
        // 36 total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_choose_task_account, 2);
        sViewsWithIds.put(R.id.tv_pick_title, 3);
        sViewsWithIds.put(R.id.rg_accounts, 4);
        sViewsWithIds.put(R.id.fl_add_account, 5);
        sViewsWithIds.put(R.id.fl_plat_other, 6);
        sViewsWithIds.put(R.id.tv_plat, 7);
        sViewsWithIds.put(R.id.fl_plat_tb, 8);
        sViewsWithIds.put(R.id.rg_task, 9);
        // The three task radio buttons sit directly after their group rg_task at 9. The device,
        // platform, pay and payback groups follow the same pattern further down.
        sViewsWithIds.put(R.id.rb_task_all, 10);
        sViewsWithIds.put(R.id.rb_task_normal, 11);
        sViewsWithIds.put(R.id.rb_task_special, 12);
        sViewsWithIds.put(R.id.fl_devicetype, 13);
        sViewsWithIds.put(R.id.rg_device_type, 14);
        sViewsWithIds.put(R.id.rb_devicetype_all, 15);
        sViewsWithIds.put(R.id.rb_devicetype_mob, 16);
        sViewsWithIds.put(R.id.rb_devicetype_pc, 17);
        sViewsWithIds.put(R.id.fl_tbplattype, 18);
        sViewsWithIds.put(R.id.rg_tb_plat, 19);
        sViewsWithIds.put(R.id.rb_tbplat_all, 20);
        sViewsWithIds.put(R.id.rb_tbplat_tb, 21);
        sViewsWithIds.put(R.id.rb_tbplat_tmall, 22);
        sViewsWithIds.put(R.id.rg_pay_type, 23);
        sViewsWithIds.put(R.id.rb_pay_type_all, 24);
        sViewsWithIds.put(R.id.rb_pay_type_pay, 25);
        sViewsWithIds.put(R.id.rb_pay_type_flow, 26);
        // The money-range section at 27 holds two text labels and the range seek bar at 30.
        sViewsWithIds.put(R.id.fl_moneyrange, 27);
        sViewsWithIds.put(R.id.tv_moneyrange, 28);
        sViewsWithIds.put(R.id.tv_getmoney_range, 29);
        sViewsWithIds.put(R.id.myseekbar, 30);
        sViewsWithIds.put(R.id.fl_paybacktype, 31);
        sViewsWithIds.put(R.id.rg_payback_type, 32);
        sViewsWithIds.put(R.id.rb_pay_back_all, 33);
        sViewsWithIds.put(R.id.rb_pay_back_plat, 34);
        sViewsWithIds.put(R.id.rb_pay_back_seller, 35);
    }

    /**
     * The field is named after the id activity_choose_task_account, which belongs to the
     * FlexboxLayout at slot 2 and not to the root, which is mboundView0.
     */
    public final FlexboxLayout activityChooseTaskAccount;
    public final FlexboxLayout flAddAccount;
    public final FlexboxLayout flDevicetype;
    public final FlexboxLayout flMoneyrange;
    public final FlexboxLayout flPaybacktype;
    public final FlexboxLayout flPlatOther;
    public final FlexboxLayout flPlatTb;
    public final FlexboxLayout flTbplattype;
    /**
     * Unlike the two change-user-name bindings, which call this field layout, here the header
     * binding field is named header.
     */
    public final LayoutHeaderBinding header;
    public final MyRangeSeekBar myseekbar;
    public final RadioButton rbDevicetypeAll;
    public final RadioButton rbDevicetypeMob;
    public final RadioButton rbDevicetypePc;
    public final RadioButton rbPayBackAll;
    public final RadioButton rbPayBackPlat;
    public final RadioButton rbPayBackSeller;
    public final RadioButton rbPayTypeAll;
    public final RadioButton rbPayTypeFlow;
    public final RadioButton rbPayTypePay;
    public final RadioButton rbTaskAll;
    public final RadioButton rbTaskNormal;
    public final RadioButton rbTaskSpecial;
    public final RadioButton rbTbplatAll;
    public final RadioButton rbTbplatTb;
    public final RadioButton rbTbplatTmall;
    public final RadioGroup rgAccounts;
    public final RadioGroup rgDeviceType;
    public final RadioGroup rgPayType;
    public final RadioGroup rgPaybackType;
    public final RadioGroup rgTask;
    public final RadioGroup rgTbPlat;
    public final TextView tvGetmoneyRange;
    public final TextView tvMoneyrange;
    public final TextView tvPickTitle;
    public final TextView tvPlat;
    private final LinearLayout mboundView0;
    /**
     * All bits set at construction. 0x1 means the header changed and 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseTaskAccountBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the header at id 0.
        super(bindingComponent, root, 1);
        // The array length must match the slot count in sIncludes. Every index read below, from 0
        // to 35, lies within that range.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.activityChooseTaskAccount = (FlexboxLayout) bindings[2];
        this.flAddAccount = (FlexboxLayout) bindings[5];
        this.flDevicetype = (FlexboxLayout) bindings[13];
        this.flMoneyrange = (FlexboxLayout) bindings[27];
        this.flPaybacktype = (FlexboxLayout) bindings[31];
        this.flPlatOther = (FlexboxLayout) bindings[6];
        this.flPlatTb = (FlexboxLayout) bindings[8];
        this.flTbplattype = (FlexboxLayout) bindings[18];
        // Slot 1 holds the header binding object created for the include, so it is cast to
        // LayoutHeaderBinding and not to a View type.
        this.header = (LayoutHeaderBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag once the root is captured.
        this.mboundView0.setTag(null);
        // Cast to the custom range seek bar type, so the view at id myseekbar in the layout must
        // be a MyRangeSeekBar or the constructor throws ClassCastException.
        this.myseekbar = (MyRangeSeekBar) bindings[30];
        this.rbDevicetypeAll = (RadioButton) bindings[15];
        this.rbDevicetypeMob = (RadioButton) bindings[16];
        this.rbDevicetypePc = (RadioButton) bindings[17];
        this.rbPayBackAll = (RadioButton) bindings[33];
        this.rbPayBackPlat = (RadioButton) bindings[34];
        this.rbPayBackSeller = (RadioButton) bindings[35];
        this.rbPayTypeAll = (RadioButton) bindings[24];
        this.rbPayTypeFlow = (RadioButton) bindings[26];
        this.rbPayTypePay = (RadioButton) bindings[25];
        this.rbTaskAll = (RadioButton) bindings[10];
        this.rbTaskNormal = (RadioButton) bindings[11];
        this.rbTaskSpecial = (RadioButton) bindings[12];
        this.rbTbplatAll = (RadioButton) bindings[20];
        this.rbTbplatTb = (RadioButton) bindings[21];
        this.rbTbplatTmall = (RadioButton) bindings[22];
        this.rgAccounts = (RadioGroup) bindings[4];
        this.rgDeviceType = (RadioGroup) bindings[14];
        this.rgPayType = (RadioGroup) bindings[23];
        this.rgPaybackType = (RadioGroup) bindings[32];
        this.rgTask = (RadioGroup) bindings[9];
        this.rgTbPlat = (RadioGroup) bindings[19];
        this.tvGetmoneyRange = (TextView) bindings[29];
        this.tvMoneyrange = (TextView) bindings[28];
        this.tvPickTitle = (TextView) bindings[3];
        this.tvPlat = (TextView) bindings[7];
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2. A header bit 0x1 set just before is overwritten, and the
            // header is invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        // Schedules the rebind pass. hasPendingBindings stays true until executeBindings clears
        // the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether 0x1, 0x2 or 0x3, counts as pending. Otherwise the answer
            // depends on the header alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the header registered by the super call. No other local ids exist,
                // so other values fall through to false.
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding header, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the header ORs in 0x1, for example 0x0 becomes 0x1, and
            // returns true so a rebind is scheduled. Other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A header notification racing with
            // this pass either lands before the copy or sets 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's flush is the only binding work done, and it runs after the lock is
        // released.
        header.executePendingBindings();
    }

    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout resource, parent and attach flag, and casts
        // the result to this type.
        return (ActivityChooseTaskAccountBinding)DataBindingUtil.<ActivityChooseTaskAccountBinding>inflate(inflater, R.layout.activity_choose_task_account, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTaskAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_choose_task_account, null, false), bindingComponent);
    }
    public static ActivityChooseTaskAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTaskAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, and
        // includes the tag found in the RuntimeException message.
        if (!"layout/activity_choose_task_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only a view that passed the tag check reaches the constructor, which then maps all 36
        // slots from it.
        return new ActivityChooseTaskAccountBinding(bindingComponent, view);
    }
}
