// Stand-in for the media picker's request: video() asks for videos (images otherwise), max(n) how many.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    boolean video;
    int count = 1;

    public PickerMediaParameter video() {
        video = true;
        return this;
    }

    public PickerMediaParameter max(int count) {
        this.count = count;
        return this;
    }
}
