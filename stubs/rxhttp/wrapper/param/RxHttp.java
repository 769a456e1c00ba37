/*
 * Stand-in for RxHttp (not served): a request to a path relative to the config domain, which the
 * system property "rxhttp.domain" gives; asClass(cls) is an Observable that sends it with OkHttp
 * on RxJava's io scheduler and parses the JSON answer with Gson.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String path;
    protected final FormBody.Builder form = new FormBody.Builder();

    protected RxHttp(String path) {
        this.path = path;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    public <T> Observable<T> asClass(Class<T> cls) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(System.getProperty("rxhttp.domain", "") + path)
                    .post(form.build())
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), cls);
            }
        }).subscribeOn(Schedulers.io());
    }
}
