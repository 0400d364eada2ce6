/*
 * Binds a layout made of a root RelativeLayout, a LinearLayout and five data-bound TextViews to a
 * TaskTaoBaseViewModel, copying five of its string getters into those TextViews. setViewModel
 * registers the model as observed field 0, so its property-change callbacks reach onFieldChange
 * and onChangeViewModel, which turn each property id into one bit of mDirtyFlags. executeBindings
 * takes and clears those bits under the object lock. It then refreshes only the TextViews whose
 * own bit, the model bit or the full-invalidation bit is set. Instances are created through the
 * inflate methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPaybackFindinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id reached only by reference to its slot in the bindings array, slots 7 to
     * 26; slots 0 to 6 hold the root, the LinearLayout and the five bound TextViews.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIconWfq;
    public final TextView line5;
    public final TextView line6;
    public final TextView line7;
    public final TextView line8;
    public final TextView lineg;
    /**
     * Bits: 1 model replaced or all properties changed, 2 taskTypeStringDetailString, 4
     * typeString, 8 buyNumSpec1String, 16 tuwenSpec1String, 32 message1String, 64 full
     * invalidation; read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * May be null; executeBindings then leaves every fetched string null and sets null text.
     */
    private TaskTaoBaseViewModel mViewModel;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RelativeLayout rlComment;
    public final RelativeLayout rlSearchmode;
    public final RelativeLayout rlSpec;
    public final RelativeLayout rlSpec1;
    public final RelativeLayout rlTasktype;
    public final RelativeLayout rlTnote;
    public final TextView tvComment;
    public final TextView tvDdlyti;
    public final TextView tvGgsm;
    public final TextView tvJshjgti;
    public final TextView tvPjyqti;
    public final TextView tvSearchmode;
    public final TextView tvSpec;
    public final TextView tvSpec1;
    public final TextView tvSsfs;
    public final TextView tvTasktypestring;
    public final TextView tvTasktypeti;
    public final TextView tvTitleAppeal;
    public final TextView tvTnote;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_wfq, 7);
        sViewsWithIds.put(R.id.tv_title_appeal, 8);
        sViewsWithIds.put(R.id.rl_tasktype, 9);
        sViewsWithIds.put(R.id.tv_tasktypeti, 10);
        sViewsWithIds.put(R.id.rl_comment, 11);
        sViewsWithIds.put(R.id.tv_pjyqti, 12);
        sViewsWithIds.put(R.id.line7, 13);
        sViewsWithIds.put(R.id.rl_spec, 14);
        sViewsWithIds.put(R.id.tv_jshjgti, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.rl_searchmode, 17);
        sViewsWithIds.put(R.id.tv_ssfs, 18);
        sViewsWithIds.put(R.id.tv_searchmode, 19);
        sViewsWithIds.put(R.id.lineg, 20);
        sViewsWithIds.put(R.id.rl_spec1, 21);
        sViewsWithIds.put(R.id.tv_ggsm, 22);
        sViewsWithIds.put(R.id.line8, 23);
        sViewsWithIds.put(R.id.rl_tnote, 24);
        sViewsWithIds.put(R.id.tv_ddlyti, 25);
        sViewsWithIds.put(R.id.line6, 26);
    }

    public ViewTaskinfoPaybackFindinfoBinding(DataBindingComponent bindingComponent, View[] root) {
        // The 1 reserves one observed-field slot, which setViewModel uses as local field id 0.
        super(bindingComponent, root[0], 1);
        // All bits stay set while the views are mapped; invalidateAll below narrows this to bit 64
        // alone.
        this.mDirtyFlags = -1;
        // 27 is the array size, since the highest slot used is 26.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.ivIconWfq = (ImageView) bindings[7];
        this.line5 = (TextView) bindings[16];
        this.line6 = (TextView) bindings[26];
        this.line7 = (TextView) bindings[13];
        this.line8 = (TextView) bindings[23];
        this.lineg = (TextView) bindings[20];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on the seven bound views are reset to null once mapBindings has used them to place
        // each view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlComment = (RelativeLayout) bindings[11];
        this.rlSearchmode = (RelativeLayout) bindings[17];
        this.rlSpec = (RelativeLayout) bindings[14];
        this.rlSpec1 = (RelativeLayout) bindings[21];
        this.rlTasktype = (RelativeLayout) bindings[9];
        this.rlTnote = (RelativeLayout) bindings[24];
        this.tvComment = (TextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvDdlyti = (TextView) bindings[25];
        this.tvGgsm = (TextView) bindings[22];
        this.tvJshjgti = (TextView) bindings[15];
        this.tvPjyqti = (TextView) bindings[12];
        this.tvSearchmode = (TextView) bindings[19];
        this.tvSpec = (TextView) bindings[4];
        this.tvSpec.setTag(null);
        this.tvSpec1 = (TextView) bindings[5];
        this.tvSpec1.setTag(null);
        this.tvSsfs = (TextView) bindings[18];
        this.tvTasktypestring = (TextView) bindings[2];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (TextView) bindings[10];
        this.tvTitleAppeal = (TextView) bindings[8];
        this.tvTnote = (TextView) bindings[6];
        this.tvTnote.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first binding pass, so the five texts are written even before a model is
        // set, as nulls.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough because every update mask in executeBindings contains 64, so
            // all five TextViews are rewritten.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable, and a value of another type fails the cast.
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

    public void setViewModel(TaskTaoBaseViewModel ViewModel) {
        // Moves observer slot 0 to the new model so its property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in all five update masks, so a new model refreshes every TextView.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field id 0 is the model registered in setViewModel; a true result tells the base class
     * a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each known property id sets its own dirty bit and returns true; unknown ids return false and
     * cause no rebind. Example: a message1String change sets bit 32, which only the tvTnote mask
     * 97 contains.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // _all means any property may have changed, so it sets bit 1, the same bit as
            // replacing the model.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.buyNumSpec1String:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.message1String:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.taskTypeStringDetailString:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case BR.tuwenSpec1String:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.typeString:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String tuwenSpec1StringView = null;
        String message1StringViewMo = null;
        String typeStringViewModel = null;
        String taskTypeStringDetail = null;
        String buyNumSpec1StringVie = null;
        // Taking and zeroing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskTaoBaseViewModel viewModel = this.mViewModel;
        // 127 covers all seven bits; each inner mask is 64 + 1 + one property bit, e.g. 97 = 64 +
        // 32 + 1 for message1String.
        if ((127 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    message1StringViewMo = viewModel.getMessage1String();
                }
            }
            if ((81 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    tuwenSpec1StringView = viewModel.getTuwenSpec1String();
                }
            }
            if ((69 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    typeStringViewModel = viewModel.getTypeString();
                }
            }
            if ((67 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    taskTypeStringDetail = viewModel.getTaskTypeStringDetailString();
                }
            }
            if ((73 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    buyNumSpec1StringVie = viewModel.getBuyNumSpec1String();
                }
            }
        }
        // Each write uses the same mask as its fetch above, so a view whose value was not fetched
        // is never overwritten; flags equal to 4 update tvComment alone.
        if ((69 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, typeStringViewModel);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSpec, buyNumSpec1StringVie);
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSpec1, tuwenSpec1StringView);
        }
        if ((67 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTasktypestring, taskTypeStringDetail);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTnote, message1StringViewMo);
        }
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static ViewTaskinfoPaybackFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTaskinfoPaybackFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on view_taskinfo_payback_findinfo being mapped to this binding class.
        return (ViewTaskinfoPaybackFindinfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_taskinfo_payback_findinfo, root, attachToRoot, bindingComponent);
    }
}
