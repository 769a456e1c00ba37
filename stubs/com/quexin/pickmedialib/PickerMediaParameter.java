/*
 * Stand-in for the media picker's parameters (the maker's library, not served): image()
 * picks images, max(n) the most that may be picked, min(n) the fewest.
 */
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    int max = 1;
    int min = 1;

    public PickerMediaParameter image() {
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }
}
