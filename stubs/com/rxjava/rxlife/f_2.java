/*
 * Stand-in for RxHttp's observable with RxLife's binding: a(observer) sends the request with
 * OkHttp, parses the answer with Gson and calls the observer on the main thread, unless the bound
 * owner has been destroyed by then.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class f_2<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callable<Request> request;
    private final Class<T> type;
    private LifecycleOwner owner;

    public f_2(Callable<Request> request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    public void a(final h.a.a.g.a<T> observer) {
        Request built;
        try {
            built = request.call();
        } catch (Exception e) {
            deliver(observer, null, e);
            return;
        }
        CLIENT.newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(observer, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    deliver(observer, new Gson().fromJson(response.body().string(), type), null);
                } catch (Exception e) {
                    deliver(observer, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(h.a.a.g.a<T> observer, T value, Throwable error) {
        MAIN.post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error != null) {
                observer.onError(error);
            } else {
                observer.d(value);
                observer.onComplete();
            }
        });
    }
}
