/*
 * Binds the task-submission screen layout to a TaskTaoBaseViewModel and to eight included
 * sub-layout bindings, keeping one long of dirty bits that records what must be redrawn.
 * setViewModel, the onChange handlers and invalidateAll set bits under the object lock, and each
 * one asks for a rebind. executeBindings then copies the bits, clears them, and reads only the
 * view-model getters whose bits are set. It writes the matching note texts, the total text and the
 * visibility of the example views, and passes the view model to the includes. It finishes by
 * flushing every child binding. The static block and the constructor map each view of the layout
 * to a fixed slot index.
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

public class ActivityTaskTaoNewBinding extends ViewDataBinding {
    /**
     * Describes which sub-layouts are included in the root and in the two inner LinearLayouts,
     * sized for the 31 slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    /**
     * Maps resource ids of views that have no binding expression to their slot numbers 19 to 30,
     * so mapBindings can find them by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final Button btnStep3uploadall;
    public final EditText etPaymoney;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final GridLayout gridLayoutStep3;
    public final ImageView ivIconRwbz;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoPayBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoPayFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final ViewGoodcheckBinding linCheckview;
    /**
     * Bit meanings: 1 view model, 2 header, 4 base info, 8 good check, 16 find info, 32 seller
     * requirements, 64 example visibility, 128 to 512 step notes 1 to 3, 1024 total pay text, 2048
     * full invalidation; starts as all ones so the first pass sees every bit.
     */
    private long mDirtyFlags = -1;
    private TaskTaoBaseViewModel mViewModel;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ViewTaskinfoPayShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final ViewTaskinfoPayCarenoteinfoBinding mboundView13;
    private final LinearLayout mboundView2;
    public final MyTaskTaoPopLayout poplayout;
    public final ScrollView scrollview;
    public final TextView tvAllpaymoney;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvExample3;
    public final TextView tvExample4;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    public final TextView tvStep3Note;
    public final TextView tvTitleRwbz;

    /**
     * The 6 passed to the superclass is the number of observable local fields, ids 0 to 5, that
     * onFieldChange dispatches on.
     */
    public ActivityTaskTaoNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        // Each cast below depends on the slot numbers set in the static block and in the layout
        // tags; if they change without this code changing, the casts fail at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[29];
        this.btnStep1uploadall = (Button) bindings[23];
        this.btnStep2uploadall = (Button) bindings[25];
        this.btnStep3uploadall = (Button) bindings[27];
        this.etPaymoney = (EditText) bindings[28];
        this.gridLayoutStep1 = (GridLayout) bindings[22];
        this.gridLayoutStep2 = (GridLayout) bindings[24];
        this.gridLayoutStep3 = (GridLayout) bindings[26];
        this.ivIconRwbz = (ImageView) bindings[20];
        this.layout = (LayoutHeaderBinding) bindings[11];
        this.layoutBaseinfo = (ViewTaskinfoPayBaseinfoBinding) bindings[13];
        this.layoutFindinfo = (ViewTaskinfoPayFindinfoBinding) bindings[14];
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[16];
        this.linCheckview = (ViewGoodcheckBinding) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared only on views that mapBindings found through their binding tag; the
        // id-only views and the included bindings keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoPayShopnameinfoBinding) bindings[12];
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[15];
        this.mboundView13 = (ViewTaskinfoPayCarenoteinfoBinding) bindings[17];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.poplayout = (MyTaskTaoPopLayout) bindings[30];
        this.scrollview = (ScrollView) bindings[19];
        this.tvAllpaymoney = (TextView) bindings[10];
        this.tvAllpaymoney.setTag(null);
        this.tvExample1 = (TextView) bindings[3];
        this.tvExample1.setTag(null);
        this.tvExample2 = (TextView) bindings[5];
        this.tvExample2.setTag(null);
        this.tvExample3 = (TextView) bindings[7];
        this.tvExample3.setTag(null);
        this.tvExample4 = (TextView) bindings[9];
        this.tvExample4.setTag(null);
        this.tvStep1Note = (TextView) bindings[4];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[6];
        this.tvStep2Note.setTag(null);
        this.tvStep3Note = (TextView) bindings[8];
        this.tvStep3Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[21];
        setRootTag(root);
        // Forces the first executeBindings to refresh everything, including the children.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the pending bits with 2048 alone, which every mask in executeBindings
     * contains. Each child is invalidated too, so the next pass redraws the whole screen.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.layout.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutBaseinfo.invalidateAll();
        this.layoutFindinfo.invalidateAll();
        this.mboundView12.invalidateAll();
        this.layoutSellerrequireinfo.invalidateAll();
        this.mboundView13.invalidateAll();
        this.linCheckview.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at once if this binding has any dirty bit. Otherwise it returns true only if at
     * least one of the eight child bindings still has pending work.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return z;
            }
        }
        if (!this.layout.hasPendingBindings() && !this.mboundView11.hasPendingBindings() && !this.layoutBaseinfo.hasPendingBindings() && !this.layoutFindinfo.hasPendingBindings() && !this.mboundView12.hasPendingBindings() && !this.layoutSellerrequireinfo.hasPendingBindings() && !this.mboundView13.hasPendingBindings() && !this.linCheckview.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Registration as local field 0 comes first, so later property changes on the view model reach
     * onChangeViewModel. After that, bit 1 is set, observers of this binding are told the variable
     * changed, and a rebind is scheduled.
     */
    public void setViewModel(TaskTaoBaseViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
     * Routes a change from a registered observable to the handler for its local field id; the
     * handler's return value tells the framework whether to schedule a rebind. Ids that none of
     * the six cases covers return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeViewModel;
        switch (localFieldId) {
            case 0:
                onChangeViewModel = onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
                break;
            case 1:
                onChangeViewModel = onChangeLayout((LayoutHeaderBinding) object, fieldId);
                break;
            case 2:
                onChangeViewModel = onChangeLayoutBasein((ViewTaskinfoPayBaseinfoBinding) object, fieldId);
                break;
            case 3:
                onChangeViewModel = onChangeLinCheckview((ViewGoodcheckBinding) object, fieldId);
                break;
            case 4:
                onChangeViewModel = onChangeLayoutFindin((ViewTaskinfoPayFindinfoBinding) object, fieldId);
                break;
            case 5:
                onChangeViewModel = onChangeLayoutSeller((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
                break;
            default:
                onChangeViewModel = false;
                break;
        }
        return onChangeViewModel;
    }

    /**
     * Converts a view-model property id into its dirty bit. For example, BR.allPayMoneyString sets
     * 1024, so the next pass re-reads only the total text. BR._all sets 1, which every read mask
     * includes, and unknown ids return false so no rebind follows.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel viewModel, int fieldId) {
        boolean z = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return z;
            case BR.actionExampleVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return z;
            case BR.allPayMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return z;
            case BR.step1NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return z;
            case BR.step2NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return z;
            case BR.step3NoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return z;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Only a whole-object change of the header binding is tracked; it sets bit 2, and any specific
     * property change is ignored.
     */
    private boolean onChangeLayout(LayoutHeaderBinding layout, int fieldId) {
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
     * Same pattern for the base-info include: BR._all sets bit 4 and other ids return false.
     */
    private boolean onChangeLayoutBasein(ViewTaskinfoPayBaseinfoBinding layoutBasein, int fieldId) {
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

    /**
     * Same pattern for the good-check include, using bit 8.
     */
    private boolean onChangeLinCheckview(ViewGoodcheckBinding linCheckview, int fieldId) {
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

    /**
     * Same pattern for the find-info include, using bit 16.
     */
    private boolean onChangeLayoutFindin(ViewTaskinfoPayFindinfoBinding layoutFindin, int fieldId) {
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

    /**
     * Same pattern for the seller-requirement include, using bit 32.
     */
    private boolean onChangeLayoutSeller(ViewTaskinfoSellerrequireinfoBinding layoutSeller, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bits 2 to 32 match none of the masks below; their only effect is that a pass runs, and the
     * pass always ends by flushing the children.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Defaults used when the view model is null: visibility 0, which is View.VISIBLE, and null
        // for every text.
        int viewModelActionExampleViewVISIBIToInt = 0;
        Spanned viewModelStep1NoteStringViewMANDROI = null;
        String viewModelStep3NoteStringViewMANDROIDIN = null;
        String viewModelStep2NoteStringViewMANDROIDIN = null;
        String viewModelAllPayMoneyStringViewMANDR = null;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 4033 is the union of bits 1, 64, 128, 256, 512, 1024 and 2048, so the getters are
        // skipped only when the pass was caused by child bits alone.
        if ((4033 & dirtyFlags) != 0) {
            // Each mask pairs one property bit with bit 1 and bit 2048. For example, 2177 = 2048 +
            // 128 + 1, so the step 1 note is re-read after a full invalidation, after a new view
            // model, or after its own change.
            if ((2177 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // The step 1 note is a Spanned, unlike the other texts, which are Strings, so
                    // it can carry styled text.
                    viewModelStep1NoteStringViewMANDROI = viewModel.getStep1NoteString();
                }
            }
            if ((2113 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelActionExampleViewVISIBIToInt = viewModel.getActionExampleVisibility();
                }
            }
            if ((2561 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep3NoteStringViewMANDROIDIN = viewModel.getStep3NoteString();
                }
            }
            if ((2305 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStep2NoteStringViewMANDROIDIN = viewModel.getStep2NoteString();
                }
            }
            if ((3073 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAllPayMoneyStringViewMANDR = viewModel.getAllPayMoneyString();
                }
            }
        }
        // 2049 covers only a new view model or a full invalidation, so a single property change
        // does not hand the view model to the includes again.
        if ((2049 & dirtyFlags) != 0) {
            // The header include receives no view model; only these seven includes share this
            // screen's view model.
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linCheckview.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        // Worked case: a change to allPayMoneyString alone leaves 1024 in dirtyFlags, so 1024 &
        // 3073 is nonzero while 2113, 2177, 2305, 2561 and 2049 all give zero, and only this text
        // view is written.
        if ((3073 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAllpaymoney, viewModelAllPayMoneyStringViewMANDR);
        }
        if ((2113 & dirtyFlags) != 0) {
            // One visibility value drives all four example views together.
            this.tvExample1.setVisibility(viewModelActionExampleViewVISIBIToInt);
            this.tvExample2.setVisibility(viewModelActionExampleViewVISIBIToInt);
            this.tvExample3.setVisibility(viewModelActionExampleViewVISIBIToInt);
            this.tvExample4.setVisibility(viewModelActionExampleViewVISIBIToInt);
        }
        if ((2177 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep1Note, viewModelStep1NoteStringViewMANDROI);
        }
        if ((2305 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep2Note, viewModelStep2NoteStringViewMANDROIDIN);
        }
        if ((2561 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep3Note, viewModelStep3NoteStringViewMANDROIDIN);
        }
        // Children are flushed every time, whatever the bits were, so pending work inside the
        // includes runs in the same pass as this binding.
        this.layout.executePendingBindings();
        this.mboundView11.executePendingBindings();
        this.layoutBaseinfo.executePendingBindings();
        this.layoutFindinfo.executePendingBindings();
        this.mboundView12.executePendingBindings();
        this.layoutSellerrequireinfo.executePendingBindings();
        this.mboundView13.executePendingBindings();
        this.linCheckview.executePendingBindings();
    }

    /**
     * Inflates with the app's default binding component; root and attachToRoot have the same
     * meaning as in LayoutInflater.
     */
    public static ActivityTaskTaoNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout resource and checks its tag, so no
        // manual bind call is needed here.
        return (ActivityTaskTaoNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskTaoNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root view through
        // the tag check below.
        return bind(inflater.inflate(R.layout.activity_task_tao_new, null, false), bindingComponent);
    }

    public static ActivityTaskTaoNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag; any other view, including one with
        // no tag, makes the method throw RuntimeException.
        if ("layout/activity_task_tao_new_0".equals(view.getTag())) {
            return new ActivityTaskTaoNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Include group 0 is the root RelativeLayout, whose header include is placed in slot 11.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{11}, new int[]{R.layout.layout_header});
        // Include group 1 is the LinearLayout in slot 1; its six includes go to slots 12 to 17 in
        // the same order as the names.
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_pay_shopnameinfo", "view_taskinfo_pay_baseinfo", "view_taskinfo_pay_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_pay_carenoteinfo"}, new int[]{12, 13, 14, 15, 16, 17}, new int[]{R.layout.view_taskinfo_pay_shopnameinfo, R.layout.view_taskinfo_pay_baseinfo, R.layout.view_taskinfo_pay_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_pay_carenoteinfo});
        // Include group 2 is the LinearLayout in slot 2, holding the good-check include in slot
        // 18.
        sIncludes.setIncludes(2, new String[]{"view_goodcheck"}, new int[]{18}, new int[]{R.layout.view_goodcheck});
        // These id-to-slot entries must match the indices used in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 19);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 20);
        sViewsWithIds.put(R.id.tv_title_rwbz, 21);
        sViewsWithIds.put(R.id.gridLayout_step1, 22);
        sViewsWithIds.put(R.id.btn_step1uploadall, 23);
        sViewsWithIds.put(R.id.gridLayout_step2, 24);
        sViewsWithIds.put(R.id.btn_step2uploadall, 25);
        sViewsWithIds.put(R.id.gridLayout_step3, 26);
        sViewsWithIds.put(R.id.btn_step3uploadall, 27);
        sViewsWithIds.put(R.id.et_paymoney, 28);
        sViewsWithIds.put(R.id.btn_confirm, 29);
        sViewsWithIds.put(R.id.poplayout, 30);
    }
}
