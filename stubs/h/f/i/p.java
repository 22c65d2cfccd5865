// Stand-in for RxHttp: p.n(path) starts a form POST to the API base address, read from the
// system property "api.base" (by default http://127.0.0.1:8181/, this machine).
package h.f.i;

public class p {
    public static r n(String path) {
        return new r(System.getProperty("api.base", "http://127.0.0.1:8181/") + path);
    }
}
