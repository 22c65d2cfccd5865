// Stand-in for Glide's short entry names, handing on to the real Glide: t/u pick the request
// manager, q/p start a load, P sets the placeholder, a applies options, p0 loads into a view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.o.f_2;

public final class b {
    private final RequestManager manager;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b t(Context context) {
        return new b(Glide.with(context));
    }

    public static b u(View view) {
        return new b(Glide.with(view));
    }

    public Request q(String url) {
        return new Request(manager.load(url));
    }

    public Request p(Integer resId) {
        return new Request(manager.load(resId));
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request P(int placeholder) {
            builder = builder.placeholder(placeholder).error(placeholder);
            return this;
        }

        public Request a(f_2 options) {
            builder = builder.apply(options);
            return this;
        }

        public void p0(ImageView view) {
            builder.into(view);
        }
    }
}
