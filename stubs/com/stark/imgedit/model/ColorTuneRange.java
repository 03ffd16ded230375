// Stand-in for the image-editor library's colour-tune ranges (com.stark.imgedit, not served).
// The values are this stand-in's own: each range is centred on the neutral value that
// image.ColorTuneUtil takes (brightness 1, contrast 0, saturation 1).
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    CONTRAST(-1f, 2f),
    SATURATION(0f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    /** Width of the range: its maximum is getMin() + getRange(). */
    public float getRange() {
        return range;
    }
}
