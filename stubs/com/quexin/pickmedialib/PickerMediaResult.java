/*
 * Stand-in for the media picker's result: isPicked() whether media were picked,
 * getResultData() the media.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {

    private final boolean picked;
    private final List<MediaModel> media;

    PickerMediaResult(boolean picked, List<MediaModel> media) {
        this.picked = picked;
        this.media = media;
    }

    public boolean isPicked() {
        return picked;
    }

    public List<MediaModel> getResultData() {
        return media;
    }
}
