/*
 * Binds tool items to rows by showing each tool's icon and toggling a marker image for the
 * selected tool.
 */
package flc.ast.adapter;

import model.ToolItem;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvToolStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FuncAdapter extends BaseDBRVAdapter<ToolItem, ItemRvToolStyleBinding> {
    public FuncAdapter() {
        super(R.layout.item_rv_tool_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, ToolItem item) {
        super.convert(holder, item);
        ItemRvToolStyleBinding dataBinding = (ItemRvToolStyleBinding) holder.getDataBinding();
        // INVISIBLE keeps the marker's space reserved, so rows keep the same layout whether or not
        // they are selected.
        dataBinding.ivImage.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        dataBinding.ivIcon.setImageResource(item.icon);
    }
}
