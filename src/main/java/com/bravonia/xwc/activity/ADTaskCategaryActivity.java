/*
 * Screen offering three ad-reward channels, one per tappable layout. onCreate wires the header
 * buttons and the three layouts to the shared onClick. It then initializes each ad SDK with the
 * same stored user id read from key_userid. onClick opens the matching SDK's offer wall or ad
 * view. onDestroy reports the exit to the offers manager and closes the connection opened in
 * onCreate.
 */
package com.bravonia.xwc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.datouniao.AdPublisher.AppConnect;
import com.xiaowangc.AdTracker;
import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;

import net.youmi.android.offers.OffersBrowserConfig;
import net.youmi.android.offers.OffersManager;

public class ADTaskCategaryActivity extends BaseActivity {

    AppConnect appConnect;
    RelativeLayout offersWallLayout, adLayout, adsOffersLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_adtask_categary);

        mBackButton = (ImageButton) findViewById(R.id.backButton);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.chatButton);
        mChatButton.setOnClickListener(this);
        mTitleButton = (Button) findViewById(R.id.titleButton);
        mTitleButton.setText("广告赚金");

        offersWallLayout = (RelativeLayout) findViewById(R.id.offersWallLayout);
        offersWallLayout.setOnClickListener(this);
        adLayout = (RelativeLayout) findViewById(R.id.adLayout);
        adLayout.setOnClickListener(this);
        adsOffersLayout = (RelativeLayout) findViewById(R.id.adsOffersLayout);
        adsOffersLayout.setOnClickListener(this);

        //有米
        // 初始化接口
        OffersManager.getInstance(this.getApplicationContext()).setCustomUserId(
                XwcApplication.getInstance().getString("key_userid"));
        // The launch report here is paired with onAppExit in onDestroy, so the two calls must stay
        // in matching lifecycle callbacks.
        OffersManager.getInstance(this.getApplicationContext()).onAppLaunch();
        OffersBrowserConfig.setBrowserTitleText("有米");
        OffersBrowserConfig.setPointsLayoutVisibility(false);
        OffersBrowserConfig.setBrowserTitleBackgroundColor(getResources().getColor(R.color.common_base_app_orange));

        // Like the two other SDKs, this one is tied to the same key_userid value, so all three
        // channels see one user id.
        AdTracker.init(this, XwcApplication.getInstance().getString("key_userid"));

        appConnect = AppConnect.getInstance(getApplicationContext(), XwcApplication.getInstance().getString("key_userid"));
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first because the back and chat buttons registered in onCreate
        // also route here; the checks below only cover the three ad layouts.
        super.onClick(v);

        if (v.getId() == R.id.offersWallLayout) {
            OffersManager.getInstance(this).showOffersWall();
        } else if (v.getId() == R.id.adLayout) {
            AdTracker.show(this);
        } else if (v.getId() == R.id.adsOffersLayout) {
            appConnect.ShowAdsOffers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OffersManager.getInstance(this).onAppExit();
        // appConnect is only assigned at the end of onCreate, so it is checked before closing.
        if (appConnect != null) {
            appConnect.close();
        }
    }
}
