/*
 * Binds colour swatch rows: convert parses each item into the swatch background and shows the
 * check mark only on the row whose adapter position equals selectedPosition. After changing that
 * field, the caller must notify the adapter so the old and new rows rebind.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Colour swatches given as "#RRGGBB" strings; the swatch at selectedPosition shows its check mark.
 */
public class ColorAdapter extends BaseDBRVAdapter<String, ItemRvColorStyleBinding> {
    public int selectedPosition;

    public ColorAdapter() {
        super(R.layout.item_rv_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvColorStyleBinding dataBinding = (ItemRvColorStyleBinding) holder.getDataBinding();
        // parseColor throws IllegalArgumentException on a string it can't read; "#FF0000" gives
        // opaque red.
        dataBinding.ivColor.setBackgroundColor(Color.parseColor(item));
        dataBinding.ivCheck.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
