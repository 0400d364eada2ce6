// Stand-in for the Youmi offers SDK: the offer wall is not available here, so every call does nothing.
package net.youmi.android.offers;

import android.content.Context;

public class OffersManager {
    private static final OffersManager INSTANCE = new OffersManager();

    public static OffersManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setCustomUserId(String userId) {
    }

    public void onAppLaunch() {
    }

    public void showOffersWall() {
    }

    public void onAppExit() {
    }
}
