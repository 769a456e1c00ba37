/*
 * Stand-in for RxHttp's form request: RxHttp.postForm(path) starts one, add(key, value) adds a
 * form field.
 */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String path) {
        super(path);
    }

    public RxHttpFormParam add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }
}
