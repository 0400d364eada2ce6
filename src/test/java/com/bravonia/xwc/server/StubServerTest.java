/*
 * Exercises the test HTTP server's rules directly, with no app involved: credential checks, the
 * order state machine and its owner checks, count fields that follow orders, and the rename check.
 * Each test starts the server and wipes its data through admin/reset, then posts form bodies built
 * from buyer1's or buyer2's credentials. admin/orderbuy/advance moves an order to a chosen state
 * for the steps no buyer call performs. Responses are read with a regex field extractor rather
 * than a JSON parser.
 */
package com.bravonia.xwc.server;

import static org.junit.Assert.assertEquals;

import com.bravonia.xwc.TestServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules that the jobs rest on, through its HTTP interface. */
public class StubServerTest {

    private static final String PWD = "14e1b600b1fd579f47433b88e8d85291"; // md5(md5("123456"))
    /**
     * Form fragments with the numeric user id and the hashed password, prefixed to every
     * authenticated request.
     */
    private static final String BUYER1 = "userid=10001&pwd=" + PWD;
    private static final String BUYER2 = "userid=10002&pwd=" + PWD;

    @Before
    public void setUp() {
        TestServer.start();
        // Resetting before each test keeps order ids, counts and gold independent of the order in
        // which tests run.
        TestServer.post("admin/reset", "");
    }

    @Test
    public void wrongPasswordGives102() {
        // A raw password, an unknown name, a bad pwd on count or a take request with no pwd all
        // give 102; only the hashed password gives 1.
        assertEquals("102", field(TestServer.post("login", "username=buyer1&pwd=bad"), "status"));
        assertEquals("102", field(TestServer.post("login", "username=nobody&pwd=" + PWD), "status"));
        assertEquals("1", field(TestServer.post("login", "username=buyer1&pwd=" + PWD), "status"));
        assertEquals("102", field(TestServer.get("count?userid=10001&pwd=bad"), "status"));
        assertEquals("102", field(TestServer.post("task/take", "userid=10001&task_type=1&ispay=1"), "status"));
        assertEquals("1", field(TestServer.get("count?" + BUYER1), "status"));
    }

    @Test
    public void orderMovesOnlyFromTheExpectedStateAndForItsOwner() {
        // The take response supplies the new order's id and the commission checked at the end.
        String taken = TestServer.post("task/take", BUYER1 + "&task_type=1&ispay=1");
        String id = field(taken, "id");
        // pay asks for status 1 with a pay amount and three images, comment asks for status 4; the
        // server checks each against the order's current state.
        String pay = "&id=" + id + "&isflow=0&status=1&paymoney=159&img1=a,b,c";
        String comment = BUYER1 + "&id=" + id + "&isflow=0&status=4&img4=c,e";
        // buyer2 may not pay buyer1's order, and neither a comment nor an advance to 5 is allowed
        // while the order is still only taken.
        assertEquals("0", field(TestServer.post("orderbuy/update", BUYER2 + pay), "status"));
        assertEquals("0", field(TestServer.post("orderbuy/update", comment), "status"));
        assertEquals("0", field(advance(id, 5), "status"));
        // The first pay succeeds; repeating it gives 0 because the order has already left the
        // state a pay starts from.
        assertEquals("1", field(TestServer.post("orderbuy/update", BUYER1 + pay), "status"));
        assertEquals("0", field(TestServer.post("orderbuy/update", BUYER1 + pay), "status"));
        // Only after the advance to 3 is the comment accepted.
        assertEquals("1", field(advance(id, 3), "status"));
        assertEquals("1", field(TestServer.post("orderbuy/update", comment), "status"));

        // Advancing to 5 credits the order's commission to gold once; the second advance is
        // refused, so gold rises by exactly one commission, compared within 0.001.
        double gold = Double.parseDouble(field(TestServer.get("count?" + BUYER1), "gold"));
        assertEquals("1", field(advance(id, 5), "status"));
        assertEquals("0", field(advance(id, 5), "status"));
        assertEquals(gold + Double.parseDouble(field(taken, "usergetcommission")),
                Double.parseDouble(field(TestServer.get("count?" + BUYER1), "gold")), 0.001);

        // A flow order (seeded 504) goes from taken straight to submitted.
        assertEquals("0", field(TestServer.post("orderbuy/update", BUYER1 + "&id=504&isflow=0&status=1"), "status"));
        assertEquals("1", field(TestServer.post("orderbuy/update", BUYER1 + "&id=504&isflow=1&status=1&img1=x"), "status"));
        // n = 1 reads the second status key in the info response, so the order's status of 4 is
        // checked rather than the first status in the text.
        assertEquals("4", field(TestServer.get("orderbuy/info?id=504&task_type=4&" + BUYER1), "status", 1));
    }

    @Test
    public void countsFollowTheOrders() {
        // Baselines are read first so the asserts compare changes, not fixed totals.
        String count = TestServer.get("count?" + BUYER1);
        int waiting = number(count, "waittaskcount");
        int toConfirm = number(count, "msgetaskcount");
        int waitingFlow = number(count, "waitflowtaskcount");
        int open = Integer.parseInt(field(count, "taskcount"));

        // Taking an order adds one to waittaskcount and removes one from the open taskcount.
        String id = field(TestServer.post("task/take", BUYER1 + "&task_type=1&ispay=1"), "id");
        count = TestServer.get("count?" + BUYER1);
        assertEquals(waiting + 1, number(count, "waittaskcount"));
        assertEquals(open - 1, Integer.parseInt(field(count, "taskcount")));

        // Paying and advancing to 3 moves the order from waiting into msgetaskcount, and
        // submitting flow order 504 lowers waitflowtaskcount by one.
        TestServer.post("orderbuy/update", BUYER1 + "&id=" + id + "&isflow=0&status=1&paymoney=159");
        advance(id, 3);
        TestServer.post("orderbuy/update", BUYER1 + "&id=504&isflow=1&status=1");
        count = TestServer.get("count?" + BUYER1);
        assertEquals(waiting, number(count, "waittaskcount"));
        assertEquals(toConfirm + 1, number(count, "msgetaskcount"));
        assertEquals(waitingFlow - 1, number(count, "waitflowtaskcount"));
        // buyer2's counts are untouched by buyer1's orders.
        assertEquals(0, number(TestServer.get("count?" + BUYER2), "waittaskcount"));
    }

    @Test
    public void renameRefusesAnEmptyName() {
        // A real code is requested and read back through admin/sms, so the refusal can only come
        // from the empty username, and the stored name stays buyer1.
        TestServer.post("user/verify", BUYER1);
        String code = field(TestServer.get("admin/sms?userid=10001"), "code");
        String answer = TestServer.post("user/rename", BUYER1 + "&verify=" + code + "&username=");
        assertEquals("0 用户名不能为空", field(answer, "status") + " " + field(answer, "msg"));
        assertEquals("buyer1", field(TestServer.get("user/info?" + BUYER1), "username"));
    }

    private static String advance(String id, int to) {
        return TestServer.post("admin/orderbuy/advance", "id=" + id + "&to=" + to);
    }

    private static int number(String json, String key) {
        return Integer.parseInt(field(json, key));
    }

    private static String field(String json, String key) {
        return field(json, key, 0);
    }

    /** The value of the n-th (0-based) occurrence of a key in a JSON text. */
    private static String field(String json, String key, int n) {
        // Captures after the key, optional spaces and an optional quote, up to the next quote,
        // comma or closing brace, so quoted strings and bare numbers both come back as text, and
        // an empty string value gives an empty capture.
        Matcher m = Pattern.compile("\"" + key + "\":\\s*\"?([^\",}]*)").matcher(json);
        // find runs n + 1 times, so n = 0 gives the first match; running out throws an
        // AssertionError carrying the whole text.
        for (int i = 0; i <= n; i++) {
            if (!m.find()) {
                throw new AssertionError("no " + key + " in " + json);
            }
        }
        return m.group(1);
    }
}
