/*
 * Binds one task-detail layout to a TaskTaoBaseViewModel. It holds references to 44 views and
 * listens to the view model and to two nested observables, its KeywordData and its TaskData. From
 * them it fills ten text views and one image button. Change callbacks only set bits in a shared
 * 64-bit dirty mask under the instance lock. executeBindings later takes and clears that mask,
 * reads only the getters whose bits are set, and writes only the matching views. Observable slot 0
 * is the view model, slot 1 its keyword data and slot 2 its task data; slots 1 and 2 are
 * re-registered whenever their parent value is read again.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.AppComponent;
import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoPayFindinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array. Only the views at indices 13 to
        // 43 are found by id; indices 0 to 12 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_wfq, 13);
        sViewsWithIds.put(R.id.tv_title_appeal, 14);
        sViewsWithIds.put(R.id.rl_tasktype, 15);
        sViewsWithIds.put(R.id.tv_tasktypeti, 16);
        sViewsWithIds.put(R.id.rl_comment, 17);
        sViewsWithIds.put(R.id.tv_pjyqti, 18);
        sViewsWithIds.put(R.id.line7, 19);
        sViewsWithIds.put(R.id.rl_keyword, 20);
        sViewsWithIds.put(R.id.tv_ssgjzti, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.rl_spec, 23);
        sViewsWithIds.put(R.id.tv_jshjgti, 24);
        sViewsWithIds.put(R.id.line5, 25);
        sViewsWithIds.put(R.id.rl_position, 26);
        sViewsWithIds.put(R.id.tv_pxwzti, 27);
        sViewsWithIds.put(R.id.line4, 28);
        sViewsWithIds.put(R.id.rl_person, 29);
        sViewsWithIds.put(R.id.tv_pxrs, 30);
        sViewsWithIds.put(R.id.linex, 31);
        sViewsWithIds.put(R.id.rl_city, 32);
        sViewsWithIds.put(R.id.tv_szdti, 33);
        sViewsWithIds.put(R.id.line3, 34);
        sViewsWithIds.put(R.id.rl_sprice, 35);
        sViewsWithIds.put(R.id.tv_jgqjti, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.rl_spec1, 38);
        sViewsWithIds.put(R.id.tv_ggsm, 39);
        sViewsWithIds.put(R.id.line8, 40);
        sViewsWithIds.put(R.id.rl_tnote, 41);
        sViewsWithIds.put(R.id.tv_ddlyti, 42);
        sViewsWithIds.put(R.id.line6, 43);
    }
    // views
    public final android.widget.ImageButton btnTaoKeyword;
    /**
     * This image view and the line text views are looked up once in the constructor and are never
     * changed by executeBindings.
     */
    public final android.widget.ImageView ivIconWfq;
    public final android.widget.TextView line1;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line4;
    public final android.widget.TextView line5;
    public final android.widget.TextView line6;
    public final android.widget.TextView line7;
    public final android.widget.TextView line8;
    public final android.widget.TextView linex;
    // variables
    private TaskTaoBaseViewModel mViewModel;

    /**
     * These are the root and its first child, kept so their binding tags can be cleared in the
     * constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The row containers and the label views ending in "ti", plus tvGgsm, tvPxrs and
     * tvTitleAppeal, are exposed to callers but receive no bound values here.
     */
    public final android.widget.RelativeLayout rlCity;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.RelativeLayout rlKeyword;
    public final android.widget.RelativeLayout rlPerson;
    public final android.widget.RelativeLayout rlPosition;
    public final android.widget.RelativeLayout rlSpec;
    public final android.widget.RelativeLayout rlSpec1;
    public final android.widget.RelativeLayout rlSprice;
    public final android.widget.RelativeLayout rlTasktype;
    public final android.widget.RelativeLayout rlTnote;
    /**
     * Among the text views, only tvCity, tvComment, tvKeyword, tvPerson, tvPosition, tvSpec,
     * tvSpec1, tvSprice, tvTasktypestring and tvTnote get text from executeBindings.
     */
    public final android.widget.TextView tvCity;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvDdlyti;
    public final android.widget.TextView tvGgsm;
    public final android.widget.TextView tvJgqjti;
    public final android.widget.TextView tvJshjgti;
    public final android.widget.TextView tvKeyword;
    public final android.widget.TextView tvPerson;
    public final android.widget.TextView tvPjyqti;
    public final android.widget.TextView tvPosition;
    public final android.widget.TextView tvPxrs;
    public final android.widget.TextView tvPxwzti;
    public final android.widget.TextView tvSpec;
    public final android.widget.TextView tvSpec1;
    public final android.widget.TextView tvSprice;
    public final android.widget.TextView tvSsgjzti;
    public final android.widget.TextView tvSzdti;
    public final android.widget.TextView tvTasktypestring;
    public final android.widget.TextView tvTasktypeti;
    public final android.widget.TextView tvTitleAppeal;
    public final android.widget.TextView tvTnote;

    public ViewTaskinfoPayFindinfoBinding(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // roots[0] becomes the binding root, and 3 is the number of observable slots: view model,
        // keyword data and task data.
        super(bindingComponent, roots[0], 3);
        // Walks all roots and fills a 44-element array indexed by sViewsWithIds and the binding
        // tags. Every cast below relies on those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, roots, 44, sIncludes, sViewsWithIds);
        // Fails at construction, not at the first rebind, when no binding component is supplied,
        // because executeBindings asks that component for its image adapter.
        ensureBindingComponentIsNotNull(AppComponent.ImageAdapter.class);
        this.btnTaoKeyword = (android.widget.ImageButton) bindings[5];
        // Clearing the tag on each tag-located view removes the marker used to find it; views
        // found by id are left untouched.
        this.btnTaoKeyword.setTag(null);
        this.ivIconWfq = (android.widget.ImageView) bindings[13];
        this.line1 = (android.widget.TextView) bindings[22];
        this.line2 = (android.widget.TextView) bindings[37];
        this.line3 = (android.widget.TextView) bindings[34];
        this.line4 = (android.widget.TextView) bindings[28];
        this.line5 = (android.widget.TextView) bindings[25];
        this.line6 = (android.widget.TextView) bindings[43];
        this.line7 = (android.widget.TextView) bindings[19];
        this.line8 = (android.widget.TextView) bindings[40];
        this.linex = (android.widget.TextView) bindings[31];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCity = (android.widget.RelativeLayout) bindings[32];
        this.rlComment = (android.widget.RelativeLayout) bindings[17];
        this.rlKeyword = (android.widget.RelativeLayout) bindings[20];
        this.rlPerson = (android.widget.RelativeLayout) bindings[29];
        this.rlPosition = (android.widget.RelativeLayout) bindings[26];
        this.rlSpec = (android.widget.RelativeLayout) bindings[23];
        this.rlSpec1 = (android.widget.RelativeLayout) bindings[38];
        this.rlSprice = (android.widget.RelativeLayout) bindings[35];
        this.rlTasktype = (android.widget.RelativeLayout) bindings[15];
        this.rlTnote = (android.widget.RelativeLayout) bindings[41];
        this.tvCity = (android.widget.TextView) bindings[9];
        this.tvCity.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[3];
        this.tvComment.setTag(null);
        this.tvDdlyti = (android.widget.TextView) bindings[42];
        this.tvGgsm = (android.widget.TextView) bindings[39];
        this.tvJgqjti = (android.widget.TextView) bindings[36];
        this.tvJshjgti = (android.widget.TextView) bindings[24];
        this.tvKeyword = (android.widget.TextView) bindings[4];
        this.tvKeyword.setTag(null);
        this.tvPerson = (android.widget.TextView) bindings[8];
        this.tvPerson.setTag(null);
        this.tvPjyqti = (android.widget.TextView) bindings[18];
        this.tvPosition = (android.widget.TextView) bindings[7];
        this.tvPosition.setTag(null);
        this.tvPxrs = (android.widget.TextView) bindings[30];
        this.tvPxwzti = (android.widget.TextView) bindings[27];
        this.tvSpec = (android.widget.TextView) bindings[6];
        this.tvSpec.setTag(null);
        this.tvSpec1 = (android.widget.TextView) bindings[11];
        this.tvSpec1.setTag(null);
        this.tvSprice = (android.widget.TextView) bindings[10];
        this.tvSprice.setTag(null);
        this.tvSsgjzti = (android.widget.TextView) bindings[21];
        this.tvSzdti = (android.widget.TextView) bindings[33];
        this.tvTasktypestring = (android.widget.TextView) bindings[2];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (android.widget.TextView) bindings[16];
        this.tvTitleAppeal = (android.widget.TextView) bindings[14];
        this.tvTnote = (android.widget.TextView) bindings[12];
        this.tvTnote.setTag(null);
        // Tags the roots with this binding so the library can later find it from a view.
        setRootTag(roots);
        // Replaces the all-ones initial mask with the single bit 0x4000. Every read and write mask
        // in executeBindings includes that bit, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: individual pending bits can be dropped because
                // 0x4000 already forces every branch.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and leaves the binding unchanged,
     * while a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        
            case BR.viewModel :
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel viewModel) {
        // Moves the slot-0 listener from the previous view model to this one, so property changes
        // on the old object stop marking this binding dirty; a null argument only removes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings. A new view model therefore
            // rewrites all ten text views and the image button, and re-registers the nested
            // keyword and task data.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself know that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeKeywordDataV((com.bravonia.xwc.data.KeywordData) object, fieldId);
            case 2 :
                return onChangeTaskDataView((com.bravonia.xwc.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into its dirty bit. BR._all gives 0x1, which refreshes
     * everything, while each named property sets its own bit so only the views reading it are
     * rewritten. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: buyNumSpec1String sets 0x40, and the only mask it matches is 0x4041, so
            // only tvSpec is rewritten.
            case BR.buyNumSpec1String: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // A replaced keywordData object sets 0x2, which makes executeBindings read it again,
            // re-register slot 1 and rewrite tvKeyword.
            case BR.keywordData: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.message1String: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.personNumberString: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.positionString: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.priceRange: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.taoKeyPic: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // A replaced taskData sets 0x4, which falls in the 0x6005 mask that drives tvCity.
            case BR.taskData: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.taskTypeStringDetailString: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.tuwenSpec1String: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.typeString: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for the object currently in slot 1. _all reuses bit 0x2 and a keyword change sets
     * 0x1000; both fall in the 0x5003 mask, so only tvKeyword is redone.
     */
    private boolean onChangeKeywordDataV(KeywordData KeywordDataV, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.keyword: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 2: both _all (0x4) and city (0x2000) fall in the 0x6005 mask that
     * drives tvCity.
     */
    private boolean onChangeTaskDataView(TaskData TaskDataView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.city: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. A value whose bits are not dirty stays null but is never
        // written, because each write below uses the same mask as its read.
        java.lang.String viewModelTypeString = null;
        android.graphics.drawable.Drawable viewModelTaoKeyPic = null;
        android.text.Spanned viewModelPositionString = null;
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        com.bravonia.xwc.data.TaskData taskData = null;
        java.lang.String dataCity = null;
        java.lang.String viewModelPersonNumberString = null;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        com.bravonia.xwc.data.KeywordData keywordData = null;
        java.lang.String keywordDataKeyword = null;
        java.lang.String viewModelBuyNumSpec1String = null;
        java.lang.String viewModelMessage1String = null;
        java.lang.String viewModelPriceRange = null;
        java.lang.String viewModelTuwenSpec1String = null;

        // 0x7fff covers all fifteen bits in use, so this holds whenever any work is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each getter runs only when its own bit, the view-model bit 0x1 or the
                // full-refresh bit 0x4000 is set. With a null view model the reads are skipped and
                // the matching views are set to null.
                if ((dirtyFlags & 0x4081L) != 0 && viewModel != null) {
                    // read viewModel.positionString
                    viewModelPositionString = viewModel.getPositionString();
                }
                if ((dirtyFlags & 0x4101L) != 0 && viewModel != null) {
                    // read viewModel.personNumberString
                    viewModelPersonNumberString = viewModel.getPersonNumberString();
                }
                // 0x5003 joins the full-refresh, keyword (0x1000), keywordData (0x2) and viewModel
                // (0x1) bits, since the keyword text depends on every object in that chain.
                if ((dirtyFlags & 0x5003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keywordData
                        keywordData = viewModel.getKeywordData();
                    }
                    // Runs even when keywordData is null. It moves the slot-1 listener to the
                    // current object or drops it, so changes on a replaced KeywordData no longer
                    // reach this binding.
                    updateRegistration(1, keywordData);
                    if (keywordData != null) {
                        // read keywordData.keyword
                        keywordDataKeyword = keywordData.getKeyword();
                    }
                }
                if ((dirtyFlags & 0x4801L) != 0 && viewModel != null) {
                    // read viewModel.message1String
                    viewModelMessage1String = viewModel.getMessage1String();
                }
                if ((dirtyFlags & 0x4021L) != 0 && viewModel != null) {
                    // read viewModel.taoKeyPic
                    viewModelTaoKeyPic = viewModel.getTaoKeyPic();
                }
                if ((dirtyFlags & 0x4401L) != 0 && viewModel != null) {
                    // read viewModel.tuwenSpec1String
                    viewModelTuwenSpec1String = viewModel.getTuwenSpec1String();
                }
                if ((dirtyFlags & 0x4011L) != 0 && viewModel != null) {
                    // read viewModel.typeString
                    viewModelTypeString = viewModel.getTypeString();
                }
                if ((dirtyFlags & 0x4201L) != 0 && viewModel != null) {
                    // read viewModel.priceRange
                    viewModelPriceRange = viewModel.getPriceRange();
                }
                if ((dirtyFlags & 0x4009L) != 0 && viewModel != null) {
                    // read viewModel.taskTypeStringDetailString
                    viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
                }
                // Same chain for the city: 0x6005 holds the full-refresh, city (0x2000), taskData
                // (0x4) and viewModel bits, and slot 2 follows whichever TaskData the view model
                // now returns.
                if ((dirtyFlags & 0x6005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskData
                        taskData = viewModel.getTaskData();
                    }
                    updateRegistration(2, taskData);
                    if (taskData != null) {
                        // read taskData.city
                        dataCity = taskData.getCity();
                    }
                }
                if ((dirtyFlags & 0x4041L) != 0 && viewModel != null) {
                    // read viewModel.buyNumSpec1String
                    viewModelBuyNumSpec1String = viewModel.getBuyNumSpec1String();
                }
        }
        // The writes start here. Each block repeats its read mask, so a view changes only when its
        // source was read again in this pass.
        if ((dirtyFlags & 0x4021L) != 0) {

            // The drawable goes through the binding component's image adapter, which is why the
            // constructor requires a component.
            mBindingComponent.getImageAdapter().setImageDrawable(this.btnTaoKeyword, viewModelTaoKeyPic);
        }
        if ((dirtyFlags & 0x6005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataCity);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // tvComment shows the view model's typeString.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelTypeString);
        }
        if ((dirtyFlags & 0x5003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, keywordDataKeyword);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelPersonNumberString);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // positionString is a Spanned, so any styling it carries is passed to tvPosition as a
            // CharSequence.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionString);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, viewModelBuyNumSpec1String);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec1, viewModelTuwenSpec1String);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnote, viewModelMessage1String);
        }
    }
    /**
     * Inflates R.layout.view_taskinfo_pay_findinfo with the default binding component. If no
     * default component was set, construction fails in ensureBindingComponentIsNotNull.
     */
    public static ViewTaskinfoPayFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTaskinfoPayFindinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_findinfo, root, attachToRoot, bindingComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
