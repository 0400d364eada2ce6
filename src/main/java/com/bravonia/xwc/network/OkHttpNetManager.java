/*
 * Sends every server call through one OkHttpClient and reports back on the main thread. get and
 * post merge the stored user id and hashed password into the caller's parameters, order them by
 * key and drop null values. send builds the Request, enqueue runs it on OkHttp's threads, and a
 * ResponseReader turns the answer into a string or a file. Build, network and read failures all go
 * through deliverError, which posts cb.onError to the main Handler, so caller callbacks run on the
 * main looper.
 */
package com.bravonia.xwc.network;

import android.os.Handler;
import android.os.Looper;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;
import com.bravonia.xwc.constant.AppConstant;
import com.bravonia.xwc.utils.CommonUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpNetManager {
    private static OkHttpNetManager instance;

    public String defaultAvatar = "";
    public String defaultAvatarURL = "drawable://" + R.drawable.defaultavatar;

    /**
     * One client for every call, so connections and dispatcher threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper; every cb method is posted through it instead of being called on
     * OkHttp's worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpNetManager getInstance() {
        if (instance == null) {
            instance = new OkHttpNetManager();
        }
        return instance;
    }

    /**
     * Read from account data on every call, so a changed login takes effect on the next request;
     * the password is MD5-hashed twice before sending.
     */
    public HashMap<String, String> getLoginParams() {
        XwcApplication app = XwcApplication.getInstance();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", app.getAccountData("key_userid"));
        params.put("pwd", CommonUtils.md5(CommonUtils.md5(app.getAccountData("key_password"))));
        return params;
    }

    public String urlWithParams(String url, HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        // Appends with & when the url already has a query; e.g. "a?x=1" with {b=2, a=null} gives
        // "a?x=1&b=2".
        char sep = url.contains("?") ? '&' : '?';
        // TreeMap sorts by key, so the query order is stable; {pwd=p, id=7} yields "?id=7&pwd=p".
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            // Null values are dropped rather than sent as "null"; empty strings are still sent as
            // "key=".
            if (e.getValue() == null) {
                continue;
            }
            sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    public void get(String path, Map<String, String> params, StringCallback cb) {
        // Caller params are merged after the login params, so a caller key such as userid replaces
        // the stored value.
        HashMap<String, String> all = getLoginParams();
        if (params != null) {
            all.putAll(params);
        }
        send(urlWithParams(serverUrl(path), all), null, cb);
    }

    public void post(String path, Map<String, String> params, StringCallback cb) {
        HashMap<String, String> all = getLoginParams();
        if (params != null) {
            all.putAll(params);
        }
        FormBody.Builder form = new FormBody.Builder();
        // Same key order and null skipping as urlWithParams, but values go into a form body, which
        // does its own encoding.
        for (Map.Entry<String, String> e : new TreeMap<String, String>(all).entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        // A non-null form makes send issue a POST.
        send(serverUrl(path), form.build(), cb);
    }

    public void requestUptoken(StringCallback cb) {
        get("uptoken", null, cb);
    }

    public void requestUserInfo(StringCallback cb) {
        get("user/info", null, cb);
    }

    public void requestVersion(StringCallback cb) {
        get("version", null, cb);
    }

    public void requestInvite(StringCallback cb) {
        get("invite", null, cb);
    }

    public void requestCancelDispatchTask(StringCallback cb) {
        post("dispatch/cancel", null, cb);
    }

    public void requestUploadAvatar(String avatarUrl, StringCallback cb) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("avatar", avatarUrl);
        post("user/avatar", params, cb);
    }

    public void requestOrderBuyinfo(int taskId, int taskType, StringCallback cb) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(taskId));
        params.put("task_type", String.valueOf(taskType));
        get("orderbuy/info", params, cb);
    }

    /**
     * Null image or money arguments are left out of the form by post rather than sent empty.
     */
    public void requestUpdateOrderBuy(int taskId, int isflow, int status, String img1, String img2,
            String img3, String payMoney, String img4, StringCallback cb) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(taskId));
        params.put("isflow", String.valueOf(isflow));
        params.put("status", String.valueOf(status));
        params.put("img1", img1);
        params.put("img2", img2);
        params.put("img3", img3);
        params.put("paymoney", payMoney);
        params.put("img4", img4);
        post("orderbuy/update", params, cb);
    }

    public void requestCheckGoodsId(String goodsUrl, StringCallback cb) {
        // The given address is sent as-is, without login params or the server prefix.
        send(goodsUrl, null, cb);
    }

    public void requestShortUrl(String longUrl, StringCallback cb) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url_long", longUrl);
        // Unlike get, no login params are added; only url_long goes in the query.
        send(urlWithParams(serverUrl("short_url/shorten.json"), params), null, cb);
    }

    public void requestBuyerupdate(int id, int plat, String tbuser, String cname, String province,
            String city, String county, String address, String tel, String imgs, String sex,
            String birth, String credit, StringCallback cb) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(id));
        params.put("plat", String.valueOf(plat));
        params.put("tbuser", tbuser);
        params.put("cname", cname);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("address", address);
        params.put("tel", tel);
        params.put("imgs", imgs);
        params.put("sex", sex);
        params.put("birth", birth);
        params.put("credit", credit);
        post("buyer/update", params, cb);
    }

    public void requestCancelBindBuyer(int id, StringCallback cb) {
        post("buyer/cancel", idParams(id), cb);
    }

    public void requestRepairBuyerBind(int id, int sex, String birth, int tbLevel, String img,
            StringCallback cb) {
        HashMap<String, String> params = idParams(id);
        params.put("sex", String.valueOf(sex));
        params.put("birth", birth);
        params.put("tblevel", String.valueOf(tbLevel));
        params.put("img", img);
        post("buyer/repair", params, cb);
    }

    public void requestCancelRepairBuyerBind(int id, StringCallback cb) {
        post("buyer/repair/cancel", idParams(id), cb);
    }

    public void requestBindHBImg(int id, String img, StringCallback cb) {
        HashMap<String, String> params = idParams(id);
        params.put("hb_img", img);
        post("buyer/hb", params, cb);
    }

    public void requestCancelBindHBImg(int id, StringCallback cb) {
        post("buyer/hb/cancel", idParams(id), cb);
    }

    /**
     * Resolves url against AppConstant.SERVER, so a relative path lands under the server and an
     * absolute URL is kept. The body is streamed to cb's destination folder and file name, with
     * inProgress posted per chunk and onResponse posted with the file at the end.
     */
    public void download(String url, final FileCallBack cb) {
        final Request request;
        try {
            // A server base that doesn't parse or a url that doesn't resolve throws inside the
            // builder; the catch reports it through onError instead of crashing.
            request = new Request.Builder().url(HttpUrl.parse(AppConstant.SERVER).resolve(url)).build();
        } catch (RuntimeException e) {
            deliverError(cb, null, e);
            return;
        }
        enqueue(request, cb, new ResponseReader() {
            @Override
            public void read(Response response) throws IOException {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status is thrown as IOException, so enqueue reports it through
                    // onError and no file is written.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(cb.getDestFileDir());
                    // The mkdirs result is unchecked; if the folder still doesn't exist,
                    // FileOutputStream throws, and that exception is an IOException that also ends
                    // in onError.
                    dir.mkdirs();
                    final File file = new File(dir, cb.getDestFileName());
                    // OkHttp gives -1 when the length is unknown; progress then stays 0 while
                    // total is passed on as -1.
                    final long total = body.contentLength();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Copied into a final local because the Runnable needs one; e.g. 4096
                            // of 16384 bytes gives 0.25.
                            final float progress = total > 0 ? done * 1.0f / total : 0f;
                            // One post per read call, so the main thread receives a stream of
                            // progress updates in order.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cb.inProgress(progress, total);
                                }
                            });
                        }
                    } finally {
                        // Only the file stream is closed here; body.close below releases the input
                        // stream.
                        out.close();
                    }
                    // Posted after the file is closed and after every inProgress post, since the
                    // handler runs posts in order, so onResponse gets a complete file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onResponse(file);
                        }
                    });
                } finally {
                    // Runs on success and on every thrown path, so the connection is always
                    // released.
                    body.close();
                }
            }
        });
    }

    private HashMap<String, String> idParams(int id) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(id));
        return params;
    }

    /**
     * Strips one leading slash so "/user/info" and "user/info" give the same URL; no separator is
     * inserted between server and path.
     */
    private String serverUrl(String path) {
        return AppConstant.SERVER + (path.startsWith("/") ? path.substring(1) : path);
    }

    private void send(String url, FormBody form, final StringCallback cb) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            // Without a form the builder keeps its default GET.
            request = (form == null ? builder : builder.post(form)).build();
        } catch (IllegalArgumentException e) {
            deliverError(cb, null, e);
            return;
        }
        enqueue(request, cb, new ResponseReader() {
            @Override
            public void read(Response response) throws IOException {
                // string() reads the whole body on the worker thread and closes it; an IOException
                // here reaches onError through enqueue.
                final String text = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onResponse(text);
                    }
                });
            }
        });
    }

    /** Hands the answer to the reader on okhttp's thread; a failed call or read goes to cb.onError. */
    private void enqueue(Request request, final Callback<?> cb, final ResponseReader reader) {
        // Asynchronous: onFailure and onResponse run on OkHttp's dispatcher thread, which is why
        // all results are re-posted to the handler.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(cb, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // read may already have posted progress; if it then throws IOException,
                    // onError arrives after those posts.
                    reader.read(response);
                } catch (IOException e) {
                    deliverError(cb, call, e);
                }
            }
        });
    }

    /**
     * Lets send and download share enqueue's error routing while each chooses how the body becomes
     * a result.
     */
    private interface ResponseReader {
        void read(Response response) throws IOException;
    }

    /**
     * call is null when the request could not be built.
     */
    private void deliverError(final Callback<?> cb, final Call call, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e);
            }
        });
    }

    /**
     * URLEncoder turns spaces into + and other reserved characters into %XX escapes; UTF-8 is
     * always available, so the checked exception is only rethrown unchecked.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
