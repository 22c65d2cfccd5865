// Stand-in for the Rx observer under its short names: e(value) is the answer, b() completion.
package e.a.a.g;

public interface a<T> {
    void e(T value);

    void b();

    void onError(Throwable e);
}
