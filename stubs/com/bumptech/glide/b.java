// Stand-in for Glide's short entry names, handing on to the real Glide: t/u pick the request
// manager, q/p start a load, P sets the placeholder, a applies options, p0 loads into a view.
// Resource ids go to Glide as drawables: its own id decoding needs appcompat, which the app lacks.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.o.f_2;

public final class b {
    private final RequestManager manager;
    private final Context context;

    private b(RequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public static b t(Context context) {
        return new b(Glide.with(context), context);
    }

    public static b u(View view) {
        return new b(Glide.with(view), view.getContext());
    }

    public Request q(String url) {
        return new Request(manager.load(url));
    }

    public Request p(Integer resId) {
        return new Request(manager.load(context.getDrawable(resId)));
    }

    public final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request P(int placeholder) {
            Drawable drawable = context.getDrawable(placeholder);
            builder = builder.placeholder(drawable).error(drawable);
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
