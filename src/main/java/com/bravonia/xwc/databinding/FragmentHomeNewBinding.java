/*
 * Connects the home fragment layout to a HomeFragmentViewModel: seven text views show the view
 * model's money, report, notice, message and count strings, and four containers take their
 * visibility from it. The constructor resolves all 36 view slots once. Each later change reported
 * by the view model or by the included header binding sets one bit in mDirtyFlags. executeBindings
 * takes and clears those bits, calls only the getters whose bits are set, writes only the matching
 * views, and finally runs the header's pending bindings. If no view model is set, a pass writes
 * null text and visibility 0 (View.VISIBLE) into those views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;
import com.bravonia.xwc.fragment.viewmodel.HomeFragmentViewModel;
import com.bravonia.xwc.widgets.MyBubbleLayout;
import com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class FragmentHomeNewBinding extends ViewDataBinding {
    /**
     * One include: the root at slot 0 contains actionbar_activity_main, whose binding sits at slot
     * 12 of the 36-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 13 to 35; slots 1 to 11 are the views written by executeBindings, and
     * they are found by binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnDispatch;
    public final MyBubbleLayout bubblelayout;
    public final GifImageView gifiv;
    public final ImageView iconGonggao;
    public final ImageView iconMsg;
    public final ImageView imgNewhand;
    public final ImageView imgNewhandteach;
    public final ImageView ivCircleRoate;
    public final ActionbarActivityMainBinding layoutHeader;
    public final LinearLayout layoutMoneyReport;
    public final LinearLayout layoutMoneyTotal;
    public final RelativeLayout layoutMsg;
    public final RelativeLayout layoutNewhand;
    public final RelativeLayout layoutNewhandteach;
    public final RelativeLayout layoutNotice;
    /**
     * Bits: 1 view model replaced, 2 header changed, 4 getMoneyString, 8 reMoneyString, 16
     * moneyTodayString, 32 moneyPromoteString, 64 layoutNoticeVisibility, 128 noticeString, 256
     * layoutMsgVisibility, 512 noticeMsgString, 1024 layoutNewHandVisibility, 2048
     * newHandCountString, 4096 layoutTeachVisibility, 8192 full invalidation.
     */
    private long mDirtyFlags;
    /**
     * May be null; executeBindings then falls back to null strings and visibility 0.
     */
    private HomeFragmentViewModel mViewModel;
    private final LinearLayout mboundView0;
    public final LinearLayout rlAction;
    public final RelativeLayout rlDispatch;
    public final RelativeLayout rlGetmoney;
    public final RelativeLayout rlRemoney;
    public final MySwipeRefreshLayout swipeContainer;
    public final TextView tvGetmoney;
    public final TextView tvGetmoneyTitle;
    public final TextView tvGonggaotitle;
    public final TextView tvMsg;
    public final TextView tvMsgtitle;
    public final TextView tvNewhandnum;
    public final TextView tvNotice;
    public final TextView tvRemoney;
    public final TextView tvRemoneyTitle;
    public final TextView tvReportMaster;
    public final TextView tvReportTask;
    public final TextView tvReportTitle;
    public final TextView tvTime;
    public final TextView tvTitleNewhand;
    public final TextView tvTitleNewhandteach;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"actionbar_activity_main"}, new int[]{12}, new int[]{R.layout.actionbar_activity_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 13);
        sViewsWithIds.put(R.id.gifiv, 14);
        sViewsWithIds.put(R.id.layout_money_total, 15);
        sViewsWithIds.put(R.id.rl_getmoney, 16);
        sViewsWithIds.put(R.id.tv_getmoney_title, 17);
        sViewsWithIds.put(R.id.rl_remoney, 18);
        sViewsWithIds.put(R.id.tv_remoney_title, 19);
        sViewsWithIds.put(R.id.layout_money_report, 20);
        sViewsWithIds.put(R.id.tv_report_title, 21);
        sViewsWithIds.put(R.id.icon_gonggao, 22);
        sViewsWithIds.put(R.id.tv_gonggaotitle, 23);
        sViewsWithIds.put(R.id.icon_msg, 24);
        sViewsWithIds.put(R.id.tv_msgtitle, 25);
        sViewsWithIds.put(R.id.img_newhand, 26);
        sViewsWithIds.put(R.id.tv_title_newhand, 27);
        sViewsWithIds.put(R.id.img_newhandteach, 28);
        sViewsWithIds.put(R.id.tv_title_newhandteach, 29);
        sViewsWithIds.put(R.id.bubblelayout, 30);
        sViewsWithIds.put(R.id.rl_action, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
        sViewsWithIds.put(R.id.rl_dispatch, 33);
        sViewsWithIds.put(R.id.iv_circle_roate, 34);
        sViewsWithIds.put(R.id.btn_dispatch, 35);
    }

    public FragmentHomeNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 is the
        // header binding.
        super(bindingComponent, root, 2);
        // Marks everything dirty during construction; invalidateAll at the end of the constructor
        // then replaces this with the single full-invalidation bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.btnDispatch = (Button) bindings[35];
        this.bubblelayout = (MyBubbleLayout) bindings[30];
        this.gifiv = (GifImageView) bindings[14];
        this.iconGonggao = (ImageView) bindings[22];
        this.iconMsg = (ImageView) bindings[24];
        this.imgNewhand = (ImageView) bindings[26];
        this.imgNewhandteach = (ImageView) bindings[28];
        this.ivCircleRoate = (ImageView) bindings[34];
        this.layoutHeader = (ActionbarActivityMainBinding) bindings[12];
        this.layoutMoneyReport = (LinearLayout) bindings[20];
        this.layoutMoneyTotal = (LinearLayout) bindings[15];
        // Each view that executeBindings writes has its binding tag cleared once it is mapped.
        this.layoutMsg = (RelativeLayout) bindings[7];
        this.layoutMsg.setTag(null);
        this.layoutNewhand = (RelativeLayout) bindings[9];
        this.layoutNewhand.setTag(null);
        this.layoutNewhandteach = (RelativeLayout) bindings[11];
        this.layoutNewhandteach.setTag(null);
        this.layoutNotice = (RelativeLayout) bindings[5];
        this.layoutNotice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAction = (LinearLayout) bindings[31];
        this.rlDispatch = (RelativeLayout) bindings[33];
        this.rlGetmoney = (RelativeLayout) bindings[16];
        this.rlRemoney = (RelativeLayout) bindings[18];
        this.swipeContainer = (MySwipeRefreshLayout) bindings[13];
        this.tvGetmoney = (TextView) bindings[1];
        this.tvGetmoney.setTag(null);
        this.tvGetmoneyTitle = (TextView) bindings[17];
        this.tvGonggaotitle = (TextView) bindings[23];
        this.tvMsg = (TextView) bindings[8];
        this.tvMsg.setTag(null);
        this.tvMsgtitle = (TextView) bindings[25];
        this.tvNewhandnum = (TextView) bindings[10];
        this.tvNewhandnum.setTag(null);
        this.tvNotice = (TextView) bindings[6];
        this.tvNotice.setTag(null);
        this.tvRemoney = (TextView) bindings[2];
        this.tvRemoney.setTag(null);
        this.tvRemoneyTitle = (TextView) bindings[19];
        this.tvReportMaster = (TextView) bindings[4];
        this.tvReportMaster.setTag(null);
        this.tvReportTask = (TextView) bindings[3];
        this.tvReportTask.setTag(null);
        this.tvReportTitle = (TextView) bindings[21];
        this.tvTime = (TextView) bindings[32];
        this.tvTitleNewhand = (TextView) bindings[27];
        this.tvTitleNewhandteach = (TextView) bindings[29];
        // Stores this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 is part of every read and write mask in executeBindings, so the next pass
            // refreshes all eleven bound views.
            this.mDirtyFlags = 8192;
        }
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header counts as pending for this binding too.
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((HomeFragmentViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(HomeFragmentViewModel viewModel) {
        // Moves observation on slot 0 to the new view model, so its property notifications reach
        // onChangeViewModel; passing null stops observing.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every view-model mask, so replacing the view model rereads all eleven
            // getters on the next pass.
            this.mDirtyFlags |= 1;
        }
        // Lets listeners observing this binding know its viewModel property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public HomeFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Dispatches by observed slot: 0 goes to the view model handler, 1 to the header handler, and
     * any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeFragmentViewModel) object, fieldId);
            case 1:
                return onChangeLayoutHeader((ActionbarActivityMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each property id sets exactly one bit, so only the views that depend on it are rewritten.
     * For example, a noticeString change sets 128, and only the mask 8321 (8192 + 128 + 1) matches
     * it. Ids not listed return false, so no rebind is requested.
     */
    private boolean onChangeViewModel(HomeFragmentViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // A full change on the view model sets the same bit as replacing it, which forces
            // every getter to be reread.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.getMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.layoutMsgVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.layoutNewHandVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case BR.layoutNoticeVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.layoutTeachVisibility:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case BR.moneyPromoteString:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.moneyTodayString:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.newHandCountString:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case BR.noticeMsgString:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case BR.noticeString:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.reMoneyString:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A full header change sets bit 2. This bit is left out of every view-model mask, so it only
     * leads to the header's own executePendingBindings at the end of the pass.
     */
    private boolean onChangeLayoutHeader(ActionbarActivityMainBinding layoutHeader, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a property change that arrives
        // mid-pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeFragmentViewModel viewModel = this.mViewModel;
        // These defaults are what the views receive when the view model is null: null text and
        // visibility 0.
        String viewModelNoticeString = null;
        int viewModelLayoutNewHandVisibility = 0;
        int viewModelLayoutTeachVisibility = 0;
        String viewModelGetMoneyString = null;
        String viewModelNoticeMsgString = null;
        int viewModelLayoutMsgVisibility = 0;
        String viewModelMoneyPromoteString = null;
        String viewModelNewHandCountString = null;
        int viewModelLayoutNoticeVisibility = 0;
        String viewModelReMoneyString = null;
        String viewModelMoneyTodayString = null;
        // 16381 has every bit from 1 through 8192 except 2, so a pass triggered only by the header
        // skips all the getter calls.
        if ((16381 & dirtyFlags) != 0) {
            // Each mask is 8192 + the property's own bit + 1. A getter therefore runs when its
            // property changed, when the view model was replaced, or after invalidateAll. The
            // getters are all guarded by a null view model.
            if ((8321 & dirtyFlags) != 0 && viewModel != null) {
                viewModelNoticeString = viewModel.getNoticeString();
            }
            if ((9217 & dirtyFlags) != 0 && viewModel != null) {
                viewModelLayoutNewHandVisibility = viewModel.getLayoutNewHandVisibility();
            }
            if ((12289 & dirtyFlags) != 0 && viewModel != null) {
                viewModelLayoutTeachVisibility = viewModel.getLayoutTeachVisibility();
            }
            if ((8197 & dirtyFlags) != 0 && viewModel != null) {
                viewModelGetMoneyString = viewModel.getGetMoneyString();
            }
            if ((8705 & dirtyFlags) != 0 && viewModel != null) {
                viewModelNoticeMsgString = viewModel.getNoticeMsgString();
            }
            if ((8449 & dirtyFlags) != 0 && viewModel != null) {
                viewModelLayoutMsgVisibility = viewModel.getLayoutMsgVisibility();
            }
            if ((8225 & dirtyFlags) != 0 && viewModel != null) {
                viewModelMoneyPromoteString = viewModel.getMoneyPromoteString();
            }
            if ((10241 & dirtyFlags) != 0 && viewModel != null) {
                viewModelNewHandCountString = viewModel.getNewHandCountString();
            }
            if ((8257 & dirtyFlags) != 0 && viewModel != null) {
                viewModelLayoutNoticeVisibility = viewModel.getLayoutNoticeVisibility();
            }
            if ((8201 & dirtyFlags) != 0 && viewModel != null) {
                viewModelReMoneyString = viewModel.getReMoneyString();
            }
            if ((8209 & dirtyFlags) != 0 && viewModel != null) {
                viewModelMoneyTodayString = viewModel.getMoneyTodayString();
            }
        }
        // The write masks equal the read masks, so a view is touched only in a pass where its
        // value was just reread. For example, 8449 (8192 + 256 + 1) covers the message container's
        // visibility.
        if ((8449 & dirtyFlags) != 0) {
            this.layoutMsg.setVisibility(viewModelLayoutMsgVisibility);
        }
        if ((9217 & dirtyFlags) != 0) {
            this.layoutNewhand.setVisibility(viewModelLayoutNewHandVisibility);
        }
        if ((12289 & dirtyFlags) != 0) {
            this.layoutNewhandteach.setVisibility(viewModelLayoutTeachVisibility);
        }
        if ((8257 & dirtyFlags) != 0) {
            this.layoutNotice.setVisibility(viewModelLayoutNoticeVisibility);
        }
        if ((8197 & dirtyFlags) != 0) {
            // 8197 = 8192 + 4 + 1: the withdrawable-money text is rewritten when getMoneyString
            // changes, when the view model is replaced, or on full invalidation.
            TextViewBindingAdapter.setText(this.tvGetmoney, viewModelGetMoneyString);
        }
        if ((8705 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, viewModelNoticeMsgString);
        }
        if ((10241 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvNewhandnum, viewModelNewHandCountString);
        }
        if ((8321 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvNotice, viewModelNoticeString);
        }
        if ((8201 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvRemoney, viewModelReMoneyString);
        }
        // Note the cross-wiring of names: tvReportMaster shows moneyPromoteString (mask 8225),
        // while tvReportTask below shows moneyTodayString (mask 8209).
        if ((8225 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvReportMaster, viewModelMoneyPromoteString);
        }
        if ((8209 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvReportTask, viewModelMoneyTodayString);
        }
        // The header runs last and always, since its own dirty state is tracked inside its binding
        // rather than by bit 2 here.
        this.layoutHeader.executePendingBindings();
    }

    public static FragmentHomeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which checks the layout and constructs this binding for
        // the inflated root.
        return (FragmentHomeNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_home_new, null, false), bindingComponent);
    }

    public static FragmentHomeNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; any other tag, including null, throws a
        // RuntimeException naming the tag found.
        if ("layout/fragment_home_new_0".equals(view.getTag())) {
            return new FragmentHomeNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
