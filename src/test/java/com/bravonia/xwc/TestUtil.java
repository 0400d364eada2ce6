package com.bravonia.xwc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravonia.xwc.utils.CommonUtils;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

/** What the job tests share: a logged-in seed user, and waiting for answers from the server. */
public final class TestUtil {

    private TestUtil() {
    }

    /** Idles the main looper until the condition holds; answers arrive on okhttp threads first. */
    public static void waitFor(BooleanSupplier condition) {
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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs a seed user in at the server and stores what LoginActivity stores. */
    public static JSONObject login(String username, String password) throws Exception {
        TestServer.start();
        String pwd = CommonUtils.md5(CommonUtils.md5(password));
        JSONObject answer = JSON.parseObject(TestServer.post("login",
                "username=" + URLEncoder.encode(username, "UTF-8") + "&pwd=" + pwd));
        JSONObject user = answer.getJSONObject("user");
        XwcApplication app = XwcApplication.getInstance();
        app.putString("key_userid", user.getString("userid"));
        app.putString("key_password", password);
        app.putString("key_username", user.getString("username"));
        app.putString("key_avatar", user.getString("avatar"));
        app.putString("key_level", user.getString("ulevel"));
        app.putString("lastest_codeversion", answer.getString("codeversion"));
        app.putString("lastest_version", answer.getString("version"));
        app.putString("flag_first_login", answer.getIntValue("isfirstlogin") == 1 ? "true" : "false");
        return answer;
    }
}
