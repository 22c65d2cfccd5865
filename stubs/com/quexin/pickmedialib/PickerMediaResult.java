// Stand-in for the media picker's answer: isPicked() whether something was picked, then its name and address.
package com.quexin.pickmedialib;

import android.net.Uri;

public class PickerMediaResult {
    private final Uri uri;

    PickerMediaResult(Uri uri) {
        this.uri = uri;
    }

    public boolean isPicked() {
        return uri != null;
    }

    public String getName() {
        return uri.getLastPathSegment();
    }

    public String getPath() {
        return uri.toString();
    }
}
