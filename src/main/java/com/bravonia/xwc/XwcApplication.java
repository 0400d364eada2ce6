/*
 * Holds process-wide state: the static instance, one SharedPreferences store for login and account
 * values, the open activities, the listeners for failed results, the cached counts and user data,
 * and rule results per task type. onCreate must run before anything reads the store. It also sets
 * the default data binding component and starts the image loader with an unlimited disk cache. The
 * refresh methods call the server asynchronously: a success updates the cache and the store and
 * broadcasts an intent, and a failure goes to every listener. updateApp downloads an APK and opens
 * the installer on it.
 */
package com.bravonia.xwc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravonia.xwc.data.BaseResult;
import com.bravonia.xwc.data.CountResult;
import com.bravonia.xwc.data.LoginResult;
import com.bravonia.xwc.data.RulemsgResult;
import com.bravonia.xwc.data.UptokenResult;
import com.bravonia.xwc.data.UserData;
import com.bravonia.xwc.image.ImageConfig;
import com.bravonia.xwc.network.OkHttpNetManager;
import com.bravonia.xwc.utils.Util;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

public class XwcApplication extends Application {

    /**
     * The keys that logout removes; any other key in the store, such as notice_visibility,
     * survives a logout.
     */
    private static final String[] LOGIN_KEYS = {"key_userid", "key_password", "key_username",
            "key_avatar", "key_level", "key_uptoken_image", "key_token"};

    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static XwcApplication instance;

    private SharedPreferences store;
    /**
     * Kept in push order, so popActivity takes the last one. Unlike the two collections below, it
     * is not a concurrent collection.
     */
    private final List<Activity> activityStack = new ArrayList<Activity>();
    /**
     * Copy-on-write, so a listener can remove itself inside handleResult while notifyResult is
     * iterating, without a ConcurrentModificationException.
     */
    private final List<ResultListener> resultListeners = new CopyOnWriteArrayList<ResultListener>();
    /**
     * Keyed by task type. ConcurrentHashMap rejects null values, which is why setRuleResult skips
     * a null result.
     */
    private final Map<Integer, RulemsgResult> ruleResults = new ConcurrentHashMap<Integer, RulemsgResult>();
    /**
     * Null until a refresh succeeds and again after logout; getCountResult hides that from
     * callers.
     */
    private CountResult countResult;
    private UserData userInfo;

    public static XwcApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        store = getSharedPreferences("xwc", MODE_PRIVATE);
        // Makes AppComponent the component for DataBindingUtil calls that do not pass one, so
        // those bindings get its ImageAdapter.
        DataBindingUtil.setDefaultComponent(new AppComponent());
        File cacheDir = new File(ImageConfig.cachePath);
        // Creates the directory before the disk cache is built on it; the result is ignored, so a
        // directory that already exists is fine.
        cacheDir.mkdirs();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .build());
    }

    // The three key-value families below share one store.
    public String getString(String key) {
        // Null when the key is absent.
        return store.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a read straight after sees the
        // new value.
        store.edit().putString(key, value).apply();
    }

    public boolean contains(String key) {
        return store.contains(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public void putValue(String key, String value) {
        putString(key, value);
    }

    public boolean containsKey(String key) {
        return contains(key);
    }

    public String getAccountData(String key) {
        return getString(key);
    }

    public void setAccountData(String key, String value) {
        putString(key, value);
    }

    public boolean hasAccountData(String key) {
        return contains(key);
    }

    public void removeAccountData(String key) {
        store.edit().remove(key).apply();
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty user id is stored; both null and "" count as logged out.
        return !TextUtils.isEmpty(getString("key_userid"));
    }

    public void logout() {
        // All removals go through one editor, so they are applied together.
        SharedPreferences.Editor editor = store.edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        // After this, getCountResult returns empty counts until the next successful refresh.
        countResult = null;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Removes the most recently pushed activity and finishes it, and does nothing when the stack
     * is empty. When that activity's onDestroy later calls removeActivity, it is already gone, and
     * List.remove then just returns false.
     */
    public void popActivity() {
        if (!activityStack.isEmpty()) {
            activityStack.remove(activityStack.size() - 1).finish();
        }
    }

    public void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }

    public void removeResultListener(ResultListener listener) {
        resultListeners.remove(listener);
    }

    private void notifyResult(BaseResult result) {
        for (ResultListener listener : resultListeners) {
            listener.handleResult(result);
        }
    }

    public CountResult getCountResult() {
        // Never returns null. When nothing is cached it returns a new empty CountResult that is
        // not stored, so each such call gets a different object.
        return countResult == null ? new CountResult() : countResult;
    }

    public void setCountResult(CountResult result) {
        countResult = result;
    }

    public UserData getUserInfo() {
        // Same rule as getCountResult: an empty UserData, not stored, when nothing is cached.
        return userInfo == null ? new UserData() : userInfo;
    }

    public RulemsgResult getRuleResult(int taskType) {
        return ruleResults.get(taskType);
    }

    public void setRuleResult(int taskType, RulemsgResult result) {
        // A null result is skipped, so any earlier result for that task type stays.
        if (result != null) {
            ruleResults.put(taskType, result);
        }
    }

    /**
     * Requests the counts with no parameters. A success replaces the cache and broadcasts
     * count_received so screens can reload; a failed status goes to the listeners. A network error
     * is dropped without notice.
     */
    public void refreshCounts() {
        OkHttpNetManager.getInstance().get("count", new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onResponse(String response) {
                CountResult result = JSON.parseObject(response, CountResult.class);
                if (result.isSuccess()) {
                    countResult = result;
                    sendBroadcast(new Intent("com.bravonia.xwc.count_received"));
                } else {
                    notifyResult(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    public void refreshUserCache() {
        // Two independent requests, for the user info and the upload token, with no order between
        // their replies.
        OkHttpNetManager.getInstance().requestUserInfo(new StringCallback() {
            @Override
            public void onResponse(String response) {
                LoginResult result = JSON.parseObject(response, LoginResult.class);
                // A success that carries no user object changes nothing and notifies no one.
                if (result.isSuccess() && result.getUser() != null) {
                    UserData user = result.getUser();
                    putString("key_username", user.getUsername());
                    putString("key_avatar", user.getAvatar());
                    // The level is stored as its decimal string, so level 3 becomes "3".
                    putString("key_level", String.valueOf(user.getUlevel()));
                    userInfo = user;
                    // Uses the same action as refreshCounts, so one receiver reloads on either.
                    sendBroadcast(new Intent("com.bravonia.xwc.count_received"));
                } else if (!result.isSuccess()) {
                    notifyResult(result);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
        OkHttpNetManager.getInstance().requestUptoken(new StringCallback() {
            @Override
            public void onResponse(String response) {
                UptokenResult result = JSON.parseObject(response, UptokenResult.class);
                if (result.isSuccess()) {
                    // Stored under a key that logout removes.
                    setAccountData("key_uptoken_image", result.getUptoken());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * Reads a manifest meta-data value as a string; a number such as 5 comes back as "5". Returns
     * null when the key or the whole meta-data bundle is missing.
     */
    public String getMetaData(String key) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void updateApp(String url, int code) {
        Util.toastShortShow(this, "正在下载新版本...");
        File dir = getExternalFilesDir(null);
        // The file is named by version code, so code 12 is saved as xwc_12.apk in the app's
        // external files directory.
        OkHttpNetManager.getInstance().download(url, new FileCallBack(dir.getAbsolutePath(), "xwc_" + code + ".apk") {
            @Override
            public void onResponse(File response) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The APK MIME type lets the package installer handle this view intent.
                intent.setDataAndType(Uri.fromFile(response), "application/vnd.android.package-archive");
                // Required because the start comes from the Application context, not from an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onError(Call call, Exception e) {
                Util.toastShortShow(XwcApplication.this, "下载失败，请稍后重试");
            }

            @Override
            public void inProgress(float progress, long total) {
            }
        });
    }
}
