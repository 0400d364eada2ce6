// Small working replacement of okhttputils' (2.5-era) Callback: the result and error hooks OkHttpNetManager calls on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class Callback<T> {
    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
