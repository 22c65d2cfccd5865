// Stand-in for RxLife's ObservableLife: a(observer) runs the call off the main thread and hands the
// answer, or the failure, to the observer on the main thread, unless the screen is destroyed by then.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import e.a.a.g.a;
import h.f.i.r;

public final class f_2<T> {
    private final r.Call<T> call;
    private final h_2 scope;

    public f_2(r.Call<T> call, h_2 scope) {
        this.call = call;
        this.scope = scope;
    }

    public void a(a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable delivery;
            try {
                T value = call.execute();
                delivery = () -> {
                    observer.e(value);
                    observer.b();
                };
            } catch (Exception e) {
                delivery = () -> observer.onError(e);
            }
            Runnable deliver = delivery;
            main.post(() -> {
                if (scope.owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    deliver.run();
                }
            });
        }, "rxhttp").start();
    }
}
