/*
 * Stand-in for one picked medium: l() its path (a file path, or the content address).
 */
package com.quexin.pickmedialib;

import android.net.Uri;

public class k_2 {

    private final Uri uri;

    k_2(Uri uri) {
        this.uri = uri;
    }

    public String l() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
