/*
 * Makes sure an HTTP test server is answering at the configured address, launching the python
 * script on that port when nothing answers. Sends plain GET requests and form POST requests to it.
 * Every public request calls start first, so the probe runs each time, but a launch happens only
 * when nothing answers. settle and reset work with the app's own OkHttp client: they wait for its
 * running calls to finish before idling the main looper or reloading data.
 */
package com.bravonia.xwc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravonia.xwc.network.OkHttpNetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the stand-in server (stubs/server/server.py) once per JVM and talks to it plainly.
 */
public final class TestServer {

    private TestServer() {
    }

    /**
     * The address comes from the pom (system property xwc.server), so the app reads the same one
     * however early it starts; a server already answering there is reused.
     */
    public static String start() {
        // Locking on System.class serialises starts across the whole JVM, so two callers cannot
        // both launch a process on the same port.
        synchronized (System.class) {
            String url = System.getProperty("xwc.server", "http://localhost:18191/");
            try {
                // Any HTTP answer, even an error status, counts as running; only a connection
                // failure leads to a launch.
                request(url + "item?id=0", null);
                return url;
            } catch (IOException notYet) {
                return launch(url);
            }
        }
    }

    private static String launch(String url) {
        try {
            // The script path is resolved against the working directory, and the port is taken
            // from the address; for example, port 18191 in the address passes --port 18191.
            final Process process = new ProcessBuilder("python3", "stubs/server/server.py", "--port",
                    String.valueOf(new URL(url).getPort()))
                    .directory(new File(System.getProperty("user.dir")))
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.INHERIT)
                    .start();
            // The hook destroys the launched process when the JVM exits; a server that was already
            // running is not started here, so it is left running.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; ; i++) {
                try {
                    request(url + "item?id=0", null);
                    return url;
                } catch (IOException e) {
                    // Gives up after 101 failed probes, about ten seconds of 100 ms sleeps, or at
                    // once if the process has already exited.
                    if (i == 100 || !process.isAlive()) {
                        throw new IllegalStateException("the stand-in server did not start", e);
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app's running requests have answered and their answers have run. */
    public static void settle() {
        // Reads the private client field by reflection, so the wait watches the same dispatcher
        // the app's requests run on.
        OkHttpClient client = ReflectionHelpers.getField(OkHttpNetManager.getInstance(), "client");
        TestUtil.waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // Idling after the calls finish runs the callbacks those calls posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reloads the seed once the requests an earlier test left running have answered, so none lands in this one. */
    public static void reset() {
        settle();
        post("admin/reset", "");
    }

    public static String get(String pathAndQuery) {
        try {
            return request(start() + strip(pathAndQuery), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String post(String path, String form) {
        try {
            return request(start() + strip(path), form);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String strip(String path) {
        // The path is appended directly to the address, which, like the default, ends with a
        // slash, so a leading slash would double it.
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static String request(String url, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // A short connect timeout keeps the startup probe quick; the longer read timeout allows
        // for slow answers.
        conn.setConnectTimeout(2000);
        conn.setReadTimeout(10000);
        // A non-null form turns the request into a POST with a urlencoded body; the empty form
        // from reset still posts an empty body.
        if (form != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Error statuses are read from the error stream, so their body is returned rather than
        // thrown. A null stream gives an empty string.
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        conn.disconnect();
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
