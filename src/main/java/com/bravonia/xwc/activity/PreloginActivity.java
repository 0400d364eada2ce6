/*
 * Decides on launch between the main screen and the login screen, then closes itself.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: a logged-in user goes on to the main screen; after a logout (fromsetting) or
 * without a login, the login screen opens.
 */
public class PreloginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fromsetting flag sends the user to login even while isLoggedIn still reports true.
        boolean goMain = mApplication.isLoggedIn() && !getIntent().getBooleanExtra("fromsetting", false);
        startActivity(new Intent(this, goMain ? MainActivity.class : LoginActivity.class));
        // finish removes this launcher, so Back from the next screen does not come back here.
        finish();
    }
}
