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
        new Thread(() -> {
            try {
                T value = call.execute();
                deliver(() -> {
                    observer.e(value);
                    observer.b();
                });
            } catch (Exception e) {
                deliver(() -> observer.onError(e));
            }
        }, "rxhttp").start();
    }

    private void deliver(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scope.owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                delivery.run();
            }
        });
    }
}
