// Stand-in for the Datouniao ad SDK: the ad offers are not available here, so every call does nothing.
package com.datouniao.AdPublisher;

import android.content.Context;

public class AppConnect {
    private static final AppConnect INSTANCE = new AppConnect();

    public static AppConnect getInstance(Context context, String userId) {
        return INSTANCE;
    }

    public void ShowAdsOffers() {
    }

    public void close() {
    }
}
