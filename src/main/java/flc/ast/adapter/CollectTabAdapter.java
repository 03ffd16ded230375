/*
 * Renders a row of text tabs. Only the row at selectedPosition gets white text on the pink rounded
 * background, and every other row gets dark text and no background.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CollectTabAdapter extends BaseDBRVAdapter<String, ItemRvTabStyleBinding> {
    /**
     * Index of the highlighted tab, defaulting to 0 so the first tab starts highlighted. It is
     * only read while binding, so a change shows after the list is refreshed.
     */
    public int selectedPosition;

    public CollectTabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvTabStyleBinding dataBinding = (ItemRvTabStyleBinding) holder.getDataBinding();
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.tabText.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.tabText.setBackgroundResource(R.drawable.shape_tab_bg_fe8b97);
        } else {
            dataBinding.tabText.setTextColor(Color.parseColor("#4C4748"));
            // Clearing the background resets a recycled row that previously showed the selected
            // tab.
            dataBinding.tabText.setBackgroundResource(0);
        }
        dataBinding.tabText.setText(item);
    }
}
