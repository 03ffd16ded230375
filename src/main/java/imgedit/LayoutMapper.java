/*
 * Static lookup from layout tag strings to the image edit module's layout resource ids. Keys take
 * the "layout/<name>_0" form that Android data binding uses for layout tags.
 */
package imgedit;

import java.util.HashMap;

public abstract class LayoutMapper {

    public static final HashMap layoutIds;

    static  {
        // With the default load factor of 0.75, a capacity of 11 becomes a table of 16 with a
        // resize threshold of 12, so the 11 entries below fit without rehashing. Keys are Strings
        // and values are Integers, and a tag not listed maps to null.
        layoutIds = new HashMap(11);
        layoutIds.put("layout/activity_ie_img_edit_0", Integer.valueOf(com.stark.imgedit.R.layout.activity_ie_img_edit));
        layoutIds.put("layout/fragment_edit_img_beauty_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_beauty));
        layoutIds.put("layout/fragment_edit_img_color_tune_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_color_tune));
        layoutIds.put("layout/fragment_edit_img_crop_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_crop));
        layoutIds.put("layout/fragment_edit_img_fliter_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_fliter));
        layoutIds.put("layout/fragment_edit_img_rotate_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_rotate));
        layoutIds.put("layout/fragment_edit_img_sticker_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_sticker));
        layoutIds.put("layout/fragment_edit_img_text_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_img_text));
        layoutIds.put("layout/fragment_edit_mosaic_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_mosaic));
        layoutIds.put("layout/fragment_edit_paint_0", Integer.valueOf(com.stark.imgedit.R.layout.fragment_edit_paint));
        layoutIds.put("layout/item_ie_mosaic_img_0", Integer.valueOf(com.stark.imgedit.R.layout.item_ie_mosaic_img));
    }
}
