/*
 * Binds the views of layout view_taskinfo_pay_baseinfo to a TaskTaoBaseViewModel, keeping eleven
 * of its 29 views in step with the view model's observable properties and with the name held in
 * the view model's TaskData. Property changes from the view model (observer slot 0) and from its
 * TaskData (slot 1) arrive in onFieldChange, which sets one bit per property in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * calls only the getters whose mask matches, and pushes the values into the views. Bit 0x1 (the
 * whole view model) and bit 0x2000 (invalidateAll) are part of every mask, so a new view model or
 * a full invalidation refreshes every bound view. The static inflate and bind methods create an
 * instance from the layout or from an already inflated view.
 */
package com.bravonia.xwc.databinding;

import android.view.View;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class ViewTaskinfoPayBaseinfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 12–28 of the bindings array; these views have ids but no
     * binding expressions, while slots 0–11 hold the views that do.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.tv_mbspti, 13);
        sViewsWithIds.put(R.id.iv_tasktype, 14);
        sViewsWithIds.put(R.id.btn_connect, 15);
        sViewsWithIds.put(R.id.tv_connecttext, 16);
        sViewsWithIds.put(R.id.iv_product, 17);
        sViewsWithIds.put(R.id.tv_spjgti, 18);
        sViewsWithIds.put(R.id.tv_sszsjgti, 19);
        sViewsWithIds.put(R.id.tv_jshgg, 20);
        sViewsWithIds.put(R.id.tv_fjsp1ti, 21);
        sViewsWithIds.put(R.id.iv_com1product, 22);
        sViewsWithIds.put(R.id.tv_com1jshgg, 23);
        sViewsWithIds.put(R.id.tv_com1spjgti, 24);
        sViewsWithIds.put(R.id.tv_fjsp2ti, 25);
        sViewsWithIds.put(R.id.iv_com2product, 26);
        sViewsWithIds.put(R.id.tv_com2jshgg, 27);
        sViewsWithIds.put(R.id.tv_com2spjgti, 28);
    }
    // views
    public final android.widget.TextView btnConnect;
    public final android.widget.ImageView ivCom1product;
    public final android.widget.ImageView ivCom2product;
    public final android.widget.ImageView ivProduct;
    public final android.widget.ImageView ivTasktype;
    public final android.widget.TextView linComnote;
    /**
     * Root LinearLayout at slot 0; it stays private because the binding only clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlComshop1;
    public final android.widget.RelativeLayout rlComshop2;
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
    public final android.widget.TextView tvFjsp1ti;
    public final android.widget.TextView tvFjsp2ti;
    public final android.widget.TextView tvJshgg;
    public final android.widget.TextView tvMbspti;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvScount;
    public final android.widget.TextView tvSearchPrice;
    public final android.widget.TextView tvSname;
    public final android.widget.TextView tvSpjgti;
    public final android.widget.TextView tvSszsjgti;
    // variables
    private com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel mViewModel;

    /**
     * Pulls all 29 views out of the inflated tree in one pass, then casts each slot to its field;
     * the 2 passed to super is the number of observed objects, the view model in slot 0 and its
     * TaskData in slot 1.
     */
    public ViewTaskinfoPayBaseinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnConnect = (android.widget.TextView) bindings[15];
        this.ivCom1product = (android.widget.ImageView) bindings[22];
        this.ivCom2product = (android.widget.ImageView) bindings[26];
        this.ivProduct = (android.widget.ImageView) bindings[17];
        this.ivTasktype = (android.widget.ImageView) bindings[14];
        this.linComnote = (android.widget.TextView) bindings[11];
        // Views with binding expressions carry a marker tag that is cleared once they are mapped;
        // views found only by id keep their tags.
        this.linComnote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlComshop1 = (android.widget.RelativeLayout) bindings[5];
        this.rlComshop1.setTag(null);
        this.rlComshop2 = (android.widget.RelativeLayout) bindings[8];
        this.rlComshop2.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[12];
        this.tvCom1jshgg = (android.widget.TextView) bindings[23];
        this.tvCom1num = (android.widget.TextView) bindings[6];
        this.tvCom1num.setTag(null);
        this.tvCom1price = (android.widget.TextView) bindings[7];
        this.tvCom1price.setTag(null);
        this.tvCom1spjgti = (android.widget.TextView) bindings[24];
        this.tvCom2jshgg = (android.widget.TextView) bindings[27];
        this.tvCom2num = (android.widget.TextView) bindings[9];
        this.tvCom2num.setTag(null);
        this.tvCom2price = (android.widget.TextView) bindings[10];
        this.tvCom2price.setTag(null);
        this.tvCom2spjgti = (android.widget.TextView) bindings[28];
        this.tvConnecttext = (android.widget.TextView) bindings[16];
        this.tvFjsp1ti = (android.widget.TextView) bindings[21];
        this.tvFjsp2ti = (android.widget.TextView) bindings[25];
        this.tvJshgg = (android.widget.TextView) bindings[20];
        this.tvMbspti = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvScount = (android.widget.TextView) bindings[4];
        this.tvScount.setTag(null);
        this.tvSearchPrice = (android.widget.TextView) bindings[3];
        this.tvSearchPrice.setTag(null);
        this.tvSname = (android.widget.TextView) bindings[1];
        this.tvSname.setTag(null);
        this.tvSpjgti = (android.widget.TextView) bindings[18];
        this.tvSszsjgti = (android.widget.TextView) bindings[19];
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2000 is set, yet that bit appears in every mask in executeBindings, so
                // this one bit makes all eleven bound views refresh without touching the
                // per-property bits.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x2000 alone, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel ViewModel) {
        // Moves the listener in observer slot 0 from the old view model to this one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the whole view model, so every getter is called again on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel) object, fieldId);
            case 1 :
                return onChangeTaskDataView((com.bravonia.xwc.data.TaskData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view model property id to its own dirty bit; unknown ids return false and leave
     * the views alone. Example: a change to comShop1Price sets 0x80; in executeBindings only the
     * mask 0x2081 matches it, so only tvCom1price is read and rewritten.
     */
    private boolean onChangeViewModel(com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.buyNumString: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.comNoteVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.comShop1BuyNum: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.comShop1Price: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.comShop1Visibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.comShop2BuyNum: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.comShop2Price: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.comShop2Visibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.dealPrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.searchPrice: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A replaced TaskData object sets 0x2, which also makes executeBindings move the
            // slot-1 listener onto the new object.
            case BR.taskData: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Changes raised by the TaskData itself: _all marks the whole object with 0x2 and sname marks
     * 0x1000; both fall inside mask 0x3003, which refreshes only tvSname.
     */
    private boolean onChangeTaskDataView(com.bravonia.xwc.data.TaskData TaskDataView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.sname: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands while the views
        // are being set marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSearchPrice = null;
        java.lang.String ViewModelDealPrice = null;
        java.lang.String ViewModelComShop2Price = null;
        int ViewModelComNoteVisibility = 0;
        java.lang.String ViewModelComShop1BuyNum = null;
        // Read once into a local so the whole pass works with the same view model.
        com.bravonia.xwc.viewmodel.TaskTaoBaseViewModel ViewModel = mViewModel;
        int ViewModelComShop2Visibility = 0;
        java.lang.String TaskDataViewSname = null;
        com.bravonia.xwc.data.TaskData TaskDataView = null;
        int ViewModelComShop1Visibility = 0;
        java.lang.String ViewModelBuyNumString = null;
        java.lang.String ViewModelComShop1Price = null;
        java.lang.String ViewModelComShop2BuyNum = null;

        // 0x3fff covers all 14 bits from 0x1 to 0x2000; if none is set, no getter is called. With
        // a null view model the locals keep their defaults, so text views get null and
        // visibilities get 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask joins one property's bit with 0x1 and 0x2000; here 0x2801 is
            // comNoteVisibility (0x800) plus those two.
            if (((dirtyFlags & 0x2801L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comNoteVisibility
                        ViewModelComNoteVisibility = ViewModel.getComNoteVisibility();
                    }
            }
            if (((dirtyFlags & 0x2201L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comShop2BuyNum
                        ViewModelComShop2BuyNum = ViewModel.getComShop2BuyNum();
                    }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.dealPrice
                        ViewModelDealPrice = ViewModel.getDealPrice();
                    }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comShop1Price
                        ViewModelComShop1Price = ViewModel.getComShop1Price();
                    }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.searchPrice
                        ViewModelSearchPrice = ViewModel.getSearchPrice();
                    }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comShop1BuyNum
                        ViewModelComShop1BuyNum = ViewModel.getComShop1BuyNum();
                    }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comShop2Visibility
                        ViewModelComShop2Visibility = ViewModel.getComShop2Visibility();
                    }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.buyNumString
                        ViewModelBuyNumString = ViewModel.getBuyNumString();
                    }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comShop1Visibility
                        ViewModelComShop1Visibility = ViewModel.getComShop1Visibility();
                    }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.comShop2Price
                        ViewModelComShop2Price = ViewModel.getComShop2Price();
                    }
            }
            // 0x3003 combines the view model (0x1), taskData (0x2), sname (0x1000) and the
            // full-refresh bit, because the shown name depends on both objects.
            if (((dirtyFlags & 0x3003L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.taskData
                        TaskDataView = ViewModel.getTaskData();
                    }
                    // Runs even when TaskDataView is null, which takes the listener off any
                    // earlier TaskData. Otherwise slot 1 now watches the current TaskData, so its
                    // sname changes arrive in onChangeTaskDataView.
                    updateRegistration(1, TaskDataView);


                    if (TaskDataView != null) {
                        // read ViewModel.taskData.sname
                        TaskDataViewSname = TaskDataView.getSname();
                    }
            }
        }
        // The setters repeat the read masks, so a view is only touched when its value was read in
        // this pass; views whose bits are clear keep what they show.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.linComnote.setVisibility(ViewModelComNoteVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.rlComshop1.setVisibility(ViewModelComShop1Visibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            this.rlComshop2.setVisibility(ViewModelComShop2Visibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1num, ViewModelComShop1BuyNum);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom1price, ViewModelComShop1Price);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2num, ViewModelComShop2BuyNum);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCom2price, ViewModelComShop2Price);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ViewModelSearchPrice);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvScount, ViewModelBuyNumString);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPrice, ViewModelDealPrice);
        }
        if ((dirtyFlags & 0x3003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSname, TaskDataViewSname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default binding component; with attachToRoot true the new tree is added to
     * root.
     */
    public static ViewTaskinfoPayBaseinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayBaseinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root through the
        // given component.
        return android.databinding.DataBindingUtil.<ViewTaskinfoPayBaseinfoBinding>inflate(inflater, R.layout.view_taskinfo_pay_baseinfo, root, attachToRoot, bindingComponent);
    }
    public static ViewTaskinfoPayBaseinfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayBaseinfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree is not attached, then checks and binds its root
        // through bind.
        return bind(inflater.inflate(R.layout.view_taskinfo_pay_baseinfo, null, false), bindingComponent);
    }
    public static ViewTaskinfoPayBaseinfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTaskinfoPayBaseinfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root marker is accepted; any other view,
        // including one with no tag, throws RuntimeException.
        if (!"layout/view_taskinfo_pay_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTaskinfoPayBaseinfoBinding(bindingComponent, view);
    }
}
