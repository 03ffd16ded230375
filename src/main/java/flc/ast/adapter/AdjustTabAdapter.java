/*
 * Binds each adjustment option to a list row that shows its title and icon. The item's selected
 * flag is copied onto both views so their selected-state drawables and colors can react.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.AdjustIconBean;
import flc.ast.databinding.ItemRvAdjustStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AdjustTabAdapter extends BaseDBRVAdapter<AdjustIconBean, ItemRvAdjustStyleBinding> {
    public AdjustTabAdapter() {
        super(R.layout.item_rv_adjust_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, AdjustIconBean item) {
        super.convert(holder, item);
        ItemRvAdjustStyleBinding dataBinding = (ItemRvAdjustStyleBinding) holder.getDataBinding();
        dataBinding.tvText.setText(item.getTitle());
        dataBinding.ivIcon.setImageResource(item.getIcon());
        // Both views get the same flag, so the row's icon and label always change together.
        dataBinding.ivIcon.setSelected(item.isSelected());
        dataBinding.tvText.setSelected(item.isSelected());
    }
}
