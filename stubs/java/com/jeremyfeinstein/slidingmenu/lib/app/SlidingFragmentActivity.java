// Small working replacement of SlidingMenu's SlidingFragmentActivity: an Activity whose content view sits in a SlidingMenu above the behind (menu) view.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Extends plain Activity, unlike the library's SlidingFragmentActivity, which extends the support
 * FragmentActivity, so support fragment methods are not available here.
 */
public class SlidingFragmentActivity extends Activity {
    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
            super.setContentView(slidingMenu);
        }
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        getSlidingMenu().setContent(view);
    }

    public void setBehindContentView(int layoutResID) {
        getSlidingMenu().setMenu(getLayoutInflater().inflate(layoutResID, null));
    }

    public void showMenu() {
        getSlidingMenu().showMenu();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().showContent();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
