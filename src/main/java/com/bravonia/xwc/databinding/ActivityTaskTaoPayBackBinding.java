/*
 * Binds the pay-back task screen's layout to a TaskTaoBaseViewModel. The constructor maps the
 * inflated view tree into the view fields and seven included-layout bindings. setViewModel
 * registers the view model for property callbacks, and onFieldChange turns each callback into a
 * bit in mDirtyFlags. executeBindings later consumes those bits: it reads only the getters whose
 * bits are set, writes three TextViews, passes the view model to six included bindings and flushes
 * all seven included bindings. mDirtyFlags is shared between callers and the binding pass and is
 * only read or written under the instance lock.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.common.MyTaskTaoPopLayout;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ActivityTaskTaoPayBackBinding extends ViewDataBinding {
    /**
     * Records which included layouts sit inside which parent slot: layout_header goes inside slot
     * 0 and is stored at slot 5, and six task-info layouts go inside slot 1 and are stored at
     * slots 6 through 11, so mapBindings can put their bindings into the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only looked up, never bound, to slots 12 through 24 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final EditText etPaymoney;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bit 1 means the view model was
     * replaced or changed as a whole, and bits 2 to 16 mean one included binding changed. Bit 32
     * is step1NoteString, 64 is step2NoteString, 128 is allPayMoneyString and 256 is full
     * invalidation.
     */
    private long mDirtyFlags;
    private TaskTaoBaseViewModel mViewModel;
    public final ImageView ivIconRwbz;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPaybackFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    public final MyTaskTaoPopLayout poplayout;
    public final ScrollView scrollview;
    public final TextView tvAllpaymoney;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvExample3;
    public final TextView tvStep2Note;
    public final TextView tvStep3Note;
    public final TextView tvTitleRwbz;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{5}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_payback_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{6, 7, 8, 9, 10, 11}, new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_payback_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 13);
        sViewsWithIds.put(R.id.tv_title_rwbz, 14);
        sViewsWithIds.put(R.id.tv_example1, 15);
        sViewsWithIds.put(R.id.gridLayout_step1, 16);
        sViewsWithIds.put(R.id.btn_step1uploadall, 17);
        sViewsWithIds.put(R.id.tv_example2, 18);
        sViewsWithIds.put(R.id.gridLayout_step2, 19);
        sViewsWithIds.put(R.id.btn_step2uploadall, 20);
        sViewsWithIds.put(R.id.tv_example3, 21);
        sViewsWithIds.put(R.id.et_paymoney, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
        sViewsWithIds.put(R.id.poplayout, 24);
    }

    public ActivityTaskTaoPayBackBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the count of local observable ids: 0 for the view model and 1 to 4 for the
        // header, baseinfo, findinfo and sellerrequireinfo bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1;
        // Fills 25 slots: 0 and 1 are the root and inner containers, 2 to 4 the bound TextViews, 5
        // to 11 the included bindings and 12 to 24 the id-only views. Every cast below depends on
        // this numbering matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[23];
        this.btnStep1uploadall = (Button) bindings[17];
        this.btnStep2uploadall = (Button) bindings[20];
        this.etPaymoney = (EditText) bindings[22];
        this.gridLayoutStep1 = (GridLayout) bindings[16];
        this.gridLayoutStep2 = (GridLayout) bindings[19];
        this.ivIconRwbz = (ImageView) bindings[13];
        this.layout = (LayoutHeaderBinding) bindings[5];
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[7];
        this.layoutFindinfo = (ViewTaskinfoPaybackFindinfoBinding) bindings[8];
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding) bindings[6];
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[9];
        this.mboundView13 = (ViewTaskinfoPayCarenoteinfoBinding) bindings[11];
        this.poplayout = (MyTaskTaoPopLayout) bindings[24];
        this.scrollview = (ScrollView) bindings[12];
        this.tvAllpaymoney = (TextView) bindings[4];
        this.tvAllpaymoney.setTag(null);
        this.tvExample1 = (TextView) bindings[15];
        this.tvExample2 = (TextView) bindings[18];
        this.tvExample3 = (TextView) bindings[21];
        this.tvStep2Note = (TextView) bindings[2];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (TextView) bindings[3];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[14];
        setRootTag(root);
        // Replaces the -1 set above with the full-invalidation bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    /**
     * Bit 256 is part of every mask in executeBindings, so every view-model-derived view is
     * rewritten, and the invalidation is cascaded to all seven included bindings before a rebind
     * is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.layout.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView12.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set, and otherwise only if one of the seven
     * included bindings has its own pending work.
     */
    public boolean hasPendingBindings() {
        boolean hasPending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!(this.layout.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings() || this.mboundView13.hasPendingBindings())) {
            hasPending = false;
        }
        return hasPending;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Registers the new view model under local id 0 so its property callbacks reach onFieldChange,
     * then stores it. It sets bit 1 so all three TextViews and the six included bindings are
     * refreshed, notifies observers of this binding and schedules a rebind. A null view model is
     * allowed, and executeBindings then writes null text.
     */
    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a property callback by the local id it was registered under; returning true means a
     * dirty bit was set and a rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutBasein((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
            case 3:
                return onChangeLayoutFindin((ViewTaskinfoPaybackFindinfoBinding) object, fieldId);
            case 4:
                return onChangeLayoutSeller((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Gives each view model property its own bit so a change to one string refreshes only its
     * TextView. BR._all sets bit 1, which every mask in executeBindings includes. Unlisted
     * properties return false and cause no rebind.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.allPayMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.step1NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.step2NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Any change on the included header binding only sets bit 2. No mask in executeBindings tests
     * bits 2 to 16, and the included bindings are flushed at the end of every pass anyway.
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

    private boolean onChangeLayoutBasein(ViewTaskinfoPayBaseinfoBinding Layoutbasein, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutFindin(ViewTaskinfoPaybackFindinfoBinding Layoutfindin, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutSeller(ViewTaskinfoSellerrequireinfoBinding Layoutseller, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String allPayMoneyStringVie = null;
        String step2NoteString = null;
        Spanned step1NoteString = null;
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so bits set by a callback during this
        // pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 481 is 256|128|64|32|1, the union of the three per-view masks below, so no getter runs
        // when only included-binding bits are set.
        if ((481 & dirtyFlags) != 0) {
            // 289 is 256|32|1. With a null view model the string stays null.
            if (!((289 & dirtyFlags) == 0 || viewModel == null)) {
                step1NoteString = viewModel.getStep1NoteString();
            }
            if (!((321 & dirtyFlags) == 0 || viewModel == null)) {
                step2NoteString = viewModel.getStep2NoteString();
            }
            // Example: an allPayMoneyString change sets only bit 128, so 481 and 385 match and
            // only this getter runs. 257 does not match, so the included bindings keep their
            // current view model.
            if (!((385 & dirtyFlags) == 0 || viewModel == null)) {
                allPayMoneyStringVie = viewModel.getAllPayMoneyString();
            }
        }
        // 257 is 256|1: the included bindings receive the view model only on full invalidation or
        // when the view model itself was set or changed as a whole.
        if ((257 & dirtyFlags) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAllpaymoney, allPayMoneyStringVie);
        }
        if ((289 & dirtyFlags) != 0) {
            // tvStep2Note receives getStep1NoteString, and tvStep3Note below receives
            // getStep2NoteString.
            TextViewBindingAdapter.setText(this.tvStep2Note, step1NoteString);
        }
        if ((321 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep3Note, step2NoteString);
        }
        // The included bindings are flushed on every pass, whatever the flags, so their own
        // pending changes are applied in the same pass as this layout's.
        this.layout.executePendingBindings();
        this.mboundView11.executePendingBindings();
        this.layoutBaseinfo.executePendingBindings();
        this.layoutFindinfo.executePendingBindings();
        this.mboundView12.executePendingBindings();
        this.layoutSellerrequireinfo.executePendingBindings();
        this.mboundView13.executePendingBindings();
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which creates the binding for
        // this layout id.
        return (ActivityTaskTaoPayBackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_pay_back, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoPayBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_task_tao_pay_back, null, false), bindingComponent);
    }

    public static ActivityTaskTaoPayBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view whose tag equals this layout's generated tag. Any other view throws
     * a RuntimeException that names the tag it found.
     */
    public static ActivityTaskTaoPayBackBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_task_tao_pay_back_0".equals(view.getTag())) {
            return new ActivityTaskTaoPayBackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
