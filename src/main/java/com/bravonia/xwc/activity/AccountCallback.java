/*
 * Handles the user-info reply for MainFragment. A failed status goes to onHttpError and a network
 * error to onHeepException. On success it writes to the XwcApplication store and updates the
 * notice views first, and only then starts the ad request.
 */
package com.bravonia.xwc.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.data.AdPromoteTaskResult;
import com.bravonia.xwc.data.LoginResult;
import com.bravonia.xwc.data.NoticeData;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.image.GIFHelper;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Stores the signed-in user's level, name and avatar for the home screen and the menu, shows the
 * latest notice, then loads the home ad: its GIF into the ad view and the ad itself as the view's tag, which a tap
 * opens.
 */
public class AccountCallback extends StringCallback {
    private final MainFragment fragment;

    public AccountCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        LoginResult result = JSON.parseObject(response, LoginResult.class);
        if (!result.isSuccess()) {
            fragment.onHttpError(result);
            return;
        }
        UserData user = result.getUser();
        XwcApplication app = XwcApplication.getInstance();
        app.putString("key_level", String.valueOf(user.getUlevel()));
        app.putString("key_username", user.getUsername());
        // A null avatar keeps the stored one rather than erasing it.
        if (user.getAvatar() != null) {
            app.putString("key_avatar", user.getAvatar());
        }
        // The reply is parsed a second time as a plain JSON object so the notice can be read by
        // its "notice" key.
        NoticeData notice = JSON.parseObject(response).getObject("notice", NoticeData.class);
        fragment.noticeText.setText(notice == null ? "" : notice.getTitle());
        fragment.noticeLayout.setVisibility(notice == null ? View.GONE : View.VISIBLE);
        // Saves the notice's visibility as a string in the store, so it outlives this screen.
        app.putString("notice_visibility", notice == null ? "GONE" : "VISIBILE");
        OkHttpNetManager.getInstance().get("ad", null, new StringCallback() {
            @Override
            public void onResponse(String response) {
                AdPromoteTaskResult ad = JSON.parseObject(response, AdPromoteTaskResult.class);
                // If getActivity is null, the fragment has been detached by the time the ad
                // arrives, and the ad is dropped instead of touching its views.
                if (ad.isSuccess() && ad.getData() != null && fragment.getActivity() != null) {
                    // The tag is set even when the ad has no picture.
                    fragment.adImage.setTag(ad);
                    if (ad.getData().getPic() != null) {
                        GIFHelper.showGIF(fragment.adImage, ad.getData().getPic());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    @Override
    public void onError(Call call, Exception e) {
        fragment.onHeepException(e);
    }
}
