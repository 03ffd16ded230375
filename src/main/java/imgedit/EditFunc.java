/*
 * Editing tools the image editor can switch between, with MAIN as the first constant.
 */
package imgedit;

public enum EditFunc {
    MAIN,
    STICKER,
    FILTER,
    CROP,
    ROTATE,
    ADD_TEXT,
    PAINT,
    BEAUTY,
    COLOR_TUNE,
    MOSAIC
}
