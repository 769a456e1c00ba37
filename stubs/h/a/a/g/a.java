/*
 * Stand-in for the RxJava observer that RxHttp answers to: d(value), then onComplete(), or
 * onError(error).
 */
package h.a.a.g;

public interface a<T> {

    void d(T value);

    void onComplete();

    void onError(Throwable e);
}
