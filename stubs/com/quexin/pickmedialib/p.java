/*
 * Stand-in for the media picker's parameters (the maker's library, not served): p() picks
 * images, o(n) the most that may be picked, q(n) the fewest.
 */
package com.quexin.pickmedialib;

public class p {

    int max = 1;
    int min = 1;

    public p p() {
        return this;
    }

    public p o(int max) {
        this.max = max;
        return this;
    }

    public p q(int min) {
        this.min = min;
        return this;
    }
}
