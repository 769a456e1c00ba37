/*
 * Stand-in for the media picker's result: c() whether media were picked, b() the media.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class q {

    private final boolean picked;
    private final List<k_2> media;

    q(boolean picked, List<k_2> media) {
        this.picked = picked;
        this.media = media;
    }

    public boolean c() {
        return picked;
    }

    public List<k_2> b() {
        return media;
    }
}
