/*
 * Checks how OkHttpNetManager and ApiClient build URLs from the stored login. Login parameters
 * carry the password hashed twice with md5. Parameters are form-encoded and appended after any
 * existing query, and null values are dropped. The API token is that same twice-hashed password.
 */
package com.bravonia.xwc.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.api.ApiClient;
import com.bravonia.xwc.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UrlBuildingTest {

    @Test
    public void pageUrlsCarryEncodedParametersAndTheLogin() {
        XwcApplication app = XwcApplication.getInstance();
        app.putString("key_userid", "10001");
        app.putString("key_password", "123456");
        OkHttpNetManager net = OkHttpNetManager.getInstance();

        HashMap<String, String> params = net.getLoginParams();
        params.put("type", "1");
        // Each call returns a new map, so adding type here does not leak into later login
        // parameters.
        assertNotSame(params, net.getLoginParams());
        String pwd = CommonUtils.md5(CommonUtils.md5("123456"));
        assertEquals("http://m.example/a.htm?pwd=" + pwd + "&type=1&userid=10001",
                net.urlWithParams("http://m.example/a.htm", params));

        HashMap<String, String> odd = new HashMap<String, String>();
        odd.put("q", "a b&c");
        odd.put("skip", null);
        // The space becomes +, the & becomes %26, the null-valued key is left out, and the pair
        // joins with & because the base already has a query.
        assertEquals("http://m.example/a.htm?x=1&q=a+b%26c", net.urlWithParams("http://m.example/a.htm?x=1", odd));

        ApiClient api = ApiClient.getInstance();
        assertEquals("https://m.example/level.htm?token=" + pwd,
                api.buildUrl("https://m.example/level.htm", api.getToken()));
    }
}
