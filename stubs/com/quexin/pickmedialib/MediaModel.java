/*
 * Stand-in for one picked medium: getPath() its path (a file path, or the content address).
 */
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaModel {

    private final Uri uri;

    MediaModel(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
