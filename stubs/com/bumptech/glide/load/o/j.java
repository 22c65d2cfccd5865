// Stand-in for Glide's DiskCacheStrategy under its short name.
package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j {
    public static final DiskCacheStrategy c_3 = DiskCacheStrategy.ALL;

    private j() {
    }
}
