/*
 * Binds tag rows: convert writes the tag name and picks one of two styles by comparing the row's
 * adapter position with currentSelectedPosition, which starts at 0.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

/**
 * Row of child tags; the tag at currentSelectedPosition is highlighted.
 */
public class TabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvTabStyleBinding> {
    public int currentSelectedPosition;

    public TabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvTabStyleBinding dataBinding = (ItemRvTabStyleBinding) holder.getDataBinding();
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // selected look of the position it showed before.
        if (currentSelectedPosition == holder.getAdapterPosition()) {
            dataBinding.tabText.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.tabText.setBackgroundResource(R.drawable.shape_tab_bg_fe8b97);
        } else {
            dataBinding.tabText.setTextColor(Color.parseColor("#4C4748"));
            // Resource 0 clears the background entirely.
            dataBinding.tabText.setBackgroundResource(0);
        }
        dataBinding.tabText.setText(item.getName());
    }
}
