/*
 * Launches the app under Robolectric against the local test server, prints the visible texts of
 * each screen and saves a PNG of it under target. From the launcher screen it follows on through
 * any screens that finish and hand on immediately. If user and password properties are given, it
 * fills in the login form, clicks login and waits until either a next screen is started or a toast
 * appears. A refused login prints the toast and stops; otherwise the started screen is followed
 * and captured as the main screen.
 */
package com.bravonia.xwc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravonia.xwc.activity.PreloginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The program's start (not a test: surefire's default patterns skip it). Run with
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dxwc.user=.. -Dxwc.password=..]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Starts the server, or reuses one already answering, before any screen is built.
        TestServer.start();
        // The manifest's MAIN/LAUNCHER entry of the side-menu shell (MainActivityNew, the other
        // entry, is a separate shell that nothing starts).
        Activity screen = follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), PreloginActivity.class));
        show(screen, "first-screen");

        String user = System.getProperty("xwc.user");
        String password = System.getProperty("xwc.password");
        // Without both properties, only the first screen is captured.
        if (user == null || password == null) {
            return;
        }
        ((EditText) screen.findViewById(R.id.et_username)).setText(user);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        final Activity login = screen;
        // peek leaves the started intent queued so the call below can still take it; waitFor idles
        // the main looper between checks so answers posted from network threads can run.
        TestUtil.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                || ShadowToast.getTextOfLatestToast() != null);
        // null here means the wait ended on a toast rather than on a started screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            System.out.println("Login refused: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        show(follow(next), "main-screen");
    }

    /** Starts the screen of the intent, and the next ones while a screen only hands on. */
    private static Activity follow(Intent intent) throws Exception {
        while (true) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup runs the screen through create, start, resume and visible, so it is laid out
            // before its started intents are checked.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Returns a screen that stays open, or one that finished without starting another;
            // only a finishing screen that started a next one is passed over.
            if (!activity.isFinishing() || next == null) {
                settle();
                return activity;
            }
            intent = next;
        }
    }

    /** Lets the screen's requests answer for a moment. */
    private static void settle() throws InterruptedException {
        // Forty rounds of idling with 50 ms sleeps give background answers about two seconds to
        // arrive and run.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(root);
        // The decor view already has its laid-out size because follow built the screen through
        // setup; native graphics mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the picture lands in target wherever
        // the build runs.
        File file = new File("target/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint in brackets, for example [Password]; other views
            // with empty text print nothing.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText)
                    ? text.getText() : "[" + text.getHint() + "]";
            if (shown.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
