/*
 * Checks three parts of XwcApplication: its key store through the differently named accessors,
 * logout, and the activity stack. The first test writes through one accessor family and reads
 * through the others, showing they all see the same values. The second shows that logout removes
 * the login keys but keeps flag_first_login. The third pushes three screens and pops twice.
 */
package com.bravonia.xwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XwcApplicationTest {

    private XwcApplication app;

    @Before
    public void setUp() {
        app = XwcApplication.getInstance();
    }

    @Test
    public void oneStoreAcrossThreeFamilies() {
        app.putString("key_level", "3");
        assertEquals("3", app.getValue("key_level"));
        assertEquals("3", app.getAccountData("key_level"));
        assertTrue(app.containsKey("key_level") && app.hasAccountData("key_level"));

        app.setAccountData("path_main_gif", "/sd/a.gif");
        assertTrue(app.contains("path_main_gif"));
        assertEquals("/sd/a.gif", app.getString("path_main_gif"));

        app.putValue("notice_visibility", "GONE");
        app.removeAccountData("notice_visibility");
        assertFalse(app.contains("notice_visibility"));
        // A key that was never written reads as null through getAccountData.
        assertNull(app.getAccountData("missing"));
    }

    @Test
    public void logoutDropsLoginKeysOnly() {
        app.setAccountData("key_userid", "7");
        app.setAccountData("key_password", "pw");
        app.setAccountData("flag_first_login", "false");
        assertTrue(app.isLoggedIn());
        app.logout();
        assertFalse(app.isLoggedIn());
        assertFalse(app.hasAccountData("key_password"));
        assertEquals("false", app.getString("flag_first_login"));
        // getCountResult still returns an object after logout.
        assertNotNull(app.getCountResult());
    }

    @Test
    public void popActivityTwiceClosesTwoScreens() {
        Activity bottom = Robolectric.buildActivity(Activity.class).create().get();
        Activity middle = Robolectric.buildActivity(Activity.class).create().get();
        Activity top = Robolectric.buildActivity(Activity.class).create().get();
        app.pushActivity(bottom);
        app.pushActivity(middle);
        app.pushActivity(top);

        app.popActivity();
        app.popActivity();
        assertTrue(top.isFinishing());
        assertTrue(middle.isFinishing());
        assertFalse(bottom.isFinishing());

        // Once bottom is removed from the stack, the next pop does not finish it, so it stays
        // open.
        app.removeActivity(bottom);
        app.popActivity();
        assertFalse(bottom.isFinishing());
    }
}
