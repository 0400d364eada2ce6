/*
 * Binds the special-flow task screen to a TaskTaoSpecialViewModel. The constructor maps the view
 * tree, and setViewModel registers the view model under local id 0. onFieldChange converts its
 * property callbacks into bits of mDirtyFlags. executeBindings consumes those bits to set the
 * attach-task container's visibility and the step-2 title text, then flushes the included header
 * binding. The flags are read and written only under the instance lock.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoSpecialViewModel;

public class ActivityTaskTaoSpecialFlowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final Button btnStep1uploadall;
    public final Button btnStep2uploadall;
    public final GridLayout gridLayoutStep1;
    public final GridLayout gridLayoutStep2;
    /**
     * Bits: 1 means the view model was set or changed as a whole, 2 the header binding changed, 4
     * attachTaskVisibility, 8 step2TitleString and 16 full invalidation.
     */
    private long mDirtyFlags;
    private TaskTaoSpecialViewModel mViewModel;
    public final LayoutHeaderBinding layout;
    public final LinearLayout linAttachtask;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final ScrollView scrollview;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{3}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.gridLayout_step1, 5);
        sViewsWithIds.put(R.id.btn_step1uploadall, 6);
        sViewsWithIds.put(R.id.gridLayout_step2, 7);
        sViewsWithIds.put(R.id.btn_step2uploadall, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    public ActivityTaskTaoSpecialFlowBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable ids: 0 for the view model and 1 for the header binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Ten slots: 0 is the root, 1 the attach-task container, 2 the title TextView, 3 the
        // header include and 4 to 9 the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[9];
        this.btnStep1uploadall = (Button) bindings[6];
        this.btnStep2uploadall = (Button) bindings[8];
        this.gridLayoutStep1 = (GridLayout) bindings[5];
        this.gridLayoutStep2 = (GridLayout) bindings[7];
        this.layout = (LayoutHeaderBinding) bindings[3];
        this.linAttachtask = (LinearLayout) bindings[1];
        this.linAttachtask.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollview = (ScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of both view masks in executeBindings, so everything is recomputed.
            // This also overwrites the -1 set in the constructor.
            this.mDirtyFlags = 16;
        }
        this.layout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set, or else if the header binding has its own pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoSpecialViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Registering under id 0 routes the view model's callbacks to onChangeViewModel. Bit 1 forces
     * both the visibility and the title to refresh on the next pass.
     */
    public void setViewModel(TaskTaoSpecialViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoSpecialViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskTaoSpecialViewModel) object, fieldId);
            case 1:
                return onChangeLayout((LayoutHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 1, which both view masks include. Each named property sets only its own
     * bit, so only its view is touched.
     */
    private boolean onChangeViewModel(TaskTaoSpecialViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.attachTaskVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.step2TitleString:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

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

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so bits set during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoSpecialViewModel viewModel = this.mViewModel;
        // Defaults to 0, the value of View.VISIBLE. With a null view model the container is made
        // visible and the title is set to null.
        int attachTaskVisibility = 0;

        String step2TitleStringView = null;
        // 29 is 16|8|4|1, the union of 21 (16|4|1, visibility) and 25 (16|8|1, title). Example: a
        // step2TitleString change sets bit 8, so only the title getter runs and only mboundView2
        // is rewritten.
        if ((29 & dirtyFlags) != 0) {
            if (!((dirtyFlags & 21) == 0 || viewModel == null)) {
                attachTaskVisibility = viewModel.getAttachTaskVisibility();
            }
            if (!((dirtyFlags & 25) == 0 || viewModel == null)) {
                step2TitleStringView = viewModel.getStep2TitleString();
            }
        }
        if ((dirtyFlags & 21) != 0) {
            this.linAttachtask.setVisibility(attachTaskVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, step2TitleStringView);
        }
        // The header binding is flushed on every pass, whatever the flags.
        this.layout.executePendingBindings();
    }

    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil for this layout id.
        return (ActivityTaskTaoSpecialFlowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_task_tao_special_flow, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskTaoSpecialFlowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_task_tao_special_flow, null, false), bindingComponent);
    }

    public static ActivityTaskTaoSpecialFlowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root view carrying this layout's generated tag is accepted. Anything else throws a
     * RuntimeException that names the tag it found.
     */
    public static ActivityTaskTaoSpecialFlowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_task_tao_special_flow_0".equals(view.getTag())) {
            return new ActivityTaskTaoSpecialFlowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
