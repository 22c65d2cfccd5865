// Stand-in for Glide's RequestOptions under its short names: c0 transforms, e disk cache.
package com.bumptech.glide.o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
    @SafeVarargs
    public final f_2 c0(Transformation<Bitmap>... transformations) {
        transform(transformations);
        return this;
    }

    public f_2 e(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
