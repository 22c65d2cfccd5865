// Stand-in for the media picker's request: h() asks for videos (images otherwise), i(n) how many.
package com.quexin.pickmedialib;

public class l {
    boolean video;
    int count = 1;

    public l h() {
        video = true;
        return this;
    }

    public l i(int count) {
        this.count = count;
        return this;
    }
}
