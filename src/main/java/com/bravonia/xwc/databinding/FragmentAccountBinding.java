/*
 * Binds fragment_account to a UserModel: six views are looked up by id, and ten TextViews, indices
 * 1 to 10, take text from the model. setUserModel registers the model in observable slot 0, so any
 * property change it reports sets bit 0x1 through onFieldChange. executeBindings takes a snapshot
 * of the flags, clears them, reads the ten strings from the model and writes them in one loop. A
 * null model clears all ten texts.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.xwc.R;
import com.bravonia.xwc.model.UserModel;
import com.bravonia.xwc.widgets.myswiperefreshlayout.MySwipeRefreshLayout;

/**
 * Binds fragment_account to a UserModel: name, ID, level and the status of the ID card, bank card,
 * QQ and the four shop accounts. userModel has no BR id, so setVariable accepts nothing; any
 * property change of the model rereads every text (bit 0x1), 0x2 is a full refresh.
 */
public class FragmentAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take indices 11 to 16; indices 1 to 10 are the untagged bound TextViews,
        // and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.headLayout, 12);
        sViewsWithIds.put(R.id.avatarImage, 13);
        sViewsWithIds.put(R.id.canChangeAvatarView, 14);
        sViewsWithIds.put(R.id.infoLayout, 15);
        sViewsWithIds.put(R.id.levelLayout, 16);
    }
    // views
    public final ImageView avatarImage;
    public final ImageView canChangeAvatarView;
    public final LinearLayout headLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout levelLayout;
    public final MySwipeRefreshLayout swipeRefreshLayout;
    private final LinearLayout mboundView0;
    /**
     * Holds the ten bound TextViews in layout order, so index i here is mapping index i + 1.
     */
    private final TextView[] mboundTexts = new TextView[10];
    // variables
    private UserModel mUserModel;
    private long mDirtyFlags = -1L;

    public FragmentAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setUserModel fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // 17 slots: the root, ten texts and six id'd views, which matches the highest index used,
        // 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[13];
        this.canChangeAvatarView = (ImageView) bindings[14];
        this.headLayout = (LinearLayout) bindings[12];
        this.infoLayout = (LinearLayout) bindings[15];
        this.levelLayout = (LinearLayout) bindings[16];
        this.swipeRefreshLayout = (MySwipeRefreshLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < mboundTexts.length; i++) {
            // The offset skips the root; for example, mboundTexts[0] is bindings[1] and
            // mboundTexts[9] is bindings[10].
            mboundTexts[i] = (TextView) bindings[i + 1];
            mboundTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass even before any model is set, so the texts are written
                // once at startup.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setUserModel(UserModel userModel) {
        // Registration comes first, so the listener moves from the old model to the new one;
        // passing null drops the listener.
        updateRegistration(0, userModel);
        this.mUserModel = userModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than running it now; many changes in a row result in a
        // single pass.
        super.requestRebind();
    }

    public UserModel getUserModel() {
        return mUserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so the fieldId is ignored and every property change
        // rereads all ten texts.
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class to request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Returns early only when neither the model bit 0x1 nor the full-refresh bit 0x2 is set;
        // for example, flags of 0x1 or 0x2 both go on.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        UserModel userModel = mUserModel;
        // Order of the texts: binding_1 to binding_10 in fragment_account.
        String[] texts = new String[mboundTexts.length];
        // With a null model the array keeps ten nulls, and the loop below clears every TextView.
        if (userModel != null) {
            texts[0] = userModel.getUserNameString();
            texts[1] = userModel.getUserIDString();
            texts[2] = userModel.getLevelString();
            texts[3] = userModel.getIDCardDetailString();
            texts[4] = userModel.getBankDetailString();
            texts[5] = userModel.getQQDetailString();
            texts[6] = userModel.getBuyerStatusDetailString();
            texts[7] = userModel.getMELISHUOBuyerStatusDetailString();
            texts[8] = userModel.getJDBuyerStatusDetailString();
            texts[9] = userModel.getMGJBuyerStatusDetailString();
        }
        for (int i = 0; i < mboundTexts.length; i++) {
            // Each text goes through the data binding adapter, which skips the set when the text
            // has not changed.
            TextViewBindingAdapter.setText(mboundTexts[i], texts[i]);
        }
    }

    public static FragmentAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; any other tag, or none, throws.
        if (!"layout/fragment_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountBinding(bindingComponent, view);
    }
}
