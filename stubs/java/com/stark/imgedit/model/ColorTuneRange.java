// Stand-in for the maker's image-edit module: the value range of each colour adjustment.
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-360f, 720f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
