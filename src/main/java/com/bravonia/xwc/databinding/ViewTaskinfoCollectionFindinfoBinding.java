/*
 * Binds a layout of 28 views to a TaskTaoBaseViewModel, filling six text views and one image
 * button from view-model getters and from the nested KeywordData and TaskData objects it returns.
 * Change callbacks arrive through onFieldChange, which routes by observed slot to three handlers
 * that OR one bit per property into mDirtyFlags under the object lock. executeBindings then takes
 * and clears those bits and refreshes only the views whose mask overlaps them. Until a view model
 * is set through setViewModel or setVariable, a pass sets every bound text and the drawable to
 * null.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.data.KeywordData;
import com.bravonia.xwc.data.TaskData;
import com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel;

public class ViewTaskinfoCollectionFindinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 to 27 of the bindings array for views that only have an id; slots
     * 0 to 8 hold the tagged views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_wfq, 9);
        sViewsWithIds.put(R.id.tv_title_appeal, 10);
        sViewsWithIds.put(R.id.rl_tasktype, 11);
        sViewsWithIds.put(R.id.tv_tasktypeti, 12);
        sViewsWithIds.put(R.id.rl_keyword, 13);
        sViewsWithIds.put(R.id.tv_ssgjzti, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.rl_position, 16);
        sViewsWithIds.put(R.id.tv_pxwzti, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.rl_person, 19);
        sViewsWithIds.put(R.id.tv_pxrs, 20);
        sViewsWithIds.put(R.id.linex, 21);
        sViewsWithIds.put(R.id.rl_city, 22);
        sViewsWithIds.put(R.id.tv_szdti, 23);
        sViewsWithIds.put(R.id.line3, 24);
        sViewsWithIds.put(R.id.rl_sprice, 25);
        sViewsWithIds.put(R.id.tv_jgqjti, 26);
        sViewsWithIds.put(R.id.line2, 27);
    }
    // views
    public final android.widget.ImageButton btnTaoKeyword;
    public final android.widget.ImageView ivIconWfq;
    public final android.widget.TextView line1;
    public final android.widget.TextView line2;
    public final android.widget.TextView line3;
    public final android.widget.TextView line4;
    public final android.widget.TextView linex;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout rlCity;
    public final android.widget.RelativeLayout rlKeyword;
    public final android.widget.RelativeLayout rlPerson;
    public final android.widget.RelativeLayout rlPosition;
    public final android.widget.RelativeLayout rlSprice;
    public final android.widget.RelativeLayout rlTasktype;
    public final android.widget.TextView tvCity;
    public final android.widget.TextView tvJgqjti;
    public final android.widget.TextView tvKeyword;
    public final android.widget.TextView tvPerson;
    public final android.widget.TextView tvPosition;
    public final android.widget.TextView tvPxrs;
    public final android.widget.TextView tvPxwzti;
    public final android.widget.TextView tvSprice;
    public final android.widget.TextView tvSsgjzti;
    public final android.widget.TextView tvSzdti;
    public final android.widget.TextView tvTasktypestring;
    public final android.widget.TextView tvTasktypeti;
    public final android.widget.TextView tvTitleAppeal;
    // variables
    private TaskTaoBaseViewModel mViewModel;
    /**
     * Bit layout: 0x1 view model, 0x2 keywordData, 0x4 taskData, 0x8 task-type string, 0x10
     * picture, 0x20 position, 0x40 person count, 0x80 price range, 0x100 keyword inside
     * KeywordData, 0x200 city inside TaskData, 0x400 full rebind from invalidateAll. Starting at
     * -1 keeps hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Only root[0] becomes the binding root; the 3 passed to super sets up three observer slots: 0
     * for the view model, 1 for its KeywordData and 2 for its TaskData.
     */
    public ViewTaskinfoCollectionFindinfoBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // executeBindings draws the button through mBindingComponent.getImageAdapter(), so a
        // component that supplies that adapter is required here, before any pass runs.
        ensureBindingComponentIsNotNull(com.bravonia.xwc.AppComponent.ImageAdapter.class);
        this.btnTaoKeyword = (android.widget.ImageButton) bindings[4];
        // Each tagged view has its tag cleared once it is mapped, so the tag no longer holds
        // layout bookkeeping.
        this.btnTaoKeyword.setTag(null);
        this.ivIconWfq = (android.widget.ImageView) bindings[9];
        this.line1 = (android.widget.TextView) bindings[15];
        this.line2 = (android.widget.TextView) bindings[27];
        this.line3 = (android.widget.TextView) bindings[24];
        this.line4 = (android.widget.TextView) bindings[18];
        this.linex = (android.widget.TextView) bindings[21];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCity = (android.widget.RelativeLayout) bindings[22];
        this.rlKeyword = (android.widget.RelativeLayout) bindings[13];
        this.rlPerson = (android.widget.RelativeLayout) bindings[19];
        this.rlPosition = (android.widget.RelativeLayout) bindings[16];
        this.rlSprice = (android.widget.RelativeLayout) bindings[25];
        this.rlTasktype = (android.widget.RelativeLayout) bindings[11];
        this.tvCity = (android.widget.TextView) bindings[7];
        this.tvCity.setTag(null);
        this.tvJgqjti = (android.widget.TextView) bindings[26];
        this.tvKeyword = (android.widget.TextView) bindings[3];
        this.tvKeyword.setTag(null);
        this.tvPerson = (android.widget.TextView) bindings[6];
        this.tvPerson.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[5];
        this.tvPosition.setTag(null);
        this.tvPxrs = (android.widget.TextView) bindings[20];
        this.tvPxwzti = (android.widget.TextView) bindings[17];
        this.tvSprice = (android.widget.TextView) bindings[8];
        this.tvSprice.setTag(null);
        this.tvSsgjzti = (android.widget.TextView) bindings[14];
        this.tvSzdti = (android.widget.TextView) bindings[23];
        this.tvTasktypestring = (android.widget.TextView) bindings[2];
        this.tvTasktypestring.setTag(null);
        this.tvTasktypeti = (android.widget.TextView) bindings[12];
        this.tvTitleAppeal = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Schedules the first pass with bit 0x400, which every per-view mask contains, so all
        // seven bound views get an initial value.
        invalidateAll();
    }

    /**
     * Setting only 0x400 replaces any pending bits; that bit alone matches every mask in
     * executeBindings, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((TaskTaoBaseViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TaskTaoBaseViewModel viewModel) {
        // Moves the slot-0 listener onto the new view model, so change events from the previous
        // one stop reaching this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new view model refreshes all seven views and
            // re-registers both nested objects.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change by the slot it was registered under; returning true marks the binding dirty,
     * false means the property is not used here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeKeywordDataV((KeywordData) object, fieldId);
            case 2 :
                return onChangeTaskDataView((TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Keeps the two nested objects separate: a new keywordData sets 0x2 and a new taskData sets
     * 0x4, so only the keyword or city branch re-reads and re-registers its object.
     */
    private boolean onChangeViewModel(TaskTaoBaseViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.keywordData) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.personNumberString) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.positionString) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.priceRange) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.taoKeyPic) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.taskData) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.taskTypeStringDetailString) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change counts as a replacement of keywordData (0x2); only the keyword
     * property has its own bit, and other properties are ignored.
     */
    private boolean onChangeKeywordDataV(KeywordData keywordDataViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.keyword) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for TaskData: whole-object change maps to 0x4, city to 0x200, anything else
     * returns false.
     */
    private boolean onChangeTaskDataView(TaskData taskDataViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringJavaLangStringKeywordDataKeyword = null;
        android.text.Spanned viewModelPositionString = null;
        java.lang.String viewModelPriceRange = null;
        java.lang.String taskDataCity = null;
        android.graphics.drawable.Drawable viewModelTaoKeyPic = null;
        java.lang.String viewModelPersonNumberString = null;
        java.lang.String viewModelTaskTypeStringDetailString = null;
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel viewModel = mViewModel;
        com.bravonia.xwc.data.KeywordData viewModelKeywordData = null;
        com.bravonia.xwc.data.TaskData viewModelTaskData = null;

        // Example: a positionString change leaves only 0x20 dirty; 0x20 & 0x421 is nonzero while
        // 0x20 & 0x503 is zero, so only tvPosition is read and set.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if ((dirtyFlags & 0x421L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.positionString
                            viewModelPositionString = viewModel.getPositionString();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.personNumberString
                            viewModelPersonNumberString = viewModel.getPersonNumberString();
                        }
                }
                // Mask 0x503 covers the view model, keywordData and keyword bits, plus the
                // full-rebind bit, because any of them can change the keyword text.
                if ((dirtyFlags & 0x503L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.keywordData
                            viewModelKeywordData = viewModel.getKeywordData();
                        }
                        // Runs even when the getter was skipped for a null view model, so slot 1
                        // then holds null and the keyword text falls back to null.
                        updateRegistration(1, viewModelKeywordData);


                        if (viewModelKeywordData != null) {
                            // read viewModel.keywordData.keyword
                            stringJavaLangStringKeywordDataKeyword = viewModelKeywordData.getKeyword();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taoKeyPic
                            viewModelTaoKeyPic = viewModel.getTaoKeyPic();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.priceRange
                            viewModelPriceRange = viewModel.getPriceRange();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.taskTypeStringDetailString
                            viewModelTaskTypeStringDetailString = viewModel.getTaskTypeStringDetailString();
                        }
                }
                // Mask 0x605 is the TaskData counterpart: view model, taskData, city or full
                // rebind.
                if ((dirtyFlags & 0x605L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.taskData
                            viewModelTaskData = viewModel.getTaskData();
                        }
                        // Re-pointing slot 2 at the current TaskData is what lets a later city
                        // change reach onChangeTaskDataView.
                        updateRegistration(2, viewModelTaskData);


                        if (viewModelTaskData != null) {
                            // read viewModel.taskData.city
                            taskDataCity = viewModelTaskData.getCity();
                        }
                }
        }
        // The write phase repeats each mask from the read phase, so a view is touched only when
        // its value was recomputed above.
        if ((dirtyFlags & 0x411L) != 0) {

            mBindingComponent.getImageAdapter().setImageDrawable(this.btnTaoKeyword, viewModelTaoKeyPic);
        }
        if ((dirtyFlags & 0x605L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, taskDataCity);
        }
        if ((dirtyFlags & 0x503L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, stringJavaLangStringKeywordDataKeyword);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, viewModelPersonNumberString);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelPositionString);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSprice, viewModelPriceRange);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTasktypestring, viewModelTaskTypeStringDetailString);
        }
    }

    /**
     * Uses the process-wide default component, which must still supply the image adapter the
     * constructor checks for.
     */
    public static ViewTaskinfoCollectionFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on this layout resource being mapped to this binding class.
     */
    public static ViewTaskinfoCollectionFindinfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewTaskinfoCollectionFindinfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_taskinfo_collection_findinfo, root, attachToRoot, bindingComponent);
    }
}
