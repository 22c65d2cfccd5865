// Stand-in for the media picker's answer: d() whether something was picked, then its name and address.
package com.quexin.pickmedialib;

import android.net.Uri;

public class m {
    private final Uri uri;

    m(Uri uri) {
        this.uri = uri;
    }

    public boolean d() {
        return uri != null;
    }

    public String getName() {
        return uri.getLastPathSegment();
    }

    public String getPath() {
        return uri.toString();
    }
}
