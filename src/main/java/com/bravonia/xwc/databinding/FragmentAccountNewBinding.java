/*
 * Binds the fragment_account_new layout to an AccountViewModel. It looks up the layout's views
 * once, listens to the view model for property changes, and copies changed values into the text,
 * text colour and visibility of those views. Pending changes are kept as bits in one long of dirty
 * flags: setViewModel, onChangeViewModel and invalidateAll set bits, and executeBindings takes a
 * snapshot, clears them and refreshes only the views whose bits are set. Bit 0x1 (view model
 * replaced, or all its properties changed) and bit 0x2000000 (full invalidation) are in every
 * view's mask, so either one refreshes every bound view. Instances come from the static inflate
 * and bind methods, which end in the constructor; a caller then sets the view model, and the
 * binding framework runs executeBindings when a rebind is due.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

/**
 * Holds the views as fields, the current view model and the dirty flags. Every read and write of
 * the flags is inside synchronized(this), so a property callback on one thread and a binding pass
 * on another cannot lose each other's bits.
 */
public class FragmentAccountNewBinding extends ViewDataBinding {

    /**
     * Null here means mapBindings has no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 18 to 43 of the array that mapBindings fills. None of these
     * views gets a value from the view model; slots 0 to 17 are the views that executeBindings
     * writes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_myheader, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.iv_point, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.btn_chat, 22);
        sViewsWithIds.put(R.id.swipe_container, 23);
        sViewsWithIds.put(R.id.layout_header, 24);
        sViewsWithIds.put(R.id.ub_option, 25);
        sViewsWithIds.put(R.id.img_head, 26);
        sViewsWithIds.put(R.id.layout_username, 27);
        sViewsWithIds.put(R.id.layout_userid, 28);
        sViewsWithIds.put(R.id.layout_userlevel, 29);
        sViewsWithIds.put(R.id.layout_loginpwd, 30);
        sViewsWithIds.put(R.id.layout_idcard, 31);
        sViewsWithIds.put(R.id.tv_sfzxx, 32);
        sViewsWithIds.put(R.id.layout_bind_bank, 33);
        sViewsWithIds.put(R.id.tv_bank, 34);
        sViewsWithIds.put(R.id.yhk_xjt, 35);
        sViewsWithIds.put(R.id.layout_qq, 36);
        sViewsWithIds.put(R.id.tv_qqhao, 37);
        sViewsWithIds.put(R.id.qq_xjt, 38);
        sViewsWithIds.put(R.id.layout_bind_tbbuyer, 39);
        sViewsWithIds.put(R.id.tv_bdtbmh, 40);
        sViewsWithIds.put(R.id.layout_bind_mlsbuyer, 41);
        sViewsWithIds.put(R.id.layout_bind_jdbuyer, 42);
        sViewsWithIds.put(R.id.layout_bind_mgjbuyer, 43);
    }
    // views
    public final android.widget.ImageButton btnBack;
    public final android.widget.ImageButton btnChat;
    public final android.widget.ImageView imgHead;
    public final android.widget.ImageView ivPoint;
    public final android.widget.RelativeLayout layoutBindBank;
    public final android.widget.RelativeLayout layoutBindJdbuyer;
    public final android.widget.RelativeLayout layoutBindMgjbuyer;
    public final android.widget.RelativeLayout layoutBindMlsbuyer;
    public final android.widget.RelativeLayout layoutBindTbbuyer;
    public final android.widget.RelativeLayout layoutHeader;
    public final android.widget.RelativeLayout layoutIdcard;
    public final android.widget.RelativeLayout layoutLoginpwd;
    public final android.widget.RelativeLayout layoutMyheader;
    public final android.widget.RelativeLayout layoutQq;
    public final android.widget.RelativeLayout layoutUserid;
    public final android.widget.RelativeLayout layoutUserlevel;
    public final android.widget.RelativeLayout layoutUsername;
    /**
     * The private mboundView fields are reached only inside this class: slot 0 is the root frame,
     * which gets no value, while slots 8, 15, 16 and 17 get their visibility, text or colour in
     * executeBindings.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.RelativeLayout mboundView8;
    public final android.widget.ImageButton qqXjt;
    public final com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout swipeContainer;
    public final android.widget.TextView tvBank;
    /**
     * Several public text views, this one included, are also written by executeBindings. Text or
     * colour set on them from outside is replaced at the next pass whose flags include that view's
     * bit.
     */
    public final android.widget.TextView tvBankAccount;
    public final android.widget.TextView tvBankBankname;
    public final android.widget.TextView tvBanktag;
    public final android.widget.TextView tvBdtbmh;
    public final android.widget.TextView tvBuyertag;
    public final android.widget.TextView tvDetailBank;
    public final android.widget.TextView tvDetailBuyer;
    public final android.widget.TextView tvDetailIdcard;
    public final android.widget.TextView tvDetailQq;
    public final android.widget.TextView tvIdcardtag;
    public final android.widget.TextView tvQq;
    public final android.widget.TextView tvQqhao;
    public final android.widget.TextView tvSfzxx;
    public final android.widget.Button tvTitle;
    public final android.widget.TextView tvUserid;
    public final android.widget.TextView tvUserlevel;
    public final android.widget.TextView tvUsername;
    public final android.widget.ImageButton ubOption;
    public final android.widget.ImageButton yhkXjt;
    // variables
    private com.bravonia.xwc.viewmodel.AccountViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to the base constructor reserves one observable slot, the view model under
     * local id 0, which updateRegistration and onFieldChange use. mDirtyFlags starts at -1, so
     * every bit is set until invalidateAll below replaces it with the single full-invalidation
     * bit.
     */
    public FragmentAccountNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 44-entry array. Slots 0 to 17 are the views written by this binding, and slots
        // 18 to 43 follow sViewsWithIds. Each cast below must match the view type in the layout,
        // or the constructor fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageButton) bindings[19];
        this.btnChat = (android.widget.ImageButton) bindings[22];
        this.imgHead = (android.widget.ImageView) bindings[26];
        this.ivPoint = (android.widget.ImageView) bindings[20];
        this.layoutBindBank = (android.widget.RelativeLayout) bindings[33];
        this.layoutBindJdbuyer = (android.widget.RelativeLayout) bindings[42];
        this.layoutBindMgjbuyer = (android.widget.RelativeLayout) bindings[43];
        this.layoutBindMlsbuyer = (android.widget.RelativeLayout) bindings[41];
        this.layoutBindTbbuyer = (android.widget.RelativeLayout) bindings[39];
        this.layoutHeader = (android.widget.RelativeLayout) bindings[24];
        this.layoutIdcard = (android.widget.RelativeLayout) bindings[31];
        this.layoutLoginpwd = (android.widget.RelativeLayout) bindings[30];
        this.layoutMyheader = (android.widget.RelativeLayout) bindings[18];
        this.layoutQq = (android.widget.RelativeLayout) bindings[36];
        this.layoutUserid = (android.widget.RelativeLayout) bindings[28];
        this.layoutUserlevel = (android.widget.RelativeLayout) bindings[29];
        this.layoutUsername = (android.widget.RelativeLayout) bindings[27];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setTag(null) clears the tag left on each written view (slots 0 to 17) once mapBindings
        // has located it. Views in slots 18 and up keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.qqXjt = (android.widget.ImageButton) bindings[38];
        this.swipeContainer = (com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout) bindings[23];
        this.tvBank = (android.widget.TextView) bindings[34];
        this.tvBankAccount = (android.widget.TextView) bindings[10];
        this.tvBankAccount.setTag(null);
        this.tvBankBankname = (android.widget.TextView) bindings[9];
        this.tvBankBankname.setTag(null);
        this.tvBanktag = (android.widget.TextView) bindings[6];
        this.tvBanktag.setTag(null);
        this.tvBdtbmh = (android.widget.TextView) bindings[40];
        this.tvBuyertag = (android.widget.TextView) bindings[13];
        this.tvBuyertag.setTag(null);
        this.tvDetailBank = (android.widget.TextView) bindings[7];
        this.tvDetailBank.setTag(null);
        this.tvDetailBuyer = (android.widget.TextView) bindings[14];
        this.tvDetailBuyer.setTag(null);
        this.tvDetailIdcard = (android.widget.TextView) bindings[5];
        this.tvDetailIdcard.setTag(null);
        this.tvDetailQq = (android.widget.TextView) bindings[12];
        this.tvDetailQq.setTag(null);
        this.tvIdcardtag = (android.widget.TextView) bindings[4];
        this.tvIdcardtag.setTag(null);
        this.tvQq = (android.widget.TextView) bindings[11];
        this.tvQq.setTag(null);
        this.tvQqhao = (android.widget.TextView) bindings[37];
        this.tvSfzxx = (android.widget.TextView) bindings[32];
        this.tvTitle = (android.widget.Button) bindings[21];
        this.tvUserid = (android.widget.TextView) bindings[2];
        this.tvUserid.setTag(null);
        this.tvUserlevel = (android.widget.TextView) bindings[3];
        this.tvUserlevel.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[1];
        this.tvUsername.setTag(null);
        this.ubOption = (android.widget.ImageButton) bindings[25];
        this.yhkXjt = (android.widget.ImageButton) bindings[35];
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view. invalidateAll then schedules a first pass that fills every written view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR loses nothing, because 0x2000000 is part of every
                // mask in executeBindings and so already covers any bit that was pending.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules a pass instead of running executeBindings now, so the views
        // change only when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the -1 start value, means some view has not yet
            // received its latest value. executeBindings zeroes the flags, so this returns false
            // right after a pass until a new change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. BR.viewModel is the only variable of this layout, and its
     * cast throws if the object is not an AccountViewModel. Every other id returns false, so the
     * caller can tell that the variable was not taken.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((com.bravonia.xwc.viewmodel.AccountViewModel) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.bravonia.xwc.viewmodel.AccountViewModel viewModel) {
        // updateRegistration puts the property-change listener on the given view model under local
        // id 0, which is how later notifications from it reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model makes the next pass re-read
            // all 24 properties and rewrite every written view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object itself that its viewModel variable changed. This
        // is separate from the view refresh that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.bravonia.xwc.viewmodel.AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bravonia.xwc.viewmodel.AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a BR property id into one dirty bit and returns true. BR._all sets 0x1, which
     * refreshes every view; an id not listed returns false, so changes to other view-model
     * properties do not trigger a pass. The bits do not follow BR order: userNameString is 0x2,
     * userIDString 0x4, levelString 0x8, and so on up to MGJBuyerStatusDetailString at 0x1000000.
     */
    private boolean onChangeViewModel(com.bravonia.xwc.viewmodel.AccountViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bankDetailString) {
            // bankDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bankNameString) {
            // bankNameString
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.bankNameViewVisibility) {
            // bankNameViewVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bankStatusDetailColor) {
            // bankStatusDetailColor
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bankTagString) {
            // bankTagString
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bankTextString) {
            // bankTextString
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.buyerStatusDetailColor) {
            // buyerStatusDetailColor
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.buyerStatusDetailString) {
            // buyerStatusDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.buyerTagString) {
            // buyerTagString
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardDetailString) {
            // IDCardDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardStatusDetailColor) {
            // IDCardStatusDetailColor
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.iDCardTagString) {
            // IDCardTagString
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.jDBuyerStatusDetailColor) {
            // JDBuyerStatusDetailColor
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.jDBuyerStatusDetailString) {
            // JDBuyerStatusDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.levelString) {
            // levelString
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mELISHUOBuyerStatusDetailColor) {
            // MELISHUOBuyerStatusDetailColor
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.mELISHUOBuyerStatusDetailString) {
            // MELISHUOBuyerStatusDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.mGJBuyerStatusDetailColor) {
            // MGJBuyerStatusDetailColor
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.mGJBuyerStatusDetailString) {
            // MGJBuyerStatusDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.qQDetailString) {
            // QQDetailString
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.qQTagColor) {
            // QQTagColor
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.qQTagString) {
            // QQTagString
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.userIDString) {
            // userIDString
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userNameString) {
            // userNameString
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property ids not listed above leave the flags as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized step means a notification that arrives
        // during the rest of this pass sets fresh bits and leads to another pass. It is not wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at 0 or null and keeps that value when the view model is null. The
        // writes below still run for their dirty bits, so a null view model gives null text,
        // colour 0 (fully transparent) and visibility 0 (View.VISIBLE).
        int viewModelQQTagColor = 0;
        java.lang.String viewModelIDCardTag = null;
        java.lang.String viewModelUserIDString = null;
        int viewModelIDCardStatusDetailColor = 0;
        java.lang.String viewModelJDBuyerStatusDetailString = null;
        java.lang.String viewModelQQDetailString = null;
        java.lang.String viewModelBuyerStatusDetailString = null;
        java.lang.String viewModelBankDetailString = null;
        java.lang.String viewModelBankTextString = null;
        int viewModelMGJBuyerStatusDetailColor = 0;
        int viewModelBuyerStatusDetailColor = 0;
        int viewModelBankStatusDetailColor = 0;
        java.lang.String viewModelIDCardDetailString = null;
        int viewModelBankNameViewVisibility = 0;
        java.lang.String viewModelBankNameString = null;
        java.lang.String viewModelBankTag = null;
        java.lang.String viewModelLevelString = null;
        java.lang.String viewModelBuyerTag = null;
        java.lang.String viewModelMGJBuyerStatusDetailString = null;
        // Reading mViewModel once into a local makes the whole pass use one object, even if
        // setViewModel runs during the pass.
        com.bravonia.xwc.viewmodel.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameString = null;
        java.lang.String viewModelMELISHUOBuyerStatusDetailString = null;
        java.lang.String viewModelQQTagString = null;
        int viewModelJDBuyerStatusDetailColor = 0;
        int viewModelMELISHUOBuyerStatusDetailColor = 0;

        // 0x3ffffff covers bits 0 through 25, which is every flag this class sets, so the read
        // phase is skipped only when no bit is pending.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

                // Each mask is 0x2000000 | 0x1 | the property's own bit. For example, a QQTagColor
                // notification sets 0x4000, and 0x4000 & 0x2004001 is non-zero, so only this
                // getter and tvQq.setTextColor run. All the other masks give 0, and their views
                // stay as they are.
                if ((dirtyFlags & 0x2004001L) != 0 && viewModel != null) {
                    // read viewModel.QQTagColor
                    viewModelQQTagColor = viewModel.getQQTagColor();
                }
                if ((dirtyFlags & 0x2000011L) != 0 && viewModel != null) {
                    // read viewModel.IDCardTagString
                    viewModelIDCardTag = viewModel.getIDCardTagString();
                }
                if ((dirtyFlags & 0x2000005L) != 0 && viewModel != null) {
                    // read viewModel.userIDString
                    viewModelUserIDString = viewModel.getUserIDString();
                }
                if ((dirtyFlags & 0x2000041L) != 0 && viewModel != null) {
                    // read viewModel.IDCardStatusDetailColor
                    viewModelIDCardStatusDetailColor = viewModel.getIDCardStatusDetailColor();
                }
                if ((dirtyFlags & 0x2400001L) != 0 && viewModel != null) {
                    // read viewModel.JDBuyerStatusDetailString
                    viewModelJDBuyerStatusDetailString = viewModel.getJDBuyerStatusDetailString();
                }
                if ((dirtyFlags & 0x2008001L) != 0 && viewModel != null) {
                    // read viewModel.QQDetailString
                    viewModelQQDetailString = viewModel.getQQDetailString();
                }
                if ((dirtyFlags & 0x2040001L) != 0 && viewModel != null) {
                    // read viewModel.buyerStatusDetailString
                    viewModelBuyerStatusDetailString = viewModel.getBuyerStatusDetailString();
                }
                if ((dirtyFlags & 0x2000201L) != 0 && viewModel != null) {
                    // read viewModel.bankDetailString
                    viewModelBankDetailString = viewModel.getBankDetailString();
                }
                if ((dirtyFlags & 0x2001001L) != 0 && viewModel != null) {
                    // read viewModel.bankTextString
                    viewModelBankTextString = viewModel.getBankTextString();
                }
                if ((dirtyFlags & 0x2800001L) != 0 && viewModel != null) {
                    // read viewModel.MGJBuyerStatusDetailColor
                    viewModelMGJBuyerStatusDetailColor = viewModel.getMGJBuyerStatusDetailColor();
                }
                if ((dirtyFlags & 0x2020001L) != 0 && viewModel != null) {
                    // read viewModel.buyerStatusDetailColor
                    viewModelBuyerStatusDetailColor = viewModel.getBuyerStatusDetailColor();
                }
                if ((dirtyFlags & 0x2000101L) != 0 && viewModel != null) {
                    // read viewModel.bankStatusDetailColor
                    viewModelBankStatusDetailColor = viewModel.getBankStatusDetailColor();
                }
                if ((dirtyFlags & 0x2000021L) != 0 && viewModel != null) {
                    // read viewModel.IDCardDetailString
                    viewModelIDCardDetailString = viewModel.getIDCardDetailString();
                }
                if ((dirtyFlags & 0x2000401L) != 0 && viewModel != null) {
                    // read viewModel.bankNameViewVisibility
                    viewModelBankNameViewVisibility = viewModel.getBankNameViewVisibility();
                }
                if ((dirtyFlags & 0x2000801L) != 0 && viewModel != null) {
                    // read viewModel.bankNameString
                    viewModelBankNameString = viewModel.getBankNameString();
                }
                if ((dirtyFlags & 0x2000081L) != 0 && viewModel != null) {
                    // read viewModel.bankTagString
                    viewModelBankTag = viewModel.getBankTagString();
                }
                if ((dirtyFlags & 0x2000009L) != 0 && viewModel != null) {
                    // read viewModel.levelString
                    viewModelLevelString = viewModel.getLevelString();
                }
                if ((dirtyFlags & 0x2010001L) != 0 && viewModel != null) {
                    // read viewModel.buyerTagString
                    viewModelBuyerTag = viewModel.getBuyerTagString();
                }
                if ((dirtyFlags & 0x3000001L) != 0 && viewModel != null) {
                    // read viewModel.MGJBuyerStatusDetailString
                    viewModelMGJBuyerStatusDetailString = viewModel.getMGJBuyerStatusDetailString();
                }
                if ((dirtyFlags & 0x2000003L) != 0 && viewModel != null) {
                    // read viewModel.userNameString
                    viewModelUserNameString = viewModel.getUserNameString();
                }
                if ((dirtyFlags & 0x2100001L) != 0 && viewModel != null) {
                    // read viewModel.MELISHUOBuyerStatusDetailString
                    viewModelMELISHUOBuyerStatusDetailString = viewModel.getMELISHUOBuyerStatusDetailString();
                }
                if ((dirtyFlags & 0x2002001L) != 0 && viewModel != null) {
                    // read viewModel.QQTagString
                    viewModelQQTagString = viewModel.getQQTagString();
                }
                if ((dirtyFlags & 0x2200001L) != 0 && viewModel != null) {
                    // read viewModel.JDBuyerStatusDetailColor
                    viewModelJDBuyerStatusDetailColor = viewModel.getJDBuyerStatusDetailColor();
                }
                if ((dirtyFlags & 0x2080001L) != 0 && viewModel != null) {
                    // read viewModel.MELISHUOBuyerStatusDetailColor
                    viewModelMELISHUOBuyerStatusDetailColor = viewModel.getMELISHUOBuyerStatusDetailColor();
                }
        }
        // Write phase: each view update is guarded by the same mask as the read that produced its
        // value, so a view is touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x2080001L) != 0) {

                // Each status view has separate bits for colour and text, so a change to one
                // rewrites only that attribute. The same holds for mboundView16, mboundView17,
                // tvDetailBank, tvDetailBuyer, tvDetailIdcard and tvQq.
                this.mboundView15.setTextColor(viewModelMELISHUOBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the new text has the
                // same content as the current text. Repeated passes with unchanged strings
                // therefore do not reset the view's text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMELISHUOBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

                this.mboundView16.setTextColor(viewModelJDBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x2400001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelJDBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

                this.mboundView17.setTextColor(viewModelMGJBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMGJBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2000401L) != 0) {

                // The value goes straight to View.setVisibility, so the view model must supply
                // View.VISIBLE, INVISIBLE or GONE. With no view model it gets 0, which is VISIBLE.
                this.mboundView8.setVisibility(viewModelBankNameViewVisibility);
        }
        if ((dirtyFlags & 0x2001001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccount, viewModelBankTextString);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankBankname, viewModelBankNameString);
        }
        if ((dirtyFlags & 0x2000081L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBanktag, viewModelBankTag);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyertag, viewModelBuyerTag);
        }
        if ((dirtyFlags & 0x2000101L) != 0) {

                this.tvDetailBank.setTextColor(viewModelBankStatusDetailColor);
        }
        if ((dirtyFlags & 0x2000201L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBank, viewModelBankDetailString);
        }
        if ((dirtyFlags & 0x2020001L) != 0) {

                this.tvDetailBuyer.setTextColor(viewModelBuyerStatusDetailColor);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBuyer, viewModelBuyerStatusDetailString);
        }
        if ((dirtyFlags & 0x2000021L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailIdcard, viewModelIDCardDetailString);
        }
        if ((dirtyFlags & 0x2000041L) != 0) {

                this.tvDetailIdcard.setTextColor(viewModelIDCardStatusDetailColor);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailQq, viewModelQQDetailString);
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdcardtag, viewModelIDCardTag);
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

                // tvQq receives both QQTagString and QQTagColor, each under its own bit, 0x2000
                // for the text and 0x4000 for the colour.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, viewModelQQTagString);
        }
        if ((dirtyFlags & 0x2004001L) != 0) {

                this.tvQq.setTextColor(viewModelQQTagColor);
        }
        if ((dirtyFlags & 0x2000005L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserid, viewModelUserIDString);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserlevel, viewModelLevelString);
        }
        if ((dirtyFlags & 0x2000003L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameString);
        }
    }
    /**
     * Uses the default binding component that DataBindingUtil holds.
     */
    public static FragmentAccountNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout with the given parent and attach flag and
        // returns the binding for its root. The cast to this class holds because this class binds
        // that layout resource.
        return (FragmentAccountNewBinding)DataBindingUtil.inflate(inflater, com.bravonia.xwc.R.layout.fragment_account_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentAccountNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root-tag
        // check below runs on the fresh view.
        return bind(inflater.inflate(com.bravonia.xwc.R.layout.fragment_account_new, null, false), bindingComponent);
    }
    public static FragmentAccountNewBinding bind(android.view.View view) {
        // Uses the default binding component, as the inflate overloads above do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_account_new_0. Any other tag,
        // including null from a view of a different layout, throws here before any binding is
        // built. Without this check the slot casts in the constructor would not fit such a view.
        if (!"layout/fragment_account_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountNewBinding(bindingComponent, view);
    }
}
