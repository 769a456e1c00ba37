/*
 * Stand-in for RxHttp (not served): a request to a path relative to the config domain, which the
 * system property "rxhttp.domain" gives; b(cls) sends it with OkHttp and parses the JSON answer
 * with Gson.
 */
package l.f.i;

import com.rxjava.rxlife.f_2;

import okhttp3.FormBody;
import okhttp3.Request;

public class r {

    private final String path;
    protected final FormBody.Builder form = new FormBody.Builder();

    protected r(String path) {
        this.path = path;
    }

    public <T> f_2<T> b(Class<T> cls) {
        return new f_2<>(() -> new Request.Builder()
                .url(System.getProperty("rxhttp.domain", "") + path)
                .post(form.build())
                .build(), cls);
    }
}
