// Stand-in for RxHttp: postForm(path) starts a form POST to the API base address, read from the
// system property "api.base" (by default http://127.0.0.1:8181/, this machine).
package rxhttp.wrapper.param;

public class RxHttp {
    public static RxHttpFormParam postForm(String path) {
        // This stub always prepends the base, even to a full URL, while RxHttp leaves a full http
        // URL as it is.
        return new RxHttpFormParam(System.getProperty("api.base", "http://127.0.0.1:8181/") + path);
    }
}
