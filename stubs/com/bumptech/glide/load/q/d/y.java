// Stand-in for Glide's RoundedCorners under its short name, handing on to the real one.
package com.bumptech.glide.load.q.d;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public class y implements Transformation<Bitmap> {
    private final RoundedCorners corners;

    public y(int radius) {
        corners = new RoundedCorners(radius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y && corners.equals(((y) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
