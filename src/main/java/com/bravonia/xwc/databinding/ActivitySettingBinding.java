/*
 * Binds the activity_setting layout: a FrameLayout root around a LinearLayout that holds an
 * included header (LayoutHeaderBinding) and a list of RelativeLayout rows with icons. The rows
 * also hold three SwitchCompat toggles and two cache TextViews. The layout declares no variables
 * of its own. Its only work is keeping the nested header binding in step: invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the header. Bit 2 of mDirtyFlags
 * marks a full invalidation and bit 1 is set when a change comes in on local field 0, which
 * onFieldChange treats as the header.
 */
package com.bravonia.xwc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.xwc.BR;
import com.bravonia.xwc.R;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Sized 22, the same as the bindings array, so every slot can hold an included binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Assigned in the static block below, after the include table is set.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView iconBubble;
    public final ImageView iconChangepwd;
    public final ImageView iconClearcache;
    public final ImageView iconExit;
    public final ImageView iconVibrate;
    public final ImageView iconVoice;
    public final ImageView ivClose;
    public final LayoutHeaderBinding layoutHeader;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RelativeLayout rlBubble;
    public final RelativeLayout rlChangepwd;
    public final RelativeLayout rlClearcache;
    public final RelativeLayout rlExit;
    public final RelativeLayout rlGuide;
    public final RelativeLayout rlVibrate;
    public final RelativeLayout rlVoice;
    public final SwitchCompat switchBubble;
    public final SwitchCompat switchVibrate;
    public final SwitchCompat switchVoice;
    public final TextView tvCache;
    public final TextView tvTitleCache;
    private long mDirtyFlags = -1;

    static {
        // Places the layout_header include inside the view in slot 1 (the LinearLayout) and puts
        // its binding in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Plain views use slots 3 to 21; slots 0 to 2 are the root, the LinearLayout and the
        // header.
        sViewsWithIds.put(R.id.rl_changepwd, 3);
        sViewsWithIds.put(R.id.icon_changepwd, 4);
        sViewsWithIds.put(R.id.rl_clearcache, 5);
        sViewsWithIds.put(R.id.icon_clearcache, 6);
        sViewsWithIds.put(R.id.tv_title_cache, 7);
        sViewsWithIds.put(R.id.tv_cache, 8);
        sViewsWithIds.put(R.id.rl_bubble, 9);
        sViewsWithIds.put(R.id.icon_bubble, 10);
        sViewsWithIds.put(R.id.switch_bubble, 11);
        sViewsWithIds.put(R.id.rl_voice, 12);
        sViewsWithIds.put(R.id.icon_voice, 13);
        sViewsWithIds.put(R.id.switch_voice, 14);
        sViewsWithIds.put(R.id.rl_vibrate, 15);
        sViewsWithIds.put(R.id.icon_vibrate, 16);
        sViewsWithIds.put(R.id.switch_vibrate, 17);
        sViewsWithIds.put(R.id.rl_exit, 18);
        sViewsWithIds.put(R.id.icon_exit, 19);
        sViewsWithIds.put(R.id.rl_guide, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, id 0, which onFieldChange routes to the header
        // handler.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.iconBubble = (ImageView) bindings[10];
        this.iconChangepwd = (ImageView) bindings[4];
        this.iconClearcache = (ImageView) bindings[6];
        this.iconExit = (ImageView) bindings[19];
        this.iconVibrate = (ImageView) bindings[16];
        this.iconVoice = (ImageView) bindings[13];
        this.ivClose = (ImageView) bindings[21];
        // This slot holds a nested binding object, not a View, because the static table marked it
        // as an include.
        this.layoutHeader = (LayoutHeaderBinding) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags on both bound containers removes the marker strings; a later bind on
        // this root therefore fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBubble = (RelativeLayout) bindings[9];
        this.rlChangepwd = (RelativeLayout) bindings[3];
        this.rlClearcache = (RelativeLayout) bindings[5];
        this.rlExit = (RelativeLayout) bindings[18];
        this.rlGuide = (RelativeLayout) bindings[20];
        this.rlVibrate = (RelativeLayout) bindings[15];
        this.rlVoice = (RelativeLayout) bindings[12];
        this.switchBubble = (SwitchCompat) bindings[11];
        this.switchVibrate = (SwitchCompat) bindings[17];
        this.switchVoice = (SwitchCompat) bindings[14];
        this.tvCache = (TextView) bindings[8];
        this.tvTitleCache = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the header's change bit 1, so a full invalidation can be told apart
            // from a header change.
            this.mDirtyFlags = 2;
        }
        // The header is invalidated too, otherwise its own views would keep their old values after
        // a full refresh.
        this.layoutHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Our own flags are read under the lock; the header is then asked outside it, since it
        // guards its own state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is mapped; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a BR._all notification marks the header dirty; a specific field id returns false, so
     * the base class requests no rebind for it.
     */
    private boolean onChangeLayoutHeader(LayoutHeaderBinding layoutHeader, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // OR-ing keeps any pending full-invalidation bit 2; for example, 2 becomes 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * There are no expressions to evaluate, so after clearing the flags this pass only flushes the
     * header, which makes header updates appear in the same frame.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.layoutHeader.executePendingBindings();
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent and builds the binding through DataBindingUtil's layout
        // registry.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view still carrying the activity_setting marker tag is accepted; anything else
        // throws, including a root that was already bound.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
