/*
 * Base behaviour shared by the side-menu fragments. The host forwards broadcasts, back presses and
 * refresh requests through fixed entry points, and each entry point hands off to a hook that a
 * screen may override; the default hooks do nothing or report that nothing is left to go back to.
 * The class also turns failed server results and network exceptions into short toasts. A server
 * status of "102" additionally logs the user out and sends them to the login screen.
 */
package com.bravonia.xwc.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.utils.Util;

/**
 * Base of the side-menu screens. Each pair of names below is one job: the first name is the one
 * the host calls, the second the one a screen may override.
 */
public class BaseFragment extends Fragment {
    protected ImageButton menuButton;
    protected ImageButton rightButton;
    protected ImageButton helpButton;
    protected ImageButton headerBackButton;
    protected ImageView rightIcon;
    protected ImageView titleImage;
    protected ImageView placeholderView;
    /**
     * Paging state for subclasses that load lists: it starts at the first page, with zero offset
     * and ten items per page.
     */
    protected int page = 1;
    protected int offset = 0;
    protected int pageSize = 10;

    public void onReceive(Context context, Intent intent) {
        handleBroadcast(context, intent);
    }

    public void handleBroadcast(Context context, Intent intent) {
    }

    /**
     * @return true when the screen has nothing left to go back to
     */
    public boolean onBackPressed() {
        return handleBackPressed();
    }

    /**
     * The default returns true, so a screen that does not override it never keeps a back press for
     * itself.
     */
    public boolean handleBackPressed() {
        return true;
    }

    public void onRefresh() {
        loadMessages();
    }

    public void loadMessages() {
    }

    public void onHttpError(BaseResult result) {
        // Callbacks can arrive after the fragment has been detached. Without an activity there is
        // no context for the toast or the login intent, so nothing is done at all.
        if (getActivity() == null) {
            return;
        }
        Util.toastShortShow(getActivity().getApplicationContext(), result.getMsg());
        // Only status "102" leads to logout. Every other failed result just shows its message and
        // leaves the user on the current screen.
        if ("102".equals(result.getStatus())) {
            XwcApplication.getInstance().logout();
            Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void onHeepException(Exception e) {
        if (getActivity() != null) {
            Util.toastShortShow(getActivity().getApplicationContext(), "网络请求失败");
        }
    }
}
