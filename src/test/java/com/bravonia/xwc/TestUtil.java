/*
 * The helpers drive the app the way its screens do. login hashes the password and writes the
 * server's answer into XwcApplication under the keys the app reads. main and start build screens
 * through Robolectric's full lifecycle. waitFor keeps idling the main looper so callbacks posted
 * from network threads get to run. resetAndLogin fixes the order: wait for running requests,
 * reload the server's data, then store the session.
 */
package com.bravonia.xwc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.activity.MainActivity;
import com.bravonia.xwc.utils.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: a logged-in seed user, waiting for answers from the server, and
 * opening screens as the app does.
 */
public final class TestUtil {

    private TestUtil() {
    }

    /** Idles the main looper until the condition holds; answers arrive on okhttp threads first. */
    public static void waitFor(BooleanSupplier condition) {
        // Thirty-second limit. The condition is checked right after each idle, so one that already
        // holds returns without sleeping.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // The short sleep gives background threads time to work between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the image loader holds the picture at this address, as its slot shows it. */
    public static void waitShown(String url) {
        // The image loader's memory cache keys are the url followed by an underscore and a size,
        // such as url_240x240, so a prefix match finds the image at any size.
        waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(url + "_")));
    }

    /** Logs a seed user in at the server and stores what LoginActivity stores. */
    public static JSONObject login(String username, String password) throws Exception {
        TestServer.start();
        // The server is sent the password hashed twice with md5, using the app's own CommonUtils.
        String pwd = CommonUtils.md5(CommonUtils.md5(password));
        JSONObject answer = JSON.parseObject(TestServer.post("login",
                "username=" + URLEncoder.encode(username, "UTF-8") + "&pwd=" + pwd));
        JSONObject user = answer.getJSONObject("user");
        XwcApplication app = XwcApplication.getInstance();
        // userid, username, avatar and level come from the answer's user object, while the
        // password is stored as the caller gave it.
        app.putString("key_userid", user.getString("userid"));
        app.putString("key_password", password);
        app.putString("key_username", user.getString("username"));
        app.putString("key_avatar", user.getString("avatar"));
        app.putString("key_level", user.getString("ulevel"));
        app.putString("lastest_codeversion", answer.getString("codeversion"));
        app.putString("lastest_version", answer.getString("version"));
        // isfirstlogin 1 becomes the string true; any other value, including a missing field,
        // which reads as 0, becomes false.
        app.putString("flag_first_login", answer.getIntValue("isfirstlogin") == 1 ? "true" : "false");
        return answer;
    }

    /** Reloads the server's seed, then logs the seed user in. */
    public static JSONObject resetAndLogin(String username, String password) throws Exception {
        // reset first waits for running requests, so none started earlier can change the data
        // after the reload.
        TestServer.reset();
        return login(username, password);
    }

    /** The main screen, switched to the page at the position. */
    public static MainActivity main(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work the page switch posted to the main looper before the screen is
        // returned.
        main.switchToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the view and returns the intent of the screen it starts, or null. */
    public static Intent click(Activity activity, int viewId) {
        // Clearing first ensures the returned intent came from this click, not from an earlier
        // start.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Builds the screen the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The unchecked cast relies on the caller's T; a mismatch shows up only when the
            // result is used.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text under the view, in order, each followed by "|". */
    public static String texts(View view) {
        if (!(view instanceof ViewGroup)) {
            // Views that are neither groups nor TextViews add nothing; for example, a layout
            // holding texts A and B returns A|B|.
            return view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
