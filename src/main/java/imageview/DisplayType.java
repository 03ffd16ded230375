package imageview;

/**
 * How com.stark.imgedit.view.imagezoom.ImageViewTouch places its bitmap: NONE draws it at its own
 * size from the top left corner, FIT_TO_SCREEN scales it to fit the view and centres it.
 */
public enum DisplayType {
    NONE,
    FIT_TO_SCREEN
}
