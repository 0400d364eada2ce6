/*
 * Binds a task view model to an activity layout. The constructor maps the inflated views and eight
 * included child bindings into fields. Changes to the view model set bits in a dirty mask, and
 * executeBindings reads that mask to decide which views to refresh. setViewModel registers the
 * model for change callbacks, which reach onFieldChange and onChangeViewModel, mark bits, and lead
 * the data binding base class to schedule a rebind. Each rebind passes the model to seven child
 * bindings, sets one layout's visibility and three texts, then runs every child's pending
 * bindings. The static factories inflate the layout, or wrap an existing view whose tag matches,
 * and construct the binding.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.common.MyTaskTaoPopLayout;
import com.bravonia.xwc.viewmodel.TaskTaoFlowViewModel;

public class ActivityTaskTaoCollectionNewBinding extends ViewDataBinding {
    /**
     * Says which included layouts go under which parent slot; mapBindings uses it to create the
     * child bindings in slots 7 to 14.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 25, so mapBindings can find those views by id and store
     * them at those indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    public final ImageView ivIconRwbz;
    public final LayoutHeaderBinding layout;
    public final ViewTaskinfoCollectionBaseinfoBinding layoutBaseinfo;
    public final ViewTaskinfoCollectionFindinfoBinding layoutFindinfo;
    public final ViewTaskinfoSellerrequireinfoBinding layoutSellerrequireinfo;
    public final LinearLayout linAttachtask;
    public final ViewGoodcheckBinding linCheckview;
    /**
     * Bit mask of pending work: 1 view model replaced or fully changed, 2 to 32 child binding
     * changes, 64 step1NoteString, 128 attachTaskVisibility, 256 step2TitleString, 512
     * step2NoteString, 1024 full invalidation. Every read and write is made while holding the lock
     * on this object.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * The mboundView fields are views and included bindings that have no id but are still
     * refreshed by executeBindings or invalidateAll, so they stay private.
     */
    private final ViewTaskinfoCollectionShopnameinfoBinding mboundView11;
    private final ViewTaskDetailOwntaskRequireMvvmBinding mboundView12;
    private final ViewTaskinfoCollectionCarenoteinfoBinding mboundView13;
    private final LinearLayout mboundView2;
    private final TextView mboundView5;
    public final MyTaskTaoPopLayout poplayout;
    public final ScrollView scrollview;
    public final TextView tvExample1;
    public final TextView tvExample2;
    public final TextView tvStep1Note;
    public final TextView tvStep2Note;
    public final TextView tvTitleRwbz;
    private TaskTaoFlowViewModel mViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{7}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(2, new String[]{"view_goodcheck"}, new int[]{14}, new int[]{R.layout.view_goodcheck});
        sIncludes.setIncludes(1, new String[]{"view_taskinfo_collection_shopnameinfo", "view_taskinfo_collection_baseinfo", "view_taskinfo_collection_findinfo", "view_task_detail_owntask_require_mvvm", "view_taskinfo_sellerrequireinfo", "view_taskinfo_collection_carenoteinfo"}, new int[]{8, 9, 10, 11, 12, 13}, new int[]{R.layout.view_taskinfo_collection_shopnameinfo, R.layout.view_taskinfo_collection_baseinfo, R.layout.view_taskinfo_collection_findinfo, R.layout.view_task_detail_owntask_require_mvvm, R.layout.view_taskinfo_sellerrequireinfo, R.layout.view_taskinfo_collection_carenoteinfo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.iv_icon_rwbz, 16);
        sViewsWithIds.put(R.id.tv_title_rwbz, 17);
        sViewsWithIds.put(R.id.tv_example1, 18);
        sViewsWithIds.put(R.id.gridLayout_step1, 19);
        sViewsWithIds.put(R.id.btn_step1uploadall, 20);
        sViewsWithIds.put(R.id.tv_example2, 21);
        sViewsWithIds.put(R.id.gridLayout_step2, 22);
        sViewsWithIds.put(R.id.btn_step2uploadall, 23);
        sViewsWithIds.put(R.id.btn_confirm, 24);
        sViewsWithIds.put(R.id.poplayout, 25);
    }

    public ActivityTaskTaoCollectionNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 reserves local field ids 0 to 5, which are the ids onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        // Sets every bit for the moment between here and invalidateAll, which then replaces the
        // mask with 1024.
        this.mDirtyFlags = -1;
        // Fills a 26-slot array in which each index matches a number used in sIncludes and
        // sViewsWithIds. For example, the header binding lands at index 7 and the confirm button
        // at index 24.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[24];
        this.btnStep1uploadall = (Button) bindings[20];
        this.btnStep2uploadall = (Button) bindings[23];
        this.gridLayoutStep1 = (GridLayout) bindings[19];
        this.gridLayoutStep2 = (GridLayout) bindings[22];
        this.ivIconRwbz = (ImageView) bindings[16];
        this.layout = (LayoutHeaderBinding) bindings[7];
        this.layoutBaseinfo = (ViewTaskinfoCollectionBaseinfoBinding) bindings[9];
        this.layoutFindinfo = (ViewTaskinfoCollectionFindinfoBinding) bindings[10];
        this.layoutSellerrequireinfo = (ViewTaskinfoSellerrequireinfoBinding) bindings[12];
        this.linAttachtask = (LinearLayout) bindings[4];
        // Views located without an id have their tag cleared after mapping, which leaves the tag
        // free for other use.
        this.linAttachtask.setTag(null);
        this.linCheckview = (ViewGoodcheckBinding) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewTaskinfoCollectionShopnameinfoBinding) bindings[8];
        this.mboundView12 = (ViewTaskDetailOwntaskRequireMvvmBinding) bindings[11];
        this.mboundView13 = (ViewTaskinfoCollectionCarenoteinfoBinding) bindings[13];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.poplayout = (MyTaskTaoPopLayout) bindings[25];
        this.scrollview = (ScrollView) bindings[15];
        this.tvExample1 = (TextView) bindings[18];
        this.tvExample2 = (TextView) bindings[21];
        this.tvStep1Note = (TextView) bindings[3];
        this.tvStep1Note.setTag(null);
        this.tvStep2Note = (TextView) bindings[6];
        this.tvStep2Note.setTag(null);
        this.tvTitleRwbz = (TextView) bindings[17];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to set every bound value and to invalidate all child bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in 1024. That bit is in every mask executeBindings tests, so
            // all of its branches run on the next pass.
            this.mDirtyFlags = 1024;
        }
        // Children are invalidated too, so their own next pass refreshes everything they bind.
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
     * The framework calls this when an observed object changes. localFieldId is the id the object
     * was registered under with updateRegistration. A true result means something became dirty and
     * a rebind should be requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskTaoFlowViewModel) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            case 2:
                return onChangeLayoutBasein((ViewTaskinfoCollectionBaseinfoBinding) object, fieldId);
            case 3:
                return onChangeLinCheckview((ViewGoodcheckBinding) object, fieldId);
            case 4:
                return onChangeLayoutFindin((ViewTaskinfoCollectionFindinfoBinding) object, fieldId);
            case 5:
                return onChangeLayoutSeller((ViewTaskinfoSellerrequireinfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a view model property id into a dirty bit. BR._all sets bit 1, which is part of every
     * update mask, so all four view-model-driven updates and the child model pass run. Any other
     * property id returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModel(TaskTaoFlowViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.step1NoteString) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.attachTaskVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.step2NoteString) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != BR.step2TitleString) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * The child binding handlers below react only to BR._all, each setting its own bit (2, 4, 8,
     * 16, 32). No mask in executeBindings tests those bits, so they only make hasPendingBindings
     * report true until the next pass clears them.
     */
    private boolean onChangeLayout(LayoutHeaderBinding Layout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLayoutBasein(ViewTaskinfoCollectionBaseinfoBinding LayoutBasein, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLinCheckview(ViewGoodcheckBinding LinCheckview, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLayoutFindin(ViewTaskinfoCollectionFindinfoBinding LayoutFindin, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeLayoutSeller(ViewTaskinfoSellerrequireinfoBinding LayoutSeller, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if any child has pending work.
     * The checks stop at the first true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layout.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.layoutBaseinfo.hasPendingBindings() || this.layoutFindinfo.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.layoutSellerrequireinfo.hasPendingBindings() || this.mboundView13.hasPendingBindings() || this.linCheckview.hasPendingBindings();
    }

    protected void executeBindings() {
        long dirtyFlags;
        int attachTaskVisibility = 0;
        String step2TitleStringView = null;
        String step2NoteStringViewM = null;
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // binding therefore sets a fresh bit and is handled on the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoFlowViewModel viewModel = this.mViewModel;
        Spanned step1NoteStringViewM = null;
        // Each value is read from the model only when its bit, bit 1 or 1024 is dirty, and only
        // when the model is non-null. Otherwise the default stays: visibility 0, which is
        // View.VISIBLE, or a null text.
        if ((1985 & dirtyFlags) != 0 && !((1153 & dirtyFlags) == 0 || viewModel == null)) {
            attachTaskVisibility = viewModel.getAttachTaskVisibility();
        }
        // Example: a change to step1NoteString alone leaves 64 in the mask. 64 & 1089 is non-zero,
        // so only this getter runs, and only tvStep1Note is refreshed below.
        if ((1089 & dirtyFlags) != 0 && viewModel != null) {
            step1NoteStringViewM = viewModel.getStep1NoteString();
        }
        if ((1281 & dirtyFlags) != 0 && !((1281 & dirtyFlags) == 0 || viewModel == null)) {
            step2TitleStringView = viewModel.getStep2TitleString();
        }
        if ((1537 & dirtyFlags) != 0 && !((1537 & dirtyFlags) == 0 || viewModel == null)) {
            step2NoteStringViewM = viewModel.getStep2NoteString();
        }
        // 1025 is bit 1 plus 1024, so the children get the model only when it is replaced, fully
        // changed or invalidated, not on single property changes.
        if ((1025 & dirtyFlags) != 0) {
            this.layoutBaseinfo.setViewModel(viewModel);
            this.layoutFindinfo.setViewModel(viewModel);
            this.layoutSellerrequireinfo.setViewModel(viewModel);
            this.linCheckview.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView13.setViewModel(viewModel);
        }
        // Each setter below uses the same mask as the matching read above, so a view is written
        // only when its value was recomputed in this pass.
        if ((1153 & dirtyFlags) != 0) {
            this.linAttachtask.setVisibility(attachTaskVisibility);
        }
        if ((1281 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, step2TitleStringView);
        }
        if ((1089 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep1Note, step1NoteStringViewM);
        }
        if ((1537 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStep2Note, step2NoteStringViewM);
        }
        // Child bindings run every pass, whatever this binding's mask holds, so their own dirty
        // state is flushed together with the parent's.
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
     * Generic entry used by the data binding framework. Only BR.viewModel is accepted; any other
     * id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoFlowViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * updateRegistration under id 0 swaps the observer from the old model to the new one, so its
     * property changes reach onChangeViewModel. Bit 1 then forces every model-dependent update on
     * the next pass.
     */
    public void setViewModel(TaskTaoFlowViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The binding is itself observable, so observers of its viewModel property are told about
        // the swap before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoFlowViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The first two inflate overloads go through DataBindingUtil with an optional parent. The
     * parentless pair inflates with no parent and then checks the result through bind.
     */
    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTaskTaoCollectionNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_collection_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoCollectionNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_task_tao_collection_new, null, false), bindingComponent);
    }

    public static ActivityTaskTaoCollectionNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoCollectionNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or a null tag, leads to the
        // exception below instead of an incorrect mapping.
        if ("layout/activity_task_tao_collection_new_0".equals(view.getTag())) {
            return new ActivityTaskTaoCollectionNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
