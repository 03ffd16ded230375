// Stand-in for the image-editor library's crop ratio item (com.stark.imgedit, not served).
package com.stark.imgedit.model;

/** A crop ratio: its label, width over height (negative = free), and its icon. */
public class RatioItem {

    private final String text;
    private final float ratio;
    private final int icon;

    public RatioItem(String text, float ratio, int icon) {
        this.text = text;
        this.ratio = ratio;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public int getIcon() {
        return icon;
    }
}
